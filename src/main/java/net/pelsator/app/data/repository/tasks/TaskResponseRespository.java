/*
 * Fetches and posts task responses for a plan and task, turning raw data-store results into
 * BoTaskResponse business objects. Each query asks the injected data-store factory for a data
 * store, calls it, and maps the emitted List<Object> with the data mapper. The last-response query
 * also reads the user id from the app cache. Before use, a plan id judged null by BimTextUtils is
 * replaced with the text "null".
 */
package net.pelsator.app.data.repository.tasks;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import net.pelsator.app.common.constant.ResultEnums;
import net.pelsator.app.common.exception.common.ParametersNullException;
import net.pelsator.app.common.util.BimTextUtils;
import net.pelsator.app.data.datasource.tasks.response.TaskResponseDataStoreFactory;
import net.pelsator.app.data.entitymapper.tasks.TaskResponseDataMapper;
import net.pelsator.app.domain.businessobject.tasks.BoTaskResponse;
import net.pelsator.app.domain.repository.tasks.ITaskResponseRespository;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.net.tasks.NetTaskResponse;

import rx.Observable;
import rx.functions.Func1;

public class TaskResponseRespository implements ITaskResponseRespository<BoTaskResponse> {
    TaskResponseDataStoreFactory dataStoreFactory;
    TaskResponseDataMapper dataMapper;
    AppDataOperatorsImpl dataOperators;

    @Inject
    public TaskResponseRespository(TaskResponseDataStoreFactory dataStoreFactory, TaskResponseDataMapper dataMapper, AppDataOperatorsImpl dataOperators) {
        this.dataStoreFactory = dataStoreFactory;
        this.dataMapper = dataMapper;
        this.dataOperators = dataOperators;
    }

    @Override
    public Observable<List<BoTaskResponse>> getTaskResponseByTaskId(String planId, String taskId) {
        // The substitution runs before the parameter check, so the check sees the substituted plan
        // id.
        planId = BimTextUtils.isNull(planId)? "null" : planId;
        // Bad parameters yield an error Observable instead of a throw, so callers get
        // ParametersNullException through onError. No where map is passed, so results are filtered
        // only by plan and task.
        return BimTextUtils.isNull(planId, taskId) ? Observable.<List<BoTaskResponse>>error(new ParametersNullException()) :
                dataStoreFactory.getTaskResponseDataStore().getTasksResponsesPercentage(planId, taskId, null).map(new Func1<List<Object>, List<BoTaskResponse>>() {
                    @Override
                    public List<BoTaskResponse> call(List<Object> datas) {
                        return  dataMapper.transListToBo(datas);
                    }
                });
    }

    @Override
    public Observable<List<BoTaskResponse>> getTaskResponseByUserId(String planId, String taskId, String userId) {
        planId = BimTextUtils.isNull(planId)? "null" : planId;
        // This filter selects responses by their creator. It is built before the check, so it is
        // also built on the error path.
        Map<String, String> whereMap = new HashMap<>();
        whereMap.put("createdBy", userId);
        return BimTextUtils.isNull(planId, taskId, userId) ? Observable.<List<BoTaskResponse>>error(new ParametersNullException()) :
        dataStoreFactory.getTaskResponseDataStore().getTasksResponses(planId, taskId, whereMap).map(new Func1<List<Object>, List<BoTaskResponse>>() {
        @Override
        public List<BoTaskResponse> call(List<Object> datas) {
            return  dataMapper.transListToBo(datas);
        }
    });
}

    @Override
    public Observable<BoTaskResponse> getTaskLastResponse(String planId, String taskId) {
        planId = BimTextUtils.isNull(planId)? "null" : planId;
        // The user id comes from the cache at call time, not from a parameter, so the result
        // follows whichever id the cache holds then.
        String userId = dataOperators.getAppBaseCache().getUserId();
        Map<String, String> whereMap = new HashMap<>();
        whereMap.put("updatedBy", userId);
        return  BimTextUtils.isNull(planId, taskId, userId) ? Observable.<BoTaskResponse>error(new ParametersNullException()) :
               dataStoreFactory.getTaskResponseDataStore().getTasksResponsesPercentage(planId, taskId, whereMap).map(new Func1<List<Object>, BoTaskResponse>() {
                   @Override
                   public BoTaskResponse call(List<Object> datas) {
                       // Only the first element is mapped, and it is cast to NetTaskResponse, so
                       // another element type there raises ClassCastException. A null or empty
                       // list maps to null.
                       return datas == null || datas.size() == 0 ? null : dataMapper.transNetToBo((NetTaskResponse)datas.get(0));
                   }
               });
    }

    @Override
    public Observable<ResultEnums> postTaskResponse(String actual, String planId, String taskId, String remark, int progress, String labor, List<String> imgePahts) {
        planId = BimTextUtils.isNull(planId)? "null" : planId;
        // Unlike the queries, this makes no parameter check and returns the data store's
        // Observable unchanged, with no mapping.
        return dataStoreFactory.getTaskResponseDataStore().postTaskResponse(actual, planId, taskId, remark, progress, labor, imgePahts);
    }
}
