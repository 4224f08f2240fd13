/*
 * Fetches models for a project from the server through the ModelApi Retrofit interface. Each call
 * chains the same two steps. First, ResponseUtils.handle checks the raw Response and the body is
 * taken. Second, BoModel.fromNets converts the network objects into business models.
 */
package net.pelsator.app.data.model.source.remote;

import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.data.model.BoModel;
import net.pelsator.app.data.model.ModelsDataSource;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.net.ResponseUtils;
import net.pelsator.net.RetrofitClient;
import net.pelsator.net.model.ModelApi;
import net.pelsator.net.model.NetModel;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Response;

import rx.Observable;
import rx.functions.Func1;

public class ModelsRemoteDataSource implements ModelsDataSource {

    private final RetrofitClient retrofitClient;

    @Inject
    public ModelsRemoteDataSource(AppDataOperatorsImpl dataOperators) {
        this.retrofitClient = dataOperators.getRetrofitClient();
    }

    public Observable<List<BoModel>> getModelsByPorjectId(String projectId, String userId) {
        // The request is not sent until the returned Observable is subscribed.
        return retrofitClient.get(ModelApi.class).getModelsByProjectId(projectId)
                .map(new Func1<Response<List<NetModel>>, List<NetModel>>() {
                    @Override
                    public List<NetModel> call(Response<List<NetModel>> listResponse) {
                        // Runs before body() is read, so any error handling in ResponseUtils
                        // applies before conversion.
                        ResponseUtils.handle(listResponse);
                        return listResponse.body();
                    }
                }).map(new Func1<List<NetModel>, List<BoModel>>() {
                    @Override
                    public List<BoModel> call(List<NetModel> netModels) {
                        return BoModel.fromNets(netModels);
                    }
                });
    }

    public Observable<List<BoModel>> getModelsByIds(String projectId, String userId, List<String> ids) {
        // Builds a filter of the form {"_id":{"$in":[...]}}, so ids ["a","b"] become
        // {"_id":{"$in":["a","b"]}}.
        JSONObject whereObj = new JSONObject();

        try {
            JSONObject idIn = new JSONObject();
            JSONArray idArray = new JSONArray(ids);

            idIn.put("$in", idArray);
            whereObj.put("_id", idIn);
        } catch (Exception e) {
            e.printStackTrace();
        }


        // The filter is sent as its JSON string through the two-argument getModelsByProjectId
        // overload.
        return retrofitClient.get(ModelApi.class).getModelsByProjectId(projectId, whereObj.toString())
                .map(new Func1<Response<List<NetModel>>, List<NetModel>>() {
                    @Override
                    public List<NetModel> call(Response<List<NetModel>> listResponse) {
                        ResponseUtils.handle(listResponse);
                        return listResponse.body();
                    }
                }).map(new Func1<List<NetModel>, List<BoModel>>() {
                    @Override
                    public List<BoModel> call(List<NetModel> netModels) {
                        return BoModel.fromNets(netModels);
                    }
                });
    }

}
