/*
 * Converts a network user list into business objects and stores them in the selected-users cache;
 * SelectUsersNetDataStore calls it after a successful fetch.
 */
package net.pelsator.app.data.datasource.user.selectusers;

import javax.inject.Inject;

import net.pelsator.app.data.cache.user.SelectUsersCache;
import net.pelsator.app.data.datasource.IBaseDataOps;
import net.pelsator.app.data.entitymapper.user.SelectUserDataMapper;
import net.pelsator.net.user.NetSelectedUsers;

public class SelectUserDataOps implements IBaseDataOps<NetSelectedUsers> {
    private SelectUsersCache selectUsersCache;

    private SelectUserDataMapper selectUserDataMapper;

    @Inject
    public SelectUserDataOps(SelectUsersCache selectUsersCache,
                             SelectUserDataMapper selectUserDataMapper){
        this.selectUsersCache = selectUsersCache;
        this.selectUserDataMapper = selectUserDataMapper;
    }

    /**
     * Mapping runs before the cache write, so the cache holds mapped business objects under the
     * given cacheId, page and directory.
     */
    public void saveObjNetToCatch(String cacheId, int pagination, String cacheDir, NetSelectedUsers nObj) {
        selectUsersCache.putListToCache(cacheId, pagination, cacheDir, selectUserDataMapper.transNetToBoList(nObj));
    }
}
