/*
 * After the data post, uploads photos when a progress item is present and photoAllSize is
 * positive, emitting SUCCESS once per uploaded material. Otherwise it emits a single SUCCESS.
 */
package net.pelsator.app.data.datasource.material;

import net.pelsator.app.common.constant.ResultEnums;
import net.pelsator.app.domain.businessobject.BoProgress;

import rx.Observable;
import rx.functions.Func1;

class MaterialPostCompletion implements Func1<BoProgress, Observable<ResultEnums>> {
    /**
     * Must be set before call.
     */
    MaterialPost owner;
    @Override
    public Observable<ResultEnums> call(BoProgress boProgress) {
        return boProgress != null && owner.photoAllSize > 0 ? owner.postPhotos().map(new MaterialPostSuccessMapper(this)) : Observable.just(ResultEnums.SUCCESS);
    }
}
