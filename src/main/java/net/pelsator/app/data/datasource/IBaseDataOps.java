package net.pelsator.app.data.datasource;

import net.pelsator.app.data.cache.BimCache;
import net.pelsator.app.data.cache.CacheCallbackEvictor;

/**
 * Cache operations for network data of type N. Each implementation serves only some of them; the
 * ones it does not serve throw UnsupportedOperationException.
 */
public interface IBaseDataOps<N>{

    default BimCache<?> getCache() {
        throw new UnsupportedOperationException();
    }

    default void clearCache(String dirId, CacheCallbackEvictor.CacheEvictorCallback callback) {
        throw new UnsupportedOperationException();
    }

    default void saveObjNetToCatch(String cacheId, int pagination, String cacheDir, N nObj) {
        throw new UnsupportedOperationException();
    }
}
