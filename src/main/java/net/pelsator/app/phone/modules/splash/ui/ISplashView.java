/*
 * View contract with the two navigation targets chosen by the splash presenter.
 */
package net.pelsator.app.phone.modules.splash.ui;

import net.pelsator.base.view.IBaseView;

public interface ISplashView extends IBaseView {
    void toLogin();

    void toMain();
}
