/*
 * Pushes locally changed materials to the server through MaterialManager. getUploadCount reports
 * how many changed materials are waiting, read synchronously. uploadOfflineMaterials refuses to
 * start without a network or while the database is inside a transaction. Otherwise it posts the
 * updates and emits a single SUCCESS once the upload stream completes.
 */
package net.pelsator.app.data.datasource.offline.upload;

import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.common.constant.ResultEnums;
import net.pelsator.app.common.exception.common.AlreadyUploadException;
import net.pelsator.app.common.exception.common.NetworkConnectionException;
import net.pelsator.app.data.manager.material.MaterialManager;
import net.pelsator.app.domain.businessobject.material.VoMaterial;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.base.global.AppNetStatus;

import rx.Observable;
import rx.functions.Func1;

public class UploadOfflineMaterialAction {

    private MaterialManager materialManager;
    private AppDataOperatorsImpl appDataOperators;

    private AppNetStatus appNetStatus;

    @Inject
    public UploadOfflineMaterialAction(AppDataOperatorsImpl appDataOperators, AppNetStatus appNetStatus, MaterialManager materialManager) {
        this.appDataOperators = appDataOperators;
        this.appNetStatus = appNetStatus;
        this.materialManager = materialManager;
    }

    public int getUploadCount() {
        final List<VoMaterial> voMaterials = materialManager.getUpdatedMaterialsSync();
        // A null list counts as zero pending materials.
        if(voMaterials == null) {
            return 0;
        } else {
            return voMaterials.size();
        }
    }

    public Observable<ResultEnums> uploadOfflineMaterials() {
        if(!appNetStatus.isNetworkConnected()) {
            return Observable.error(new NetworkConnectionException());
        } else if(appDataOperators.getDaoSession().getDatabase().inTransaction()){
            return Observable.error(new AlreadyUploadException());
        } else {

            // count() waits until the whole post stream completes and then emits one value, so
            // SUCCESS arrives once whatever the number of items; an error in the stream is passed
            // on instead.
            return materialManager.postUpatedMaterials().count().map(new Func1<Integer, ResultEnums>() {
                @Override
                public ResultEnums call(Integer integer) {
                    return ResultEnums.SUCCESS;
                }
            });
        }
    }


}
