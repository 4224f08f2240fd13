/*
 * Presenter base that keeps the attached view and a CompositeSubscription for RxJava work, leaving
 * resume, pause and destroy as empty hooks. Subclasses define unSubscribe, which detachView runs
 * before it drops the view.
 */
package com.pelsator.ibim_sheet.base.presenter;

import android.support.annotation.NonNull;

import net.pelsator.base.view.IBasePresenter;
import net.pelsator.base.view.IBaseView;

import rx.subscriptions.CompositeSubscription;

public abstract class BasePresenter<V extends IBaseView> implements IBasePresenter<V> {
    protected V mView;
    /**
     * Created with the presenter, so subclasses can add subscriptions before any view is attached.
     */
    protected CompositeSubscription mSubscriptions = new CompositeSubscription();

    protected BasePresenter() {
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {

    }

    public void attachView(@NonNull V view) {
        this.mView = view;
    }

    public void detachView() {
        // Unsubscribing first keeps pending callbacks from reaching the view after it is cleared.
        unSubscribe();
        mView = null;
    }

    public abstract void unSubscribe();
}
