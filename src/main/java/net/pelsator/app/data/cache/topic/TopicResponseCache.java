/*
 * Binds BimCache to BoTopicResponse items and sets their TOPIC_RESPONSE_ file prefix and matching
 * last-update key.
 */
package net.pelsator.app.data.cache.topic;

import android.content.Context;

import javax.inject.Inject;

import net.pelsator.app.data.cache.BimCache;
import net.pelsator.app.data.cache.FileManager;
import net.pelsator.app.domain.businessobject.topic.BoTopicResponse;
import net.pelsator.base.executor.IThreadExecutor;

/**
 *
 * 话题回复缓存
 */

public class TopicResponseCache extends BimCache<BoTopicResponse> {
    /**
     * Dagger calls this through TopicResponseCache_Factory, which passes the provider values in
     * parameter order.
     */
    @Inject
    public TopicResponseCache(FileManager fileManager, IThreadExecutor threadExecutor, Context context) {
        super(fileManager, threadExecutor, context);
    }

    /**
     * 初始化缓存
     */
    @Override
    protected void initCacheParames() {
        // Both fields are inherited from BimCache and are only assigned here.
        cacheFileHeadName = "TOPIC_RESPONSE_";
        timeKey = "TOPIC_RESPONSE_KEY_LAST_CACHE_UPDATE";
    }
}
