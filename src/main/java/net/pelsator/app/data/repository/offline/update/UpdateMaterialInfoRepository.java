/*
 * Refreshes the material entity infos and then the expand properties as one combined progress
 * stream through IUpdateMaterialInfo. This repository only updates and offers no clear operation.
 * A NetworkConnectionException stream is returned instead when AppNetStatus reports no connection.
 */
package net.pelsator.app.data.repository.offline.update;

import javax.inject.Inject;

import net.pelsator.app.common.exception.common.NetworkConnectionException;
import net.pelsator.app.data.datasource.offline.update.UpdateExpandPropertiesAction;
import net.pelsator.app.data.datasource.offline.update.UpdateMaterialEntityInfosAction;
import net.pelsator.app.domain.businessobject.BoProgress;
import net.pelsator.app.domain.repository.offline.update.IUpdateMaterialInfo;
import net.pelsator.base.global.AppNetStatus;

import rx.Observable;

@Deprecated
public class UpdateMaterialInfoRepository implements IUpdateMaterialInfo {
    private UpdateMaterialEntityInfosAction updateMaterialEntityInfosAction;
    private UpdateExpandPropertiesAction updateExpandPropertiesAction;
    private AppNetStatus appNetStatus;

    @Inject
    public UpdateMaterialInfoRepository(UpdateMaterialEntityInfosAction updateMaterialEntityInfosAction,
                                        UpdateExpandPropertiesAction updateExpandPropertiesAction, AppNetStatus appNetStatus) {
        this.updateMaterialEntityInfosAction = updateMaterialEntityInfosAction;
        this.updateExpandPropertiesAction = updateExpandPropertiesAction;
        this.appNetStatus = appNetStatus;
    }

    /**
     * Concat subscribes to the expand-properties stream only after the entity-info stream
     * completes. If the entity-info stream fails, the combined stream ends with that error and
     * expand properties are not updated. Both update methods are called here, at call time, while
     * connectivity is checked.
     */
    @Override
    public Observable<BoProgress> updateMaterialEntityInfo() {
        if (appNetStatus.isNetworkConnected()) {
            return Observable.concat(updateMaterialEntityInfosAction.updateEntityInfos(),
                    updateExpandPropertiesAction.updateExpandProperties());
        }else{
            return Observable.error(new NetworkConnectionException());
        }
    }
}
