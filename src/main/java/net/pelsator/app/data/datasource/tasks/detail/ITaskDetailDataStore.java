/*
 * Contract for fetching one task detail from a parameter map and for sending an updated detail
 * back, each as an Observable.
 */
package net.pelsator.app.data.datasource.tasks.detail;

import java.util.Map;

import rx.Observable;

public interface ITaskDetailDataStore<T> {
    Observable<T> getTaskDetail(Map<String,String> paramsMap);

    Observable<T> updateTaskDetail(T taskDetail);
}
