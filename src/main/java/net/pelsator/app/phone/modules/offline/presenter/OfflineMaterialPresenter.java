/*
 * Loads and uploads offline materials for one view. getOfflineMaterial fetches updated materials
 * from MaterialManager and renders them, while uploadAll posts them, passes the returned text to
 * postSuccess and then reloads. Both run on an I/O thread and deliver on the main thread, and each
 * request joins the inherited subscription container. Every callback goes through
 * offlineMaterialView, so setAssociatedView must run before any load. halfwayStop and destroy both
 * clear the container and unsubscribe the use case.
 */
package net.pelsator.app.phone.modules.offline.presenter;

import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.common.exception.DefaultErrorBundle;
import net.pelsator.app.common.exception.ErrorMessageFactory;
import net.pelsator.app.common.exception.IErrorBundle;
import net.pelsator.app.data.manager.material.MaterialManager;
import net.pelsator.app.domain.businessobject.material.BoMaterial;
import net.pelsator.app.domain.businessobject.material.VoMaterial;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.offline.upload.OfflineMaterialUseCase;
import net.pelsator.app.phone.modules.offline.IOfflineContract;
import net.pelsator.base.view.BasePresenter;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OfflineMaterialPresenter extends BasePresenter<IOfflineContract.IOfflineMaterialView> implements IOfflineContract.IOfflineMaterialPresenter {

    /**
     * Package-private so DeleteMaterialSubscriber can call deleteSuccess on it; null until
     * setAssociatedView.
     */
    IOfflineContract.IOfflineMaterialView offlineMaterialView;
    /**
     * Overwritten by BoMaterialListSubscriber.onNext with the latest list it receives.
     */
    List<BoMaterial> boMaterialList;

    private OfflineMaterialUseCase offlineMaterialUseCase;
    private MaterialManager materialManager;

    @Inject
    public OfflineMaterialPresenter(ParametersUseCase offlineMaterialUseCase, MaterialManager materialManager) {

        // The injected use case must be an OfflineMaterialUseCase, or this cast throws
        // ClassCastException at construction.
        this.offlineMaterialUseCase = (OfflineMaterialUseCase) offlineMaterialUseCase;
        this.materialManager = materialManager;
    }

    public void getOfflineMaterial() {
        showLoading();
        // Adding to the container lets halfwayStop and destroy cancel the request if the screen
        // stops waiting.
        subscription.add(materialManager.getUpdatedMaterials()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Subscriber<List<VoMaterial>>() {
            @Override
            public void onCompleted() {
                hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorMessage(new DefaultErrorBundle(e));
                hideLoading();

            }

            @Override
            public void onNext(List<VoMaterial> voMaterials) {
                // The view receives each list as delivered, on the main thread because of
                // observeOn.
                offlineMaterialView.renderOfflineMaterials(voMaterials);
            }
        }));
    }

    public void uploadAll(List<VoMaterial> voMaterials) {
        showLoading();
        subscription.add(materialManager.postUpatedMaterials()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Subscriber<String>() {
            @Override
            public void onCompleted() {
                hideLoading();
                // Reloads the list after a finished upload; showLoading runs again right after the
                // hide above.
                getOfflineMaterial();
            }

            @Override
            public void onError(Throwable e) {
                showErrorMessage(new DefaultErrorBundle(e));
                hideLoading();
            }

            @Override
            public void onNext(String s) {
                offlineMaterialView.postSuccess(s);
            }
        }));
    }

    public void setAssociatedView(IOfflineContract.IOfflineMaterialView iOfflineMaterialView) {
        this.offlineMaterialView = iOfflineMaterialView;

    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    public void showLoading() {
        offlineMaterialView.showLoading();
    }

    public void hideLoading() {
        offlineMaterialView.hideLoading();
    }

    @Override
    public void destroy() {
        // The use case and the subscription container are both released here.
        subscription.clear();
        offlineMaterialUseCase.unsubscribe();
    }

    public void showErrorMessage(IErrorBundle errorBundle) {
        // The message text comes from the view's app context and the wrapped exception.
        offlineMaterialView.showError(ErrorMessageFactory.create(offlineMaterialView.appContext(), errorBundle.getException()));
    }

    public void halfwayStop() {

        subscription.clear();
        offlineMaterialUseCase.unsubscribe();

    }

}
