/*
 * Picks the user data store implementation for the caller and builds the login page store. It
 * holds the injected data operators, network status, user mapper and login page mapper, and passes
 * the relevant ones into each new store. The online/offline choice is made once per call to
 * getUserDataStore.
 */
package net.pelsator.app.data.datasource.user;

import javax.inject.Inject;

import net.pelsator.app.data.entitymapper.user.LoginPageMapper;
import net.pelsator.app.data.entitymapper.user.UserDataMapper;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.base.global.AppNetStatus;

/**
 * UserDataStoreFactory
 */
public class UserDataStoreFactory {
    private AppDataOperatorsImpl appDataOperators;
    private AppNetStatus appNetStatus;
    private UserDataMapper userDataMapper;
    private LoginPageMapper loginPageMapper;

    @Inject
    public UserDataStoreFactory(AppDataOperatorsImpl appDataOperators,
                                AppNetStatus appNetStatus,
                                UserDataMapper userDataMapper,
                                LoginPageMapper loginPageMapper){
        this.appNetStatus=appNetStatus;
        this.userDataMapper=userDataMapper;
        this.loginPageMapper=loginPageMapper;
        this.appDataOperators=appDataOperators;
    }
    /**
     * Connectivity is checked only here. A database store handed out while offline keeps reading
     * the database even after the network returns, until the caller asks again.
     */
    public IUserDataStore getUserDataStore(){
        return appNetStatus.isNetworkConnected()
                ? new UserNetDataStoreImpl(appDataOperators,appNetStatus,userDataMapper)
                : new UserDbDataStoreImpl(appDataOperators,userDataMapper);
    }

    /**
     * The login page store has no online/offline variant, and a new one is built on each call.
     */
    public  IUserLoginDataStore getUserLoginDataStore(){
        return  new UserLoginDataStore(appDataOperators,loginPageMapper);
    }
}
