package net.pelsator.app.domain.repository.tasks;

import java.util.List;

import net.pelsator.app.common.constant.ResultEnums;
import net.pelsator.app.domain.repository.IDefaultRepository;

import rx.Observable;

/**
 * 任务回复
 */


public interface ITaskResponseRespository<B> extends IDefaultRepository {
    /**
     * progress, labor and imagePaths carry the reply's progress, labour and attached pictures.
     */
    Observable<ResultEnums> postTaskResponse(String actual, String planId, String taskId, String remark, int progress, String labor, List<String> imagePaths);

    /**
     * Every query below takes the plan id first.
     */
    Observable<B> getTaskLastResponse(String planId, String taskId);

    Observable<List<B>> getTaskResponseByTaskId(String planId, String taskId);

    /**
     * Narrows the task's responses to one user.
     */
    Observable<List<B>> getTaskResponseByUserId(String planId, String taskId, String userId);
}
