/*
 * Serves a project's auth templates from the network when connected and from the local database
 * otherwise. On the remote path, every emitted list is first stored locally, so later offline
 * reads return what was last fetched.
 */
package net.pelsator.app.data.authTemplate;

import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.data.authTemplate.source.local.AuthTemplateLocalDataSource;
import net.pelsator.app.data.authTemplate.source.remote.AuthTemplateRemoteDataSource;
import net.pelsator.base.global.AppNetStatus;

import rx.Observable;
import rx.functions.Action1;

/**
 * Concrete implementation to load authTemplates from the data sources
 */

public class AuthTemplateRepository implements AuthTemplateDataSource {

    private AppNetStatus appNetStatus;

    private AuthTemplateRemoteDataSource remoteDataSource;

    private AuthTemplateLocalDataSource localDataSource;

    @Inject
    public AuthTemplateRepository(AppNetStatus appNetStatus,
                                  AuthTemplateRemoteDataSource remoteDataSource,
                                  AuthTemplateLocalDataSource localDataSource) {
        this.appNetStatus = appNetStatus;
        this.remoteDataSource = remoteDataSource;
        this.localDataSource = localDataSource;
    }

    /**
     * Connectivity is checked when this method is called, not when the stream is subscribed. A
     * stream built online still hits the network if it is subscribed later while offline. The save
     * runs in doOnNext, so a failing save reaches subscribers as an error instead of the list.
     */
    public Observable<List<BoAuthTemplate>> getAuthTemplateByProjectId(final String projectId) {
        return appNetStatus.isNetworkConnected() ?
                remoteDataSource.getAuthTemplateByProjectId(projectId)
                        .doOnNext(new Action1<List<BoAuthTemplate>>() {
                            @Override
                            public void call(List<BoAuthTemplate> boAuthTemplates) {
                                localDataSource.saveAuthTemplateToDb(projectId, boAuthTemplates);
                            }
                        }) : localDataSource.getAuthTemplateByProjectId(projectId);
    }

}
