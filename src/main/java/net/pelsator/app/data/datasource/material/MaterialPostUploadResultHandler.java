/*
 * Turns the reply to a single-material upload into an id marker. On an accepted response, it
 * deletes that material's temp row and emits null. Otherwise it emits the material id, so only
 * failed ids come through as values.
 */
package net.pelsator.app.data.datasource.material;

import net.pelsator.net.material.NetMaterialPostResponse;

import retrofit2.Response;

import rx.Observable;
import rx.functions.Func1;

class MaterialPostUploadResultHandler implements Func1<Response<NetMaterialPostResponse>, Observable<String>> {
    final MaterialPostUploader parent;

    MaterialPostUploadResultHandler(MaterialPostUploader parent) {
        this.parent = parent;
    }

    @Override
    public Observable<String> call(Response<NetMaterialPostResponse> netMaterialPostResponseResponse) {
        Observable<String> observable;
        if (parent.owner.appDataOperators.getRetrofitClient().responseHandle(netMaterialPostResponseResponse)) {
            // The material id serves as the temp row's primary key.
            parent.owner.appDataOperators.getDaoSession().getDbTempMaterialDao().deleteByKeyInTx(new String[]{parent.boMaterial.getMaterialId()});
            observable = Observable.just(null);
        } else {
            observable = Observable.just(parent.boMaterial.getMaterialId());
        }
        return observable;
    }
}
