/*
 * Retrofit declarations for the message-center endpoints. Each returns an RxJava Observable that
 * emits the full Response, so callers can check the status as well as the body. Two GETs on one
 * path either count or list notifications. Two POSTs on the receipts path differ only in how their
 * values are sent.
 */
package net.pelsator.net.notification;

import java.util.List;
import java.util.Map;

import net.pelsator.net.base.CommonCount;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * 概念: 消息中心网络请求类
 */
 public interface NotificationApi {

  /**
   * Entries in the query map are sent as extra query parameters alongside unRead and only_count.
   */
  @GET("/api/v1/notifications")
  @Headers({
      "Content-Type: application/json"
  })
  Observable<Response<CommonCount>> getNotificationCountByType(@Query("unRead") boolean  unRead,
      @QueryMap Map<String, String> query,
    @Query("only_count") boolean only_count);

  @GET("/api/v1/notifications")
  @Headers({
      "Content-Type: application/json"
  })
  Observable<Response<List<NetNotification>>> getNotificationByType(@QueryMap Map<String, String> query,
      @Query("all") boolean all,@Query("limit") int limit,@Query("skip") int skip);

  @PUT("/api/v1/notifications-delete")
  @Headers({
      "Content-Type: application/json"
  })
  Observable<Response<ResponseBody>> deleteNotice(@Body RequestBody requestBody);

  /**
   * Sends the map as URL query parameters rather than as a request body.
   */
  @POST("/api/v1/notifications/receipts")
  @Headers({
      "Content-Type: application/json"
  })
  Observable<Response<ResponseBody>> setNoticeReceipt(@QueryMap Map<String, String> valuesMap);

  /**
   * Sends the map as the JSON body, with each key naming a list of strings.
   */
  @POST("/api/v1/notifications/receipts")
  @Headers({
      "Content-Type: application/json"
  })
  Observable<Response<ResponseBody>> setNoticeReceipts(@Body Map<String, List<String>> valuesMap);
}
