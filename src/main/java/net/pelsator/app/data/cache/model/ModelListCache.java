/*
 * Cache of VoModel data built on BimCache; it only supplies its own file name prefix and time key
 * through initCacheParames.
 */
package net.pelsator.app.data.cache.model;

import android.content.Context;

import javax.inject.Inject;

import net.pelsator.app.data.cache.BimCache;
import net.pelsator.app.data.cache.FileManager;
import net.pelsator.app.domain.businessobject.models.VoModel;
import net.pelsator.base.executor.IThreadExecutor;

/**
 * 模型列表缓存
 */

public class ModelListCache extends BimCache<VoModel> {

    @Inject public ModelListCache(FileManager fileManager, IThreadExecutor threadExecutor,
                                     Context context) {
        super(fileManager, threadExecutor, context);
    }

    /**
     * These strings differ from those of the other caches in this package.
     */
    @Override protected void initCacheParames() {
        cacheFileHeadName = "MODEL_LIST_";
        timeKey = "MODEL_LIST_KEY_LAST_CACHE_UPDATE";
    }
}
