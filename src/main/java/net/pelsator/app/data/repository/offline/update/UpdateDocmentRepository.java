/*
 * Offers refreshing and clearing of the offline document set through IUpdateDocment and hands both
 * jobs to UpdateDocmentsAction. A refresh is refused with a NetworkConnectionException when
 * AppNetStatus reports no connection.
 */
package net.pelsator.app.data.repository.offline.update;

import javax.inject.Inject;

import net.pelsator.app.common.constant.ResultEnums;
import net.pelsator.app.common.exception.common.NetworkConnectionException;
import net.pelsator.app.data.datasource.offline.update.UpdateDocmentsAction;
import net.pelsator.app.domain.businessobject.BoProgress;
import net.pelsator.app.domain.repository.offline.update.IUpdateDocment;
import net.pelsator.base.global.AppNetStatus;

import rx.Observable;

public class UpdateDocmentRepository implements IUpdateDocment {
    private UpdateDocmentsAction updateDocmentsAction;
    private AppNetStatus appNetStatus;

    @Inject
    public UpdateDocmentRepository(UpdateDocmentsAction updateDocmentsAction, AppNetStatus appNetStatus) {
        this.updateDocmentsAction = updateDocmentsAction;
        this.appNetStatus = appNetStatus;
    }

    /**
     * Connectivity is checked when updateDocment is called, not on subscription. When offline, the
     * caller gets a stream that signals onError instead of a thrown exception.
     */
    @Override
    public Observable<BoProgress> updateDocment() {
        if(appNetStatus.isNetworkConnected()) {
            return updateDocmentsAction.updateDocments();
        } else {
            return Observable.error(new NetworkConnectionException());
        }
    }

    /**
     * The clear runs synchronously at call time with no network check; the returned stream then
     * emits SUCCESS on subscription.
     */
    @Override
    public Observable<ResultEnums> clearDocment() {
        updateDocmentsAction.clearDocments();
        return Observable.just(ResultEnums.SUCCESS);
    }
}
