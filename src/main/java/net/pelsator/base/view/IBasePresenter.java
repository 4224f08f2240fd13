/*
 * Lifecycle contract for presenters tied to a view type: destroy, resume and pause.
 */
package net.pelsator.base.view;

public interface IBasePresenter<V extends IBaseView>{

     void destroy();
     void resume();
     void pause();

}
