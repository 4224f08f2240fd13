/*
 * Network store for task replies that calls TaskApi through the Retrofit client in
 * AppDataOperatorsImpl. The two list methods turn an optional filter map into a JSON where string
 * and return the response body, or null when responseHandle rejects it. postTaskResponse checks
 * the ids, parses labor and converts image paths to multipart parts. It then chains the upload
 * with flatMap, so the request starts only after the parts are ready, and its result is SUCCESS or
 * null.
 */
package net.pelsator.app.data.datasource.tasks.response;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.List;
import java.util.Map;

import net.pelsator.app.common.constant.ResultEnums;
import net.pelsator.app.common.exception.common.ParametersNullException;
import net.pelsator.app.common.util.BimTextUtils;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.net.RequestBodyUtils;
import net.pelsator.net.tasks.NetTaskResponse;
import net.pelsator.net.tasks.TaskApi;

import okhttp3.MultipartBody;

import retrofit2.Response;

import rx.Observable;
import rx.functions.Func1;

/**
 * Description:任务回复网络请求类
 */
public class TaskResponseNetDataStore implements ITaskResponseDataStore<NetTaskResponse> {
    private AppDataOperatorsImpl appDataOperators;

    public TaskResponseNetDataStore(AppDataOperatorsImpl appDataOperators) {
        this.appDataOperators = appDataOperators;
    }

    @Override
    public Observable<List<NetTaskResponse>> getTasksResponsesPercentage(String planId, String taskId, Map whereMap) {
        // where stays null when no filter is given; otherwise Gson renders the map, so {status=1}
        // becomes {"status":1}. Only taskId and where are sent.
        String where = null;
        if (whereMap != null) {
            Gson gson = new Gson();
            where = gson.toJson(whereMap);
        }
        return appDataOperators.getRetrofitClient().get(TaskApi.class)
                .getTasksResponsesPercentage(taskId, where)
                .map(new Func1<Response<List<NetTaskResponse>>, List<NetTaskResponse>>() {
                    @Override
                    public List<NetTaskResponse> call(Response<List<NetTaskResponse>> listResponse) {
                        // A rejected response yields a null list item, not an error.
                        return appDataOperators.getRetrofitClient()
                                .responseHandle(listResponse) ? listResponse.body() : null;
                    }
                });
    }

    @Override
    public Observable<List<NetTaskResponse>> getTasksResponses(String planId, String taskId, Map whereMap) {
        // The where string is built the same way as in the percentage query, and planId is not
        // part of the request.
        String where = null;
        if (whereMap != null) {
            Gson gson = new Gson();
            where = gson.toJson(whereMap);
        }
        return appDataOperators.getRetrofitClient().get(TaskApi.class)
                .getTasksResponses(taskId, where)
                .map(new Func1<Response<List<NetTaskResponse>>, List<NetTaskResponse>>() {
                    @Override
                    public List<NetTaskResponse> call(Response<List<NetTaskResponse>> listResponse) {
                        return appDataOperators.getRetrofitClient()
                                .responseHandle(listResponse) ? listResponse.body() : null;
                    }
                });
    }
    @Override
    public Observable<ResultEnums> postTaskResponse(final String actual, final String planId, final String taskId, final String remark,
                                                    final int progress, final String labor, List<String> imagePaths) {
        // Both planId and taskId are required, although only taskId reaches the request.
        if (BimTextUtils.isNull(planId, taskId)) {
            return Observable.error(new ParametersNullException());
        }
        // Empty or null labor is sent as 0, and "3" parses to 3.
        int laborInt = 0;
        if (!TextUtils.isEmpty(labor)) {
            // A non-numeric labor such as "2.5" is reported as a NumberFormatException
            // through the stream.
            try {
                laborInt = Integer.valueOf(labor);
            } catch (NumberFormatException e) {
                return Observable.error(e);
            }
        }
        // The value is copied into a final local so that the anonymous Func1 below can capture it.
        final int finalLabor = laborInt;
        // The image paths first become a list of multipart parts. The request is built only once
        // that list arrives, and parts.size() is passed with it as the count.
        return RequestBodyUtils.getZipImageFilePartObservable(appDataOperators.getAppContext(),imagePaths)
                .flatMap(new Func1<List<MultipartBody.Part>, Observable<Response<Object>>>() {
                    @Override
                    public Observable<Response<Object>> call(List<MultipartBody.Part> parts) {
                        return appDataOperators.getRetrofitClient().get(TaskApi.class).postTaskResponse(taskId,
                                RequestBodyUtils.toRequestBody(remark),
                                RequestBodyUtils.toRequestBody(actual),
                                progress,
                                finalLabor,
                                parts.size(),
                                parts);
                    }
                })
                        .map(new Func1<Response, ResultEnums>() {
                            @Override
                            public ResultEnums call(Response response) {
                                // Any response that responseHandle accepts maps to SUCCESS and
                                // every other response becomes null, so callers must check for
                                // null as well as for errors.
                                return appDataOperators.getRetrofitClient().responseHandle(response) ? ResultEnums.SUCCESS : null;
                            }
                        });
    }

}
