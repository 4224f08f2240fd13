/*
 * Uploads topics that were created offline and stored as DbUploadTopic rows for the current
 * project and user. uploadOfflineTopics checks the network, an open database transaction and an
 * empty project id, and each check fails with its own exception. It then maps every stored row to
 * a business object, sends it through TopicNetCreateAction and deletes the row once the server
 * answers SUCCESS. The per-topic requests are zipped into one stream that emits SUCCESS.
 */
package net.pelsator.app.data.datasource.offline.upload;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.common.constant.ResultEnums;
import net.pelsator.app.common.exception.common.AlreadyUploadException;
import net.pelsator.app.common.exception.common.DataNotFoundException;
import net.pelsator.app.common.exception.common.NetworkConnectionException;
import net.pelsator.app.common.exception.common.ParametersNullException;
import net.pelsator.app.data.datasource.topic.topicinfo.TopicNetCreateAction;
import net.pelsator.app.data.entitymapper.topic.TopicInfoDataMapper;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.base.global.AppNetStatus;
import net.pelsator.database.DbUploadTopic;
import net.pelsator.database.DbUploadTopicDao;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.FuncN;

public class UploadOfflineTopicsAction {


    private AppDataOperatorsImpl appDataOperators;

    private TopicNetCreateAction topicNetCreateAction;

    private AppNetStatus appNetStatus;

    private TopicInfoDataMapper topicInfoDataMapper;

    @Inject
    public UploadOfflineTopicsAction(AppDataOperatorsImpl appDataOperators, AppNetStatus appNetStatus, TopicNetCreateAction topicNetCreateAction, TopicInfoDataMapper topicInfoDataMapper) {
        this.appDataOperators = appDataOperators;
        this.appNetStatus = appNetStatus;
        this.topicNetCreateAction = topicNetCreateAction;
        this.topicInfoDataMapper = topicInfoDataMapper;
    }

    public Observable<ResultEnums> uploadOfflineTopics() {
        if(appNetStatus.isNetworkConnected()) {
            // An open transaction is read as another upload already running.
            if(!appDataOperators.getDaoSession().getDatabase().inTransaction()) {
                final String projectId = appDataOperators.getAppBaseCache().getProjectId();
                if(TextUtils.isEmpty(projectId)) {
                    return Observable.error(new ParametersNullException());
                } else {
                    // Rows are filtered by both project and user, so topics queued by another user
                    // on the same device stay untouched.
                    List<DbUploadTopic> dbUploadTopics = appDataOperators.getDaoSession().getDbUploadTopicDao().queryBuilder().where(DbUploadTopicDao.Properties.ProjectId.eq(projectId), DbUploadTopicDao.Properties.UserId.eq(appDataOperators.getAppBaseCache().getUserId())).list();

                    List<Observable<ResultEnums>> observables = new ArrayList<>();

                    if(dbUploadTopics != null && dbUploadTopics.size() > 0) {
                        for(final DbUploadTopic dbUploadTopic : dbUploadTopics) {
                            Observable<ResultEnums> resultEnumsObservable = topicNetCreateAction.createTopic(topicInfoDataMapper.transDbToBo(dbUploadTopic)).doOnNext(new Action1<ResultEnums>() {
                                @Override
                                public void call(ResultEnums resultEnums) {
                                    // Only a SUCCESS reply deletes the local row; any other result
                                    // keeps it, so a later run sends it again.
                                    if(resultEnums == ResultEnums.SUCCESS) {
                                        appDataOperators.getDaoSession().getDbUploadTopicDao().deleteByKey(dbUploadTopic.getDbId());
                                    }
                                }
                            });
                            observables.add(resultEnumsObservable);
                        }
                        // zip subscribes to every request and emits SUCCESS once it has one result
                        // from each; with 3 topics that each answer once, it emits one SUCCESS. If
                        // any request fails the whole stream fails, but rows already deleted stay
                        // deleted.
                        return Observable.zip(observables, new FuncN<ResultEnums>() {
                            @Override
                            public ResultEnums call(Object... args) {
                                return ResultEnums.SUCCESS;
                            }
                        });
                    } else {
                        // An empty queue is reported as DataNotFoundException rather than as an
                        // empty success.
                        return Observable.error(new DataNotFoundException());
                    }


                }
            } else {
                return Observable.error(new AlreadyUploadException());
            }
        } else {
            return Observable.error(new NetworkConnectionException());
        }
    }


}
