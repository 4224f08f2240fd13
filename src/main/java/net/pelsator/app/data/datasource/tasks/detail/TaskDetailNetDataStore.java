/*
 * Network-backed task-detail store that reaches TaskApi through the Retrofit client held by
 * AppDataOperatorsImpl. getTaskDetail checks the parameter map and requests one task by id, while
 * updateTaskDetail flattens a NetTaskDetail into a field map and sends it. Both pass the Retrofit
 * Response through responseHandle and emit the body when it accepts the response, or null
 * otherwise, so subscribers must tolerate null items. Missing input is reported as
 * ParametersNullException through the stream instead of being thrown.
 */
package net.pelsator.app.data.datasource.tasks.detail;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.pelsator.app.common.exception.common.ParametersNullException;
import net.pelsator.app.common.util.BimTextUtils;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.net.tasks.NetTaskDetail;
import net.pelsator.net.tasks.TaskApi;

import retrofit2.Response;

import rx.Observable;
import rx.functions.Func1;

public class TaskDetailNetDataStore implements ITaskDetailDataStore<NetTaskDetail> {
    private AppDataOperatorsImpl appDataOperators;

    public TaskDetailNetDataStore(AppDataOperatorsImpl appDataOperators) {
        this.appDataOperators = appDataOperators;
    }

    @Override
    public Observable<NetTaskDetail> getTaskDetail(Map<String, String> paramesMap) {
        // A null map ends the stream with ParametersNullException before any key lookup could
        // throw.
        if (paramesMap == null) {
            return Observable.error(new ParametersNullException());
        }
        String taskId = paramesMap.get("taskId");
        String planId = paramesMap.get("planId");
        // An absent planId is replaced by the literal "null" before the combined check, and the
        // request itself carries only taskId and two true flags.
        if (BimTextUtils.isNull(planId)) {
            planId = "null";
        }
        return BimTextUtils.isNull(taskId, planId) ?
                Observable.error(new ParametersNullException()) :
                appDataOperators.getRetrofitClient().get(TaskApi.class)
                        .getTaskById(taskId, true, true)
                        .map(new Func1<Response<NetTaskDetail>, NetTaskDetail>() {
                            @Override
                            public NetTaskDetail call(Response<NetTaskDetail> netTaskDetailResponse) {
                                // responseHandle decides success, and a rejected response becomes
                                // a null item rather than an error.
                                return appDataOperators.getRetrofitClient()
                                        .responseHandle(netTaskDetailResponse) ? netTaskDetailResponse.body() : null;
                            }

                        });
    }

    @Override
    public Observable<NetTaskDetail> updateTaskDetail(NetTaskDetail netTaskDetail) {
        if (netTaskDetail == null) {
            return Observable.error(new ParametersNullException());
        }
        String planId = netTaskDetail.getPlanId();
        // a task without a plan is sent with the literal "null" as its plan id
        if (BimTextUtils.isNull(planId)) {
            planId = "null";
        }
        String taskId = netTaskDetail.get_id();
        // The request body holds taskId under both "taskId" and "_id", and the same id is also the
        // path argument of updateTask.
        Map<String, Object> map = new HashMap<>();
        map.put("taskId", taskId);
        map.put("planId", planId);
        // Null getter results are still stored as map entries, and the list reference is put as
        // returned by the getter.
        List<String> relativeIds = netTaskDetail.getRelativeUserIds();
        map.put("relativeUserIds", relativeIds);
        map.put("remark", netTaskDetail.getRemark());
        map.put("_id", taskId);
        map.put("actualStartDate", netTaskDetail.getActualStartDate());
        map.put("actualFinishDate", netTaskDetail.getActualFinishDate());
        map.put("actualUnit", netTaskDetail.getActualUnit());
        map.put("modelUnit", netTaskDetail.getModelUnit());
        return appDataOperators.getRetrofitClient().get(TaskApi.class)
                        .updateTask(taskId, map)
                        .map(new Func1<Response<NetTaskDetail>, NetTaskDetail>() {
                            @Override
                            public NetTaskDetail call(Response<NetTaskDetail> netTaskDetailResponse) {
                                return appDataOperators.getRetrofitClient()
                                        .responseHandle(netTaskDetailResponse) ? netTaskDetailResponse.body() : null;
                            }

                        });
    }
}
