/*
 * Retrofit interface declaring four authorization GET calls, each taking projectId as a query
 * parameter. Each call emits a Retrofit Response wrapping NetAuth on an RxJava Observable, so the
 * status code stays visible and the caller must check it, for example with ResponseUtils.handle.
 */
package net.pelsator.net.auth;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

import rx.Observable;

public interface AuthApi {

    /**
     * 查路由管理员权限
     */
    @GET("/api/v1/auth_admin")
    @Headers("Content-Type: application/json")
    Observable<Response<NetAuth>> getAdminAtuh(@Query("projectId") String projectId);

    /**
     * 创建Material权限
     */
    @GET("/api/v1/auth/create_materials")
    @Headers("Content-Type: application/json")
    Observable<Response<NetAuth>> createMaterials(@Query("projectId") String projectId);
    /**
     * 创建Issues权限
     */
    @GET("/api/v1/auth/create_issues")
    @Headers("Content-Type: application/json")
    Observable<Response<NetAuth>> createIssues(@Query("projectId") String projectId);

    /**
     * 上传Documents权限
     */
    @GET("/api/v1/auth/upload_documents")
    @Headers("Content-Type: application/json")
    Observable<Response<NetAuth>> uploadDocuments(@Query("projectId") String projectId);



}
