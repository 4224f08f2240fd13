/*
 * Document data access that sends every call to the remote source while the network is connected.
 * Offline, it returns an Observable that completes without emitting. Connectivity is checked when
 * the method is called, not when the Observable is subscribed, so a delayed subscription uses the
 * earlier state. Only the paged getDocuments also writes its results to the local source.
 */
package net.pelsator.app.data.document;

import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.data.document.source.local.DocumentLocalDataSource;
import net.pelsator.app.data.document.source.remote.DocumentsRemoteDataSource;
import net.pelsator.app.domain.businessobject.document.BoDocumentInfo;
import net.pelsator.base.global.AppNetStatus;
import net.pelsator.net.base.CommonCount;

import rx.Observable;
import rx.functions.Action1;

public class DocumentRepository implements DocumentsDataSource {

    private AppNetStatus appNetStatus;

    private DocumentsRemoteDataSource documentsRemoteDataSource;

    private DocumentLocalDataSource documentLocalDataSource;

    @Inject
    public DocumentRepository(AppNetStatus appNetStatus, DocumentsRemoteDataSource documentsRemoteDataSource, DocumentLocalDataSource documentLocalDataSource) {
        this.appNetStatus = appNetStatus;
        this.documentsRemoteDataSource = documentsRemoteDataSource;
        this.documentLocalDataSource = documentLocalDataSource;
    }

    /**
     * Offline, subscribers get onCompleted with no item and no error, so the post is skipped
     * without any signal of failure.
     */
    public Observable<BoDocumentInfo> postDocument(String name, String path, String type, String parentId, String projectId){
        return appNetStatus.isNetworkConnected() ? documentsRemoteDataSource.postDocument(name, path, type, parentId, projectId) : Observable.<BoDocumentInfo>empty();
    }

    /**
     * The varargs uuids are passed straight to the remote source; a call with none passes an empty
     * array.
     */
    public Observable<BoDocumentInfo> updateDocument(String id, String modelId, String... uuids){
        return appNetStatus.isNetworkConnected() ? documentsRemoteDataSource.updateDocument(id, modelId, uuids) : Observable.<BoDocumentInfo>empty();
    }
    /**
     * Overload that updates by a selection id instead of a model id plus uuids.
     */
    public Observable<BoDocumentInfo> updateDocument(String id, String selectionid){
        return appNetStatus.isNetworkConnected() ? documentsRemoteDataSource.updateDocument(id, selectionid) : Observable.<BoDocumentInfo>empty();
    }

    /**
     * Offline, this yields no list at all rather than an empty list.
     */
    public Observable<List<BoDocument>> getDocuments(String projectId, String parentId){
        return appNetStatus.isNetworkConnected() ? documentsRemoteDataSource.getDocuments(projectId, parentId) : Observable.<List<BoDocument>>empty();
    }

    public Observable<List<BoDocument>> getSelectionSetDocuments(String selectionSetId){
        return appNetStatus.isNetworkConnected() ? documentsRemoteDataSource.getSelectionSetDocuments(selectionSetId) : Observable.<List<BoDocument>>empty();
    }

    /**
     * updateAt is passed unchanged to the remote count query; offline, no count is emitted.
     */
    public Observable<CommonCount> getDocumentsCount(String projectId, String updateAt){
        return appNetStatus.isNetworkConnected() ? documentsRemoteDataSource.getDocumentsCount(projectId, updateAt): Observable.<CommonCount>empty();
    }

    /**
     * limit and skip page through the results; for example, limit 50 with skip 100 asks for the 50
     * items after the first 100.
     */
    public Observable<List<BoDocumentInfo>> getDocuments(String projectId, int limit, int skip, String updateAt){
        return appNetStatus.isNetworkConnected() ? documentsRemoteDataSource.getDocuments(projectId, limit, skip, updateAt).doOnNext(new Action1<List<BoDocumentInfo>>() {
            @Override
            public void call(List<BoDocumentInfo> boDocumentInfos) {
                // Each emitted page is saved locally before it reaches the subscriber. If saving
                // throws, RxJava routes the exception to onError and that page is not delivered.
                documentLocalDataSource.saveToDataBase(boDocumentInfos);
            }
        }) : Observable.<List<BoDocumentInfo>>empty();
    }
}
