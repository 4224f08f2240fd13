/*
 * Declares the Retrofit GET endpoint that lists one project's trace states. It puts projectId into
 * the path and returns the whole Response so its status can be examined.
 */
package net.pelsator.app.data.tracestate.api;

import java.util.List;

import net.pelsator.net.material.NetTraceState;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;

import rx.Observable;

public interface TraceStateApi {

    @GET("/api/v1/projects/{projectId}/trace_states")
    @Headers("Content-Type: application/json")
    Observable<Response<List<NetTraceState>>> getProjectTraceStates(@Path("projectId") String projectId);
}
