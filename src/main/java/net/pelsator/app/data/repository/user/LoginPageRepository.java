/*
 * Reads and updates the login page data by handing each call to the user login data store from
 * UserDataStoreFactory.
 */
package net.pelsator.app.data.repository.user;

import javax.inject.Inject;

import net.pelsator.app.data.datasource.user.UserDataStoreFactory;
import net.pelsator.app.domain.businessobject.user.BoLoginPage;
import net.pelsator.app.domain.repository.user.ILoginPageRepository;

import rx.Observable;

public class LoginPageRepository implements ILoginPageRepository<BoLoginPage> {

    private final UserDataStoreFactory userDataStoreFactory;


    @Inject
    public LoginPageRepository(UserDataStoreFactory userDataStoreFactory) {
        this.userDataStoreFactory = userDataStoreFactory;
    }


    /**
     * The data store is looked up again on every call rather than cached in a field, so the
     * factory decides which store serves each request.
     */
    @Override
    public Observable<BoLoginPage> getLoginPage() {
        return userDataStoreFactory.getUserLoginDataStore().initLoginPage();
    }

    @Override
    public Observable<BoLoginPage> updateLoginPage(BoLoginPage boLoginPage) {
        return userDataStoreFactory.getUserLoginDataStore().updateLoginPage(boLoginPage);
    }
}
