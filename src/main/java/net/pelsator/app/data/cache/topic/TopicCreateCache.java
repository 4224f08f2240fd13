/*
 * Binds BimCache to BoTopicInfo items for the topic-creation cache and sets only the TOPIC_CREATE_
 * file prefix.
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
 * 创建话题缓存
 */

public class TopicCreateCache extends BimCache<BoTopicInfo> {
    @Inject
    public TopicCreateCache (FileManager fileManager, IThreadExecutor threadExecutor, Context context) {
        super(fileManager, threadExecutor, context);
    }

    /**
     * 初始化缓存
     */
    @Override
    protected void initCacheParames() {
        // Only the prefix is set here; timeKey keeps whatever value BimCache gives it, unlike the
        // other caches in these packages, which each set their own.
        cacheFileHeadName = "TOPIC_CREATE_";
    }
}
