/*
 * Refreshes the offline expand-properties data through IUpdateExpandProperties by delegating to
 * UpdateExpandPropertiesAction. Unlike the document repository, it offers no clear operation, and
 * it refuses to refresh while AppNetStatus reports no network.
 */
package net.pelsator.app.data.repository.offline.update;

import javax.inject.Inject;

import net.pelsator.app.common.exception.common.NetworkConnectionException;
import net.pelsator.app.data.datasource.offline.update.UpdateExpandPropertiesAction;
import net.pelsator.app.domain.businessobject.BoProgress;
import net.pelsator.app.domain.repository.offline.update.IUpdateExpandProperties;
import net.pelsator.base.global.AppNetStatus;

import rx.Observable;

@Deprecated
public class UpdateExpandPropRepository implements IUpdateExpandProperties {
    private UpdateExpandPropertiesAction updateExpandPropertiesAction;
    private AppNetStatus appNetStatus;

    @Inject
    public UpdateExpandPropRepository(UpdateExpandPropertiesAction updateExpandPropertiesAction,
                                      AppNetStatus appNetStatus) {
        this.updateExpandPropertiesAction = updateExpandPropertiesAction;
        this.appNetStatus = appNetStatus;
    }

    /**
     * The network state is sampled when updateExpandProperties is called. When offline, no action
     * method runs and the caller gets a stream that fails with NetworkConnectionException.
     */
    @Override
    public Observable<BoProgress> updateExpandProperties() {
        if(appNetStatus.isNetworkConnected()) {
            return updateExpandPropertiesAction.updateExpandProperties();
        } else {
            return Observable.error(new NetworkConnectionException());
        }
    }
}
