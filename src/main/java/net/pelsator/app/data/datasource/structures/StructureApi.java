/*
 * Retrofit endpoint that lists a project's structures; it keeps the raw Response so callers can
 * check the status themselves.
 */
package net.pelsator.app.data.datasource.structures;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;

import rx.Observable;

public interface StructureApi {

    @GET("/api/v1/projects/{projectId}/structures")
    Observable<Response<List<NetStructure>>> getStructures(@Path("projectId") String projectId);
}
