/*
 * Uploads material trace data and its photos. Once MaterialPostResponseHandler stores the server's
 * post responses in materialPostResponseList, postPhotos looks up each response's local photo
 * paths in photoMap by material id. It zips them into multipart parts and sends them with the
 * response's material and trace ids, emitting a BoProgress of photos sent so far against
 * photoAllSize. createMap builds the form fields that MaterialPostMultipartBuilder sends with each
 * material.
 */
package net.pelsator.app.data.datasource.material;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import net.pelsator.app.common.exception.common.DataNotFoundException;
import net.pelsator.app.data.material.api.MaterialApi;
import net.pelsator.app.domain.businessobject.BoProgress;
import net.pelsator.app.domain.businessobject.material.BoMaterial;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.base.global.AppNetStatus;
import net.pelsator.net.RequestBodyUtils;
import net.pelsator.net.material.NetMaterialPostResponse;

import okhttp3.MultipartBody;

import retrofit2.Response;

import rx.Observable;
import rx.functions.Func1;

/**
 * 上传数据
 */
public class MaterialPost {
    /**
     * Package-private so the helper functions in this package can reach it through owner.
     */
    AppDataOperatorsImpl appDataOperators;
    private AppNetStatus appNetStatus;

    /**
     * Set by MaterialPostResponseHandler from the server reply; postPhotos needs it to be
     * non-empty.
     */
    List<NetMaterialPostResponse> materialPostResponseList;
    private Map<String, List<String>> photoMap;
    /**
     * Total photo count used for progress; MaterialPostCompletion uploads photos only when it is
     * above zero.
     */
    int photoAllSize = 0;
    /**
     * Running count of uploaded photos across all responses; nothing here resets it between calls.
     */
    private int nowPhoto = 0;
    @Inject
    public MaterialPost(AppDataOperatorsImpl appDataOperators, AppNetStatus appNetStatus) {
        this.appDataOperators = appDataOperators;
        this.appNetStatus = appNetStatus;
    }

    public Observable<BoProgress> postPhotos() {
        // With no responses, emits DataNotFoundException instead of uploading. flatMap merges the
        // per-material uploads, so progress events may arrive in any order across materials.
        return materialPostResponseList != null && materialPostResponseList.size() > 0 ? Observable.from(materialPostResponseList).flatMap(new rx.functions.Func1<NetMaterialPostResponse, Observable<BoProgress>>() {
            @Override
            public Observable<BoProgress> call(final NetMaterialPostResponse netMaterialPostResponse) {
                List<String> pathList = photoMap.get(netMaterialPostResponse.getMaterialId());
                final Observable<List<MultipartBody.Part>> partList = RequestBodyUtils.getZipImageFilePartObservable(appDataOperators.getAppContext(), pathList);
                return partList.flatMap(new rx.functions.Func1<List<MultipartBody.Part>, Observable<BoProgress>>() {
                    @Override
                    public Observable<BoProgress> call(List<MultipartBody.Part> parts) {
                        // The number of parts produced for this material is sent to the server and
                        // added to the running count.
                        final int imageSize = parts.size();
                        final List<MultipartBody.Part> mPartList = parts;
                        return appDataOperators.getRetrofitClient().get(MaterialApi.class)
                                .putMaterialPhoto(netMaterialPostResponse.getMaterialId(), netMaterialPostResponse.getTraceId(), imageSize, mPartList)
                                .flatMap(new rx.functions.Func1<Response<Object>, Observable<BoProgress>>() {
                                    @Override
                                    public Observable<BoProgress> call(Response<Object> objectResponse) {
                                        // Example: with photoAllSize 5, a material with 2 parts
                                        // and then one with 3 emit BoProgress(2, 5) and then
                                        // BoProgress(5, 5).
                                        nowPhoto += imageSize;
                                        return Observable.just(new BoProgress(nowPhoto, photoAllSize));
                                    }
                                });
                    }
                });
            }
        }) : Observable.error(new DataNotFoundException());
    }

    /**
     * Builds the text fields for one material: the cached project id, the material id, the target
     * state and the location.
     */
    final HashMap<String, String> createMap(String location, BoMaterial boMaterial) {
        HashMap<String, String> commitMap = new HashMap<>();
        String projectId = appDataOperators.getAppBaseCache().getProjectId();
        commitMap.put("projectId", projectId);
        commitMap.put("materialId", boMaterial.getMaterialId());
        String state;
        // A set jump state takes priority over the next state; when both ids are set, the jump id
        // is sent.
        if (!TextUtils.isEmpty(boMaterial.getJumpStateId())) {
            state = boMaterial.getJumpStateId();
        } else {
            state = boMaterial.getNextStateId();
        }
        commitMap.put("state", state);
        // A null location becomes an empty string, so the field is always present.
        commitMap.put("location", location == null ? "" : location);
        return commitMap;
    }



}
