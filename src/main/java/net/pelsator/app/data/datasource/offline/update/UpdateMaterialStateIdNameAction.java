/*
 * Fetches the project's trace states as a step of the offline update flow and turns each emitted
 * list into a default BoProgress. The states themselves are discarded in this code.
 */
package net.pelsator.app.data.datasource.offline.update;

import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.data.tracestate.BoTraceState;
import net.pelsator.app.data.tracestate.TraceStateRepository;
import net.pelsator.app.domain.businessobject.BoProgress;
import net.pelsator.base.global.AppBaseCache;

import rx.Observable;
import rx.functions.Func1;

public class UpdateMaterialStateIdNameAction {

    private final TraceStateRepository stateRepository;
    private final AppBaseCache appBaseCache;

    @Inject public UpdateMaterialStateIdNameAction(TraceStateRepository stateRepository, AppBaseCache appBaseCache){
        super();
        this.stateRepository = stateRepository;
        this.appBaseCache = appBaseCache;
    }

    public void clearStatusData(){
        // nothing is cached locally for trace states
    }

    public Observable<BoProgress> updateState(){
        // The project id is taken from the cache when updateState is called, not on subscription.
        final String projectId = appBaseCache.getProjectId();
        return
                stateRepository.getProjectTraceStates(projectId)
                        .map(new Func1<List<BoTraceState>, BoProgress>() {
                            @Override
                            public BoProgress call(List<BoTraceState> boTraceStates) {
                                // One default progress is emitted per list, and its contents,
                                // including an empty or null list, do not affect it.
                                return new BoProgress();
                            }
                        })
                ;
    }

}
