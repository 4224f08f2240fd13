/*
 * Shows a pull-to-refresh, load-more list of topics and forwards user actions to a
 * TopicListPresenter. The presenter calls back through the ITopicListView methods to fill the
 * adapter, toggle the spinner, report errors and update the host's title counts. The factories put
 * either a list type or a code type and value into the arguments, and onCreate turns these into
 * the presenter's topic state. onViewCreated attaches the view, applies any filter from a
 * TopicActivity host and starts the first load, while onScreen reloads with a new filter. The
 * fragment is retained across activity re-creation.
 */
package net.pelsator.app.phone.modules.topic.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.domain.businessobject.topic.BoTopicInfo;
import net.pelsator.app.domain.businessobject.topic.BoTopicNum;
import net.pelsator.app.domain.businessobject.topic.BoTopicScreen;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.di.topic.DaggerTopicComponent;
import net.pelsator.app.phone.di.topic.TopicComponent;
import net.pelsator.app.phone.di.topic.TopicModule;
import net.pelsator.app.phone.modules.topic.ITopicContract;
import net.pelsator.app.phone.modules.topic.adapter.TopicListAdapter;
import net.pelsator.app.phone.modules.topic.presenter.TopicListPresenter;
import net.pelsator.app.phone.modules.topic.ui.activity.TopicActivity;
import net.pelsator.app.phone.navigation.ViewNavigator;
import net.pelsator.base.global.AppBaseCache;
import net.pelsator.base.view.BaseComponentFragment;
import net.pelsator.base.view.BaseLoadRecyclerViewAdapter;
import net.pelsator.base.view.BaseRecyclerViewAdapter;

public class TopicListFragment extends BaseComponentFragment implements  ITopicContract.ITopicListView {



    @BindView(R.id.rv_frg_topiclist)
    RecyclerView rvFrgTopiclist;
    @BindView(R.id.rf_swipe_container_frg_topiclist)
    SwipeRefreshLayout rfSwipeContainer;
    @Inject
    TopicListAdapter topicListAdapter;
    @Inject
    TopicListPresenter topicListPresenter;

    @Inject
    AppBaseCache appBaseCache;

    private TopicComponent topicComponent;
    /**
     * Set only when the host activity implements the listener, so item clicks are forwarded to the
     * host only in that case.
     */
    private BaseRecyclerViewAdapter.OnItemClickListener onItemClickListener;

    /**
     * Only the list-type key is set, so onCreate reads code type 0 and a null code value; for
     * example, newInstance(2) leads to setTopicState(2, 0, null).
     */
    public static TopicListFragment newInstance(int position){
        TopicListFragment topicListFragment=new TopicListFragment();
        Bundle bundle=new Bundle();
        bundle.putInt("keky_topic_list_type",position);
        topicListFragment.setArguments(bundle);
        return  topicListFragment;
    }

    /**
     * The list-type key is left out, so onCreate reads type 0; for example, newInstance(3, "x")
     * leads to setTopicState(0, 3, "x").
     */
    public static TopicListFragment newInstance(int codeType, String code){
        TopicListFragment topicListFragment=new TopicListFragment();
        Bundle bundle=new Bundle();
        bundle.putInt("KEKY_TOPIC_LIST_CODE_TYPE",codeType);
        bundle.putString("KEKY_TOPIC_LIST_CODE_VALUE",code);
        topicListFragment.setArguments(bundle);
        return  topicListFragment;
    }

    public TopicListFragment() {
       setRetainInstance(true);
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof BaseRecyclerViewAdapter.OnItemClickListener) {
            onItemClickListener = (BaseRecyclerViewAdapter.OnItemClickListener) activity;
        }
    }

    @Override
    protected void initializeInjector() {
        // inject(this) fills the @Inject fields, and it must have run before onCreate dereferences
        // topicListPresenter.
        topicComponent = DaggerTopicComponent.builder()
                .applicationComponent(getApplicationComponent())
                .fragmentModule(getFragmentModule())
                .topicModule(new TopicModule())
                .build();
        topicComponent.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPresenter(topicListPresenter);

        // When arguments exist, missing keys fall back to 0 for the ints and null for the string.
        // With no arguments at all, the code type is -1 instead of 0.
        if(getArguments()!=null){
            topicListPresenter.setTopicState(getArguments().getInt("keky_topic_list_type",0),getArguments().getInt("KEKY_TOPIC_LIST_CODE_TYPE",0),
                    getArguments().getString("KEKY_TOPIC_LIST_CODE_VALUE"));
        }else{
            topicListPresenter.setTopicState(0, -1, null);
        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = createView(inflater,container,R.layout.fragment_topic_list);
        // A click first forwards to the host listener, then opens the detail screen by topic id
        // and tells the presenter the topic was read. It then sets the item's status to 2 locally,
        // so the redraw shows the change without reloading.
        topicListAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<BoTopicInfo>() {
            @Override
            public void onObjectItemClicked(int pos, BoTopicInfo object) {
                if (onItemClickListener != null) {
                    onItemClickListener.onObjectItemClicked(pos, object);
                }
                ViewNavigator.navigateToTopicDetailActivity(getActivity(),object.getTopicId());
                topicListPresenter.readTopic(object);
                object.setStatus(2);
                topicListAdapter.notifyDataSetChanged();
            }
        });
        topicListAdapter.setLoadMoreView(R.layout.default_loading);
        topicListAdapter.setOnLoadMoreListener(new BaseLoadRecyclerViewAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                topicListPresenter.loadNextPage();
            }
        });
        // rvFrgTopiclist is used right after createView, so that call must already have bound the
        // layout's views.
        rvFrgTopiclist.setLayoutManager(new LinearLayoutManager(context()));
        rvFrgTopiclist.setAdapter(topicListAdapter);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view is attached before the first getTopicList call below, which may call back into
        // it.
        topicListPresenter.setAssociatedView(this);
        rfSwipeContainer.setRefreshing(true);
        rfSwipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                topicListPresenter.getTopicList(true);
            }
        });
        // A filter held by a TopicActivity host is applied before the first load, so the initial
        // list already uses it. A null filter leaves the presenter unchanged.
        if (getActivity() instanceof TopicActivity) {
           BoTopicScreen topicScreen=((TopicActivity)getActivity()).getTopicScreen();
            if(topicScreen!=null){
                topicListPresenter.setTopicScreen(topicScreen);
            }
        }
        // The initial load passes false, while pull-to-refresh and onScreen pass true.
        topicListPresenter.getTopicList(false);
    }

    /**
     * The cast assumes the host is a TopicActivity and throws ClassCastException otherwise.
     */
    @Override
    public void renderTopicListSize(BoTopicNum boTopicNum) {
       ((TopicActivity)getActivity()).chageTitle(boTopicNum.getUnfinished(),boTopicNum.getFinished(),boTopicNum.getDelay());
    }

    @Override
    public void onStart() {
        // The presenter is started here and stopped in onDestroy.
        topicListPresenter.start();
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        topicListPresenter.stop();
        super.onDestroy();
    }

    @Override
    public void renderTopicList(boolean needClear, List<BoTopicInfo> boTopicInfos) {
        if(needClear){
            topicListAdapter.clearData();
        }
        topicListAdapter.addData(boTopicInfos);
    }

    @Override
    public void hideLoadMore() {
        topicListAdapter.hideLoadMoreView();
    }

    @Override
    public void showLoading() {
        // The spinner change is posted to the view's message queue. The field is checked again
        // inside the runnable because unbinding can set it to null between the post and the run.
        if(rfSwipeContainer!=null){
            rfSwipeContainer.post(new Runnable() {
                @Override
                public void run() {
                    if(rfSwipeContainer!=null)
                        rfSwipeContainer.setRefreshing(true);
                }
            });
        }
    }

    @Override
    public void hideLoading() {
        if(rfSwipeContainer!=null){
            rfSwipeContainer.post(new Runnable() {
                @Override
                public void run() {
                    if(rfSwipeContainer!=null)
                        rfSwipeContainer.setRefreshing(false);
                }
            });
        }
    }

    @Override
    public Context context() {
        // Returns null while the fragment is not attached to an activity.
        return getActivity();
    }

    @Override
    public Context appContext() {
        return getActivity().getApplicationContext();
    }

    @Override
    public void showError(@NonNull String message) {

        // The spinner is stopped the same way as in hideLoading, and then the message is shown as
        // a toast.
        if(rfSwipeContainer!=null){
            rfSwipeContainer.post(new Runnable() {
                @Override
                public void run() {
                    if(rfSwipeContainer!=null)
                        rfSwipeContainer.setRefreshing(false);
                }
            });
        }
        showToastMessage(message);
    }

    public void onScreen(BoTopicScreen topicScreen){
        // The null check covers calls made before injection has run.
        if(topicListPresenter!=null){
            topicListPresenter.setTopicScreen(topicScreen);
            topicListPresenter.getTopicList(true);
        }
    }
}
