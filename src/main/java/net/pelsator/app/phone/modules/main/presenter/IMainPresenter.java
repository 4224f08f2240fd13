package net.pelsator.app.phone.modules.main.presenter;

import net.pelsator.base.view.IBasePresenter;
import net.pelsator.base.view.IBaseView;

/**
 * 说明:   主界面presenter接口
 */
public interface IMainPresenter<V extends IBaseView> extends IBasePresenter<V> {

}
