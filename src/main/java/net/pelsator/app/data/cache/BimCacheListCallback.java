/*
 * Callback that, once eviction ends, writes a list through putListToCacheDo; all of its
 * package-private fields must be assigned before it is handed to CacheCallbackEvictor.
 */
package net.pelsator.app.data.cache;

import java.io.File;
import java.util.List;

/**
 * Callbacks when evict cache is done .
 */
class BimCacheListCallback implements CacheCallbackEvictor.CacheEvictorCallback {

    BimCache bimCache;
    String cacheId;
    int pagination;
    List bList;
    File cacheFile;
    boolean cacheTime;

    @Override
    public void evictorDone() {
        bimCache.putListToCacheDo(cacheId, pagination, cacheFile, bList,cacheTime);
    }
}
