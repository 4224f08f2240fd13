/*
 * Concrete, raw-typed BimCache whose initCacheParames sets nothing, leaving cacheFileHeadName and
 * timeKey null so checkParames rejects every get and put.
 */
package net.pelsator.app.data.cache;

import android.content.Context;

import javax.inject.Inject;

import net.pelsator.base.executor.IThreadExecutor;

public class BimCacheImpl extends BimCache {

    @Inject
    public BimCacheImpl(FileManager fileManager, IThreadExecutor threadExecutor, Context context) {
        super(fileManager, threadExecutor, context);
    }

    @Override
    protected void initCacheParames() {

    }
}
