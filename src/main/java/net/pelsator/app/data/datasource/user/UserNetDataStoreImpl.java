/*
 * Implements the user data store against the remote server through Retrofit and RxJava 1,
 * returning Observables that perform the HTTP calls once subscribed. Login, logout, lookup,
 * registration, profile and avatar updates and feedback all go through UserApi from clients
 * supplied by appDataOperators. Successful responses are converted by userDataMapper and, for
 * login and logout, written into shared state: the app base cache (user id, name, session cookie,
 * server address) and the greenDAO tables for users and the "default" server address record. Other
 * calls read the user id that login stored in that cache.
 */
package net.pelsator.app.data.datasource.user;

import android.text.TextUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.pelsator.app.common.constant.BaseConstants;
import net.pelsator.app.common.constant.ResultEnums;
import net.pelsator.app.common.constant.UserTypeEnum;
import net.pelsator.app.common.exception.common.NetworkConnectionException;
import net.pelsator.app.common.exception.common.ParametersNullException;
import net.pelsator.app.common.exception.common.ServerAddressNullException;
import net.pelsator.app.common.exception.common.ServerAddressWrongException;
import net.pelsator.app.common.exception.user.LoginException;
import net.pelsator.app.common.exception.user.PassWordNullException;
import net.pelsator.app.common.exception.user.UserNameNullException;
import net.pelsator.app.common.exception.user.UserNotFoundException;
import net.pelsator.app.common.util.BimTextUtils;
import net.pelsator.app.common.util.JsonSerializer;
import net.pelsator.app.common.util.RegexUtils;
import net.pelsator.app.data.entitymapper.user.UserDataMapper;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.base.global.AppNetStatus;
import net.pelsator.basebusiness.model.user.BoUserInfo;
import net.pelsator.database.DbServerAddr;
import net.pelsator.database.DbUserInfo;
import net.pelsator.database.DbUserInfoDao;
import net.pelsator.net.NetErrorCode;
import net.pelsator.net.RequestBodyUtils;
import net.pelsator.net.user.NetUserInfo;
import net.pelsator.net.user.UserApi;

import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.ResponseBody;

import retrofit2.Response;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public class UserNetDataStoreImpl implements IUserDataStore{
    /**
     * Supplies the shared app cache, the greenDAO session and both Retrofit clients; every method
     * reads or writes state through it, so changes here are visible to the rest of the app.
     */
    final AppDataOperatorsImpl appDataOperators;
    /**
     * Read only by updateAvatar, which fails fast when no network is reported.
     */
    private final AppNetStatus appNetStatus;
    /**
     * Converts NetUserInfo into DbUserInfo for storage and into BoUserInfo for callers.
     */
    final UserDataMapper userDataMapper;


    public UserNetDataStoreImpl(AppDataOperatorsImpl appDataOperators, AppNetStatus appNetStatus, UserDataMapper userDataMapper) {
        this.appDataOperators = appDataOperators;
        this.appNetStatus = appNetStatus;
        this.userDataMapper = userDataMapper;
    }


    /**
     * Validates the input, probes the server with loginTouch, posts the credentials, then stores
     * session, user and server-address data. Validation errors are returned as error Observables
     * instead of being thrown, so callers always get an Observable.
     */
    @Override
    public Observable<BoUserInfo> login(final Map<String, String> parametersMap) {
        // A null map skips every other check and yields ParametersNullException at the end of the
        // method.
        if (parametersMap!=null) {
            final String serverAddress = appDataOperators.getAppBaseCache().getServerAddr();

            // Checks run in a fixed order, so only the first failure is reported: name, then
            // password, then an empty server address, then one RegexUtils.isUrl rejects.
            if (TextUtils.isEmpty(parametersMap.get("name")))
                return Observable.error(new UserNameNullException());
            else if (TextUtils.isEmpty(parametersMap.get("password")))
                return Observable.error(new PassWordNullException());
            else if (TextUtils.isEmpty(serverAddress)){
                return Observable.error(new ServerAddressNullException());
            }
            else if (!RegexUtils.isUrl(serverAddress)) {
                return Observable.error(new ServerAddressWrongException());
            } else {
                // The server-address row is keyed by the literal "default"; logout loads the same
                // key.
                DbServerAddr serverAddr = appDataOperators.getDaoSession().getDbServerAddrDao().load("default");
                // With no stored row, a new record built from BaseConstants.cloudServerUrl() is
                // used; it reaches the database only through the insertOrReplace further down.
                if (serverAddr == null) {
                    serverAddr = new DbServerAddr(BaseConstants.cloudServerUrl());
                }
                // Copied into a final local so the anonymous callbacks below can capture and
                // update the same record.
                final DbServerAddr finalDbServerAddr = serverAddr;
                // loginTouch only serves to learn which scheme the server ended up answering on;
                // its body is ignored and the real login follows in the flatMap.
                return appDataOperators.getRetrofitClientNoSession().get(UserApi.class).loginTouch().flatMap(new Func1<Response<ResponseBody>, Observable<BoUserInfo>>() {
                    @Override
                    public Observable<BoUserInfo> call(Response<ResponseBody> responseBodyResponse) {
                        // If the server answered over https, switch the stored address to https as well
                        Request request= responseBodyResponse.raw().request();
                        // The raw response's request is the final one, after OkHttp has followed
                        // any redirects, so an http address redirected to https is detected here.
                        if (request!=null&&request.isHttps()){
                            String url = appDataOperators.getAppBaseCache().getServerAddr();
                            if (url!=null&&url.startsWith("http://")){
                                url=  url.replace("http://","https://");
                                appDataOperators.getAppBaseCache().setServerAddr(url);
                                finalDbServerAddr.setCurrent(url);
                            }
                        }

                        // Uses the no-session client, since no cookie exists yet; the session is
                        // built from this response's headers.
                        return  appDataOperators.getRetrofitClientNoSession().get(UserApi.class).userLoginPost(parametersMap)
                                .map(new Func1<Response<NetUserInfo>, BoUserInfo>() {
                                    @Override
                                    public BoUserInfo call(Response<NetUserInfo> response) {
                                        BoUserInfo resultBo = null;
                                        if(response.isSuccessful()) {
                                            // Every set-cookie header value is joined, each
                                            // followed by ";", so ["a=1", "b=2"] is stored as
                                            // "a=1;b=2;". With no such header the stored session
                                            // value is replaced by an empty one.
                                            List<String> headerStrings = response.headers().values("set-cookie");
                                            StringBuffer cookieValue = new StringBuffer();
                                            if(headerStrings != null && headerStrings.size()>0) {
                                                for(int i = 0; i < headerStrings.size();i++) {
                                                    cookieValue.append(headerStrings.get(i)).append(";");
                                                }
                                            }
                                            appDataOperators.getAppBaseCache().setSessionId(cookieValue.toString());

                                            NetUserInfo netUserInfo = response.body();
                                            // The user row is replaced by primary key, so logging
                                            // in again as the same user overwrites the earlier
                                            // copy.
                                            DbUserInfo dbUserInfo = userDataMapper.transNetToDb(netUserInfo);
                                            appDataOperators.getDaoSession().getDbUserInfoDao().insertOrReplace(dbUserInfo);
                                            // These cache values are what getUserInfoExpand,
                                            // postAdvice and updateAvatar read later.
                                            appDataOperators.getAppBaseCache().setUserId(netUserInfo.get_id());
                                            appDataOperators.getAppBaseCache().setUserName(netUserInfo.getName());
                                            appDataOperators.getAppBaseCache().setUserNickName(netUserInfo.getNickname());
                                            appDataOperators.getAppBaseCache().setUserAvatar(netUserInfo.getAvatar());
                                            appDataOperators.getAppBaseCache().setPremium(netUserInfo.isPremium());

                                            String userName = parametersMap.get("name");
                                            String userPass = parametersMap.get("password");
                                            // The server-address record, including an https switch
                                            // made above, is saved only when both name and
                                            // password pass BimTextUtils.isNull here.
                                            if (!BimTextUtils.isNull(userName)&& !BimTextUtils.isNull(userPass)) {
                                                // The password is not kept on the device; a copy stored by an
                                                // earlier login is cleared.
                                                finalDbServerAddr.setCurrentUserPass(null);
                                                finalDbServerAddr.setCurrentUserName(userName);

                                                finalDbServerAddr.setPremium(netUserInfo.isPremium());
                                                finalDbServerAddr.setAvatar(netUserInfo.getAvatar());
                                                finalDbServerAddr.setNickname(netUserInfo.getNickname());
                                                // Logout sets this state back to 0 on the same
                                                // "default" row.
                                                finalDbServerAddr.setLoginState(1);
                                                appDataOperators.getDaoSession().getDbServerAddrDao().insertOrReplace(finalDbServerAddr);
                                            }
                                            try {
                                                // Rebuilds the client from the cached address, which
                                                // may just have been switched to https. Both address
                                                // exceptions are swallowed, so a successful login
                                                // still emits the user.
                                                appDataOperators.initRetrofitClient(appDataOperators.getAppBaseCache().getServerAddr());
                                            }catch (ServerAddressWrongException ignored){
                                            }catch (ServerAddressNullException ignored) {
                                            }
                                            resultBo = userDataMapper.transNetToBo(netUserInfo);
                                        } else {
                                            // Only a 400 with an error body is inspected further;
                                            // any other failed status falls through to the plain
                                            // LoginException below.
                                            if (response.code() == 400&&response.errorBody()!=null){
                                                String error = null;
                                                try {
                                                    // If reading the body throws, error stays null and
                                                    // is handed on to the deserializer as is.
                                                    error = response.errorBody().string();
                                                } catch (IOException  e) {
                                                    e.printStackTrace();
                                                }
                                                // Server code 1 maps to UserNotFoundException, 2 to
                                                // PassWordNullException and any other code to
                                                // LoginException; a body that yields no NetErrorCode
                                                // also gives LoginException.
                                                NetErrorCode errorCode = new JsonSerializer().deserialize(error, NetErrorCode.class);
                                                if (errorCode==null){
                                                    // Throwing inside map turns into an onError on the
                                                    // returned Observable.
                                                    throw  new LoginException();
                                                }
                                                if (errorCode.getCode()==1) {
                                                    throw new UserNotFoundException();
                                                } else if (errorCode.getCode()==2) {
                                                    throw new PassWordNullException();
                                                } else {
                                                    throw new LoginException();
                                                }
                                            }
                                            throw new LoginException();
                                        }
                                        return resultBo;
                                    }
                                });
                    }
                });
            }
        } else {
            return Observable.error(new ParametersNullException());
        }
    }

    /**
     * Looks a user up either by phone or by user name. When responseHandle rejects the response,
     * null is emitted instead of an error.
     */
    @Override
    public Observable<BoUserInfo> getUserExists(UserTypeEnum type, String vaule) {
        if (BimTextUtils.isNull(vaule)){
            return Observable.error(new ParametersNullException());
        }
        // Exactly one lookup key is sent: type MOBILE with "123" gives (username null, phone
        // "123"); any other type gives (username "123", phone null).
        String username = type==UserTypeEnum.MOBILE?null:vaule;
        String phone = type==UserTypeEnum.MOBILE?vaule:null;
        return appDataOperators.getRetrofitClient().get(UserApi.class).getUserExists(username, phone)
                .map(new Func1<Response<NetUserInfo>, BoUserInfo>() {
                    @Override
                    public BoUserInfo call(Response<NetUserInfo> netUserInfoResponse) {
                        return appDataOperators.getRetrofitClient().responseHandle(netUserInfoResponse)?
                                userDataMapper.transNetToBo(netUserInfoResponse.body())
                                :null;
                    }
                });
    }


    @Override
    public Observable<BoUserInfo> getUserInfoExpand() {
        // Relies on the user id that login stored in the cache; before login there is none and an
        // error is returned without any request.
        String userId = appDataOperators.getAppBaseCache().getUserId();
        if (BimTextUtils.isNull(userId)){
            return Observable.error(new ParametersNullException());
        }else {
            // The true argument is passed through to UserApi.getUserInfo unchanged. A rejected
            // response becomes a null emission.
            return appDataOperators.getRetrofitClient().get(UserApi.class).getUserInfo(userId,true)
                    .map(new Func1<Response<NetUserInfo>, BoUserInfo>() {
                        @Override
                        public BoUserInfo call(Response<NetUserInfo> netUserInfoResponse) {
                            return appDataOperators.getRetrofitClient().responseHandle(netUserInfoResponse)
                                    ?userDataMapper.transNetToBo(netUserInfoResponse.body()):null;
                        }
                    });
        }
    }

    @Override
    public Observable<ResultEnums> logout() {
        // Logs out on the server and clears local session state only if responseHandle accepts the
        // reply; otherwise nothing local changes and FAILED is emitted.
        return appDataOperators.getRetrofitClient().get(UserApi.class).userLogout().flatMap(new Func1<Response<ResponseBody>, Observable<ResultEnums>>() {
            @Override
            public Observable<ResultEnums> call(Response<ResponseBody> responseBodyResponse) {
                if (appDataOperators.getRetrofitClient().responseHandle(responseBodyResponse)){
                    // Only id, name and session are cleared; nickname, avatar and premium set at
                    // login stay in the cache.
                    appDataOperators.getAppBaseCache().setUserId(null);
                    appDataOperators.getAppBaseCache().setUserName(null);
                    appDataOperators.getAppBaseCache().setSessionId(null);

                    DbServerAddr dbServerAddr = appDataOperators.getDaoSession().getDbServerAddrDao().load("default");
                    // With no "default" row there is nothing to mark, and SUCCESS is still
                    // emitted.
                    if (dbServerAddr!=null){
                        dbServerAddr.setLoginState(0);
                        appDataOperators.getDaoSession().getDbServerAddrDao().insertOrReplace(dbServerAddr);
                    }
                    return Observable.just(ResultEnums.SUCCESS);
                }else{
                    return Observable.just(ResultEnums.FAILED);
                }
            }
        });
    }


    /**
     * Registers a user and returns the created account. Unlike login, it stores nothing in the
     * cache or database.
     */
    @Override
    public Observable<BoUserInfo> registerUser(String phoneNumber, String userName, String passWord) {
        // Any input flagged by BimTextUtils.isNull stops the call before a request is made.
        if (BimTextUtils.isNull(phoneNumber,userName,passWord)){
            return Observable.error(new ParametersNullException());
        }else {
            Map<String,String> userInfo = new HashMap<>();
            // Same "name" and "password" keys that login reads, plus "phoneNumber".
            userInfo.put("name",userName);
            userInfo.put("password",passWord);
            userInfo.put("phoneNumber",phoneNumber);
            return appDataOperators.getRetrofitClient().get(UserApi.class).registerUser(userInfo)
                    .map(new Func1<Response<NetUserInfo>, NetUserInfo>() {
                        @Override
                        public NetUserInfo call(Response<NetUserInfo> netUserInfoResponse) {
                            // A rejected response yields null, which the next map passes to
                            // transNetToBo as is.
                            return appDataOperators.getRetrofitClient().responseHandle(netUserInfoResponse)
                                    ?netUserInfoResponse.body():null;
                        }
                    }).map(new Func1<NetUserInfo, BoUserInfo>() {
                        @Override
                        public BoUserInfo call(NetUserInfo netUserInfo) {
                            return userDataMapper.transNetToBo(netUserInfo);
                        }
                    });
        }

    }

    /**
     * Updates profile fields and optionally the avatar, as two requests in sequence: the avatar
     * upload first, then the field update.
     */
    @Override
    public Observable<BoUserInfo> updateUser(final String userId, String nickName, String email, String avatarPath, String password,
                                             String phoneNumber, String district, String industry, String profession) {
        if (BimTextUtils.isNull(userId)){
            return Observable.error(new ParametersNullException());
        }
        // Only fields that pass BimTextUtils.isNull are sent, so a null or empty argument leaves
        // that field unchanged on the server; with all of them null an empty map is still sent.
        final Map<String,String> userInfo = new HashMap<>();
        if (!BimTextUtils.isNull(nickName)){
            userInfo.put("nickname",nickName);
        }
        if (!BimTextUtils.isNull(email)){
            userInfo.put("email",email);
        }

        if (!BimTextUtils.isNull(password)){
            userInfo.put("password",password);
        }
        if (!BimTextUtils.isNull(phoneNumber)){
            userInfo.put("phoneNumber",phoneNumber);
        }

        if (!BimTextUtils.isNull(district)){
            userInfo.put("district",district);
        }
        if (!BimTextUtils.isNull(industry)){
            userInfo.put("industry",industry);
        }

        if (!BimTextUtils.isNull(profession)){
            userInfo.put("profession",profession);
        }


        // avatarPath is not put into the map; it goes through RequestBodyUtils as a multipart
        // part.
        return RequestBodyUtils.getAvatarPartObservable(avatarPath).flatMap(new Func1<MultipartBody.Part, Observable<NetUserInfo>>() {
            @Override
            public Observable<NetUserInfo> call(MultipartBody.Part part) {
                Observable<NetUserInfo> netUserInfoObservable;
                if (part==null){
                    NetUserInfo netUserInfo= new NetUserInfo();
                    netUserInfo.set_id(userId);
                    netUserInfoObservable = Observable.just(netUserInfo);
                }else {
                    netUserInfoObservable = appDataOperators.getRetrofitClient().get(UserApi.class).putUserAvatar(userId,part)
                            .map(new Func1<Response<NetUserInfo>, NetUserInfo>() {
                                @Override
                                public NetUserInfo call(Response<NetUserInfo> netUserInfoResponse) {
                                    return appDataOperators.getRetrofitClient().responseHandle(netUserInfoResponse)?netUserInfoResponse.body():null;
                                }
                            });
                }
                return netUserInfoObservable;
            }
        }).flatMap(new Func1<NetUserInfo, Observable<NetUserInfo>>() {
            @Override
            public Observable<NetUserInfo> call(NetUserInfo netUserInfo) {
                return appDataOperators.getRetrofitClient().get(UserApi.class).updateUserInfo(userId,userInfo)
                        .map(new Func1<Response<NetUserInfo>, NetUserInfo>() {
                            @Override
                            public NetUserInfo call(Response<NetUserInfo> netUserInfoResponse) {
                                return  appDataOperators.getRetrofitClient().responseHandle(netUserInfoResponse)?netUserInfoResponse.body():null;
                            }
                        });
            }
        }).map(new Func1<NetUserInfo, BoUserInfo>() {
            @Override
            public BoUserInfo call(NetUserInfo netUserInfo) {
                return  userDataMapper.transNetToBo(netUserInfo);
            }
        });
    }


    @Override
    public Observable<ResultEnums> postAdvice(String device, String content, String email) {
        // The cached user id is attached when a user is logged in, so feedback can also be sent
        // anonymously.
        String userId = appDataOperators.getAppBaseCache().getUserId();
        Map<String,String> map = new HashMap<>();
        if (!BimTextUtils.isNull(userId)){
            map.put("userId",userId);
        }
        if (!BimTextUtils.isNull(device)){
            map.put("device",device);
        }
        if (!BimTextUtils.isNull(content)){
            map.put("content",content);
        }
        if (!BimTextUtils.isNull(email)){
            map.put("email",email);
        }
        return appDataOperators.getRetrofitClient().get(UserApi.class).postAdvice(map)
                .map(new Func1<Response<Object>, ResultEnums>() {
                    @Override
                    public ResultEnums call(Response<Object> objectResponse) {
                        // A rejected response maps to ERROR here, not to FAILED as in logout and
                        // updateAvatar.
                        return  appDataOperators.getRetrofitClient().responseHandle(objectResponse)?ResultEnums.SUCCESS:ResultEnums.ERROR;
                    }
                });

    }

    @Override
    public Observable<ResultEnums> updateAvatar(String image) {
        // The user id and network state are read when the method is called, not when the
        // Observable is subscribed.
        final String userId = appDataOperators.getAppBaseCache().getUserId();
        // With no network, the error Observable is returned and no upload is started.
        return appNetStatus.isNetworkConnected() ?
        RequestBodyUtils.getAvatarPartObservable(image).flatMap(new Func1<MultipartBody.Part, Observable<ResultEnums>>() {
            @Override
            public Observable<ResultEnums> call(MultipartBody.Part part) {
                return appDataOperators.getRetrofitClient().get(UserApi.class).updateUserAvatar(userId,part)
                        .map(new Func1<Response<NetUserInfo>, ResultEnums>() {
                            @Override
                            public ResultEnums call(Response<NetUserInfo> netUserInfoResponse) {
                                ResultEnums resultEnums;
                                if (appDataOperators.getRetrofitClient().responseHandle(netUserInfoResponse)){
                                    if (netUserInfoResponse!=null){
                                        NetUserInfo netUserInfo = netUserInfoResponse.body();
                                        // Keeps the cached avatar in step with the server; the
                                        // DbUserInfo row is not updated here.
                                        appDataOperators.getAppBaseCache().setUserAvatar(netUserInfo.getAvatar());
                                    }
                                     resultEnums = ResultEnums.SUCCESS;
                                }else{
                                    resultEnums =ResultEnums.FAILED;
                                }
                                return  resultEnums;
                            }
                        });
            }
        })
        :Observable.error(new NetworkConnectionException());
    }

    // Stores the fetched user, merging project ids with the cached entry
    private  final  Action1<Response<NetUserInfo>> saveToCacheAction = new Action1<Response<NetUserInfo>>() {
        @Override
        public void call(Response<NetUserInfo> netUserInfoResponse) {
            // Rejected responses are ignored and nothing is written.
            if (appDataOperators.getRetrofitClient().responseHandle(netUserInfoResponse)){
                DbUserInfo userInfoCache = userDataMapper.transNetToDb(netUserInfoResponse.body());
                if (userInfoCache!=null) {
                    // Looks up the stored copy of the same user by id so project ids known only
                    // locally are not lost on replace.
                    DbUserInfo oldUser = appDataOperators.getDaoSession().getDbUserInfoDao().queryBuilder().
                            where(DbUserInfoDao.Properties.Id.eq(userInfoCache.getId())).unique();
                    if (oldUser != null) {
                        ArrayList<String> newProjectIds = userInfoCache.getProjectIds();
                        if (newProjectIds != null && !newProjectIds.isEmpty()) {
                            // New ids come first, then the old ones are appended without removing
                            // duplicates: new [a], old [a, b] gives [a, a, b].
                            newProjectIds.addAll(oldUser.getProjectIds());
                            userInfoCache.setProjectIds(newProjectIds);
                        } else {
                            // When the server sends no project ids, the stored list is kept as is.
                            userInfoCache.setProjectIds(oldUser.getProjectIds());
                        }
                    }
                    // Replaces the row by primary key with the merged entry.
                    appDataOperators.getDaoSession().getDbUserInfoDao().insertOrReplace(userInfoCache);
                }
            }
        }
    };
}
