/*
 * Chooses between the remote and local mixin sources by checking AppNetStatus each time a method
 * is called. When connected, every query goes to the remote source, and results of the paged list
 * and per-id queries are saved to the local source as they arrive. When offline, the spreadsheet,
 * document and property queries read from the local source, while count, paged list and directory
 * documents fail with NetworkConnectionException and type fails with NetworkErrorException. The
 * check happens at call time, not at subscription.
 */
package net.pelsator.app.data.mixin;

import android.accounts.NetworkErrorException;

import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.common.exception.common.NetworkConnectionException;
import net.pelsator.app.data.mixin.source.local.MixinLocalDataSource;
import net.pelsator.app.data.mixin.source.remote.MixinRemoteDataSource;
import net.pelsator.app.domain.businessobject.document.BoDocumentInfo;
import net.pelsator.base.global.AppNetStatus;
import net.pelsator.net.base.CommonCount;

import rx.Observable;
import rx.functions.Action1;

/**
 * <p>MixinDataSource存储库.</p>
 */


public class MixinRepository implements MixinDataSource {

    /**
     * The three collaborators are set once by the injected constructor.
     */
    private AppNetStatus appNetStatus;
    private MixinRemoteDataSource mixinRemoteDataSource;
    private MixinLocalDataSource mixinLocalDataSource;

    /**
     * 构造方法.
     */
    @Inject
    public MixinRepository(AppNetStatus appNetStatus, MixinRemoteDataSource mixinRemoteDataSource
            , MixinLocalDataSource mixinLocalDataSource) {
        this.appNetStatus = appNetStatus;
        this.mixinRemoteDataSource = mixinRemoteDataSource;
        this.mixinLocalDataSource = mixinLocalDataSource;
    }

    /**
     * Count results are not saved locally, and offline there is no fallback.
     */
    public Observable<CommonCount> getMixinsCount(String projectId, String updateAt){
        return appNetStatus.isNetworkConnected() ?
                mixinRemoteDataSource.getMixinsCount(projectId, updateAt) :
                Observable.error(new NetworkConnectionException());
    }

    public Observable<List<BoMixinInfo>> getMixinsByProjectId(String projectId, int limit, int skip, String updateAt) {

        // Connectivity is sampled once here; if the returned observable is subscribed later, the
        // choice made at call time still holds.
        return appNetStatus.isNetworkConnected() ?
                mixinRemoteDataSource.getMixinsByProjectId(projectId, limit, skip, updateAt)
                        .doOnNext(new Action1<List<BoMixinInfo>>() {
                            @Override
                            public void call(List<BoMixinInfo> boMixinInfos) {

                                // doOnNext saves each emitted page before it reaches downstream,
                                // and an exception thrown while saving turns into an error on the
                                // stream.
                                mixinLocalDataSource.saveToDatabase(boMixinInfos);
                            }
                        }) :
                Observable.error(new NetworkConnectionException());
    }

    public Observable<BoMixinInfo> getMixinSpreadSheetsById(String mixinId){

        // Offline reads go to the local source, which the online branches of these per-id methods
        // fill through saveToDatabase.
        return appNetStatus.isNetworkConnected() ?
                mixinRemoteDataSource.getMixinSpreadSheetsById(mixinId)
                        .doOnNext(new Action1<BoMixinInfo>() {
                            @Override
                            public void call(BoMixinInfo boMixinInfo) {

                                // The whole BoMixinInfo returned by the remote call is saved, not
                                // just its spreadsheets.
                                mixinLocalDataSource.saveToDatabase(boMixinInfo);
                            }
                        }) :
                mixinLocalDataSource.getMixinSpreadSheetsById(mixinId);
    }

    public Observable<BoMixinInfo> getMixinDocumentsById(String mixinId){

        return appNetStatus.isNetworkConnected() ?
                mixinRemoteDataSource.getMixinDocumentsById(mixinId)
                        .doOnNext(new Action1<BoMixinInfo>() {
                            @Override
                            public void call(BoMixinInfo boMixinInfo) {

                                mixinLocalDataSource.saveToDatabase(boMixinInfo);
                            }
                        }) :
                mixinLocalDataSource.getMixinDocumentsById(mixinId);
    }

    public Observable<BoMixinInfo> getMixinPropertiesById(String mixinId){

        return appNetStatus.isNetworkConnected() ?
                mixinRemoteDataSource.getMixinPropertiesById(mixinId)
                        .doOnNext(new Action1<BoMixinInfo>() {
                            @Override
                            public void call(BoMixinInfo boMixinInfo) {

                                mixinLocalDataSource.saveToDatabase(boMixinInfo);
                            }
                        }) :
                mixinLocalDataSource.getMixinPropertiesById(mixinId);
    }

    public Observable<List<BoDocumentInfo>> getMixinDirDocumentsById(String projectId, String parentId){

        // No local fallback and no saving for directory documents.
        return appNetStatus.isNetworkConnected() ?
                        mixinRemoteDataSource.getMixinDirDocumentsById(projectId, parentId) :
                Observable.error(new NetworkConnectionException());

    }

    public Observable<Integer> getMixinTypeById(String mixinId){

        return appNetStatus.isNetworkConnected() ?
                mixinRemoteDataSource.getMixinTypeById(mixinId) :
                Observable.error(new NetworkErrorException());
    }
}
