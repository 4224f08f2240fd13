/*
 * Calls the moments API through the Retrofit client held by the injected data operators and turns
 * each HTTP response into a plain result. Delete maps the response to SUCCESS or FAILED. Fetch,
 * comment, like and single lookup emit the response body, or null when the response fails the
 * check or the moment id is empty. Comment and like send a small JSON object as the request body.
 */
package net.pelsator.app.data.moment;

import android.text.TextUtils;

import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.common.constant.ResultEnums;
import net.pelsator.app.data.moment.api.MomentApi;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.net.RequestBodyUtils;
import net.pelsator.net.moments.NetMoment;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

import rx.Observable;
import rx.functions.Func1;

public class MomentRemoteDataSource implements MomentDataSource {

    /**
     * The client is fetched from this on every call rather than kept, so each request uses
     * whatever client and cache the operators hold then.
     */
    private AppDataOperatorsImpl appDataOperators;

    @Inject
    public MomentRemoteDataSource(AppDataOperatorsImpl appDataOperators) {
        this.appDataOperators = appDataOperators;
    }


    public Observable<ResultEnums> deleteMoment(String id) {
        return appDataOperators.getRetrofitClient().get(MomentApi.class).deleteMoment(id).flatMap(new Func1<Response<Object>, Observable<ResultEnums>>() {
            @Override
            public Observable<ResultEnums> call(Response<Object> objectsResponse) {
                // Both outcomes emit one value, so a rejected delete arrives as FAILED through
                // onNext, not through onError.
                return appDataOperators.getRetrofitClient().responseHandle(objectsResponse) ? Observable.just(ResultEnums.SUCCESS) : Observable.just(ResultEnums.FAILED);
            }
        });
    }

    public Observable<List<NetMoment>> getMoments(int skip, int limit) {
        // Read when getMoments is called, not when the Observable is subscribed.
        String projectId = appDataOperators.getAppBaseCache().getProjectId();
        return appDataOperators.getRetrofitClient().get(MomentApi.class).getMomentsExpand(projectId, skip, limit)
                .map(new Func1<Response<List<NetMoment>>, List<NetMoment>>() {
                    @Override
                    public List<NetMoment> call(Response<List<NetMoment>> listResponse) {
                        // Only isSuccessful is checked here, so an unsuccessful reply emits null
                        // rather than an error.
                        return listResponse.isSuccessful() ? listResponse.body() : null;
                    }
                });
    }

    public Observable<NetMoment> updateMomentComment(String momentId, String comment) {
        if (TextUtils.isEmpty(momentId)) {
            // Skips the request and emits a single null, the same value a rejected update
            // produces.
            return Observable.just(null);
        }
        JSONObject jsonObject = new JSONObject();
        try {
            // With a literal key put cannot fail; a null comment removes the key instead, so the
            // body becomes {}.
            jsonObject.put("comment", comment);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Example: comment "nice" gives the body {"comment":"nice"}.
        RequestBody requestBody = RequestBodyUtils.toRequestBody(jsonObject.toString());

        return appDataOperators.getRetrofitClient().get(MomentApi.class).putProjectMomentComment(momentId, requestBody).map(new Func1<Response<NetMoment>, NetMoment>() {
            @Override
            public NetMoment call(Response<NetMoment> objectResponse) {
                return appDataOperators.getRetrofitClient().responseHandle(objectResponse) ? objectResponse.body() : null;
            }
        });
    }

    public Observable<NetMoment> updateMomentLike(String momentId, boolean isLike) {
        if (TextUtils.isEmpty(momentId)) {
            return Observable.just(null);
        }
        JSONObject jsonObject = new JSONObject();
        try {
            // The boolean is written as JSON true or false, e.g. {"like":true}.
            jsonObject.put("like", isLike);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBodyUtils.toRequestBody(jsonObject.toString());
        return appDataOperators.getRetrofitClient().get(MomentApi.class).putProjectMomentLike(momentId, requestBody).map(new Func1<Response<NetMoment>, NetMoment>() {
            @Override
            public NetMoment call(Response<NetMoment> netMomentResponse) {
                return appDataOperators.getRetrofitClient().responseHandle(netMomentResponse) ? netMomentResponse.body() : null;
            }
        });
    }

    public Observable<NetMoment> getMomentById(String momentId) {
        // An empty or null id emits null without touching the network.
        return TextUtils.isEmpty(momentId) ? Observable.just(null) : appDataOperators.getRetrofitClient().get(MomentApi.class).getMomentById(momentId)
                .map(new Func1<Response<NetMoment>, NetMoment>() {
                    @Override
                    public NetMoment call(Response<NetMoment> netMomentResponse) {
                        return appDataOperators.getRetrofitClient().responseHandle(netMomentResponse) ? netMomentResponse.body() : null;
                    }
                });
    }
}
