/*
 * Reads selected users from the per-user cache and emits them as a list of BoSelectedUser; the
 * data store factory uses it when the network is not connected.
 */
package net.pelsator.app.data.datasource.user.selectusers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.common.constant.BaseConstants;
import net.pelsator.app.common.util.JsonSerializer;
import net.pelsator.app.data.cache.user.SelectUsersCache;
import net.pelsator.app.domain.businessobject.user.BoSelectedUser;
import net.pelsator.base.global.AppDataOperatorsImpl;

import rx.Observable;

public class SelectUsersDbDataStore implements ISelectUsersDataStore<List<BoSelectedUser>> {

    private SelectUsersCache selectUsersCache;
    private AppDataOperatorsImpl appDataOperators;

    @Inject
    public SelectUsersDbDataStore(SelectUsersCache selectUsersCache, AppDataOperatorsImpl appDataOperators) {
        this.selectUsersCache = selectUsersCache;
        this.appDataOperators = appDataOperators;
    }

    @Override
    public Observable<List<BoSelectedUser>> getSelectUsers(String type, ArrayList<String> groupId) {
        // Serializing the group id list turns it into a single string so it can form part of the
        // cache key.
        String cacheName = JsonSerializer.getInstance().serialize(groupId);

        // The key is project id + type + serialized group ids, read at page 0 from the current
        // user's cache directory. It must match what SelectUsersNetDataStore writes, or offline
        // reads find nothing.
        return selectUsersCache.getListCacheByCacheId(appDataOperators.getAppBaseCache().getProjectId()
                + type + cacheName, 0, BaseConstants.getUserCacheDir(appDataOperators.getAppBaseCache().getUserId()),
                BoSelectedUser.class);
    }
}
