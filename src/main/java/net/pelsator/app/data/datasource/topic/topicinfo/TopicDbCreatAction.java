/*
 * Saves a new topic for later upload: the BoTopicInfo is mapped to a DbUploadTopic, stamped with
 * the current project and user ids from the app base cache, and inserted into the local database.
 */
package net.pelsator.app.data.datasource.topic.topicinfo;

import net.pelsator.app.common.constant.ResultEnums;
import net.pelsator.app.data.entitymapper.topic.TopicInfoDataMapper;
import net.pelsator.app.domain.businessobject.topic.BoTopicInfo;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.database.DbUploadTopic;

import rx.Observable;

public class TopicDbCreatAction {

    private AppDataOperatorsImpl appDataOperators;
    private TopicInfoDataMapper topicInfoDataMapper;
    public TopicDbCreatAction(AppDataOperatorsImpl appDataOperators, TopicInfoDataMapper topicInfoDataMapper) {
        this.appDataOperators = appDataOperators;
        this.topicInfoDataMapper = topicInfoDataMapper;
    }

    public Observable<ResultEnums> createTopic(BoTopicInfo boTopicInfo){
        DbUploadTopic dbUploadTopic = topicInfoDataMapper.transBoToDb(boTopicInfo);
        dbUploadTopic.setProjectId(appDataOperators.getAppBaseCache().getProjectId());
        dbUploadTopic.setUserId(appDataOperators.getAppBaseCache().getUserId());
        // The insert runs when createTopic is called, not on subscription, so a database exception
        // reaches the caller directly instead of arriving as onError.
        appDataOperators.getDaoSession().getDbUploadTopicDao().insert(dbUploadTopic);
        // OFFLINE_SUCCESS is emitted whenever the insert returns normally.
        return Observable.just(ResultEnums.OFFLINE_SUCCESS);
    }
}
