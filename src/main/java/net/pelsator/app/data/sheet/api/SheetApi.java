/*
 * Declares the HTTP endpoints for spreadsheets and their templates, categories, states, traces and
 * recent users, and Retrofit builds the implementation. Each method returns an RxJava Observable
 * of a Retrofit Response, so callers see the status code and headers as well as the parsed body.
 * Writes that need nothing back use the raw ResponseBody. Every method sends a JSON Content-Type
 * header, and every path is absolute from the service root.
 */
package net.pelsator.app.data.sheet.api;

import java.util.List;
import java.util.Map;

import net.pelsator.net.base.ApprovalState;
import net.pelsator.net.base.CommonCount;
import net.pelsator.net.sheet.NetLatestUsers;
import net.pelsator.net.sheet.NetSheetBaseInfo;
import net.pelsator.net.sheet.NetSheetDetailInfo;
import net.pelsator.net.sheet.NetSheetHistory;
import net.pelsator.net.sheet.NetSpreadSheetCategory;
import net.pelsator.net.sheet.NetSpreadSheetState;
import net.pelsator.net.sheet.NetSpreadSheetTemplate;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 电子表单网络接口
 */

public interface SheetApi {

    /**
     * Shares its path with the count call and with getSpreadSheets. Skip and limit go as strings,
     * and Retrofit leaves out any query whose value is null.
     */
    @Headers({"Content-Type: application/json"})
    @GET("/api/v1/projects/{pid}/spreadsheets")
    Observable<Response<List<NetSheetBaseInfo>>> getCoommonSheetsList(@Path("pid") String projectId, @Query("where") String where,
                                                                  @Query("skip")String skip, @Query("limit")String limit, @Query("device")String device);

    /**
     * Same path as the list call with only_count added, and the body is parsed as CommonCount
     * rather than as a list.
     */
    @Headers({"Content-Type: application/json"})
    @GET("/api/v1/projects/{pid}/spreadsheets")
    Observable<Response<CommonCount>> getCoommonSheetsCount(@Path("pid") String projectId, @Query("where") String where,
                                                          @Query("only_count") boolean onlyCount);

    /**
     * 查询 spreadsheet detail info
     */
    @Headers({"Content-Type: application/json"})
    @GET("/api/v1/spreadsheets/{sid}?device=android")
    Observable<Response<NetSheetDetailInfo>> getSpreadSheetById(@Path("sid") String sheetId);

    /**
     * 查询 spreadsheet category info
     */
    @Headers({"Content-Type: application/json"})
    @GET("/api/v1/projects/{projectId}/spreadsheet_categories?type=create")
    Observable<Response<List<NetSpreadSheetCategory>>> getSpreadsheetCategories(@Path("projectId")String projectId);

    /**
     * 查询 spreadsheet template info
     */
    @Headers({"Content-Type: application/json"})
    @GET("/api/v1/projects/{projectId}/spreadsheet_templates")
    Observable<Response<List<NetSpreadSheetTemplate>>> getSpreadsheetTemplates(@Path("projectId")String projectId);

    /**
     * Project-scoped, with no filters or paging.
     */
    @Headers({"Content-Type: application/json"})
    @GET("/api/v1/projects/{pid}/latest_users")
    Observable<Response<List<NetLatestUsers>>> getLatestUsers(@Path("pid") String projectId);

    /**
     * Here the caller passes device, while getSpreadSheetById fixes device=android in its path
     * string.
     */
    @Headers({"Content-Type: application/json"})
    @GET("/api/v1/spreadsheets/{sid}/traces")
    Observable<Response<List<NetSheetHistory>>> getSpreadSheetHistory(@Path("sid") String sheetId, @Query("device") String device);

    /**
     * Both path segments are required, and expand is sent as true or false.
     */
    @Headers({"Content-Type: application/json"})
    @GET("/api/v1/projects/{pid}/entities/{uuid}/spreadsheets")
    Observable<Response<List<NetSheetBaseInfo>>> getSpreadSheetsByUUid(@Path("pid") String projectId, @Path("uuid") String entryId, @Query("expand")boolean expand, @Query("device") String device);

    /**
     * 查询项目下的 spreadsheets
     */
    @Headers({"Content-Type: application/json"})
    @GET("/api/v1/projects/{pid}/spreadsheets")
    Observable<Response<List<NetSheetBaseInfo>>> getSpreadSheets(@Path("pid") String projectId, @Query("expand")boolean expand, @Query("where")String where, @Query("device") String device);

    /**
     * Returns the project's whole state list in one response.
     */
    @Headers({"Content-Type: application/json"})
    @GET("/api/v1/projects/{pid}/spreadsheet_states")
    Observable<Response<List<NetSpreadSheetState>>> getSpreadsheetStates(@Path("pid") String projectId);

    /**
     * Looks up a template by its own id, outside any project path.
     */
    @Headers({"Content-Type: application/json"})
    @GET("/api/v1/spreadsheet_templates/{tid}")
    Observable<Response<NetSpreadSheetTemplate>> getSpreadsheetTemplateById(@Path("tid") String templateId);

    /**
     * The untyped Map is serialized to JSON by the converter as given, and the reply is parsed as
     * NetSheetDetailInfo.
     */
    @Headers({"Content-Type: application/json"})
    @POST("/api/v1/spreadsheets")
    Observable<Response<NetSheetDetailInfo>> postSpreadSheet(@Body Map paramsMap);

    /**
     * The body is an ApprovalState object, and the reply is left unparsed as a ResponseBody.
     */
    @Headers({"Content-Type: application/json"})
    @POST("/api/v1/spreadsheets/{sid}/checks")
    Observable<Response<ResponseBody>> postSpreadSheetTraceChecks(@Path("sid") String sheetId, @Body ApprovalState paramsMap);

    /**
     * Updates use POST to the sheet's own path and send a whole NetSheetDetailInfo as the body.
     */
    @Headers({"Content-Type: application/json"})
    @POST("/api/v1/spreadsheets/{sid}")
    Observable<Response<ResponseBody>> updateSpreadSheet(@Path("sid") String sheetId, @Body NetSheetDetailInfo paramsMap);

    /**
     * Same path as getSpreadSheetHistory, but sent as a POST with a map body.
     */
    @Headers({"Content-Type: application/json"})
    @POST("/api/v1/spreadsheets/{sid}/traces")
    Observable<Response<ResponseBody>> postSpreadSheetTrace(@Path("sid") String sheetId, @Body Map<String, Object> paramsMap);
}
