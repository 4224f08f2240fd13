/*
 * Fallback for onErrorResumeNext on list streams: prints the stack trace and emits a single null
 * list followed by completion, so the error is not passed downstream.
 */
package net.pelsator.app.data.material.source.local;

import java.util.List;

import net.pelsator.app.data.material.BoMaterial;

import rx.Observable;
import rx.functions.Func1;

class ErrorToNullListObservable implements Func1<Throwable,Observable<? extends List<BoMaterial>>> {
    @Override
    public Observable<? extends List<BoMaterial>> call(Throwable throwable) {
        throwable.printStackTrace();
        return Observable.just(null);
    }
}
