/*
 * Presenter contract for data-loading screens; it adds nothing to the base lifecycle.
 */
package net.pelsator.base.view;

public interface ILoadDataPresenter<V extends IBaseView> extends IBasePresenter<V>{



}
