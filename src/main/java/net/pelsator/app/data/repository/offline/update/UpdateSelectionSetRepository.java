/*
 * Starts the selection-set update through UpdateSelectionSetAction when the device has a network
 * connection, and otherwise returns a NetworkConnectionException error.
 */
package net.pelsator.app.data.repository.offline.update;

import javax.inject.Inject;

import net.pelsator.app.common.exception.common.NetworkConnectionException;
import net.pelsator.app.data.datasource.offline.update.UpdateSelectionSetAction;
import net.pelsator.app.domain.businessobject.BoProgress;
import net.pelsator.app.domain.repository.offline.update.IUpdateSelectionSets;
import net.pelsator.base.global.AppNetStatus;

import rx.Observable;

@Deprecated
public class UpdateSelectionSetRepository implements IUpdateSelectionSets {
    private UpdateSelectionSetAction updateSelectionSetAction;
    private AppNetStatus appNetStatus;

    @Inject
    public UpdateSelectionSetRepository( UpdateSelectionSetAction updateSelectionSetAction, AppNetStatus appNetStatus) {
        this.updateSelectionSetAction = updateSelectionSetAction;
        this.appNetStatus = appNetStatus;
    }


    @Override
    public Observable<BoProgress> updateSelectionSets() {

        // The connection is checked when updateSelectionSets is called, not when the result is
        // subscribed, so a stored observable keeps the outcome of that earlier check.
        return appNetStatus.isNetworkConnected()
                ? updateSelectionSetAction.updateSelectionSet()
                : Observable.<BoProgress>error(new NetworkConnectionException());
    }
}
