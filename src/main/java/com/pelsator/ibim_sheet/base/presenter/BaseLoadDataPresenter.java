/*
 * Presenter base that forwards requests to show or hide the loading indicator to the attached
 * view, so attachView must run first or mView is null.
 */
package com.pelsator.ibim_sheet.base.presenter;

import net.pelsator.base.view.ILoadDataPresenter;
import net.pelsator.base.view.ILoadDataView;

public abstract class BaseLoadDataPresenter<V extends ILoadDataView>
        extends BasePresenter<V>
        implements ILoadDataPresenter<V> {
    public void showLoading(){
        mView.showLoading();
    }

    public void hideLoading(){
        mView.hideLoading();
    }


}
