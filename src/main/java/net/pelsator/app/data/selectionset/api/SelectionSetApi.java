/*
 * Declares the Retrofit GET endpoints for selection sets and their categories, tasks and counts.
 * Each endpoint returns an RxJava Observable of a Retrofit Response, so the caller can read the
 * HTTP status as well as the body. Fixed query flags written into the path strings, such as
 * sync=update or printed=true, are sent with every call. The @Query parameters are appended after
 * them.
 */
package net.pelsator.app.data.selectionset.api;

import java.util.List;

import net.pelsator.app.data.selectionset.NetSelectionTaskSet;
import net.pelsator.net.base.CommonCount;
import net.pelsator.net.base.SyncCount;
import net.pelsator.net.selectionset.NetSelectionCategory;
import net.pelsator.net.selectionset.NetSelectionSet;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface SelectionSetApi {

    @GET("/api/v1/projects/{projectId}/selection_sets?entityCount=true")
    @Headers("Content-Type: application/json")
    Observable<Response<List<NetSelectionSet>>> getProjectEntityCountSelectionSets(@Path("projectId") String projectId);

    @GET("/api/v1/selection_sets/{id}?task=true")
    @Headers("Content-Type: application/json")
    Observable<Response<NetSelectionTaskSet>> getSelectionTaskSetById(@Path("id") String id);

    @GET("/api/v1/selection_sets/{id}")
    @Headers("Content-Type: application/json")
    Observable<Response<NetSelectionSet>> getSelectionSetById(@Path("id") String id);

    /**
     * Here limit comes before skip, the reverse of the data source methods, so callers must map
     * the arguments by name.
     */
    @GET("/api/v1/offline/projects/{projectId}/selectionSets?printed=true")
    @Headers("Content-Type: application/json")
    Observable<Response<List<NetSelectionSet>>> getProjectPrintedSelectionSets(@Path("projectId") String projectId, @Query("mouldIds") String mouldIds, @Query("updatedAt") String updatedAt, @Query("limit") int limit, @Query("skip") int skip);

    @GET("/api/v1/projects/{projectId}/selection_sets?sync=update")
    @Headers("Content-Type: application/json")
    Observable<Response<List<NetSelectionSet>>> getProjectSelectionSets(@Path("projectId") String projectId);

    @GET("/api/v1/projects/{projectId}/selection_sets?sync=update")
    @Headers("Content-Type: application/json")
    Observable<Response<List<NetSelectionSet>>> getProjectSelectionSets(@Path("projectId") String projectId, @Query("where") String whereJson);

    /**
     * limit and skip are primitive ints, so unlike where they are always sent, even as 0.
     */
    @GET("/api/v1/projects/{projectId}/selection_sets?sync=update")
    @Headers("Content-Type: application/json")
    Observable<Response<List<NetSelectionSet>>> getProjectSelectionSets(@Path("projectId") String projectId, @Query("where") String whereJson, @Query("limit") int limit, @Query("skip") int skip);

    @GET("/api/v1/projects/{projectId}/selection_set_categories")
    @Headers("Content-Type: application/json")
    Observable<Response<List<NetSelectionCategory>>> getProjectSetCategories(@Path("projectId") String projectId);

    /**
     * Count-only variants return a single count object instead of a list. The project count takes
     * a where filter; the printed count takes mouldIds and updatedAt.
     */
    @GET("/api/v1/projects/{projectId}/selection_sets?sync=true&only_count=true")
    @Headers("Content-Type: application/json")
    Observable<Response<SyncCount>> getSyncSetsCount(@Path("projectId") String projectId, @Query("where") String whereJson);

    @GET("/api/v1/offline/projects/{projectId}/selectionSets?sync=true&only_count=true&printed=true")
    @Headers("Content-Type: application/json")
    Observable<Response<CommonCount>> getSyncPrintedSetsCount(@Path("projectId") String projectId, @Query("mouldIds") String mouldIds, @Query("updatedAt") String updatedAt);
}
