/*
 * Fetches entities, entity counts and forms for a project from the server and converts each wire
 * object into its business type. Every call follows the same path: an EntityApi or BaseApi
 * request, then ResponseUtils.handle on the Retrofit Response, then BoEntity.fromNets/fromNet or
 * BoForm.fromNets on the body. UUID lookups take one of three routes by list size. An empty list
 * needs no request. Up to 20 UUIDs go inline as a $in filter. Larger lists are split into pages,
 * and each page is first posted as stored query params whose returned id is then used to fetch the
 * entities. The pages are zipped back into one list.
 */
package net.pelsator.app.data.entity.source.remote;

import android.text.TextUtils;

import com.pelsator.ibim_sheet.model.form.BoForm;
import com.pelsator.ibim_sheet.model.form.NetForm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.common.util.JsonSerializer;
import net.pelsator.app.data.entity.EntityDataSource;
import net.pelsator.app.data.entity.api.EntityApi;
import net.pelsator.app.domain.businessobject.entity.BoEntity;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.net.RequestBodyUtils;
import net.pelsator.net.ResponseUtils;
import net.pelsator.net.RetrofitClient;
import net.pelsator.net.base.BaseApi;
import net.pelsator.net.base.CommonCount;
import net.pelsator.net.entity.NetEntity;
import net.pelsator.net.material.NetQueryParamsResult;

import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.FuncN;

public class EntityRemoteDataSource implements EntityDataSource {

    /**
     * Largest number of UUIDs per page in getEntitesByUuids; the page slices and the page count
     * are both derived from it.
     */
    private static int PAGE_LIMIT = 500;
    private final RetrofitClient retrofitClient;

    @Inject
    public EntityRemoteDataSource(AppDataOperatorsImpl appDataOperators) {
        // The client is taken once at construction, so every request from this instance goes
        // through the same RetrofitClient.
        this.retrofitClient = appDataOperators.getRetrofitClient();
    }

    @Override
    public Observable<List<BoEntity>> queryEntityBaseInfo(String projectId, String regex, int limit, int skip) {
        if (!TextUtils.isEmpty(regex)) {
            // Two chained maps: the first checks the response and unwraps the NetEntity list, and
            // the second converts that list to BoEntity.
            return retrofitClient.get(EntityApi.class).queryEntityBaseInfo(projectId, regex, limit, skip)
                    .map(new Func1<Response<List<NetEntity>>, List<NetEntity>>() {
                        @Override
                        public List<NetEntity> call(Response<List<NetEntity>> netEntityBaseInfoResponse) {
                            ResponseUtils.handle(netEntityBaseInfoResponse);
                            return netEntityBaseInfoResponse.body();
                        }
                    })
                    .map(new Func1<List<NetEntity>, List<BoEntity>>() {
                        @Override
                        public List<BoEntity> call(List<NetEntity> netEntities) {
                            return BoEntity.fromNets(netEntities);
                        }
                    });
        }
        return null;
    }

    @Override
    public Observable<List<BoEntity>> getEntites(String projectId, String updateAt, String modelId, int limit, int skip) {
        // updateAt, modelId, limit and skip pass straight to the API, so the server does the
        // filtering and paging; the single map checks the response and converts in one step.
        return retrofitClient.get(EntityApi.class).getEntities(projectId, updateAt,
                modelId, limit ,skip)
                .map(new Func1<Response<List<NetEntity>>, List<BoEntity>>() {
                    @Override
                    public List<BoEntity> call(Response<List<NetEntity>> listResponse) {
                        ResponseUtils.handle(listResponse);
                        return BoEntity.fromNets(listResponse.body());
                    }
                });
    }

    @Override
    public Observable<List<BoEntity>> getEntitesByUuids(final String projectId, final List<String> uuids) {
        // A null or empty list completes with an empty list and never touches the network.
        if (uuids == null || uuids.size() == 0) {
            return Observable.just(Collections.<BoEntity>emptyList());
        } else {
            // Up to 20 UUIDs are small enough to embed directly in the where filter of a single
            // request.
            if (uuids.size() <= 20) {
                // Builds a {"uuid":{"$in":[...]}} filter, with the array text produced by
                // JsonSerializer from the UUID list.
                final String whereString = "{\"uuid\":{\"$in\":" + JsonSerializer.getInstance().serialize(uuids)+"}}";
                return retrofitClient.get(EntityApi.class).getProjectEntitiesByUuids(projectId,whereString)
                        .map(new Func1<Response<List<NetEntity>>, List<BoEntity>>() {
                            @Override
                            public List<BoEntity> call(Response<List<NetEntity>> listResponse) {
                                ResponseUtils.handle(listResponse);
                                return BoEntity.fromNets(listResponse.body());
                            }
                        });
            } else {
                // Larger lists are fetched page by page via stored query params and merged afterwards
                int page = uuids.size() / PAGE_LIMIT;
                // Ceiling division: 1201 UUIDs give 1201 / 500 = 2 with remainder 201, so page
                // becomes 3.
                if (uuids.size() % PAGE_LIMIT > 0) {
                    page++;
                }
                List<Observable<List<BoEntity>>> obsList = new ArrayList<>();
                for (int i = 0; i < page;) {
                    // For page i the slice is [i*500, min(size, i*500+500)); with 1201 UUIDs the
                    // slices are [0,500), [500,1000) and [1000,1201).
                    int next = i * PAGE_LIMIT;
                    int index = Math.min(uuids.size(), next + PAGE_LIMIT);
                    // A failed page yields null and is skipped when merging
                    Observable<List<BoEntity>> obs = getPageEntities(projectId, uuids.subList(next, index)
                    ).onErrorResumeNext(new Func1<Throwable, Observable<? extends List<BoEntity>>>() {
                        @Override
                        public Observable<? extends List<BoEntity>> call(Throwable throwable) {
                            return Observable.just(null);
                        }
                    });
                    obsList.add(obs);
                    i++;
                }
                // zip emits only once every page observable has emitted. The arguments arrive in
                // page order, so the merged list keeps the UUID order of the pages.
                return Observable.zip(obsList, new FuncN<List<BoEntity>>() {
                    @Override
                    public List<BoEntity> call(Object... args) {
                        List<BoEntity> entities = new ArrayList<>();
                        List<BoEntity> temp;
                        for (Object list : args) {
                            if (list != null) {
                                // Each non-null argument is the List<BoEntity> emitted by one page
                                // observable, so the unchecked cast matches what was put into
                                // obsList.
                                temp = (List<BoEntity>) list;
                                entities.addAll(temp);
                            }
                        }
                        return entities;
                    }
                });
            }
        }
    }

    /**
     * Two dependent requests per page: the UUIDs are stored as query params first, and the id the
     * server returns is then used to fetch the matching entities.
     */
    private Observable<List<BoEntity>> getPageEntities(final String projectId, List<String> uuid) {
        return getPageEntitiesParamsId(uuid).flatMap(new Func1<String, Observable<List<BoEntity>>>() {
            @Override
            public Observable<List<BoEntity>> call(String paramsId) {
                return EntityRemoteDataSource.this.getEntitiesByParamsId(projectId, paramsId);
            }
        });
    }

    /**
     * Fetches the entities selected by a previously stored query-params id; it is reached through
     * getPageEntities.
     */
    private Observable<List<BoEntity>> getEntitiesByParamsId(String projectId, String paramsId) {
        return retrofitClient.get(EntityApi.class).getProjectEntitiesByParamsId(projectId, paramsId)
                .map(new Func1<Response<List<NetEntity>>, List<BoEntity>>() {
                    @Override
                    public List<BoEntity> call(Response<List<NetEntity>> listResponse) {
                        ResponseUtils.handle(listResponse);
                        return BoEntity.fromNets(listResponse.body());
                    }
                });
    }

    /**
     * Builds the $in body for one page, posts it through BaseApi.postQueryParams and emits the
     * stored id.
     */
    private Observable<String> getPageEntitiesParamsId(List<String> uuids){
        RequestBody body = null;
        try {
            body = getUuidBody(uuids);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A JSONException while building the body leaves body null, and the observable then emits
        // null instead of posting.
        if(body==null){
            return Observable.just(null);
        }else {
            return retrofitClient.get(BaseApi.class).postQueryParams(body)
                    .map(new Func1<Response<NetQueryParamsResult>, String>() {
                        @Override
                        public String call(Response<NetQueryParamsResult> response) {
                            ResponseUtils.handle(response);
                            // The _id of the stored params is the only value used downstream,
                            // where it becomes the paramsId.
                            return response.body().get_id();
                        }
                    });
        }
    }

    /**
     * The request body has the form {"data":"<filter>"}, in which the filter
     * {"uuid":{"$in":[...]}} is carried as a JSON string rather than as a nested object.
     */
    private RequestBody getUuidBody(List<String> uuids ) throws JSONException {
        JSONObject data = new JSONObject();
        JSONObject uuidsObj = new JSONObject();
        JSONObject inObj = new JSONObject();
        inObj.put("$in", new JSONArray(uuids));
        uuidsObj.put("uuid", inObj);
        // toString() stores the inner filter as escaped text, so the value of "data" is a string.
        data.put("data",uuidsObj.toString());
        return RequestBodyUtils.toJsonBody(data.toString());
    }

    @Override
    public Observable<CommonCount> getEntitesCount(String projectId, String updateAt, String modelId) {
        // Counts entities that match the same projectId, updateAt and modelId filters used by
        // getEntites, so the count can be paired with paged getEntites calls.
        return retrofitClient.get(EntityApi.class).getEntitiesCount(projectId,
                updateAt, modelId)
                .map(new Func1<Response<CommonCount>, CommonCount>() {
                    @Override
                    public CommonCount call(Response<CommonCount> commonCountResponse) {
                        ResponseUtils.handle(commonCountResponse);
                        return commonCountResponse.body();
                    }
                });
    }

    @Override
    public Observable<BoEntity> getEntityByUuid(String projectId, String uuid) {
        // Loads one entity's properties by UUID. The response is unwrapped first, and then the
        // NetEntity is converted with fromNet.
        return retrofitClient.get(EntityApi.class).getEntityProperties(projectId, uuid)
                .map(new Func1<Response<NetEntity>, NetEntity>() {
                    @Override
                    public NetEntity call(Response<NetEntity> response) {
                        ResponseUtils.handle(response);
                        return response.body();
                    }
                }).map(new Func1<NetEntity, BoEntity>() {
                    @Override
                    public BoEntity call(NetEntity netEntity) {
                        return BoEntity.fromNet(netEntity);
                    }
                });
    }

    @Override
    public Observable<List<BoForm>> getFormsByUuid(String projectId, String uuid) {
        // Loads the forms attached to one entity UUID and converts them with BoForm.fromNets after
        // the response is checked.
        return retrofitClient.get(EntityApi.class).getProjectFormsByUuid(projectId, uuid)
                .map(new Func1<Response<List<NetForm>>, List<NetForm>>() {
                    @Override
                    public List<NetForm> call(Response<List<NetForm>> listResponse) {
                        ResponseUtils.handle(listResponse);
                        return listResponse.body();
                    }
                })
                .map(new Func1<List<NetForm>, List<BoForm>>() {
                    @Override
                    public List<BoForm> call(List<NetForm> netForms) {
                        return BoForm.fromNets(netForms);
                    }
                });
    }

}
