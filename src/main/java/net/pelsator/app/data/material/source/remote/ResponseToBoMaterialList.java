/*
 * Rx function that checks a Retrofit response with ResponseUtils.handle and converts its
 * NetMaterial list body into BoMaterial objects, like the inline mapping chains in
 * MaterialRemoteDataSource.
 */
package net.pelsator.app.data.material.source.remote;

import java.util.List;

import net.pelsator.app.data.material.BoMaterial;
import net.pelsator.net.ResponseUtils;
import net.pelsator.net.material.NetMaterial;

import retrofit2.Response;

import rx.functions.Func1;

class ResponseToBoMaterialList implements Func1<Response<List<NetMaterial>>, List<BoMaterial>> {
    @Override
    public List<BoMaterial> call(Response<List<NetMaterial>> listResponse) {
        ResponseUtils.handle(listResponse);
        List<NetMaterial> body = listResponse.body();
        BoMaterial.fromNets(body);
        return BoMaterial.fromNets(body);
    }
}
