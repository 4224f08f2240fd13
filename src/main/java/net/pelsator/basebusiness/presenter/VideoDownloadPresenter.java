/*
 * Downloads a remote video into a local cache file, then either hands the cached file to the view
 * for preview or copies it into a save folder and registers the copy with the system media store.
 * Both entry points check the cache first, then network state, and only then start a
 * FileDownloader task. The task's tag carries the caller's intent (false for preview, true for
 * save) through to the shared listener's completed callback. The copy and media-store insert run
 * on an Rx io thread, and their result is reported to the view on the main thread.
 */
package net.pelsator.basebusiness.presenter;

import android.content.ContentValues;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import javax.inject.Inject;

import net.pelsator.app.common.constant.BaseConstants;
import net.pelsator.app.common.util.BimFileUtils;
import net.pelsator.base.global.AppNetStatus;
import net.pelsator.basebusiness.R;
import net.pelsator.basebusiness.model.download.CommonProgressState;
import net.pelsator.basebusiness.model.download.FileRepository;
import net.pelsator.basebusiness.view.contract.IVideoDownloadContract;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VideoDownloadPresenter implements IVideoDownloadContract.IVideoDownLoadPresenter{

    /**
     * Every public entry point calls into this view, so setAssociatedView must be called before
     * downLoadVideo or saveVideo.
     */
    private IVideoDownloadContract.IVideoDownLoadView mView;
    private FileRepository                            fileRepository;
    private AppNetStatus                              appNetStatus;

    @Inject
    public VideoDownloadPresenter(FileRepository fileRepository, AppNetStatus appNetStatus) {

        this.fileRepository = fileRepository;
        this.appNetStatus = appNetStatus;
    }

    public void setAssociatedView(IVideoDownloadContract.IVideoDownLoadView view) {
        this.mView = view;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        // Pauses every task known to the FileDownloader singleton, including tasks this presenter
        // did not start.
        FileDownloader.getImpl().pauseAll();
    }

    /**
     * Reuses the cached file if it exists, so a second request for the same path previews at once
     * without a network check.
     */
    public void downLoadVideo(String path) {
        if (TextUtils.isEmpty(path)) {
            mView.showError();
            return;
        }
        if (BimFileUtils.existFiles(getCacheFilePath(path))) {
            mView.previewVideo(getCacheFilePath(path));
        } else if (appNetStatus.isNetworkConnected()) {
            // The false tag tells the listener's completed callback to preview rather than save;
            // progress callbacks are capped at 300 and the speed update interval is at least 400
            // ms.
            FileDownloader.getImpl().create(path).setPath(getCacheFilePath(path)).setListener(
                createDownListener()).setCallbackProgressTimes(300).setMinIntervalUpdateSpeed(400)
                .setTag(false).start();

        } else {
            mView.showError(mView.context().getString(R.string.common_nonet));

        }

    }

    /**
     * If both the cache copy and the saved copy already exist, success is reported without copying
     * again; with only the cache copy present, it is copied and registered.
     */
    public void saveVideo(String path) {
        if (TextUtils.isEmpty(path)) {
            mView.showError();
            return;
        }
        if (BimFileUtils.existFiles(getCacheFilePath(path))) {
            if (BimFileUtils.existFiles(getSaveFilePath(path))) {
                mView.saveSuccess();
            } else {
                saveVideoToDisk(getCacheFilePath(path));
            }
        } else if (appNetStatus.isNetworkConnected()) {
            // The true tag makes completed run saveVideoToDisk on the downloaded file.
            FileDownloader.getImpl().create(path).setPath(getCacheFilePath(path)).setListener(
                createDownListener()).setCallbackProgressTimes(300).setMinIntervalUpdateSpeed(400)
                .setTag(true).start();

        } else {
            mView.showError(mView.context().getString(R.string.common_nonet));

        }
    }

    /**
     * Called with a cache file path, either directly from saveVideo or from the listener once a
     * download completes.
     */
    private void saveVideoToDisk(final String path) {
        Observable.create(new Observable.OnSubscribe<CommonProgressState>() {
            @Override
            public void call(Subscriber<? super CommonProgressState> subscriber) {
                // getSaveFilePath keeps only the last path segment, so passing the cache path
                // yields the same save name as passing the original remote path.
                CommonProgressState state = copySdcardFile(path, getSaveFilePath(path));
                subscriber.onNext(state);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Subscriber<CommonProgressState>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    mView.showError();

                }

                @Override
                public void onNext(CommonProgressState state) {
                    // Only SUCCESS and ERROR reach the view; any other state is ignored.
                    switch (state) {
                        case SUCCESS:
                            mView.saveSuccess();
                            break;
                        case ERROR:
                            mView.showError();
                            break;
                        default:
                            break;
                    }

                }
            });
    }

    /**
     * Copy a file from srcPath to dstPath.
     *
     * @param srcPath
     *            Source file path
     * @param dstPath
     *            Destination file path
     */
    private CommonProgressState copySdcardFile(String srcPath, String dstPath) {
        // Any exception, including one from the metadata read or the media store insert after the
        // copy, is reported as ERROR. The streams are closed on every path.
        InputStream in = null;
        OutputStream out = null;
        try {
            in = new FileInputStream(srcPath);
            out = new FileOutputStream(dstPath);

            byte[] buffer = new byte[1024];
            int len;
            // read returns -1 at end of stream, which ends the loop; each chunk is at most 1024
            // bytes.
            while ((len = in.read(buffer)) > 0) {
                out.write(buffer, 0, len);
            }
            in.close();
            out.close();

            // The insert and the scan broadcast both run after the copy, so the gallery sees the
            // finished file with its final size.
            mView.context().getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                getVideoContentValues(dstPath));
            mView.context().sendBroadcast(
                new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(dstPath))));
            return CommonProgressState.SUCCESS;
        } catch (Exception e) {
            return CommonProgressState.ERROR;
        } finally {
            BimFileUtils.closeQuietly(in);
            BimFileUtils.closeQuietly(out);
        }
    }

    /**
     *
     * @param path Video file
     * @return Video Content values
     */
    private ContentValues getVideoContentValues(String path) {
        // One timestamp fills the taken, modified and added columns, so all three match.
        long currentTime = System.currentTimeMillis();
        File file = new File(path);
        ContentValues values = new ContentValues();

        MediaMetadataRetriever media = new MediaMetadataRetriever();
        String duration;
        String width;
        String height;
        try {
            // If the file cannot be read as media, the exception escapes this method after release
            // and copySdcardFile reports ERROR.
            media.setDataSource(path);
            duration = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            width = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            height = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
        } finally {
            try {
                // SDK 29 and later declare an IOException on release.
                media.release();
            } catch (java.io.IOException ignored) {
            }
        }

        values.put(MediaStore.Video.Media.TITLE, file.getName());
        values.put(MediaStore.Video.Media.DISPLAY_NAME, file.getName());
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/mpeg4");
        values.put(MediaStore.Video.Media.DATE_TAKEN, currentTime);
        values.put(MediaStore.Video.Media.DATE_MODIFIED, currentTime);
        values.put(MediaStore.Video.Media.DATE_ADDED, currentTime);
        // The absolute path column is written only below Android Q.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            values.put(MediaStore.Video.Media.DATA, file.getAbsolutePath());
        }
        values.put(MediaStore.Video.Media.SIZE, file.length());

        values.put(MediaStore.Video.Media.DURATION, duration);
        // Width and height are added only on Jelly Bean and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            values.put(MediaStore.Video.Media.WIDTH, width);
            values.put(MediaStore.Video.Media.HEIGHT, height);
        }

        return values;
    }

    /**
     * For a path ending in /clip1 this gives the video cache directory plus /clip1, and
     * getSaveFilePath gives the save directory plus /clip1.mp4.
     */
    private String getCacheFilePath(String path) {
        return BaseConstants.getVideoFileDir() + File.separator + getSaveFileName(path);
    }

    private String getSaveFilePath(String path) {
        return BaseConstants.getVideoSaveFileDir() + File.separator + getSaveFileName(path) + ".mp4";
    }

    private String getSaveFileName(String queue) {
        // Takes everything after the last separator; a path ending in a separator gives an empty
        // name.
        return queue.substring(queue.lastIndexOf(File.separator) + 1, queue.length());
    }

    public FileDownloadListener createDownListener() {
        return new FileDownloadListener() {
            @Override
            protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

            }

            @Override
            protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {

            }

            @Override
            protected void completed(BaseDownloadTask task) {
                // The tag was set to true by saveVideo and to false by downLoadVideo.
                if (task.getTag().equals(true)) {
                    saveVideoToDisk(task.getTargetFilePath());
                } else {
                    mView.previewVideo(task.getTargetFilePath());
                }
            }

            @Override
            protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

            }

            @Override
            protected void error(BaseDownloadTask task, Throwable e) {
                // Any download failure is shown as a generic error; a partial cache file is left
                // to FileDownloader's own handling.
                mView.showError();

            }

            @Override
            protected void warn(BaseDownloadTask task) {

            }
        };
    }

}
