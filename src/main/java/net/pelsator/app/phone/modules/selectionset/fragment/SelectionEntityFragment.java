/*
 * Shows the entities of one selection set as a paged list with pull-to-refresh. The selection id
 * arrives in the fragment arguments and is handed to the injected presenter. The presenter loads
 * the first page and further pages, then calls back into renderSelectionEntityInfo and the loading
 * methods. The presenter and adapter come from the hosting SelectionInfoActivity's component, and
 * tapping a row opens that entity by its uuid.
 */
package net.pelsator.app.phone.modules.selectionset.fragment;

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

import net.pelsator.app.domain.businessobject.entity.VoEntity;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.modules.selectionset.ISelectionSetContract;
import net.pelsator.app.phone.modules.selectionset.activity.SelectionInfoActivity;
import net.pelsator.app.phone.modules.selectionset.adapter.SelectionEntityAdapter;
import net.pelsator.app.phone.modules.selectionset.presenter.SelectionEntityPresenter;
import net.pelsator.app.phone.navigation.ViewNavigator;
import net.pelsator.base.view.BaseComponentFragment;
import net.pelsator.base.view.BaseLoadRecyclerViewAdapter;
import net.pelsator.base.view.BaseRecyclerViewAdapter;

public class SelectionEntityFragment extends BaseComponentFragment implements ISelectionSetContract.ISelectionEntityView {

    /**
     * Drives all loading. It is registered with the base class and linked to this view in
     * onViewCreated.
     */
    @Inject
    SelectionEntityPresenter selectionEntityPresenter;
    @Inject
    SelectionEntityAdapter selectionEntityAdapter;

    @BindView(R.id.frag_selectionset_entity_rv)
    RecyclerView fragSelectionsetEntityRv;
    @BindView(R.id.frag_selectionset_entity_swipe)
    SwipeRefreshLayout fragSelectionsetEntitySwipe;

    /**
     * Read from the arguments in onViewCreated; it stays null when no arguments were set.
     */
    private String selectionId;

    /**
     * The id travels in the arguments bundle under SELECTION_SET_ID, the key onViewCreated reads
     * back.
     */
    public static SelectionEntityFragment newInstance(String selectionSetId){
        SelectionEntityFragment selectionEntityFragment = new SelectionEntityFragment();
        Bundle bundle = new Bundle();
        bundle.putString("SELECTION_SET_ID", selectionSetId);
        selectionEntityFragment.setArguments(bundle);
        return selectionEntityFragment;
    }

    @Override
    protected void initializeInjector() {
        // Assumes the host is a SelectionInfoActivity; any other host fails this cast with
        // ClassCastException.
        SelectionInfoActivity activity = (SelectionInfoActivity) getActivity();
        activity.getComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return createView(inflater, container, R.layout.frag_selectionset_entity);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The presenter is linked before the first fetch so that its callbacks reach this view.
        setPresenter(selectionEntityPresenter);
        selectionEntityPresenter.setAssociatedView(this);

        fragSelectionsetEntityRv.setLayoutManager(new LinearLayoutManager(context()));
        fragSelectionsetEntityRv.setAdapter(selectionEntityAdapter);

        if (getArguments() != null) {
            this.selectionId = getArguments().getString("SELECTION_SET_ID");
        }
        // The id must be set before the fetch below, because getSelectionEntityInfos takes no
        // argument and relies on it.
        selectionEntityPresenter.setSelectionId(selectionId);
        selectionEntityPresenter.getSelectionEntityInfos();
        // When the list reaches its footer, the adapter asks the presenter for the next page,
        // whose rows come back through renderSelectionEntityInfo.
        selectionEntityAdapter.setLoadMoreView(R.layout.default_loading);
        selectionEntityAdapter.setOnLoadMoreListener(new BaseLoadRecyclerViewAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                selectionEntityPresenter.getSelectionEntityInfosNextPage();
            }
        });
        selectionEntityAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<VoEntity>() {
            @Override
            public void onObjectItemClicked(int pos, VoEntity boEntityBaseInfo) {
                // Passes an empty string as the first argument; the tapped entity's uuid
                // identifies what to open.
                ViewNavigator.navigateToEntityActivity(context(), "", boEntityBaseInfo.getUuid());
            }
        });
        // Pull-to-refresh reruns the same first-page fetch used on start.
        fragSelectionsetEntitySwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                selectionEntityPresenter.getSelectionEntityInfos();
            }
        });
    }


    @Override
    public void renderSelectionEntityInfo(boolean needClear, List<VoEntity> boEntityBaseInfos) {
        // needClear drops the existing rows first; otherwise rows are appended. A null or empty
        // list adds nothing and, being past the last page, hides the load-more footer.
        if (needClear){
            selectionEntityAdapter.clearData();
        }
        if (null != boEntityBaseInfos && boEntityBaseInfos.size()>0){
            selectionEntityAdapter.addData(boEntityBaseInfos);
        } else {
            selectionEntityAdapter.hideLoadMoreView();
        }
    }

    @Override
    public void showLoading() {
        // showLoading and hideLoading drive the swipe layout's spinner, for both refreshes and the
        // initial load.
        fragSelectionsetEntitySwipe.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        fragSelectionsetEntitySwipe.setRefreshing(false);
    }

    @Override
    public Context context() {
        // Returns the host activity, which is null while the fragment is detached.
        return getActivity();
    }

    @Override
    public Context appContext() {
        return getActivity().getApplicationContext();
    }

    @Override
    public void showError(@NonNull String message) {

    }



}
