/*
 * Given a trace id, requests the material list for the cached project id through MaterialApi and
 * unwraps the body with MaterialGetNetTraceBodyMapper. A null or empty id emits a
 * ParametersNullException error instead of sending a request.
 */
package net.pelsator.app.data.datasource.material;

import android.text.TextUtils;

import java.util.List;

import net.pelsator.app.common.exception.common.ParametersNullException;
import net.pelsator.app.data.material.api.MaterialApi;
import net.pelsator.net.material.NetMaterialTrace;

import rx.Observable;
import rx.functions.Func1;

class MaterialGetNetTraceQuery implements Func1<String, Observable<List<NetMaterialTrace>>> {
    /**
     * Must be set before call; it supplies the retrofit client and the project cache.
     */
    MaterialGetNetTrace owner;
    @Override
    public Observable<List<NetMaterialTrace>> call(String s) {
        return !TextUtils.isEmpty(s)
                ? owner.appDataOperators.getRetrofitClient().get(MaterialApi.class)
                .getMaterial(owner.appDataOperators.getAppBaseCache().getProjectId(), s)
                .map(new MaterialGetNetTraceBodyMapper(this))
                : Observable.error(new ParametersNullException());
    }
}
