/*
 * Loads and saves the server address settings shown on the login page. The settings are kept in a
 * greenDAO table and in the app cache. Loading reads the row keyed "default", and falls back to
 * the cloud server address when the mapper yields nothing. Saving adds the current address to the
 * history, stores it in the cache and rebuilds the Retrofit client. It persists the page only if
 * the client was built.
 */
package net.pelsator.app.data.datasource.user;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import net.pelsator.app.common.constant.BaseConstants;
import net.pelsator.app.common.exception.common.ServerAddressNullException;
import net.pelsator.app.common.exception.common.ServerAddressWrongException;
import net.pelsator.app.data.entitymapper.user.LoginPageMapper;
import net.pelsator.app.domain.businessobject.user.BoLoginPage;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.database.DbServerAddr;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public class UserLoginDataStore implements IUserLoginDataStore {
    private AppDataOperatorsImpl appDataOperators;
    private LoginPageMapper loginPageMapper;
    /**
     * The fields are assigned before the null check, but a null data operators argument still
     * throws IllegalArgumentException, so no instance is created.
     */
    public UserLoginDataStore(AppDataOperatorsImpl appDataOperators,LoginPageMapper loginPageMapper) {
        this.appDataOperators = appDataOperators;
        this.loginPageMapper = loginPageMapper;
        if(appDataOperators==null){
            throw new IllegalArgumentException("AppDataOperators is Null");
        }
    }
    @Override
    public Observable<BoLoginPage> initLoginPage() {

        return Observable.create(new Observable.OnSubscribe<BoLoginPage>() {
            @Override
            public void call(Subscriber<? super BoLoginPage> subscriber) {
                // The database read runs on each subscription, not when initLoginPage is called.
                DbServerAddr dbServerAddr = appDataOperators.getDaoSession().getDbServerAddrDao().load("default");
                BoLoginPage loginPage = loginPageMapper.transDbToBo(dbServerAddr);
                // A null mapping result means no saved settings, so the page starts from the cloud
                // server address alone.
                if (loginPage == null) {
                    loginPage = new BoLoginPage(BaseConstants.cloudServerUrl());
                }
                subscriber.onNext(loginPage);
                subscriber.onCompleted();
            }
        });
    }
    @Override
    public Observable<BoLoginPage> updateLoginPage(BoLoginPage realLoginPage){
        // Wrapping the page in just/flatMap delays all work to subscription and lets the address
        // exceptions be returned as Observable errors.
        return Observable.just(realLoginPage).flatMap(new Func1<BoLoginPage, Observable<BoLoginPage>>() {
            @Override
            public Observable<BoLoginPage> call(BoLoginPage realLoginPage) {
                String nextServerAddr = realLoginPage.getCurrent();
                List<String> addrHistories = realLoginPage.getHistories();
                // A missing history is replaced by a new list that is set back on the page, so the
                // saved page always has a list.
                if (addrHistories == null) {
                    addrHistories = new ArrayList<String>();
                    realLoginPage.setHistories(addrHistories);
                }
                // A non-empty address not yet in the history goes to the front. For example,
                // histories [a, b] with current c become [c, a, b], while current a leaves them
                // unchanged.
                if (!TextUtils.isEmpty(nextServerAddr) && !addrHistories.contains(nextServerAddr)) {
                    addrHistories.add(0, nextServerAddr);
                }
                // The cache is updated before the client is rebuilt, so it holds the new address
                // even when the rebuild throws.
                appDataOperators.getAppBaseCache().setServerAddr(nextServerAddr);
                try {
                    appDataOperators.initRetrofitClient(nextServerAddr);
                }catch (ServerAddressWrongException exception){
                    // The subscriber gets the address error and nothing is persisted.
                    return Observable.error(exception);
                }catch (ServerAddressNullException exception){
                    // A null address fails the same way, and nothing is written to the database.
                    return Observable.error(exception);
                }
                // The row is written only after the client was built, and insertOrReplace
                // overwrites any row with the same key.
                DbServerAddr dbServerAddr = loginPageMapper.transBoToDb(realLoginPage);
                appDataOperators.getDaoSession().getDbServerAddrDao().insertOrReplace(dbServerAddr);
                // The page is emitted with the history list as changed above.
                return Observable.just(realLoginPage);
            }
        });
    }
}
