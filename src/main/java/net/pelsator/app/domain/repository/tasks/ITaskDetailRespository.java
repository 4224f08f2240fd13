/*
 * Reads one task's detail of type B from a parameter map and writes back an edited B.
 */
package net.pelsator.app.domain.repository.tasks;

import java.util.Map;

import net.pelsator.app.domain.repository.IDefaultRepository;

import rx.Observable;

/**
 * 获取任务的详细列表接口
 */

public interface ITaskDetailRespository<B> extends IDefaultRepository {

    Observable<B> getTaskDetail(Map map);

    Observable<B> updateTaskDetail(B b);
}
