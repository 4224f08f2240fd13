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
     * type, meta and reFiles carry the reply's kind, extra data and attached files.
     */
    Observable<ResultEnums> postTaskResponse(String taskId, String uid, String content, String projectId, int type, String meta, List<String> reFiles);

    /**
     * Every query below takes the current user first.
     */
    Observable<B> getTaskLastResponse(String current_user, String uid);

    Observable<List<B>> getTaskResponseByTaskId(String current_user, String uid);

    /**
     * Narrows the user's responses to one task.
     */
    Observable<List<B>> getTaskResponseByUserId(String current_user, String uid, String taskId);
}
