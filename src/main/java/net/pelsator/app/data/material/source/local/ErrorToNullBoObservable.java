/*
 * Fallback for onErrorResumeNext: prints the stack trace and replaces the failure with one null
 * material, so subscribers get null and then completion.
 */
package net.pelsator.app.data.material.source.local;

import net.pelsator.app.data.material.BoMaterial;

import rx.Observable;
import rx.functions.Func1;

class ErrorToNullBoObservable implements Func1<Throwable,Observable<? extends BoMaterial>> {
    @Override
    public Observable<? extends BoMaterial> call(Throwable throwable) {
        throwable.printStackTrace();
        return Observable.just(null);
    }
}
