/*
 * Prepares the app at launch and decides which screen comes next. initAppInfo makes sure a stored
 * server address exists and copies it into the shared app cache, and appForward then reads that
 * cache along with the session id. So initAppInfo has to run before the result of appForward can
 * depend on the server address.
 */
package net.pelsator.app.data.datasource.splash;

import android.text.TextUtils;

import net.pelsator.app.common.constant.BaseConstants;
import net.pelsator.app.common.constant.ResultEnums;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.database.DbServerAddr;
import net.pelsator.database.DbServerAddrDao;

import rx.Observable;
import rx.Subscriber;

public class SplashDataStoreImpl implements ISplashDataStore {

    private final AppDataOperatorsImpl appDataOperators;

    public SplashDataStoreImpl(AppDataOperatorsImpl appDataOperators) {
        this.appDataOperators = appDataOperators;
    }

    @Override
    public ISplashDataStore initBaseFileDirs() {
        appDataOperators.initBaseFileDirs();
        return this;
    }

    @Override
    public ISplashDataStore initAppInfo() {
        DbServerAddrDao dbServerAddrDao = appDataOperators.getDaoSession().getDbServerAddrDao();
        // Loads the single server address record stored under the key "default".
        DbServerAddr dbServerAddr = dbServerAddrDao.load("default");
        if (dbServerAddr == null) {
            // first launch: seed the stored server address with the cloud server
            dbServerAddr = new DbServerAddr(BaseConstants.cloudServerUrl());
            dbServerAddrDao.insertOrReplace(dbServerAddr);
        }
        // Whichever address is in the record, seeded or loaded, goes into the cache.
        String serverAddress = dbServerAddr.getCurrent();
        appDataOperators.getAppBaseCache().setServerAddr(serverAddress);
        return this;
    }

    @Override
    public Observable<ResultEnums> appForward() {

        // The check runs on each subscription, not when appForward is called, so it sees the cache
        // as it is at that moment.
        return Observable.create(new Observable.OnSubscribe<ResultEnums>() {

            @Override
            public void call(Subscriber<? super ResultEnums> subscriber) {

                // Both values must be non-empty to go to the main screen. For example, a server
                // address with an empty or null session id leads to SPLASH_LOGIN.
                if (!TextUtils.isEmpty(appDataOperators.getAppBaseCache().getServerAddr()) && !TextUtils.isEmpty(appDataOperators
                        .getAppBaseCache().getSessionId())) {
                    subscriber.onNext(ResultEnums.SPLASH_MAIN);
                } else {
                    subscriber.onNext(ResultEnums.SPLASH_LOGIN);
                }
            }
        });
    }
}
