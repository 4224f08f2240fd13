package net.pelsator.net.model;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 概念: 模型网络请求类
 */

public interface ModelApi {

  /*模型视点*/

  /**
   * 获取项目下的视点
   */
  @GET("/api/v1/projects/{projectId}/viewports")
  @Headers({
      "Content-Type: application/json"
  })
  Observable<Response<List<NetModelViewPort>>> getModelViewPorts(@Path("projectId") String projectId,
      @Query("where") String query);

  /**
   * 根据ID获取视点信息
   */
  @GET("/api/v1/viewports/{viewPortId}")
  @Headers({
      "Content-Type: application/json"
  })
  Observable<Response<NetModelViewPort>> getModelViewPortById(
      @Path("viewPortId") String viewPortId);

  /**
   * 删除视点
   */
  @DELETE("/api/v1/viewports/{vid}")
  Observable<Response<ResponseBody>> deleteModelViewPorts(@Path("vid") String vid);

  /**
   * 创建一个新的视点
   *
   * @param createUserId 创建人id
   * @param name 视点名字
   * @param projectId 项目id
   * @param modelIds 模型id串
   * @param file 视点文件
   */
  @Multipart
  @POST("/api/v1/viewports")
  Observable<Response<NetModelViewPort>> postModelViewPorts(
      @Part("createUserId") RequestBody createUserId,
      @Part("name") RequestBody name,
      @Part("projectId") RequestBody projectId,
      @Part("modelIds") List<RequestBody> modelIds,
      @Part MultipartBody.Part file,
      @Part("posmes") RequestBody posmes);

  /*模型*/

  /**
   * 获取项目下所有模型(visibility=all)
   */
  @GET("/api/v1/projects/{projectId}/models?visibility=all")
  @Headers({
      "Content-Type: application/json"
  })
  Observable<Response<List<NetModel>>> getModelsByProjectId(
      @Path("projectId") String projectId);

  /**
   * 按条件获取项目下的模型
   */
  @GET("/api/v1/projects/{projectId}/models")
  @Headers({
      "Content-Type: application/json"
  })
  Observable<Response<List<NetModel>>> getModelsByProjectId(
      @Path("projectId") String projectId,
      @Query("where") String query);

  /**
   * 获取模型标签
   */
  @GET("/api/v1/projects/{projectId}/model_tags")
  @Headers({
      "Content-Type: application/json"
  })
  Observable<Response<List<NetModelTag>>> getModelTagsByProjectId(
      @Path("projectId") String projectId);

}
