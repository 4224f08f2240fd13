/*
 * Contract for loading a task list from a filter map.
 */
package net.pelsator.app.data.datasource.tasks.taskinfo;

import java.util.List;
import java.util.Map;

import rx.Observable;

public interface ITaskInfoDataStore<T> {
    Observable<List<T>> getTaskInfoList(Map<String, Object> paramesMap);
}
