/*
 * Loads the project list through a parameterized use case and hands each result to the attached
 * view. getProjects resets paging to the first page, records it in a shared query map and calls
 * doGetProjects. doGetProjects configures the use case with that map and the refresh flag, then
 * subscribes for a DATA_READ action. onNext forwards the list to the view; completion and error
 * both hide loading, and errors also stop the load-more indicator. setAssociatedView must come
 * before getProjects, and destroy() unsubscribes and drops the view.
 */
package net.pelsator.app.phone.modules.projects.presenter;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;
import javax.inject.Named;

import net.pelsator.app.common.constant.ActionEnums;
import net.pelsator.app.common.exception.DefaultErrorBundle;
import net.pelsator.app.common.exception.ErrorMessageFactory;
import net.pelsator.app.common.exception.IErrorBundle;
import net.pelsator.app.domain.businessobject.projects.VoProject;
import net.pelsator.app.domain.interactor.DefaultSubscriber;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.phone.modules.projects.IProjectContract;

/**
 * @desc Projects presenter, to load projects data
 */

public class ProjectsPresenter implements IProjectContract.IProjectsPresenter<IProjectContract.IProjectsView> {

    private IProjectContract.IProjectsView projectsView;
    private final ParametersUseCase projectsUseCase;
    /**
     * Page index sent to the use case as a string; getProjects resets it to 0 each time.
     */
    private int nowPage = 0;
    /**
     * Query parameters, created on first use and kept across calls, so keys put earlier stay in
     * place; ConcurrentHashMap rejects null keys and values, so everything put here must be
     * non-null.
     */
    private Map queryMap;

    @Inject
    public ProjectsPresenter(final @Named ParametersUseCase projectsUseCase) {
        this.projectsUseCase = projectsUseCase;
    }

    public void setAssociatedView(IProjectContract.IProjectsView view) {
        this.projectsView = view;
    }


    public void getProjects(boolean isRefresh) {
        showLoading();
        if (queryMap == null) {
            queryMap = new ConcurrentHashMap();
        }
        // A refresh always restarts at page 0: after paging, the "PAGINATION_PAGE" entry becomes
        // "0" again and needClear=true tells the view to drop its existing rows.
        nowPage = 0;
        queryMap.put("PAGINATION_PAGE", String.valueOf(nowPage));
        doGetProjects(true, isRefresh);
    }

    /**
     * The same queryMap instance is handed to the use case, so later changes to the map are seen
     * by any pending read that still holds it.
     */
    private void doGetProjects(final boolean needClear, final boolean isRefresh) {
        projectsUseCase.setParameters(queryMap).setRefresh(isRefresh).execute(ActionEnums.DATA_READ, new DefaultSubscriber<List<VoProject>>() {
            @Override
            public void onCompleted() {
                hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                // On failure the load-more indicator is stopped too, because in Rx onCompleted
                // does not follow onError.
                projectsView.hideLoadMore();
                hideLoading();
                showErrorMessage(new DefaultErrorBundle(e));
            }

            @Override
            public void onNext(List<VoProject> voProjectList) {
                renderProjectsList(needClear, isRefresh, voProjectList);
            }
        });
    }



    /**
     * 渲染项目列表
     * @param needClear 清除原有数据
     * @param projectInfoVos List<ProjectInfoVo>
     */
    private void renderProjectsList(boolean needClear, boolean isRefresh, List projectInfoVos) {
        projectsView.renderProjectsList(needClear, isRefresh, projectInfoVos);
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }

    /**
     * Unsubscribing first stops pending callbacks; after the view is nulled, any view call from
     * this presenter would throw NullPointerException.
     */
    @Override
    public void destroy() {
        projectsUseCase.unsubscribe();
        projectsView = null;
    }

    /**
     * Turns the bundled exception into user-facing text using the view's application context; the
     * bundle and the view must both be non-null here.
     */
    public void showErrorMessage(IErrorBundle errorBundle) {
        String errorMessage = ErrorMessageFactory.create(projectsView.appContext(),
                errorBundle.getException());
        projectsView.showError(errorMessage);
    }

    public void showLoading() {
        projectsView.showLoading();
    }

    public void hideLoading() {
        projectsView.hideLoading();
    }
}
