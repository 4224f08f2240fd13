/*
 * Retrofit declaration of the project REST endpoints. Each call returns an RxJava Observable of
 * the full Response, so callers can check the HTTP status as well as the parsed body.
 */
package net.pelsator.app.data.datasource.projects;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface ProjectsApi {

  /**
   * The expand query flag is sent as "true" or "false" on both project reads.
   */
  @Headers("Content-Type: application/json")
  @GET("/api/v1/projects")
  Observable<Response<List<NetProject>>> getProjects(@Query("expand") boolean expand);

  @Headers("Content-Type: application/json")
  @GET("/api/v1/projects/{id}")
  Observable<Response<NetProject>> getProject(@Path("id") String id, @Query("expand") boolean expand);

  @Headers("Content-Type: application/json")
  @GET("/api/v1/projects/{projectId}/unfinishedTasks")
  Observable<Response<NetProjectMessage>> getProjectMessages(@Path("projectId") String projectId);

  /**
   * Name, location and intro are sent as separate text parts. The thumbnail part, which the caller
   * builds, carries its own form name and file content.
   */
  @Multipart
  @POST("/api/v1/projects")
  Observable<Response<NetProject>> postProject(@Part("name") RequestBody name,
                                               @Part("location") RequestBody location,
                                               @Part("intro") RequestBody intro,
                                               @Part MultipartBody.Part thumbnail);

}
