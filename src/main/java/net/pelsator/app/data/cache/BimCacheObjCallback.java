/*
 * Holds the arguments for a deferred single-object write and replays them to putObjToCacheDo on
 * evictorDone; cacheTime decides whether the write time is refreshed, and every field must be set
 * first.
 */
package net.pelsator.app.data.cache;

import java.io.File;

import net.pelsator.app.domain.businessobject.BoBaseObject;

/**
 * Callbacks when evict cache is done .
 */
class BimCacheObjCallback implements CacheCallbackEvictor.CacheEvictorCallback {

    BimCache bimCache;
    String cacheId;
    int pagination;
    BoBaseObject boBaseObject;
    File cacheFile;
    boolean cacheTime;

    @Override
    public void evictorDone() {
        bimCache.putObjToCacheDo(cacheId, pagination, cacheFile, boBaseObject,cacheTime);
    }
}
