/*
 * Sends a map of fields to create a project and reports the outcome to the attached view as a
 * ResultEnums. Loading is shown before the request and hidden on completion or error. The view
 * must be attached before createProject. After destroy clears mView, the callbacks skip the view.
 */
package net.pelsator.app.phone.modules.projects.presenter;

import java.util.Map;

import javax.inject.Inject;

import net.pelsator.app.common.constant.ActionEnums;
import net.pelsator.app.common.constant.ResultEnums;
import net.pelsator.app.domain.interactor.DefaultSubscriber;
import net.pelsator.app.domain.interactor.projects.ProjectsUseCase;
import net.pelsator.app.phone.modules.projects.IProjectContract;

public class ProjectCreatePresenter implements IProjectContract.IProjectCreatePresenter {

    private IProjectContract.IProjectCreateView mView;
    private ProjectsUseCase projectsUseCase;

    @Inject
    public ProjectCreatePresenter(ProjectsUseCase projectsUseCase) {
        this.projectsUseCase=projectsUseCase;
    }

    public void setAssociatedView(IProjectContract.IProjectCreateView view) {
        mView = view;
    }

    public void createProject(Map<String, String> params) {
        showLoading();
        // The parameters are set on the use case before execute runs with DATA_CREATE, so the
        // request carries this map.
        projectsUseCase.setParameters(params).execute(ActionEnums.DATA_CREATE, new DefaultSubscriber<ResultEnums>() {
            @Override
            public void onCompleted() {
                super.onCompleted();
                hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                // A failed request is reported as ResultEnums.FAILED, so the view gets a result
                // through showCreateCase on both the success and error paths.
                hideLoading();
                if (mView != null) {
                    mView.showCreateCase(ResultEnums.FAILED);
                }
            }

            @Override
            public void onNext(ResultEnums resultEnums) {
                if (mView != null) {
                    mView.showCreateCase(resultEnums);
                }
            }
        });
    }

    @Override
    public void resume() {

    }



    @Override
    public void pause() {

    }

    /**
     * The view is dropped here, so a create still running does not call mView after the screen is
     * gone.
     */
    @Override
    public void destroy() {
        mView = null;
    }

    public void showLoading() {
        mView.showLoading();
    }

    public void hideLoading() {
        // Callbacks can arrive after destroy has set mView to null, so hideLoading checks for null
        // first.
        if (mView != null) {
            mView.hideLoading();
        }
    }
}
