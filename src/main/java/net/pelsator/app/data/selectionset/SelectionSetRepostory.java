/*
 * Chooses between a remote and a local selection set source on each call, based on whether the
 * device reports a network connection. Online reads go to the remote source, and most of them copy
 * each emitted result into the local database through doOnNext before it reaches the subscriber.
 * Offline, lookups by id, whole-project lists and categories are answered from the local source.
 * Paged, printed, count and task reads fail at once with NetworkConnectionException. The network
 * check happens when a method is called, not when its Observable is subscribed, so a stream built
 * while online still goes remote if it is subscribed after the connection drops.
 */
package net.pelsator.app.data.selectionset;

import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.common.exception.common.NetworkConnectionException;
import net.pelsator.app.data.selectionset.entity.BoSelectionSet;
import net.pelsator.app.data.selectionset.source.local.SelectionSetLocalDataSource;
import net.pelsator.app.data.selectionset.source.remote.SelectionSetRemoteDataSource;
import net.pelsator.app.domain.businessobject.selectionset.BoSelectionSetCategory;
import net.pelsator.base.global.AppNetStatus;
import net.pelsator.net.base.CommonCount;
import net.pelsator.net.base.SyncCount;

import rx.Observable;
import rx.functions.Action1;

public class SelectionSetRepostory implements SelectionSetDataSource {
    private final AppNetStatus appNetStatus;
    private final SelectionSetRemoteDataSource remoteDataSource;
    final SelectionSetLocalDataSource localDataSource;

    @Inject
    public SelectionSetRepostory(AppNetStatus appNetStatus, SelectionSetRemoteDataSource remoteDataSource, SelectionSetLocalDataSource localDataSource) {
        this.appNetStatus = appNetStatus;
        this.remoteDataSource = remoteDataSource;
        this.localDataSource = localDataSource;
    }

    public Observable<List<BoSelectionSet>> getSelectionSetsByIds(String projectId, List<String> ids) {
        // If saveToDatabase throws inside doOnNext, RxJava turns it into onError, so the caller
        // sees a failed fetch even though the remote call succeeded.
        return appNetStatus.isNetworkConnected() ?
                remoteDataSource.getSelectionSetsByIds(projectId, ids).doOnNext(new Action1<List<BoSelectionSet>>() {
                    @Override
                    public void call(List<BoSelectionSet> boSelectionSets) {
                        localDataSource.saveToDatabase(boSelectionSets);
                    }
                }) :
                localDataSource.getSelectionSetsByIds(projectId, ids);
    }

    public Observable<List<BoSelectionSet>> getProjectSelectionSets(String projectId, boolean hasCount) {
        return appNetStatus.isNetworkConnected() ?
                remoteDataSource.getProjectSelectionSets(projectId, hasCount).doOnNext(new Action1<List<BoSelectionSet>>() {
                    @Override
                    public void call(List<BoSelectionSet> boSelectionSets) {
                        // Lists fetched with hasCount true are passed through but never cached.
                        // For example, online with hasCount true, the remote list reaches the
                        // subscriber and the database is untouched; offline, the same call reads
                        // the local source with hasCount unchanged.
                        if (!hasCount) localDataSource.saveToDatabase(boSelectionSets);
                    }
                }) : localDataSource.getProjectSelectionSets(projectId, hasCount);
    }

    public Observable<List<BoSelectionSet>> getProjectSelectionSets(String projectId, String updateAt, int skip, int limit) {
        // Paging has no offline fallback: the error Observable is returned immediately without
        // touching the local source, and online each page is saved as its list arrives.
        return appNetStatus.isNetworkConnected() ?
                remoteDataSource.getProjectSelectionSets(projectId, updateAt, skip, limit).doOnNext(new Action1<List<BoSelectionSet>>() {
                    @Override
                    public void call(List<BoSelectionSet> boSelectionSets) {
                        localDataSource.saveToDatabase(boSelectionSets);
                    }
                }) : Observable.error(new NetworkConnectionException());
    }

    /**
     * mouldIds fills the interface's modelId parameter and is passed to the remote source
     * unchanged.
     */
    public Observable<List<BoSelectionSet>> getProjectPrintedSelectionSets(String projectId, String mouldIds, String updatedAt, int skip, int limit) {
        return appNetStatus.isNetworkConnected() ?
                remoteDataSource.getProjectPrintedSelectionSets(projectId, mouldIds, updatedAt, skip, limit).doOnNext(new Action1<List<BoSelectionSet>>() {
                    @Override
                    public void call(List<BoSelectionSet> boSelectionSets) {
                        localDataSource.saveToDatabase(boSelectionSets);
                    }
                }) : Observable.error(new NetworkConnectionException());
    }

    public Observable<List<BoSelectionSetCategory>> getProjectSelecttionCategories(final String projectId) {
        return appNetStatus.isNetworkConnected() ?
                remoteDataSource.getProjectSelecttionCategories(projectId).doOnNext(new Action1<List<BoSelectionSetCategory>>() {
                    @Override
                    public void call(List<BoSelectionSetCategory> boSelectionSetCategories) {
                        localDataSource.saveCategoryToDatabase(boSelectionSetCategories);
                    }
                }) :
                localDataSource.getProjectSelecttionCategories(projectId);
    }

    public Observable<BoSelectionSet> getSelectionSetsById(String id) {
        return appNetStatus.isNetworkConnected() ?
                remoteDataSource.getSelectionSetsById(id).doOnNext(new Action1<BoSelectionSet>() {
                    @Override
                    public void call(BoSelectionSet boSelectionSet) {
                        // Uses the single-set saveToDatabase overload, so each fetched set is
                        // written on its own.
                        localDataSource.saveToDatabase(boSelectionSet);
                    }
                }) :
                localDataSource.getSelectionSetsById(id);
    }

    public Observable<NetSelectionTaskSet> getSelectionTaskSetsById(String id) {
        // Task sets, sync counts and printed counts are neither cached nor readable offline; each
        // returns either the remote stream as is or an immediate NetworkConnectionException.
        return appNetStatus.isNetworkConnected() ?
                remoteDataSource.getSelectionTaskSetsById(id) :
                Observable.error(new NetworkConnectionException());
    }

    public Observable<SyncCount> getProjectSyncSetCount(String projectId, String dateTime) {
        return appNetStatus.isNetworkConnected() ?
                remoteDataSource.getProjectSyncSetCount(projectId, dateTime) :
                Observable.error(new NetworkConnectionException());
    }

    public Observable<CommonCount> getProjectPrintedSyncSetCount(String projectId, String mouldIds, String dateTime) {
        return appNetStatus.isNetworkConnected() ?
                remoteDataSource.getProjectPrintedSyncSetCount(projectId, mouldIds, dateTime) :
                Observable.error(new NetworkConnectionException());
    }
}
