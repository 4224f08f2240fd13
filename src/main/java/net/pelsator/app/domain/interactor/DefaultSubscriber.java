package net.pelsator.app.domain.interactor;

import rx.Subscriber;

/**
 * Base subscriber for the use cases: every callback does nothing, so a presenter overrides only
 * the events it handles and may call super freely.
 */
public class DefaultSubscriber<T> extends Subscriber<T> {

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onNext(T t) {
    }
}
