/*
 * Declares the user operations a data store must offer, each returned as an RxJava Observable of a
 * user info object or a result enum. UserDataStoreFactory hands out either the network or the
 * database implementation behind this one type, so callers subscribe the same way whichever store
 * they got.
 */
package net.pelsator.app.data.datasource.user;

import java.util.Map;

import net.pelsator.app.common.constant.ResultEnums;
import net.pelsator.app.common.constant.UserTypeEnum;
import net.pelsator.basebusiness.model.user.BoUserInfo;

import rx.Observable;

/**
 * UserDataStore.
 */
public interface IUserDataStore {

    /**
     * Login fields arrive as a key/value map; the database store ignores the map and returns the
     * cached user.
     */
    Observable<BoUserInfo> login(Map<String,String> parametersMap);

    /**
     * The type enum says which kind of value the vaule string holds.
     */
    Observable<BoUserInfo> getUserExists(UserTypeEnum type, String vaule);

    Observable<BoUserInfo> getUserInfoExpand();

    Observable<ResultEnums> logout();

    Observable<BoUserInfo> registerUser(String phoneNumber, String userName, String passWord);

    Observable<BoUserInfo> updateUser(String userId, String nickname, String email, String phone,String passWord, String mobilePhone, String distcode, String companyCode, String profession);

    Observable<ResultEnums> postAdvice(String feedbackType, String content, String userId);

    Observable<ResultEnums> updateAvatar(String filePath);
}
