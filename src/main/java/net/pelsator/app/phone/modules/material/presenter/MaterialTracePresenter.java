/*
 * Runs the material trace list screen. It saves scanned ids into a local cache, redraws the list
 * from the cache and then from the current trace, and posts edited materials to the server.
 * addToDb, getCachedTracedMaterial and getTraceMaterials form a chain: each step starts the next
 * from both its completion and its error callbacks, so a failed step still lets the list reload.
 * postMaterialList first waits on the view's location check and then calls postMaterialTraces.
 * Every chain does its work on the io scheduler, delivers results on the Android main thread and
 * calls the view, so setAssociatedView must run before any of them.
 */
package net.pelsator.app.phone.modules.material.presenter;

import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.data.cache.auth.AuthCache;
import net.pelsator.app.data.manager.material.MaterialManager;
import net.pelsator.app.domain.businessobject.material.VoMaterial;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.modules.material.IMaterialContract;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.base.view.BasePresenter;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 材料追溯列表
 */
public class MaterialTracePresenter extends BasePresenter<IMaterialContract.IMaterialTraceView> implements IMaterialContract.IMaterialTracePresenter {
    /**
     * Holds null until setAssociatedView is called, and every subscriber callback in this class
     * reads it.
     */
    private IMaterialContract.IMaterialTraceView materialTraceView;
    private AppDataOperatorsImpl appDataOperators;
    private AuthCache authCache;
    private MaterialManager materialManager;
    /**
     * Held on its own as well as in the inherited subscription set so halfwayStop can cancel only
     * an in-flight upload without touching list loading.
     */
    private Subscription syncSub;

    /**
     * The injection factory calls this, passing one value from each of its providers in parameter
     * order.
     */
    @Inject
    public MaterialTracePresenter(AppDataOperatorsImpl appDataOperators,AuthCache authCache,MaterialManager materialManager) {
        this.appDataOperators = appDataOperators;
        this.authCache=authCache;
        this.materialManager = materialManager;
    }


    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void setAssociatedView(IMaterialContract.IMaterialTraceView iMaterialTraceView) {
        this.materialTraceView = iMaterialTraceView;
    }

    /**
     * Returns the auth cache's material-create flag without changing it.
     */
    public boolean getAuth() {
        return authCache.isMaterialCreate();

    }

    /**
     * 添加材料到缓存
     */
    @Override
    public void addToDb(List<String> uuids) {
        // The progress started here is dismissed in onNext or onError below, not in onCompleted.
        materialTraceView.showProgress(R.string.material_show_mesg);
        // subscribeOn moves saveAdd onto a background thread, and observeOn brings the callbacks
        // back to the main thread so the view is touched only there.
        subscription.add(materialManager.saveAdd(uuids)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Integer>() {
                    @Override
                    public void onCompleted() {
                        // Redraws the list once the save has finished, starting from the cached
                        // materials.
                        getCachedTracedMaterial();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // The list is still redrawn after a failed save, so it shows whatever
                        // reached the cache.
                        getCachedTracedMaterial();
                        materialTraceView.dismissProgress();
                    }

                    @Override
                    public void onNext(Integer repeated) {
                        materialTraceView.dismissProgress();
                        // A null or zero count means no duplicates and shows no dialog; for
                        // example, a count of 3 opens the repeat dialog with 3.
                        if (repeated != null && repeated > 0)
                            materialTraceView.showRepeatDialog(repeated);
                    }
                }));
    }

    /**
     * 获取缓存中的材料，之后刷新列表
     */
    private void getCachedTracedMaterial() {
        // The loading view shown here is hidden only in getTraceMaterials' callbacks, which is why
        // both paths below continue into that method.
        showLoading();
        subscription.add(materialManager.getCacheTracedMaterial()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<List<VoMaterial>>() {
                    @Override
                    public void onCompleted() {
                        getTraceMaterials();
                    }

                    @Override
                    public void onError(Throwable e) {
                        getTraceMaterials();
                    }

                    @Override
                    public void onNext(List<VoMaterial> voMaterials) {
                        // The cached list is drawn first and is replaced when getTraceMaterials
                        // delivers the current traced list.
                        materialTraceView.renderMaterialList(voMaterials);
                    }
                }));
    }

    /**
     * 获取当前追溯的材料
     */
    @Override
    public void getTraceMaterials() {
        subscription.add(materialManager.getCurrentTracedMaterial()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<List<VoMaterial>>() {
                    @Override
                    public void onCompleted() {
                        hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        hideLoading();
                    }

                    @Override
                    public void onNext(List<VoMaterial> voMaterials) {
                        materialTraceView.renderMaterialList(voMaterials);
                    }
                }));
    }


    @Override
    public void saveTraceMaterials(List<VoMaterial> voMaterials) {
        // Called directly, without the scheduler and subscription handling used by the other
        // methods in this class.
        materialManager.saveAll(voMaterials);
    }

    /**
     * 向服务器提交修改后的材料
     */
    @Override
    public void postMaterialList(final List<VoMaterial> boMaterials) {
        // Progress is shown before the location check, and postMaterialTraces shows it again
        // before it uploads.
        materialTraceView.showProgress(R.string.material_show_mesg);
        // This chain is added to the subscription set, so it is cancelled with the presenter.
        subscription.add(materialTraceView.checkMaterialLocation()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        //如果不选添加地点，也可以提交
                        postMaterialTraces(boMaterials);

                    }

                    @Override
                    public void onNext(String s) {
                        // The emitted string is ignored, and each emission starts one upload of
                        // the same list.
                        postMaterialTraces(boMaterials);
                    }
                }));
    }

    private void postMaterialTraces(final List<VoMaterial> boMaterials) {
        materialTraceView.showProgress(R.string.material_show_mesg);
        // Only the latest upload is kept here, so if a second call replaces the reference,
        // halfwayStop can cancel only that one.
        syncSub = materialManager.postMaterialTraces(boMaterials)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<List<String>>() {
                    @Override
                    public void onCompleted() {
                        materialTraceView.dismissProgress();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        materialTraceView.dismissProgress();
                    }

                    @Override
                    public void onNext(List<String> uuids) {
                        // The ids returned by the upload are passed to the view, which handles the
                        // success.
                        materialTraceView.postSuccess(uuids);
                    }
                });
        // Adding the upload to the shared set as well means it is also cancelled along with the
        // presenter's other work.
        subscription.add(syncSub);
    }

    /**
     * 显示加载框
     */
    public void showLoading() {
        materialTraceView.showLoading();
    }

    /**
     * 隐藏加载框
     */
    public void hideLoading() {
        materialTraceView.hideLoading();
    }

    @Override
    public void halfwayStop() {
        // syncSub stays null until the first upload starts; calling unsubscribe on a finished
        // RxJava subscription has no effect.
        if (syncSub != null) {
            syncSub.unsubscribe();
        }
    }
}
