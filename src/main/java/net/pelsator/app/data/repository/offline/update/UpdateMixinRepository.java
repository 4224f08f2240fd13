/*
 * Refreshes the offline mixins data through IUpdateMixins by delegating to UpdateMixinsAction. It
 * has no clear operation, and it refuses to refresh while offline.
 */
package net.pelsator.app.data.repository.offline.update;

import javax.inject.Inject;

import net.pelsator.app.common.exception.common.NetworkConnectionException;
import net.pelsator.app.data.datasource.offline.update.UpdateMixinsAction;
import net.pelsator.app.domain.businessobject.BoProgress;
import net.pelsator.app.domain.repository.offline.update.IUpdateMixins;
import net.pelsator.base.global.AppNetStatus;

import rx.Observable;

@Deprecated
public class UpdateMixinRepository implements IUpdateMixins {
    private UpdateMixinsAction updateMixinsAction;
    private AppNetStatus appNetStatus;

    @Inject
    public UpdateMixinRepository(UpdateMixinsAction updateMixinsAction, AppNetStatus appNetStatus) {
        this.updateMixinsAction = updateMixinsAction;
        this.appNetStatus = appNetStatus;
    }

    /**
     * Connectivity is sampled when updateMixins is called. When offline, the action is never
     * called and the returned stream errors with NetworkConnectionException.
     */
    @Override
    public Observable<BoProgress> updateMixins() {
        if(appNetStatus.isNetworkConnected()) {
            return updateMixinsAction.updateMixins();
        } else {
            return Observable.error(new NetworkConnectionException());
        }
    }
}
