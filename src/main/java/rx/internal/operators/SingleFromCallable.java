/*
 * Adapts a Callable to a Single: each subscription runs the callable once, on the thread that
 * calls call, and delivers its result through onSuccess or its exception through onError.
 */
package rx.internal.operators;

import java.util.concurrent.Callable;

import rx.Single;
import rx.SingleSubscriber;
import rx.exceptions.Exceptions;

public final class SingleFromCallable<T> implements Single.OnSubscribe<T> {

    final Callable<? extends T> callable;

    public SingleFromCallable(Callable<? extends T> callable) {
        this.callable = callable;
    }

    @Override
    public void call(SingleSubscriber<? super T> t) {
        T v;
        try {
            v = callable.call();
        } catch (Throwable ex) {
            // Fatal errors are rethrown instead of reaching onError; any other error ends the
            // Single and skips onSuccess.
            Exceptions.throwIfFatal(ex);
            t.onError(ex);
            return;
        }
        // A null result is passed to onSuccess unchanged.
        t.onSuccess(v);
    }
}
