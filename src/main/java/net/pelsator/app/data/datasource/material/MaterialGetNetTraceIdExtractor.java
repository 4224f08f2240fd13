/*
 * Turns a query-params response into its _id when responseHandle accepts it, and into null
 * otherwise.
 */
package net.pelsator.app.data.datasource.material;

import net.pelsator.net.material.NetQueryParamsResult;

import retrofit2.Response;

import rx.functions.Func1;

class MaterialGetNetTraceIdExtractor implements Func1<Response<NetQueryParamsResult>,String> {
        /**
         * Must be set before call, or call throws a NullPointerException.
         */
        MaterialGetNetTrace owner;
    @Override
    public String call(Response<NetQueryParamsResult> netQueryParamsResultResponse) {
        return owner.appDataOperators.getRetrofitClient().responseHandle(netQueryParamsResultResponse)?
                netQueryParamsResultResponse.body().get_id()
                : null;
    }
}
