/*
 * Chooses between the remote and local form sources by checking the network status each time a
 * method is called. For reads that also work offline, the remote result is used when connected,
 * and each emitted list is written to the local store before it reaches subscribers. Offline, the
 * local store answers instead. Counting, trace updates, previews and posting always go to the
 * remote source, whatever the network state.
 */
package com.pelsator.ibim_sheet.model.form;

import com.pelsator.ibim_sheet.model.form.source.local.FormsLocalDataSource;
import com.pelsator.ibim_sheet.model.form.source.remote.FormsRemoteDataSource;

import java.util.List;

import javax.inject.Inject;

import net.pelsator.base.Local;
import net.pelsator.base.Remote;
import net.pelsator.base.global.AppNetStatus;

import rx.Observable;
import rx.functions.Action1;

public class FormsRepository implements FormsDataSource {

    private final AppNetStatus appNetStatus;
    private final FormsRemoteDataSource remoteDataSource;
    /**
     * Package-visible so other classes in this package can write to the local store directly.
     */
    final FormsLocalDataSource localDataSource;

    /**
     * The injected sources must be the concrete remote and local classes; any other implementation
     * fails these casts with a ClassCastException at construction.
     */
    @Inject
    public FormsRepository(AppNetStatus appNetStatus,
                           @Remote FormsDataSource remote, @Local FormsDataSource local) {
        this.appNetStatus = appNetStatus;
        this.remoteDataSource = (FormsRemoteDataSource) remote;
        this.localDataSource = (FormsLocalDataSource) local;
    }


    public Observable<List<BoForm>> getFormsByProjectId(final String projectId, final String v_state,
                                                        final int category, final int skip, final int limit) {
        // The connection check runs when this method is called, not on subscription, so a later
        // subscription keeps the source chosen here.
        return appNetStatus.isNetworkConnected() ?
                remoteDataSource.getFormsByProjectId(projectId, v_state, category, skip, limit)
                        .doOnNext(new Action1<List<BoForm>>() {
                            @Override
                            public void call(List<BoForm> boForms) {
                                // doOnNext saves each list before downstream onNext sees it, and
                                // an exception thrown by the save reaches subscribers as onError.
                                localDataSource.saveToDatabase(boForms, v_state);
                            }
                        }) :
                localDataSource.getFormsByProjectId(projectId, v_state, category, skip, limit);
    }

    public Observable<List<BoForm>> getFormsByIds(String projectId, List<String> formids) {
        return appNetStatus.isNetworkConnected() ?
                remoteDataSource.getFormsByIds(projectId, formids).doOnNext(new Action1<List<BoForm>>() {
                    @Override
                    public void call(List<BoForm> boForms) {
                        // Lists fetched by id are saved with the one-argument overload, without a
                        // state filter.
                        localDataSource.saveToDatabase(boForms);
                    }
                }) :
                localDataSource.getFormsByIds(projectId, formids);
    }

    /**
     * There is no offline fallback here; the count comes only from the remote source.
     */
    public Observable<Integer> getStateFormsCount(String projectId, String v_state) {
        return remoteDataSource.getStateFormsCount(projectId, v_state);
    }

    /**
     * Single forms and form files are not cached here; the local source is only read from when
     * offline.
     */
    public Observable<BoForm> getFormById(String formId) {
        return appNetStatus.isNetworkConnected() ?
                remoteDataSource.getFormById(formId) :
                localDataSource.getFormById(formId);
    }

    public Observable<String> getFormFile(String formId) {
        return appNetStatus.isNetworkConnected() ?
                remoteDataSource.getFormFile(formId) :
                localDataSource.getFormFile(formId);
    }

    public Observable<Object> updateFormTrace(String formId, String traceId, List<FieldData> fieldDatas,
                                              boolean cache, boolean reject) {
        return remoteDataSource.updateFormTrace(formId, traceId, fieldDatas, cache, reject);
    }

    public Observable<Object> updateFormTrace(String formId, String data) {
        return remoteDataSource.updateFormTrace(formId, data);
    }

    public Observable<String> getFormPreview(String templateId, String dataValue) {
        return remoteDataSource.getFormPreview(templateId, dataValue);
    }

    public Observable<BoForm> postForm(String data) {
        return remoteDataSource.postForm(data);
    }


}
