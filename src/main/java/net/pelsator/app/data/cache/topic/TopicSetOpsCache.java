/*
 * Binds BimCache to BoTopicSetOption items and sets its TOPIC_SOP_ file prefix and its own
 * last-update key.
 */
package net.pelsator.app.data.cache.topic;

import android.content.Context;

import javax.inject.Inject;

import net.pelsator.app.data.cache.BimCache;
import net.pelsator.app.data.cache.FileManager;
import net.pelsator.app.domain.businessobject.topic.BoTopicSetOption;
import net.pelsator.base.executor.IThreadExecutor;

/**
 *
 * 筛选条件缓存
 */

public class TopicSetOpsCache extends BimCache<BoTopicSetOption> {
    /**
     * All three constructor arguments go unchanged to BimCache; this subclass adds no state of its
     * own.
     */
    @Inject
    public TopicSetOpsCache(FileManager fileManager, IThreadExecutor threadExecutor, Context context) {
        super(fileManager, threadExecutor, context);
    }

    /**
     * 初始化缓存
     */
    @Override
    protected void initCacheParames() {
        cacheFileHeadName = "TOPIC_SOP_";
        timeKey = "TOPIC_SOP_KEY_LAST_CACHE_UPDATE";
    }
}
