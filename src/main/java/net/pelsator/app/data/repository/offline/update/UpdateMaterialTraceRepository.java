/*
 * Refreshes and clears material trace data, meaning the material state id/name data and the trace
 * templates, through IUpdateMaterialTraces. Refreshing requires a network connection according to
 * AppNetStatus; clearing does not.
 */
package net.pelsator.app.data.repository.offline.update;

import javax.inject.Inject;

import net.pelsator.app.common.constant.ResultEnums;
import net.pelsator.app.common.exception.common.NetworkConnectionException;
import net.pelsator.app.data.datasource.offline.update.UpdateMaterialStateIdNameAction;
import net.pelsator.app.data.datasource.offline.update.UpdateTraceTemplateAction;
import net.pelsator.app.domain.businessobject.BoProgress;
import net.pelsator.app.domain.repository.offline.update.IUpdateMaterialTraces;
import net.pelsator.base.global.AppNetStatus;

import rx.Observable;

public class UpdateMaterialTraceRepository implements IUpdateMaterialTraces {
    private AppNetStatus appNetStatus;
    private UpdateMaterialStateIdNameAction updateMaterialStateIdNameAction;
    private UpdateTraceTemplateAction updateTraceTemplateAction;

    @Inject
    public UpdateMaterialTraceRepository(AppNetStatus appNetStatus, UpdateMaterialStateIdNameAction updateMaterialStateIdNameAction, UpdateTraceTemplateAction updateTraceTemplateAction) {
        this.appNetStatus = appNetStatus;
        this.updateMaterialStateIdNameAction = updateMaterialStateIdNameAction;
        this.updateTraceTemplateAction = updateTraceTemplateAction;
    }

    /**
     * States are fetched before trace templates: concat waits for the state stream to complete,
     * and an error there ends the stream before any template update. When offline, the caller gets
     * a stream that fails with NetworkConnectionException.
     */
    @Override
    public Observable<BoProgress> updateMaterialTraces() {
        if(appNetStatus.isNetworkConnected()) {
            return Observable.concat(updateMaterialStateIdNameAction.updateState(), updateTraceTemplateAction.updateTraceTemplate());
        }else{
            return Observable.error(new NetworkConnectionException());
        }
    }

    /**
     * Both clears run synchronously, states first, at call time and not on subscription. If the
     * first clear throws, the exception reaches the caller directly and the trace templates are
     * left in place.
     */
    @Override
    public Observable<ResultEnums> clearMaterialTraces() {
        updateMaterialStateIdNameAction.clearStatusData();
        updateTraceTemplateAction.clearTraceTemplates();
        return Observable.just(ResultEnums.SUCCESS);
    }
}
