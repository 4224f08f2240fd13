/*
 * Serves user-account operations: reading the signed-in user's profile, checking whether a user
 * exists, registration, profile updates, feedback, extended info, avatar upload and cache size
 * reporting. Most calls forward to the store from UserDataStoreFactory, which is fetched on each
 * call. Some first reject missing required text with a ParametersNullException, emitted as an
 * error. The signed-in profile comes instead from UsersRepository and is kept in step with the
 * name, nickname and avatar held in AppBaseCache.
 */
package net.pelsator.app.data.repository.user;

import javax.inject.Inject;

import net.pelsator.app.common.constant.ResultEnums;
import net.pelsator.app.common.constant.UserTypeEnum;
import net.pelsator.app.common.exception.common.ParametersNullException;
import net.pelsator.app.common.util.BimFileUtils;
import net.pelsator.app.common.util.BimTextUtils;
import net.pelsator.app.data.datasource.user.UserDataStoreFactory;
import net.pelsator.app.domain.repository.user.IUserInfoRepository;
import net.pelsator.base.global.AppBaseCache;
import net.pelsator.base.global.AppNetStatus;
import net.pelsator.basebusiness.model.user.BoUserInfo;
import net.pelsator.basebusiness.model.user.source.UsersRepository;

import rx.Observable;
import rx.functions.Func1;

public class UserInfoRepository implements IUserInfoRepository {

    private final UserDataStoreFactory userDataStoreFactory;
    private UsersRepository usersRepository;
    private AppBaseCache appBaseCache;
    private AppNetStatus appNetStatus;

    @Inject
    public UserInfoRepository(UserDataStoreFactory userDataStoreFactory, UsersRepository usersRepository,
                              AppBaseCache appBaseCache, AppNetStatus appNetStatus) {
        this.userDataStoreFactory = userDataStoreFactory;
        this.usersRepository = usersRepository;
        this.appBaseCache = appBaseCache;
        this.appNetStatus = appNetStatus;
    }

    @Override
    public Observable<BoUserInfo> getLoginUserInfo() {

        // The lookup id comes from the cache. Whether a record comes back decides which way data
        // flows between the repository and the cache.
        return usersRepository.getUserInfoById(appBaseCache.getUserId()).map(new Func1<BoUserInfo, BoUserInfo>() {
            @Override
            public BoUserInfo call(BoUserInfo boUserInfo) {
                // When no stored profile exists, one is built from the cached id, name, nickname
                // and avatar, so the mapped result is never null.
                if (boUserInfo == null) {
                    boUserInfo = new BoUserInfo();
                    boUserInfo.set_id(appBaseCache.getUserId());
                    boUserInfo.setName(appBaseCache.getUserName());
                    boUserInfo.setNickname(appBaseCache.getUserNickName());
                    boUserInfo.setAvatar(appBaseCache.getUserAvatar());
                } else {
                    // The fetched record is copied into the cache only while connected. When
                    // offline, the cache keeps its values and the record is returned as fetched.
                    if (appNetStatus.isNetworkConnected()) {
                        appBaseCache.setUserName(boUserInfo.getName());
                        appBaseCache.setUserNickName(boUserInfo.getNickname());
                        appBaseCache.setUserAvatar(boUserInfo.getAvatar());
                    }
                }
                return boUserInfo;
            }
        });
    }

    @Override
    public Observable<BoUserInfo> getUserExists(UserTypeEnum type, String vaule) {
        // Both a non-null type and a value that BimTextUtils.isNull does not reject are needed
        // before the store is asked.
        if (type != null && !BimTextUtils.isNull(vaule)) {
            return userDataStoreFactory.getUserDataStore().getUserExists(type, vaule);
        }
        return Observable.error(new ParametersNullException());
    }


    @Override
    public Observable<BoUserInfo> registerUser(String phoneNumber, String userName, String passWord) {
        // The check covers all three fields together, and when it reports null the store is never
        // contacted.
        if (BimTextUtils.isNull(passWord, phoneNumber, userName)) {
            return Observable.error(new ParametersNullException());
        }
        return userDataStoreFactory.getUserDataStore().registerUser(phoneNumber, userName, passWord);
    }

    @Override
    public Observable<BoUserInfo> updateUser(String userId, String nickName, String email, String avatarPath, String password,
                                             String phoneNumber, String district, String industry, String profession) {
        // Only the user id is required; the other fields go to the store as given, including
        // nulls.
        if (BimTextUtils.isNull(userId)) {
            return Observable.error(new ParametersNullException());
        }
        return userDataStoreFactory.getUserDataStore().updateUser(userId, nickName, email, avatarPath, password, phoneNumber, district, industry, profession);
    }

    @Override
    public Observable<ResultEnums> postAdvice(String device, String content, String email) {
        return userDataStoreFactory.getUserDataStore().postAdvice(device, content, email);
    }

    @Override
    public Observable<BoUserInfo> getLoginUserInfoExpand() {
        return userDataStoreFactory.getUserDataStore().getUserInfoExpand();
    }

    @Override
    public Observable<ResultEnums> updateAvataar(String image) {
        return userDataStoreFactory.getUserDataStore().updateAvatar(image);
    }

    @Override
    public Observable<String> getFileDirsSize(String... fileDirs) {
        // The size is computed inside map, so the directory walk runs at subscription time on the
        // subscribing thread, not when this method is called.
        return Observable.just(fileDirs).map(new Func1<String[], String>() {
            @Override
            public String call(String[] strings) {
                long fileSize = BimFileUtils.getFileDirsSize(strings);
                // The full long total is passed on, so totals of 2 GiB or more are kept intact.
                return BimTextUtils.byteToString(fileSize);
            }
        });
    }
}
