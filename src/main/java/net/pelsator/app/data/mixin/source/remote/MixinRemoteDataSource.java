/*
 * Fetches mixin data from the server through MixinApi, which is obtained from the shared
 * RetrofitClient. Methods that filter build a JSON where object and pass its string form as a
 * query parameter. Each Retrofit Response is passed to ResponseUtils.handle before its body is
 * converted into CommonCount, BoMixinInfo or BoDocumentInfo. The request and the mapping both sit
 * in the returned Observable chain, so nothing happens until it is subscribed.
 */
package net.pelsator.app.data.mixin.source.remote;

import android.text.TextUtils;

import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.data.mixin.BoMixinInfo;
import net.pelsator.app.data.mixin.MixinDataSource;
import net.pelsator.app.data.mixin.api.MixinApi;
import net.pelsator.app.domain.businessobject.document.BoDocumentInfo;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.net.ResponseUtils;
import net.pelsator.net.RetrofitClient;
import net.pelsator.net.base.CommonCount;
import net.pelsator.net.document.NetDocumentInfo;
import net.pelsator.net.mixins.NetMixinInfo;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

import rx.Observable;
import rx.functions.Func1;

public class MixinRemoteDataSource implements MixinDataSource {

    /**
     * Taken once from AppDataOperatorsImpl at construction; every method asks it for a MixinApi.
     */
    private final RetrofitClient retrofitClient;

    @Inject
    public MixinRemoteDataSource(AppDataOperatorsImpl appDataOperators) {
        this.retrofitClient = appDataOperators.getRetrofitClient();
    }

    @Override
    public Observable<CommonCount> getMixinsCount(String projectId, String updateAt) {
        // The filter starts empty, so a null or empty updateAt sends "{}". With updateAt "T" the
        // string becomes {"updatedAt":{"$gt":"T"}}, which limits the count to mixins whose
        // updatedAt is greater than T.
        JSONObject whereObj = new JSONObject();
        try {
            if (!TextUtils.isEmpty(updateAt)) {
                JSONObject gtObj = new JSONObject();
                gtObj.put("$gt", updateAt);
                whereObj.put("updatedAt", gtObj);
            }
        } catch (JSONException e) {
            // A JSONException is only printed; the request is still sent with whatever the filter
            // held, at worst the empty object.
            e.printStackTrace();
        }
        return retrofitClient.get(MixinApi.class).getMixinsCount(projectId, whereObj.toString())
                .map(new Func1<Response<CommonCount>, CommonCount>() {
                    @Override
                    public CommonCount call(Response<CommonCount> commonCountResponse) {
                        // The body is read only after ResponseUtils.handle returns normally for
                        // this response.
                        ResponseUtils.handle(commonCountResponse);
                        return commonCountResponse.body();
                    }
                });
    }

    @Override
    public Observable<List<BoMixinInfo>> getMixinsByProjectId(String projectId, int limit, int skip, String updateAt) {
        // Same updatedAt filter as getMixinsCount. limit and skip pass through unchanged, so limit
        // 20 with skip 40 asks for the third page of 20 in updatedAt order.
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
        return retrofitClient.get(MixinApi.class).getMixinsByProjectId(projectId, limit, skip, whereObj.toString())
                .map(new Func1<Response<List<NetMixinInfo>>, List<BoMixinInfo>>() {
                    @Override
                    public List<BoMixinInfo> call(Response<List<NetMixinInfo>> listResponse) {
                        ResponseUtils.handle(listResponse);
                        // The list body is converted in one call by BoMixinInfo.fromNets.
                        return BoMixinInfo.fromNets(listResponse.body());
                    }
                });
    }
    /**
     * The three by-id reads differ only in which MixinApi endpoint they call, and each maps the
     * body through BoMixinInfo.fromNet.
     */
    @Override
    public Observable<BoMixinInfo> getMixinSpreadSheetsById(String mixinId) {
        return retrofitClient.get(MixinApi.class).getMixinSpreadSheetsById(mixinId)
                .map(new Func1<Response<NetMixinInfo>, BoMixinInfo>() {
                    @Override
                    public BoMixinInfo call(Response<NetMixinInfo> netMixinInfoResponse) {
                        ResponseUtils.handle(netMixinInfoResponse);
                        return BoMixinInfo.fromNet(netMixinInfoResponse.body());
                    }
                });
    }

    @Override
    public Observable<BoMixinInfo> getMixinDocumentsById(String mixinId) {
        return retrofitClient.get(MixinApi.class).getMixinDocumentsById(mixinId)
                .map(new Func1<Response<NetMixinInfo>, BoMixinInfo>() {
                    @Override
                    public BoMixinInfo call(Response<NetMixinInfo> netMixinInfoResponse) {
                        ResponseUtils.handle(netMixinInfoResponse);
                        return BoMixinInfo.fromNet(netMixinInfoResponse.body());
                    }
                });
    }

    @Override
    public Observable<BoMixinInfo> getMixinPropertiesById(String mixinId) {
        return retrofitClient.get(MixinApi.class).getMixinPropertiesById(mixinId)
                .map(new Func1<Response<NetMixinInfo>, BoMixinInfo>() {
                    @Override
                    public BoMixinInfo call(Response<NetMixinInfo> netMixinInfoResponse) {
                        ResponseUtils.handle(netMixinInfoResponse);
                        return BoMixinInfo.fromNet(netMixinInfoResponse.body());
                    }
                });
    }

    @Override
    public Observable<List<BoDocumentInfo>> getMixinDirDocumentsById(String projectId, String parentId) {
        // A non-empty parentId becomes {"parentId":"<id>"}; otherwise the filter stays "{}" and
        // the request carries no parent restriction.
        JSONObject whereObj = new JSONObject();
        try {
            if (!TextUtils.isEmpty(parentId)) {
                whereObj.put("parentId", parentId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return retrofitClient.get(MixinApi.class).getMixinDirDocumentsById(projectId, whereObj.toString())
                .map(new Func1<Response<List<NetDocumentInfo>>, List<BoDocumentInfo>>() {
                    @Override
                    public List<BoDocumentInfo> call(Response<List<NetDocumentInfo>> netMixinInfoResponse) {
                        ResponseUtils.handle(netMixinInfoResponse);
                        // Documents are mapped with BoDocumentInfo.fromNets, so this method yields
                        // document objects, not mixins.
                        return BoDocumentInfo.fromNets(netMixinInfoResponse.body());
                    }
                });
    }

    /**
     * Reuses the properties endpoint and keeps only the body's type value instead of building a
     * BoMixinInfo.
     */
    @Override
    public Observable<Integer> getMixinTypeById(String mixinId) {
        return retrofitClient.get(MixinApi.class).getMixinPropertiesById(mixinId)
                .map(new Func1<Response<NetMixinInfo>, Integer>() {
                    @Override
                    public Integer call(Response<NetMixinInfo> netMixinInfoResponse) {
                        ResponseUtils.handle(netMixinInfoResponse);
                        return netMixinInfoResponse.body().getType();
                    }
                });
    }
}
