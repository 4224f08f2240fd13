/*
 * Shows the trace states for the chosen material templates and returns the one the user taps. The
 * arguments bundle supplies the template ids, the current state and the preselected state.
 * onViewCreated reads them, attaches this view to the presenter and asks it to load. The presenter
 * answers through showLoading, hideLoading and showTraceState, and showTraceState feeds the
 * adapter. Tapping a selectable row puts the state in the result intent under "SELECT_STATE" with
 * RESULT_OK and finishes the host activity, which is the extra VolumeSettingFragment reads back
 * for its request 999.
 */
package net.pelsator.app.phone.modules.material.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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

import net.pelsator.app.domain.businessobject.material.VoTemplateState;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.di.material.DaggerMaterialComponent;
import net.pelsator.app.phone.di.material.MaterialComponent;
import net.pelsator.app.phone.di.material.MaterialModule;
import net.pelsator.app.phone.modules.material.IMaterialContract;
import net.pelsator.app.phone.modules.material.adapter.MaterialTraceStateAdapter;
import net.pelsator.app.phone.modules.material.presenter.MaterialTraceStatePresenter;
import net.pelsator.base.view.BaseComponentFragment;
import net.pelsator.base.view.BaseRecyclerViewAdapter;

public class MaterialTraceSettingFragment extends BaseComponentFragment implements IMaterialContract.IMaterialTraceStateListView {

    /**
     * Set by initializeInjector through the member injector. onViewCreated dereferences both
     * injected fields, so injection has to happen before the view is set up.
     */
    @Inject
    MaterialTraceStatePresenter mMaterialTraceStatePresenter;
    @Inject
    MaterialTraceStateAdapter mMaterialTraceStateAdapter;

    private MaterialComponent materialComponent;

    @BindView(R.id.fragment_material_trace_state_swipe)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.fragment_material_trace_state_recycler)
    RecyclerView mRecyclerView;

    /**
     * Filled only from the arguments. All three stay null when there is no arguments bundle, and
     * then a load request only stops the refresh indicator.
     */
    private List<String> templateIds;
    private String currentState;
    private String selectedstate;

    /**
     * Builds the material component from the application and fragment components, then injects the
     * presenter and adapter into this fragment.
     */
    @Override protected void initializeInjector() {
        materialComponent = DaggerMaterialComponent.builder()
                .applicationComponent(getApplicationComponent()).fragmentModule(getFragmentModule())
                .materialModule(new MaterialModule())
                .build();
        materialComponent.inject(this);
    }

    /**
     * The bundle should carry "SELECT_MATERIAL_TRACES_IDS" as a string array list and "NOW_STATE"
     * and "SELECT_STATE" as strings. Any missing key leaves the matching field null.
     */
    public static MaterialTraceSettingFragment newInstance(Bundle bundle) {
        MaterialTraceSettingFragment fragment = new MaterialTraceSettingFragment();
        fragment.setArguments(bundle);

        return fragment;
    }


    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            Bundle savedInstanceState) {
        return createView(inflater, container, R.layout.fragment_trace_state_list);
    }


    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getArguments() != null) {
            templateIds = getArguments().getStringArrayList("SELECT_MATERIAL_TRACES_IDS");
            currentState = getArguments().getString("NOW_STATE");
            selectedstate = getArguments().getString("SELECT_STATE");
        }

        // The view must be attached before getTraceStateList runs, because the presenter reports
        // progress and results back through this view.
        mMaterialTraceStatePresenter.setAssociatedView(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary,
                R.color.colorPrimary, R.color.colorPrimary);
        // Pull-to-refresh repeats the same load with the same argument values.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override public void onRefresh() {
                getTraceStateList();
            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mMaterialTraceStateAdapter);
        mMaterialTraceStateAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<VoTemplateState>() {
            @Override public void onObjectItemClicked(int pos, VoTemplateState voTemplateState) {
                // Taps on rows that are not selectable are ignored, so no result is set and the
                // screen stays open.
                if(voTemplateState.isSelectable()) {
                    mMaterialTraceStateAdapter.setSelected(voTemplateState);
                    Intent intent = new Intent();

                    // The state travels as a parcelable extra, and the caller reads it with
                    // getParcelableExtra under the same key.
                    intent.putExtra("SELECT_STATE", voTemplateState);
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();
                }
            }
        });

        getTraceStateList();
    }

    /**
     * Chooses the presenter call by how many template ids there are. Exactly one, e.g. ["t1"],
     * uses the single-template call, which also passes the current state. Two or more, e.g.
     * ["t1","t2"], use the list call with only the selected state. With null or empty ids nothing
     * is loaded, so the indicator is turned off here, since no hideLoading call will follow.
     */
    private void getTraceStateList(){
        if(templateIds != null && !templateIds.isEmpty()) {
            if (templateIds.size() == 1) {
                mMaterialTraceStatePresenter.getTraceStateList(templateIds.get(0), currentState, selectedstate);
            } else {
                mMaterialTraceStatePresenter.getTraceStateList(templateIds, selectedstate);
            }
        } else {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void showLoading(){
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading(){
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public Context context() {
        return null;
    }

    @Override public Context appContext() {
        return null;
    }

    @Override public void showError(@NonNull String message) {

    }

    /**
     * Replaces the adapter's list with the states the presenter delivered.
     */
    @Override public void showTraceState(List<VoTemplateState> states) {
        mMaterialTraceStateAdapter.setObjectList(states);
    }
}
