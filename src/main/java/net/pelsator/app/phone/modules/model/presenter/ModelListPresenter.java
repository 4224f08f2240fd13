/*
 * Drives the model list screen: it loads tagged models through the use case, keeps a flat copy for
 * name search, and syncs chosen models through the update manager while a progress dialog is
 * shown. It also downloads model archives one after another with FileDownloader, then checks the
 * MD5 of each and unzips it on a thread pool. Results go back to the main thread through a
 * Handler. doDownloadModel sets the batch state (success and failed lists, taskSize, voModels,
 * needOpen) that the download listener, the runnables and the handler all read. setAssociatedView
 * must be called first, because almost every method dereferences modelView.
 */
package net.pelsator.app.phone.modules.model.presenter;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloadQueueSet;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.util.FileDownloadUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;
import javax.inject.Named;

import net.pelsator.app.common.constant.ActionEnums;
import net.pelsator.app.common.constant.BaseConstants;
import net.pelsator.app.common.constant.ModelListTypeEnum;
import net.pelsator.app.common.constant.ResultEnums;
import net.pelsator.app.common.exception.DefaultErrorBundle;
import net.pelsator.app.common.exception.ErrorMessageFactory;
import net.pelsator.app.common.exception.IErrorBundle;
import net.pelsator.app.common.logger.BLog;
import net.pelsator.app.common.util.BimTextUtils;
import net.pelsator.app.common.util.MD5Util;
import net.pelsator.app.common.util.ZipUtils;
import net.pelsator.app.data.manager.update.UpdateManager;
import net.pelsator.app.domain.businessobject.BoProgress;
import net.pelsator.app.domain.businessobject.models.VoModel;
import net.pelsator.app.domain.businessobject.models.VoModelTag;
import net.pelsator.app.domain.interactor.DefaultSubscriber;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.model.ModelUseCase;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.modules.model.IModelContract;
import net.pelsator.base.global.AppBaseCache;
import net.pelsator.base.global.AppNetStatus;
import net.pelsator.base.global.NetWorkCallBack;
import net.pelsator.base.view.BasePresenter;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 模型列表的逻辑处理
 */
public class ModelListPresenter extends BasePresenter<IModelContract.IModelListView> implements IModelContract.IModelListPresenter {

    /**
     * Cast from ParametersUseCase in the constructor, so the injected instance must really be a
     * ModelUseCase or construction throws ClassCastException.
     */
    private final ModelUseCase modelUseCase;

    /**
     * Assigned only by setAssociatedView; until then any method that shows dialogs or resolves
     * strings throws a NullPointerException.
     */
    private IModelContract.IModelListView modelView;

    /**
     * Listener of the current download queue; cancelDownloadModel also passes it to the library as
     * the key for pausing the queue's tasks.
     */
    private FileDownloadListener downloadListener;
    /**
     * Besides holding results, this list is the lock object in error() and
     * ModelRunnable.addResult, guarding both result lists and the completion count they add up to.
     */
    private List<VoModel> successModelList;
    private List<VoModel> failedModelList;
    private List<VoModel> toDownVoModelList;
    /**
     * Flat list of every model from every tag in the latest getModelList response; searchModel
     * scans only this list.
     */
    private List<VoModel> serverModels;
    /**
     * Tasks of the current batch; completed() removes each finished task, so this list shrinks
     * while taskSize keeps the original count.
     */
    private List<BaseDownloadTask> taskList;
    /**
     * Models of the last doDownloadModel call; the handler passes them to updateModelHisList when
     * the whole batch succeeds and needOpen is set.
     */
    private VoModel [] voModels;
    /**
     * Number of tasks queued in the current batch; the batch counts as finished when the success
     * and failed lists together reach this number.
     */
    private int taskSize = 0;
    private boolean needOpen = false;
    /**
     * Created on the first completed download of a batch and shut down in destroy.
     */
    private ExecutorService executorService;
    /**
     * Subscription of the running sync started in updateModel; cancelUpdate clears it.
     */
    private Subscription syncSub;

    private AppBaseCache appBaseCache;
    private AppNetStatus appNetStatus;

    private UpdateManager updateManager;

    /**
     * constructor
     */
    @Inject
    public ModelListPresenter(@Named("modelListUseCase") ParametersUseCase modelUseCase, AppBaseCache appBaseCache,
                              AppNetStatus appNetStatus, UpdateManager updateManager) {
        this.modelUseCase = (ModelUseCase) modelUseCase;
        this.appBaseCache = appBaseCache;
        this.appNetStatus = appNetStatus;
        this.updateManager = updateManager;
    }

    /**
     * The match is a case-sensitive substring test on the model name, so "Floor" finds "Floor 2"
     * but not "floor 2". An empty search string, or no loaded models, gives an empty list.
     */
    public List<VoModel> searchModel(String searchString) {
        List<VoModel> searchModels = new ArrayList<>();
        if (!TextUtils.isEmpty(searchString) && serverModels != null && serverModels.size() > 0 ) {
            for (VoModel voModel : serverModels) {
                if (voModel.getName().contains(searchString)) searchModels.add(voModel);
            }
            return searchModels;
        }
        return searchModels;
    }

    /**
     * 同步模型数据，完成后打开模型
     */
    public void updateModel(final VoModel... voModels) {
        modelView.showDialog(getString(R.string.attention_title),
                getString(R.string.model_syncing));
        // modelIds keeps the caller's order so the progress title can show "n of m", and modelMap
        // turns the progress tag back into a model name.
        final List<String> modelIds = new ArrayList<>();
        final Map<String, VoModel> modelMap = new HashMap<>();
        for (VoModel voModel : voModels) {
            if (voModel != null) {
                modelIds.add(voModel.getId());
                modelMap.put(voModel.getId(), voModel);
            }
        }
        if (modelIds.isEmpty()) {
            return;
        }
        List<Observable<BoProgress>> observableList = new ArrayList<>();
        for (String modelId : modelIds) {
            observableList.add(updateManager.updateByModel(modelId));
        }
        // concat subscribes to each update observable only after the previous one completes, so
        // progress arrives model by model in modelIds order; the work runs on the io scheduler and
        // the callbacks run on the main thread.
        syncSub = Observable.concat(observableList).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BoProgress>() {
                    @Override
                    public void onCompleted() {
                        modelView.dismissDialog();
                        modelView.openModel(voModels);
                    }
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        modelView.dismissDialog();
                        modelView.openModel(voModels);
                    }

                    @Override
                    public void onNext(BoProgress boProgress) {
                        if (boProgress == null) {
                            return;
                        }
                        // The progress tag is used as the model id. An unknown tag gives an empty
                        // name and position 0, because indexOf returns -1.
                        String modelId = boProgress.getProgressTag();
                        VoModel voModel = modelMap.get(modelId);
                        String text = getString(R.string.model_down_title, voModel == null?"":voModel.getName(), modelIds.indexOf(modelId) + 1, modelIds.size());
                        // Percent done as a float, for example now 30 of all 120 gives 25.0.
                        float size = boProgress.getNowProgress() * 100.0f / boProgress.getAllProgress();
                        // Rounds to a whole percent: 33.4 becomes 33 and is widened back to 33.0
                        // for the format argument.
                        size = Math.round(size*10/10);
                        String progress = getString(R.string.model_sync_date, size);
                        modelView.showDialog(text, progress);
                    }
                });
    }

    /**
     * Unsubscribing stops all further callbacks, so neither the dialog dismissal nor openModel in
     * the sync subscriber runs afterwards.
     */
    public void cancelUpdate() {
        if (syncSub != null) {
            syncSub.unsubscribe();
            syncSub = null;
        }
    }

    /**
     * Both helpers resolve strings through the associated view's context, so they need
     * setAssociatedView to have been called first.
     */
    private String getString(int strRes) {
        return modelView.context().getResources().getString(strRes);
    }

    private String getString(int strRes, Object... args) {
        return modelView.context().getResources().getString(strRes, args);
    }

    /**
     * 获取模型列表
     */
    public void getModelList(boolean needRefresh) {
        modelView.showLoading();
        // serverModels is emptied before the request, so searches only ever see the newest
        // response.
        if (serverModels == null) {
            serverModels = new ArrayList<>();
        } else if (serverModels.size() > 0) {
            serverModels.clear();
        }

        // Requests every model (MODEL_ALL) and passes the refresh flag on; onNext collects the
        // models of all tags before handing the tags to the view.
        modelUseCase.setRefresh(needRefresh).setParameterEnumValue(ModelListTypeEnum.MODEL_ALL.getKey())
                .execute(new DefaultSubscriber<List<VoModelTag>>(){
                    @Override
                    public void onCompleted() {
                        modelView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the loading state and any dialog are closed, and the
                        // exception is turned into user text by ErrorMessageFactory.
                        modelView.hideLoading();
                        modelView.dismissDialog();
                        e.printStackTrace();
                        showErrorMessage(new DefaultErrorBundle(e));
                    }

                    @Override
                    public void onNext(List<VoModelTag> modelTags) {
                        if (modelTags != null && modelTags.size() > 0) {
                            for (VoModelTag voModelTag : modelTags) {
                                List<VoModel> voModels = voModelTag.getModels();
                                if (voModels != null && voModels.size() > 0) {
                                    serverModels.addAll(voModels);
                                }
                            }
                        }
                        // needClear is true, so the view replaces its content; setModelList skips
                        // rendering when the list is null or empty, which leaves the earlier
                        // content on screen.
                        setModelList(true, modelTags);
                    }
                });
    }

    /**
     * 更新数据库
     */
    public void updateModelHisList(VoModel... voModels) {
        // Each model is marked downloaded and up to date in memory before the change is saved with
        // DATA_UPDATE; the models are opened only when the save reports SUCCESS. A null or empty
        // array does nothing.
        if (voModels != null && voModels.length > 0) {
            for (VoModel voModel : voModels) {
                voModel.setNeedUpdate(false);
                voModel.setDown(true);
            }
            final List<VoModel> toUpdateModelList = new ArrayList<>();
            Collections.addAll(toUpdateModelList, voModels);
            modelUseCase.setParameObject(toUpdateModelList).execute(ActionEnums.DATA_UPDATE, new DefaultSubscriber<ResultEnums>(){
                @Override
                public void onCompleted() {
                    super.onCompleted();
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                }

                @Override
                public void onNext(ResultEnums resultEnums) {
                    if (resultEnums == ResultEnums.SUCCESS) {
                        modelView.gotoModelView(voModels);
                    }
                }
            });
        }
    }

    private void setModelList(boolean needClear, List<VoModelTag> modelTags) {
        if (modelTags != null && modelTags.size() > 0 )
            modelView.renderModelList(needClear, modelTags);
    }

    /**
     * 删除模型本地文件
     */
    public void deleteModel(final VoModel... voModels) {
        // When the delete reports SUCCESS, each model is marked as not downloaded and the adapter
        // is refreshed; FAILED and ERROR change nothing beyond closing the dialog on completion or
        // error.
        modelView.showDialog(null, modelView.context().getString(R.string.model_deleteing));
        if (voModels != null && voModels.length > 0 ) {
            final List<VoModel> toDeleteModelList = new ArrayList<>();
            Collections.addAll(toDeleteModelList, voModels);
            modelUseCase.setParameObject(toDeleteModelList).execute(ActionEnums.DATA_DELETE, new DefaultSubscriber<ResultEnums>(){
                @Override
                public void onCompleted() {
                    modelView.dismissDialog();
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    modelView.dismissDialog();
                }

                @Override
                public void onNext(ResultEnums resultEnums) {
                    if (resultEnums == ResultEnums.SUCCESS) {
                        for (VoModel model : toDeleteModelList) {
                            model.setDown(false);
                        }
                        modelView.updateModelListAdapter();
                    } else if (resultEnums == ResultEnums.FAILED) {

                    } else if (resultEnums == ResultEnums.ERROR){

                    }
                }
            });
        }

    }

    /**
     * Sums getModelLength over all models and compares it with 1024*1024*20 = 20,971,520 in the
     * same unit; a total exactly at the limit also counts as oversize.
     */
    public boolean isOverSize(VoModel... voModels) {
        long size = 0;
        for (VoModel voModel : voModels) {
            size += voModel.getModelLength();
        }
        return size >= 1024 * 1024 *20 ? true : false;
    }

    /**
     * If every model is already downloaded, the network check is skipped and doDownloadModel only
     * fetches models flagged for update. Otherwise appNetStatus picks one of three callbacks in
     * order: ask about the network in a dialog, start the download, or report no network. An empty
     * array counts as all downloaded (0 == 0) and reaches doDownloadModel, which ignores it.
     */
    public void checkNetState(final boolean needOpen, final VoModel... voModels) {
        int downByNum = 0;
        for (VoModel voModel : voModels) {
            if (voModel.isDown()) {
                downByNum++;
            }
        }
        if (downByNum == voModels.length) {
            doDownloadModel(needOpen, voModels);
            return;
        }
        appNetStatus.isRemindModelDownload(new NetWorkCallBack() {
            @Override
            public void onNext() {
                modelView.showWifiDialog(needOpen, voModels);
            }
        }, new NetWorkCallBack() {
            @Override
            public void onNext() {
                doDownloadModel(needOpen, voModels);
            }
        }, new NetWorkCallBack() {
            @Override
            public void onNext() {
                modelView.showError(modelView.context().getString(R.string.common_nonet));
            }
        });
    }

    /**
     * 开始下载
     */
    public void doDownloadModel(boolean needOpen, VoModel... voModels) {
        // A null or empty array does nothing. Otherwise the result lists are reset and needOpen
        // and voModels are stored, because later callbacks and the handler read them.
        if (voModels != null && voModels.length > 0) {
            String message = modelView.context().getString(R.string.model_down_connected);
            modelView.showDialog(voModels[0].getName(), message);
            this.needOpen = needOpen;
            this.voModels = voModels;
            if (successModelList == null) {
                successModelList = new ArrayList<>();
            } else {
                successModelList.clear();
            }
            if (failedModelList == null) {
                failedModelList = new ArrayList<>();
            }else {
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
                }else {
                    taskList.clear();
                }
                for (int i = 0; i < toDownVoModelList.size(); i++) {
                    VoModel voModel = toDownVoModelList.get(i);
                    // Only models that are not downloaded or are flagged for update, and that have
                    // a non-empty file name, get a task. The VoModel is the tag so the listener
                    // and the runnable can recover it.
                    if (!voModel.isDown() || voModel.isNeedUpdate()) { //未下载或需要更新
                        if (!TextUtils.isEmpty(voModel.getModelFile())) {
                            // filePath becomes the model directory; ModelRunnable rebuilds the
                            // archive path from it and unzips into it, matching the path set on
                            // the task.
                            voModel.setFilePath(BaseConstants.getModelFileDir(voModel.getProjectId(), voModel.getId()));
                            // The download URL is the server address, then "/api/v1/files/", then
                            // the model file name.
                            String url =  appBaseCache.getServerAddr()+ "/api/v1/files/" + voModel.getModelFile();
                            taskList.add(FileDownloader.getImpl().create(url)
                                    .setPath(BaseConstants.getModelFileDir(voModel.getProjectId(), voModel.getId())+ File.separator + voModel.getModelFile())
                                    .setTag(voModel));
                        }
                    }
                }
                taskSize = taskList.size();
                if (taskSize > 0 ) {
                    downloadListener = createListener();
                    // downloadSequentially starts each task only after the previous one ends; the
                    // progress callback for each task is limited to 1000 calls and at least 500 ms
                    // apart.
                    new FileDownloadQueueSet(downloadListener)
                            .setCallbackProgressTimes(1000)
                            .setCallbackProgressMinInterval(500)
                            .downloadSequentially(taskList).start();
                } else { //本地已存在
                    // Nothing needs downloading: when needOpen is set the models are saved and
                    // opened at once, otherwise the user is told there is nothing to download.
                    if (!needOpen) {
                        modelView.showError(modelView.context().getString(R.string.model_down_error_none));
                    } else {
                        updateModelHisList(voModels);
                    }
                    modelView.dismissDialog();
                }
            }
        }
    }

    /**
     * pause file downloads
     */
    public void cancelDownloadModel() {
        // Before the first batch no listener exists, so nothing is paused.
        if (downloadListener != null)
            FileDownloader.getImpl().pause(downloadListener);
    }

    public void setAssociatedView(IModelContract.IModelListView iModelListView) {
        modelView = iModelListView;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        // Pending handler messages are dropped so late batch results do not reach the view;
        // shutdown lets already submitted unzip jobs finish but accepts no new ones.
        modelUseCase.unsubscribe();
        if (needOpen) {
            needOpen = false;
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (executorService != null) {
            executorService.shutdown();
            executorService = null;
        }
    }

    /**
     * 显示错误信息
     */
    public void showErrorMessage(IErrorBundle errorBundle) {
        String errorMessage = ErrorMessageFactory.create(modelView.appContext(), errorBundle.getException());
        modelView.showError(errorMessage);
    }

    /**
     * 取消模型列表请求
     */
    public void halfwayStop(){
        subscription.unsubscribe();
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds the presenter, so all
     * of these view updates run there. Code 0 means the batch is finished, 1 means one result is
     * in, and 2 to 6 only change the dialog text.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0://全部处理完成
                    updateBoModel();
                    modelView.dismissDialog();
                    // Models are opened only if every queued task succeeded. For example, with
                    // taskSize 3, two successes and one failure, message 0 arrives but nothing is
                    // opened.
                    if (needOpen && successModelList.size() == taskSize) {
                        updateModelHisList(voModels);
                    }
                    break;
                case 1://单个处理完成
                    updateBoModel();
                    break;
                case 2://预处理开始
                    modelView.showDialog(null, modelView.context().getString(R.string.model_down_pre));
                    break;
                case 3://md5校验错误
                    modelView.showDialog(null, modelView.context().getString(R.string.model_down_error_md5));
                    break;
                case 4://zip出错
                    modelView.showDialog(null, modelView.context().getString(R.string.model_down_error_zip));
                    break;
                case 5://预处理失败
                    modelView.showDialog(null, modelView.context().getString(R.string.model_down_error_pre));
                    break;
                case 6://文件不存在
                    modelView.showDialog(null, modelView.context().getString(R.string.model_down_error_file));
                    break;
            }
        }
    };

    /**
     * file download listener
     */
    private FileDownloadListener createListener() {
        return new FileDownloadListener() {
            @Override
            protected boolean isInvalid() {
                // The library drops callbacks once this returns true, that is, once the view's
                // context, which must be an Activity, is finishing.
                return ((Activity)modelView.context())
                        .isFinishing();
            }

            @Override
            protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
                // The ternary covers the whole of size()+1, so with one success out of three tasks
                // the title shows item 2 of 3.
                String title = modelView.context().getString(R.string.model_down_title, ((VoModel) task.getTag()).getName(),
                        successModelList == null?0:successModelList.size() + 1, taskSize);
                super.connected(task, etag, isContinue, soFarBytes, totalBytes);
                String message = modelView.context().getString(R.string.model_down_connected);
                modelView.showDialog(title, message);
            }

            @Override
            protected void blockComplete(BaseDownloadTask task) throws Throwable {
                super.blockComplete(task);
            }

            @Override
            protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                String title = modelView.context().getString(R.string.model_down_title, ((VoModel) task.getTag()).getName(),
                        successModelList == null?0:successModelList.size() + 1, taskSize);
                String message = modelView.context().getString(R.string.model_down_connect);
                modelView.showDialog(title, message);
            }

            @Override
            protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                String title = modelView.context().getString(R.string.model_down_title, ((VoModel) task.getTag()).getName(),
                        successModelList == null?0:successModelList.size() + 1, taskSize);
                // The 100L makes the multiplication long, so 30,000,000 bytes times 100 does not
                // overflow int. The speed is multiplied by 1024 to turn the library's KB/s into
                // bytes for byteToString.
                String message = modelView.context().getString(R.string.model_down_progress_info,
                        soFarBytes * 100L / totalBytes, BimTextUtils.byteToString(task.getSpeed() * 1024));
                modelView.showDialog(title, message);
            }

            @Override
            protected void completed(BaseDownloadTask task) {
                String title = modelView.context().getString(R.string.model_down_title, ((VoModel) task.getTag()).getName(),
                        successModelList == null?0:successModelList.size() + 1, taskSize);
                // Both values come from getSmallFileTotalBytes, so the finished message shows the
                // full size as both the amount done and the total.
                int soFarBytes = task.getSmallFileTotalBytes();
                int totalBytes = task.getSmallFileTotalBytes();
                String message = modelView.context().getString(R.string.model_down_info,
                        BimTextUtils.byteToString(soFarBytes), BimTextUtils.byteToString(totalBytes));
                modelView.showDialog(title, message);
                message = modelView.context().getString(R.string.model_down_zip);
                modelView.showDialog(title, message);
                if (taskList != null && taskList.size() > 0) {
                    if (executorService == null) {
                        // The pool is sized to the tasks still in the list at the first
                        // completion, so one thread is left for each archive of the batch.
                        executorService = Executors.newFixedThreadPool(taskList.size());
                    }
                    // Finds the finished task by tag equality and removes it. The break right
                    // after remove ends the loop, so the list is not iterated again after it
                    // changes.
                    for (BaseDownloadTask baseDownloadTask : taskList) {
                        Object object = task.getTag();
                        if (object.equals(baseDownloadTask.getTag())) {
                            taskList.remove(baseDownloadTask);
                            break;
                        }
                    }
                    // The runnable gets the shared lists, the original taskSize and the handler so
                    // it can decide by itself whether it finished the batch.
                    ModelRunnable modelRunnable = new ModelRunnable((VoModel)task.getTag(), successModelList, failedModelList, taskSize, handler);
                    executorService.submit(modelRunnable);
                }
            }

            @Override
            protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

            }

            @Override
            protected void error(BaseDownloadTask task, Throwable e) {
                BLog.e(String.format("[error] id[%d] %s %s", task.getId(),
                        e, FileDownloadUtils.getStack(e.getStackTrace(), false)));
                modelView.showDialog(null, modelView.context().getString(R.string.model_down_error_net));
                // A failed download is counted under the same lock as the unzip results; it sends
                // code 0 if it is the last outstanding result and 1 otherwise.
                synchronized (successModelList) {
                    failedModelList.add((VoModel) task.getTag());
                    handler.sendEmptyMessage(failedModelList.size() + successModelList.size() == taskSize ? 0 : 1);
                }
            }

            @Override
            protected void warn(BaseDownloadTask task) {
                BLog.w(String.format("[warn] id[%d]", task.getId()));
            }
        };
    }

    /**
     * 更新后台业务对象
     */
    public void updateBoModel() {
        // Marks every successful model as downloaded and up to date, then refreshes the adapter;
        // it runs after each result, so the list updates while the batch is in progress.
        if (successModelList != null) {
            for (VoModel voModel : successModelList) {
                voModel.setDown(true);
                voModel.setNeedUpdate(false);
            }
            modelView.updateModelListAdapter();
        }
    }

    /**
     * Checks and unpacks one downloaded archive off the main thread. It records the model in the
     * shared success or failed list, posts a status code for the dialog, and then posts 1 or 0.
     */
    static class ModelRunnable implements Runnable {

        private VoModel voModel;
        private List<VoModel> successModelList;
        private List<VoModel> failedModelList;
        private int taskSize = 0;
        private Handler handler;
        /**
         * Set inside the lock, so only the result that brings the combined count up to taskSize
         * sees true and triggers the batch-finished message.
         */
        private boolean done;

        /**
         * Locks on the success list no matter which list is passed, so both lists and the count
         * read after the add stay consistent with error() in the listener.
         */
        private void addResult(List<VoModel> list) {
            synchronized (successModelList) {
                list.add(voModel);
                done = failedModelList.size() + successModelList.size() == taskSize;
            }
        }

        public ModelRunnable(VoModel voModel, List<VoModel> successModelList, List<VoModel> failedModelList, int taskSize, Handler handler) {
            this.voModel = voModel;
            this.successModelList = successModelList;
            this.failedModelList = failedModelList;
            this.taskSize = taskSize;
            this.handler = handler;
        }

        @Override
        public void run() {
            File file = new File(voModel.getFilePath() + File.separator + voModel.getModelFile());
            if (file.exists()) {
                String serverMd5 = voModel.getModelMd5();
                String localMd5 = MD5Util.getFileMD5String(file);
                // An empty local digest, for example when the file could not be read, counts as a
                // mismatch and posts code 3 like a wrong checksum.
                if (!TextUtils.isEmpty(localMd5) && localMd5.equals(serverMd5)) {
                    handler.sendEmptyMessage(2);
                    // Extracts the archive into the model directory next to itself.
                    boolean bo = ZipUtils.unZipFiles(voModel.getFilePath() + File.separator + voModel.getModelFile(),
                            voModel.getFilePath() + File.separator);
                    if (bo) {
                        int value = 1;
                        if (value == 1) {
                            addResult(successModelList);
                        } else {
                            addResult(failedModelList);
                            handler.sendEmptyMessage(5);
                        }
                    } else {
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
            // Posted after any status code, so the handler first updates the dialog text and then
            // refreshes the list or finishes the batch.
            if (done) {
                handler.sendEmptyMessage(0);
            } else {
                handler.sendEmptyMessage(1);
            }
        }
    }

}
