/*
 * Forwards login and logout to the user data store chosen by UserDataStoreFactory. The store is
 * fetched anew on every call, so each request uses whatever store the factory returns at that
 * moment. No checks or mapping are added here.
 */
package net.pelsator.app.data.repository.user;

import java.util.Map;

import javax.inject.Inject;

import net.pelsator.app.common.constant.ResultEnums;
import net.pelsator.app.data.datasource.user.UserDataStoreFactory;
import net.pelsator.app.domain.repository.user.IUserRepository;
import net.pelsator.basebusiness.model.user.BoUserInfo;

import rx.Observable;

public class UserDataRepository implements IUserRepository<BoUserInfo> {

    private final UserDataStoreFactory userDataStoreFactory;

    @Inject
    public UserDataRepository(UserDataStoreFactory userDataStoreFactory) {
        this.userDataStoreFactory = userDataStoreFactory;
    }

    @Override
    public Observable<BoUserInfo> login(Map<String, String> parametersMap) {
        // The parameter map is passed through unchanged and is not checked here.
        return userDataStoreFactory.getUserDataStore().login(parametersMap);
    }

    @Override
    public Observable<ResultEnums> logout() {
        return userDataStoreFactory.getUserDataStore().logout();
    }
}
