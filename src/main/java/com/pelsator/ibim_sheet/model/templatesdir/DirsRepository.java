/*
 * Selects where template directories come from, based on connectivity at the moment the method is
 * called. When the network is up it queries the remote source and writes each emitted list into
 * the local database before passing it on. When offline it reads the same project's directories
 * back from that database.
 */
package com.pelsator.ibim_sheet.model.templatesdir;

import com.pelsator.ibim_sheet.model.templatesdir.source.local.DirsLocalDataSource;
import com.pelsator.ibim_sheet.model.templatesdir.source.remote.DirsRemoteDataSource;

import java.util.List;

import javax.inject.Inject;

import net.pelsator.base.Local;
import net.pelsator.base.Remote;
import net.pelsator.base.global.AppNetStatus;

import rx.Observable;
import rx.functions.Action1;

public class DirsRepository implements DirsDataSource {

    private final AppNetStatus appNetStatus;
    private final DirsRemoteDataSource remoteDataSource;
    private final DirsLocalDataSource localDataSource;

    @Inject
    public DirsRepository(AppNetStatus appNetStatus, @Remote DirsDataSource remoteDataSource, @Local DirsDataSource localDataSource) {
        this.appNetStatus = appNetStatus;
        // The casts give access to saveToDatabase and the concrete types, so injecting any other
        // DirsDataSource under @Remote or @Local fails here with a ClassCastException.
        this.remoteDataSource = (DirsRemoteDataSource) remoteDataSource;
        this.localDataSource = (DirsLocalDataSource) localDataSource;
    }

    public Observable<List<BoTemplatesDir>> getTemplatesDirsByProjectId(String projectId, int category) {
        // The connectivity check runs when the Observable is built, not when it is subscribed to.
        // A stream built online still goes to the network even if the device is offline by the
        // time it is subscribed.
        return appNetStatus.isNetworkConnected() ? remoteDataSource.getTemplatesDirsByProjectId(projectId, category).doOnNext(new Action1<List<BoTemplatesDir>>() {
            @Override
            public void call(List<BoTemplatesDir> boTemplatesDirs) {
                // Runs before the subscriber sees the list, so a save failure surfaces as an error
                // on the stream.
                localDataSource.saveToDatabase(boTemplatesDirs);
            }
        }) : localDataSource.getTemplatesDirsByProjectId(projectId, category);
    }
}
