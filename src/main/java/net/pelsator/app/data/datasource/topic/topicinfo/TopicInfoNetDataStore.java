/*
 * Handles the network side of topic lists and topic edits. getTopicInfoList turns a loose
 * parameter map into a JSON "where" filter through getWhereMap, then fetches one page of 10
 * topics. After that it either caches the result through topicInfoDataOps or clears the cache.
 * observeTopic, updateTopicState, updateTopic and searchTopics each build one Retrofit call
 * through appDataOperators and map the response to a ResultEnums value or a list. Bad input is
 * mostly reported as Observable.error(ParametersNullException), but a non-numeric or wrongly typed
 * parameter throws right away. getTopicInfoListSize makes no request and emits -1 for every count.
 */
package net.pelsator.app.data.datasource.topic.topicinfo;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.pelsator.app.common.constant.BaseConstants;
import net.pelsator.app.common.constant.ResultEnums;
import net.pelsator.app.common.exception.common.ParametersNullException;
import net.pelsator.app.common.util.BimDateUtils;
import net.pelsator.app.common.util.BimTextUtils;
import net.pelsator.app.domain.businessobject.base.BoLinkedEntity;
import net.pelsator.app.domain.businessobject.topic.BoTopicNum;
import net.pelsator.app.domain.businessobject.user.BoUserMin;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.net.ResponseUtils;
import net.pelsator.net.topic.NetTopic;
import net.pelsator.net.topic.NetTopicInfo;
import net.pelsator.net.topic.TopicApi;

import retrofit2.Response;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public class TopicInfoNetDataStore implements ITopicInfoDataStore<NetTopicInfo> {
    /**
     * Used only by getTopicInfoList, to write fetched pages to the cache or clear it.
     */
    private TopicInfoDataOps topicInfoDataOps;
    /**
     * Supplies the current project id, the user id and the Retrofit client used by every request
     * here.
     */
    private AppDataOperatorsImpl appDataOperators;

    public TopicInfoNetDataStore(TopicInfoDataOps topicInfoDataOps,
                                 AppDataOperatorsImpl appDataOperators) {
        this.topicInfoDataOps = topicInfoDataOps;
        this.appDataOperators = appDataOperators;
    }

    //整理请求参数
    private Map<String, Object> getWhereMap(Map<String, Object> paramesMap) {
        // Each filter is added only when its input key is present and yields at least one value,
        // so an empty parameter map serializes to "{}".
        Map<String, Object> where = new HashMap<>();
        if ((paramesMap.containsKey("TOPIC_PARAM_STATE"))) {
            // The value must be a numeric String. Any other type throws ClassCastException, and
            // text such as "x" throws NumberFormatException. Values other than 0, 1 and 2 add no
            // filter.
            int state = Integer.valueOf((String) paramesMap.get("TOPIC_PARAM_STATE"));
            if (state == 0) //打回
            {
                where.put("state", 0);
            }
            if (state == 2) //关闭
            {
                where.put("state", 1);
            }
            if (state == 1) //开启
            {
                // Open topics are filtered on v_state, not state, with a one-element array, so "1"
                // becomes {"v_state":[2]} while "2" becomes {"state":1}.
                int[] iarray = {2};
                where.put("v_state", iarray);
            }
        }
        if (paramesMap.containsKey("category") && paramesMap.get("category") != null) {
            List<String> cateIds = (List<String>) paramesMap.get("category");
            if (cateIds != null && cateIds.size() > 0) {
                List<String> newIds = new ArrayList<>();
                for (String cate : cateIds) {
                    // Blank ids are kept as null entries rather than dropped, so ["a",""] becomes
                    // {"$in":["a",null]}.
                    if (BimTextUtils.isNull(cate)) {
                        cate = null;
                    }
                    newIds.add(cate);
                }
                Map<String, Object> cateIn = new HashMap<>();
                cateIn.put("$in", newIds);
                where.put("category", cateIn);
            }
        }
        // The same blank-to-null handling as for category, but the filter is sent under the key
        // systemType.
        if (paramesMap.containsKey("system") && paramesMap.get("system") != null) {
            List<String> typeIds = (List<String>) paramesMap.get("system");
            if (typeIds != null && typeIds.size() > 0) {
                List<String> newIds = new ArrayList<>();
                for (String id : typeIds) {
                    if (BimTextUtils.isNull(id)) {
                        id = null;
                    }
                    newIds.add(id);
                }
                Map<String, Object> typeIn = new HashMap<>();
                typeIn.put("$in", newIds);
                where.put("systemType", typeIn);
            }
        }
        if (paramesMap.containsKey("creators") && paramesMap.get("creators") != null) {
            List<BoUserMin> list = (List<BoUserMin>) paramesMap.get("creators");
            // Creators arrive as user objects and are reduced to ids. The userId filter is skipped
            // if the conversion returns null or no ids.
            List<String> ids = BoUserMin.arryToIds(list);
            if (ids != null && ids.size() > 0) {
                Map<String, Object> userscan = new HashMap<>();
                userscan.put("$in", ids);
                where.put("userId", userscan);
            }
        }
        // The picked days (display text) go out as plain day strings. Start gets midnight and end
        // gets 23:59:59, so "2020-01-02" as both bounds covers that whole UTC day. Either bound may be missing.
        String createStartDate, createEndDate;
        // Holds only the operators that were actually produced. A day string that converts to
        // blank is skipped, so the range may be open on one side.
        Map<String, String> createDate = new HashMap<>();
        if (paramesMap.containsKey("createStartTime")) {
            createStartDate = BimDateUtils.parseWithDayToServerDay((String) paramesMap.get("createStartTime"));
            if (!BimTextUtils.isNull(createStartDate)) {
                createDate.put("$gte", createStartDate + "T00:00:00.000Z");
            }
        }
        if (paramesMap.containsKey("createEndTime")) {
            createEndDate = BimDateUtils.parseWithDayToServerDay((String) paramesMap.get("createEndTime"));
            if (!BimTextUtils.isNull(createEndDate)) {
                createDate.put("$lte", createEndDate + "T23:59:59.000Z");
            }
        }
        if (!createDate.isEmpty()) {
            where.put("date", createDate);
        }
        // Deadline filtering follows the same pattern as the creation date, using the
        // startdeadline and enddeadline keys.
        Map<String, String> deadlineDate = new HashMap<>();
        String deadlineStartDate, deadlineEndDate;
        if (paramesMap.containsKey("startdeadline")) {
            deadlineStartDate = BimDateUtils.parseWithDayToServerDay((String) paramesMap.get("startdeadline"));
            if (!BimTextUtils.isNull(deadlineStartDate)) {
                deadlineDate.put("$gte", deadlineStartDate + "T00:00:00.000Z");
            }
        }
        if (paramesMap.containsKey("enddeadline")) {
            deadlineEndDate = BimDateUtils.parseWithDayToServerDay((String) paramesMap.get("enddeadline"));
            if (!BimTextUtils.isNull(deadlineEndDate)) {
                deadlineDate.put("$lte", deadlineEndDate + "T23:59:59.000Z");
            }
        }
        if (!deadlineDate.isEmpty()) {
            where.put("deadline", deadlineDate);
        }
        if (paramesMap.containsKey("groupId") && paramesMap.get("groupId") != null) {
            List<String> groupIds = (List<String>) paramesMap.get("groupId");
            if (groupIds != null && groupIds.size() > 0) {
                // Group ids are passed through unchanged, with no blank-to-null handling.
                Map<String, Object> in = new HashMap<>();
                in.put("$in", groupIds);
                where.put("groupId", in);
            }
        }
        if (paramesMap.containsKey("priority") && paramesMap.get("priority") != null) {
            List<String> p = (List<String>) paramesMap.get("priority");
            if (p != null && p.size() > 0) {
                Map<String, Object> in = new HashMap<>();
                List<Integer> ps = new ArrayList<>();
                for (String s : p) {
                    // Priorities arrive as strings and are parsed so the JSON carries numbers, for
                    // example ["1","3"] becomes {"$in":[1,3]}. A non-numeric entry throws
                    // NumberFormatException.
                    ps.add(Integer.valueOf(s));
                }
                in.put("$in", ps);
                where.put("priority", in);
            }
        }
        //与我相关
        int mineType;
        if (paramesMap.containsKey("KEY_TOPIC_RELATE_ME_TYPE")) {  //与我相关请求类型
            // The value must be an Integer, or the cast fails. -1 stands for "not requested".
            mineType = (int) paramesMap.get("KEY_TOPIC_RELATE_ME_TYPE");
        } else {
            mineType = -1;
        }
        // Type 5 expands to the three types 1, 2 and 3. Any other value except -1 is sent alone,
        // so 2 gives {"mine":[2]}.
        if ((mineType != -1) && (mineType != 5)) {
            where.put("mine", new int[]{mineType});
        } else if (mineType == 5) {
            where.put("mine", new int[]{1, 2, 3});
        }
        return where;
    }

    //通过网络查询相应的问题列表
    @Override
    public Observable<List<NetTopicInfo>> getTopicInfoList(final Map<String, Object> paramesMap) {
        // An empty map is rejected too. This means any map that gets past here has at least one
        // entry, which matters for the cache size check below.
        if (paramesMap == null || paramesMap.size() <= 0) {
            return Observable.error(new ParametersNullException());
        }
        int skip = 0;
        int page = 0, state = 0;
        // 分页
        if (paramesMap.containsKey("PAGINATION_PAGE")) {
            String pageStr = (String) paramesMap.get("PAGINATION_PAGE");
            page = Integer.valueOf(pageStr);
            // The page size is fixed at 10 and must match the limit passed to getTopicInfos, so
            // page "3" gives skip 30.
            skip = page * 10;
        }
        // 条件
        if ((paramesMap.containsKey("TOPIC_PARAM_STATE"))) {
            String stateStr = (String) paramesMap.get("TOPIC_PARAM_STATE");
            // The state is parsed again here, separately from getWhereMap, because it forms part
            // of the cache key.
            state = Integer.valueOf(stateStr);
        }
        // These are final copies so the anonymous doOnNext callback can read them.
        final int nowPage = page;
        final int nowState = state;
        final String projectId = appDataOperators.getAppBaseCache().getProjectId();
        // serializeNulls makes Gson write null map values instead of omitting them.
        Gson gson = new GsonBuilder().serializeNulls().create();
        String whereString = gson.toJson(getWhereMap(paramesMap));
        boolean isModelVisiable = false;
        if (paramesMap.containsKey("KEY_TOPIC_RELATE_MODEL")) {
            // The value must be a Boolean, or the cast fails.
            isModelVisiable = (boolean) paramesMap.get("KEY_TOPIC_RELATE_MODEL");
        }
        Map<String, Boolean> queryMap = new HashMap<>();
        if (isModelVisiable) {
            queryMap.put("has_entity", true);   //是否与模型相关
            queryMap.put("has_selectionset", true); //是否与构件集相关
            queryMap.put("has_viewport", true);    //是否带viewport信息
        }
        // Linked entities are always requested. The three model-related flags are added only when
        // the caller asks for model relation.
        queryMap.put("linkedEntity", true); //请求是否包含关联信息
        return appDataOperators.getRetrofitClient().get(TopicApi.class).getTopicInfos(
                projectId, "android", skip, 10, whereString, queryMap)
                .map(new Func1<Response<List<NetTopicInfo>>, List<NetTopicInfo>>() {
                    @Override
                    public List<NetTopicInfo> call(Response<List<NetTopicInfo>> listResponse) {
                        // A failed response is reported as an error, so the doOnNext step below
                        // only sees successful results.
                        ResponseUtils.handle(listResponse);
                        return listResponse.body();
                    }
                })
                .doOnNext(new Action1<List<NetTopicInfo>>() {
                    @Override
                    public void call(List<NetTopicInfo> netTopicInfos) {
                        // The cache directory is chosen per user id, so users do not share cached
                        // pages.
                        String cacheDir = BaseConstants.getTopicCacheDir(appDataOperators.getAppBaseCache().getUserId());
                        //保存缓存
                        if (netTopicInfos != null && netTopicInfos.size() > 0) {
                            // The cache key carries only the project and state. Limiting saves to
                            // maps of at most two entries keeps filtered results from being stored
                            // under the same key as unfiltered ones.
                            if (paramesMap.size() <= 2) //参数不超过两个时才保存缓存
                            {
                                // The key is plain concatenation: project "p1" with state 0 and
                                // page 2 is saved under "p10", page 2.
                                topicInfoDataOps.saveObjNetToCatch(projectId + nowState, nowPage, cacheDir, netTopicInfos);
                            }
                        } else if (nowPage == 0) {
                            // Clearing runs only when a first page comes back empty, not when
                            // paging past the last page.
                            topicInfoDataOps.clearCache(cacheDir, null);            //无数据时清除缓存
                        }
                    }
                });
    }

    //获取问题列表的数量
    @Override
    public Observable<BoTopicNum> getTopicInfoListSize(Map<String, Object> paramesMap) {
        //获取Topic数量
        return Observable.just(new BoTopicNum(-1L, -1L, -1L));
    }

    @Override
    public Observable<ResultEnums> observeTopic(String topicId, boolean observed) {
        // Both the topic id and the cached user id must be non-blank before either request is
        // sent.
        if (BimTextUtils.isNull(topicId)) {
            return Observable.error(new ParametersNullException());
        } else {
            String userId = appDataOperators.getAppBaseCache().getUserId();
            if (BimTextUtils.isNull(userId)) {
                return Observable.error(new ParametersNullException());
            }
            if (observed) {
                return appDataOperators.getRetrofitClient().get(TopicApi.class).postObservers(topicId, userId).
                        map(new Func1<Response, ResultEnums>() {
                            @Override
                            public ResultEnums call(Response response) {
                                // A response that responseHandle rejects becomes ResultEnums.ERROR
                                // as a normal value, not an onError signal.
                                return appDataOperators.getRetrofitClient().responseHandle(response) ? ResultEnums.OBSERVED : ResultEnums.ERROR;
                            }
                        });
            } else {
                // The delete call sends only the topic id, even though a user id was required
                // above.
                return appDataOperators.getRetrofitClient().get(TopicApi.class).deleteObservers(topicId).
                        map(new Func1<Response, ResultEnums>() {
                            @Override
                            public ResultEnums call(Response response) {
                                return appDataOperators.getRetrofitClient().responseHandle(response) ? ResultEnums.DISOBSERVED : ResultEnums.ERROR;
                            }
                        });
            }
        }
    }

    @Override
    public Observable<ResultEnums> updateTopicState(String topicId, int state) {
        // Rejects a blank topic id before sending anything.
        if (BimTextUtils.isNull(topicId)) {
            return Observable.error(new ParametersNullException());
        } else {
            Map<String, Object> topicInfo = new HashMap<>();
            // Sends a partial body containing only {"state": state}. The int is passed through as
            // given, without the mapping used for list filters.
            topicInfo.put("state", state);
            return appDataOperators.getRetrofitClient().get(TopicApi.class).updateTopic(topicId, topicInfo).
                    map(new Func1<Response<NetTopic>, ResultEnums>() {
                        @Override
                        public ResultEnums call(Response<NetTopic> netTopicInfoResponse) {
                            return appDataOperators.getRetrofitClient().responseHandle(netTopicInfoResponse) ? ResultEnums.SUCCESS : ResultEnums.ERROR;
                        }
                    });
        }
    }

    @Override
    public Observable<ResultEnums> updateTopic(Map<String, Object> paramesMap) {
        if (paramesMap == null) {
            return Observable.error(new ParametersNullException());
        }
        // A topic id is required. Without it the result is the same error as for a null map.
        if ((paramesMap.containsKey("topicId")) && (paramesMap.get("topicId") != null)) {
            String topicId = (String) paramesMap.get("topicId");
            String category = null, system = null, deadline = null;
            int priority = 0;
            List<String> selectionIds = null;
            List<BoLinkedEntity> linkedEntities = null;
            List<String> uuids = null;
            if (paramesMap.containsKey("category")) {
                category = (String) paramesMap.get("category");
                if (BimTextUtils.isNull(category)) {
                    category = null;
                }
            }
            if (paramesMap.containsKey("system")) {
                system = (String) paramesMap.get("system");
                if (BimTextUtils.isNull(system)) {
                    system = null;
                }
            }
            if (paramesMap.containsKey("priority")) {
                // Unlike the String list used for filtering, this value must be an Integer. A null
                // value throws NullPointerException on unboxing.
                priority = (int) paramesMap.get("priority");
            }
            if (paramesMap.containsKey("selectionSetIds") && paramesMap.get("selectionSetIds") != null) {
                selectionIds = (List<String>) paramesMap.get("selectionSetIds");
            }
            if (paramesMap.containsKey("linkedEntities") && paramesMap.get("linkedEntities") != null) {
                linkedEntities = (List<BoLinkedEntity>) paramesMap.get("linkedEntities");
            }
            if (paramesMap.containsKey("uuids") && paramesMap.get("uuids") != null) {
                uuids = (List<String>) paramesMap.get("uuids");
            }
            if (paramesMap.containsKey("deadline")) {
                deadline = (String) paramesMap.get("deadline");
                if (BimTextUtils.isNull(deadline)) {
                    deadline = null;
                }
            }
            // Deadline, category, systemType and priority are always sent, as null (or 0 for
            // priority) when missing or blank. The three lists are sent only when supplied.
            Map<String, Object> topicInfo = new HashMap<>();
            topicInfo.put("deadline", deadline);
            topicInfo.put("category", category);
            topicInfo.put("systemType", system);
            topicInfo.put("priority", priority);
            if (selectionIds != null) {
                topicInfo.put("selectionSetIds", selectionIds);
            }
            if (linkedEntities != null) {
                // Linked entities go to the server under the key "models".
                topicInfo.put("models", linkedEntities);
            }
            if (uuids != null) {
                topicInfo.put("uuids", uuids);
            }
            return appDataOperators.getRetrofitClient().get(TopicApi.class).updateTopic(topicId, topicInfo).
                    map(new Func1<Response<NetTopic>, ResultEnums>() {
                        @Override
                        public ResultEnums call(Response<NetTopic> netTopicResponse) {
                            return appDataOperators.getRetrofitClient().responseHandle(netTopicResponse) ? ResultEnums.SUCCESS : ResultEnums.ERROR;
                        }
                    });
        } else {
            return Observable.error(new ParametersNullException());
        }
    }

    @Override
    public Observable<List<NetTopicInfo>> searchTopics(String query) {
        if (BimTextUtils.isNull(query)) {
            // A blank query completes without emitting anything and without sending a request.
            return Observable.empty();
        } else {
            String projectId = appDataOperators.getAppBaseCache().getProjectId();
            return appDataOperators.getRetrofitClient().get(TopicApi.class).getTopicInfos(projectId, query, "android", true)
                    .map(new Func1<Response<List<NetTopicInfo>>, List<NetTopicInfo>>() {
                        @Override
                        public List<NetTopicInfo> call(Response<List<NetTopicInfo>> listResponse) {
                            // A rejected response yields an empty list instead of an error, so
                            // callers cannot tell a failure from "no matches".
                            return appDataOperators.getRetrofitClient().responseHandle(listResponse) ? listResponse.body() : new ArrayList<NetTopicInfo>();
                        }
                    });
        }

    }
}
