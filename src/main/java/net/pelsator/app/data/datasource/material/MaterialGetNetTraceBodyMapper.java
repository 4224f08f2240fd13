/*
 * Maps a Retrofit response of trace materials to its body when the retrofit client's
 * responseHandle accepts it, and to an empty list otherwise, so a rejected response becomes an
 * empty result rather than an error.
 */
package net.pelsator.app.data.datasource.material;

import java.util.Collections;
import java.util.List;

import net.pelsator.net.material.NetMaterialTrace;

import retrofit2.Response;

import rx.functions.Func1;

class MaterialGetNetTraceBodyMapper implements Func1<Response<List<NetMaterialTrace>>, List<NetMaterialTrace>> {
    /**
     * Shared dependencies are reached through parent.owner.
     */
    final MaterialGetNetTraceQuery parent;

    MaterialGetNetTraceBodyMapper(MaterialGetNetTraceQuery parent) {
        this.parent = parent;
    }

    @Override
    public List<NetMaterialTrace> call(Response<List<NetMaterialTrace>> listResponse) {
        return parent.owner.appDataOperators.getRetrofitClient().responseHandle(listResponse) ? listResponse.body() : Collections.emptyList();
    }
}
