/*
 * Picks the remote or the local template source by checking network connectivity each time a query
 * method is called. Online, the project-list query passes each emitted list to the local source's
 * saveToDatabase before subscribers receive it, so the database keeps what was last fetched.
 * Lookups by id are not saved. Offline, both queries read from the local database.
 */
package com.pelsator.ibim_sheet.model.template;

import com.pelsator.ibim_sheet.model.template.source.local.TemplatesLocalDataSource;
import com.pelsator.ibim_sheet.model.template.source.remote.TemplatesRemoteDataSource;

import java.util.List;

import javax.inject.Inject;

import net.pelsator.base.Local;
import net.pelsator.base.Remote;
import net.pelsator.base.global.AppNetStatus;

import rx.Observable;
import rx.functions.Action1;

public class TemplatesRepository implements TemplatesDataSource {
    private final TemplatesRemoteDataSource remoteDataSource;
    private final TemplatesLocalDataSource localDataSource;
    private final AppNetStatus appNetStatus;

    @Inject
    public TemplatesRepository(AppNetStatus appNetStatus, @Remote TemplatesDataSource remoteDataSource, @Local TemplatesDataSource localDataSource) {
        this.appNetStatus = appNetStatus;
        // Both sources arrive as the interface type so the @Remote and @Local qualifiers can
        // select them, then are cast to the concrete classes; binding any other implementation
        // throws ClassCastException here.
        this.remoteDataSource = (TemplatesRemoteDataSource) remoteDataSource;
        this.localDataSource = (TemplatesLocalDataSource) localDataSource;
    }

    // Online: load from remote and cache the result locally; offline: read from the local cache.
    public Observable<List<BoSheetTemplate>> getTemplatesByProjectId(final String projectId, final int category) {
        // Connectivity is read when the Observable is built, not when it is subscribed, so a later
        // change in network state does not switch sources.
        return appNetStatus.isNetworkConnected() ? this.remoteDataSource.getTemplatesByProjectId(projectId, category)
                .doOnNext(new Action1<List<BoSheetTemplate>>() {
                    @Override
                    public void call(List<BoSheetTemplate> boSheetTemplates) {
                        // Saving happens inside the stream, on the emitting thread, and finishes
                        // before downstream operators see the list.
                        localDataSource.saveToDatabase(boSheetTemplates);
                    }
                }) : this.localDataSource.getTemplatesByProjectId(projectId, category);
    }

    public Observable<BoSheetTemplate> getTemplatesById(String id) {
        return appNetStatus.isNetworkConnected() ? this.remoteDataSource.getTemplatesById(id)
                : this.localDataSource.getTemplatesById(id);
    }

}
