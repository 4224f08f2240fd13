/*
 * Fetches selection sets, their categories, task sets and sync counts from the remote API and
 * returns them as RxJava Observables. Each method gets the SelectionSetApi service from the
 * RetrofitClient taken from the injected app data operators. Where a query needs it, the method
 * first builds a JSON "where" filter string. It then maps the Retrofit Response through
 * ResponseUtils.handle, takes the body, and converts network objects to business objects with
 * fromNets/fromNet. Methods given an empty id return an Observable of an empty list or of null and
 * send no request; otherwise calls share only the client and need no order.
 */
package net.pelsator.app.data.selectionset.source.remote;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.data.selectionset.NetSelectionTaskSet;
import net.pelsator.app.data.selectionset.SelectionSetDataSource;
import net.pelsator.app.data.selectionset.api.SelectionSetApi;
import net.pelsator.app.data.selectionset.entity.BoSelectionSet;
import net.pelsator.app.domain.businessobject.selectionset.BoSelectionSetCategory;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.net.ResponseUtils;
import net.pelsator.net.RetrofitClient;
import net.pelsator.net.base.CommonCount;
import net.pelsator.net.base.SyncCount;
import net.pelsator.net.selectionset.NetSelectionCategory;
import net.pelsator.net.selectionset.NetSelectionSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

import rx.Observable;
import rx.functions.Func1;

public class SelectionSetRemoteDataSource implements SelectionSetDataSource {
    /**
     * The only state of this class; it is read once in the constructor, so every call uses the
     * client that appDataOperators returned at injection time.
     */
    private final RetrofitClient retrofitClient;

    @Inject
    public SelectionSetRemoteDataSource(AppDataOperatorsImpl appDataOperators) {
        retrofitClient = appDataOperators.getRetrofitClient();
    }

    @Override
    public Observable<List<BoSelectionSet>> getSelectionSetsByIds(String projectId, List<String> ids) {
        // An empty project id or a null or empty id list returns an Observable of a new empty list
        // at once, so no request with an empty $in filter is made.
        if (TextUtils.isEmpty(projectId) || ids == null || ids.isEmpty()) {
            return Observable.just(new ArrayList<BoSelectionSet>());
        }
        // Builds the filter string, for example ids ["a","b"] gives {"_id":{"$in":["a","b"]}}. A
        // JSONException is only printed, and the request still goes out with whatever whereObj
        // holds at that point.
        final JSONObject whereObj = new JSONObject();
        try {
            JSONObject inObj = new JSONObject();
            inObj.put("$in", new JSONArray(ids));
            whereObj.put("_id", inObj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return retrofitClient.get(SelectionSetApi.class)
                .getProjectSelectionSets(projectId, whereObj.toString())
                .map(new Func1<Response<List<NetSelectionSet>>, List<NetSelectionSet>>() {
                    @Override
                    public List<NetSelectionSet> call(Response<List<NetSelectionSet>> listResponse) {
                        // The response goes through ResponseUtils.handle before its body is read.
                        // The second map then turns the NetSelectionSet list into BoSelectionSet
                        // objects.
                        ResponseUtils.handle(listResponse);
                        return listResponse.body();
                    }
                }).map(new Func1<List<NetSelectionSet>, List<BoSelectionSet>>() {
                    @Override
                    public List<BoSelectionSet> call(List<NetSelectionSet> netSelectionSets) {
                        return BoSelectionSet.fromNets(netSelectionSets);
                    }
                });
    }

    @Override
    public Observable<List<BoSelectionSet>> getProjectSelectionSets(String projectId, boolean entityCount) {
        // entityCount only picks which endpoint is called; both branches apply the same
        // handle-then-fromNets mapping.
        if (entityCount) {
            return retrofitClient.get(SelectionSetApi.class)
                    .getProjectEntityCountSelectionSets(projectId)
                    .map(new Func1<Response<List<NetSelectionSet>>, List<NetSelectionSet>>() {
                        @Override
                        public List<NetSelectionSet> call(Response<List<NetSelectionSet>> listResponse) {
                            ResponseUtils.handle(listResponse);
                            return listResponse.body();
                        }
                    }).map(new Func1<List<NetSelectionSet>, List<BoSelectionSet>>() {
                        @Override
                        public List<BoSelectionSet> call(List<NetSelectionSet> netSelectionSets) {
                            return BoSelectionSet.fromNets(netSelectionSets);
                        }
                    });
        } else {
            return retrofitClient.get(SelectionSetApi.class)
                    .getProjectSelectionSets(projectId)
                    .map(new Func1<Response<List<NetSelectionSet>>, List<NetSelectionSet>>() {
                        @Override
                        public List<NetSelectionSet> call(Response<List<NetSelectionSet>> listResponse) {
                            ResponseUtils.handle(listResponse);
                            return listResponse.body();
                        }
                    }).map(new Func1<List<NetSelectionSet>, List<BoSelectionSet>>() {
                        @Override
                        public List<BoSelectionSet> call(List<NetSelectionSet> netSelectionSets) {
                            return BoSelectionSet.fromNets(netSelectionSets);
                        }
                    });
        }
    }

    @Override
    public Observable<List<BoSelectionSet>> getProjectSelectionSets(String projectId, String updateAt, int skip, int limit) {
        // For an incremental fetch, updateAt "t" gives {"updatedAt":{"$gt":"t"}}. A null or empty
        // updateAt leaves the string as "{}", so no update-time condition is sent.
        final JSONObject whereObj = new JSONObject();
        try {
            if (!TextUtils.isEmpty(updateAt)) {
                JSONObject updatedObj = new JSONObject();
                updatedObj.put("$gt", updateAt);
                whereObj.put("updatedAt", updatedObj);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The API method takes limit before skip, so the arguments are passed in that order rather
        // than in this method's parameter order.
        return retrofitClient.get(SelectionSetApi.class)
                .getProjectSelectionSets(projectId, whereObj.toString(), limit, skip)
                .map(new Func1<Response<List<NetSelectionSet>>, List<NetSelectionSet>>() {
                    @Override
                    public List<NetSelectionSet> call(Response<List<NetSelectionSet>> listResponse) {
                        ResponseUtils.handle(listResponse);
                        return listResponse.body();
                    }
                }).map(new Func1<List<NetSelectionSet>, List<BoSelectionSet>>() {
                    @Override
                    public List<BoSelectionSet> call(List<NetSelectionSet> netSelectionSets) {
                        return BoSelectionSet.fromNets(netSelectionSets);
                    }
                });
    }

    @Override
    public Observable<List<BoSelectionSet>> getProjectPrintedSelectionSets(String projectId, String modelId, String updateAt, int skip, int limit) {
        // Unlike the other paged query, updateAt and modelId are passed to the API as they are,
        // with no where filter and no empty check.
        return retrofitClient.get(SelectionSetApi.class).
                getProjectPrintedSelectionSets(projectId, modelId, updateAt, limit, skip).
                map(new Func1<Response<List<NetSelectionSet>>, List<NetSelectionSet>>() {
                    @Override
                    public List<NetSelectionSet> call(Response<List<NetSelectionSet>> listResponse) {
                        ResponseUtils.handle(listResponse);
                        return listResponse.body();
                    }
                }).map(new Func1<List<NetSelectionSet>, List<BoSelectionSet>>() {
                    @Override
                    public List<BoSelectionSet> call(List<NetSelectionSet> netSelectionSets) {
                        return BoSelectionSet.fromNets(netSelectionSets);
                    }
                });
    }

    @Override
    public Observable<List<BoSelectionSetCategory>> getProjectSelecttionCategories(String projectId) {
        // A single map both runs the response check and converts the body to categories.
        return retrofitClient.get(SelectionSetApi.class)
                .getProjectSetCategories(projectId)
                .map(new Func1<Response<List<NetSelectionCategory>>, List<BoSelectionSetCategory>>() {
                    @Override
                    public List<BoSelectionSetCategory> call(Response<List<NetSelectionCategory>> listResponse) {
                        ResponseUtils.handle(listResponse);
                        return BoSelectionSetCategory.fromNets(listResponse.body());
                    }
                });
    }

    @Override
    public Observable<BoSelectionSet> getSelectionSetsById(String selectionSetId) {
        // An empty id yields an Observable that emits null instead of an error, so subscribers
        // must cope with a null item.
        if (TextUtils.isEmpty(selectionSetId)) {
            return Observable.just(null);
        }
        return retrofitClient.get(SelectionSetApi.class)
                .getSelectionSetById(selectionSetId)
                .map(new Func1<Response<NetSelectionSet>, NetSelectionSet>() {
                    @Override
                    public NetSelectionSet call(Response<NetSelectionSet> netSelectionSetResponse) {
                        ResponseUtils.handle(netSelectionSetResponse);
                        return netSelectionSetResponse.body();
                    }
                })
                .map(new Func1<NetSelectionSet, BoSelectionSet>() {
                    @Override
                    public BoSelectionSet call(NetSelectionSet netSelectionSet) {
                        // fromNet receives the body exactly as the response returned it.
                        return BoSelectionSet.fromNet(netSelectionSet);
                    }
                });
    }

    @Override
    public Observable<NetSelectionTaskSet> getSelectionTaskSetsById(String selectionSetId) {
        // Same null-emitting guard as above. The task set is returned as the network type
        // NetSelectionTaskSet, with no conversion.
        if (TextUtils.isEmpty(selectionSetId)) {
            return Observable.just(null);
        }
        return retrofitClient.get(SelectionSetApi.class)
                .getSelectionTaskSetById(selectionSetId)
                .map(new Func1<Response<NetSelectionTaskSet>, NetSelectionTaskSet>() {
                    @Override
                    public NetSelectionTaskSet call(Response<NetSelectionTaskSet> netSelectionTaskSetResponse) {
                        ResponseUtils.handle(netSelectionTaskSetResponse);
                        return netSelectionTaskSetResponse.body();
                    }
                });
    }

    @Override
    public Observable<SyncCount> getProjectSyncSetCount(String projectId, String updateAt) {
        // Builds the same where string that the paged getProjectSelectionSets builds for the same
        // updateAt, so both requests carry an identical filter.
        final JSONObject whereObj = new JSONObject();
        try {
            if (!TextUtils.isEmpty(updateAt)) {
                JSONObject updatedObj = new JSONObject();
                updatedObj.put("$gt", updateAt);
                whereObj.put("updatedAt", updatedObj);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return retrofitClient.get(SelectionSetApi.class)
                .getSyncSetsCount(projectId, whereObj.toString())
                .map(new Func1<Response<SyncCount>, SyncCount>() {
                    @Override
                    public SyncCount call(Response<SyncCount> syncCountResponse) {
                        ResponseUtils.handle(syncCountResponse);
                        return syncCountResponse.body();
                    }
                });
    }

    @Override
    public Observable<CommonCount> getProjectPrintedSyncSetCount(String projectId, String modelId, String updateAt) {
        // As with printed sets, updateAt and modelId go straight to the API, and the result is a
        // CommonCount rather than a SyncCount.
        return retrofitClient.get(SelectionSetApi.class)
                .getSyncPrintedSetsCount(projectId, modelId, updateAt)
                .map(new Func1<Response<CommonCount>, CommonCount>() {
                    @Override
                    public CommonCount call(Response<CommonCount> syncCountResponse) {
                        ResponseUtils.handle(syncCountResponse);
                        return syncCountResponse.body();
                    }
                });
    }
}
