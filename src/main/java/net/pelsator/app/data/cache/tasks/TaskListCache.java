/*
 * Binds BimCache to BoTaskInfo items and gives it the TASK_LIST_ file prefix and its own
 * update-time key, distinct from the values the no-assign task cache sets.
 */
package net.pelsator.app.data.cache.tasks;

import android.content.Context;

import javax.inject.Inject;

import net.pelsator.app.data.cache.BimCache;
import net.pelsator.app.data.cache.FileManager;
import net.pelsator.app.domain.businessobject.tasks.BoTaskInfo;
import net.pelsator.base.executor.IThreadExecutor;

/**
 *
 * 任务列表缓存
 */

public class TaskListCache extends BimCache<BoTaskInfo> {
    /**
     * Constructor injection point; the arguments are forwarded unchanged to BimCache.
     */
    @Inject
    public TaskListCache (FileManager fileManager, IThreadExecutor threadExecutor, Context context) {
        super(fileManager, threadExecutor, context);
    }

    /**
     * 初始化缓存
     */
    @Override
    protected void initCacheParames() {
        cacheFileHeadName = "TASK_LIST_";
        timeKey = "TASK_LIST_KEY_LAST_CACHE_UPDATE";
    }
}
