package net.pelsator.app.data.entityextendproperties.source.remote;

import android.text.TextUtils;

import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.common.constant.ResultEnums;
import net.pelsator.app.data.entityextendproperties.EntityExtendPropertiesDataSource;
import net.pelsator.app.data.entityextendproperties.api.EntityExtendPropetiesApi;
import net.pelsator.app.domain.businessobject.entity.BoExpandProperty;
import net.pelsator.app.domain.businessobject.entity.BoExtendProperties;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.net.RequestBodyUtils;
import net.pelsator.net.ResponseUtils;
import net.pelsator.net.RetrofitClient;
import net.pelsator.net.base.CommonCount;
import net.pelsator.net.entity.NetExpandProperties;

import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

import rx.Observable;
import rx.functions.Func1;

/**
 * Implements the extend-properties data source over HTTP using EntityExtendPropetiesApi, built
 * through the RetrofitClient. Each read passes the Response to ResponseUtils.handle before using
 * its body, then converts the network objects with BoExtendProperties.fromNet or fromNets. Filters
 * come in two forms: updatedAt-based JSON "where" strings for the plain project routes, and raw
 * mould-id and updatedAt query values for the offline routes. The update call reports its HTTP
 * outcome as a ResultEnums value instead of an error.
 */
public class EntityExtendPropertiesRemoteDataSource implements EntityExtendPropertiesDataSource {

    /**
     * Taken from AppDataOperatorsImpl when the object is constructed; a new API proxy is requested
     * from it on each call.
     */
    private final RetrofitClient retrofitClient;

    @Inject
    public EntityExtendPropertiesRemoteDataSource(AppDataOperatorsImpl appDataOperators) {
        this.retrofitClient = appDataOperators.getRetrofitClient();
    }

    @Override
    public Observable<BoExtendProperties> getExpandProperty(String projectId, final String uuid) {
        return retrofitClient.get(EntityExtendPropetiesApi.class)
                .getExpandProperty(projectId, uuid)
                .map(new Func1<Response<NetExpandProperties>, BoExtendProperties>() {
                    @Override
                    public BoExtendProperties call(Response<NetExpandProperties> netExpandPropertiesResponse) {
                        // Runs on the raw response before its body is read and converted.
                        ResponseUtils.handle(netExpandPropertiesResponse);
                        NetExpandProperties netExpandProperties = netExpandPropertiesResponse.body();
                        return BoExtendProperties.fromNet(netExpandProperties);
                    }
                });
    }

    @Override
    public Observable<ResultEnums> updateExpandProperty(String projectId, String uuid, List<BoExpandProperty> properties) {
        // Builds a body such as
        // {"properties":[{"name":"a","value":"1"}],"entityId":uuid,"projectId":id}; a null
        // properties list produces an empty array.
        JSONObject object = new JSONObject();
        try {
            JSONArray arr = new JSONArray();
            if (properties != null) {
                for (BoExpandProperty expand : properties) {
                    JSONObject expandObj = new JSONObject();
                    expandObj.put("name", expand.getName());
                    expandObj.put("value", expand.getValue());
                    // _id is included only when it is non-empty, so properties without an id are
                    // sent with just name and value.
                    if (!TextUtils.isEmpty(expand.getId())) {
                        expandObj.put("_id", expand.getId());
                    }
                    arr.put(expandObj);
                }
            }
            object.put("properties", arr);
            object.put("entityId", uuid);
            object.put("projectId", projectId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBodyUtils.toJsonBody(object.toString());
        return retrofitClient.get(EntityExtendPropetiesApi.class)
                .updateExpandProperties(uuid, body)
                .map(new Func1<Response<Object>, ResultEnums>() {
                    @Override
                    public ResultEnums call(Response<Object> objectResponse) {
                        // Any non-2xx status becomes ERROR rather than a stream error; only
                        // transport failures reach onError.
                        return objectResponse.isSuccessful() ? ResultEnums.SUCCESS : ResultEnums.ERROR;
                    }
                });
    }

    @Override
    public Observable<List<BoExtendProperties>> getExpandProperties(String projectId, final String updateAt, int limit, int skip) {
        JSONObject whereObj = new JSONObject();
        try {
            // With updateAt "T" the filter becomes {"updatedAt":{"$gt":"T"}}; a null or empty
            // updateAt leaves "{}", which applies no date filter.
            if (!TextUtils.isEmpty(updateAt)) {
                JSONObject gtObj = new JSONObject();
                gtObj.put("$gt", updateAt);
                whereObj.put("updatedAt", gtObj);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


        // Passes an empty order string; the first map checks the response and unwraps its body,
        // and the second converts the list.
        return retrofitClient.get(EntityExtendPropetiesApi.class)
                .getExpandProperties(projectId, limit, skip, "", whereObj.toString())
                .map(new Func1<Response<List<NetExpandProperties>>, List<NetExpandProperties>>() {
                    @Override
                    public List<NetExpandProperties> call(Response<List<NetExpandProperties>> listResponse) {
                        ResponseUtils.handle(listResponse);
                        return listResponse.body();
                    }
                })
                .map(new Func1<List<NetExpandProperties>, List<BoExtendProperties>>() {
                    @Override
                    public List<BoExtendProperties> call(List<NetExpandProperties> netExpandProperties) {
                        return BoExtendProperties.fromNets(netExpandProperties);
                    }
                });
    }

    @Override
    public Observable<CommonCount> getExpandPropertiesCount(String projectId, String updateAt) {
        // Builds the same where filter as the paged getExpandProperties, so the count matches the
        // pages it describes.
        JSONObject whereObj = new JSONObject();
        try {
            if (!TextUtils.isEmpty(updateAt)) {
                JSONObject gtObj = new JSONObject();
                gtObj.put("$gt", updateAt);
                whereObj.put("updatedAt", gtObj);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return retrofitClient.get(EntityExtendPropetiesApi.class)
                .getExpandPropertiesCount(projectId, whereObj.toString())
                .map(new Func1<Response<CommonCount>, CommonCount>() {
                    @Override
                    public CommonCount call(Response<CommonCount> commonCountResponse) {
                        ResponseUtils.handle(commonCountResponse);
                        return commonCountResponse.body();
                    }
                });
    }

    @Override
    public Observable<List<BoExtendProperties>> getExpandProperties(String projectId, String modelId, String updateAt, int limit, int skip) {
        // A non-empty modelId selects the mould-filtered offline route. A null or empty one
        // switches to the printed route with the same arguments, and Retrofit omits mouldIds there
        // only when it is null. updateAt is passed as a plain query value, not wrapped in a where
        // filter.
        return !TextUtils.isEmpty(modelId) ? retrofitClient.get(EntityExtendPropetiesApi.class)
                .getExtendProperties(projectId, modelId, updateAt, limit, skip)
                .map(new Func1<Response<List<NetExpandProperties>>, List<BoExtendProperties>>() {
                    @Override
                    public List<BoExtendProperties> call(Response<List<NetExpandProperties>> netEntityPropertyResponse) {
                        ResponseUtils.handle(netEntityPropertyResponse);
                        return BoExtendProperties.fromNets(netEntityPropertyResponse.body());
                    }
                }) : retrofitClient.get(EntityExtendPropetiesApi.class)
                .getPrintedExtendProperties(projectId, modelId, updateAt, limit, skip)
                .map(new Func1<Response<List<NetExpandProperties>>, List<BoExtendProperties>>() {
                    @Override
                    public List<BoExtendProperties> call(Response<List<NetExpandProperties>> netEntityPropertyResponse) {
                        ResponseUtils.handle(netEntityPropertyResponse);
                        return BoExtendProperties.fromNets(netEntityPropertyResponse.body());
                    }
                });

    }

    @Override
    public Observable<CommonCount> getExpandPropertiesCount(String projectId, String modelId, String updateAt) {
        // Picks the route by the same modelId test as the paged call above, so each count pairs
        // with the list it counts.
        return !TextUtils.isEmpty(modelId) ? retrofitClient.get(EntityExtendPropetiesApi.class)
                .getExtendPropertiesCount(projectId, modelId, updateAt)
                .map(new Func1<Response<CommonCount>, CommonCount>() {
                    @Override
                    public CommonCount call(Response<CommonCount> commonCountResponse) {
                        ResponseUtils.handle(commonCountResponse);
                        return commonCountResponse.body();
                    }
                }) : retrofitClient.get(EntityExtendPropetiesApi.class)
                .getPrintedExtendPropertiesCount(projectId, modelId, updateAt)
                .map(new Func1<Response<CommonCount>, CommonCount>() {
                    @Override
                    public CommonCount call(Response<CommonCount> commonCountResponse) {
                        ResponseUtils.handle(commonCountResponse);
                        return commonCountResponse.body();
                    }
                });
    }


}
