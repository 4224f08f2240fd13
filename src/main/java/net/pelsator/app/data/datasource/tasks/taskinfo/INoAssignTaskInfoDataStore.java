/*
 * Contract for finding unassigned tasks by a filter map, by a scanned code or by a UUID, each call
 * emitting a list.
 */
package net.pelsator.app.data.datasource.tasks.taskinfo;

import java.util.List;
import java.util.Map;

import rx.Observable;

public interface INoAssignTaskInfoDataStore<T> {
    Observable<List<T>> getNoAssignTaskInfoList(Map<String, Object> paramesMap);

    Observable<List<T>> getNoAssignTaskInfoListByCode(String qrCode);

    Observable<List<T>> getNoAssignTaskInfoListByUUID(String uuid);
}
