/*
 * Binds the BimCache base to BoNoAssignTaskInfo items and supplies the file-name prefix and
 * last-update time key that this subclass assigns in initCacheParames.
 */
package net.pelsator.app.data.cache.tasks;

import android.content.Context;

import javax.inject.Inject;

import net.pelsator.app.data.cache.BimCache;
import net.pelsator.app.data.cache.FileManager;
import net.pelsator.app.domain.businessobject.tasks.BoNoAssignTaskInfo;
import net.pelsator.base.executor.IThreadExecutor;

/**
 *
 * 任务列表缓存
 */

public class NoAssignTaskListCache extends BimCache<BoNoAssignTaskInfo> {
    /**
     * Dagger builds this through NoAssignTaskListCache_Factory, and all three dependencies pass
     * unchanged to BimCache.
     */
    @Inject
    public NoAssignTaskListCache (FileManager fileManager, IThreadExecutor threadExecutor, Context context) {
        super(fileManager, threadExecutor, context);
    }

    /**
     * 初始化缓存
     */
    @Override
    protected void initCacheParames() {
        cacheFileHeadName = "NO_ASSIGN_TASK_LIST_";
        timeKey = "NO_ASSIGN_TASK_LIST_KEY_LAST_CACHE_UPDATE";
    }
}
