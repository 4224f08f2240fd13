/*
 * Declares the Retrofit endpoints for project materials, their traces, trace templates and
 * material statistics, each returning an RxJava 1 Observable. Every method except
 * getMaterialStatistics wraps the result in a Response, so callers can read the HTTP status and
 * error body as well as the parsed body. Placeholders in braces are filled from @Path arguments,
 * and @Query arguments are appended after any query string already fixed in the path. The trace
 * uploads use multipart bodies: one method takes a prebuilt MultipartBody and two declare their
 * parts one by one.
 */
package net.pelsator.app.data.material.api;

import java.util.List;

import net.pelsator.net.base.CommonCount;
import net.pelsator.net.material.NetMaterial;
import net.pelsator.net.material.NetMaterialPostResponse;
import net.pelsator.net.material.NetMaterialQueryParams;
import net.pelsator.net.material.NetMaterialStatistics;
import net.pelsator.net.material.NetMaterialTrace;
import net.pelsator.net.material.NetTraceTemplate;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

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

/**
 * Every path begins with a slash, so Retrofit resolves it against the host root of the base URL
 * and drops any path segment the base URL has.
 */
public interface MaterialApi {
    @Headers({"Content-Type: application/json"})
    @POST("/api/v1/queryParams")
    Observable<Response<Object>> getQueryParams(@retrofit2.http.Body NetMaterialQueryParams params);

    @Headers({"Content-Type: application/json"})
    @GET("/api/v1/projects/{projectId}/materials?expand=traces")
    Observable<Response<List<NetMaterial>>> getMaterialByUuids(@Path("projectId") String projectId, @Query("where") String regex);

    /**
     * Unlike the other material queries, this one is parsed as NetMaterialTrace rows, and the
     * where filter is passed as queryParam.
     */
    @Headers({"Content-Type: application/json"})
    @GET("/api/v1/projects/{projectId}/materials?device=android")
    Observable<Response<List<NetMaterialTrace>>> getMaterial(@Path("projectId") String projectId, @Query("queryParam") String regex);

    @Headers({"Content-Type: application/json"})
    @GET("/api/v1/material_statistics")
    Observable<List<NetMaterialStatistics>> getMaterialStatistics(@Query("projectId") String projectId, @Query("templateId") String traceTemplateId, @Query("roleIds") String roleIds, @Query("queryParam") String queryParams, @Query("type") int type);

    /**
     * Both getProjectMaterials overloads hit the same offline endpoint with linked entities and
     * traces included; this one filters by the where expression.
     */
    @Headers({"Content-Type: application/json"})
    @GET("/api/v1/offline/projects/{projectId}/materials?linkedEntity=true&trace=true")
    Observable<Response<List<NetMaterial>>> getProjectMaterials(@Path("projectId") String projectId, @Query("where") String regex);

    /**
     * This overload filters by updatedAt instead and pages through the results, returning limit
     * rows after skipping skip rows.
     */
    @Headers({"Content-Type: application/json"})
    @GET("/api/v1/offline/projects/{projectId}/materials?linkedEntity=true&trace=true")
    Observable<Response<List<NetMaterial>>> getProjectMaterials(@Path("projectId") String projectId, @Query("updatedAt") String regex, @Query("limit") int limit, @Query("skip") int skip);

    /**
     * Uses the same offline path and updatedAt filter as the paged overload, but only_count makes
     * the server reply with a CommonCount instead of rows.
     */
    @Headers({"Content-Type: application/json"})
    @GET("/api/v1/offline/projects/{projectId}/materials?only_count=true")
    Observable<Response<CommonCount>> getProjectMaterialsCount(@Path("projectId") String projectId, @Query("updatedAt") String regex);

    @GET("/api/v1/projects/{projectId}/materials?traced=true&mine=true&expand=traces")
    @Headers({"Content-Type: application/json"})
    Observable<Response<List<NetMaterial>>> getMineTracedMaterial(@Path("projectId") String projectId, @Query("limit") int limit, @Query("skip") int skip, @Query("where") String regex);

    /**
     * 获得材料节点信息的模板
     * @param projectId 项目ID
     * @return
     */
    @GET("/api/v1/projects/{projectId}/trace_templates")
    @Headers({"Content-Type: application/json"})
    Observable<Response<List<NetTraceTemplate>>> getTraceTemplates(@Path("projectId") String projectId);

    /**
     * 给选中的构件设置材料
     * @param netMaterials 选中的构件材料信息
     * @return
     */
    @POST("/api/v1/materials")
    @Headers({"Content-Type: application/json"})
    Observable<Response<List<NetMaterial>>> postProjectMaterials(@Body RequestBody netMaterials);


    @POST("/api/v1/materials/{materialId}/traces")
    Observable<Response<NetMaterialPostResponse>> postMaterialsTraceOld(@Path("materialId") String materialId, @Body MultipartBody multipart);

    /**
     * Each named RequestBody becomes a form part, the names list is added as ready-made parts, and
     * fileSize is sent as its own part.
     */
    @POST("/api/v1/materials/{materialId}/traces")
    @Multipart
    Observable<Response<Object>> postMaterialTrace(@Path("materialId") String materialId, @Part("projectId") RequestBody projectId, @Part("state") RequestBody state, @Part("location") RequestBody location, @Part("date") RequestBody date, @Part List<MultipartBody.Part> names, @Part("fileSize") int fileSize);

    /**
     * Filters with a query key named regex rather than where, and takes skip before limit, unlike
     * getMineTracedMaterial.
     */
    @GET("/api/v1/projects/{projectId}/materials?expand=traces&traced=true")
    Observable<Response<List<NetMaterial>>> queryTracedMaterial(@Path("projectId") String path, @Query("regex") String regex, @Query("skip") int skip, @Query("limit") int limit);

    /**
     * Replaces the files of an existing trace; the path carries both the material and trace ids.
     */
    @Multipart
    @PUT("/api/v1/materials/{materialId}/traces/{traceId}?device=android")
    Observable<Response<Object>> putMaterialPhoto(@Path("materialId") String path, @Path("traceId") String traceId, @Part("fileSize") int fileSize, @Part List<MultipartBody.Part> names);
}
