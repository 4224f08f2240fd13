package net.pelsator.app.data.qrcode.api;

import java.util.List;

import net.pelsator.app.data.qrcode.NetQrCode;
import net.pelsator.net.base.SyncCount;

import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 二维码相关Api接口
 */
public interface QrCodeApi {
    /**
     * 获取二维码集合（带最近修改的实体信息）
     * @param projectId 项目id
     * @param where json格式的筛选参数
     * @return 二维码集合
     */
    @GET("/api/v1/projects/{projectId}/qrs?sync=update&linkedEntity=true")
    @Headers({"Content-Type: application/json"})
    Observable<Response<List<NetQrCode>>> getQrCodes(@Path("projectId") String projectId, @Query("where") String where);

    /**
     * 获取二维码集合（带最近修改的实体信息）
     * @param projectId 项目id
     * @param where json格式的筛选参数
     * @return 二维码集合
     */
    @GET("/api/v1/projects/{projectId}/qrs?sync=update&linkedEntity=true")
    @Headers({"Content-Type: application/json"})
    Observable<Response<List<NetQrCode>>> getQrCodes(@Path("projectId") String projectId, @Query("where") String where, @Query("skip") int skip, @Query("limit") int limit);

    /**
     * 根据模型分配二维码集合（带最近修改的实体信息）
     * @param projectId 项目id
     * @param modelId 模型id
     * @param where json格式的筛选参数
     * @return 二维码集合
     */
    @GET("/api/v1/projects/{projectId}/qrs?sync=update&linkedEntity=true&printed=true")
    @Headers({"Content-Type: application/json"})
    Observable<Response<List<NetQrCode>>> getPrintedQrCodes(@Path("projectId") String projectId, @Query("mouldIds") String modelId, @Query("where") String where, @Query("skip") int skip, @Query("limit") int limit);

    /**
     * 根据分配类型二维码集合（带最近修改的实体信息）
     * @param projectId 项目id
     * @param type 二维码类型
     * @param where json格式的筛选参数
     * @return 二维码集合
     */
    @GET("/api/v1/projects/{projectId}/qrs?sync=update&linkedEntity=true&printed=true")
    @Headers({"Content-Type: application/json"})
    Observable<Response<List<NetQrCode>>> getPrintedQrCodesByType(@Path("projectId") String projectId, @Query("type") String type, @Query("where") String where, @Query("skip") int skip, @Query("limit") int limit);

    /**
     * 获取二维码集合 sync=true
     * @param projectId 项目id
     * @param where json格式的筛选参数
     * @return 二维码集合数量
     */
    @GET("/api/v1/projects/{projectId}/qrs?sync=true&only_count=true")
    @Headers({"Content-Type: application/json"})
    Observable<Response<SyncCount>> getSyncQrsCount(@Path("projectId") String projectId, @Query("where") String where);

    /**
     * 根据模型id获取二维码集合 sync=true
     * @param projectId 项目id
     * @param where json格式的筛选参数
     * @return 二维码集合数量
     */
    @GET("/api/v1/projects/{projectId}/qrs?sync=true&only_count=true&printed=true")
    @Headers({"Content-Type: application/json"})
    Observable<Response<SyncCount>> getSyncPrintedQrsCount(@Path("projectId") String projectId, @Query("mouldIds") String modelId, @Query("where") String where);

    /**
     * 根据类型获取二维码集合 sync=true
     * @param projectId 项目id
     * @param type 二维码的类型
     * @param where json格式的筛选参数
     * @return 二维码集合数量
     */
    @GET("/api/v1/projects/{projectId}/qrs?sync=true&only_count=true&printed=true")
    @Headers({"Content-Type: application/json"})
    Observable<Response<SyncCount>> getSyncPrintedQrsCountByType(@Path("projectId") String projectId, @Query("type") String type, @Query("where") String where);

    /**
     * 获取文档分享二维码
     * @param body json格式的分享文档参数
     * @return 二维码实体
     */
    @Headers({"Content-Type: application/json"})
    @POST("/api/v1/share-documents")
    Observable<Response<NetQrCode>> postDocumentShareQrCode(@Body RequestBody body);
}
