/*
 * Retrofit declaration of the entity HTTP endpoints under a project id, each returning an
 * Observable of a Response so callers can check the HTTP status as well as the body. Path
 * placeholders are filled from @Path arguments, and @Query arguments are appended to the query
 * string after any fixed query already written in the path.
 */
package net.pelsator.app.data.entity.api;

import com.pelsator.ibim_sheet.model.form.NetForm;

import java.util.List;

import net.pelsator.net.base.CommonCount;
import net.pelsator.net.entity.NetEntity;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface EntityApi {
    @Headers({
            "Content-Type: application/json"
    })
    @GET("/api/v1/projects/{projectId}/entities")
    Observable<Response<List<NetEntity>>> getProjectEntitiesByUuids(@Path("projectId") String projectId, @Query("where") String where);

    @Headers({
            "Content-Type: application/json"
    })
    @GET("/api/v1/projects/{projectId}/entities")
    Observable<Response<List<NetEntity>>> getProjectEntitiesByParamsId(@Path("projectId") String projectId, @Query("queryParams") String queryParams);

    @Headers({
            "Content-Type: application/json"
    })
    @GET("/api/v1/projects/{projectId}/entities/{uuid}/forms")
    Observable<Response<List<NetForm>>> getProjectFormsByUuid(@Path("projectId") String projectId, @Path("uuid") String uuid);

    @Headers({
            "Content-Type: application/json"
    })
    @GET("/api/v1/projects/{projectId}/entities/{uuid}/properties")
    Observable<Response<NetEntity>> getEntityProperties(@Path("projectId") String projectId, @Path("uuid") String uuid);


    /**
     * device=android is always sent; regex, limit and skip follow it, so limit 20 with skip 40
     * requests the third page of twenty.
     */
    @Headers({
            "Content-Type: application/json"
    })
    @GET("/api/v1/projects/{projectId}/entities?device=android")
    Observable<Response<List<NetEntity>>> queryEntityBaseInfo(@Path("projectId") String projectId, @Query("regex") String  regex, @Query("limit") int  limit, @Query("skip") int  skip);

    @Headers({"Content-Type: application/json"})
    @GET("/api/v1/offline/projects/{projectId}/entities?printed=true")
    Observable<Response<List<NetEntity>>> getEntities(
            @Path("projectId") String  projectId,
            @Query("updatedAt") String  updatedAt,
            @Query("mouldIds") String  mouldIds,
            @Query("limit") int  limit,
            @Query("skip") int  skip);

    /**
     * Same offline path and filters as getEntities but with only_count=true, so the body is a
     * CommonCount instead of an entity list.
     */
    @Headers({"Content-Type: application/json"})
    @GET("/api/v1/offline/projects/{projectId}/entities?only_count=true&printed=true")
    Observable<Response<CommonCount>> getEntitiesCount(
            @Path("projectId") String  projectId,
            @Query("updatedAt") String  updatedAt,
            @Query("mouldIds") String  mouldIds);

}
