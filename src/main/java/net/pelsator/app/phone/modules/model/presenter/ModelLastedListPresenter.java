/*
 * Drives a model list screen: it loads and clears the locally stored model list through the
 * injected use case, and decides whether selected models can be opened directly or must first be
 * downloaded. It also runs downloads and server syncs and reports their progress to the view.
 * Results go back through the view given to setAssociatedView, so that call must come before any
 * other. Downloads go through ModelDownComponent, which posts numbered messages to the handler
 * field; the handler turns them into dialog text and finally opens the models that checkModel kept
 * in voModelsAllArray. Syncs run the update manager's observables one after another and open the
 * models when the chain ends, whether it succeeds or fails.
 */
package net.pelsator.app.phone.modules.model.presenter;

import android.os.Handler;
import android.os.Message;

import com.liulishuo.filedownloader.FileDownloader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import net.pelsator.app.common.constant.ActionEnums;
import net.pelsator.app.common.constant.ResultEnums;
import net.pelsator.app.common.exception.DefaultErrorBundle;
import net.pelsator.app.common.exception.ErrorMessageFactory;
import net.pelsator.app.common.exception.IErrorBundle;
import net.pelsator.app.common.util.BimFileUtils;
import net.pelsator.app.common.util.BimTextUtils;
import net.pelsator.app.data.manager.update.UpdateManager;
import net.pelsator.app.domain.businessobject.BoProgress;
import net.pelsator.app.domain.businessobject.models.VoModel;
import net.pelsator.app.domain.interactor.DefaultSubscriber;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.modules.model.IModelContract;
import net.pelsator.app.phone.modules.model.ModelDownComponent;
import net.pelsator.base.global.AppBaseCache;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.base.global.AppNetStatus;
import net.pelsator.base.global.NetWorkCallBack;
import net.pelsator.base.view.BasePresenter;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ModelLastedListPresenter extends BasePresenter<IModelContract.IModelLastListView> implements IModelContract.IModelLastListPresenter {

    /**
     * View that receives every result; it stays null until setAssociatedView runs, and almost
     * every method dereferences it.
     */
    private IModelContract.IModelLastListView modelLastListView;

    private final ParametersUseCase modelUseCase;
    private AppBaseCache appBaseCache;
    private AppNetStatus appNetStatus;
    private AppDataOperatorsImpl appDataOperators;
    private UpdateManager updateManager;


    private ModelDownComponent modelDownComponent;
    /**
     * Full selection from the last checkModel call; the handler and updateModelDownState open this
     * whole array, not just the models that were downloaded.
     */
    private VoModel[] voModelsAllArray;

    @Inject
    public ModelLastedListPresenter(@Named("modelUseCase")ParametersUseCase modelUseCase,
                                    AppBaseCache appBaseCache,
                                    AppNetStatus appNetStatus,
                                    AppDataOperatorsImpl appDataOperators,
                                    UpdateManager updateManager) {
        this.modelUseCase = modelUseCase;
        this.appBaseCache = appBaseCache;
        this.appNetStatus = appNetStatus;
        this.appDataOperators = appDataOperators;
        this.updateManager = updateManager;
    }

    /**
     * Shows loading and lets the use case deliver the list grouped as a list of lists; onCompleted
     * and onError both hide loading, and only onError shows a message.
     */
    @Override
    public void getLocalModelList(boolean isCache) {
        showLoading();
        modelUseCase.execute(new DefaultSubscriber<List<List<VoModel>>>() {
            @Override
            public void onCompleted() {
                hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                hideLoading();
                showErrorMessage(new DefaultErrorBundle(e));
            }

            @Override
            public void onNext(List<List<VoModel>> voModelList) {
                modelLastListView.renderLocalModelList(true,voModelList);
            }
        });
    }

    /**
     * Each call builds a new download component and replaces the previous reference. The component
     * reports through the handler field, which already exists because field initializers run
     * before any method can be called.
     */
    @Override
    public void doDownloadModel(VoModel... voModels) {
        modelDownComponent = new ModelDownComponent(modelLastListView.context(),appBaseCache.getServerAddr(),voModels,true,handler);
        modelDownComponent.doDownloadModel();
    }

    /**
     * Pauses every FileDownloader task in the process, not only those started by this presenter's
     * component.
     */
    @Override
    public void cancelDownloadModel() {
        FileDownloader.getImpl().pauseAll();
    }

    /**
     * A null or empty list does nothing and leaves voModelsAllArray unchanged.
     */
    @Override
    public void checkModel(List<VoModel> voModels) {
        if (null != voModels && 0 < voModels.size()){
            // Stored before any branch so that a later download-complete message can open the full
            // selection.
            voModelsAllArray = voModels.toArray(new VoModel[voModels.size()]);
            if (1 == voModels.size()){
                VoModel voModel = voModels.get(0);
                if (voModel.isNeedUpdate() || !BimFileUtils.existModelFile(voModel.getProjectId(), voModel.getId())) {
                    checkWifi(voModelsAllArray);
                } else {
                    modelLastListView.gotoModelView(voModelsAllArray);
                }
            }else {
                // For several models, only those flagged for update or missing on disk are queued.
                // For example, 3 models where 1 is missing gives exist = 2, so only that one model
                // goes to checkWifi.
                List<VoModel> toDownModels = new ArrayList<>();
                int exist = 0;
                int modelSize = voModels.size();
                for (int i = 0; i < modelSize; i++){
                    VoModel voModel = voModels.get(i);
                    if (voModel.isNeedUpdate() || !BimFileUtils.existModelFile(voModel.getProjectId(), voModel.getId())) {
                        toDownModels.add(voModel);
                    } else {
                        exist++;
                    }
                }
                // The view opens immediately only when every model is already present and current.
                if(exist == modelSize){
                    modelLastListView.gotoModelView(voModelsAllArray);
                }else {
                    checkWifi(toDownModels.toArray(new VoModel[toDownModels.size()]));
                }
            }
        }
    }

    /**
     * Handle for the running sync chain; cancelUpdate clears it.
     */
    private Subscription syncSub;

    /**
     * Null entries are skipped; if every entry is null, no update starts.
     */
    @Override
    public void updateModel(final VoModel... voModels) {
        modelLastListView.showDialog(getString(R.string.attention_title), getString(R.string.model_syncing));
        final List<String> modelIds = new ArrayList<>();
        // Lets progress events, which carry only a model id, be mapped back to a model name.
        final Map<String,VoModel> modelMap = new HashMap<>();
        for (VoModel model : voModels){
            if (model != null){
                modelIds.add(model.getId());
                modelMap.put(model.getId(),model);
            }
        }
        if (!modelIds.isEmpty()){
            List<Observable<BoProgress>> observableList = new ArrayList<>();
            for (String modelId : modelIds){
                observableList.add(updateManager.updateByModel(modelId));
            }
            // concat subscribes to each model's update only after the previous one completes, so
            // syncs run one at a time in selection order on the io scheduler, with callbacks on
            // the main thread.
            syncSub = Observable.concat(observableList)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<BoProgress>() {
                        @Override
                        public void onCompleted() {
                            modelLastListView.dismissDialog();
                            modelLastListView.openModel(voModels);
                        }

                        // An error ends the whole chain, so later models are not synced, yet the
                        // selection is still opened as on success.
                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            modelLastListView.dismissDialog();
                            modelLastListView.openModel(voModels);
                        }

                        @Override
                        public void onNext(BoProgress boProgress) {
                            if (boProgress != null){
                                String modelId = boProgress.getProgressTag();
                                VoModel model = modelMap.get(modelId);
                                // The position comes from indexOf, so a duplicated id always
                                // reports its first position; for example, the second of three ids
                                // shows 2 of 3.
                                String title = getString(R.string.model_down_title, model == null ? "" : model.getName(), modelIds.indexOf(modelId) + 1, modelIds.size());
                                // Percentage as a float; for example, 512 of 2048 gives 25.0.
                                float progress = (float) boProgress.getNowProgress() * 100 / boProgress.getAllProgress();
                                // Rounds to one decimal place; for example, 33.333 becomes 333.33
                                // times ten, rounds to 333, and gives 33.3.
                                progress = Math.round(progress * 10) / 10f;
                                String message = getString(R.string.model_sync_date, progress);
                                modelLastListView.showDialog(title,message);
                            }
                        }
                    });
        }
    }

    /**
     * Unsubscribing stops delivery without calling onCompleted or onError, so the dialog is not
     * dismissed and nothing is opened here.
     */
    public void cancelUpdate() {
        if (syncSub != null){
            syncSub.unsubscribe();
            syncSub = null;
        }
    }

    private String getString(int id){
        return modelLastListView.context().getResources().getString(id);
    }

    private String getString(int id,Object... args){
        return modelLastListView.context().getResources().getString(id,args);
    }

    /**
     * 模型文件总大小是否不小于20M
     */
    public boolean isOverSize(VoModel... voModels) {
        // Sums each model's getModelLength; an empty argument list gives 0 and returns false.
        long allLength = 0;
        for (VoModel voModel : voModels) {
            allLength += voModel.getModelLength();
        }
        // The limit is 20 × 1024 × 1024 = 20971520, so two models of 10485760 each exactly reach
        // it and return true.
        return allLength >= 1024 * 1024 * 20;
    }

    /**
     * Hands appNetStatus three callbacks and lets it pick one: ask the user first via the wifi
     * dialog, download at once, or show the no-network error.
     */
    private void checkWifi(final VoModel[] voModelsArray){
        appNetStatus.isRemindModelDownload(new NetWorkCallBack() {
            @Override
            public void onNext() {
                modelLastListView.showWifiDialog(voModelsArray);
            }
        }, new NetWorkCallBack() {
            @Override
            public void onNext() {
                doDownloadModel(voModelsArray);
            }
        }, new NetWorkCallBack() {
            @Override
            public void onNext() {
                modelLastListView.showError(modelLastListView.context().getString(R.string.common_nonet));
            }
        });
    }

    /**
     * Asks the use case to delete the local data and, on a result, renders an empty list by
     * passing null.
     */
    @Override
    public void clearLocalModelList() {
        showLoading();
        modelUseCase.execute(ActionEnums.DATA_DELETE, new DefaultSubscriber<ResultEnums>() {
            @Override
            public void onCompleted() {
                hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                hideLoading();
                showErrorMessage(new DefaultErrorBundle(e));
            }

            @Override
            public void onNext(ResultEnums resultEnums) {
                modelLastListView.renderLocalModelList(true,null);
            }
        });
    }

    @Override
    public void setAssociatedView(IModelContract.IModelLastListView modelLastListView) {
        this.modelLastListView = modelLastListView;
    }

    @Override
    public void showLoading() {
        this.modelLastListView.showLoading();
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void hideLoading() {
        this.modelLastListView.hideLoading();
    }

    /**
     * Stops the use case and shuts down the last download component, if one was created.
     */
    @Override
    public void destroy() {
        this.modelUseCase.unsubscribe();
        if (modelDownComponent != null) {
            modelDownComponent.shutdown();
        }
    }

    @Override
    public void showErrorMessage(IErrorBundle errorBundle) {
        this.modelLastListView.showError(ErrorMessageFactory.create(modelLastListView.appContext(),
                errorBundle.getException()));
    }

    @Override
    public void halfwayStop() {
        this.subscription.unsubscribe();
    }

    /**
     * A Handler built with no Looper argument binds to the Looper of the constructing thread, so
     * the presenter must be created on a thread that has one, normally the main thread. Messages
     * with a what value outside these cases are ignored.
     */
    private android.os.Handler handler = new android.os.Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 2:
                    modelLastListView.showDialog(null,modelLastListView.context().getString(R.string.model_down_pre));
                    break;
                case 7:
                    // The count reads as 0 when the success list is null and otherwise as its size
                    // plus one; for example, 2 finished of 5 tasks shows 3 of 5.
                    modelLastListView.showDialog(modelLastListView.context().getString(R.string.model_down_title,(String)msg.obj, null == modelDownComponent.getSuccessModelList() ? 0 : modelDownComponent.getSuccessModelList().size() + 1, modelDownComponent.getTaskSize()),
                            modelLastListView.context().getString(R.string.model_down_connect));
                    break;
                case 8:
                    modelLastListView.showDialog(modelLastListView.context().getString(R.string.model_down_title,(String)msg.obj,null == modelDownComponent.getSuccessModelList() ? 0 : modelDownComponent.getSuccessModelList().size() + 1, modelDownComponent.getTaskSize()),
                            modelLastListView.context().getString(R.string.model_down_connect));
                    break;
                case 9:
                    // One BoProgress is created on the first progress message and reused
                    // afterwards, with arg1 as the current amount and arg2 as the total.
                    if(null == boProgress){
                        boProgress = new BoProgress(msg.arg1,msg.arg2);
                    }else{
                        boProgress.setNowProgress(msg.arg1);
                        boProgress.setAllProgress(msg.arg2);
                    }
                    // Whole-number percentage in long arithmetic; for example, 300 × 100 / 1200 =
                    // 25. The speed comes from the message bundle under "speed", defaults to 0,
                    // and is multiplied by 1024 before formatting.
                    modelLastListView.showDialog(modelLastListView.context().getString(R.string.model_down_title,(String)msg.obj, null == modelDownComponent.getSuccessModelList() ? 0 : modelDownComponent.getSuccessModelList().size() + 1, modelDownComponent.getTaskSize()),
                            modelLastListView.context().getString(R.string.model_down_progress_info,boProgress.getNowProgress() * 100L / boProgress.getAllProgress(),BimTextUtils.byteToString(msg.getData().getInt("speed",0) * 1024)));
                    break;
                case 6:
                    modelLastListView.showDialog(null,modelLastListView.context().getString(R.string.model_down_error_file));
                    break;
                case 3:
                    modelLastListView.showDialog(null,modelLastListView.context().getString(R.string.model_down_error_md5));
                    break;
                case 12:
                    modelLastListView.showDialog(null,modelLastListView.context().getString(R.string.model_down_error_net));
                    break;
                case 5:
                    modelLastListView.showDialog(null,modelLastListView.context().getString(R.string.model_down_error_pre));
                    break;
                case 4:
                    modelLastListView.showDialog(null,modelLastListView.context().getString(R.string.model_down_error_zip));
                    break;
                case 10:
                    modelLastListView.showDialog(modelLastListView.context().getString(R.string.model_down_title,(String)msg.obj,null == modelDownComponent.getSuccessModelList() ? 0 : modelDownComponent.getSuccessModelList().size() + 1, modelDownComponent.getTaskSize()),
                            modelLastListView.context().getString(R.string.model_down_zip));
                    break;
                case 0:
                    // Passes the component's models, but updateModelDownState only uses the
                    // component's counts and voModelsAllArray.
                    updateModelDownState(modelDownComponent.getVoModels());
                    break;
                case 14:
                    modelLastListView.dismissDialog();
                    break;
                case 16:
                    modelLastListView.gotoModelView(voModelsAllArray);
                    break;
                case 17:
                    modelLastListView.dismissDialog();
                    break;
                case 18:
                    modelLastListView.showDialog((String)msg.obj,modelLastListView.context().getString(R.string.model_down_connected));
                    break;
            }
        }
    };
    /**
     * Progress holder shared by successive progress messages in the handler.
     */
    private BoProgress boProgress;

    /**
     * 模型下载结束后刷新列表，全部下载成功时打开模型
     */
    private void updateModelDownState(VoModel... voModels) {
        // The list is refreshed and the dialog closed even when some downloads failed.
        modelLastListView.updateAdapter();
        modelLastListView.dismissDialog();
        // The selection opens only when the number of successful downloads equals the number of
        // tasks.
        if (modelDownComponent.getSuccessModelList().size() == modelDownComponent.getTaskSize()){
            this.modelLastListView.gotoModelView(voModelsAllArray);
        }
    }
}
