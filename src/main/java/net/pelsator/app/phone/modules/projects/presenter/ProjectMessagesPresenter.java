/*
 * Fetches the project's message list through a use case and pushes the results to an attached
 * view. setAssociatedView must be called before getProjectMessage, because every subscriber
 * callback dereferences the view field. Results arrive through onNext, and loading is hidden on
 * both completion and error. destroy() unsubscribes the use case so no callback reaches the view
 * after teardown.
 */
package net.pelsator.app.phone.modules.projects.presenter;

import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.common.exception.DefaultErrorBundle;
import net.pelsator.app.common.exception.IErrorBundle;
import net.pelsator.app.domain.businessobject.projects.BoProjectMessageItem;
import net.pelsator.app.domain.interactor.DefaultSubscriber;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.phone.modules.projects.IProjectContract;

/**
 * @desc Project messages presenter, to control messages of project view.
 */

public class ProjectMessagesPresenter implements IProjectContract.IProjectMessagesPresenter {

    private IProjectContract.IProjectMessagesView projectMessagesView;
    private ParametersUseCase projectMessagesUseCase;

    @Inject
    public ProjectMessagesPresenter(ParametersUseCase projectMessagesUseCase) {
        this.projectMessagesUseCase = projectMessagesUseCase;
    }

    public void getProjectMessage() {
        projectMessagesUseCase.execute(new DefaultSubscriber<List<BoProjectMessageItem>>() {
            @Override
            public void onCompleted() {
                super.onCompleted();
                // Loading is hidden here and in onError, so the indicator goes away whichever way
                // the stream ends.
                projectMessagesView.hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                // The error text is shown before loading is hidden; the base onError is not called
                // on this path.
                showErrorMessage(new DefaultErrorBundle(e));
                projectMessagesView.hideLoading();
            }

            @Override
            public void onNext(List<BoProjectMessageItem> boProjectMessageItems) {
                projectMessagesView.showMessage(boProjectMessageItems);
            }
        });
    }


    public void setAssociatedView(IProjectContract.IProjectMessagesView projectMessagesView) {
        this.projectMessagesView = projectMessagesView;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        projectMessagesUseCase.unsubscribe();
    }

    /**
     * A null bundle is ignored; otherwise only its message text reaches the view.
     */
    public void showErrorMessage(IErrorBundle errorBundle) {
        if (errorBundle != null) {
            projectMessagesView.showError(errorBundle.getErrorMessage());
        }
    }
}
