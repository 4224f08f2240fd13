/*
 * Drives the offline-upload screen: it reads how many items are stored offline and uploads them,
 * either all at once or by category, through four use cases. Each action shows the view's loading
 * indicator, runs a use case with an action code, and reacts in the subscriber callbacks. After an
 * upload completes, the count is re-read with getOfflineNum, which shows loading again and hides
 * it when that read ends. setAssociatedView must be called before any action, because the loading,
 * error and render helpers all dereference the view. destroy and halfwayStop both cancel all four
 * use cases.
 */
package net.pelsator.app.phone.modules.offline.presenter;

import javax.inject.Inject;
import javax.inject.Named;

import net.pelsator.app.common.constant.ActionEnums;
import net.pelsator.app.common.constant.ResultEnums;
import net.pelsator.app.common.exception.DefaultErrorBundle;
import net.pelsator.app.common.exception.ErrorMessageFactory;
import net.pelsator.app.common.exception.IErrorBundle;
import net.pelsator.app.domain.businessobject.offline.BoOfflineNum;
import net.pelsator.app.domain.interactor.DefaultSubscriber;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.phone.modules.offline.IOfflineContract;
import net.pelsator.base.global.AppBaseCache;

public class OfflineUploadPresenter implements IOfflineContract.IOfflineUploadPresenter {

    /**
     * Serves both the count read (DATA_READ) and the upload of everything (DATA_UPLOAD); each of
     * the other three handles one category.
     */
    private ParametersUseCase uploadUseCase;
    private ParametersUseCase uploadTopicUseCase;
    private ParametersUseCase uploadViewPortUseCase;
    private ParametersUseCase uploadMaterialUseCase;
    private AppBaseCache appBaseCache;

    private IOfflineContract.IOfflineUploadView offlineUploadView;

    @Inject
    public OfflineUploadPresenter(@Named("modelUseCase") ParametersUseCase uploadUseCase,
                                  @Named("topicUseCase") ParametersUseCase uploadTopicUseCase,
                                  @Named("vpUseCase") ParametersUseCase uploadViewPortUseCase,
                                  @Named("materialUseCase") ParametersUseCase uploadMaterialUseCase,
                                  AppBaseCache appBaseCache) {
        this.uploadUseCase = uploadUseCase;
        this.uploadTopicUseCase = uploadTopicUseCase;
        this.uploadViewPortUseCase = uploadViewPortUseCase;
        this.uploadMaterialUseCase = uploadMaterialUseCase;
        this.appBaseCache = appBaseCache;
    }

    /**
     * Reads the premium flag from the shared cache on every call; nothing is stored here.
     */
    public boolean getPremium() {
        return appBaseCache.isPremium();
    }

    public void getOfflineNum() {
        showLoading();
        uploadUseCase.execute(ActionEnums.DATA_READ, new DefaultSubscriber<BoOfflineNum>() {
            @Override
            public void onCompleted() {
                super.onCompleted();
                hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showErrorMessage(new DefaultErrorBundle(e));
                hideLoading();
            }

            @Override
            public void onNext(BoOfflineNum boOfflineNum) {
                super.onNext(boOfflineNum);
                // A null result is replaced by an empty BoOfflineNum, so the view always gets an
                // object to render.
                if (boOfflineNum != null) {
                    offlineUploadView.renderOfflineNumData(boOfflineNum);
                } else {
                    offlineUploadView.renderOfflineNumData(new BoOfflineNum());
                }
            }
        });

    }

    public void uploadAll() {
        showLoading();
        // Emitted results are ignored; only completion or failure drives the screen.
        uploadUseCase.execute(ActionEnums.DATA_UPLOAD, new DefaultSubscriber<ResultEnums>() {
            @Override
            public void onCompleted() {
                super.onCompleted();
                // No hideLoading here: getOfflineNum shows the indicator again and hides it when
                // its own read ends, so it stays up until the refreshed count arrives.
                getOfflineNum();

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showErrorMessage(new DefaultErrorBundle(e));
                // On failure the error is shown and the count is still re-read, and that read is
                // what ends the loading state.
                getOfflineNum();
            }

            @Override
            public void onNext(ResultEnums resultEnums) {
                super.onNext(resultEnums);
            }
        });
    }


    public void uploadTopics() {
        showLoading();
        uploadTopicUseCase.execute(ActionEnums.DATA_UPLOAD, new DefaultSubscriber<ResultEnums>() {
            @Override
            public void onCompleted() {
                super.onCompleted();
                getOfflineNum();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showErrorMessage(new DefaultErrorBundle(e));
                // A failure here only clears the indicator and does not re-read the count, unlike
                // uploadAll and uploadMaterials.
                hideLoading();
            }

            @Override
            public void onNext(ResultEnums resultEnums) {
                super.onNext(resultEnums);
            }
        });
    }

    public void uploadViewPorts() {
        showLoading();
        uploadViewPortUseCase.execute(ActionEnums.DATA_UPLOAD, new DefaultSubscriber<ResultEnums>() {
            @Override
            public void onCompleted() {
                super.onCompleted();
                getOfflineNum();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showErrorMessage(new DefaultErrorBundle(e));
                hideLoading();
            }

            @Override
            public void onNext(ResultEnums resultEnums) {
                super.onNext(resultEnums);
            }
        });
    }

    public void uploadMaterials() {
        showLoading();
        uploadMaterialUseCase.execute(ActionEnums.DATA_UPLOAD, new DefaultSubscriber<ResultEnums>() {
            @Override
            public void onCompleted() {
                super.onCompleted();
                getOfflineNum();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showErrorMessage(new DefaultErrorBundle(e));
                getOfflineNum();
            }

            @Override
            public void onNext(ResultEnums resultEnums) {
                super.onNext(resultEnums);
            }
        });
    }

    /**
     * Must run before any other call; until then the view field is null and every helper below
     * would throw.
     */
    public void setAssociatedView(IOfflineContract.IOfflineUploadView iOfflineUploadView) {
        this.offlineUploadView = iOfflineUploadView;
    }

    public void showLoading() {
        this.offlineUploadView.showLoading();
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    public void hideLoading() {
        this.offlineUploadView.hideLoading();
    }

    @Override
    public void destroy() {
        // Cancels all four use cases whichever action is running; halfwayStop makes the same four
        // calls.
        uploadUseCase.unsubscribe();
        uploadTopicUseCase.unsubscribe();
        uploadViewPortUseCase.unsubscribe();
        uploadMaterialUseCase.unsubscribe();
    }

    public void showErrorMessage(final IErrorBundle errorBundle) {
        // The message text is built from the view's application context and the exception held in
        // the bundle.
        this.offlineUploadView.showError(ErrorMessageFactory
                .create(this.offlineUploadView.appContext(), errorBundle.getException()));
    }

    /**
     * No hideLoading call is made here, so the indicator state after stopping is left to the
     * caller.
     */
    public void halfwayStop() {
        uploadUseCase.unsubscribe();
        uploadTopicUseCase.unsubscribe();
        uploadViewPortUseCase.unsubscribe();
        uploadMaterialUseCase.unsubscribe();
    }
}
