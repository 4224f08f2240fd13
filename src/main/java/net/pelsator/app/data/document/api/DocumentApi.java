/*
 * Declares the Retrofit endpoints for document data. Each method returns an RxJava Observable of
 * the raw Retrofit Response, so callers must check the status themselves. The endpoints cover
 * paged and filtered listing, counting, multipart upload, JSON update and selection-set lookup.
 * The listing and counting queries take a "where" filter as a JSON string built by the caller.
 */
package net.pelsator.app.data.document.api;

import java.util.List;

import net.pelsator.net.base.CommonCount;
import net.pelsator.net.document.NetDocument;
import net.pelsator.net.document.NetDocumentInfo;
import net.pelsator.net.selectionset.NetSelectionSet;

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

public interface DocumentApi {


    /**
     * Get document infos from network.
     *
     * @param skip  how many to skip, used for paging
     * @param where query condition as JSON
     */
    @GET("/api/v1/projects/{projectId}/documents?order=updatedAt")
    @Headers("Content-Type: application/json")
    Observable<Response<List<NetDocumentInfo>>> getDocuments(@Path("projectId") String projectId, @Query("limit") int limit, @Query("skip") int skip, @Query
            ("where") String where);


    /**
     * Sends a multipart request. Name, type, parentId and projectId go as named text parts. The
     * file part carries no name in the annotation, so its form name comes from the
     * MultipartBody.Part itself.
     */
    @POST("/api/v1/documents")
    @Multipart
    Observable<Response<NetDocumentInfo>> postDocument(@Part("name") RequestBody name, @Part MultipartBody.Part file,
                                                       @Part("type") RequestBody type, @Part("parentId") RequestBody parentId,
                                                       @Part("projectId") RequestBody projectId);

    /**
     * The body is sent as given, so the caller builds the JSON of the fields to change.
     */
    @PUT("/api/v1/documents/{id}")
    @Headers("Content-Type: application/json")
    Observable<Response<NetDocumentInfo>> putDocument(@Path("id") String id, @Body RequestBody changeBean);


    /**
     * The query asks the server to include the set's documents in the returned selection set.
     */
    @GET("/api/v1/selection_sets/{id}?order=updatedAt&document=true")
    @Headers("Content-Type: application/json")
    Observable<Response<NetSelectionSet>> getSelectionSetDocuments(@Path("id") String id);

    /**
     * Uses the same path as getDocuments, but only_count=true makes the server return a
     * CommonCount instead of a list.
     */
    @GET("/api/v1/projects/{projectId}/documents?only_count=true")
    @Headers("Content-Type: application/json")
    Observable<Response<CommonCount>> getDocumentsCount(@Path("projectId") String projectId, @Query("where") String where);

    /**
     * Unlike getDocuments, this sends no limit, skip or order, and returns full NetDocument
     * objects rather than NetDocumentInfo.
     */
    @GET("/api/v1/projects/{pid}/documents")
    @Headers("Content-Type: application/json")
    Observable<Response<List<NetDocument>>> getDocumentsByWhere(@Path("pid") String projectId, @Query("where") String where);
}
