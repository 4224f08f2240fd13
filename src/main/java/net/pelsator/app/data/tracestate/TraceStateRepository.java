/*
 * Chooses where a project's trace states come from based on connectivity. When online, it fetches
 * from the remote source and writes each emitted list into the local database as a side effect.
 * When offline, it emits an empty list. Lookups by id always read the local database, so they only
 * see what earlier online fetches saved.
 */
package net.pelsator.app.data.tracestate;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.data.tracestate.source.local.TraceStateLocalDataSource;
import net.pelsator.app.data.tracestate.source.remote.TraceStateRemoteDataSource;
import net.pelsator.base.global.AppNetStatus;

import rx.Observable;
import rx.functions.Action1;

public class TraceStateRepository implements TraceStateDataSource {
    private AppNetStatus appNetStatus;
    private final TraceStateRemoteDataSource remoteDataSource;
    private final TraceStateLocalDataSource localDataSource;

    @Inject
    public TraceStateRepository(AppNetStatus appNetStatus, TraceStateRemoteDataSource remoteDataSource,
                                   TraceStateLocalDataSource localDataSource) {
        this.appNetStatus = appNetStatus;
        this.remoteDataSource = remoteDataSource;
        this.localDataSource = localDataSource;
    }

    public Observable<List<BoTraceState>> getProjectTraceStates(String projectId) {
        if (appNetStatus.isNetworkConnected()) {
            return remoteDataSource.getProjectTraceStates(projectId)
                    .doOnNext(new Action1<List<BoTraceState>>() {
                        @Override
                        public void call(List<BoTraceState> boTraceStates) {
                            // Runs before downstream subscribers get the list, so the database is
                            // updated even if they only display it. An exception thrown here
                            // reaches subscribers as an error on the stream.
                            localDataSource.saveToDatabase(boTraceStates);
                        }
                    });
        } else {
            List<BoTraceState> boNatureTypes = new ArrayList<>();
            return Observable.just(boNatureTypes);
        }
    }

    public BoTraceState getTraceStateById(String traceStateId) {
        return localDataSource.getTraceStateById(traceStateId);
    }
}
