/*
 * Turns DocumentApi calls into business objects. Each method builds its request parts or a JSON
 * body or "where" filter, then fetches the API service from the Retrofit client on each call. The
 * result passes through map steps: ResponseUtils.handle checks the response, and the body is
 * converted with the DocumentInfoDataMapper or BoDocument.fromNets. A JSONException while building
 * a body is only printed, and the request is still sent with whatever JSON was built so far.
 */
package net.pelsator.app.data.document.source.remote;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.data.document.BoDocument;
import net.pelsator.app.data.document.DocumentsDataSource;
import net.pelsator.app.data.document.api.DocumentApi;
import net.pelsator.app.data.entitymapper.document.DocumentInfoDataMapper;
import net.pelsator.app.domain.businessobject.document.BoDocumentInfo;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.net.RequestBodyUtils;
import net.pelsator.net.ResponseUtils;
import net.pelsator.net.RetrofitClient;
import net.pelsator.net.base.CommonCount;
import net.pelsator.net.document.NetDocument;
import net.pelsator.net.document.NetDocumentInfo;
import net.pelsator.net.selectionset.NetSelectionSet;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

import rx.Observable;
import rx.functions.Func1;

public class DocumentsRemoteDataSource implements DocumentsDataSource {
    private final DocumentInfoDataMapper documentInfoDataMapper;
    private final RetrofitClient retrofitClient;

    @Inject
    public DocumentsRemoteDataSource(AppDataOperatorsImpl appDataOperators, DocumentInfoDataMapper documentInfoDataMapper) {
        // Only the Retrofit client is kept; the operators object is not stored.
        this.retrofitClient = appDataOperators.getRetrofitClient();
        this.documentInfoDataMapper = documentInfoDataMapper;
    }


    /**
     * Each string becomes a text RequestBody and the local path becomes the file part. The
     * response is checked before its body is mapped, so a rejected upload reaches the subscriber
     * as an error.
     */
    public Observable<BoDocumentInfo> postDocument(String name, String path, String type, String parentId, String projectId) {
        MultipartBody.Part file = RequestBodyUtils.getFilePart(path);
        RequestBody requestName = RequestBodyUtils.toRequestBody(name);
        RequestBody requestType = RequestBodyUtils.toRequestBody(type);
        RequestBody requestParentId = RequestBodyUtils.toRequestBody(parentId);
        RequestBody requestProjectId = RequestBodyUtils.toRequestBody(projectId);
        return retrofitClient.get(DocumentApi.class)
                .postDocument(requestName, file, requestType, requestParentId, requestProjectId)
                .map(new Func1<Response<NetDocumentInfo>, NetDocumentInfo>() {
                    @Override
                    public NetDocumentInfo call(Response<NetDocumentInfo> response) {
                        ResponseUtils.handle(response);
                        return response.body();
                    }
                }).map(new Func1<NetDocumentInfo, BoDocumentInfo>() {
                    @Override
                    public BoDocumentInfo call(NetDocumentInfo info) {
                        return documentInfoDataMapper.transNetToBo(info);
                    }
                });
    }

    /**
     * Builds a body such as {"models":[{"modelId":"m1","uuids":["a","b"]}]} for modelId "m1" and
     * elements "a","b". An empty modelId or null elementIds sends "{}". A call with exactly two
     * strings resolves to the selection-set overload below, not to this one.
     */
    public Observable<BoDocumentInfo> updateDocument(String documentId, String modelId, String... elementIds) {
        JSONObject jsonbody = new JSONObject();
        if (!TextUtils.isEmpty(modelId) && elementIds != null) {
            try {

                JSONObject linkedEntity = new JSONObject();
                linkedEntity.put("modelId", modelId);
                linkedEntity.put("uuids", new JSONArray(Arrays.asList(elementIds)));

                JSONArray models = new JSONArray();
                models.put(linkedEntity);
                jsonbody.put("models", models);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        RequestBody body = RequestBodyUtils.toJsonBody(jsonbody.toString());
        return retrofitClient.get(DocumentApi.class).putDocument(documentId, body)
                .map(new Func1<Response<NetDocumentInfo>, NetDocumentInfo>() {
                    @Override
                    public NetDocumentInfo call(Response<NetDocumentInfo> response) {
                        ResponseUtils.handle(response);
                        return response.body();
                    }
                }).map(new Func1<NetDocumentInfo, BoDocumentInfo>() {
                    @Override
                    public BoDocumentInfo call(NetDocumentInfo info) {
                        return documentInfoDataMapper.transNetToBo(info);
                    }
                });
    }

    /**
     * Sends {"selectionSetIds":["s1"]} for selection id "s1". An empty or null id sends "{}".
     */
    public Observable<BoDocumentInfo> updateDocument(String documentId, String selectionid) {
        JSONObject jsonbody = new JSONObject();
        if (!TextUtils.isEmpty(selectionid)) {
            try {
                JSONArray selectionSetIds = new JSONArray();
                selectionSetIds.put(selectionid);
                jsonbody.put("selectionSetIds", selectionSetIds);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        RequestBody body = RequestBodyUtils.toJsonBody(jsonbody.toString());
        return retrofitClient.get(DocumentApi.class).putDocument(documentId, body)
                .map(new Func1<Response<NetDocumentInfo>, NetDocumentInfo>() {
                    @Override
                    public NetDocumentInfo call(Response<NetDocumentInfo> response) {
                        ResponseUtils.handle(response);
                        return response.body();
                    }
                }).map(new Func1<NetDocumentInfo, BoDocumentInfo>() {
                    @Override
                    public BoDocumentInfo call(NetDocumentInfo info) {
                        return documentInfoDataMapper.transNetToBo(info);
                    }
                });
    }

    /**
     * Lists the documents under one folder of a project. An empty or null parentId asks for
     * top-level documents.
     */
    public Observable<List<BoDocument>> getDocuments(String projectId, String parentId) {
        JSONObject json = new JSONObject();
        try {
            if (TextUtils.isEmpty(parentId)) {
                // JSONObject.NULL is needed because org.json removes the key when put is given a
                // Java null. The filter would then be "{}" and would match every parent, not only
                // the top level.
                json.put("parentId", JSONObject.NULL);
            } else {
                json.put("parentId", parentId);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return retrofitClient.get(DocumentApi.class).getDocumentsByWhere(projectId, json.toString()).map(new Func1<Response<List<NetDocument>>, List<NetDocument>>() {
            @Override
            public List<NetDocument> call(Response<List<NetDocument>> listResponse) {
                // A rejected response is raised as an error, so callers can tell failure from an
                // empty folder.
                ResponseUtils.handle(listResponse);
                return listResponse.body();
            }
        }).map(new Func1<List<NetDocument>, List<BoDocument>>() {
            @Override
            public List<BoDocument> call(List<NetDocument> netDocumentInfos) {
                return BoDocument.fromNets(netDocumentInfos);
            }
        });
    }

    /**
     * Emits null when the server returns no body. Otherwise it emits the documents embedded in the
     * selection set.
     */
    public Observable<List<BoDocument>> getSelectionSetDocuments(String selectionSetId) {
        return retrofitClient.get(DocumentApi.class).getSelectionSetDocuments(selectionSetId).map(new Func1<Response<NetSelectionSet>, List<BoDocument>>() {
            @Override
            public List<BoDocument> call(Response<NetSelectionSet> response) {
                ResponseUtils.handle(response);
                NetSelectionSet set = response.body();
                return set == null ? null : BoDocument.fromNets(set.getDocuments());
            }
        });
    }

    /**
     * With upDateAt "T", the filter is {"updatedAt":{"$gt":"T"}} and counts only documents updated
     * after T. An empty value sends "{}" and counts all documents.
     */
    public Observable<CommonCount> getDocumentsCount(String projectId, String upDateAt) {
        JSONObject container = new JSONObject();
        try {
            if (!TextUtils.isEmpty(upDateAt)) {
                JSONObject gt = new JSONObject();
                gt.put("$gt", upDateAt);
                container.put("updatedAt", gt);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return retrofitClient.get(DocumentApi.class).getDocumentsCount(projectId, container.toString()).map(new Func1<Response<CommonCount>, CommonCount>() {
            @Override
            public CommonCount call(Response<CommonCount> commonCountResponse) {
                ResponseUtils.handle(commonCountResponse);
                return commonCountResponse.body();
            }
        });
    }

    /**
     * Uses the same updatedAt filter as getDocumentsCount, so both can describe the same result
     * set. The endpoint orders by updatedAt, and limit and skip page through it; for example,
     * limit 50 and skip 100 return the third page of 50.
     */
    public Observable<List<BoDocumentInfo>> getDocuments(String projectId, int limit, int skip, String upDateAt) {
        JSONObject container = new JSONObject();
        try {
            if (!TextUtils.isEmpty(upDateAt)) {
                JSONObject gt = new JSONObject();
                gt.put("$gt", upDateAt);
                container.put("updatedAt", gt);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return retrofitClient.get(DocumentApi.class).getDocuments(projectId, limit, skip, container.toString())
                .map(new Func1<Response<List<NetDocumentInfo>>, List<BoDocumentInfo>>() {
                    @Override
                    public List<BoDocumentInfo> call(Response<List<NetDocumentInfo>> listResponse) {
                        // A rejected response is raised as an error before the body is mapped.
                        ResponseUtils.handle(listResponse);
                        List<NetDocumentInfo> netDocumentInfos = listResponse.body();
                        return documentInfoDataMapper.transListNetToBo(netDocumentInfos);
                    }
                });
    }
}
