/*
 * Pairs a file-download presenter with its view on the shared load-data base; the view takes
 * errors as string resource ids and receives file paths to open or preview.
 */
package net.pelsator.basebusiness.view.contract;

import net.pelsator.base.view.ILoadDataPresenter;
import net.pelsator.base.view.ILoadDataView;

public class IDownloadContract {


    public interface IFileDownloadPresenter extends ILoadDataPresenter<IFileDownloadView> {
        void setAssociatedView(IFileDownloadView view);
    }

    public interface IFileDownloadView extends ILoadDataView{
        void showError(int msgRes);
        void openWithOther(String path,String pdfPath);
        void preview(String filePath,String name);
    }
}
