/*
 * Gives callers one place to read trace templates. The project list comes from the server when the
 * device is online and is cached to the local database on the way; when offline it comes straight
 * from that database. Every other lookup reads only the local database, so it sees what the last
 * online fetch saved.
 */
package net.pelsator.app.data.tracetemplate;

import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.data.tracetemplate.source.local.TraceTemplateLocalDataSource;
import net.pelsator.app.data.tracetemplate.source.remote.TraceTemplateRemoteDataSource;
import net.pelsator.base.global.AppNetStatus;

import rx.Observable;
import rx.functions.Action1;

public class TraceTemplateRepository implements TraceTemplateDataSource{

    private AppNetStatus appNetStatus;
    private TraceTemplateRemoteDataSource remoteDataSource;
    private TraceTemplateLocalDataSource localDataSource;

    @Inject
    public TraceTemplateRepository(AppNetStatus appNetStatus, TraceTemplateRemoteDataSource remoteDataSource,
                                   TraceTemplateLocalDataSource localDataSource) {
        this.appNetStatus = appNetStatus;
        this.remoteDataSource = remoteDataSource;
        this.localDataSource = localDataSource;
    }

    public Observable<List<BoTraceTemplate>> getProjectTraceTemplates(String projectId) {
        Observable<List<BoTraceTemplate>> result = null;
        // Connectivity is checked when this method is called, not when the returned Observable is
        // subscribed, so the choice of source is fixed at that moment.
        if (appNetStatus.isNetworkConnected()) {
            // doOnNext saves each list the server emits before passing it on, so subscribers
            // receive data that is already cached for later offline calls.
            result = remoteDataSource.getProjectTraceTemplates(projectId).doOnNext(new Action1<List<BoTraceTemplate>>() {
                @Override
                public void call(List<BoTraceTemplate> boTraceTemplates) {
                    localDataSource.saveToDataBase(boTraceTemplates);
                }
            });
        } else {
            result = localDataSource.getProjectTraceTemplates(projectId);
        }

        return result;
    }

    public Observable<BoTraceTemplate> getProjectInitialTraceTemplate(String projectId) {
        return localDataSource.getProjectInitialTraceTemplate(projectId);
    }

    /**
     * Runs the query on the calling thread and returns the template directly, or null if none is
     * stored.
     */
    public BoTraceTemplate getProjectInitialTraceTemplateSync(String projectId) {
        return localDataSource.getProjectInitialTraceTemplateSync(projectId);
    }

    public Observable<BoTraceTemplate> getTraceTemplateById(String id) {
        return localDataSource.getTraceTemplateById(id);
    }

    public Observable<List<BoTraceTemplate>> getTraceTemplateByIds(List<String> ids) {
        return localDataSource.getTraceTemplateByIds(ids);
    }

    public BoTraceTemplate getTraceTemplateByIdSync(String id) {
        return localDataSource.getTraceTemplateByIdSync(id);
    }

    public BoTemplateState getTraceTemplateState(String templateId, String stateId) {
        return localDataSource.getTraceTemplateState(templateId, stateId);
    }
}
