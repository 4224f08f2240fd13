/*
 * Chooses between the remote and local QR code sources for each operation, based on whether the
 * network is connected. Lookups by project and code try the local store first, fall back to the
 * server on a miss, and cache the server's answer. Lookups by ids go to the server when online and
 * to the local store when offline. Counts and paged fetches need the network and fail with
 * NetworkConnectionException when offline; each fetched page is stored locally. Document share
 * codes always come from the server, and lookups by code alone always come from the local store.
 */
package net.pelsator.app.data.qrcode;

import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.common.constant.QrCodeTypeEnum;
import net.pelsator.app.common.exception.common.NetworkConnectionException;
import net.pelsator.app.data.qrcode.source.local.QrCodeLocalDataSource;
import net.pelsator.app.data.qrcode.source.remote.QrCodeRemoteDataSource;
import net.pelsator.base.global.AppNetStatus;
import net.pelsator.net.base.SyncCount;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public class QrCodeRepository implements QrCodeDataSource {

    private final AppNetStatus appNetStatus;
    private final QrCodeRemoteDataSource remoteDataSource;
    final QrCodeLocalDataSource localDataSource;

    @Inject
    public QrCodeRepository(AppNetStatus appNetStatus, QrCodeRemoteDataSource remoteDataSource,
                            QrCodeLocalDataSource localDataSource) {
        this.appNetStatus = appNetStatus;
        this.remoteDataSource = remoteDataSource;
        this.localDataSource = localDataSource;
    }

    /**
     * There is no connectivity check here. What happens offline is up to the remote source.
     */
    public Observable<BoQrCode> getDocumentShareQrCode(final String projectId, List<String> documentIds,
                                                       String expiredAt) {
        return remoteDataSource.getDocumentShareQrCode(projectId, documentIds, expiredAt);
    }

    /**
     * Connectivity is read inside flatMap, at the moment the local result arrives. That differs
     * from the methods below, which read it when the method is called.
     */
    public Observable<BoQrCode> getProjectQrCodeByCode(final String projectId, final String code) {
        return localDataSource.getProjectQrCodeByCode(projectId, code)
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends BoQrCode>>() {
                    @Override
                    public Observable<? extends BoQrCode> call(Throwable throwable) {
                        return Observable.just(null);
                    }
                })
                .flatMap(new Func1<BoQrCode, Observable<BoQrCode>>() {
                    @Override
                    public Observable<BoQrCode> call(BoQrCode boQrCode) {
                        // Null marks a miss. With a network, the server's code is saved locally
                        // before the subscriber sees it, so the next lookup for the same code is
                        // served from the store.
                        if (boQrCode == null) {
                            if (appNetStatus.isNetworkConnected()) {
                                return remoteDataSource.getProjectQrCodeByCode(projectId, code)
                                        .doOnNext(new Action1<BoQrCode>() {
                                            @Override
                                            public void call(BoQrCode boQrCode) {
                                                localDataSource.saveToDatabase(boQrCode);
                                            }
                                        });
                            } else {
                                // A local miss while offline ends the stream with this error, not
                                // with an empty result.
                                return Observable.error(new NetworkConnectionException());
                            }
                        } else {
                            return Observable.just(boQrCode);
                        }
                    }
                });
    }


    public Observable<BoQrCode> getQrCodeByCode(String code) {
        return localDataSource.getQrCodeByCode(code);
    }

    /**
     * Unlike the lookup by code, this skips the local store when online and does not save the
     * server's answer.
     */
    public Observable<List<BoQrCode>> getProjectQrCodesByIds(String projectId, List<String> ids) {
        if (appNetStatus.isNetworkConnected()) {
            return remoteDataSource.getProjectQrCodesByIds(projectId, ids);
        } else {
            return localDataSource.getProjectQrCodesByIds(projectId, ids);
        }
    }

    /**
     * Connectivity is read when this method is called, not when the Observable is subscribed. A
     * stream built while online still goes to the server if the network drops before subscribing.
     */
    public Observable<SyncCount> getProjectSyncQrsCount(String projectId, String updateAt) {
        if (appNetStatus.isNetworkConnected()) {
            return remoteDataSource.getProjectSyncQrsCount(projectId, updateAt);
        } else {
            return Observable.error(new NetworkConnectionException());
        }
    }

    public Observable<SyncCount> getSyncPrintedQrsCountByType(String projectId, QrCodeTypeEnum type, String updateAt) {
        if (appNetStatus.isNetworkConnected()) {
            return remoteDataSource.getSyncPrintedQrsCountByType(projectId, type, updateAt);
        } else {
            return Observable.error(new NetworkConnectionException());
        }
    }

    public Observable<SyncCount> getSyncPrintedQrsCount(String projectId, String modelId, String updateAt) {
        if (appNetStatus.isNetworkConnected()) {
            return remoteDataSource.getSyncPrintedQrsCount(projectId, modelId, updateAt);
        } else {
            return Observable.error(new NetworkConnectionException());
        }
    }

    /**
     * doOnNext saves each page before it is passed downstream. If saving throws, RxJava turns that
     * into onError, and the page is not delivered.
     */
    public Observable<List<BoQrCode>> getProjectQrCodes(String projectId, String updateAt,
                                                        int skip, int limit) {
        if (appNetStatus.isNetworkConnected()) {
            return remoteDataSource.getProjectQrCodes(projectId, updateAt, skip, limit)
                    .doOnNext(new Action1<List<BoQrCode>>() {
                        @Override
                        public void call(List<BoQrCode> qrCodes) {
                            localDataSource.saveToDatabase(qrCodes);
                        }
                    });
        } else {
            return Observable.error(new NetworkConnectionException());
        }
    }

    /**
     * Follows the same save-then-deliver path as getProjectQrCodes, narrowed by QR type.
     */
    public Observable<List<BoQrCode>> getPrintedQrCodesByType(String projectId, QrCodeTypeEnum type, String updateAt,
                                                              int skip, int limit) {
        if (appNetStatus.isNetworkConnected()) {
            return remoteDataSource.getPrintedQrCodesByType(projectId, type, updateAt, skip, limit)
                    .doOnNext(new Action1<List<BoQrCode>>() {
                        @Override
                        public void call(List<BoQrCode> qrCodes) {
                            localDataSource.saveToDatabase(qrCodes);
                        }
                    });
        } else {
            return Observable.error(new NetworkConnectionException());
        }
    }

    /**
     * Follows the same save-then-deliver path as getProjectQrCodes, narrowed by model id.
     */
    public Observable<List<BoQrCode>> getProjectPrintedQrCodes(String projectId, String modelId, String updateAt,
                                                               int skip, int limit) {
        if (appNetStatus.isNetworkConnected()) {
            return remoteDataSource.getProjectPrintedQrCodes(projectId, modelId, updateAt, skip, limit)
                    .doOnNext(new Action1<List<BoQrCode>>() {
                        @Override
                        public void call(List<BoQrCode> qrCodes) {
                            localDataSource.saveToDatabase(qrCodes);
                        }
                    });
        } else {
            return Observable.error(new NetworkConnectionException());
        }
    }

}
