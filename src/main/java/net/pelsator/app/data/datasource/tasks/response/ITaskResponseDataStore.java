/*
 * Contract for posting a task reply with progress, labor and images, and for listing a task's
 * replies or their percentage view with an optional filter map.
 */
package net.pelsator.app.data.datasource.tasks.response;

import java.util.List;
import java.util.Map;

import net.pelsator.app.common.constant.ResultEnums;

import rx.Observable;

public interface ITaskResponseDataStore<T> {
    Observable<ResultEnums> postTaskResponse(String actual, String planId, String taskId, String remark, int progress, String labor, List<String> imagePaths);

    Observable<List<T>> getTasksResponses(String planId, String taskId, Map whereMap);

    Observable<List<T>> getTasksResponsesPercentage(String planId, String taskId, Map whereMap);
}
