/*
 * Declares the Retrofit endpoint that fetches a project's members with expand=true and a
 * caller-supplied where filter, emitting the raw Response so callers can read status and headers.
 */
package net.pelsator.basebusiness.model.api;

import java.util.List;

import net.pelsator.net.user.NetProjectMember;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface BaseApi {
    @Headers("Content-Type: application/json")
    @GET("/api/v1/projects/{projectId}/members?expand=true")
    Observable<Response<List<NetProjectMember>>> getProjectMembers(@Path("projectId") String projectId, @Query("where") String where);
}
