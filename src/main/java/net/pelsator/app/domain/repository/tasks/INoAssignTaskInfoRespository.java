/*
 * Finds unassigned tasks of type B by one of four keys: a parameter map, a uuid, a scanned QR code
 * or a selection-set id.
 */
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
     * The raw Map leaves its keys unchecked by the compiler.
     */
    Observable<List<B>> getNoAssignTaskList(Map map);

    Observable<List<B>> getNoAssignTaskListByUuid(String uuid);

    /**
     * Looks up by the scanned QR code.
     */
    Observable<List<B>> getNoAssignTaskListByCode(String qrCode);

    Observable<List<B>> getNoAssignTaskListBySelectionId(String selectionId);
}
