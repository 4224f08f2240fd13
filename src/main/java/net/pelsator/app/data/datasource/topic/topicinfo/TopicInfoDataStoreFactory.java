/*
 * Chooses which topic data store answers a list query. getTopicDataStore sends broader queries and
 * refreshes to the network store and falls back to the cache store when offline. Otherwise it uses
 * the cache only when TopicListCache reports a usable entry for the project, state and page.
 */
package net.pelsator.app.data.datasource.topic.topicinfo;

import android.text.TextUtils;

import java.util.Map;

import javax.inject.Inject;

import net.pelsator.app.common.constant.BaseConstants;
import net.pelsator.app.data.cache.topic.TopicListCache;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.base.global.AppNetStatus;

public class TopicInfoDataStoreFactory {

    private AppDataOperatorsImpl appDataOperators;
    private AppNetStatus appNetStatus;
    private TopicInfoDataOps topicInfoOps;

    @Inject
    public TopicInfoDataStoreFactory(AppDataOperatorsImpl appDataOperators,AppNetStatus appNetStatus, TopicInfoDataOps topicInfoOps) {
        this.appNetStatus=appNetStatus;
        this.topicInfoOps=topicInfoOps;
        this.appDataOperators=appDataOperators;
    }

    //topicInfoDataStore查询数据的时候 查缓存
    public ITopicInfoDataStore getTopicDataStore(Map<String,Object> paramesMap,boolean isRefresh){
        // paramesMap must be non-null. Page and state are parsed before the size check, so bad
        // values throw even for queries that would go to the network.
        int page=0;
        int topicStateCode=0;
        if (paramesMap.containsKey("PAGINATION_PAGE")){
            page= Integer.valueOf((String) paramesMap.get(
                    "PAGINATION_PAGE"));
        }
        if (paramesMap.containsKey("TOPIC_PARAM_STATE")){
            topicStateCode= Integer.valueOf((String) paramesMap.get(
                    "TOPIC_PARAM_STATE"));
        }
        // Only page and state can be served from the cache; any third entry always selects the
        // network store.
        if (paramesMap.size()>2)
            return getTopicInfoDataStore();

        // With no connection the cache store is returned even when isRefresh is true. When online,
        // a refresh, an empty project id, or no cache for key projectId+state at this page selects
        // the network store.
        String projId= appDataOperators.getAppBaseCache().getProjectId();
        TopicListCache topicListCache=topicInfoOps.getCache();
        String cacheDir=BaseConstants.getTopicCacheDir(appDataOperators.getAppBaseCache().getUserId());

        //判断网络
        if (!appNetStatus.isNetworkConnected())
            return  new TopicInfoCacheDataStore(appDataOperators,topicListCache);

        //刷新、无项目或无可用缓存时走网络
        if(isRefresh || TextUtils.isEmpty(projId) || !topicListCache.canGetCache(
                projId + topicStateCode,page,cacheDir,true))
            return  new TopicInfoNetDataStore(topicInfoOps,appDataOperators);
        else
            return new TopicInfoCacheDataStore(appDataOperators, topicListCache);
    }

    /**
     * Always returns the network store, with no cache or connectivity check.
     */
    public ITopicInfoDataStore getTopicInfoDataStore(){
        return new TopicInfoNetDataStore(topicInfoOps,appDataOperators);
    }

}
