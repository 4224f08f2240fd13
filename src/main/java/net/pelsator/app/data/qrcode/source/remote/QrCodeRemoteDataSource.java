/*
 * Fetches QR codes from the server through QrCodeApi on the shared RetrofitClient and turns the
 * responses into BoQrCode objects tagged with the requested project id. Each request builds a JSON
 * "where" string. The sync and paging methods fill it through fillUpdateAt with an updatedAt
 * greater-than condition, so only records changed after a given timestamp are requested. The id
 * and code lookups filter on those fields instead. Every response passes through
 * ResponseUtils.handle before its body is read, and the count methods emit a SyncCount instead of
 * records.
 */
package net.pelsator.app.data.qrcode.source.remote;

import android.text.TextUtils;

import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.common.constant.QrCodeTypeEnum;
import net.pelsator.app.common.exception.common.ParametersNullException;
import net.pelsator.app.common.util.BimTextUtils;
import net.pelsator.app.data.qrcode.BoQrCode;
import net.pelsator.app.data.qrcode.NetQrCode;
import net.pelsator.app.data.qrcode.QrCodeDataSource;
import net.pelsator.app.data.qrcode.api.QrCodeApi;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.net.RequestBodyUtils;
import net.pelsator.net.ResponseUtils;
import net.pelsator.net.RetrofitClient;
import net.pelsator.net.base.SyncCount;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

import rx.Observable;
import rx.functions.Func1;

/**
 * 二维码从远端数据获取数据
 */
public class QrCodeRemoteDataSource implements QrCodeDataSource {

    /**
     * Taken from the app data operators at construction. Each call asks it for a QrCodeApi
     * implementation.
     */
    private final RetrofitClient retrofitClient;

    @Inject
    public QrCodeRemoteDataSource(AppDataOperatorsImpl appDataOperators) {
        this.retrofitClient = appDataOperators.getRetrofitClient();
    }

    @Override
    public Observable<SyncCount> getProjectSyncQrsCount(final String projectId, String updateAt) {
        // With a null or empty updateAt the filter stays "{}", so no time condition is sent. With
        // updateAt T it becomes {"updatedAt":{"$gt":"T"}}.
        JSONObject whereObj = new JSONObject();
        fillUpdateAt(whereObj, updateAt);
        return retrofitClient.get(QrCodeApi.class).getSyncQrsCount(projectId, whereObj.toString())
                .map(new Func1<Response<SyncCount>, SyncCount>() {
                    @Override
                    public SyncCount call(Response<SyncCount> syncCountResponse) {
                        // Applied before body() so that the response is checked before its body is
                        // returned as the count.
                        ResponseUtils.handle(syncCountResponse);
                        return syncCountResponse.body();
                    }
                });
    }

    @Override
    public Observable<SyncCount> getSyncPrintedQrsCountByType(final String projectId, QrCodeTypeEnum type, String updateAt) {
        JSONObject whereObj = new JSONObject();
        fillUpdateAt(whereObj, updateAt);
        // type.getKey() supplies the type query parameter. A null type throws NullPointerException
        // here, before any request is built.
        return retrofitClient.get(QrCodeApi.class).getSyncPrintedQrsCountByType(projectId, type.getKey(), whereObj.toString())
                .map(new Func1<Response<SyncCount>, SyncCount>() {
                    @Override
                    public SyncCount call(Response<SyncCount> syncCountResponse) {
                        ResponseUtils.handle(syncCountResponse);
                        return syncCountResponse.body();
                    }
                });
    }

    @Override
    public Observable<SyncCount> getSyncPrintedQrsCount(final String projectId, final String modelId, String updateAt) {
        JSONObject whereObj = new JSONObject();
        fillUpdateAt(whereObj, updateAt);
        // The model id is sent as the mouldIds query parameter. The printed=true flag comes from
        // the endpoint path.
        return retrofitClient.get(QrCodeApi.class).getSyncPrintedQrsCount(projectId, modelId, whereObj.toString())
                .map(new Func1<Response<SyncCount>, SyncCount>() {
                    @Override
                    public SyncCount call(Response<SyncCount> syncCountResponse) {
                        ResponseUtils.handle(syncCountResponse);
                        return syncCountResponse.body();
                    }
                });
    }

    @Override
    public Observable<List<BoQrCode>> getProjectQrCodes(final String projectId, String updateAt, int skip, int limit) {
        JSONObject whereObj = new JSONObject();
        fillUpdateAt(whereObj, updateAt);
        // skip and limit pass straight through as query parameters. Paging and its bounds are left
        // to the caller and the server.
        return retrofitClient.get(QrCodeApi.class)
                .getQrCodes(projectId, whereObj.toString(), skip, limit)
                .map(new Func1<Response<List<NetQrCode>>, List<BoQrCode>>() {
                    @Override
                    public List<BoQrCode> call(Response<List<NetQrCode>> listResponse) {
                        ResponseUtils.handle(listResponse);
                        List<NetQrCode> nets = listResponse.body();
                        // projectId is captured as final so that each converted record is stamped
                        // with the requested project.
                        return BoQrCode.fromNets(projectId, nets);
                    }
                });
    }

    @Override
    public Observable<List<BoQrCode>> getPrintedQrCodesByType(final String projectId, QrCodeTypeEnum type, String updateAt, int skip, int limit) {
        final JSONObject whereObj = new JSONObject();
        fillUpdateAt(whereObj, updateAt);
        return retrofitClient.get(QrCodeApi.class)
                .getPrintedQrCodesByType(projectId, type.getKey(), whereObj.toString(), skip, limit)
                .map(new Func1<Response<List<NetQrCode>>, List<BoQrCode>>() {
                    @Override
                    public List<BoQrCode> call(Response<List<NetQrCode>> listResponse) {
                        ResponseUtils.handle(listResponse);
                        List<NetQrCode> nets = listResponse.body();
                        return BoQrCode.fromNets(projectId, nets);
                    }
                });
    }

    @Override
    public Observable<List<BoQrCode>> getProjectPrintedQrCodes(final String projectId, final String modelId, String updateAt, int skip, int limit) {
        final JSONObject whereObj = new JSONObject();
        fillUpdateAt(whereObj, updateAt);
        return retrofitClient.get(QrCodeApi.class)
                .getPrintedQrCodes(projectId, modelId, whereObj.toString(), skip, limit)
                .map(new Func1<Response<List<NetQrCode>>, List<BoQrCode>>() {
                    @Override
                    public List<BoQrCode> call(Response<List<NetQrCode>> listResponse) {
                        ResponseUtils.handle(listResponse);
                        List<NetQrCode> nets = listResponse.body();
                        return BoQrCode.fromNets(projectId, nets);
                    }
                });
    }

    @Override
    public Observable<List<BoQrCode>> getProjectQrCodesByIds(final String projectId, List<String> ids) {
        // Builds an $in filter on _id with no updatedAt condition. For ids a and b, the where
        // string is {"_id":{"$in":["a","b"]}}. The request uses the overload without skip or
        // limit.
        final JSONObject whereObj = new JSONObject();
        try {
            JSONObject inObj = new JSONObject();
            inObj.put("$in", new JSONArray(ids));
            whereObj.put("_id", inObj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return retrofitClient.get(QrCodeApi.class).getQrCodes(projectId, whereObj.toString())
                .map(new Func1<Response<List<NetQrCode>>, List<NetQrCode>>() {
                    @Override
                    public List<NetQrCode> call(Response<List<NetQrCode>> listResponse) {
                        ResponseUtils.handle(listResponse);
                        return listResponse.body();
                    }
                })
                .map(new Func1<List<NetQrCode>, List<BoQrCode>>() {
                    @Override
                    public List<BoQrCode> call(List<NetQrCode> netQrCodes) {
                        return BoQrCode.fromNets(projectId, netQrCodes);
                    }
                });
    }

    @Override
    public Observable<BoQrCode> getProjectQrCodeByCode(final String projectId, String code) {
        // When this check on projectId and code is true, the failure is delivered to subscribers
        // as an error Observable instead of being thrown, and no request is made.
        if (BimTextUtils.isNull(projectId, code)) {
            return Observable.error(new ParametersNullException());
        } else {
            JSONObject whereObj = new JSONObject();
            try {
                // Filters on the exact code only. No updatedAt condition is added.
                whereObj.put("code", code);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Observable<Response<List<NetQrCode>>> net = retrofitClient
                    .get(QrCodeApi.class).getQrCodes(projectId, whereObj.toString());
            return net.map(new Func1<Response<List<NetQrCode>>, NetQrCode>() {
                @Override
                public NetQrCode call(Response<List<NetQrCode>> listResponse) {
                    ResponseUtils.handle(listResponse);
                    List<NetQrCode> nets = listResponse.body();
                    // A null or empty body yields null, and that value is what the next map passes
                    // to fromNet.
                    return nets != null && !nets.isEmpty() ? nets.get(0) : null;
                }
            }).map(new Func1<NetQrCode, BoQrCode>() {
                @Override
                public BoQrCode call(NetQrCode netQrCode) {
                    return BoQrCode.fromNet(projectId, netQrCode);
                }
            });
        }
    }

    @Override
    public Observable<BoQrCode> getDocumentShareQrCode(final String projectId, List<String> documnetIds, String expiredAt) {
        // The POST body carries projectId, expiredAt and the list of document ids. The server
        // answers with one NetQrCode, which is mapped with the same projectId.
        JSONObject bodyObj = new JSONObject();
        try {
            bodyObj.put("projectId", projectId);
            bodyObj.put("expiredAt", expiredAt);
            bodyObj.put("documentIds", new JSONArray(documnetIds));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return retrofitClient.get(QrCodeApi.class).postDocumentShareQrCode(RequestBodyUtils.toJsonBody(bodyObj.toString()))
                .map(new Func1<Response<NetQrCode>, NetQrCode>() {
                    @Override
                    public NetQrCode call(Response<NetQrCode> netQrCodeResponse) {
                        ResponseUtils.handle(netQrCodeResponse);
                        return netQrCodeResponse.body();
                    }
                })
                .map(new Func1<NetQrCode, BoQrCode>() {
                    @Override
                    public BoQrCode call(NetQrCode netQrCode) {
                        return BoQrCode.fromNet(projectId, netQrCode);
                    }
                });
    }

    /**
     * 添加 updatedAt 大于 updateAt 的筛选条件
     */
    private void fillUpdateAt(JSONObject whereObj, String updateAt) {
        // Nothing is added for a null whereObj or a null or empty updateAt. Otherwise any
        // updatedAt key already in whereObj is replaced by the greater-than condition.
        try {
            if (whereObj != null && !TextUtils.isEmpty(updateAt)) {
                JSONObject gtObj = new JSONObject();
                gtObj.put("$gt", updateAt);
                whereObj.put("updatedAt", gtObj);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reusable mapper: it checks the response and converts only the first record, using its
     * projectId field, which must be set first. It returns null for a null or empty body.
     */
    static class FirstQrCodeOfResponse implements Func1<Response<List<NetQrCode>>, BoQrCode> {
        String projectId;

        @Override
        public BoQrCode call(Response<List<NetQrCode>> listResponse) {
            ResponseUtils.handle(listResponse);
            List<NetQrCode> netQrCodes = listResponse.body();
            if (netQrCodes != null && !netQrCodes.isEmpty()) {
                NetQrCode qrCode = netQrCodes.get(0);
                return BoQrCode.fromNet(projectId, qrCode);
            }
            return null;
        }
    }

}
