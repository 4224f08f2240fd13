/*
 * Repository for BIM model viewpoints that picks its data source from AppNetStatus on each call.
 * When online, viewpoints are fetched from ModelApi and written as JSON into the project cache
 * under a key built from the sorted model IDs. When offline, that cached JSON is read back and
 * merged with locally stored viewpoints from ModelViewPortDbUpload. Uploads go to the network or
 * the local store depending on connectivity, and deletes work only online. Every result is
 * returned as an Observable.
 */
package net.pelsator.app.data.repository.model;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.common.constant.ResultEnums;
import net.pelsator.app.common.exception.common.NetworkConnectionException;
import net.pelsator.app.common.util.JsonSerializer;
import net.pelsator.app.data.entitymapper.model.ModelViewPortMapper;
import net.pelsator.app.data.model.ModelViewPortDbUpload;
import net.pelsator.app.data.model.ModelViewPortNetUpload;
import net.pelsator.app.domain.businessobject.models.BoViewPort;
import net.pelsator.app.domain.repository.model.IModelViewPortRepository;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.base.global.AppNetStatus;
import net.pelsator.basebusiness.model.cache.CacheRepostory;
import net.pelsator.net.model.ModelApi;
import net.pelsator.net.model.NetModelViewPort;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

import rx.Observable;
import rx.functions.Func1;

/**
 * <p>BIM 模型视点存储库.</p>
 */

public class ModelViewPortPortRepository implements IModelViewPortRepository {
    private AppDataOperatorsImpl appDataOperators;
    private AppNetStatus appNetStatus;
    private ModelViewPortMapper modelViewPortMapper;
    private ModelViewPortDbUpload modelViewPortDbUpload;
    private ModelViewPortNetUpload modelViewPortNetUpload;
    private CacheRepostory cacheRepostory;

    @Inject
    public ModelViewPortPortRepository(AppDataOperatorsImpl appDataOperators, AppNetStatus appNetStatus
        , ModelViewPortMapper modelViewPortMapper, ModelViewPortNetUpload modelViewPortNetUpload
        , ModelViewPortDbUpload modelViewPortDbUpload, CacheRepostory cacheRepostory) {
        this.appDataOperators = appDataOperators;
        this.appNetStatus = appNetStatus;
        this.modelViewPortMapper = modelViewPortMapper;
        this.modelViewPortDbUpload = modelViewPortDbUpload;
        this.modelViewPortNetUpload = modelViewPortNetUpload;
        this.cacheRepostory = cacheRepostory;
    }

    @Override
    public Observable<List<BoViewPort>> getModelViewPorts(final List<String> modelIds) {

        // The key is computed before the query is built, and computing it sorts modelIds in place.
        // The same list, now sorted, therefore feeds both the cache key and the request.
        final String cacheKey = getCacheKey(modelIds);
        // 在线时按模型 ID 向服务端查询, 并写入项目缓存.
        if (appNetStatus.isNetworkConnected()) {
            JSONObject whereJosn = new JSONObject();
            JSONObject modelIdsJson = new JSONObject();
            // The server filter has the shape {"modelIds":{"$in":[...]}}. For example, IDs a and b
            // give {"modelIds":{"$in":["a","b"]}}.
            JSONArray modelIdsJsonArray = new JSONArray(modelIds);
            try {
                modelIdsJson.put("$in", modelIdsJsonArray);
                whereJosn.put("modelIds", modelIdsJson);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // The project ID comes from the shared base cache, and the same ID is used again when
            // writing the cache. This keeps the cache entries of different projects apart.
            return appDataOperators.getRetrofitClient().get(ModelApi.class).getModelViewPorts(appDataOperators.getAppBaseCache().getProjectId(), whereJosn.toString())
                .map(new Func1<Response<List<NetModelViewPort>>, List<BoViewPort>>() {
                    @Override
                    public List<BoViewPort> call(Response<List<NetModelViewPort>> listResponse) {
                        List<BoViewPort> boViewPorts = new ArrayList<>();
                        // A response rejected by responseHandle yields an empty list, which is not
                        // cached. An accepted list overwrites the previous cache entry for this
                        // project and key.
                        if (appDataOperators.getRetrofitClient().responseHandle(listResponse)) {
                            boViewPorts = modelViewPortMapper.transListNetToBo(listResponse.body());
                            final String jsonStr = JsonSerializer.getInstance().getGson().toJson(boViewPorts);
                            cacheRepostory.setProjectCacheValueSync(appDataOperators.getAppBaseCache().getProjectId(), cacheKey, jsonStr);
                        }
                        return boViewPorts;
                    }
                });
        } else {
            // 获取缓存数据.
            return cacheRepostory.getProjectCacheValue(appDataOperators.getAppBaseCache().getProjectId(), cacheKey)
                .flatMap(new Func1<String, Observable<List<BoViewPort>>>() {
                    @Override
                    public Observable<List<BoViewPort>> call(final String jsonStr) {
                        // An absent or empty cache value gives an empty list, and in that case the
                        // local store is never queried.
                        if (TextUtils.isEmpty(jsonStr)) return Observable.just(Collections.<BoViewPort>emptyList());
                        else return modelViewPortDbUpload.getLocalViewPorts(modelIds).map(new Func1<List<BoViewPort>, List<BoViewPort>>() {
                            @Override
                            public List<BoViewPort> call(List<BoViewPort> boViewPorts) {
                                // The cached JSON is parsed inside the inner map, so it is
                                // deserialized only after the local viewpoints have arrived. Those
                                // cached entries are then appended after the local ones.
                                ArrayList<BoViewPort> cachedViewPorts =JsonSerializer.getInstance().fromJsonList(jsonStr, BoViewPort.class);
                                if (boViewPorts == null) {
                                    boViewPorts = new ArrayList<BoViewPort>();
                                } else {
                                    boViewPorts.addAll(cachedViewPorts);
                                }
                                return boViewPorts;
                            }
                        });
                    }
                });
        }

    }

    /**
     * Builds a key that does not depend on the order of the IDs. It sorts the caller's list in
     * place and appends each ID to the fixed prefix "modelIds". For example, [b, a] becomes
     * "modelIdsab". A null or empty list gives just "modelIds".
     */
    private String getCacheKey(List<String> modelIds) {
        if(modelIds!=null && !modelIds.isEmpty()){
            Collections.sort(modelIds);
        }
        StringBuilder str = new StringBuilder("modelIds");
        if(modelIds!=null && !modelIds.isEmpty()){
            for (String modeId :modelIds) {
              str.append(modeId);
            }
        }
        return str.toString();

    }

    @Override
    public Observable<BoViewPort> uploadViewPort(BoViewPort boViewPort) {
        // 上传一条新的模型视点信息.
        if (appNetStatus.isNetworkConnected()) {
            // When online, the viewpoint goes to the network uploader. When offline, it goes to
            // the local store, so the result's source depends on connectivity at call time.
            return modelViewPortNetUpload.uploadViewPort(boViewPort);
        } else {
            return modelViewPortDbUpload.uploadViewPort(boViewPort);
        }
    }

    @Override
    public Observable<ResultEnums> deleteViewPort(String id) {
        // When offline, this fails at once with NetworkConnectionException and attempts nothing
        // locally. When online, a response accepted by responseHandle maps to SUCCESS and any
        // other response maps to FAILED.
        return appNetStatus.isNetworkConnected() ? appDataOperators.getRetrofitClient().get(ModelApi.class).deleteModelViewPorts(id).map(new Func1<Response<ResponseBody>, ResultEnums>() {
            @Override
            public ResultEnums call(Response<ResponseBody> requestBodyResponse) {
                return appDataOperators.getRetrofitClient().responseHandle(requestBodyResponse) ? ResultEnums.SUCCESS : ResultEnums.FAILED;
            }
        }) : Observable.<ResultEnums>error(new NetworkConnectionException());
    }

}
