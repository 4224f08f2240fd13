/*
 * Links network topic results to the topic list cache. It exposes the TopicListCache it was given,
 * clears a cache directory on request, and converts a page of NetTopicInfo into BoTopicInfo before
 * storing it under a cache id and page.
 */
package net.pelsator.app.data.datasource.topic.topicinfo;

import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.data.cache.CacheCallbackEvictor;
import net.pelsator.app.data.cache.topic.TopicListCache;
import net.pelsator.app.data.datasource.IBaseDataOps;
import net.pelsator.app.data.entitymapper.topic.TopicInfoDataMapper;
import net.pelsator.app.domain.businessobject.topic.BoTopicInfo;
import net.pelsator.net.topic.NetTopicInfo;

public class TopicInfoDataOps implements IBaseDataOps<List<NetTopicInfo>> {
    private TopicListCache topicListCache;
    private TopicInfoDataMapper topicInfoDataMapper;

    @Override
    public TopicListCache getCache() {
        return topicListCache;
    }

    @Inject
    public TopicInfoDataOps(TopicListCache topicListCache, TopicInfoDataMapper topicInfoDataMapper) {
        this.topicListCache = topicListCache;
        this.topicInfoDataMapper = topicInfoDataMapper;
    }


    @Override
    public void clearCache(String dirId, CacheCallbackEvictor.CacheEvictorCallback callback) {
        // All entries under dirId are evicted; callback is passed straight to evictAll.
        topicListCache.evictAll(dirId,callback);
    }

    @Override
    public void saveObjNetToCatch(String cacheId, int pagination, String cacheDir, List<NetTopicInfo> nObj) {
        //数据net bo 转换
        List<BoTopicInfo> topicInfoList= topicInfoDataMapper.transListNetToBo(nObj);
        // Items are stored as BoTopicInfo, the type TopicInfoCacheDataStore reads back with the
        // same cache id, page and directory.
        topicListCache.putListToCache(cacheId, pagination, cacheDir , topicInfoList);

    }
}
