/*
 * Retrofit interface that fetches a project's trace templates by GET, with projectId filled into
 * the path; results arrive wrapped in Response so callers can inspect the HTTP status.
 */
package net.pelsator.app.data.tracetemplate.api;

import java.util.List;

import net.pelsator.net.material.NetTraceTemplate;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;

import rx.Observable;

public interface TraceTemplateApi {

    /**
     * 获取项目的跟踪模板
     */
    @Headers({"Content-Type: application/json"})
    @GET("/api/v1/projects/{projectId}/trace_templates")
    Observable<Response<List<NetTraceTemplate>>> getProjectTraceTemplates(@Path("projectId") String projectId);
}
