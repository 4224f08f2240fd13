/*
 * Chooses where selected-user data comes from. When the network is connected, it builds a
 * network-backed store that also fills the cache; otherwise it builds a store that reads that
 * cache. The choice is made on each call, so a change in connectivity between calls switches the
 * source.
 */
package net.pelsator.app.data.datasource.user.selectusers;

import javax.inject.Inject;

import net.pelsator.app.data.cache.user.SelectUsersCache;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.base.global.AppNetStatus;

public class SelectUsersDataStoreFactory {
    private AppDataOperatorsImpl appDataOperators;

    private AppNetStatus appNetStatus;

    private SelectUserDataOps selectUserDataOps;

    private SelectUsersCache selectUsersCache;

    @Inject
    public SelectUsersDataStoreFactory(AppDataOperatorsImpl appDataOperators,
                                       AppNetStatus appNetStatus,
                                       SelectUserDataOps selectUserDataOps,
                                       SelectUsersCache selectUsersCache){
        this.appDataOperators = appDataOperators;
        this.appNetStatus = appNetStatus;
        this.selectUserDataOps = selectUserDataOps;
        this.selectUsersCache = selectUsersCache;
    }

    /**
     * Returns a raw ISelectUsersDataStore. The net store emits NetSelectedUsers and the db store
     * emits List<BoSelectedUser>, so callers must handle whichever type the current connectivity
     * produces.
     */
    public ISelectUsersDataStore getSelectUsersDataStore(){
        ISelectUsersDataStore selectUsersDataStore = null;
        if (appNetStatus.isNetworkConnected()) {
            selectUsersDataStore = new SelectUsersNetDataStore(appDataOperators, selectUserDataOps);
        }else {
            selectUsersDataStore = new SelectUsersDbDataStore(selectUsersCache, appDataOperators);
        }
        return selectUsersDataStore;
    }
}
