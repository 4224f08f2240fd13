/*
 * Retrofit interface for shared endpoints: multipart picture upload, streamed picture download by
 * id, and posting query parameters to /api/v1/queryParams. Each method emits the raw Retrofit
 * Response on an RxJava Observable, so the caller must check the status.
 */
package net.pelsator.net.base;

import java.util.List;
import java.util.Map;

import net.pelsator.net.material.NetQueryParamsResult;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;

import rx.Observable;

public interface BaseApi  {

    /**
     * The projectId goes into the URL query string, not into the multipart body.
     */
    @POST("/api/v1/pictures")
    @Multipart
    Observable<Response<List<NetPicture>>> postPictures(@Part("fileSize")int fileSize,
                                                        @Part List<MultipartBody.Part> file,
                                                        @Query("projectId") String projectId);
    /**
     * Same upload endpoint, but sent without the projectId query.
     */
    @POST("/api/v1/pictures")
    @Multipart
    Observable<Response<List<NetPicture>>> postPictures(@Part("fileSize")int fileSize,
                                                        @Part List<MultipartBody.Part> file);

    @GET("/api/v1/pictures/{pictureId}")
    @Streaming
    Observable<Response<ResponseBody>> getPicturesById(@Path("pictureId") String pictureId);

    @POST("/api/v1/queryParams")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<Response<NetQueryParamsResult>> postQueryParams(@Body RequestBody queryParamsIds);


    /**
     * Same endpoint as postQueryParams, but Retrofit's converter serializes the raw Map into the
     * JSON body.
     */
    @POST("/api/v1/queryParams")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<Response<NetQueryParamsResult>> postLongJsonToParamId(@Body Map map);


}
