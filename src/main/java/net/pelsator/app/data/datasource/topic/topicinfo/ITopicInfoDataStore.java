/*
 * Contract for topic data sources of item type T: list and count queries driven by a parameter
 * map, subscribing or unsubscribing, state and field updates, and text search, each answered
 * through an Observable.
 */
package net.pelsator.app.data.datasource.topic.topicinfo;

import java.util.List;
import java.util.Map;

import net.pelsator.app.common.constant.ResultEnums;
import net.pelsator.app.domain.businessobject.topic.BoTopicNum;

import rx.Observable;

public interface ITopicInfoDataStore<T> {

    Observable<List<T>> getTopicInfoList(Map<String, Object> paramesMap);
    Observable<BoTopicNum> getTopicInfoListSize(Map<String, Object> paramesMap);
    Observable<ResultEnums> observeTopic(String topicId,boolean isSub);
    Observable<ResultEnums> updateTopicState(String topicId, int closeState);
    Observable<ResultEnums> updateTopic(Map<String, Object> paramesMap);
    Observable<List<T>> searchTopics(String content);

}
