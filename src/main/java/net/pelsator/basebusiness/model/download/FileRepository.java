/*
 * Starts and pauses file downloads through FileDownloader and turns its callbacks into
 * FileDownloadEvent posts on the default EventBus. A download is identified by a uid, which maps
 * to a URL through the app base cache and is stored as the task tag so each event carries it back.
 * Pausing recomputes the task id from that URL and the target path, so callers must pass the same
 * path used to start. Both actions do nothing while the network is reported disconnected.
 */
package net.pelsator.basebusiness.model.download;

import android.util.Log;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.util.FileDownloadUtils;

import javax.inject.Inject;

import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.base.global.AppNetStatus;

import org.greenrobot.eventbus.EventBus;

public class FileRepository {
    private AppDataOperatorsImpl appDataOperator;
    private AppNetStatus appNetStatus;
    @Inject
    public FileRepository(AppDataOperatorsImpl appDataOperator, AppNetStatus appNetStatus) {
        this.appDataOperator = appDataOperator;
        this.appNetStatus=appNetStatus;
    }

    /**
     * 下载文档
     * @param uid
     */
    public  void downloadFile(String uid, String path) {
        // With no connection the call returns silently and no ERROR event is posted, so listeners
        // see nothing.
        if (appNetStatus.isNetworkConnected()) {
            String url=appDataOperator.getAppBaseCache().getDownloadUrl(uid);
            Log.e("Download",url);

            // setPath with false treats path as the full file path rather than a directory;
            // progress is reported up to 300 times, speed is refreshed at most every 400 ms, and
            // the uid tag becomes the event id.
            FileDownloader.getImpl().create(url)
                    .setPath(path, false)
                    .setCallbackProgressTimes(300)
                    .setMinIntervalUpdateSpeed(400)
                    .setTag(uid)
                    .setListener(new DownloadDocListener()).start();
        }
    }

    public void pauseDownload(String uid, String path){
        if (appNetStatus.isNetworkConnected()) {
            String url=appDataOperator.getAppBaseCache().getDownloadUrl(uid);
            // FileDownloader derives a task id from URL and path, so a different path, or a
            // changed download URL for the uid, gives an id that matches no running task.
            int taskid= FileDownloadUtils.generateId(url,path);
            FileDownloader.getImpl().pause(taskid);
        }
    }


    /**
     * Each callback casts the tag to String, which holds because downloadFile sets the uid as tag
     * on every task it gives this listener.
     */
    class DownloadDocListener extends FileDownloadSampleListener {
        @Override
        protected void completed(BaseDownloadTask task) {
            super.completed(task);
            // Completion first posts a PROGRESS event with the full byte counts so progress
            // displays reach the end, then a COMPLETED event with zero counts.
            EventBus.getDefault().post(new FileDownloadEvent((String) task.getTag(), task.getSpeed(),
                    task.getSmallFileSoFarBytes(), task.getSmallFileTotalBytes(), CommonProgressState.PROGRESS, task.getPath()));
            EventBus.getDefault().post(new FileDownloadEvent((String) task.getTag(), task.getSpeed(),
                    0, 0, CommonProgressState.COMPLETED, task.getPath()));
        }

        @Override
        protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            super.pending(task, soFarBytes, totalBytes);
            EventBus.getDefault().post(new FileDownloadEvent((String) task.getTag(), task.getSpeed(),
                    soFarBytes, totalBytes, CommonProgressState.START, task.getPath()));
        }

        @Override
        protected void error(BaseDownloadTask task, Throwable e) {
            super.error(task, e);
            // The throwable is not forwarded, so subscribers get only an ERROR state with zero
            // counts.
            EventBus.getDefault().post(new FileDownloadEvent((String) task.getTag(), task.getSpeed(),
                    0, 0, CommonProgressState.ERROR, task.getPath()));
        }

        @Override
        protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            super.progress(task, soFarBytes, totalBytes);
            EventBus.getDefault().post(new FileDownloadEvent((String) task.getTag(), task.getSpeed(),
                    soFarBytes, totalBytes, CommonProgressState.PROGRESS, task.getPath()));
        }

        @Override
        protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            super.paused(task, soFarBytes, totalBytes);
            // PAUSED keeps the counts reached so far.
            EventBus.getDefault().post(new FileDownloadEvent((String) task.getTag(), task.getSpeed(),
                    soFarBytes, totalBytes, CommonProgressState.PAUSED, task.getPath()));
        }
    }


}
