package net.pelsator.app.domain.repository.topic;

import net.pelsator.app.domain.businessobject.topic.BoTopicInfo;

import rx.Observable;

/**
 * <p>单个问题接口</p>
 */

public interface ITopicSingleRepository {

    /** 根据topicid 获取某个问题所有数据 */
    Observable<BoTopicInfo> getTopicInfoById(String topicId);


}
