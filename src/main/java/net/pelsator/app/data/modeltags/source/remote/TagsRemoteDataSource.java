/*
 * Fetches a project's model tags from the server through the Retrofit client, checks the HTTP
 * response, and converts the network models into business objects, all lazily inside the returned
 * Observable.
 */
package net.pelsator.app.data.modeltags.source.remote;

import java.util.List;

import net.pelsator.app.data.modeltags.BoModelTag;
import net.pelsator.app.data.modeltags.TagsDataSource;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.net.ResponseUtils;
import net.pelsator.net.RetrofitClient;
import net.pelsator.net.model.ModelApi;
import net.pelsator.net.model.NetModelTag;

import retrofit2.Response;

import rx.Observable;
import rx.functions.Func1;

public class TagsRemoteDataSource implements TagsDataSource {

    private final RetrofitClient retrofitClient;

    public TagsRemoteDataSource(AppDataOperatorsImpl dataOperators) {
        this.retrofitClient = dataOperators.getRetrofitClient();
    }

    @Override
    public Observable<List<BoModelTag>> getModelTagsByProjectId(String projectId) {
        return retrofitClient.get(ModelApi.class).getModelTagsByProjectId(projectId)
                .map(new Func1<Response<List<NetModelTag>>, List<NetModelTag>>() {
                    @Override
                    public List<NetModelTag> call(Response<List<NetModelTag>> listResponse) {
                        // Called only for its side effect; unless it throws, the body below is
                        // returned whatever the response status.
                        ResponseUtils.handle(listResponse);
                        // Retrofit gives a null body for a non-2xx response, so fromNets may
                        // receive null.
                        return listResponse.body();
                    }
                }).map(new Func1<List<NetModelTag>, List<BoModelTag>>() {
                    @Override
                    public List<BoModelTag> call(List<NetModelTag> netModelTags) {
                        return BoModelTag.fromNets(netModelTags);
                    }
                });
    }
}
