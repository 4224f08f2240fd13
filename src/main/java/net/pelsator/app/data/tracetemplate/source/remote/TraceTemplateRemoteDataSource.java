/*
 * Fetches a project's trace templates from the server and turns the response into business
 * objects. The Retrofit client is taken once from the injected AppDataOperatorsImpl. Each call to
 * getProjectTraceTemplates builds an Observable that calls TraceTemplateApi with the project id,
 * then maps the raw Response through ResponseUtils.handle and BoTraceTemplate.fromNets.
 */
package net.pelsator.app.data.tracetemplate.source.remote;

import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.data.tracetemplate.BoTraceTemplate;
import net.pelsator.app.data.tracetemplate.TraceTemplateDataSource;
import net.pelsator.app.data.tracetemplate.api.TraceTemplateApi;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.net.ResponseUtils;
import net.pelsator.net.RetrofitClient;
import net.pelsator.net.material.NetTraceTemplate;

import retrofit2.Response;

import rx.Observable;
import rx.functions.Func1;

public class TraceTemplateRemoteDataSource implements TraceTemplateDataSource {

    private final RetrofitClient retrofitClient;

    @Inject public TraceTemplateRemoteDataSource(AppDataOperatorsImpl appDataOperators) {
        this.retrofitClient = appDataOperators.getRetrofitClient();
    }

    @Override public Observable<List<BoTraceTemplate>> getProjectTraceTemplates(String projectId) {
        return retrofitClient.get(TraceTemplateApi.class)
                .getProjectTraceTemplates(projectId)
                .map(new Func1<Response<List<NetTraceTemplate>>, List<BoTraceTemplate>>() {
                    @Override public List<BoTraceTemplate> call(Response<List<NetTraceTemplate>> listResponse) {
                        // The response goes through ResponseUtils.handle before its body is read;
                        // if handle throws, the exception inside map reaches the subscriber
                        // through onError instead of a list.
                        ResponseUtils.handle(listResponse);
                        List<NetTraceTemplate> netTraceTemplates = listResponse.body();
                        return BoTraceTemplate.fromNets(netTraceTemplates);
                    }
                });
    }
}
