/*
 * Declares the Retrofit endpoints for mixins: a count, a paged list per project, one mixin fetched
 * in three shapes, and a project's documents. Each call returns an rx Observable of the raw
 * Retrofit Response, so the caller checks the status and reads the body itself.
 * MixinRemoteDataSource builds the JSON where strings these methods take and maps each response
 * into business objects.
 */
package net.pelsator.app.data.mixin.api;

import java.util.List;

import net.pelsator.net.base.CommonCount;
import net.pelsator.net.document.NetDocumentInfo;
import net.pelsator.net.mixins.NetMixinInfo;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface MixinApi {

    /**
     * The fixed query only_count=true pairs with the CommonCount result; where carries a JSON
     * filter string, which is the empty object when no filter applies.
     */
    @Headers("Content-Type:application/json")
    @GET("/api/v1/projects/{projectId}/mixins?only_count=true")
    Observable<Response<CommonCount>> getMixinsCount(@Path("projectId") String projectId,
                                                     @Query("where") String where);

    /**
     * Results are ordered by updatedAt and paged with limit and skip; the parameter named updateAt
     * holds the whole JSON where string, not a bare timestamp.
     */
    @Headers("Content-Type:application/json")
    @GET("/api/v1/projects/{projectId}/mixins?order=updatedAt")
    Observable<Response<List<NetMixinInfo>>> getMixinsByProjectId(@Path("projectId") String projectId,
                                                                  @Query("limit") int limit,
                                                                  @Query("skip") int skip,
                                                                  @Query("where") String updateAt);

    @Headers("Content-Type: application/json")
    @GET("/api/v1/mixins/{mixinId}")
    Observable<Response<NetMixinInfo>> getMixinPropertiesById(@Path("mixinId") String mixinId);

    /**
     * Same mixin path as getMixinPropertiesById; only the spreadsheet=true flag differs, and
     * document=true in the next method.
     */
    @Headers("Content-Type: application/json")
    @GET("/api/v1/mixins/{mixinId}?spreadsheet=true")
    Observable<Response<NetMixinInfo>> getMixinSpreadSheetsById(@Path("mixinId") String mixinId);

    @Headers("Content-Type: application/json")
    @GET("/api/v1/mixins/{mixinId}?document=true")
    Observable<Response<NetMixinInfo>> getMixinDocumentsById(@Path("mixinId") String mixinId);

    /**
     * The path lists a project's documents, and the parameter named parentId receives a JSON where
     * string, not a raw id.
     */
    @Headers("Content-Type: application/json")
    @GET("/api/v1/projects/{projectId}/documents")
    Observable<Response<List<NetDocumentInfo>>> getMixinDirDocumentsById(@Path("projectId") String projectId,
                                                                         @Query("where") String parentId);

}
