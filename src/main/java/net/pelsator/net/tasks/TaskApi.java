/*
 * Retrofit declaration of the task endpoints: listing tasks by project or entity, fetching and
 * updating one task, and posting and reading task progress responses. Each method returns an
 * Observable of Response, so an HTTP error status arrives as a Response to inspect rather than as
 * an Observable error. Path values are substituted into the URL and @Query values become query
 * parameters, and Retrofit omits a @Query whose value is null.
 */
package net.pelsator.net.tasks;

import java.util.List;
import java.util.Map;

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
import retrofit2.http.QueryMap;

import rx.Observable;

public interface TaskApi {
    /**
     *
     * @param projectId 项目id
     * @param where 项目条件
     * @param params  可选参数
     * @param device  设备id
     * @return
     */
    @Headers({"Content-Type: application/json"})
    @GET("/api/v1/projects/{projectId}/tasks")
    Observable<Response<List<NetTaskInfo>>> getTasksByProjectId(@Path("projectId") String projectId, @Query("where") String where ,@QueryMap Map<String, Object> params, @Query("device") String device);


    /**
     * 获取某构件（uuid）的[任务]
     *
     * @param projectId 项目ID
     * @param uuid      构件 uuid
     * @param device    设备id
     */
    @Headers({"Content-Type: application/json"})
    @GET("/api/v1/projects/{projectId}/entities/{uuid}/tasks")
    Observable<Response<List<NetTaskInfo>>> getTasksByUUID(@Path("projectId") String projectId,@Path("uuid") String uuid, @Query("device") String device);


    /**
     * 获取 任务详情
     *
     * @param taskId   任务id
     * @param expand   true 表示 有展开信息
     * @param linkedEntity  true 表示展开 关联定位信息
     */
    @Headers({"Content-Type: application/json"})
    @GET("/api/v1/tasks/{taskId}")
    Observable<Response<NetTaskDetail>> getTaskById(@Path("taskId") String taskId, @Query("expand") boolean expand, @Query("linkedEntity") boolean linkedEntity);

    /**
     * Multipart upload: remark and actualUnit go as RequestBody parts, the three ints go as
     * converted parts, and partList is appended unchanged, so each element must already carry its
     * own name and body. Fractional progress or labor has to be turned into an int before this
     * call.
     */
    @Multipart
    @POST("/api/v1/tasks/{taskId}/responses")
    Observable<Response<Object>>  postTaskResponse(@Path("taskId") String taskId, @Part("remark") RequestBody remark, @Part("actualUnit") RequestBody actualUnit, @Part("percentage") int percentage, @Part("practicalLabor") int practicalLabor, @Part("fileSize") int fileSize, @Part List<MultipartBody.Part> partList);


    /**
     * where carries the filter as a raw string; the parameter name code does not change the query
     * key, which stays "where".
     */
    @Headers({"Content-Type: application/json"})
    @GET("/api/v1/tasks/{taskId}/responses")
    Observable<Response<List<NetTaskResponse>>> getTasksResponses(@Path("taskId") String taskId, @Query("where") String code);


    @Headers({"Content-Type: application/json"})
    @GET("/api/v1/tasks/{taskId}/responsesPercentage")
    Observable<Response<List<NetTaskResponse>>> getTasksResponsesPercentage(@Path("taskId") String taskId, @Query("where") String requestCondition);


    /**
     * The map is serialized as the JSON body, so only the keys put into it are sent; the reply is
     * parsed as NetTaskDetail.
     */
    @Headers({"Content-Type: application/json"})
    @PUT("/api/v1/tasks/{taskId}")
    Observable<Response<NetTaskDetail>> updateTask(@Path("taskId") String taskId, @Body Map<String, Object> taskBody);


    /**
     * 任务列表
     *
     * @param projectId
     * @param where
     * @param code
     * @param device
     * @return
     */
    @Headers("Content-Type: application/json")
    @GET(value = "/api/v1/projects/{projectId}/tasks")
    Observable<Response<List<NetTaskInfo>>> getTasksByCode(@Path("projectId") String projectId, @Query("where") String where, @Query("code") String code, @Query("device") String device);

}
