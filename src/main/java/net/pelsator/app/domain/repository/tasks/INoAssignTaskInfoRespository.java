package net.pelsator.app.domain.repository.tasks;

import java.util.List;
import java.util.Map;

import net.pelsator.app.domain.repository.IDefaultRepository;

import rx.Observable;

/**
 * 未分配任务列表接口
 */

public interface INoAssignTaskInfoRespository<B> extends IDefaultRepository {
    /**
     * Takes a raw query map; the overloads below each take one key.
     */
    Observable<List<B>> getNoAssignTaskList(Map map);

    Observable<List<B>> getNoAssignTaskListByUuid(String projectId);

    /**
     * Looks up by project code, not by project id.
     */
    Observable<List<B>> getNoAssignTaskListByCode(String projectCode);

    /**
     * Despite the name, the parameter is called projectId.
     */
    Observable<List<B>> getNoAssignTaskListBySelectionId(String projectId);
}
