/*
 * Shows a vertical list of project message summaries. Tapping an available item opens the matching
 * issue, task, plan or sheet screen. Dagger fills the presenter, adapter and cache in
 * initializeInjector. onViewCreated binds the presenter as this view, starts the host's refresh
 * indicator, wires up the list and asks the presenter for messages. The presenter answers through
 * showMessage and hideLoading, and hideLoading stops the host's refresh through endfreshData.
 */
package net.pelsator.app.phone.modules.projects.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.common.constant.ProjectMessageTypeEnum;
import net.pelsator.app.domain.businessobject.projects.BoProjectMessageItem;
import net.pelsator.app.domain.businessobject.tasks.BoTaskScreen;
import net.pelsator.app.domain.businessobject.topic.BoTopicScreen;
import net.pelsator.app.domain.businessobject.user.BoUserMin;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.di.projects.DaggerProjectMessageComponent;
import net.pelsator.app.phone.di.projects.ProjectMessageComponent;
import net.pelsator.app.phone.di.projects.ProjectMessageModule;
import net.pelsator.app.phone.modules.projects.IProjectContract;
import net.pelsator.app.phone.modules.projects.adapter.ProjectMessagesAdapter;
import net.pelsator.app.phone.modules.projects.presenter.ProjectMessagesPresenter;
import net.pelsator.app.phone.modules.projects.ui.ProjectMainActivity;
import net.pelsator.app.phone.navigation.ViewNavigator;
import net.pelsator.base.global.AppBaseCache;
import net.pelsator.base.view.BaseComponentFragment;
import net.pelsator.base.view.BaseRecyclerViewAdapter;

public class ProjectMessageFragment extends BaseComponentFragment implements IProjectContract.IProjectMessagesView {
    @BindView(R.id.rv_project_messages_frg_project_messages) RecyclerView rvProjectMessages;
    @Inject ProjectMessagesPresenter projectMessagesPresenter;
    @Inject ProjectMessagesAdapter messagesAdapter;
    @Inject AppBaseCache appBaseCache;

    ProjectMessageComponent projectMessageComponent;

    @Override
    protected void initializeInjector() {
        // Builds the component from the application component, the fragment module and a new
        // ProjectMessageModule, then injects the three @Inject fields; they stay null until this
        // runs.
        projectMessageComponent = DaggerProjectMessageComponent.builder()
                .applicationComponent(getApplicationComponent())
                .fragmentModule(getFragmentModule())
                .projectMessageModule(new ProjectMessageModule()).build();
        projectMessageComponent.inject(this);
    }

    /**
     * Public way to re-request messages from outside this fragment; it sends the same request that
     * onViewCreated sends.
     */
    public void refreshData() {
        projectMessagesPresenter.getProjectMessage();
    }

    /**
     * Starts the host's refresh indicator. The cast assumes the host is ProjectMainActivity and
     * throws ClassCastException for any other host; the null check skips the call while detached.
     */
    private void refreshView(){
        if (getActivity()!= null){
            ((ProjectMainActivity) getActivity()).setRefresh();
        }
    }
    /**
     * Counterpart of refreshView, reached through hideLoading; it uses the same host cast and
     * detached check.
     */
    public void endfreshData() {
        if (getActivity() != null) {
            ((ProjectMainActivity) getActivity()).doRefreshEnd();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the injected presenter, so initializeInjector must already have run; otherwise
        // null is registered.
        setPresenter(projectMessagesPresenter);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createView(inflater,container,R.layout.fragment_project_message);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds this fragment as the presenter's view before any request is sent, so the
        // presenter's replies have a target.
        projectMessagesPresenter.setAssociatedView(this);

        refreshView();
        rvProjectMessages.setLayoutManager(new LinearLayoutManager(context(), LinearLayoutManager.VERTICAL, false));
        rvProjectMessages.setAdapter(messagesAdapter);
        // Taps on unavailable items do nothing. The cast assumes the adapter only holds
        // BoProjectMessageItem objects.
        messagesAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onObjectItemClicked(int pos, Object o) {
                BoProjectMessageItem notice = (BoProjectMessageItem) o;
                if (notice.isAvailable()) {
                    moveToMessage(notice.getType());
                }
            }
        });
        // Sent after the adapter is attached, so the list exists when showMessage arrives.
        projectMessagesPresenter.getProjectMessage();
    }

    @Override
    public void onDestroy() {
        // Releases the presenter before the base class tears down.
        projectMessagesPresenter.destroy();
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void showMessage(List<BoProjectMessageItem> boProjectMessageItems) {
        // Replaces the adapter's whole list with the new items instead of appending.
        messagesAdapter.setObjectList(boProjectMessageItems);

    }

    /**
     * Maps a message type to a screen. Issues open the topic list filtered to one creator: the
     * current user, built from the cached id, name, nickname and avatar. Tasks and plans both open
     * the task screen with unfinished set, passing 0 for tasks and 1 for plans. Sheets open the
     * sheet category screen with 1, and any other type does nothing.
     */
    private void moveToMessage(ProjectMessageTypeEnum type){
        switch (type){
            case MESSAGE_ISSUE:
                BoTopicScreen boTopicScreen =new BoTopicScreen();
                BoUserMin creatorsMin=new BoUserMin();
                creatorsMin.setId(appBaseCache.getUserId());
                creatorsMin.setName(appBaseCache.getUserName());
                creatorsMin.setNickname(appBaseCache.getUserNickName());
                creatorsMin.setAvatar(appBaseCache.getUserAvatar());
                ArrayList<BoUserMin> creatorsMinList =new ArrayList<>();
                creatorsMinList.add(creatorsMin);
                boTopicScreen.setCreators(creatorsMinList);
                ViewNavigator.navigateToTopicActivity(context(),boTopicScreen);
                break;
            case MESSAGE_TASK:
                BoTaskScreen boTaskScreen = new BoTaskScreen();
                boTaskScreen.setUnfinished(true);
                ViewNavigator.navigateToTaskActivity(context(), 0, boTaskScreen);
                break;
            case MESSAGE_PLAN:

                BoTaskScreen notaskScreen = new BoTaskScreen();
                notaskScreen.setUnfinished(true);
                ViewNavigator.navigateToTaskActivity(context(), 1, notaskScreen);
                break;
            case MESSAGE_SHEET:
                ViewNavigator.navigateToSheetCategoryActivity(context(), 1);
                break;
            default:
                break;
        }
    }
    /**
     * Left empty; the refresh indicator is started by refreshView in onViewCreated.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        endfreshData();
    }

    @Override
    public Context context() {
        // Null while detached, so navigation and the layout manager need an attached fragment.
        return getActivity();
    }

    @Override
    public Context appContext() {
        return getActivity().getApplicationContext();
    }

    @Override
    public void showError(@NonNull String s) {

    }

}
