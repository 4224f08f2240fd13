/*
 * Serves topic lists from the local list cache. Only getTopicInfoList reads data: it builds a
 * cache id from the project id and topic state and reads the requested page from the current
 * user's topic cache directory. The other operations emit placeholder counts or empty streams.
 */
package net.pelsator.app.data.datasource.topic.topicinfo;

import java.util.List;
import java.util.Map;

import net.pelsator.app.common.constant.BaseConstants;
import net.pelsator.app.common.constant.ResultEnums;
import net.pelsator.app.common.exception.common.ParametersNullException;
import net.pelsator.app.data.cache.topic.TopicListCache;
import net.pelsator.app.domain.businessobject.topic.BoTopicInfo;
import net.pelsator.app.domain.businessobject.topic.BoTopicNum;
import net.pelsator.base.global.AppDataOperatorsImpl;

import rx.Observable;

public class TopicInfoCacheDataStore implements ITopicInfoDataStore<BoTopicInfo> {

    private AppDataOperatorsImpl appDataOperators;
    private TopicListCache topicListCache;

    public TopicInfoCacheDataStore(AppDataOperatorsImpl appDataOperators, TopicListCache cache) {
        this.appDataOperators = appDataOperators;
        this.topicListCache=cache;
    }

    @Override
    public Observable<List<BoTopicInfo>> getTopicInfoList(Map<String, Object> paramesMap) {
        // A null or empty map is reported as ParametersNullException through onError rather than
        // thrown.
        if (paramesMap==null || paramesMap.size()<=0)
            return Observable.error(new ParametersNullException());

        int page=0;
        int topicStateCode=0;
        // Page and state arrive as numeric strings; a missing key leaves 0, a non-String value
        // throws ClassCastException and a non-numeric string throws NumberFormatException at call
        // time.
        if (paramesMap.containsKey("PAGINATION_PAGE")){
            page= Integer.valueOf((String) paramesMap.get(
                    "PAGINATION_PAGE"));
        }
        if (paramesMap.containsKey("TOPIC_PARAM_STATE")){
            topicStateCode= Integer.valueOf((String) paramesMap.get(
                    "TOPIC_PARAM_STATE"));
        }
        // The cache id is the project id with the state code appended, e.g. project "p" and state
        // 2 give "p2", the same key TopicInfoDataStoreFactory checks with canGetCache.
        return topicListCache.getListCacheByCacheId(
                appDataOperators.getAppBaseCache().getProjectId()+topicStateCode,
                page,
                BaseConstants.getTopicCacheDir(appDataOperators.getAppBaseCache().getUserId()),
                BoTopicInfo.class
        );
    }

    @Override
    public Observable<BoTopicNum> getTopicInfoListSize(Map<String, Object> paramesMap) {
        // Counts are not computed here; every call emits a BoTopicNum of three -1 values.
        return Observable.just(new BoTopicNum(-1L,-1L,-1L));
    }

    @Override
    public Observable<ResultEnums> observeTopic(String topicId, boolean isSub) {
        // Completes without emitting, so subscribers receive neither a result nor an error.
        return Observable.empty();
    }

    @Override
    public Observable<ResultEnums> updateTopicState(String topicId, int closeState) {
        return Observable.empty();
    }

    @Override
    public Observable<ResultEnums> updateTopic(Map<String, Object> paramesMap) {
        return Observable.empty();
    }

    @Override
    public Observable<List<BoTopicInfo>> searchTopics(String content) {
        return Observable.empty();
    }
}
