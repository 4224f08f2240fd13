/*
 * Logs the status, message and error body of any unsuccessful Retrofit response, then throws
 * BimHttpRTException with the HTTP status code; successful responses pass through untouched.
 */
package net.pelsator.net;

import java.io.IOException;

import net.pelsator.app.common.exception.common.BimHttpRTException;
import net.pelsator.app.common.logger.BLog;

import retrofit2.Response;

public class ResponseUtils {
    private static final String TAG = ResponseUtils.class.getSimpleName();

    public static void handle(Response response){
        // 检查是否发生错误
        if (!response.isSuccessful()) {
            BLog.e("error code:" + response.code() + ",error message：" + response.message());
            // A failure while reading the error body is only printed, so the exception below is
            // still thrown.
            try {
                BLog.e(",error body：" + (response.errorBody().string()));
            } catch (IOException e) {
                e.printStackTrace();
            }
            throw new BimHttpRTException(response.code());
        }

    }
}
