/*
 * Shows the property list of one selection set, with pull-to-refresh. The id comes from the
 * fragment arguments, and only when it is non-empty does the injected presenter fetch the set's
 * info. Results come back through renderSelectionSetInfo into the adapter. Injection goes through
 * the hosting SelectionInfoActivity's component, and the loading callbacks drive the swipe
 * layout's spinner.
 */
package net.pelsator.app.phone.modules.selectionset.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.domain.businessobject.selectionset.BoSetProperty;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.modules.selectionset.ISelectionSetContract;
import net.pelsator.app.phone.modules.selectionset.activity.SelectionInfoActivity;
import net.pelsator.app.phone.modules.selectionset.adapter.SelectionProptiesAdapter;
import net.pelsator.app.phone.modules.selectionset.presenter.SelectionProptiesPresenter;
import net.pelsator.base.view.BaseComponentFragment;

public class SelectionProptiesFragment extends BaseComponentFragment implements ISelectionSetContract.ISelectionProptiesView{

    @Inject
    SelectionProptiesPresenter selectionProptiesPresenter;
    @Inject
    SelectionProptiesAdapter selectionProptiesAdapter;

    @BindView(R.id.frag_selectionset_info_rv)
    RecyclerView fragSelectionsetInfoRv;

    @BindView(R.id.frag_selectionset_info_swipe)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * A null or empty value means no fetch is made, either on start or on refresh.
     */
    private String selectionId;

    /**
     * Stored under the same SELECTION_SET_ID key that onViewCreated reads.
     */
    public static SelectionProptiesFragment newInstance(String selectionSetId){
        SelectionProptiesFragment selectionProptiesFragment = new SelectionProptiesFragment();
        Bundle bundle = new Bundle();
        bundle.putString("SELECTION_SET_ID", selectionSetId);
        selectionProptiesFragment.setArguments(bundle);
        return selectionProptiesFragment;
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
        return createView(inflater, container, R.layout.frag_selectionset_prop);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Linked before the first fetch so that results can be rendered here.
        setPresenter(selectionProptiesPresenter);
        selectionProptiesPresenter.setAssociatedView(this);

        fragSelectionsetInfoRv.setLayoutManager(new LinearLayoutManager(context()));
        fragSelectionsetInfoRv.setAdapter(selectionProptiesAdapter);
        // Adds a vertical divider between property rows.
        fragSelectionsetInfoRv.addItemDecoration(new DividerItemDecoration(context(), DividerItemDecoration.VERTICAL));

        if (getArguments() != null) {
            selectionId = getArguments().getString("SELECTION_SET_ID");
        }
        // TextUtils.isEmpty treats null and empty alike, so without an id nothing is requested.
        if (!TextUtils.isEmpty(selectionId))
            selectionProptiesPresenter.getSelectionSetInfo(selectionId);

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Without an id, the spinner the pull gesture started is turned off at once, since
                // no fetch would end it.
                if (!TextUtils.isEmpty(selectionId))
                    selectionProptiesPresenter.getSelectionSetInfo(selectionId);
                else hideLoading();
            }
        });
    }

    @Override
    public void renderSelectionSetInfo(List<BoSetProperty> boSelectionSetInfos) {
        // A null or empty result leaves the current rows in place. Otherwise the whole list goes
        // to setObjectList, and there is no append path as in the entity page.
        if (null!=boSelectionSetInfos && boSelectionSetInfos.size()>0){
            selectionProptiesAdapter.setObjectList(boSelectionSetInfos);
        }
    }

    @Override
    public void showLoading() {
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public Context context() {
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
