package net.pelsator.app.domain.repository.topic;

import java.util.List;
import java.util.Map;

import net.pelsator.app.common.constant.ResultEnums;
import net.pelsator.app.domain.businessobject.topic.BoTopicNum;
import net.pelsator.app.domain.repository.IDefaultRepository;

import rx.Observable;

/**
 * <p>问题详情接口</p>
 */

public interface ITopicInfoRepository<B> extends IDefaultRepository {

    /** 获取问题列表 */
    Observable<List<B>> getTopics(Map<String, Object> map, boolean isRefresh);

    /** 创建问题 */
    Observable<ResultEnums> createTopic(B topic);

    /** 更新问题 */
    Observable<ResultEnums> updateTopic(Map map);

    /** 更新问题状态 */
    Observable<ResultEnums> updateTopicState(Map topicMap);

    /** 获取问题搜索列表 */
    Observable<List<B>> serarchTopics(Map<String, String> map);

    /** 确认问题 */
    Observable<ResultEnums> readTopic(String topicId);

    /** 关注问题 */
    Observable<ResultEnums> observeTopic(Map topicMap);

    /** 获取问题各个状态数量 */
    Observable<BoTopicNum> getTopicListNum(Map<String, Object> map, boolean isRefresh);

}
