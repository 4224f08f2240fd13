/*
 * Lists, uploads and deletes topics kept locally for later upload. Listing queries the
 * upload-topic table for rows that match both the cached project id and the cached user id, and
 * maps them to BoTopicInfo through TopicInfoDataMapper. Upload is handed to
 * UploadOfflineTopicsAction, and deletion removes one row by its local key.
 */
package net.pelsator.app.data.repository.offline.upload;

import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.common.constant.ResultEnums;
import net.pelsator.app.data.datasource.offline.upload.UploadOfflineTopicsAction;
import net.pelsator.app.data.entitymapper.topic.TopicInfoDataMapper;
import net.pelsator.app.domain.businessobject.topic.BoTopicInfo;
import net.pelsator.app.domain.repository.offline.upload.IOfflineTopicRepository;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.database.DbUploadTopic;
import net.pelsator.database.DbUploadTopicDao;

import rx.Observable;
import rx.functions.Func1;

/**
 * @brief 离线则可上传
 */
public class OfflineTopicRepository implements IOfflineTopicRepository {
    private AppDataOperatorsImpl appDataOperators;
    private TopicInfoDataMapper topicInfoDataMapper;
    private UploadOfflineTopicsAction uploadOfflineTopicsAction;

    @Inject
    public OfflineTopicRepository(AppDataOperatorsImpl appDataOperators, TopicInfoDataMapper topicInfoDataMapper, UploadOfflineTopicsAction uploadOfflineTopicsAction) {
        this.appDataOperators = appDataOperators;
        this.topicInfoDataMapper = topicInfoDataMapper;
        this.uploadOfflineTopicsAction = uploadOfflineTopicsAction;
    }

    @Override
    public Observable<List<BoTopicInfo>> getOfflineTopics() {
        // Project and user ids are read from the cache when this method is called, so after a
        // change of project or user the method must be called again to query the new pair.
        return appDataOperators.getDaoSession().getDbUploadTopicDao()
                .queryBuilder()
                .where(DbUploadTopicDao.Properties.ProjectId.eq(
                        appDataOperators
                                .getAppBaseCache().getProjectId()),
                        DbUploadTopicDao.Properties.UserId.eq(
                                appDataOperators
                                        .getAppBaseCache().getUserId()))
                .rx().list()
                .map(new Func1<List<DbUploadTopic>, List<BoTopicInfo>>() {
                    @Override
                    public List<BoTopicInfo> call(List<DbUploadTopic> dbUploadTopics) {
                        return topicInfoDataMapper.transListDbToBo(dbUploadTopics);
                    }
                });
    }

    @Override
    public Observable<ResultEnums> uploadOfflineTopics() {
        return uploadOfflineTopicsAction.uploadOfflineTopics();
    }

    @Override
    public Observable<ResultEnums> deleteOfflineTopics(String localId) {
        // Runs at call time, before anything subscribes; a localId that is null or not a decimal
        // long throws NumberFormatException here instead of reaching the returned observable.
        appDataOperators.getDaoSession().getDbUploadTopicDao().deleteByKey(Long.valueOf(localId));
        // Nothing here checks whether a row had that key, so SUCCESS is emitted either way.
        return Observable.just(ResultEnums.SUCCESS);
    }
}
