/*
 * Declares an RxJava contract that delivers a project's messages as a list of
 * BoProjectMessageItem.
 */
package net.pelsator.app.domain.repository.projects;

import java.util.List;
import java.util.Map;

import net.pelsator.app.domain.businessobject.projects.BoProjectMessageItem;
import net.pelsator.app.domain.repository.IDefaultRepository;

import rx.Observable;

/**
 * 项目消息接口
 */

public interface IProjectMessagesRepository<B> extends IDefaultRepository {

    /**
     * params is a raw Map, so the compiler does not check its keys or values.
     */
    Observable<List<BoProjectMessageItem>> getProjectMessages(Map params);
}
