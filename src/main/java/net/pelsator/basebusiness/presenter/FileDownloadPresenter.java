/*
 * Decides, for one document, whether to open a copy already on disk, start a download or report
 * that nothing can be fetched. setAssociatedView and initData must be called before autoDownload
 * or pauseDownload, because both read the file fields and the view directly. A preview copy
 * (pdfView id with pdfPath) takes priority over the original file (fileId with filePath). Each
 * download first goes through a network check, which may ask the user to confirm, and then through
 * the file repository.
 */
package net.pelsator.basebusiness.presenter;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

import java.io.File;

import javax.inject.Inject;

import net.pelsator.app.common.util.DocumentUtils;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.base.global.AppNetStatus;
import net.pelsator.base.global.NetWorkCallBack;
import net.pelsator.basebusiness.R;
import net.pelsator.basebusiness.model.download.FileRepository;
import net.pelsator.basebusiness.view.contract.IDownloadContract;

public class FileDownloadPresenter implements IDownloadContract.IFileDownloadPresenter {

    private String name;
    private String fileId;
    /**
     * Passed to the network check, which uses it when deciding whether to remind the user before
     * downloading.
     */
    private long fileSize;
    private String suffix;
    /**
     * Server id of the converted preview copy; when it is set together with pdfPath, the preview
     * branch of autoDownload is taken.
     */
    private String pdfView;
    /**
     * Local target for the original file; its existence decides between opening and downloading in
     * the second branch.
     */
    private String filePath;
    /**
     * Local target for the preview copy; spreadsheets are opened from it as html, every other type
     * as pdf.
     */
    private String pdfPath;
    private AppDataOperatorsImpl appDataOperators;
    private FileRepository fileRepository;
    private AppNetStatus appNetStatus;
    private IDownloadContract.IFileDownloadView mView;

    @Inject
    public FileDownloadPresenter(AppDataOperatorsImpl appDataOperators, FileRepository fileRepository, AppNetStatus appNetStatus) {
        this.appDataOperators = appDataOperators;
        this.fileRepository = fileRepository;
        this.appNetStatus = appNetStatus;
    }

    /**
     * Replaces all seven values at once, so a later call fully switches the presenter to another
     * document.
     */
    public void initData(String name, String fileId, long fileSize, String suffix, String pdfView, String filePath, String pdfPath){
        this.name = name;
        this.fileId = fileId;
        this.fileSize = fileSize;
        this.suffix = suffix;
        this.pdfView = pdfView;
        this.filePath = filePath;
        this.pdfPath = pdfPath;
    }

    @Override public void resume() {

    }

    @Override public void pause() {

    }

    @Override public void destroy() {

    }

    public void autoDownload() {
        //下载判断标准：pdf 路径不为空且文件不存在按照pdf下载
        //如果已存在原文件路径，判断文件类型

        if(TextUtils.isEmpty(pdfView) && TextUtils.isEmpty(fileId))
            return;

        // Example: a docx with pdfView set and no file yet at pdfPath is downloaded from pdfView
        // to pdfPath; once the file exists it opens as pdf, or as html for a spreadsheet.
        if (!TextUtils.isEmpty(pdfView) && !TextUtils.isEmpty(pdfPath)) {
            File temp = new File(pdfPath);
            if (temp.exists()) {
                if (DocumentUtils.getTypeBySuffix(suffix).equals("excel"))
                    mView.preview(pdfPath, "html");
                else
                    mView.preview(pdfPath, "pdf");
            } else {
                // Text files skip the preview copy and fetch the original id into filePath, even
                // inside the preview branch.
                if (DocumentUtils.getTypeBySuffix(suffix).equals("text"))
                    downloadFile(fileId, filePath);
                else
                    downloadFile(pdfView, pdfPath);
            }
        } else if (!TextUtils.isEmpty(fileId) && !TextUtils.isEmpty(filePath)) {
            File temp = new File(filePath);
            if (temp.exists()) {
                // Suffix types outside both case lists match no case, so nothing happens for them.
                switch (DocumentUtils.getTypeBySuffix(suffix)) {
                    case "music":
                    case "pdf":
                    case "movie":
                    case "image":
                    case "text":
                        mView.preview(filePath, suffix);
                        break;
                    case "word":
                    case "ppt":
                    case "excel":
                    case "dwg":
                        // When a preview id is set, the preview path goes to the view; otherwise
                        // the original is handed to another app.
                        if (!TextUtils.isEmpty(pdfView)) {

                            if (DocumentUtils.getTypeBySuffix(suffix).equals("excel"))
                                mView.preview(pdfPath, "html");
                            else
                                mView.preview(pdfPath, "pdf");

                        } else
                            mView.openWithOther(filePath, suffix);
                        break;
                }
            } else
                downloadFile(fileId, filePath);
        } else {
            // Reached when neither id is paired with a non-empty local path.
            mView.showError(R.string.msg_file_no_found);
        }
    }

    /**
     * isRemindDocumentDownload picks one of the three callbacks from the file size: the first
     * shows the confirmation dialog, and the other two start the download at once.
     */
    private void downloadFile(final String id,final String path){
        appNetStatus.isRemindDocumentDownload(fileSize, new NetWorkCallBack() {
            @Override public void onNext() {
                showWifiDialog(id, path);
            }
        }, new NetWorkCallBack() {
            @Override public void onNext() {
                fileRepository.downloadFile(id, path);
            }
        }, new NetWorkCallBack() {
            @Override public void onNext() {
                fileRepository.downloadFile(id, path);
            }
        });
    }

    /**
     * Needs a view whose context can host a dialog; only the positive button downloads, and cancel
     * just dismisses.
     */
    public void showWifiDialog(final String id, final String path) {
        new AlertDialog.Builder(mView.context())
                .setMessage(R.string.hint_download_no_wifi_document)
                .setPositiveButton(R.string.common_ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        fileRepository.downloadFile(id, path);
                    }
                })
                .setNegativeButton(R.string.common_cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                    }
                }).create().show();
    }

    /**
     * Checks the same pairs in the same priority order as autoDownload, so it pauses the id and
     * path that the first branch would use.
     */
    public void pauseDownload() {
        if (!TextUtils.isEmpty(pdfView) && !TextUtils.isEmpty(pdfPath)) {
            fileRepository.pauseDownload(pdfView, pdfPath);
        }else if (!TextUtils.isEmpty(fileId) && !TextUtils.isEmpty(filePath)) {
            fileRepository.pauseDownload(fileId, filePath);
        }
    }

    /**
     * Must run before any method that shows something in the view.
     */
    @Override public void setAssociatedView(IDownloadContract.IFileDownloadView iFileDownloadView) {
        mView = iFileDownloadView;
    }

}
