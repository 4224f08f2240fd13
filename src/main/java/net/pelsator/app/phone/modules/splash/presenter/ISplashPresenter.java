/*
 * Marker presenter contract for the splash screen, adding nothing to IBasePresenter.
 */
package net.pelsator.app.phone.modules.splash.presenter;

import net.pelsator.base.view.IBasePresenter;
import net.pelsator.base.view.IBaseView;

public interface ISplashPresenter<V extends IBaseView> extends IBasePresenter<V> {

}
