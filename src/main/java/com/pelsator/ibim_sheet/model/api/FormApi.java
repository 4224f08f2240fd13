/*
 * Retrofit endpoint declarations for a project's forms, form templates and template directories,
 * each call returned as an RxJava 1 Observable. Methods that return Response<...> let callers read
 * the HTTP status and error body alongside the parsed value. The ResponseBody methods hand back
 * the raw payload for the caller to read. Several methods share one path and differ only in their
 * query parameters, so the overload that is called decides what the server is asked for.
 */
package com.pelsator.ibim_sheet.model.api;

import com.pelsator.ibim_sheet.model.form.NetForm;
import com.pelsator.ibim_sheet.model.template.NetSheetTemplate;
import com.pelsator.ibim_sheet.model.templatesdir.NetTemplatesDir;

import java.util.List;

import net.pelsator.net.base.CommonCount;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface FormApi {

    /**
     * A leading slash makes Retrofit resolve each path against the host root, so any path segment
     * in the base URL is dropped.
     */
    @GET("/api/v1/projects/{projectId}/forms")
    Observable<Response<List<NetForm>>> getProjectForms(
            @Path("projectId") String projectId,
            @Query("where") String where);

    @GET("/api/v1/form_templates/{id}")
    Observable<Response<NetSheetTemplate>> getTemplatesById(@Path("id") String id);

    @GET("/api/v1/projects/{projectId}/form_templates_dirs")
    Observable<Response<List<NetTemplatesDir>>> getProjectTemplatesDirs(@Path("projectId") String projectId);

    /**
     * Same path as the where-filtered overload, but this one filters by v_state and pages with
     * skip and limit; for example, skip 20 with limit 10 asks for the third page of ten.
     */
    @GET("/api/v1/projects/{projectId}/forms")
    Observable<Response<List<NetForm>>> getProjectForms(
            @Path("projectId") String projectId,
            @Query("v_state") String v_state, @Query("skip") int skip, @Query("limit") int limit);

    /**
     * Calls the forms list path again, but with only_count set the response is parsed as a
     * CommonCount instead of a list.
     */
    @GET("/api/v1/projects/{projectId}/forms")
    Observable<Response<CommonCount>> getStateFormsCount(
            @Path("projectId") String projectId,
            @Query("v_state") String v_state, @Query("only_count") boolean onlyCount);

    @GET("/api/v1/projects/{projectId}/form_templates")
    Observable<Response<List<NetSheetTemplate>>> getProjectSheetTemplates(@Path("projectId") String projectId,
                                                                          @Query ("where") String parames);

    /**
     * The output=true query is fixed in the path, and the body comes back raw instead of as a
     * parsed form.
     */
    @GET("/api/v1/forms/{formId}?output=true")
    Observable<ResponseBody> getFormFile(@Path("formId") String formId);

    @GET("/api/v1/forms/{formId}")
    Observable<Response<NetForm>> getForm(@Path("formId") String formId);

    @Headers("Content-Type: application/json")
    @POST("/api/v1/forms_preview")
    Observable<ResponseBody> formPreview(@Body RequestBody body);

    @Headers("Content-Type: application/json")
    @POST("/api/v1/forms")
    Observable<Response<NetForm>> postForm(@Body RequestBody body);

    /**
     * Three overloads PUT to this trace path. This one adds no query, the next adds cache and the
     * one after adds reject, and Retrofit writes each boolean as true or false.
     */
    @Headers("Content-Type: application/json")
    @PUT("/api/v1/forms/{formId}/traces/{traceId}")
    Observable<Response<Object>> updateFormTrace(@Path("formId") String formId,
                                             @Path("traceId") String traceId,
                                             @Body RequestBody body);

    @Headers("Content-Type: application/json")
    @PUT("/api/v1/forms/{formId}/traces/{traceId}")
    Observable<Response<Object>>updateFormTrace(@Path("formId") String formId,
                                            @Path("traceId") String traceId,
                                            @Body RequestBody body,
                                            @Query("cache") boolean cache);

    @Headers("Content-Type: application/json")
    @PUT("/api/v1/forms/{formId}/traces/{traceId}")
    Observable<Response<Object>> updateFormTrace(@Path("formId") String formId,
                                                 @Path("traceId") String traceId,
                                                 @Query("reject") boolean reject,
                                                 @Body RequestBody body);

    /**
     * Despite the shared name, this PUT targets the form itself and not one of its traces.
     */
    @Headers("Content-Type: application/json")
    @PUT("/api/v1/forms/{formId}")
    Observable<Response<Object>> updateFormTrace(@Path("formId") String formId, @Body RequestBody body);

}
