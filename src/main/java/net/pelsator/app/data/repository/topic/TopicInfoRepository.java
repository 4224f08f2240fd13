/*
 * Supplies topic lists, counts and topic changes as RxJava observables, and picks between network
 * calls and offline storage by the current connection state. getTopics takes one of two routes. It
 * resolves topics from a selection set, a stored QR code or a UUID through getTopicInfoByCode and
 * its two helpers, or it asks a data store from the factory for one page. Online results are
 * written to the project/user cache as JSON, and offline calls read the same keys back, so an
 * offline read returns topics only after an online call has filled that key. The write methods
 * check their parameter maps and emit ParametersNullException as a stream error rather than
 * throwing.
 */
package net.pelsator.app.data.repository.topic;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import net.pelsator.app.common.constant.BimSourceCommonEnums;
import net.pelsator.app.common.constant.QrCodeTypeEnum;
import net.pelsator.app.common.constant.ResultEnums;
import net.pelsator.app.common.exception.common.NetworkConnectionException;
import net.pelsator.app.common.exception.common.ParametersNullException;
import net.pelsator.app.common.util.BimTextUtils;
import net.pelsator.app.common.util.JsonSerializer;
import net.pelsator.app.data.datasource.topic.topicinfo.ITopicInfoDataStore;
import net.pelsator.app.data.datasource.topic.topicinfo.TopicDbCreatAction;
import net.pelsator.app.data.datasource.topic.topicinfo.TopicInfoDataStoreFactory;
import net.pelsator.app.data.datasource.topic.topicinfo.TopicNetCreateAction;
import net.pelsator.app.data.entitymapper.topic.TopicInfoDataMapper;
import net.pelsator.app.data.selectionset.SelectionSetRepostory;
import net.pelsator.app.data.selectionset.entity.BoSelectionSet;
import net.pelsator.app.domain.businessobject.topic.BoTopicInfo;
import net.pelsator.app.domain.businessobject.topic.BoTopicNum;
import net.pelsator.app.domain.repository.topic.ITopicInfoRepository;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.base.global.AppNetStatus;
import net.pelsator.basebusiness.model.cache.CacheRepostory;
import net.pelsator.database.offline.DbQrcode;
import net.pelsator.database.offline.DbQrcodeDao;
import net.pelsator.net.RequestBodyUtils;
import net.pelsator.net.ResponseUtils;
import net.pelsator.net.topic.NetTopicInfo;
import net.pelsator.net.topic.TopicApi;

import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * Holds no mutable state of its own beyond the six collaborators set once in the constructor, so
 * calls share state only through the cache, the database and the data stores.
 */
public class TopicInfoRepository implements ITopicInfoRepository<BoTopicInfo> {


    /**
     * The factory hands out a data store per call, chosen either from the request map and refresh
     * flag or as the default store.
     */
    private TopicInfoDataStoreFactory topicInfoDataStoreFactory;
    private TopicInfoDataMapper topicInfoDataMapper;
    private AppDataOperatorsImpl appDataOperators;
    private AppNetStatus appNetStatus;

    /**
     * The selection set repository resolves set ids to their issue id lists, and the cache stores
     * topic lists as JSON strings keyed per project and user.
     */
    private SelectionSetRepostory setRepostory;
    private CacheRepostory cacheRepostory;


    @Inject
    public TopicInfoRepository(AppDataOperatorsImpl appDataOperators,
                               TopicInfoDataStoreFactory topicInfoDataStoreFactory,
                               TopicInfoDataMapper topicInfoDataMapper,
                               AppNetStatus appNetStatus,
                               SelectionSetRepostory setRepostory,
                               CacheRepostory cacheRepostory) {
        this.topicInfoDataStoreFactory = topicInfoDataStoreFactory;
        this.topicInfoDataMapper = topicInfoDataMapper;
        this.appDataOperators = appDataOperators;
        this.appNetStatus = appNetStatus;
        this.setRepostory = setRepostory;
        this.cacheRepostory = cacheRepostory;
    }

    @Override
    public Observable<List<BoTopicInfo>> getTopics(final Map<String, Object> paramesMap, final boolean isRefresh) {

        // The project and user ids scope every cache key read or written in this call, so cached
        // lists are kept apart per project and user.
        final String projectId = appDataOperators.getAppBaseCache().getProjectId();
        final String userId = appDataOperators.getAppBaseCache().getUserId();
        Observable<List<BoTopicInfo>> observable;

        int page = 0;
        int topicState = 0;

        // When present, both values must be numeric Strings: the cast and Integer.valueOf throw
        // synchronously, before any observable exists, on an Integer or on text like "abc".
        // Missing keys leave page and state at 0.
        if (paramesMap.containsKey("PAGINATION_PAGE")) {
            page = Integer.valueOf((String) paramesMap.get("PAGINATION_PAGE"));
        }
        if (paramesMap.containsKey("TOPIC_PARAM_STATE")) {
            topicState = Integer.valueOf((String) paramesMap.get("TOPIC_PARAM_STATE"));
        }

        // These are final copies so the anonymous callbacks below can capture them.
        final int finalPage = page;
        final int finalTopicState = topicState;

        // This path needs both source keys. FROM_TYPE must hold an Integer and FROM_VALUE a
        // String; with only one of them present, the call falls back to the ordinary list lookup.
        if (paramesMap.containsKey("BIM_COMMONSOURCE_FROM_VALUE") && paramesMap.containsKey("BIM_COMMONSOURCE_FROM_TYPE")) {
            int fromValue = (Integer) paramesMap.get("BIM_COMMONSOURCE_FROM_TYPE");
            String entityId = (String) paramesMap.get("BIM_COMMONSOURCE_FROM_VALUE");
            observable = getTopicInfoByCode(fromValue, entityId);
        } else {
            // The store is chosen from the same map and refresh flag before the connection check,
            // so it is obtained even when the offline cache branch is used.
            ITopicInfoDataStore topicInfoDataStore = topicInfoDataStoreFactory.getTopicDataStore(paramesMap, isRefresh);

            if (appNetStatus.isNetworkConnected()) {
                // A refresh drops cached entries for this state before reloading. The key ends in
                // a literal "%" where a page number would be: state 2 gives "TOPIC_LIST_KEY_2%",
                // while pages are written as "TOPIC_LIST_KEY_2_0", "TOPIC_LIST_KEY_2_1" and so on.
                if (isRefresh) {
                    String key = String.format("TOPIC_LIST_KEY_%d%s", finalTopicState, "%");
                    cacheRepostory.clearProjectCacheValue(projectId, userId, key);
                }

                // Raw store objects are mapped to business objects first. The cache write then
                // runs as a side effect for each emitted list, before subscribers receive it.
                observable = topicInfoDataStore.getTopicInfoList(paramesMap).map(new Func1<List<Object>, List<BoTopicInfo>>() {
                    @Override
                    public List<BoTopicInfo> call(List<Object> objectList) {
                        return topicInfoDataMapper.transListToBo(objectList);
                    }
                }).doOnNext(new Action1<List<BoTopicInfo>>() {
                    @Override
                    public void call(List<BoTopicInfo> boTopicInfos) {
                        // Only unfiltered lists are cached for offline use
                        if (isStatistic(paramesMap)) {
                            // A null or empty list is stored as null, and the offline reader below
                            // turns that back into an empty list.
                            String value = null;
                            if (boTopicInfos != null && !boTopicInfos.isEmpty()) {
                                value = JsonSerializer.getInstance().serialize(boTopicInfos);
                            }
                            // This is the same key the offline branch reads; for example, state 1
                            // and page 3 give "TOPIC_LIST_KEY_1_3".
                            String key = String.format("TOPIC_LIST_KEY_%d_%d", finalTopicState, finalPage);
                            cacheRepostory.setProjectUserCacheValueSync(projectId, userId, key, value);
                        }

                    }
                });
            } else {
                // An offline read returns only what an earlier online, unfiltered call stored for
                // this state and page. A page never loaded online yields an empty list.
                String key = String.format("TOPIC_LIST_KEY_%d_%d", finalTopicState, finalPage);
                observable = cacheRepostory.getProjectUserCacheValue(projectId, userId, key).map(new Func1<String, List<BoTopicInfo>>() {
                    @Override
                    public List<BoTopicInfo> call(String s) {
                        return TextUtils.isEmpty(s) ? new ArrayList<BoTopicInfo>() : JsonSerializer.getInstance().fromJsonList(s, BoTopicInfo.class);
                    }
                });
            }
        }
        return observable;
    }

    /**
     * Returns true only when no filter is set. category, system, creators, groupId and priority
     * count only when present with a non-null value, while the four date keys count as soon as the
     * key exists, even with a null value. For example, {"category": null, "groupId": "g1"} counts
     * as filtered and returns false.
     */
    private boolean isStatistic(Map<String,Object> paramesMap){
        return !(paramesMap.containsKey("category") && paramesMap.get("category") != null
                || paramesMap.containsKey("system") && paramesMap.get("system") != null
                || paramesMap.containsKey("creators") && paramesMap.get("creators") != null
                || paramesMap.containsKey("createStartTime")
                || paramesMap.containsKey("createEndTime")
                || paramesMap.containsKey("startdeadline")
                || paramesMap.containsKey("enddeadline")
                || paramesMap.containsKey("groupId") && paramesMap.get("groupId") != null
                || paramesMap.containsKey("priority") && paramesMap.get("priority") != null);
    }

    /**
     * Online, fetches topics for the source type and caches the result under "TOPIC_LIST_KEY" plus
     * that type's enum value. Offline, reads that one key back. Each source type has a single
     * cache slot, so a new lookup replaces whatever was cached for the previous code of that type.
     * Unknown types emit an empty list in both modes.
     */
    private Observable<List<BoTopicInfo>> getTopicInfoByCode(int fromValueType, String fromValue) {
        final String projectId = appDataOperators.getAppBaseCache().getProjectId();
        final String userId = appDataOperators.getAppBaseCache().getUserId();
        Observable<List<BoTopicInfo>> observable;
        List<BoTopicInfo> boTopicInfos = new ArrayList<>();
        if (appNetStatus.isNetworkConnected()) {
            // A selection set with an empty id skips this branch and is tested against the later
            // types.
            if (fromValueType == BimSourceCommonEnums.BIM_SOURCE_COMMON_SELECTIONSET.getEnumType() && !TextUtils.isEmpty(fromValue)) {
                observable = getTopicsBySelectionSetId(fromValue).doOnNext(new Action1<List<BoTopicInfo>>() {
                    @Override
                    public void call(List<BoTopicInfo> boTopicInfos) {
                        String value = null;
                        if(boTopicInfos != null && !boTopicInfos.isEmpty()) {
                            value = JsonSerializer.getInstance().serialize(boTopicInfos);
                        }
                        cacheRepostory.setProjectUserCacheValue(projectId, userId, "TOPIC_LIST_KEY" + BimSourceCommonEnums.BIM_SOURCE_COMMON_SELECTIONSET.getEnumValue(), value);
                    }
                });
            } else if (fromValueType == BimSourceCommonEnums.BIM_SOURCE_COMMON_QRCODE.getEnumType()) {

                // Looks the scanned code up in the local QR table. When no row matches, a null row
                // becomes an empty map and so an empty list.
                observable = appDataOperators.getDaoSession().getDbQrcodeDao().queryBuilder()
                        .where(DbQrcodeDao.Properties.Code.eq(fromValue))
                        .rx().unique()
                        .map(new Func1<DbQrcode, Map<String,String>>() {
                            @Override
                            public Map<String, String> call(DbQrcode dbQrcode) {
                                Map<String,String> stringStringMap = new HashMap<>();
                                if(dbQrcode != null){
                                    // The map holds at most one entry: the row's type as key and
                                    // its referenced id as value.
                                    stringStringMap.put(dbQrcode.getType(),dbQrcode.getRId());
                                }
                                return stringStringMap;
                            }
                        })
                        .flatMap(new Func1<Map<String, String>, Observable<List<BoTopicInfo>>>() {
                            @Override
                            public Observable<List<BoTopicInfo>> call(Map<String, String> stringMap) {

                                if (stringMap != null) {
                                    // Entity codes are checked before selection codes, and a type
                                    // matching neither key gives an empty list.
                                    if (stringMap.containsKey(QrCodeTypeEnum.TYPE_ENTITY.getKey())) {
                                        return getTopicByUUID(stringMap.get(QrCodeTypeEnum.TYPE_ENTITY.getKey()));
                                    }
                                    if (stringMap.containsKey(QrCodeTypeEnum.TYPE_SELECTION.getKey())) {
                                        return getTopicsBySelectionSetId(stringMap.get(QrCodeTypeEnum.TYPE_SELECTION.getKey()));
                                    }
                                }
                                List<BoTopicInfo> boTopicInfos = new ArrayList<BoTopicInfo>();

                                return Observable.just(boTopicInfos);
                            }
                        }).doOnNext(new Action1<List<BoTopicInfo>>() {
                            @Override
                            public void call(List<BoTopicInfo> boTopicInfos) {
                                String value = null;
                                if(boTopicInfos != null && !boTopicInfos.isEmpty()) {
                                    value = JsonSerializer.getInstance().serialize(boTopicInfos);
                                }
                                cacheRepostory.setProjectUserCacheValue(projectId, userId, "TOPIC_LIST_KEY" + BimSourceCommonEnums.BIM_SOURCE_COMMON_QRCODE.getEnumValue(), value);
                            }
                        });
            } else if (fromValueType == BimSourceCommonEnums.BIM_SOURCE_COMMON_UUID.getEnumType()) {
                observable = getTopicByUUID(fromValue).doOnNext(new Action1<List<BoTopicInfo>>() {
                    @Override
                    public void call(List<BoTopicInfo> boTopicInfos) {
                        String value = null;
                        if(boTopicInfos != null && !boTopicInfos.isEmpty()) {
                            value = JsonSerializer.getInstance().serialize(boTopicInfos);
                        }
                        cacheRepostory.setProjectUserCacheValue(projectId, userId, "TOPIC_LIST_KEY" + BimSourceCommonEnums.BIM_SOURCE_COMMON_UUID.getEnumValue(), value);
                    }
                });
            } else {
                observable = Observable.just(boTopicInfos);
            }

        } else {
            // Offline lookups ignore fromValue and return whatever was cached last for this source
            // type, whichever code is asked for.
            if (fromValueType == BimSourceCommonEnums.BIM_SOURCE_COMMON_SELECTIONSET.getEnumType()) {
                observable = cacheRepostory.getProjectUserCacheValue(projectId, userId, "TOPIC_LIST_KEY" + BimSourceCommonEnums.BIM_SOURCE_COMMON_SELECTIONSET.getEnumValue()).map(new Func1<String, List<BoTopicInfo>>() {
                    @Override
                    public List<BoTopicInfo> call(String s) {
                        return TextUtils.isEmpty(s) ? new ArrayList<BoTopicInfo>() : JsonSerializer.getInstance().fromJsonList(s, BoTopicInfo.class);
                    }
                });
            } else if (fromValueType == BimSourceCommonEnums.BIM_SOURCE_COMMON_QRCODE.getEnumType()) {
                observable = cacheRepostory.getProjectUserCacheValue(projectId, userId, "TOPIC_LIST_KEY" + BimSourceCommonEnums.BIM_SOURCE_COMMON_QRCODE.getEnumValue()).map(new Func1<String, List<BoTopicInfo>>() {
                    @Override
                    public List<BoTopicInfo> call(String s) {
                        return TextUtils.isEmpty(s) ? new ArrayList<BoTopicInfo>() : JsonSerializer.getInstance().fromJsonList(s, BoTopicInfo.class);
                    }
                });
            } else if (fromValueType == BimSourceCommonEnums.BIM_SOURCE_COMMON_UUID.getEnumType()) {
                observable = cacheRepostory.getProjectUserCacheValue(projectId, userId, "TOPIC_LIST_KEY" + BimSourceCommonEnums.BIM_SOURCE_COMMON_UUID.getEnumValue()).map(new Func1<String, List<BoTopicInfo>>() {
                    @Override
                    public List<BoTopicInfo> call(String s) {
                        return TextUtils.isEmpty(s) ? new ArrayList<BoTopicInfo>() : JsonSerializer.getInstance().fromJsonList(s, BoTopicInfo.class);
                    }
                });
            } else {
                observable = Observable.just(boTopicInfos);
            }
        }
        return observable;
    }

    /**
     * Requests topics for one entity UUID from the server for the current project. When
     * responseHandle rejects the response, an empty ArrayList is emitted instead of an error.
     */
    private Observable<List<BoTopicInfo>> getTopicByUUID(String code) {
        return appDataOperators.getRetrofitClient().get(TopicApi.class)
                .getTopicInfosByUuid(appDataOperators.getAppBaseCache().getProjectId(), code, "android", true).map(new Func1<Response<List<NetTopicInfo>>, List<BoTopicInfo>>() {
                    @Override
                    public List<BoTopicInfo> call(Response<List<NetTopicInfo>> listResponse) {
                        List<BoTopicInfo> boTopicInfos = new ArrayList<BoTopicInfo>();
                        if (appDataOperators.getRetrofitClient().responseHandle(listResponse)) {
                            boTopicInfos = topicInfoDataMapper.transListNetToBo(listResponse.body());
                        }
                        return boTopicInfos;
                    }
                });
    }

    /**
     * Loads the selection set, then queries the server for the topics whose ids it lists. A null
     * set, or one with no issue ids, emits an immutable empty list without any network call.
     */
    private Observable<List<BoTopicInfo>> getTopicsBySelectionSetId(String selectionSetId) {
        return setRepostory.getSelectionSetsById(selectionSetId).flatMap(new Func1<BoSelectionSet, Observable<List<BoTopicInfo>>>() {
            @Override
            public Observable<List<BoTopicInfo>> call(BoSelectionSet boSelectionSet) {
                Observable<List<BoTopicInfo>> observable;
                if (boSelectionSet == null) {
                    observable = Observable.just(Collections.<BoTopicInfo>emptyList());
                } else {
                    List<String> issueIds = boSelectionSet.getIssueIds();

                    if (issueIds != null && !issueIds.isEmpty()) {
                        // Builds a JSON filter that matches any listed id; ids ["a1","b2"] give
                        // {"_id":{"$in":["a1","b2"]}}.
                        String where = "{\"_id\":{\"$in\":" + JsonSerializer.getInstance().serialize(issueIds) + "}}";
                        observable = appDataOperators.getRetrofitClient().get(TopicApi.class)
                                .getTopics(appDataOperators.getAppBaseCache().getProjectId(), "android", where, true)
                                .map(new Func1<Response<List<NetTopicInfo>>, List<BoTopicInfo>>() {
                                    @Override
                                    public List<BoTopicInfo> call(Response<List<NetTopicInfo>> listResponse) {
                                        List<BoTopicInfo> boTopicInfos;
                                        // A rejected response also yields Collections.emptyList(),
                                        // which throws on add, unlike the ArrayList returned by
                                        // getTopicByUUID.
                                        if (appDataOperators.getRetrofitClient().responseHandle(listResponse)) {
                                            boTopicInfos = topicInfoDataMapper.transListNetToBo(listResponse.body());
                                        } else
                                            boTopicInfos = Collections.emptyList();
                                        return boTopicInfos;
                                    }
                                });
                    } else {
                        observable = Observable.just(Collections.<BoTopicInfo>emptyList());
                    }
                }

                return observable;
            }
        });
    }

    /**
     * Passes the map straight to the default data store with no checks here, not even for null.
     */
    @Override
    public Observable<ResultEnums> updateTopic(Map parametersMap) {

        ITopicInfoDataStore topicInfoDataStore = topicInfoDataStoreFactory.getTopicInfoDataStore();

        return topicInfoDataStore.updateTopic(parametersMap);

    }

    /**
     * Checks run in order: null map, then blank topicId, then missing topicState. The first
     * failure is emitted as a ParametersNullException error, not thrown. topicState must be stored
     * as an Integer, because the cast throws on other types.
     */
    @Override
    public Observable<ResultEnums> updateTopicState(Map parametersMap) {
        Observable<ResultEnums> observable;

        if (parametersMap == null) {
            observable = Observable.error(new ParametersNullException());
        } else {
            String topicId = (String) parametersMap.get("topicId");
            if (BimTextUtils.isNull(topicId)) {
                observable = Observable.error(new ParametersNullException());
            } else {
                Integer topicState = (Integer) parametersMap.get("topicState");
                if (topicState == null) {
                    observable = Observable.error(new ParametersNullException());
                } else {
                    ITopicInfoDataStore topicInfoDataStore = topicInfoDataStoreFactory.getTopicInfoDataStore();
                    observable = topicInfoDataStore.updateTopicState(topicId, topicState);
                }
            }
        }
        return observable;
    }

    /**
     * When connected, the topic goes through the network create action; otherwise the database
     * action stores it locally. A new action object is built on each call, and a null topic gives
     * an error stream.
     */
    @Override
    public Observable<ResultEnums> createTopic(BoTopicInfo boTopicInfo) {
        if (boTopicInfo != null) {
            return appNetStatus.isNetworkConnected()
                    ? new TopicNetCreateAction(appDataOperators).createTopic(boTopicInfo)
                    : new TopicDbCreatAction(appDataOperators, topicInfoDataMapper).createTopic(boTopicInfo);
        } else {
            return Observable.error(new ParametersNullException());
        }
    }

    /**
     * Uses the same validation chain as updateTopicState, with topicObserved required as a
     * Boolean.
     */
    @Override
    public Observable<ResultEnums> observeTopic(Map parametersMap) {
        Observable<ResultEnums> observable;

        if (parametersMap == null) {
            observable = Observable.error(new ParametersNullException());
        } else {
            String topicId = (String) parametersMap.get("topicId");
            if (BimTextUtils.isNull(topicId)) {
                observable = Observable.error(new ParametersNullException());
            } else {
                Boolean isObserved = (Boolean) parametersMap.get("topicObserved");
                if (isObserved == null) {
                    observable = Observable.error(new ParametersNullException());
                } else {
                    ITopicInfoDataStore topicInfoDataStore = topicInfoDataStoreFactory.getTopicInfoDataStore();
                    observable = topicInfoDataStore.observeTopic(topicId, isObserved);
                }
            }
        }
        return observable;
    }

    /**
     * Search needs both a map and a connection and has no offline fallback. The "where" entry is
     * passed as is and is null when absent.
     */
    @Override
    public Observable<List<BoTopicInfo>> serarchTopics(Map<String, String> parametersMap) {
        Observable<List<BoTopicInfo>> observable;

        if (parametersMap == null) {
            observable = Observable.error(new ParametersNullException());
        } else if (!appNetStatus.isNetworkConnected()) {
            observable = Observable.error(new NetworkConnectionException());
        } else {
            String where = parametersMap.get("where");
            ITopicInfoDataStore topicInfoDataStore = topicInfoDataStoreFactory.getTopicInfoDataStore();
            observable = topicInfoDataStore.searchTopics(where).map(new Func1<List<NetTopicInfo>, List<BoTopicInfo>>() {
                @Override
                public List<BoTopicInfo> call(List<NetTopicInfo> netTopicInfos) {
                    return topicInfoDataMapper.transListNetToBo(netTopicInfos);
                }
            });
        }
        return observable;

    }

    /**
     * A null store from the factory is reported as a NetworkConnectionException.
     */
    @Override
    public Observable<BoTopicNum> getTopicListNum(Map<String, Object> paramesMap, boolean isRefresh) {
        ITopicInfoDataStore topicInfoDataStore = topicInfoDataStoreFactory.getTopicDataStore(paramesMap, isRefresh);
        if (topicInfoDataStore != null) {
            return topicInfoDataStore.getTopicInfoListSize(paramesMap);
        } else {
            return Observable.error(new NetworkConnectionException());
        }
    }

    /**
     * When offline or given an empty id, this emits FAILED as a normal value rather than an error,
     * so subscribers must check the result.
     */
    @Override
    public Observable<ResultEnums> readTopic(String topicId) {
        Observable<ResultEnums> observable;
        if (!appNetStatus.isNetworkConnected() || TextUtils.isEmpty(topicId)) {
            observable = Observable.just(ResultEnums.FAILED);
        } else {

            // The request body is {"issueIds":["<topicId>"]}. A JSONException is only printed, and
            // the request is sent anyway.
            JSONObject obj = new JSONObject();
            JSONArray issueIds = new JSONArray();
            try {
                issueIds.put(topicId);
                obj.put("issueIds", issueIds);
            } catch (JSONException e) {
                e.printStackTrace();
            }


            RequestBody body = RequestBodyUtils.toJsonBody(obj.toString());

            observable = appDataOperators.getRetrofitClient().get(TopicApi.class)
                    .readTopic(body)
                    .map(new Func1<Response<Object>, ResultEnums>() {
                        @Override
                        public ResultEnums call(Response<Object> objectResponse) {
                            // SUCCESS is returned whatever handle reports. Only an exception
                            // thrown from handle would become an error on the stream.
                            ResponseUtils.handle(objectResponse);
                            return ResultEnums.SUCCESS;
                        }
                    });
        }
        return observable;
    }
}
