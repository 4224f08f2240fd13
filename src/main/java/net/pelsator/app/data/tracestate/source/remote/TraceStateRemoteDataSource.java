/*
 * Fetches a project's trace states over HTTP and maps the response into business objects. The
 * Retrofit client is taken from the data operators once at construction, and the API interface is
 * requested from it on every call.
 */
package net.pelsator.app.data.tracestate.source.remote;

import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.data.tracestate.BoTraceState;
import net.pelsator.app.data.tracestate.TraceStateDataSource;
import net.pelsator.app.data.tracestate.api.TraceStateApi;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.net.ResponseUtils;
import net.pelsator.net.RetrofitClient;
import net.pelsator.net.material.NetTraceState;

import retrofit2.Response;

import rx.Observable;
import rx.functions.Func1;

public class TraceStateRemoteDataSource implements TraceStateDataSource {
    private final RetrofitClient retrofitClient;

    @Inject
    public TraceStateRemoteDataSource(AppDataOperatorsImpl appDataOperators) {
        this.retrofitClient = appDataOperators.getRetrofitClient();
    }


    public Observable<List<BoTraceState>> getProjectTraceStates(String projectId) {

        return retrofitClient.get(TraceStateApi.class).getProjectTraceStates(projectId).map(new Func1<Response<List<NetTraceState>>, List<BoTraceState>>() {
            @Override
            public List<BoTraceState> call(Response<List<NetTraceState>> listResponse) {
                // Called before the body is read, so the response passes through the shared
                // handler first. A null body then becomes an empty list through fromNets.
                ResponseUtils.handle(listResponse);
                List<NetTraceState> netNatureTypes = listResponse.body();
                return BoTraceState.fromNets(netNatureTypes);
            }
        });
    }
}
