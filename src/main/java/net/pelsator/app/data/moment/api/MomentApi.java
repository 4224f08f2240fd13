/*
 * Declares the Retrofit endpoints for moments: reading one moment or a page of a project's
 * moments, posting a multipart moment with images and an optional video, deleting one, and liking
 * or commenting on one. Each call returns an RxJava Observable that wraps a Retrofit Response. As
 * a result, HTTP error statuses reach the caller as a Response to inspect, not as onError; only
 * transport failures end the stream with an error.
 */
package net.pelsator.app.data.moment.api;

import java.util.List;

import net.pelsator.net.moments.NetMoment;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface MomentApi {

    @GET("/api/v1/moments/{momentId}")
    @Headers("Content-Type: application/json")
    Observable<Response<NetMoment>> getMomentById(@Path("momentId") String momentId);

    /**
     * The fixed expand=true query stays in the path, and Retrofit appends projectid, skip and
     * limit after it. Paging is offset based: skip 20 with limit 10 asks for items 21 to 30.
     */
    @GET("/api/v1/moments?expand=true")
    @Headers("Content-Type: application/json")
    Observable<Response<List<NetMoment>>> getMomentsExpand(@Query("projectid") String projectId,
                                                             @Query("skip") int skip,
                                                             @Query("limit") int limit);

    /**
     * Parts are sent as one multipart body. The int passed as screenResolution goes out under the
     * part name fileSize. The unnamed parts must already carry their own names and headers, since
     * Retrofit takes MultipartBody.Part as it is.
     */
    @Multipart
    @POST("/api/v1/moments")
    Observable<Response<Object>> postProjectMoment(@Part("projectId") RequestBody projectId,
                                              @Part("content") RequestBody content,
                                              @Part List<MultipartBody.Part> files,
                                              @Part("fileSize") int screenResolution,
                                              @Part MultipartBody.Part videoFile,
                                              @Part MultipartBody.Part videoCover,
                                              @Part("videoTime") int videoTime);

    @DELETE("/api/v1/moments/{momentId}")
    Observable<Response<Object>> deleteMoment(@Path("momentId") String momentId);

    /**
     * Liking and commenting share the moment URL and differ only in the action query value. The
     * JSON body is sent as given, and the updated moment comes back.
     */
    @PUT("/api/v1/moments/{momentId}?action=like")
    @Headers("Content-Type: application/json")
    Observable<Response<NetMoment>> putProjectMomentLike(@Path("momentId") String momentId,
                                                    @Body RequestBody rBody);

    @PUT("/api/v1/moments/{momentId}?action=comment")
    @Headers("Content-Type: application/json")
    Observable<Response<NetMoment>> putProjectMomentComment(@Path("momentId") String momentId,
                                                       @Body RequestBody rBody);

}
