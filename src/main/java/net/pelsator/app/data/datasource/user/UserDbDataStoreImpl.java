/*
 * Offline user store used when no network is detected. Only login reads local data: it looks up
 * the cached user id in the database and maps the row to a business object. Logout clears the
 * cached identity and reports SUCCESS. The user-exists check fails with a network error. Profile
 * reads, registration, updates, feedback and avatar upload complete at once without emitting
 * anything.
 */
package net.pelsator.app.data.datasource.user;

import android.text.TextUtils;

import java.util.Map;

import net.pelsator.app.common.constant.ResultEnums;
import net.pelsator.app.common.constant.UserTypeEnum;
import net.pelsator.app.common.exception.common.NetworkConnectionException;
import net.pelsator.app.data.entitymapper.user.UserDataMapper;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.basebusiness.model.user.BoUserInfo;
import net.pelsator.database.DbUserInfo;
import net.pelsator.database.DbUserInfoDao;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

/**
 * UserDbDataStoreImpl.
 */
public class UserDbDataStoreImpl implements IUserDataStore {

    private AppDataOperatorsImpl appDataOperators;
    private UserDataMapper userDataMapper;

    public UserDbDataStoreImpl(AppDataOperatorsImpl appDataOperators, UserDataMapper userDataMapper) {
        this.appDataOperators = appDataOperators;
        this.userDataMapper = userDataMapper;
    }

    @Override
    public Observable<BoUserInfo> login(Map<String,String> parametersMap) {
        // The map is not read; the result depends only on the user id already held in the app
        // cache.
        return getUserInfo();
    }

    @Override
    public Observable<BoUserInfo> getUserExists(UserTypeEnum type, String vaule) {
        // Checking existence requires the server, so offline this always fails with a network
        // connection error.
        return Observable.error(new NetworkConnectionException());
    }

    public Observable<BoUserInfo> getUserInfo() {
        // A null or empty cached user id fails at once with NetworkConnectionException. Otherwise
        // a greenDAO query filters on the Id column, and rx().unique() emits the single matching
        // row.
        return TextUtils.isEmpty(appDataOperators.getAppBaseCache().getUserId()) ? Observable.<BoUserInfo>error(new NetworkConnectionException()) : appDataOperators.getDaoSession().getDbUserInfoDao().queryBuilder().
                where(DbUserInfoDao.Properties.Id.eq(appDataOperators.getAppBaseCache().getUserId())).rx().unique().map(new Func1<DbUserInfo, BoUserInfo>() {
            @Override
            public BoUserInfo call(DbUserInfo dbUserInfo) {
                // A null row is passed on as null rather than mapped. So when no row matches the
                // id, subscribers receive a null value instead of an error.
                return dbUserInfo != null ? userDataMapper.transDbToBo(dbUserInfo) : null;
            }
        });
    }

    @Override
    public Observable<BoUserInfo> getUserInfoExpand() {
        // Completes with no item, so subscribers see onCompleted without onNext.
        return Observable.empty();
    }

    @Override
    public Observable<ResultEnums> logout() {
        // The cache is cleared when logout() is called, not on subscription, so the user id, name
        // and session are gone even if nobody subscribes.
        appDataOperators.getAppBaseCache().setUserId(null);
        appDataOperators.getAppBaseCache().setUserName(null);
        appDataOperators.getAppBaseCache().setSessionId(null);
        // Each subscriber receives SUCCESS exactly once, followed by completion.
        return Observable.create(new Observable.OnSubscribe<ResultEnums>() {
            @Override
            public void call(Subscriber<? super ResultEnums> subscriber) {
                subscriber.onNext(ResultEnums.SUCCESS);
                subscriber.onCompleted();
            }
        });
    }

    @Override
    public Observable<BoUserInfo> registerUser(String phoneNumber, String userName, String passWord) {
        // Registration, user update, feedback and avatar upload all complete empty offline;
        // callers that wait for onNext get nothing.
        return Observable.empty();
    }

    @Override
    public Observable<BoUserInfo> updateUser(String userId, String nickname, String email, String phone, String passWord, String mobilePhone, String distcode, String companyCode, String profession) {
        return Observable.empty();
    }

    @Override
    public Observable<ResultEnums> postAdvice(String feedbackType, String content, String userId) {
        return Observable.empty();
    }

    @Override
    public Observable<ResultEnums> updateAvatar(String filePath) {
        return Observable.empty();
    }
}
