/*
 * Callbacks the main presenter uses to report the notice result, show a waiting dialog by string
 * resource, close it, and signal that a project finished loading.
 */
package net.pelsator.app.phone.modules.main.ui;

import net.pelsator.app.common.constant.ResultEnums;
import net.pelsator.base.view.IBaseView;

/**
 * View for Main Screen,ps:主界面要实现的接口
 */
public interface IMainView extends IBaseView {

  void renderNoticeData(ResultEnums result);

  void showProgressDialog(int resId);

  void dismissDialog();

  void doneInitProj();
}
