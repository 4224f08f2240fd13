/*
 * Pairs an image-download presenter with a basic view whose only callbacks signal a failure or a
 * completed save.
 */
package net.pelsator.basebusiness.view.contract;

import net.pelsator.base.view.IBasePresenter;
import net.pelsator.base.view.IBaseView;

public class IImageDownloadContract {

    public interface IImageDownloadPresenter extends IBasePresenter<IImageDownloadView> {
        void setAssociatedView(IImageDownloadView view);
    }

    public interface  IImageDownloadView extends IBaseView{
        void showError();
        void saveSuccess();
    }
}
