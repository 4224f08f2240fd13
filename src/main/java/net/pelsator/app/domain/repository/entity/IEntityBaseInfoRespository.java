/*
 * Looks up the base information of one entity from a raw parameter map and emits a single result
 * of type B.
 */
package net.pelsator.app.domain.repository.entity;

import java.util.Map;

import net.pelsator.app.domain.repository.IDefaultRepository;

import rx.Observable;

public interface IEntityBaseInfoRespository<B> extends IDefaultRepository {
    /**
     * 查询构件基本信息
     *
     * @param params
     * @return
     */
    Observable<B> searchEntityBaseInfo(Map params);
}
