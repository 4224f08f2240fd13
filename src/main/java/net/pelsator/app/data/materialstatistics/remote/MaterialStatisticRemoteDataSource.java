/*
 * Fetches material statistics from the server in two chained requests. First the role and model
 * filters are posted as a JSON "data" field to get a query parameter id. Then statistics are
 * requested for the project, template, that id and type, and the response list is mapped into
 * business objects. getQueryBody builds the filter map, getQueryParamsData turns it into an id,
 * and getMaterialStatistics chains the two with flatMap. The Retrofit client is taken once from
 * the injected operators and reused for both requests.
 */
package net.pelsator.app.data.materialstatistics.remote;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import net.pelsator.app.common.exception.common.ParametersNullException;
import net.pelsator.app.common.util.JsonSerializer;
import net.pelsator.app.data.materialstatistics.MaterialStatisticsApi;
import net.pelsator.app.data.materialstatistics.MaterialStatisticsDataSource;
import net.pelsator.app.domain.businessobject.material.BoMaterialStatistics;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.net.ResponseUtils;
import net.pelsator.net.RetrofitClient;
import net.pelsator.net.base.BaseApi;
import net.pelsator.net.material.NetMaterialStatistics;
import net.pelsator.net.material.NetQueryParamsResult;

import retrofit2.Response;

import rx.Observable;
import rx.functions.Func1;

/**
 * 物料统计数据处理远程类.
 */

public class MaterialStatisticRemoteDataSource implements MaterialStatisticsDataSource {

    /**
     * Obtained once in the constructor and used to create both API proxies, BaseApi and
     * MaterialStatisticsApi.
     */
    private final RetrofitClient retrofitClient;

    @Inject
    public MaterialStatisticRemoteDataSource(AppDataOperatorsImpl appDataOperators) {
        retrofitClient = appDataOperators.getRetrofitClient();
    }

    @Override
    public Observable<List<BoMaterialStatistics>> getMaterialStatistics(final String projectId,
                                                                        List<String> modelIds,
                                                                        final String templateId,
                                                                        List<String> roleIds,
                                                                        final int type) {
        // A null or empty template id yields an error observable at once, so neither request is
        // sent; projectId, the lists and type are not checked here.
        if (TextUtils.isEmpty(templateId)) {
            return Observable.error(new ParametersNullException());
        }

        // The body is built when the method is called, not when the returned observable is
        // subscribed.
        Map<String, String> queryBody = getQueryBody(roleIds, modelIds);

        // The statistics request needs the id from the first request, so flatMap starts it only
        // after that id is emitted; an error from the first request ends the stream before the
        // second is made.
        return getQueryParamsData(queryBody).flatMap(new Func1<String, Observable<List<BoMaterialStatistics>>>() {
            @Override
            public Observable<List<BoMaterialStatistics>> call(String queryParamId) {

                // An empty id completes the stream with no items instead of raising an error, so
                // subscribers get onCompleted without any onNext.
                if (TextUtils.isEmpty(queryParamId)) {
                    return Observable.empty();
                }
                return retrofitClient.get(MaterialStatisticsApi.class)
                        .getMaterialStatistics(projectId, templateId, queryParamId, type)
                        .map(new Func1<Response<List<NetMaterialStatistics>>, List<BoMaterialStatistics>>() {
                            @Override
                            public List<BoMaterialStatistics> call(Response<List<NetMaterialStatistics>> listResponse) {

                                // The same check as for the id response, applied before fromNets
                                // converts the body.
                                ResponseUtils.handle(listResponse);
                                return BoMaterialStatistics.fromNets(listResponse.body());
                            }
                        });
            }
        });
    }

    /**
     * 获取queryParamId.
     *
     * @param body 条件，目前是模型和角色.
     * @return queryParamId参数.
     */
    private Observable<String> getQueryParamsData(Map<String, String> body) {

        return retrofitClient.get(BaseApi.class).postLongJsonToParamId(body)
                .flatMap(new Func1<Response<NetQueryParamsResult>, Observable<String>>() {
                    @Override
                    public Observable<String> call(Response<NetQueryParamsResult> objectResponse) {

                        // A non-successful response goes through ResponseUtils.handle, so the
                        // caller sees an error, not an empty stream.
                        ResponseUtils.handle(objectResponse);
                        // The id is read with get_id, and each response emits exactly one id.
                        return Observable.just(objectResponse.body().get_id());
                    }
                });
    }

    /**
     * 封装queryParamsData接口所需的参数.
     */
    private Map<String, String> getQueryBody(List<String> roleIds, List<String> modelIds) {

        // The outer map holds a single "data" entry whose value is the serialized inner map.
        Map<String, String> queryMap = new HashMap<>();
        Map<String, Object> dateMap = new HashMap<>();
        // A null or empty list leaves its key out. With roleIds ["r1"] and modelIds null, only
        // "roleIds" is serialized; with both missing, "data" holds the serialization of an empty
        // map.
        if (roleIds != null && !roleIds.isEmpty()) {
            dateMap.put("roleIds", roleIds.toArray());
        }
        if (modelIds != null && !modelIds.isEmpty()) {
            dateMap.put("modelIds", modelIds.toArray());
        }
        queryMap.put("data", JsonSerializer.getInstance().serialize(dateMap));
        return queryMap;
    }
}
