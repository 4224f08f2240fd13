/*
 * Declares the Retrofit GET endpoints that list documents: those of a project, those matching a
 * query parameter, or those linked to one entity in a project. Each call returns an RxJava
 * Observable that emits the whole Response, so callers can check the HTTP status before reading
 * the list body.
 */
package net.pelsator.net.document;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface DocumentApi {

    /**
     * Document 相关接口
     */
    @GET("/api/v1/projects/{pid}/documents")
    @Headers({"Content-Type: application/json"})
    public Observable<Response<List<NetDocumentInfo>>> getDocuments(@Path("pid") String pid, @Query("expand") String expand, @Query("dwg") String dwg, @Query("frequent") String frequent);

    /**
     * The queryParam argument is appended as the query parameter of that name, and Retrofit leaves
     * it out when the value is null.
     */
    @GET("/api/v1/documents")
    @Headers({"Content-Type: application/json"})
    public Observable<Response<List<NetDocumentInfo>>> getDocumentsByParamId(@Query("queryParam") String queryParam);

    /**
     * Both pid and uuid are placed into the path, and Retrofit rejects null path values.
     */
    @GET("/api/v1/projects/{pid}/entities/{uuid}/documents")
    @Headers({"Content-Type: application/json"})
    public Observable<Response<List<NetDocumentInfo>>> getDocumentsByUUID(@Path("pid") String pid, @Path("uuid") String uuid);

}
