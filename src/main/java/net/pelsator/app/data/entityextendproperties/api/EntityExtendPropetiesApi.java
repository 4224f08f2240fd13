/*
 * Declares the Retrofit endpoints for reading, counting and updating entity extend properties.
 * There are two read families: the offline project routes filter by mould ids and an updatedAt
 * value, while the plain project routes take a JSON "where" string. Every call returns an
 * Observable of the raw Retrofit Response, so HTTP status checks are left to the caller. Each
 * count variant reuses its list route and adds only_count=true.
 */
package net.pelsator.app.data.entityextendproperties.api;

import java.util.List;

import net.pelsator.net.base.CommonCount;
import net.pelsator.net.entity.NetExpandProperties;

import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface EntityExtendPropetiesApi {

    /**
     * Posts a JSON body for one entity, identified by uuid; the caller builds the body and decides
     * what a non-2xx status means.
     */
    @Headers("Content-Type:application/json")
    @POST("/api/v1/entities/{uuid}/extend_property")
    Observable<Response<Object>> updateExpandProperties(@Path("uuid") String uuid,
                                                        @Body RequestBody body);





    /**
     * Pages through the offline extend properties of a project using limit and skip, filtered by
     * the mouldIds and updatedAt query values; Retrofit leaves out a query parameter whose
     * argument is null.
     */
    @Headers("Content-Type:application/json")
    @GET("/api/v1/offline/projects/{projectId}/extend-properties")
    Observable<Response<List<NetExpandProperties>>> getExtendProperties(@Path("projectId") String projectId,
                                                                        @Query("mouldIds") String moduleIds,
                                                                        @Query("updatedAt") String updateAt,
                                                                        @Query("limit") int limit,
                                                                        @Query("skip") int skip);

    /**
     * Counts what the matching list call would return; Retrofit appends mouldIds and updatedAt
     * after the fixed only_count=true already in the path.
     */
    @Headers("Content-Type:application/json")
    @GET("/api/v1/offline/projects/{projectId}/extend-properties?only_count=true")
    Observable<Response<CommonCount>> getExtendPropertiesCount(@Path("projectId") String projectId,
                                                                        @Query("mouldIds") String moduleIds,
                                                                        @Query("updatedAt") String updateAt);


    /**
     * Works like getExtendProperties, but the fixed printed=true flag is added to the query
     * string.
     */
    @Headers("Content-Type:application/json")
    @GET("/api/v1/offline/projects/{projectId}/extend-properties?printed=true")
    Observable<Response<List<NetExpandProperties>>> getPrintedExtendProperties(@Path("projectId") String projectId,
                                                                        @Query("mouldIds") String moduleIds,
                                                                        @Query("updatedAt") String updateAt,
                                                                        @Query("limit") int limit,
                                                                        @Query("skip") int skip);

    /**
     * Counts the printed variant; both flags are fixed in the path and the two filters are
     * appended after them.
     */
    @Headers("Content-Type:application/json")
    @GET("/api/v1/offline/projects/{projectId}/extend-properties?only_count=true&printed=true")
    Observable<Response<CommonCount>> getPrintedExtendPropertiesCount(@Path("projectId") String projectId,
                                                           @Query("mouldIds") String moduleIds,
                                                           @Query("updatedAt") String updateAt);




    /**
     * Fetches a single extend-property record by its uuid within a project.
     */
    @Headers("Content-Type:application/json")
    @GET("/api/v1/projects/{projectId}/extend_properties/{uuid}")
    Observable<Response<NetExpandProperties>> getExpandProperty(@Path("projectId") String projectId,
                                                               @Path("uuid") String uuid);

    /**
     * The where argument is a JSON filter string, which the remote data source builds from
     * updatedAt; order is passed through exactly as given.
     */
    @Headers("Content-Type:application/json")
    @GET("/api/v1/projects/{projectId}/extend_properties")
    Observable<Response<List<NetExpandProperties>>> getExpandProperties(@Path("projectId") String projectId,
                                                                        @Query("limit") int limit,
                                                                        @Query("skip") int skip,
                                                                        @Query("order") String order,
                                                                        @Query("where") String where);

    /**
     * Takes the same where string as getExpandProperties, so a count and its paged list stay
     * consistent.
     */
    @Headers("Content-Type:application/json")
    @GET("/api/v1/projects/{projectId}/extend_properties?only_count=true")
    Observable<Response<CommonCount>> getExpandPropertiesCount(@Path("projectId") String projectId,
                                                                        @Query("where") String where);



}
