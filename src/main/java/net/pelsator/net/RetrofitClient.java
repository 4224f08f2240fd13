package net.pelsator.net;

import android.text.TextUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import net.pelsator.app.common.logger.BLog;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit access to one server. The session string is sent whole as the Cookie header of every
 * request, as the socket client does; without a session no Cookie header goes out.
 */
public class RetrofitClient {

    private static final int TIMEOUT_SECONDS = 30;

    private final Retrofit retrofit;

    public RetrofitClient(String baseUrl, final String session, final boolean debug) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS);
        builder.addInterceptor(new Interceptor() {
            @Override
            public okhttp3.Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                if (!TextUtils.isEmpty(session)) {
                    request = request.newBuilder().header("Cookie", session).build();
                }
                if (debug) {
                    BLog.d(request.method() + " " + request.url());
                }
                okhttp3.Response response = chain.proceed(request);
                if (debug) {
                    BLog.d(response.code() + " " + response.request().url());
                }
                return response;
            }
        });
        // Retrofit needs a base url ending in "/"; the API paths are absolute anyway.
        String url = baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
        retrofit = new Retrofit.Builder()
                .baseUrl(url)
                .client(builder.build())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    public <T> T get(Class<T> api) {
        return retrofit.create(api);
    }

    /**
     * True for a 2xx reply. Any other reply is logged and reported as false, not thrown: each
     * caller decides what a failed reply becomes. The error body is left unread.
     */
    public boolean responseHandle(Response<?> response) {
        if (response == null) {
            return false;
        }
        if (!response.isSuccessful()) {
            BLog.e("error code:" + response.code() + ",error message:" + response.message());
            return false;
        }
        return true;
    }
}
