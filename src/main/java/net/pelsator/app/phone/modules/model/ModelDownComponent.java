/*
 * Downloads a batch of model archives one after another, checks each against its server MD5 on a
 * worker pool, and unzips it into its model directory. doDownloadModel builds the task list and
 * starts the queue; the listener turns every download event into a Handler message with a numeric
 * code. Each finished download submits a ModelRunnable, and both the runnables and the error
 * callback add to shared success and failed lists under one lock. When the two lists together
 * reach the task count, the successful models are marked downloaded and code 0 is sent.
 */
package net.pelsator.app.phone.modules.model;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloadQueueSet;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import net.pelsator.app.common.constant.BaseConstants;
import net.pelsator.app.common.util.MD5Util;
import net.pelsator.app.common.util.ZipUtils;
import net.pelsator.app.domain.businessobject.models.VoModel;

public class ModelDownComponent {

    /**
     * Must be an Activity, because the listener casts it to check whether the screen is finishing.
     */
    private Context context;
    private String serverUrl;
    private VoModel[] voModels;
    /**
     * Number of tasks actually queued, not of models passed in; ModelRunnable compares finished
     * results against it.
     */
    private int taskSize = 0;
    private List<BaseDownloadTask> taskList;
    private ExecutorService executorService;
    private List<VoModel> failedModelList;
    private List<VoModel> successModelList;
    private List<VoModel> toDownVoModelList;
    private boolean needOpen;
    /**
     * Receives every progress and result code, so the caller's message handling decides what the
     * user sees.
     */
    private Handler handler;

    public ModelDownComponent(Context context, String serverUrl, VoModel[] voModels,
                              boolean needOpen, Handler handler) {
        this.context = context;
        this.serverUrl = serverUrl;
        this.voModels = voModels;
        this.needOpen = needOpen;
        this.handler = handler;
    }

    /**
     * Returns the live list, which is null until doDownloadModel has run with a non-empty array.
     */
    public List<VoModel> getSuccessModelList() {
        return successModelList;
    }

    public int getTaskSize() {
        return taskSize;
    }

    public VoModel[] getVoModels() {
        return voModels;
    }

    public void doDownloadModel() {
        if (voModels != null && voModels.length > 0) {
            // The first model's name is announced with code 18 before anything is filtered, even
            // if nothing ends up being downloaded.
            Message messageModelName = new Message();
            messageModelName.what = 18;
            messageModelName.obj = voModels[0].getName();
            handler.sendMessage(messageModelName);

            // The result lists are reused across calls and emptied here, so counts from a previous
            // batch never reach the completion check.
            if (successModelList == null) {
                successModelList = new ArrayList<>();
            } else {
                successModelList.clear();
            }

            if (failedModelList == null) {
                failedModelList = new ArrayList<>();
            } else {
                failedModelList.clear();
            }

            if (toDownVoModelList == null) {
                toDownVoModelList = new ArrayList<>();
            } else {
                toDownVoModelList.clear();
            }
            Collections.addAll(toDownVoModelList, voModels);

            if (toDownVoModelList != null && toDownVoModelList.size() > 0) {
                if (taskList == null) {
                    taskList = new ArrayList<>();
                } else {
                    taskList.clear();
                }

                for (int i = 0; i < toDownVoModelList.size(); i++) {
                    VoModel voModel = toDownVoModelList.get(i);
                    // Only models not yet downloaded or flagged for update are queued, and only if
                    // they name a model file.
                    if (!voModel.isDown() || voModel.isNeedUpdate()) {
                        if (!TextUtils.isEmpty(voModel.getModelFile())) {
                            String modelDir = BaseConstants.getModelFileDir(voModel.getProjectId(), voModel.getId());
                            File targetFile = new File(modelDir + File.separator + voModel.getModelFile());
                            // The target path is resolved and must stay under the model directory;
                            // a file name that escapes it is skipped and never queued.
                            if (!isInsideDir(modelDir, targetFile)) {
                                continue;
                            }
                            // ModelRunnable later rebuilds the archive path from this directory
                            // and the file name.
                            voModel.setFilePath(modelDir);
                            // The task tag holds the VoModel, which is how each listener callback
                            // finds the model it reports on.
                            taskList.add(FileDownloader.getImpl().create(serverUrl + "/api/v1/files/" + voModel.getModelFile())
                                    .setPath(modelDir + File.separator + voModel.getModelFile())
                                    .setTag(voModel));
                        }
                    }
                }

                taskSize = taskList.size();

                // With no task queued, no listener ever fires, so the batch's end is reported here
                // right away: code 15 or 16 depending on needOpen, then 17.
                if (taskSize > 0) {

                    FileDownloadQueueSet queueSet = new FileDownloadQueueSet(createListener());
                    // downloadSequentially runs one task at a time; progress is reported at most
                    // 1000 times per task and no more than once every 500 ms.
                    queueSet.setCallbackProgressTimes(1000)
                            .setCallbackProgressMinInterval(500)
                            .downloadSequentially(taskList)
                            .start();
                } else {
                    if (!needOpen) {
                        handler.sendEmptyMessage(15);
                    } else {
                        handler.sendEmptyMessage(16);
                    }
                    handler.sendEmptyMessage(17);
                }
            }
        }
    }

    /**
     * Stops the unpack pool once its queued work is done; a later completion builds a new one.
     */
    public void shutdown() {
        if (executorService != null) {
            executorService.shutdown();
            executorService = null;
        }
    }

    /**
     * Compares canonical paths so "..", "." and symbolic links are resolved first. For dir "/m/p"
     * and file "/m/p/../x.zip" the target becomes "/m/x.zip", which does not start with "/m/p/",
     * so the result is false.
     */
    private static boolean isInsideDir(String dir, File file) {
        try {
            String base = new File(dir).getCanonicalPath();
            String target = file.getCanonicalPath();
            // A separator is appended to the base so that a sibling such as "/m/pq/x.zip" does not
            // match the base "/m/p".
            return target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
        } catch (IOException e) {
            // A path that cannot be resolved counts as outside, so its model is skipped.
            return false;
        }
    }

    private FileDownloadListener createListener() {
        return new FileDownloadListener() {
            @Override
            protected boolean isInvalid() {
                // Once the Activity is finishing, the downloader treats this listener as invalid
                // and stops calling it.
                return ((Activity) context).isFinishing();
            }

            @Override
            protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
                super.connected(task, etag, isContinue, soFarBytes, totalBytes);
                Message messageModelName = new Message();
                messageModelName.obj = (((VoModel) task.getTag()).getName());
                messageModelName.what = 7;
                handler.sendMessage(messageModelName);
            }

            @Override
            protected void blockComplete(BaseDownloadTask task) throws Throwable {
                super.blockComplete(task);
                handler.sendEmptyMessage(11);
            }

            @Override
            protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                Message messageModelName = new Message();
                messageModelName.obj = (((VoModel) task.getTag()).getName());
                messageModelName.what = 8;
                handler.sendMessage(messageModelName);
            }

            @Override
            protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                Message message = new Message();
                message.what = 9;
                // arg1 and arg2 carry bytes so far and total bytes, and the download speed goes in
                // the data bundle under "speed".
                message.arg1 = soFarBytes;
                message.arg2 = totalBytes;
                message.obj = ((VoModel) task.getTag()).getName();
                Bundle bundle = new Bundle();
                bundle.putInt("speed", task.getSpeed());
                message.setData(bundle);
                handler.sendMessage(message);
            }

            @Override
            protected void completed(BaseDownloadTask task) {
                Message message = new Message();
                message.obj = (((VoModel) task.getTag()).getName());
                message.what = 10;
                // Both arguments get the full size, so a receiver that computes progress as arg1
                // over arg2 sees 100 percent.
                message.arg1 = task.getSmallFileTotalBytes();
                message.arg2 = task.getSmallFileTotalBytes();
                handler.sendMessage(message);
                if (taskList != null && taskList.size() > 0) {
                    // The pool is built on the first completion with one thread per task still in
                    // the list. With three queued tasks, the first completion creates three
                    // threads, which covers every later archive.
                    if (executorService == null) {
                        executorService = Executors.newFixedThreadPool(taskList.size());
                    }

                    // The finished task is removed by matching tags; the loop stops right after
                    // the removal, so the list is not iterated again once it has changed.
                    for (BaseDownloadTask baseDownloadTask : taskList) {
                        if (task.getTag().equals(baseDownloadTask.getTag())) {
                            taskList.remove(baseDownloadTask);
                            break;
                        }
                    }
                    // verify and unzip the downloaded file off the callback thread
                    executorService.submit(new ModelRunnable((VoModel) task.getTag(), successModelList, failedModelList, taskSize, handler));
                }
            }

            @Override
            protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                handler.sendEmptyMessage(14);
            }

            @Override
            protected void error(BaseDownloadTask task, Throwable e) {
                handler.sendEmptyMessage(12);
                // The failed model counts as finished, so the batch can still complete.
                synchronized (successModelList) {
                    failedModelList.add((VoModel) task.getTag());
                    // For example, with taskSize 3, one success and one earlier failure, this
                    // failure makes the total 3 and ends the batch.
                    if (failedModelList.size() + successModelList.size() == taskSize) {
                        for (VoModel model : successModelList) {
                            model.setDown(true);
                        }
                        handler.sendEmptyMessage(0);
                    }
                }
            }

            @Override
            protected void warn(BaseDownloadTask task) {
                handler.sendEmptyMessage(13);
            }
        };
    }

    /**
     * Checks one downloaded archive against the server MD5, then unzips it into the model
     * directory. It records the model in the shared success or failed list, under that list's
     * lock shared with the other runnables.
     */
    public static class ModelRunnable implements Runnable {

        /**
         * One runnable handles one downloaded model; its file path was set in doDownloadModel
         * before queuing.
         */
        private VoModel voModel;
        private List<VoModel> successModelList;
        private List<VoModel> failedModelList;
        private int taskSize = 0;
        private Handler handler;
        /**
         * Written under the shared lock in addResult and read afterwards on the same thread to
         * choose between code 0 and code 1.
         */
        private boolean done;

        private void addResult(List<VoModel> list) {
            // Locks successModelList even when adding to failedModelList, so there is a single
            // lock for both lists.
            synchronized (successModelList) {
                list.add(voModel);
                done = failedModelList.size() + successModelList.size() == taskSize;
            }
        }

        public ModelRunnable(VoModel voModel, List<VoModel> successModelList, List<VoModel> failedModelList,
                             int taskSize, Handler handler) {
            this.voModel = voModel;
            this.successModelList = successModelList;
            this.failedModelList = failedModelList;
            this.taskSize = taskSize;
            this.handler = handler;
        }

        @Override
        public void run() {
            File modelFile = new File(voModel.getFilePath() + File.separator + voModel.getModelFile());
            // A missing archive is recorded as failed with code 6.
            if (modelFile.exists()) {
                String modelServerMd5 = voModel.getModelMd5();
                String modelLocalMd5 = MD5Util.getFileMD5String(modelFile);
                // An empty local checksum or one that differs from the server value is recorded as
                // failed with code 3.
                if (!TextUtils.isEmpty(modelLocalMd5) && modelLocalMd5.equals(modelServerMd5)) {
                    // Code 2 is sent before unzipping, which can take a while for a large archive.
                    handler.sendEmptyMessage(2);
                    // The archive is extracted into its own model directory, next to the zip file.
                    boolean unzipFlag = ZipUtils.unZipFiles(voModel.getFilePath() + File.separator + voModel.getModelFile(), voModel.getFilePath() + File.separator);
                    if (unzipFlag) {
                        int int_prop = 1;
                        if (int_prop == 1) {
                            addResult(successModelList);
                        } else {
                            addResult(failedModelList);
                            handler.sendEmptyMessage(5);
                        }
                    } else {
                        // A failed extraction is recorded as failed with code 4.
                        addResult(failedModelList);
                        handler.sendEmptyMessage(4);
                    }
                } else {
                    addResult(failedModelList);
                    handler.sendEmptyMessage(3);
                }
            } else {
                addResult(failedModelList);
                handler.sendEmptyMessage(6);
            }
            // Only the runnable whose result completes the count marks the successes downloaded
            // and sends 0; every earlier one sends 1.
            if (done) {
                for (VoModel model : successModelList) {
                    model.setDown(true);
                }
                handler.sendEmptyMessage(0);
            } else {
                handler.sendEmptyMessage(1);
            }
        }
    }

}
