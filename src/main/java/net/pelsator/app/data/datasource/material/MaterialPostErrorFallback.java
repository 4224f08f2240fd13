/*
 * Maps a Throwable to an Observable of String, the shape an RxJava error fallback takes.
 */
package net.pelsator.app.data.datasource.material;

import rx.Observable;
import rx.functions.Func1;

class MaterialPostErrorFallback implements Func1<Throwable, Observable<? extends String>> {
    @Override
    public Observable<? extends String> call(Throwable throwable) {
        return null;
    }
}
