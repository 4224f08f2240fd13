/*
 * Fetches the current user's tasks in the current project from the task API as NetTaskInfo lists.
 * getTaskInfoList turns the filter entries in paramesMap into two maps: wheremap, which is
 * serialized to JSON with $gte/$lte/$lt/$in operators, and queryMap, which is sent as plain query
 * parameters. Project and user ids are read from the app base cache on each call.
 */
package net.pelsator.app.data.datasource.tasks.taskinfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.pelsator.app.common.util.BimDateUtils;
import net.pelsator.app.common.util.BimTextUtils;
import net.pelsator.app.common.util.JsonSerializer;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.net.tasks.NetTaskInfo;
import net.pelsator.net.tasks.TaskApi;

import retrofit2.Response;

import rx.Observable;
import rx.functions.Func1;

public class TaskInfoNetDataStore implements ITaskInfoDataStore<NetTaskInfo> {

    private AppDataOperatorsImpl appDataOperators;

    public TaskInfoNetDataStore(AppDataOperatorsImpl appDataOperators) {
        this.appDataOperators = appDataOperators;
    }

    @Override
    public Observable<List<NetTaskInfo>> getTaskInfoList(Map<String, Object> paramesMap) {
        Map<String, Object> wheremap = new HashMap<>();
        String userId = appDataOperators.getAppBaseCache().getUserId();
        String projectId = appDataOperators.getAppBaseCache().getProjectId();
        // relativeUserIds is always set, so even a null paramesMap limits results to tasks related
        // to the current user.
        wheremap.put("relativeUserIds", userId);

        Map<String, Object> queryMap = new HashMap<>();
        //1. 判断完成未完成
        if (paramesMap != null) {
            Object objFinished = paramesMap.get("finished");
            Object objunFinished = paramesMap.get("unfinished");

            // A flag is sent only when exactly one key of the pair is present; with both or
            // neither, isResponseCompleted is left out and both states come back. delay/nodelay
            // drive isPostpone the same way.
            if (objFinished != null && objunFinished == null) {
                queryMap.put("isResponseCompleted", true);
            } else if (objFinished == null && objunFinished != null) {
                queryMap.put("isResponseCompleted", false);
            }

            Object objDelay = paramesMap.get("delay");
            Object objNoDelay = paramesMap.get("nodelay");
            if (objDelay != null && objNoDelay == null) {
                queryMap.put("isPostpone", true);
            } else if (objDelay == null && objNoDelay != null) {
                queryMap.put("isPostpone", false);
            }

            // 2. 时间参数的判断
            String createStartTime = BimDateUtils.parseWithDayToServerDay((String) paramesMap.get("createStartTime"));
            // These values are cast to String, so a non-String entry throws ClassCastException.
            String createEndTime = BimDateUtils.parseWithDayToServerDay((String) paramesMap.get("createEndTime"));
            Map<String, String> createMap = new HashMap<>();
            if (!BimTextUtils.isNull(createStartTime)) {
                // Creation bounds cover whole days: start D becomes "DT00:00:00.000Z" with $gte
                // and end E becomes "ET23:59:59.000Z" with $lte, so both end days are included; a
                // blank value adds no bound.
                createMap.put("$gte", createStartTime +
                        "T00:00:00.000Z");
            }
            if (!BimTextUtils.isNull(createEndTime)) {
                createMap.put("$lte", createEndTime +
                        "T23:59:59.000Z");
            }
            if (!createMap.isEmpty()) {
                wheremap.put("distributedAt", createMap);
            }

            String planStartTime = BimDateUtils.parseWithDayToServerDay((String) paramesMap.get("planStartTime"));
            String planEndTime = BimDateUtils.parseWithDayToServerDay((String) paramesMap.get("planEndTime"));
            Map<String, String> planMap = new HashMap<>();
            // Plan bounds use a space-separated time: end E becomes "E 00:00:00" with $lt, so any
            // startDate from the start of E onward is excluded, while start S becomes "S 00:00:00"
            // with $gte.
            if (!BimTextUtils.isNull(planEndTime)) {
                planMap.put("$lt", planEndTime +
                        " 00:00:00");
            }
            if (!BimTextUtils.isNull(planStartTime)) {
                planMap.put("$gte", planStartTime +
                        " 00:00:00");
            }
            if (!planMap.isEmpty()) {
                wheremap.put("startDate", planMap);
            }

            // users must be a List of String; a non-empty list becomes {"$in": users} on userIds,
            // and an empty list adds no filter.
            Object objUsers = paramesMap.get("users");
            if (objUsers != null) {
                List<String> users = (List<String>) objUsers;
                if (users != null && users.size() > 0) {
                    Map<String, Object> inMap = new HashMap<>();
                    inMap.put("$in",users);
                    wheremap.put("userIds", inMap);
                }

            }
        }

        queryMap.put("last",userId);

        return appDataOperators.getRetrofitClient()
                .get(TaskApi.class)
                .getTasksByProjectId(projectId,JsonSerializer.getInstance().serialize(wheremap),queryMap,"android")
                .map(new Func1<Response<List<NetTaskInfo>>, List<NetTaskInfo>>() {
                         @Override
                         public List<NetTaskInfo> call(Response<List<NetTaskInfo>> listResponse) {
                             // When responseHandle reports failure an empty list is emitted
                             // instead of an error, so a failed fetch looks like no matching
                             // tasks.
                             if (appDataOperators.getRetrofitClient().responseHandle(listResponse))
                                 return listResponse.body();
                             else
                                 return new ArrayList<NetTaskInfo>();
                         }});
    }
}
