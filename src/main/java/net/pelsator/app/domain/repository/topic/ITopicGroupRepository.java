package net.pelsator.app.domain.repository.topic;

import net.pelsator.app.domain.repository.IDefaultRepository;

/**
 * <p>问题组接口</p>
 */
public interface ITopicGroupRepository<B> extends IDefaultRepository {
}
