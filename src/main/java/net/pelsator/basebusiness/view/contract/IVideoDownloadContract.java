/*
 * Pairs a video-download presenter with a load-data view that receives an error signal, a path to
 * preview, or a completed save.
 */
package net.pelsator.basebusiness.view.contract;

import net.pelsator.base.view.ILoadDataPresenter;
import net.pelsator.base.view.ILoadDataView;

public class IVideoDownloadContract {


    public interface IVideoDownLoadPresenter extends ILoadDataPresenter<IVideoDownLoadView> {

    }



    public interface IVideoDownLoadView extends ILoadDataView{
            void showError();
            void previewVideo(String path);
            void saveSuccess();
    }

}
