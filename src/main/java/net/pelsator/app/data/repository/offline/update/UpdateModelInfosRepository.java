/*
 * Refreshes and clears the model-related offline data, meaning the material entity infos and the
 * expand properties, through IUpdateModelInfos. Its update does the same as
 * UpdateMaterialInfoRepository, and it also offers a clear. Refreshing is refused when
 * AppNetStatus reports no connection.
 */
package net.pelsator.app.data.repository.offline.update;

import javax.inject.Inject;

import net.pelsator.app.common.constant.ResultEnums;
import net.pelsator.app.common.exception.common.NetworkConnectionException;
import net.pelsator.app.data.datasource.offline.update.UpdateExpandPropertiesAction;
import net.pelsator.app.data.datasource.offline.update.UpdateMaterialEntityInfosAction;
import net.pelsator.app.domain.businessobject.BoProgress;
import net.pelsator.app.domain.repository.offline.update.IUpdateModelInfos;
import net.pelsator.base.global.AppNetStatus;

import rx.Observable;

public class UpdateModelInfosRepository implements IUpdateModelInfos {
    private UpdateMaterialEntityInfosAction updateMaterialEntityInfosAction;
    private UpdateExpandPropertiesAction updateExpandPropertiesAction;
    private AppNetStatus appNetStatus;

    @Inject
    public UpdateModelInfosRepository(UpdateMaterialEntityInfosAction updateMaterialEntityInfosAction,
                                      UpdateExpandPropertiesAction updateExpandPropertiesAction, AppNetStatus appNetStatus) {
        this.updateMaterialEntityInfosAction = updateMaterialEntityInfosAction;
        this.updateExpandPropertiesAction = updateExpandPropertiesAction;
        this.appNetStatus = appNetStatus;
    }

    /**
     * Entity infos are updated first. Expand properties start only after that stream completes,
     * and an error in the first stream stops the second. When offline, the stream signals
     * NetworkConnectionException instead.
     */
    @Override
    public Observable<BoProgress> updateModelInfos() {
        if (appNetStatus.isNetworkConnected()) {
            return Observable.concat(updateMaterialEntityInfosAction.updateEntityInfos(),
                    updateExpandPropertiesAction.updateExpandProperties());
        } else {
            return Observable.error(new NetworkConnectionException());
        }
    }

    /**
     * Both clears run synchronously at call time, entity infos first. An exception from the first
     * clear is thrown to the caller and leaves the expand properties uncleared. SUCCESS is emitted
     * on subscription only after both clears have finished.
     */
    @Override
    public Observable<ResultEnums> clearModelInfos() {
        updateMaterialEntityInfosAction.clearMaterialEntityInfos();
        updateExpandPropertiesAction.clearExpandProps();
        return Observable.just(ResultEnums.SUCCESS);
    }
}
