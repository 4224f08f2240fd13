/*
 * Retrofit description of the material statistics GET endpoint, which sends project, template,
 * filter and type as query parameters and returns the wrapped response so its status can be
 * checked.
 */
package net.pelsator.app.data.materialstatistics;

import java.util.List;

import net.pelsator.net.material.NetMaterialStatistics;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

import rx.Observable;

public interface MaterialStatisticsApi {
    /**
     * The roleOrPhase argument is sent under the query name queryParam.
     */
    @Headers("Content-Type: application/json")
    @GET("/api/v1/material_statistics")
    Observable<Response<List<NetMaterialStatistics>>> getMaterialStatistics(
            @Query("projectId") String projectId,
            @Query("templateId") String templateId,
            @Query("queryParam") String roleOrPhase,
            @Query("type") int type);
}
