/*
 * Presenter for the BIM model screen; it drives the shared BIMModelControl engine and the attached
 * view. It loads models and restores a saved view state, zooms to entities or view ports from zoom
 * infos, syncs models, downloads missing model files, and on exit saves the view port and the last
 * opened models. The view must be attached through setAssociatedView before anything else runs. If
 * zoom infos need models that are not on the device, they wait in tempZoomEntities while
 * FileDownloader fetches the files one after another. Completion work goes to executor runnables,
 * which report back through the handler with message codes; once the models are persisted,
 * updateModelHisList re-enters openOrDownloadModel with the waiting infos.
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
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

import net.pelsator.BIMModelControl;
import net.pelsator.app.common.constant.ActionEnums;
import net.pelsator.app.common.constant.BaseConstants;
import net.pelsator.app.common.constant.ResultEnums;
import net.pelsator.app.common.event.BaseEvent;
import net.pelsator.app.common.exception.BimRunTimeException;
import net.pelsator.app.common.logger.BLog;
import net.pelsator.app.common.util.BimTextUtils;
import net.pelsator.app.common.util.JsonSerializer;
import net.pelsator.app.data.cache.auth.AuthCache;
import net.pelsator.app.data.manager.update.UpdateManager;
import net.pelsator.app.data.repository.model.ModelZoomManager;
import net.pelsator.app.domain.businessobject.BoProgress;
import net.pelsator.app.domain.businessobject.base.BoLinkedEntity;
import net.pelsator.app.domain.businessobject.entity.BoZoomInfo;
import net.pelsator.app.domain.businessobject.models.BoViewPort;
import net.pelsator.app.domain.businessobject.models.VoModel;
import net.pelsator.app.domain.businessobject.projects.VoProjectLastModels;
import net.pelsator.app.domain.interactor.DefaultSubscriber;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.model.ModelUseCase;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.modules.model.IModelContract;
import net.pelsator.app.phone.modules.model.ModelUtil;
import net.pelsator.app.phone.modules.projects.event.ProjectEvent;
import net.pelsator.base.global.AppBaseCache;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.base.global.AppNetStatus;
import net.pelsator.base.view.BasePresenter;
import net.pelsator.model.YZModelView;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Model Presenter
 */
public class ModeViewPresenter extends BasePresenter<IModelContract.IModelViewView> implements IModelContract.IModelViewPresenter{


    /**
     * View attached by setAssociatedView; nearly every method here dereferences it, so it must be
     * set before any other call.
     */
    IModelContract.IModelViewView modelView;

    /**
     * Supplies the per-model progress observables that updateModel chains together.
     */
    private final UpdateManager updateManager;

    private ModelZoomManager zoomManager;
    private ModelUseCase modelListUseCase;
    private ParametersUseCase modelSetUseCase;
    private AppDataOperatorsImpl appDataOperators;
    private AppNetStatus appNetStatus;
    private  AppBaseCache appBaseCache;
    private AuthCache authCache;
    /**
     * Subscription of the sync started in updateModel; cancelUpdate unsubscribes it and resets it
     * to null.
     */
    private Subscription syncSub;


    /**
     * The list use case is cast to ModelUseCase because its setters (setModelIds,
     * setModelViewPort, setmLastModels, setParameObject) are used, so the object bound under
     * "modelUseCase" must be a ModelUseCase or construction throws ClassCastException.
     */
    @Inject
    public ModeViewPresenter( ModelZoomManager manager, @Named("modelUseCase") ParametersUseCase modelListUseCase, @Named("modelSetUseCase") ParametersUseCase modelSetUseCase,
                              AppDataOperatorsImpl appDataOperators, AppNetStatus appNetStatus, AppBaseCache appBaseCache, AuthCache authCache, UpdateManager updateManager){
        this.zoomManager = manager;
        this.modelListUseCase = (ModelUseCase) modelListUseCase;
        this.modelSetUseCase = modelSetUseCase;
        this.appDataOperators = appDataOperators;
        this.appNetStatus = appNetStatus;
        this.appBaseCache = appBaseCache;
        this.authCache = authCache;
        this.updateManager = updateManager;
    }

    /**
     * Runs on the io scheduler. When models are loaded, it captures the engine's view state,
     * builds a view port that carries the image source, saves that view port, and records the
     * model ids plus image as the project's last models. It posts ProjectEvent when the
     * last-models save emits a non-null item.
     */
    public void saveImage(final String imageSource) {
        Observable.create(new Observable.OnSubscribe<Void>() {
            @Override
            public void call(Subscriber<? super Void> subscriber) {
                ArrayList<String> modelIds = (ArrayList)BIMModelControl.getInstance().getModelIds();
                if(modelIds!=null&&modelIds.size()>0)
                {
                    // Serialized camera/view state; initView later hands the same string back to
                    // loadViewState after reading the stored view port.
                    String posmes = BIMModelControl.getInstance().saveViewState();
                    BoViewPort boViewPort = ModelUtil.getModelViewPort(imageSource,null, posmes,modelIds);
                    // A null view port means nothing is saved, but the engine is still destroyed
                    // below.
                    if(boViewPort!=null)
                    {
                        modelListUseCase.setModelIds(modelIds)
                                .setModelViewPort(JsonSerializer.getInstance().serialize(boViewPort))
                                .execute(ActionEnums.DATA_SAVE_VIEW_PORT,new DefaultSubscriber<Void>());

                        final VoProjectLastModels voProjectLastModels=new VoProjectLastModels(modelIds,imageSource);
                        modelListUseCase.setmLastModels(JsonSerializer.getInstance().serialize(voProjectLastModels))
                                .execute(ActionEnums.ACTION_START, new Subscriber() {

                                    @Override
                                    public void onCompleted() {

                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        e.printStackTrace();
                                    }

                                    @Override
                                    public void onNext(Object o) {
                                        if(o!=null)
                                        {
                                            EventBus.getDefault().post(new ProjectEvent());
                                        }

                                    }
                                });
                    }
                }

                // Sits outside the model check, so the engine is released by saveImage even when
                // no models are loaded or no view port could be built.
                BIMModelControl.getInstance().destroy();
            }

        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    public boolean isPremium(){
        // Returns false when the cache was not injected.
        return appBaseCache != null && appBaseCache.isPremium();
    }

    /**
     * Looks up the loaded models' records to get display names, then chains one updateByModel
     * observable per model id and shows each progress item in the dialog. It does nothing when no
     * models are loaded and shows the no-network error when offline.
     */
    public void updateModel() {
        List<String> modelIds = BIMModelControl.getInstance().getModelIds();
        if (modelIds != null && !modelIds.isEmpty()) {
            if (appNetStatus.isNetworkConnected()) {
                modelView.showDialog(getString(R.string.attention_title), getString(R.string.model_syncing));
                modelListUseCase.setModelIds(modelIds).execute(ActionEnums.DATA_SEARCH, new DefaultSubscriber<List<VoModel>>() {


                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        modelView.dismissDialog();
                    }

                    @Override
                    public void onNext(List<VoModel> voModelList) {
                        super.onNext(voModelList);
                        // Maps model id to record so each progress item's dialog title can show
                        // the model name; null records are skipped.
                        final Map<String,VoModel> modelMap = new HashMap<>();
                        for(VoModel voModel:voModelList)
                        {
                            if(voModel!=null)
                            {
                                modelMap.put(voModel.getId(),voModel);
                            }
                        }
                        List<Observable<BoProgress>>  observableList = new ArrayList<>();
                        // concat subscribes to each model's observable only after the previous one
                        // completes, so the models sync one at a time in modelIds order.
                        for (String modelId : modelIds) {
                            observableList.add(updateManager.updateByModel(modelId));
                        }
                        // Stored so cancelUpdate can stop the chain partway.
                        syncSub = Observable.concat(observableList).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<BoProgress>() {
                            @Override
                            public void onCompleted() {
                                modelView.dismissDialog();

                            }

                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                                modelView.dismissDialog();
                            }

                            @Override
                            public void onNext(BoProgress boProgress) {
                                if (boProgress != null) {
                                    // The progress tag carries the model id, which drives both the
                                    // name lookup and the position in the title.
                                    String modelId = boProgress.getProgressTag();
                                    VoModel voModel = modelMap.get(modelId);
                                    // Position is the 1-based index in modelIds, so the second of
                                    // three models shows 2 of 3; an id not in the list gives -1 +
                                    // 1 = 0, and a missing record gives an empty name.
                                    String title = getString(R.string.model_down_title, voModel == null ? "" : voModel.getName(), modelIds.indexOf(modelId) + 1, modelIds.size());
                                    // Computes a percentage rounded to one decimal, e.g. 1234 of
                                    // 5000 gives 24.68, then round(246.8) = 247, then 24.7.
                                    float percent = boProgress.getNowProgress()*100.0f/boProgress.getAllProgress();
                                    percent = ((float)Math.round(percent*10))/10;
                                    String msg = getString(R.string.model_sync_date, percent);
                                    modelView.showDialog(title,msg);
                                }
                            }
                        });
                    }
                });
            } else {

                modelView.showError(getString(R.string.common_nonet));
            }
        }
    }


    /**
     * Both helpers resolve text through the attached view's context, so they need modelView to be
     * set.
     */
    private String getString(int strRes) {
        return modelView.context().getResources().getString(strRes);
    }

    private String getString(int strRes, Object... args){
        return modelView.context().getResources().getString(strRes, args);
    }

    /**
     * Clears the loaded models and shows a progress dialog. With zoom infos, it applies personal
     * settings and zooms straight away. Without them, it applies settings, waits 500 ms, loads
     * every model off the main thread, then initializes the port and restores the view state saved
     * by saveImage.
     */
    public void initView(List<BoZoomInfo> infos, YZModelView ebimView) {
        //加载快照的模型
        BIMModelControl.getInstance().clearModels();
        modelView.showProgressDialog(R.string.model_loading,false,false);
        if (infos != null && !infos.isEmpty()) {
            initModelViewSet();
            zoomEntities(infos);

        } else {
            // A single dummy item starts the chain; because subscribeOn comes after it, the map
            // with initModelViewSet runs on a new thread.
            Observable.just(null).map(new Func1<Object, Object>() {
                @Override
                public Object call(Object o) {
                    initModelViewSet();

                    return null;
                }
            }).delay(500, TimeUnit.MILLISECONDS).flatMap(new Func1<Object, Observable<Void>>() {
                @Override
                public Observable<Void> call(Object o) {
                    return Observable.create(new Observable.OnSubscribe<Void>() {
                        @Override
                        public void call(Subscriber<? super Void> subscriber) {

                            BIMModelControl.getInstance().loadAllModel();
                            subscriber.onNext(null);
                            subscriber.onCompleted();
                        }
                    });
                }
            }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).onErrorReturn(new Func1<Throwable, Void>() {
                @Override
                public Void call(Throwable throwable) {
                    return null;
                }
            }).subscribe(new Subscriber<Void>() {
                @Override
                public void onCompleted() {
                    modelView.dismissProgressDialog();
                }

                @Override
                public void onError(Throwable e) {
                    modelView.dismissProgressDialog();
                }

                @Override
                public void onNext(Void aVoid) {
                    // Port layout depends on whether the engine reports single-model mode.
                    modelView.initPort(BIMModelControl.getInstance().isSingleMode());

                    final List<String> modelIds = BIMModelControl.getInstance().getModelIds();
                    if(modelIds!=null)
                    {
                        // Reads back the view port stored by saveImage's DATA_SAVE_VIEW_PORT for
                        // these ids; read errors are ignored and the default view stays.
                        modelListUseCase.setModelIds(modelIds).execute(ActionEnums.DATA_READ_VIEW_PORT, new Subscriber<String>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onNext(String viewPortString) {
                                // loadSuccess is reported only when a stored view port with a
                                // non-empty view state string was restored.
                                if (!TextUtils.isEmpty(viewPortString)) {
                                    BoViewPort viewPort = JsonSerializer.getInstance().deserialize(viewPortString, BoViewPort.class);
                                    if (viewPort != null) {
                                        String posmes = viewPort.getPosmes();
                                        if (!TextUtils.isEmpty(posmes)) {
                                            BIMModelControl.getInstance().loadViewState(posmes);
                                            modelView.loadSuccess();
                                        }
                                    }
                                }
                            }
                        });
                    }

                }
            });
        }
    }



    /**
     * Resolves the selected ids and linked entities to zoom infos on the io scheduler and zooms on
     * the main thread. Adding the subscription to the shared container lets halfwayStop cancel it.
     */
    public void getZoomInfos(List<String> selectionIds, List<BoLinkedEntity> linkedEntities) {
        showLoading();
        subscription.add(zoomManager.getZoomInfos(selectionIds,linkedEntities).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<BoZoomInfo>>() {
                    @Override
                    public void onCompleted() {
                        hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        showZoomError(e);
                        hideLoading();
                    }

                    @Override
                    public void onNext(List<BoZoomInfo> infos) {
                        zoomEntities(infos);
                    }
                }));
    }

    /**
     * A BimRunTimeException gets its model-specific message; any other error the no-zoom-model one.
     */
    private void showZoomError(Throwable e) {
        if(e instanceof BimRunTimeException){
            modelView.showError(ModelUtil.getExceptionMessage(modelView.context(), (BimRunTimeException) e));
        }else{
            modelView.showError(modelView.context().getString(R.string.prompt_have_no_zoom_model));
        }
    }

    /**
     * An empty or null list shows the no-zoom-model error. With no model loaded, the view handles
     * all infos through zoomEntitiesDone. If at least one info's model is loaded, the engine zooms
     * to the uuids of every info. Example: loaded [A, B] with infos for C and B gives count 1, so
     * C's uuids are included too.
     */
    final void zoomEntities(List<BoZoomInfo> infos) {
        if(infos == null || infos.size() <= 0){
            modelView.showError(modelView.context().getString(R.string.prompt_have_no_zoom_model));
            return;
        }
        final List<String> modelIdList = BIMModelControl.getInstance().getModelIds();
        if (modelIdList == null || modelIdList.size() == 0) {
            modelView.zoomEntitiesDone(infos);
            return;
        }
        int count = 0;
        for (BoZoomInfo boZoomInfo : infos) {
            // Each info must carry a VoModel, since its id is read without a null check.
            if (modelIdList.contains(boZoomInfo.getVoModel().getId())) {
                count++;
            }
        }
        if (count > 0) {
            zoomEntityModelInfos(infos);
        } else {

            modelView.zoomEntitiesDone(infos);
        }


    }

    /**
     * When online, the download reminder setting decides between asking through the wifi dialog
     * and downloading at once with needOpen true; an empty model list downloads nothing. When
     * offline, the no-network error is shown.
     */
    private void checkNetState(List<VoModel> modelIdList) {
        if (appNetStatus.isNetworkConnected()) {
            if (appNetStatus.isDownloadRemind()) {
                modelView.showWifiDialog(modelIdList);
            } else if (modelIdList != null && modelIdList.size() > 0) {
                doDownloadModel(true, modelIdList.toArray(new VoModel[modelIdList.size()]));
            }
        } else {
            modelView.showError(modelView.context().getString(R.string.common_nonet));
        }

    }


    //取消下载模型
    public void cancelDownloadModel() {
        // FileDownloader's pause by listener pauses every task bound to that listener, which is
        // the whole current batch.
        if (downloadListener != null) {
            FileDownloader.getImpl().pause(downloadListener);
        }

    }


    /**
     * Zoom infos waiting for their models to be downloaded and loaded; updateModelHisList reopens
     * them, and they are reset to null once a zoom is done.
     */
    private List<BoZoomInfo> tempZoomEntities;
    /**
     * Uuids of the last entity zoom; a non-empty value means the engine holds highlight state that
     * resetZoomEntities must clear.
     */
    private List<String> zoomEntities;
    public void resetZoomEntities()
    {
        if(zoomEntities!=null&&zoomEntities.size()>0)
        {
            BIMModelControl.getInstance().clearAllState();

            zoomEntities = null;
        }
    }
    /**
     * Copies the user's axis grid, opacity and optimization settings into the engine; initView
     * calls it before zooming or loading models.
     */
    private void initModelViewSet() {
        boolean isShowAsix = appDataOperators.getAppBaseCache().getPersonalAsixSettings();
        boolean isIgnore = appDataOperators.getAppBaseCache().getPersonalIgnoreSettings();
        int opacity = appDataOperators.getAppBaseCache().getPersonalOpacitySettings();
        BIMModelControl.getInstance().controlAxisGird(isShowAsix);
        BIMModelControl.getInstance().setTransparency(opacity);
        BIMModelControl.getInstance().setOptimizationOpen(isIgnore);
    }

    public boolean getTraceMaterialAuth()
    {
        // Both flags come straight from the auth cache.
        return authCache.isMaterialCreate();
    }
    public boolean getCreateTopicAuth()
    {
        return authCache.issuesCreate();
    }
    /**
     * Collects unique model ids in first-seen order and counts infos whose model is downloaded
     * (per info, not per unique model). If every id is already loaded, it zooms at once. If every
     * info's model is downloaded, it sets the ids, loads on a new thread, then zooms. Otherwise it
     * goes to the network check to download. Example: infos [A(down), A(down), B(not)] give ids
     * [A, B] and downModelSize 2 ≠ 3, so the download path runs.
     */
    public void openOrDownloadModel(final List<BoZoomInfo> modelInfos){

        if(modelInfos!=null&&modelInfos.size()!=0){
            showLoading();
           List<String> nowModelIds = BIMModelControl.getInstance().getModelIds();
            List<String> modelIds = new ArrayList<>();
            List<VoModel> models = new ArrayList<>();
            int downModelSize = 0;
            for(BoZoomInfo entityInfo:modelInfos)
            {
                String modelId = entityInfo.getVoModel().getId();
                if(!modelIds.contains(modelId))
                {
                    modelIds.add(modelId);
                    models.add(entityInfo.getVoModel());
                }
                if(entityInfo.getVoModel().isDown())
                {
                    downModelSize++;
                }

            }
            int i=0;
            for(String id: modelIds)
            {
                // Counts the unique ids the engine already has; equality with modelIds.size()
                // means no load is needed.
                if(nowModelIds!=null&&nowModelIds.contains(id)){
                    i++;
                }
            }
            //i为从外部链接进入的模型 已包含在原模型中
            if(i==modelIds.size())
            {
                // Only the first info decides between a view port zoom and an entity zoom, and
                // only its view port is used.
                if(modelInfos.get(0).isPort())
                {
                    zoomViewPort(modelInfos.get(0));
                }
                else
                {
                    zoomEntities = zoomEntityModelInfos(modelInfos);
                    tempZoomEntities = null;
                }
                hideLoading();
            }
            else{
                // Kept so that, after the download finishes, updateModelHisList can call back into
                // this method with the same infos.
                tempZoomEntities = modelInfos;
                if(downModelSize == modelInfos.size() )
                {
                    for(VoModel voModel:models)
                    {
                        // Registers each model's project with the cache before the load below
                        // reads appBaseCache.getProjectId().
                        appBaseCache.setTempProject(voModel.getProjectId());
                    }
                    Observable.create(new Observable.OnSubscribe<Void>() {
                        @Override
                        public void call(Subscriber<? super Void> subscriber) {
                            BIMModelControl.getInstance().setModelIds( appBaseCache.getProjectId(), modelIds);
                            BIMModelControl.getInstance().loadAllModel();
                            subscriber.onNext(null);
                            subscriber.onCompleted();
                        }
                    }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).onErrorResumeNext(new Func1<Throwable, Observable<Void>>() {
                        @Override
                        public Observable<Void> call(Throwable throwable) {
                            hideLoading();
                            showZoomError(throwable);
                            return Observable.<Void>empty();
                        }
                    }).subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void aVoid) {
                            if(modelInfos.get(0).isPort())
                            {
                                zoomViewPort(modelInfos.get(0));
                            }
                            else
                            {
                                zoomEntities = zoomEntityModelInfos(modelInfos);
                                tempZoomEntities = null;
                            }
                            hideLoading();

                        }
                    });
                }
                else
                {
                    hideLoading();
                    checkNetState(models);
                }
            }
        }

    }

    private void zoomViewPort(BoZoomInfo boZoomInfo) {
        // Does nothing when the info or its view port is null.
        if(boZoomInfo!=null&&boZoomInfo.getViewPort()!=null){
            modelView.zoomViewPort(boZoomInfo.getViewPort());
        }
    }

    /**
     * Gathers the uuids of all infos, skipping null lists. It clears the previous zoom state first
     * (zoomEntities still holds the old list at that point), then zooms the engine and opens the
     * view's entity menu. The returned list becomes the new zoomEntities.
     */
    private ArrayList<String> zoomEntityModelInfos(List<BoZoomInfo> modelInfos){
       ArrayList<String> scanUuidList = new ArrayList<>();
        for(BoZoomInfo modelInfo : modelInfos){
            List<String> uuids = modelInfo.getUuids();
            if(uuids!=null){
               scanUuidList.addAll(modelInfo.getUuids());
            }
        }
        resetZoomEntities();
        BIMModelControl.getInstance().zoomToEntities(scanUuidList, true);
        modelView.openEntityMenu(scanUuidList);
        return scanUuidList;
    }

    public void setAssociatedView(IModelContract.IModelViewView iModelViewView) {
        // Must run before any other method; the view is held until replaced.
        this.modelView = iModelViewView;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    public void cancelUpdate() {
        // Stops the updateModel chain; the dialog is not dismissed here.
        if (syncSub != null) {
            syncSub.unsubscribe();
            syncSub = null;
        }
    }
    @Override
    public void destroy() {
        modelListUseCase.unsubscribe();
        modelSetUseCase.unsubscribe();
        if(executorService != null){
            executorService.shutdown();
            executorService = null;
        }
    }

    public void halfwayStop() {
        // Cancels work added to the inherited subscription container, such as getZoomInfos.
        if(subscription != null){
            subscription.unsubscribe();
        }
    }

    public void showLoading() {
        modelView.showLoading();
    }

    public void hideLoading() {
        modelView.hideLoading();
    }

    /**
     * One listener shared by every task of the current batch; cancelDownloadModel pauses through
     * it.
     */
    private FileDownloadListener downloadListener;
    /**
     * Tasks still pending; completed removes each finished task, so it shrinks during the batch.
     */
    private List<BaseDownloadTask> taskList;
    /**
     * Task count fixed when the batch starts; the progress titles and the end-of-batch checks
     * compare against it because taskList shrinks.
     */
    private int taskSize = 0;
    private List<VoModel> toDownVoModelList;
    /**
     * Filled by the runnables and by error(); both lists are cleared when each batch starts.
     */
    private List<VoModel> successModelList;
    private List<VoModel> failedModelList;
    /**
     * The models passed to the latest doDownloadModel call; the handler persists and announces
     * them after full success.
     */
    private VoModel[] voModels;
    private ExecutorService executorService;
    /**
     * Whether a fully successful batch should mark the models downloaded and reopen the waiting
     * zoom infos.
     */
    private boolean needOpen  = false;
    /**
     * Resets the per-batch lists and queues one task per model that is not downloaded or needs an
     * update and that names a model file. It downloads them in sequence. When nothing needs
     * downloading, a needOpen call marks and persists the models, which leads to reopening;
     * otherwise it shows the nothing-to-download error.
     */
    public void doDownloadModel(boolean needOpen, VoModel... voModels){
        if(voModels != null && voModels.length > 0){
            String message = modelView.context().getResources().getString(R.string.model_down_connected);
            modelView.showDialog(voModels[0].getName(), message);
            this.needOpen = needOpen;
            this.voModels = voModels;
            if(successModelList == null){
                successModelList = new ArrayList<>();
            }else {
                successModelList.clear();
            }
            if(failedModelList == null){
                failedModelList = new ArrayList<>();
            }else{
                failedModelList.clear();
            }
            if(toDownVoModelList == null){
                toDownVoModelList = new ArrayList<>();
            }else{
                toDownVoModelList.clear();
            }
            Collections.addAll(toDownVoModelList,voModels);
            if(toDownVoModelList!=null&&toDownVoModelList.size()>0){
                if(taskList == null){
                    taskList = new ArrayList<>();
                }else{
                    taskList.clear();
                }
                for(int i=0;i<toDownVoModelList.size();i++){
                    VoModel voModel = toDownVoModelList.get(i);
                    // Example: a downloaded model without a pending update is skipped, as is any
                    // model whose file name is empty.
                    if((!voModel.isDown() || voModel.isNeedUpdate()) && !TextUtils.isEmpty(voModel.getModelFile())){

                        voModel.setFilePath(BaseConstants.getModelFileDir(voModel.getProjectId(), voModel.getId()));

                        // URL is the server address plus "/api/v1/files/" plus the file name,
                        // saved under the model's directory with the same name; the VoModel tag
                        // lets every callback know which model a task belongs to.
                        taskList.add(FileDownloader.getImpl().create(appDataOperators.getAppBaseCache().getServerAddr()+ "/api/v1/files/" + voModel.getModelFile())
                                .setPath(BaseConstants.getModelFileDir(voModel.getProjectId(),voModel.getId()) + File.separator + voModel.getModelFile())
                                .setTag(voModel));
                    }

                }
                taskSize =taskList.size();
                if(taskSize> 0){
                    downloadListener = createListener();
                    // Allows up to 1000 progress callbacks per task, spaced at least 500 ms apart;
                    // sequential mode runs one task at a time.
                    new FileDownloadQueueSet(downloadListener)
                            .setCallbackProgressTimes(1000)
                            .setCallbackProgressMinInterval(500)
                            .downloadSequentially(taskList)
                            .start();
                }else{
                   if(!needOpen){
                       modelView.showError(modelView.context().getResources().getString(R.string.model_down_error_none));
                   }else{
                       updateModelHisList(voModels);
                   }
                    modelView.dismissDialog();

                }
            }
        }
    }

    private BoProgress boProgress;
    private FileDownloadListener createListener(){
        return new FileDownloadListener() {

            @Override
            protected boolean isInvalid() {
                // Returning true makes FileDownloader drop callbacks, so no dialog updates reach a
                // finishing activity; the view's context must be an Activity for this cast.
                return ((Activity)modelView.context()).isFinishing();
            }

            @Override
            protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
                // Position is successes so far plus one, e.g. one finished of three shows 2 of 3;
                // a null list gives 0 through the ternary.
                String title = modelView.context().getResources().getString(R.string.model_down_title, ((VoModel)task.getTag()).getName(), successModelList == null ? 0 : successModelList.size() + 1, taskSize);
                super.connected(task, etag, isContinue, soFarBytes, totalBytes);
                String message = modelView.context().getResources().getString(R.string.model_down_connected);
                modelView.showDialog(title, message);
            }

            @Override
            protected void blockComplete(BaseDownloadTask task) throws Throwable {
                super.blockComplete(task);
            }

            @Override
            protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                String title = modelView.context().getResources().getString(R.string.model_down_title, ((VoModel)task.getTag()).getName(), successModelList == null ? 0 : successModelList.size() + 1, taskSize);
                String message = modelView.context().getResources().getString(R.string.model_down_connect);
                modelView.showDialog(title, message);
            }

            @Override
            protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                String title = modelView.context().getResources().getString(R.string.model_down_title, ((VoModel)task.getTag()).getName(), successModelList == null ? 0 : successModelList.size() + 1, taskSize);
                // Percent is integer, e.g. 512000 of 2048000 bytes gives 25; FileDownloader
                // reports speed in KB/s, so it is multiplied by 1024 before byteToString formats
                // it.
                String message = modelView.context().getString(R.string.model_down_progress_info, soFarBytes * 100L / totalBytes, BimTextUtils.byteToString(task.getSpeed() * 1024));
                modelView.showDialog(title, message);
                // One BoProgress is reused across callbacks and overwritten with the latest byte
                // counts.
                if (boProgress == null)
                {
                    boProgress = new BoProgress(soFarBytes, totalBytes);
                }
                else
                {
                    boProgress.setNowProgress(soFarBytes);
                    boProgress.setAllProgress(totalBytes);
                }
            }

            @Override
            protected void completed(BaseDownloadTask task) {
                String title = modelView.context().getResources().getString(R.string.model_down_title, ((VoModel)task.getTag()).getName(), successModelList == null ? 0 : successModelList.size() + 1, taskSize);
                String message = modelView.context().getResources().getString(R.string.model_down_zip);
                modelView.showDialog(title, message);
                // Removes the finished task by tag and hands its model to ModelRunnable for
                // post-download processing. The pool is created on the first completion with one
                // thread per task still listed then, e.g. 3 for a three-task batch.
                if(taskList != null && taskList.size() > 0){
                    if(executorService == null){
                        executorService = Executors.newFixedThreadPool(taskList.size());
                    }
                    for(BaseDownloadTask baseDownloadTask:taskList){
                        // The break right after remove stops the iteration before the modified
                        // list can throw ConcurrentModificationException.
                        if(task.getTag().equals(baseDownloadTask.getTag())){
                            taskList.remove(baseDownloadTask);
                            break;
                        }
                    }
                    // The runnable receives the shared result lists, the batch size and the
                    // handler, so it can record the outcome and post the status codes handled
                    // below.
                    executorService.submit(new ModelListPresenter.ModelRunnable((VoModel)task.getTag(), successModelList, failedModelList, taskSize, handler));
                }



            }

            @Override
            protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

            }

            @Override
            protected void error(BaseDownloadTask task, Throwable e) {
                BLog.e(String.format("[error] id[%d] %s %s", task.getId(), e,
                        FileDownloadUtils.getStack(e.getStackTrace(), false)));

                modelView.showDialog(null, modelView.context().getResources().getString(R.string.model_down_error_net));
                // Records the failure and checks for batch end under successModelList's monitor:
                // e.g. 2 successes and 1 failure of 3 reach taskSize and send 0, while fewer send
                // 1 to refresh only.
                synchronized (successModelList) {
                    failedModelList.add((VoModel) task.getTag());
                    handler.sendEmptyMessage(failedModelList.size() + successModelList.size() == taskSize ? 0 : 1);
                }
            }

            @Override
            protected void warn(BaseDownloadTask task) {
                // Warnings are only logged; the task's model is added to neither list.
                BLog.w(String.format("[warn] id[%d]", task.getId()));
            }
        };
    }

    /**
     * Marks every successfully processed model as downloaded and refreshes the list adapter; it
     * does nothing before the first batch.
     */
    public void updateBoModel(){
        if(successModelList != null){
            for(VoModel voModel:successModelList){
                voModel.setDown(true);
            }
            modelView.updateModelListAdapter();
        }
    }

    /**
     * Clears the update flag, marks the models downloaded, and persists them with DATA_UPDATE. On
     * SUCCESS it calls openOrDownloadModel with the waiting zoom infos; when tempZoomEntities is
     * null, that call does nothing.
     */
    public void updateModelHisList(VoModel... voModels) {
        if (voModels != null && voModels.length > 0){
            for(VoModel voModel : voModels){
                voModel.setNeedUpdate(false);
                voModel.setDown(true);
            }
            List<VoModel> toUpdateModelList = new ArrayList<>();
            Collections.addAll(toUpdateModelList, voModels);
            modelListUseCase.setParameObject(toUpdateModelList).execute(ActionEnums.DATA_UPDATE,new DefaultSubscriber<ResultEnums>(){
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
                    if(resultEnums == ResultEnums.SUCCESS){
                        openOrDownloadModel(tempZoomEntities);
                    }
                }
            });
        }
    }
    /**
     * Created with the no-argument constructor, so it is bound to the Looper of the thread that
     * builds the presenter; messages from executor and downloader threads are handled there. Code
     * 0 ends a batch and 1 refreshes partial results; codes 2 to 6 only change the dialog text.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    //文件下载成功
                    updateBoModel();
                    modelView.dismissDialog();
                    // Reopening needs every task to have succeeded: with 3 tasks, 3 successes
                    // reopen, while 2 successes and 1 failure only dismiss the dialog.
                    if(needOpen && successModelList.size() == taskSize){
                        updateModelHisList(voModels);
                        // Other screens can react to the downloaded models through this tagged
                        // event, which carries the same models that were just persisted.
                        EventBus.getDefault().post(new BaseEvent<>("MODELVIEW_PRESENTER_DOWN", ActionEnums.DATA_UPDATE, voModels));
                    }
                    break;
                case 1:
                    updateBoModel();
                    break;
                case 2:
                    //开始前处理准备
                    modelView.showDialog(null, modelView.context().getResources().getString(R.string.model_down_pre));
                    break;
                case 3:
                    //判断文件MD5
                    modelView.showDialog(null, modelView.context().getResources().getString(R.string.model_down_error_md5));
                    break;
                case 4:
                    //下载后解压错误
                    modelView.showDialog(null, modelView.context().getResources().getString(R.string.model_down_error_zip));
                    break;
                case 5:
                    //下载前文件验证
                    modelView.showDialog(null, modelView.context().getResources().getString(R.string.model_down_error_pre));
                    break;
                case 6:
                    modelView.showDialog(null, modelView.context().getResources().getString(R.string.model_down_error_file));
                    break;
                default:
                    break;

            }
        }
    };
}
