/*
 * Retrofit declarations of the account and project member endpoints, each returning an RxJava
 * Observable that runs the request when subscribed. Because results are wrapped in Response, HTTP
 * error codes arrive as ordinary emissions whose status the caller must check, and only transport
 * or parsing failures reach onError. getFrequentUsers returns the bare list instead, so its HTTP
 * errors do reach onError. Map bodies are raw types, serialized by whichever converter the
 * Retrofit instance uses.
 */
package net.pelsator.net.user;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface UserApi {
    /**
     * registerUser and userLoginPost post an untyped Map as JSON, and both decode the reply as
     * NetUserInfo.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/v1/register")
    Observable<Response<NetUserInfo>> registerUser(@Body Map registerMap);

    @Headers("Content-Type: application/json")
    @POST("/api/v1/login")
    Observable<Response<NetUserInfo>> userLoginPost(@Body Map loginMap);

    /**
     * touch and logout keep the raw ResponseBody, which the caller must consume or close to
     * release the connection.
     */
    @GET("/api/v1/touch")
    @Headers("Content-Type: application/json")
    Observable<Response<ResponseBody>> loginTouch();

    @GET("/api/v1/logout")
    @Headers("Content-Type: application/json")
    Observable<Response<ResponseBody>> userLogout();

    @GET("/api/v1/user_exists")
    @Headers("Content-Type: application/json")
    Observable<Response<NetUserInfo>> getUserExists(@Query("username") String username, @Query("mobile") String mobile);

    @Headers("Content-Type: application/json")
    @PUT("/api/v1/users/{id}")
    Observable<Response<NetUserInfo>> updateUserInfo(@Path("id") String id, @Body Map mapUpdate);

    /**
     * updateUserAvatar and putUserAvatar hit the same PUT avatar path with one multipart part;
     * only their names differ.
     */
    @Multipart
    @PUT("/api/v1/users/{id}/avatar")
    Observable<Response<NetUserInfo>> updateUserAvatar(@Path("id") String id, @Part MultipartBody.Part part);

    /**
     * get frequently used users of project
     *
     * @param device type
     * @return users of project
     */
    @Headers("Content-Type: application/json")
    @GET("/api/v1/projects/{projectId}/relative_users")
    Observable<List<NetUserMin>> getFrequentUsers(@Path("projectId") String projectId, @Query("type") String device);

    /**
     * isExtend is sent as the expand query flag, either true or false.
     */
    @Headers("Content-Type: application/json")
    @GET("/api/v1/users/{userId}")
    Observable<Response<NetUserInfo>> getUserInfo(@Path("userId") String userId, @Query("expand") boolean isExtend);

    @Multipart
    @PUT("/api/v1/users/{userId}/avatar")
    Observable<Response<NetUserInfo>> putUserAvatar(@Path("userId") String userid, @Part MultipartBody.Part part);


    /**
     * The reply decodes into NetSMSMessage, whose nested data carries the code and message.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/v1/sms")
    Observable<Response<NetSMSMessage>> postSMS(@Body Map sms);

    /**
     * teamIds goes out as a single groupIds string, so any joining of several ids happens before
     * the call.
     */
    @Headers("Content-Type: application/json")
    @GET("/api/v1/projects/{projectId}/members")
    Observable<Response<NetSelectedUsers>> getProjectMembers(@Path("projectId") String projectId,
                                                             @Query("relative") boolean isRelative,
                                                             @Query("type") String type,
                                                             @Query("groupIds") String teamIds);

    /**
     * Posts a Map body and decodes the reply as a plain Object, with no typed model.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/v1/customer-advices")
    Observable<Response<Object>> postAdvice(@Body Map deviceInfo);
}
