/*
 * Caches BoSelectedUser objects through BimCache, passing the injected file manager, executor and
 * context to it unchanged; its only specialisation is the pair of prefix strings set in
 * initCacheParames.
 */
package net.pelsator.app.data.cache.user;

import android.content.Context;

import javax.inject.Inject;

import net.pelsator.app.data.cache.BimCache;
import net.pelsator.app.data.cache.FileManager;
import net.pelsator.app.domain.businessobject.user.BoSelectedUser;
import net.pelsator.base.executor.IThreadExecutor;

/**
 * @desc 方便记录缓存
 */
public class SelectUsersCache extends BimCache<BoSelectedUser> {

    @Inject
    public SelectUsersCache(FileManager fileManager, IThreadExecutor threadExecutor, Context context) {
        super(fileManager, threadExecutor,context);
    }

    @Override
    protected void initCacheParames() {
        cacheFileHeadName = "SELECT_USERS_";
        timeKey = "SELECT_USERS_KEY_";
    }
}
