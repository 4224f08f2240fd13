/*
 * Gathers a presenter's Rx subscriptions in one CompositeSubscription so destroy() can unsubscribe
 * all of them together.
 */
package net.pelsator.base.view;

import rx.subscriptions.CompositeSubscription;

public  abstract  class BasePresenter<V extends IBaseView> implements IBasePresenter<V> {
    protected CompositeSubscription subscription = new CompositeSubscription();
    @Override
    public void destroy() {
        if(subscription!=null){
            subscription.unsubscribe();
        }
    }
}
