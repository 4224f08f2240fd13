/*
 * Runs an Rx observable built by a subclass: work is subscribed on a scheduler backed by the
 * thread executor, and results are delivered on the post-execution thread's scheduler. Every
 * execute call adds its subscription to one shared CompositeSubscription, so a single unsubscribe
 * cancels all running work.
 */
package net.pelsator.app.domain.interactor;

import android.support.annotation.NonNull;

import net.pelsator.app.common.constant.ActionEnums;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * @fun UseCase
 */
public abstract class UseCase {
    /**
     * In RxJava 1, once a CompositeSubscription is unsubscribed, any subscription added later is
     * unsubscribed immediately, so execute calls made after unsubscribe are cancelled at once.
     */
    protected CompositeSubscription subscription = new CompositeSubscription();
    protected final IThreadExecutor iThreadExecutor;
    protected final IPostExecutionThread iPostExecutionThread;

    protected UseCase(IThreadExecutor iThreadExecutor, IPostExecutionThread iPostExecutionThread) {
        this.iThreadExecutor = iThreadExecutor;
        this.iPostExecutionThread = iPostExecutionThread;
    }

    protected abstract Observable buildUseCaseObservable(@NonNull ActionEnums actionType);

    protected abstract Observable buildUseCaseObservable();

    /**
     * subscribeOn moves the work onto the executor, and observeOn moves the subscriber's callbacks
     * onto the post-execution scheduler.
     */
    public void execute(ActionEnums actionType, Subscriber subscriber) {
        this.subscription.add(this.buildUseCaseObservable(actionType).subscribeOn(Schedulers.from
                (this.iThreadExecutor)).observeOn(this.iPostExecutionThread.getScheduler()).subscribe(subscriber));
    }

    /**
     * Same as the variant above, but with the observable built without an action type.
     */
    public void execute(Subscriber subscriber) {
        this.subscription.add(this.buildUseCaseObservable().subscribeOn(Schedulers.from(this.iThreadExecutor)).observeOn
                (this.iPostExecutionThread.getScheduler()).subscribe(subscriber));
    }


    public void unsubscribe() {
        // The guard skips a second unsubscribe on a composite that is already unsubscribed.
        if (!this.subscription.isUnsubscribed()) {
            this.subscription.unsubscribe();
        }

    }
}
