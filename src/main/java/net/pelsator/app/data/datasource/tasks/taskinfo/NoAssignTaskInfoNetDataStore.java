/*
 * Network store for project tasks, reached through TaskApi on the Retrofit client in
 * AppDataOperatorsImpl and guarded by AppNetStatus. getNoAssignTaskInfoList translates UI filter
 * flags into an operator-keyed where map ($lt, $gte, $in, $ne) serialized to JSON, plus plain
 * query parameters. The code and UUID lookups pass one identifier straight through. Each method
 * first fails with NetworkConnectionException when offline, and the two lookups then fail with
 * ParametersNullException on an empty identifier. A response that responseHandle rejects becomes
 * an empty list rather than null.
 */
package net.pelsator.app.data.datasource.tasks.taskinfo;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.pelsator.app.common.exception.common.NetworkConnectionException;
import net.pelsator.app.common.exception.common.ParametersNullException;
import net.pelsator.app.common.util.BimDateUtils;
import net.pelsator.app.common.util.BimTextUtils;
import net.pelsator.app.common.util.JsonSerializer;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.base.global.AppNetStatus;
import net.pelsator.net.tasks.NetTaskInfo;
import net.pelsator.net.tasks.TaskApi;

import retrofit2.Response;

import rx.Observable;
import rx.functions.Func1;

public class NoAssignTaskInfoNetDataStore implements INoAssignTaskInfoDataStore<NetTaskInfo> {
    private AppNetStatus appNetStatus;
    private AppDataOperatorsImpl appDataOperators;

    public NoAssignTaskInfoNetDataStore(AppDataOperatorsImpl appDataOperators, AppNetStatus appNetStatus) {
        this.appDataOperators = appDataOperators;
        this.appNetStatus = appNetStatus;
    }

    @Override
    public Observable<List<NetTaskInfo>> getNoAssignTaskInfoList(Map<String, Object> paramesMap) {
        // Being offline is reported before anything else, so no cache read or request happens
        // without a connection.
        if (!appNetStatus.isNetworkConnected()) {
            return Observable.error(new NetworkConnectionException());
        }
        // wheremap becomes the JSON where string and queryMap carries the query parameters. Tasks
        // are always filtered to the cached user's id under userIds.
        Map<String, Object> wheremap = new HashMap<>();
        String userId = appDataOperators.getAppBaseCache().getUserId();
        String projectId = appDataOperators.getAppBaseCache().getProjectId();
        wheremap.put("userIds", userId);
        Map<String, Object> queryMap = new HashMap<>();

        //状态
        if (paramesMap != null) {
            Object objFinished = paramesMap.get("finished");
            Object objunFinished = paramesMap.get("unfinished");
            // Each pair of opposite flags filters only when exactly one of the two is present, and
            // both or neither leave the field unfiltered. finished keeps tasks whose
            // actualFinishDate is before now, and unfinished keeps those with no actualFinishDate.
            if (objFinished != null && objunFinished == null) {
                Map<String, Object> nemap = new HashMap<>();
                nemap.put("$lt", BimDateUtils.fomatForServerString(new Date()));
                wheremap.put("actualFinishDate", nemap);
            } else if (objFinished == null && objunFinished != null) {
                wheremap.put("actualFinishDate", null);
            }
            //吸收状态，distributedAt 分派时间作为条件查询
            Object objAssigned = paramesMap.get("assigned");
            Object objUnAbsorbed = paramesMap.get("unabsorbed");
            // unabsorbed matches a null distributedAt, and assigned matches any non-null
            // distributedAt through $ne.
            if (objUnAbsorbed != null && objAssigned == null) {
                wheremap.put("distributedAt", null);
            } else if (objUnAbsorbed == null && objAssigned != null) {
                Map<String, Object> nemap = new HashMap<>();
                nemap.put("$ne", null);
                wheremap.put("distributedAt", nemap);
            }
            //分派时间
            String createStartTime = BimDateUtils.parseWithDayToServerDay((String) paramesMap.get("createStartTime"));
            String createEndTime = BimDateUtils.parseWithDayToServerDay((String) paramesMap.get("createEndTime"));
            Map<String, String> createMap = new HashMap<>();
            if (!BimTextUtils.isNull(createStartTime)) {
                createMap.put("$gte", createStartTime + "T00:00:00.000Z");
            }
            if (!BimTextUtils.isNull(createEndTime)) {
                createMap.put("$lte", createEndTime + "T23:59:59.000Z");
            }
            if (!createMap.isEmpty()) {
                wheremap.put("assignedAt", createMap);
            }
            //计划时间
            String planStartTime = BimDateUtils.parseWithDayToServerDay((String) paramesMap.get("planStartTime"));
            String planEndTime = BimDateUtils.parseWithDayToServerDay((String) paramesMap.get("planEndTime"));
            Map<String, String> planMap = new HashMap<>();
            // The plan range uses a space-separated time and a strict upper bound: start D gives
            // $gte "D 00:00:00" and end E gives $lt "E 00:00:00", both under startDate.
            if (!BimTextUtils.isNull(planEndTime)) {
                planMap.put("$lt", planEndTime + " 00:00:00");
            }
            if (!BimTextUtils.isNull(planStartTime)) {
                planMap.put("$gte", planStartTime + " 00:00:00");
            }
            if (!planMap.isEmpty()) {
                wheremap.put("startDate", planMap);
            }
            //is_postpone状态
            Object objDelay = paramesMap.get("delay");
            Object objNoDelay = paramesMap.get("nodelay");
            // delay and nodelay go into queryMap, not into the where JSON, as isPostpone true or
            // false.
            if (objDelay != null && objNoDelay == null) {
                queryMap.put("isPostpone", true);
            } else if (objDelay == null && objNoDelay != null) {
                queryMap.put("isPostpone", false);
            }
            //负责人
            Object objUsers = paramesMap.get("users");
            if (objUsers != null) {
                // users must be a List, or the cast throws ClassCastException. An empty list adds
                // no filter, and a non-empty one matches tasks whose relativeUserIds contain any
                // listed id.
                List<String> users = (List<String>) objUsers;
                if (users != null && users.size() > 0) {
                    Map<String, Object> inMap = new HashMap<>();
                    inMap.put("$in", users);
                    wheremap.put("relativeUserIds", inMap);
                }
            }
        }

        // last is always set to the user id, whatever the filters are.
        queryMap.put("last", userId);
        // serializeNulls keeps the explicit null values set above (actualFinishDate,
        // distributedAt, $ne) in the JSON. A default Gson would drop those map entries and so
        // silently remove the filters.
        Gson gson = new GsonBuilder().serializeNulls().create();
        return appDataOperators.getRetrofitClient().get(TaskApi.class)
                .getTasksByProjectId(projectId, gson.toJson(wheremap), queryMap, "android")
                .map(new Func1<Response<List<NetTaskInfo>>, List<NetTaskInfo>>() {
                    @Override
                    public List<NetTaskInfo> call(Response<List<NetTaskInfo>> listResponse) {
                        // A rejected response yields an empty, mutable list instead of null.
                        return appDataOperators.getRetrofitClient()
                                .responseHandle(listResponse) ? listResponse.body() : new ArrayList<NetTaskInfo>();
                    }
                });
    }

    @Override
    public Observable<List<NetTaskInfo>> getNoAssignTaskInfoListByCode(String qrCode) {
        if (!appNetStatus.isNetworkConnected()) {
            return Observable.error(new NetworkConnectionException());
        }
        // The where map stays empty here, so only the code narrows the query, and the network
        // check comes before the empty-code check.
        Map<String, Object> wheremap = new HashMap<>();
        if (TextUtils.isEmpty(qrCode)) {
            return Observable.error(new ParametersNullException());
        }
        String projectId = appDataOperators.getAppBaseCache().getProjectId();
        return appDataOperators.getRetrofitClient().get(TaskApi.class)
                .getTasksByCode(projectId, JsonSerializer.getInstance().serialize(wheremap), qrCode, "android")
                .map(new Func1<Response<List<NetTaskInfo>>, List<NetTaskInfo>>() {
                    @Override
                    public List<NetTaskInfo> call(Response<List<NetTaskInfo>> listResponse) {
                        return appDataOperators.getRetrofitClient()
                                .responseHandle(listResponse) ? listResponse.body() : new ArrayList<NetTaskInfo>();
                    }
                });
    }

    @Override
    public Observable<List<NetTaskInfo>> getNoAssignTaskInfoListByUUID(final String uuid) {
        // The order is the same as in the code lookup: offline first, then an empty uuid, then the
        // request with the cached project id.
        return !appNetStatus.isNetworkConnected() ?
                Observable.error(new NetworkConnectionException()) :
                TextUtils.isEmpty(uuid) ?
                        Observable.error(new ParametersNullException()) :
                        appDataOperators.getRetrofitClient().get(TaskApi.class)
                                .getTasksByUUID(appDataOperators.getAppBaseCache().getProjectId(),
                                        uuid,
                                        "android")
                                .map(new Func1<Response<List<NetTaskInfo>>, List<NetTaskInfo>>() {
                                    @Override
                                    public List<NetTaskInfo> call(Response<List<NetTaskInfo>> listResponse) {
                                        return appDataOperators.getRetrofitClient()
                                                .responseHandle(listResponse) ? listResponse.body() : new ArrayList<NetTaskInfo>();
                                    }
                                });
    }
}
