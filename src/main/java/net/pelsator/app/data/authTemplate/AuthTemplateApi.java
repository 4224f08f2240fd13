/*
 * Retrofit endpoint that fetches a project's auth templates, putting the project id into the path
 * and emitting the full HTTP response.
 */
package net.pelsator.app.data.authTemplate;

import java.util.List;

import net.pelsator.net.material.NetAuthTemplate;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;

import rx.Observable;

public interface AuthTemplateApi {
    @GET("/api/v1/projects/{projectId}/auth_templates")
    Observable<Response<List<NetAuthTemplate>>> getAuthTemplate(@Path("projectId") String projectId);
}
