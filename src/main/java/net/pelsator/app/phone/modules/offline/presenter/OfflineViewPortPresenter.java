/*
 * Drives the offline view-port list: it loads stored view ports, deletes one by id and uploads all
 * of them, all through a single ParametersUseCase that is told which action to run. Each call
 * shows the view's loading indicator, and the subscriber callbacks render results, report errors
 * and hide it again. After a completed upload the list is loaded again, so the view shows what
 * remains. setAssociatedView must be called first, because the helpers dereference the view.
 */
package net.pelsator.app.phone.modules.offline.presenter;

import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.common.constant.ActionEnums;
import net.pelsator.app.common.constant.ResultEnums;
import net.pelsator.app.common.exception.DefaultErrorBundle;
import net.pelsator.app.common.exception.ErrorMessageFactory;
import net.pelsator.app.common.exception.IErrorBundle;
import net.pelsator.app.domain.businessobject.models.BoViewPort;
import net.pelsator.app.domain.interactor.DefaultSubscriber;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.phone.modules.offline.IOfflineContract;

public class OfflineViewPortPresenter implements IOfflineContract.IOfflineViewPortPresenter {
    private ParametersUseCase offlineViewPortUseCase;
    private IOfflineContract.IOfflineViewPortView offlineViewPortView;

    @Inject
    public OfflineViewPortPresenter(ParametersUseCase offlineViewPortUseCase) {
        this.offlineViewPortUseCase = offlineViewPortUseCase;
    }

    public void getOfflineViewPort() {
        showLoading();
        offlineViewPortUseCase.execute(ActionEnums.DATA_READ, new DefaultSubscriber<List<BoViewPort>>() {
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
            public void onNext(List<BoViewPort> boViewPortList) {
                super.onNext(boViewPortList);
                // The list is passed on as received, with no replacement for a null value.
                offlineViewPortView.renderOfflineViewPorts(boViewPortList);
            }
        });
    }

    /**
     * pos is used only to tell the view which row to remove once the delete succeeds.
     */
    public void deleteOfflineViewPort(final int pos, BoViewPort boViewPort) {
        // A null view port does nothing at all, not even showing the loading indicator.
        if (boViewPort != null) {
            showLoading();
            // The id is set as the use case's parameter before execute; this is the same use case
            // object used for reading and uploading.
            offlineViewPortUseCase.setParameObject(boViewPort.getId())
                    .execute(ActionEnums.DATA_DELETE, new DefaultSubscriber<ResultEnums>() {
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
                        public void onNext(ResultEnums resultEnums) {
                            super.onNext(resultEnums);
                            // Only SUCCESS removes the row; any other result ends with the
                            // indicator hidden and the list unchanged.
                            if (resultEnums == ResultEnums.SUCCESS) {
                                offlineViewPortView.deleteSuccess(pos);
                            }
                        }
                    });

        }
    }

    public void uploadAll() {
        showLoading();
        offlineViewPortUseCase.execute(ActionEnums.DATA_UPLOAD, new DefaultSubscriber<ResultEnums>() {
            @Override
            public void onCompleted() {
                super.onCompleted();
                // The indicator is hidden and then shown again at once by getOfflineViewPort,
                // which keeps it up until the reloaded list arrives.
                hideLoading();
                getOfflineViewPort();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showErrorMessage(new DefaultErrorBundle(e));
                // After a failed upload the list is not reloaded.
                hideLoading();
            }

            @Override
            public void onNext(ResultEnums resultEnums) {
                super.onNext(resultEnums);
            }
        });
    }

    public void setAssociatedView(IOfflineContract.IOfflineViewPortView iOfflineViewPortView) {
        this.offlineViewPortView = iOfflineViewPortView;
    }

    public void showLoading() {
        this.offlineViewPortView.showLoading();
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    public void hideLoading() {
        this.offlineViewPortView.hideLoading();
    }

    @Override
    public void destroy() {
        offlineViewPortUseCase.unsubscribe();
    }

    public void showErrorMessage(final IErrorBundle errorBundle) {
        this.offlineViewPortView.showError(ErrorMessageFactory
                .create(this.offlineViewPortView.appContext(), errorBundle.getException()));
    }

    /**
     * Makes the same single unsubscribe as destroy, cancelling whichever load, delete or upload is
     * in flight.
     */
    public void halfwayStop() {
        offlineViewPortUseCase.unsubscribe();
    }
}
