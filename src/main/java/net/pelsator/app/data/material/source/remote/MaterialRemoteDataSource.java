/*
 * Serves material data from the server. Methods call an endpoint on the MaterialApi taken from the
 * shared RetrofitClient, pass the Retrofit Response through ResponseUtils.handle, and map the
 * NetMaterial body into BoMaterial business objects. Filters for single-item lookups are built as
 * JSON strings, and new project materials are posted as a JSON array body. Empty inputs are
 * answered locally with an empty list, a null item or an error, and no request is made. Posting a
 * trace turns the picture paths into multipart parts, uploads them, then reloads the material
 * through getMaterialById.
 */
package net.pelsator.app.data.material.source.remote;

import android.text.TextUtils;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import net.pelsator.app.common.exception.common.ParametersNullException;
import net.pelsator.app.data.material.BoMaterial;
import net.pelsator.app.data.material.MaterialDataSource;
import net.pelsator.app.data.material.api.MaterialApi;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.net.RequestBodyUtils;
import net.pelsator.net.ResponseUtils;
import net.pelsator.net.RetrofitClient;
import net.pelsator.net.base.CommonCount;
import net.pelsator.net.material.NetMaterial;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

import rx.Observable;
import rx.functions.Func1;

/**
 * Remote implementation of MaterialDataSource that holds no state besides the client, so results
 * depend only on the arguments and the server.
 */
public class MaterialRemoteDataSource implements MaterialDataSource {

    private final RetrofitClient retrofitClient;

    @Inject
    public MaterialRemoteDataSource(AppDataOperatorsImpl appDataOperators) {
        // The client is read once at construction, and each method asks it for the MaterialApi
        // service on every call.
        retrofitClient = appDataOperators.getRetrofitClient();
    }

    @Override
    public Observable<CommonCount> getProjectMaterialsCount(String projectId, String where) {
        // The response goes to ResponseUtils.handle before its body is read. The where string is
        // sent exactly as given.
        return retrofitClient.get(MaterialApi.class).getProjectMaterialsCount(projectId, where)
                .map(new Func1<Response<CommonCount>, CommonCount>() {
                    @Override
                    public CommonCount call(Response<CommonCount> response) {
                        ResponseUtils.handle(response);
                        return response.body();
                    }
                });
    }

    @Override
    public Observable<List<BoMaterial>> getMineTracedMaterial(String projectId, String roleId, int limit, int skip) {
        // The API takes roleId after limit and skip, which differs from this method's parameter
        // order, so keep the argument order in mind when editing.
        return retrofitClient.get(MaterialApi.class)
                .getMineTracedMaterial(projectId, limit, skip, roleId)
                .map(new Func1<Response<List<NetMaterial>>, List<NetMaterial>>() {
                    @Override
                    public List<NetMaterial> call(Response<List<NetMaterial>> listResponse) {
                        ResponseUtils.handle(listResponse);
                        return listResponse.body();
                    }
                })
                .map(new Func1<List<NetMaterial>, List<BoMaterial>>() {
                    @Override
                    public List<BoMaterial> call(List<NetMaterial> netMaterials) {
                        return BoMaterial.fromNets(netMaterials);
                    }
                });
    }

    @Override
    public Observable<List<BoMaterial>> searchTracedMaterial(String projectId, String query, int limit, int skip) {
        // A null or empty query emits an empty list at once and never reaches the server.
        if (TextUtils.isEmpty(query)) {
            return Observable.just(Collections.<BoMaterial>emptyList());
        }
        // queryTracedMaterial takes skip before limit, the reverse of this method's parameters.
        return retrofitClient.get(MaterialApi.class)
                .queryTracedMaterial(projectId, query, skip, limit)
                .map(new Func1<Response<List<NetMaterial>>, List<NetMaterial>>() {
                    @Override
                    public List<NetMaterial> call(Response<List<NetMaterial>> listResponse) {
                        ResponseUtils.handle(listResponse);
                        return listResponse.body();
                    }
                })
                .map(new Func1<List<NetMaterial>, List<BoMaterial>>() {
                    @Override
                    public List<BoMaterial> call(List<NetMaterial> netMaterials) {
                        return BoMaterial.fromNets(netMaterials);
                    }
                });
    }

    @Override
    public Observable<List<BoMaterial>> getProjectMaterials(String projectId, String where, int limit, int skip) {
        // Here limit comes before skip, unlike the order used by queryTracedMaterial above.
        return retrofitClient.get(MaterialApi.class).getProjectMaterials(projectId, where, limit, skip)
                .map(new Func1<Response<List<NetMaterial>>, List<NetMaterial>>() {
                    @Override
                    public List<NetMaterial> call(Response<List<NetMaterial>> listResponse) {
                        ResponseUtils.handle(listResponse);
                        return listResponse.body();
                    }
                })
                .map(new Func1<List<NetMaterial>, List<BoMaterial>>() {
                    @Override
                    public List<BoMaterial> call(List<NetMaterial> netMaterials) {
                        return BoMaterial.fromNets(netMaterials);
                    }
                });
    }

    @Override
    public Observable<List<BoMaterial>> postProjectMaterial(String projectId, Map<String, String> map, String traceTemplate) {

        // A null or empty map, or an empty projectId, emits a single null item rather than a list,
        // so subscribers must handle null.
        if (map == null || map.isEmpty() || TextUtils.isEmpty(projectId)) {
            return Observable.just(null);
        }
        // map: entity uuid -> model id
        JSONArray array = new JSONArray();
        // Each map entry becomes one JSON object. For example, {"u1":"m1","u2":""} yields two
        // objects, and the second has no modelId because its value is empty.
        try {
            for (String key : map.keySet()) {
                String value = map.get(key);
                JSONObject object = new JSONObject();
                object.put("projectId", projectId);
                object.put("entity_uuid", key);
                if (!TextUtils.isEmpty(value)) {
                    object.put("modelId", value);
                }
                array.put(object);
            }
        } catch (JSONException e) {
            // A JSONException is only printed, and objects added before it stay in the array.
            e.printStackTrace();
        }
        // If no object was added, null is emitted instead of posting an empty array.
        if (array.length() == 0) {
            return Observable.just(null);
        }

        RequestBody requestBody = RequestBodyUtils.toJsonBody(array.toString());
        return retrofitClient.get(MaterialApi.class).postProjectMaterials(requestBody)
                .map(new Func1<Response<List<NetMaterial>>, List<NetMaterial>>() {
                    @Override
                    public List<NetMaterial> call(Response<List<NetMaterial>> listResponse) {
                        ResponseUtils.handle(listResponse);
                        return listResponse.body();
                    }
                })
                .map(new Func1<List<NetMaterial>, List<BoMaterial>>() {
                    @Override
                    public List<BoMaterial> call(List<NetMaterial> netMaterials) {
                        return BoMaterial.fromNets(netMaterials);
                    }
                });
    }

    @Override
    public Observable<BoMaterial> getMaterialByUuId(String projectId, String uuid) {
        JSONObject where = new JSONObject();
        if (TextUtils.isEmpty(uuid)) {
            // An empty uuid fails with ParametersNullException, whereas getMaterialById emits null
            // for a missing id.
            return Observable.error(new ParametersNullException());
        }
        try {
            where.put("entity_uuid", uuid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return retrofitClient.get(MaterialApi.class)
                .getMaterialByUuids(projectId, where.toString())
                .map(new Func1<Response<List<NetMaterial>>, BoMaterial>() {
                    @Override
                    public BoMaterial call(Response<List<NetMaterial>> listResponse) {
                        ResponseUtils.handle(listResponse);
                        List<NetMaterial> body = listResponse.body();
                        // Only the first match is used, and an empty or missing body emits null.
                        if (body == null || body.isEmpty()) {
                            return null;
                        }
                        return BoMaterial.fromNet(body.get(0));
                    }
                });

    }

    @Override
    public Observable<BoMaterial> getMaterialById(String projectId, String id) {
        // A missing id or projectId emits null without a request.
        if (TextUtils.isEmpty(id) || TextUtils.isEmpty(projectId) ) {
            return Observable.just(null);
        }

        JSONObject where = new JSONObject();
        try {
            where.put("_id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Uses the two-argument getProjectMaterials with a filter such as {"_id":"42"}, and keeps
        // only the first match.
        return retrofitClient.get(MaterialApi.class)
                .getProjectMaterials(projectId, where.toString())
                .map(new Func1<Response<List<NetMaterial>>, BoMaterial>() {
                    @Override
                    public BoMaterial call(Response<List<NetMaterial>> listResponse) {
                        ResponseUtils.handle(listResponse);
                        List<NetMaterial> body = listResponse.body();
                        if (body == null || body.isEmpty()) {
                            return null;
                        }
                        return BoMaterial.fromNet(body.get(0));
                    }
                });
    }

    @Override
    public Observable<BoMaterial> postMaterialTrace(final String projectId, final String id, final String state, final String date,
                                                    final String location, List<String> picList) {
        // The pictures are converted to multipart parts first, and the upload is built only after
        // that list is emitted.
        return RequestBodyUtils.getImageFilePartObservable(picList)
                .flatMap(new Func1<List<MultipartBody.Part>, Observable<BoMaterial>>() {
                    @Override
                    public Observable<BoMaterial> call(List<MultipartBody.Part> parts) {
                        // Each text field is wrapped as its own RequestBody, and the number of
                        // parts is sent along with the parts.
                        RequestBody projId = RequestBodyUtils.toRequestBody(projectId);
                        RequestBody req = RequestBodyUtils.toRequestBody(state);
                        RequestBody time= RequestBodyUtils.toRequestBody(date);
                        RequestBody place = RequestBodyUtils.toRequestBody(location);
                        return retrofitClient.get(MaterialApi.class).postMaterialTrace(id, projId, req, place,
                                time, parts, parts.size())
                                .flatMap(new Func1<Response<Object>, Observable<BoMaterial>>() {
                                    @Override
                                    public Observable<BoMaterial> call(Response<Object> objectResponse) {
                                        // After the upload response is checked, its body is
                                        // dropped and the chain switches to getMaterialById. The
                                        // emitted value is therefore the reloaded material, or
                                        // null when projectId or id is empty.
                                        ResponseUtils.handle(objectResponse);
                                        // reload the material after the trace was posted
                                        return getMaterialById(projectId, id);
                                    }
                                });
                    }
                });

    }
}
