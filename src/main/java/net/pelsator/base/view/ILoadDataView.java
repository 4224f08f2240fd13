/*
 * View contract that adds calls to show and hide a loading indicator.
 */
package net.pelsator.base.view;

public interface ILoadDataView extends IBaseView {

     void hideLoading();
     void showLoading();

}
