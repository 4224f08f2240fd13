/*
 * Handles the server reply to a batch material post. On an accepted response, it keeps the body
 * for postPhotos, deletes the posted temp rows by key and starts progress at 0 of photoAllSize.
 * Otherwise it emits a BimHttpRTException with code 500.
 */
package net.pelsator.app.data.datasource.material;

import java.util.List;

import net.pelsator.app.common.exception.common.BimHttpRTException;
import net.pelsator.app.domain.businessobject.BoProgress;
import net.pelsator.net.material.NetMaterialPostResponse;

import retrofit2.Response;

import rx.Observable;
import rx.functions.Func1;

class MaterialPostResponseHandler implements Func1<Response<List<NetMaterialPostResponse>>, Observable<BoProgress>> {
    MaterialPost owner;
    /**
     * Primary keys of the posted temp materials, deleted together in one transaction.
     */
    List allMaterialIdList;
    @Override
    public Observable<BoProgress> call(Response<List<NetMaterialPostResponse>> listResponse) {

        Observable<BoProgress> observable;
        if (owner.appDataOperators.getRetrofitClient().responseHandle(listResponse)) {
            // Must be stored before postPhotos runs, since postPhotos reads it.
            owner.materialPostResponseList = listResponse.body();
            owner.appDataOperators.getDaoSession().getDbTempMaterialDao().deleteByKeyInTx(allMaterialIdList);
            observable = Observable.just(new BoProgress(0, owner.photoAllSize));
        } else {
            observable = Observable.error(new BimHttpRTException(500));
        }
        return observable;
    }
}
