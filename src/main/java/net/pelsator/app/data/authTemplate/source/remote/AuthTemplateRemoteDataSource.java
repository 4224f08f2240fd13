/*
 * Loads the auth templates of one project from the server and turns them into BoAuthTemplate
 * objects, all as an RxJava Observable. The RetrofitClient is fetched once from
 * AppDataOperatorsImpl at construction and reused by every call. Each call builds the
 * AuthTemplateApi service, unwraps the Retrofit Response, then converts the body.
 */
package net.pelsator.app.data.authTemplate.source.remote;

import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.data.authTemplate.AuthTemplateApi;
import net.pelsator.app.data.authTemplate.AuthTemplateDataSource;
import net.pelsator.app.data.authTemplate.BoAuthTemplate;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.net.RetrofitClient;
import net.pelsator.net.material.NetAuthTemplate;

import retrofit2.Response;

import rx.Observable;
import rx.functions.Func1;

public class AuthTemplateRemoteDataSource implements AuthTemplateDataSource{

     private final RetrofitClient retrofitClient;

     @Inject
     public AuthTemplateRemoteDataSource(AppDataOperatorsImpl appDataOperators) {
          this.retrofitClient = appDataOperators.getRetrofitClient();
     }

     public Observable<List<BoAuthTemplate>> getAuthTemplateByProjectId(String projectId) {
          return retrofitClient.get(AuthTemplateApi.class).getAuthTemplate(projectId)
                  .map(new Func1<Response<List<NetAuthTemplate>>, List<NetAuthTemplate>>() {
                       @Override
                       public List<NetAuthTemplate> call(Response<List<NetAuthTemplate>> listResponse) {
                            // When responseHandle rejects the response, null is returned instead.
                            // RxJava 1 emits that null as an ordinary item, so fromNets is called
                            // with null rather than the stream ending in an error.
                            if (retrofitClient.responseHandle(listResponse)) {
                                 return listResponse.body();
                            }
                            return null;
                       }
                  }).map(new Func1<List<NetAuthTemplate>, List<BoAuthTemplate>>() {
                       @Override
                       public List<BoAuthTemplate> call(List<NetAuthTemplate> netAuthTemplates) {
                            return BoAuthTemplate.fromNets(netAuthTemplates);
                       }
                  });
     }
}
