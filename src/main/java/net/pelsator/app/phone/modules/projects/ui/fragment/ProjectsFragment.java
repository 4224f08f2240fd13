/*
 * Lists projects with pull-to-refresh, a name search in the options menu and a create-project menu
 * entry, and tells the host which project to open. Dagger fills the presenter, adapter and cache.
 * onViewCreated wires the list and the swipe container, then asks the presenter for projects. The
 * replies arrive in renderProjectsList, hideLoadMore and the loading callbacks. allProjectInfo
 * keeps the loaded projects for searching, searchResult holds the current matches, and both are
 * shown by swapping the adapter's list. Host callbacks are taken in onAttach and dropped in
 * onDetach.
 */
package net.pelsator.app.phone.modules.projects.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.common.util.BimMeasureUtils;
import net.pelsator.app.common.util.BimTextUtils;
import net.pelsator.app.domain.businessobject.projects.VoProject;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.di.projects.DaggerProjectsComponent;
import net.pelsator.app.phone.di.projects.ProjectsComponent;
import net.pelsator.app.phone.di.projects.ProjectsModule;
import net.pelsator.app.phone.modules.projects.IProjectContract;
import net.pelsator.app.phone.modules.projects.adapter.ProjectsLayoutManager;
import net.pelsator.app.phone.modules.projects.adapter.ProjectsListAdapter;
import net.pelsator.app.phone.modules.projects.presenter.ProjectsPresenter;
import net.pelsator.app.phone.navigation.ViewNavigator;
import net.pelsator.base.HasComponent;
import net.pelsator.base.global.AppBaseCache;
import net.pelsator.base.view.BaseComponentFragment;
import net.pelsator.base.view.BaseRecyclerViewAdapter;

public class ProjectsFragment extends BaseComponentFragment implements IProjectContract.IProjectsView, HasComponent<ProjectsComponent> {

    @BindView(R.id.rv_projects_frg_projects) RecyclerView rvProjects;
    @BindView(R.id.rf_swipe_container_frg_projects) SwipeRefreshLayout rfSwipeContainer;
    @BindView(R.id.tv_error_frg_projects) TextView tvError;

    @Inject ProjectsPresenter projectsPresenter;
    @Inject ProjectsListAdapter projectsListAdapter;
    @Inject AppBaseCache appBaseCache;
    private ProjectsComponent projectsComponent;
    /**
     * Set in onAttach when the host implements OnItemClickListener. It is handed to the adapter in
     * onViewCreated, so its value at that moment decides whether taps reach the host.
     */
    private BaseRecyclerViewAdapter.OnItemClickListener projectsListListener;
    /**
     * Host callback for opening a project by id; null when the host does not implement
     * OnProjectInListener, or after onDetach.
     */
    private OnProjectInListener onProjectInListener;

    /**
     * Every project loaded so far: the source that doSearch filters, and the list restored when
     * search closes.
     */
    private ArrayList<VoProject> allProjectInfo;
    /**
     * Matches for the last submitted query; cleared and reused rather than reallocated.
     */
    private ArrayList<VoProject> searchResult;
    private SearchView searchView;

    @Override
    protected void initializeInjector() {
        // Builds the component and injects the fields; getComponent returns this component and
        // gives null before this runs.
        projectsComponent = DaggerProjectsComponent.builder()
                .applicationComponent(getApplicationComponent())
                .fragmentModule(getFragmentModule())
                .projectsModule(new ProjectsModule()).build();
        projectsComponent.inject(this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Each listener is optional: a host implementing neither interface leaves both fields
        // null.
        if (activity instanceof BaseRecyclerViewAdapter.OnItemClickListener) {
            projectsListListener = (BaseRecyclerViewAdapter.OnItemClickListener) activity;
        }
        if (activity instanceof OnProjectInListener){
            onProjectInListener = (OnProjectInListener) activity;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created only when null, so a repeated onCreate on the same instance keeps the projects
        // already loaded.
        if (allProjectInfo == null){
            allProjectInfo = new ArrayList<>();
        }
        if (searchResult == null){
            searchResult = new ArrayList<>();
        }
        setHasOptionsMenu(true);
        // Reads the injected presenter, so injection must have run before onCreate.
        setPresenter(projectsPresenter);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createView(inflater, container, R.layout.fragment_projects);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.aty_project_create_search, menu);
        // Takes the first menu item as the search view, so the search entry must stay first in
        // aty_project_create_search.
        MenuItem menuItem = menu.getItem(0);
        searchView = (SearchView) menuItem.getActionView();
        searchView.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides the full list while the search box is open, until a query is submitted or
                // the box closes.
                rvProjects.setVisibility(View.GONE);
            }
        });
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                tvError.setVisibility(View.GONE);
                rvProjects.setVisibility(View.VISIBLE);
                 // When BimTextUtils.isNull reports the query as empty, nothing is filtered, and
                 // returning false leaves the submit to SearchView's default handling.
                 if (!BimTextUtils.isNull(query)){
                     doSearch(query);
                     return true;
                 }
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Clearing the text shows the empty match list, not all projects; the full list
                // only comes back through onClose.
                if (BimTextUtils.isNull(newText)){
                    searchResult.clear();
                    projectsListAdapter.setObjectList(searchResult);
                }
                return false;
            }
        });
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                // Closing search makes the list visible again, restores all projects and empties
                // the match list.
                rvProjects.setVisibility(View.VISIBLE);
                searchResult.clear();
                projectsListAdapter.setObjectList(allProjectInfo);
                return false;
            }
        });
    }

    /**
     * Does a case-sensitive substring match on the project name. Example: with projects named
     * Tower A, Tower B and Bridge, the query Tower yields Tower A and Tower B, while tower yields
     * nothing.
     */
    private void doSearch(String query) {
            searchResult.clear();
            for (VoProject p : allProjectInfo) {
                if (p.getName().contains(query)) {
                    searchResult.add(p);
                }
            }
            projectsListAdapter.setObjectList(searchResult);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case R.id.menu_project_create:
                ViewNavigator.navigateToProjectNewCreateActivity(context());
                break;
            default:
                break;
        }
        // The create item navigates but still falls through to super, so super's return value
        // decides whether the selection counts as handled.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        projectsPresenter.setAssociatedView(this);
        // Starts with an empty list, so nothing is shown before the first reply.
        rvProjects.setLayoutManager(new ProjectsLayoutManager(context()));
        projectsListAdapter.setObjectList(new ArrayList<VoProject>());
        projectsListAdapter.setOnItemClickListener(projectsListListener);
        rvProjects.setAdapter(projectsListAdapter);
        // Sets the spinner's resting position 24dp below the top; false keeps the spinner
        // unscaled.
        rfSwipeContainer.setProgressViewOffset(false, 0, (int) BimMeasureUtils.dp2px(context(), 24));
        // Shows the spinner at once for the first load; hideLoading turns it off.
        rfSwipeContainer.setRefreshing(true);
        rfSwipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh passes true to getProjects, and the first load below passes
                // false.
                projectsPresenter.getProjects(true);
            }
        });
        projectsPresenter.getProjects(false);
    }

    @Override
    public void onStart() {

        super.onStart();
    }

    @Override
    public void onResume() {

        super.onResume();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        projectsListListener = null;
        onProjectInListener = null;
    }

    @Override
    public ProjectsComponent getComponent() {
        return this.projectsComponent;
    }
    /**
     * Shows a page of projects. With items, needClear first empties both the adapter and
     * allProjectInfo; then the page is appended to both the adapter and allProjectInfo.
     * Example: needClear true with three projects leaves three in each.
     * Null or empty input only hides load-more and shows a no-data toast, leaving both lists
     * untouched.
     */
    @Override
    public void renderProjectsList(boolean needClear, boolean isRefress, List<VoProject> voProjectList) {
        if (voProjectList != null && voProjectList.size() > 0) {
            if (needClear) {
                projectsListAdapter.clearData();
                allProjectInfo.clear();
            }
            projectsListAdapter.addData(voProjectList);
            allProjectInfo.addAll(voProjectList);
            // When the adapter holds exactly one project, that project is opened through the host.
            // A missing listener or a null project returns early, which also skips the
            // last-project step below.
            if (projectsListAdapter.getObjectList().size()==1){
                VoProject voProject= voProjectList.get(0);
                if (onProjectInListener==null || voProject==null){
                    return;
                }
                onProjectInListener.initProject(voProject.getId());
            }
        } else { //移除加载更多View
            hideLoadMore();
            showToastMessage(R.string.warn_have_nodata);
        }
        // Runs for both empty and non-empty pages, unless the early return above was taken: a
        // non-refresh call also opens the cached last project id when it is non-empty.
        if (!isRefress){
            String lastProjectId=appBaseCache.getLastProjectId();
            if (!TextUtils.isEmpty(lastProjectId)&&onProjectInListener!=null){
                onProjectInListener.initProject(lastProjectId);
            }
        }
    }

    @Override
    public void hideLoadMore() {
        projectsListAdapter.hideLoadMoreView();
    }


    @Override
    public void showLoading() {
        // Null after the views are unbound, so the call is skipped then; the spinner is only
        // switched on when it is not already refreshing.
        if (rfSwipeContainer != null) {
            if (!rfSwipeContainer.isRefreshing()) {
                rfSwipeContainer.setRefreshing(true);
            }
        }
    }

    @Override
    public void hideLoading() {
        // Same unbound check; the spinner is only switched off when it is refreshing.
        if (rfSwipeContainer != null) {
            if (rfSwipeContainer.isRefreshing()) {
                rfSwipeContainer.setRefreshing(false);
            }
        }
    }

    @Override
    public void showError(@NonNull String message) {
        showToastMessage(message);
    }

    @Override
    public Context context() {
        // Null while detached.
        return getActivity();
    }

    @Override
    public Context appContext() {
        return getActivity().getApplicationContext();
    }




    /**
     * Implemented by the host to open the project with the given id; called from
     * renderProjectsList.
     */
    public interface OnProjectInListener{
        void initProject(String projectId);
    }
}
