package net.pelsator.app.domain.repository.topic;

import net.pelsator.app.domain.repository.IDefaultRepository;

import rx.Observable;

/**
 * <p>问题设置选项接口</p>
 */
public interface ITopicSetOptionRepository<B> extends IDefaultRepository {
    /** 获取问题组成员 角色 指定人等 */
    Observable<B> getTopicSetOption(boolean refresh);
}
