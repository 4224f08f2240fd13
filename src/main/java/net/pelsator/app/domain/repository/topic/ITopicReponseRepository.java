package net.pelsator.app.domain.repository.topic;

import java.util.List;
import java.util.Map;

import net.pelsator.app.common.constant.ResultEnums;
import net.pelsator.app.domain.repository.IDefaultRepository;

import rx.Observable;

/**
 * <p>问题回复接口</p>
 */
public interface ITopicReponseRepository<B> extends IDefaultRepository {

    /** 获取问题回复列表 */
    Observable<List<B>> getTopicResponses(Map<String, String> map);

    /** 回复问题 */
    Observable<ResultEnums> replyTopic(String topicId, B resopnse);


}
