/*
 * Counts the data waiting to be uploaded after offline use, and uploads it. getOfflineNum counts
 * stored topics and viewports for the cached project and user, and asks
 * UploadOfflineMaterialAction for its pending material count. uploadData obtains the three upload
 * streams together, turns each one's error into SUCCESS, and zips them into one SUCCESS result.
 * Both methods reach shared state only through appDataOperators, the network status and the
 * actions, and nothing is kept between calls.
 */
package net.pelsator.app.data.repository.offline.upload;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.common.constant.ResultEnums;
import net.pelsator.app.common.exception.common.DataNotFoundException;
import net.pelsator.app.common.exception.common.NetworkConnectionException;
import net.pelsator.app.common.exception.material.MaterialStateException;
import net.pelsator.app.data.datasource.offline.upload.UploadOfflineMaterialAction;
import net.pelsator.app.data.datasource.offline.upload.UploadOfflineTopicsAction;
import net.pelsator.app.data.datasource.offline.upload.UploadOfflineViewPortsAction;
import net.pelsator.app.domain.businessobject.offline.BoOfflineNum;
import net.pelsator.app.domain.repository.offline.upload.IOfflineUploadRepository;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.base.global.AppNetStatus;
import net.pelsator.database.DbModelViewPortDao;
import net.pelsator.database.DbUploadTopicDao;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.FuncN;

/**
 * @details 离线上传相关信息
 */

public class OfflineUploadRepository implements IOfflineUploadRepository {
    /**
     * Source of the DAO session, the open database and the cached project and user ids used by the
     * counts.
     */
    private AppDataOperatorsImpl appDataOperators;
    private AppNetStatus appNetStatus;
    private UploadOfflineTopicsAction uploadOfflineTopicsAction;
    private UploadOfflineViewPortsAction uploadOfflineViewPortsAction;
    private UploadOfflineMaterialAction uploadOfflineMaterialAction;

    @Inject
    public OfflineUploadRepository(AppDataOperatorsImpl appDataOperators,
                                   AppNetStatus appNetStatus,
                                   UploadOfflineTopicsAction uploadOfflineTopicsAction,
                                   UploadOfflineViewPortsAction uploadOfflineViewPortsAction,
                                   UploadOfflineMaterialAction uploadOfflineMaterialAction) {
        this.appDataOperators = appDataOperators;
        this.appNetStatus = appNetStatus;
        this.uploadOfflineTopicsAction = uploadOfflineTopicsAction;
        this.uploadOfflineViewPortsAction = uploadOfflineViewPortsAction;
        this.uploadOfflineMaterialAction = uploadOfflineMaterialAction;
    }

    /**
     * 获得离线上传数量(离线话题、离线视口和离线上传文件)
     */
    @Override
    public Observable<BoOfflineNum> getOfflineNum() {
        // Starting from just(null) and doing the work in map defers the id reads and queries to
        // subscription time, on whatever thread subscribes, since no scheduler is set here.
        Observable<BoOfflineNum> offlineNumObservable = Observable
                .just(null)
                .map(new Func1<Object, BoOfflineNum>() {
                    @Override
                    public BoOfflineNum call(Object o) {
                        String projectId = appDataOperators.getAppBaseCache().getProjectId();
                        String userId = appDataOperators.getAppBaseCache().getUserId();
                        // While the database reports an open transaction, the queries are skipped
                        // and all three counts come back as zero, so an all-zero result does not
                        // prove that nothing is pending.
                        if (!appDataOperators.getDaoSession().getDatabase().inTransaction()) {
                            long topicSize = appDataOperators
                                    .getDaoSession()
                                    .getDbUploadTopicDao()
                                    .queryBuilder()
                                    .where(DbUploadTopicDao.Properties.ProjectId.eq(projectId),
                                            DbUploadTopicDao.Properties.UserId.eq(userId))
                                    .count();
                            long viewPortSize = appDataOperators
                                    .getDaoSession()
                                    .getDbModelViewPortDao()
                                    .queryBuilder()
                                    .where(DbModelViewPortDao.Properties.ProjectId.eq(projectId),
                                            DbModelViewPortDao.Properties.UserId.eq(userId))
                                    .count();
                            // The material count comes from the action, not from a DAO query
                            // filtered here by project and user.
                            long materialSize = uploadOfflineMaterialAction.getUploadCount();
                            return new BoOfflineNum(topicSize, viewPortSize, materialSize);
                        } else {
                            return new BoOfflineNum(0L, 0L, 0L);
                        }
                    }
                });

        return offlineNumObservable;
    }

    @Override
    public Observable<ResultEnums> uploadData() {
        Observable<ResultEnums> uploadDataObservable = null;

        // Network state is checked when uploadData is called; when offline, no upload action is
        // invoked and a NetworkConnectionException error is returned instead.
        if (appNetStatus.isNetworkConnected()) {
            List<Observable<ResultEnums>> uploadDatas = new ArrayList<>();
            // Each action's observable is obtained here, at call time. The onErrorResumeNext
            // wrappers make a failing stream emit SUCCESS instead, so one failure does not end the
            // zip or the other uploads.
            uploadDatas.add(
                    uploadOfflineTopicsAction
                            .uploadOfflineTopics()
                            .onErrorResumeNext(new Func1<Throwable, Observable<? extends ResultEnums>>() {
                                @Override
                                public Observable<? extends ResultEnums> call(Throwable throwable) {
                                    return Observable.just(ResultEnums.SUCCESS);
                                }
                            }));
            uploadDatas
                    .add(uploadOfflineViewPortsAction
                            .uploadOfflineViewPorts()
                            .onErrorResumeNext(new Func1<Throwable, Observable<? extends ResultEnums>>() {
                                @Override
                                public Observable<? extends ResultEnums> call(Throwable throwable) {
                                    return Observable.just(ResultEnums.SUCCESS);
                                }
                            }));
            uploadDatas
                    .add(uploadOfflineMaterialAction
                            .uploadOfflineMaterials()
                            .onErrorResumeNext(new Func1<Throwable, Observable<? extends ResultEnums>>() {
                                @Override
                                public Observable<? extends ResultEnums> call(Throwable throwable) {
                                    return Observable.just(ResultEnums.SUCCESS);
                                }
                            }));
            if (uploadDatas.size() > 0) {
                // zip emits once for each set of one item from every source, so it emits as many
                // times as the shortest source, and nothing at all if any source completes empty;
                // the combined values are ignored and SUCCESS is returned.
                uploadDataObservable = Observable
                        .zip(uploadDatas.toArray(new Observable[uploadDatas.size()]), new FuncN<ResultEnums>() {
                            @Override
                            public ResultEnums call(Object... args) {
                                return ResultEnums.SUCCESS;
                            }
                        })
                        .onErrorResumeNext(new Func1<Throwable, Observable<ResultEnums>>() {
                            @Override
                            public Observable<ResultEnums> call(Throwable throwable) {
                                if (throwable instanceof MaterialStateException)
                                    return Observable.just(ResultEnums.SUCCESS);
                                else
                                    return Observable.error(throwable);
                            }
                        });
            } else {
                uploadDataObservable = Observable.error(new DataNotFoundException());
            }
        } else {
            uploadDataObservable = Observable.error(new NetworkConnectionException());
        }
        return uploadDataObservable;
    }
}
