/*
 * Posts one material's multipart body to MaterialApi.postMaterialsTraceOld under materialId and
 * passes the reply to MaterialPostUploadResultHandler. That handler reads boMaterial's id. Owner,
 * materialId and boMaterial must be set first.
 */
package net.pelsator.app.data.datasource.material;

import net.pelsator.app.data.material.api.MaterialApi;
import net.pelsator.app.domain.businessobject.material.BoMaterial;

import okhttp3.MultipartBody;

import rx.Observable;
import rx.functions.Func1;

class MaterialPostUploader implements Func1<MultipartBody, Observable<String>> {
    MaterialPost owner;
    String materialId;
    BoMaterial boMaterial;

    @Override
    public Observable<String> call(MultipartBody multipartBody) {
        return owner.appDataOperators.getRetrofitClient().get(MaterialApi.class)
                .postMaterialsTraceOld(materialId, multipartBody)
                .flatMap(new MaterialPostUploadResultHandler(this));
    }
}
