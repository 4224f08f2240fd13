/*
 * Binds BimCache to BoTopicInfo items for topic lists and gives it the TOPIC_LIST_ prefix and its
 * own last-update key.
 */
package net.pelsator.app.data.cache.topic;

import android.content.Context;

import javax.inject.Inject;

import net.pelsator.app.data.cache.BimCache;
import net.pelsator.app.data.cache.FileManager;
import net.pelsator.app.domain.businessobject.topic.BoTopicInfo;
import net.pelsator.base.executor.IThreadExecutor;

/**
 *
 * 话题列表缓存
 */

public class TopicListCache extends BimCache<BoTopicInfo> {
    @Inject
    public TopicListCache(FileManager fileManager, IThreadExecutor threadExecutor, Context context) {
        super(fileManager, threadExecutor, context);
    }

    /**
     * 初始化缓存
     */
    @Override
    protected void initCacheParames() {
        // Uses the same BoTopicInfo type as TopicCreateCache but sets a different prefix and also
        // a timeKey, which TopicCreateCache does not set.
        cacheFileHeadName = "TOPIC_LIST_";
        timeKey = "TOPIC_LIST_KEY_LAST_CACHE_UPDATE";
    }
}
