/*
 * Rx function that passes a single-object Retrofit response through ResponseUtils.handle and
 * returns the raw NetMaterial body, leaving conversion to a later step.
 */
package net.pelsator.app.data.material.source.remote;

import net.pelsator.net.ResponseUtils;
import net.pelsator.net.material.NetMaterial;

import retrofit2.Response;

import rx.functions.Func1;

class ResponseToNetMaterial implements Func1<Response<NetMaterial>, NetMaterial> {
    @Override
    public NetMaterial call(Response<NetMaterial> netMaterialResponse) {
        ResponseUtils.handle(netMaterialResponse);
        return netMaterialResponse.body();
    }
}
