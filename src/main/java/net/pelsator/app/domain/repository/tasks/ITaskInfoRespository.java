/*
 * Fetches the task list of type B that matches the query parameters passed in the map.
 */
package net.pelsator.app.domain.repository.tasks;

import java.util.List;
import java.util.Map;

import net.pelsator.app.domain.repository.IDefaultRepository;

import rx.Observable;

/**
 * 任务列表
 */

public interface ITaskInfoRespository<B> extends IDefaultRepository {
    Observable<List<B>> getTaskList(Map map);
}
