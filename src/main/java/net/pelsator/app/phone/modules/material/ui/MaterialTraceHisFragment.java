/*
 * Shows the trace history for one material entity in a swipe-refreshable list, and lets the user
 * open a record's pictures or add a new trace. newInstance stores the entity id and a navigator
 * tag in the arguments, and onCreate reads them back. onViewCreated connects the presenter,
 * adapter and refresh gesture, then starts the first load. The presenter fetches records by id and
 * calls back through renderMaterialTraceHisData, showLoading, hideLoading and showError, which
 * update the adapter and the refresh spinner. The navigator tag only decides whether the add menu
 * is shown.
 */
package net.pelsator.app.phone.modules.material.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.domain.businessobject.base.BoPicture;
import net.pelsator.app.domain.businessobject.material.VoTrace;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.di.material.DaggerMaterialTraceHisComponent;
import net.pelsator.app.phone.di.material.MaterialTraceHisComponent;
import net.pelsator.app.phone.di.material.MaterialTraceHisModule;
import net.pelsator.app.phone.modules.material.IMaterialContract;
import net.pelsator.app.phone.modules.material.adapter.MaterialTraceHisAdapter;
import net.pelsator.app.phone.modules.material.presenter.MaterialTraceHisPresenter;
import net.pelsator.app.phone.navigation.ViewNavigator;
import net.pelsator.base.view.BaseComponentFragment;
import net.pelsator.base.view.BaseRecyclerViewAdapter;
import net.pelsator.basebusiness.view.ui.activity.ImagesPreviewActivity;

public class MaterialTraceHisFragment extends BaseComponentFragment implements IMaterialContract.IMaterialTraceHisView {

    @Inject MaterialTraceHisPresenter materialTraceHisPresenter;
    @Inject MaterialTraceHisAdapter materialTraceHisAdapter;

    @BindView(R.id.frag_material_tracehis_rv) RecyclerView fragMaterialTracehisRv;
    @BindView(R.id.frag_material_tracehis_srl) SwipeRefreshLayout fragMaterialTracehisSrl;


    private MaterialTraceHisComponent materialTraceHisComponent;

    /**
     * Entity id taken from the arguments; it stays null when no arguments were set, and is passed
     * to the presenter unchanged.
     */
    private String uuid;
    private String navigatiorTag;


    /**
     * The argument keys written here must match the ones read in onCreate.
     */
    public static MaterialTraceHisFragment newInstance(String entityId,String navigatorTag){
        Bundle args = new Bundle();
        args.putString("MATERIAL_RECODE_VALUE", entityId);
        args.putString("NAVIGATOR_TAG",navigatorTag);
        MaterialTraceHisFragment fragment = new MaterialTraceHisFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is never called and the add item cannot appear.
        setHasOptionsMenu(true);
        if(getArguments() != null){
            navigatiorTag = getArguments().getString("NAVIGATOR_TAG");
            uuid = getArguments().getString("MATERIAL_RECODE_VALUE");
        }
    }

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createView(inflater,container,R.layout.fragment_material_tracehis);

    }

    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is registered and given this view before anything loads, so its callbacks
        // have a target when getTraceRecord runs at the end of this method.
        setPresenter(materialTraceHisPresenter);
        materialTraceHisPresenter.setAssociatedView(this);
        fragMaterialTracehisRv.setLayoutManager(new LinearLayoutManager(context()));
        fragMaterialTracehisRv.setAdapter(materialTraceHisAdapter);
        // Tapping a record previews its pictures. Paths that are null or empty are dropped, and
        // the preview opens only if at least one path is left. For example, pictures with paths
        // "a.jpg", "" and null give ["a.jpg"], and the preview starts.
        materialTraceHisAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<VoTrace>() {
            @Override
            public void onObjectItemClicked(int position, VoTrace data) {
                List<BoPicture> boPictures = data.getPictures();
                if(null != boPictures && boPictures.size() >0){
                    List<String> picPathList = new ArrayList<>();
                    for ( BoPicture boPicture : boPictures){
                        if(!TextUtils.isEmpty(boPicture.getPicture())) {
                            picPathList.add(boPicture.getPicture());
                        }
                    }
                    if(picPathList.size() > 0){
                        startActivity(ImagesPreviewActivity.getCallingIntent(context(), 1,picPathList,0));
                    }
                }

            }
        });
        fragMaterialTracehisSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getTraceRecord();
            }
        });
        // First load; later loads come from the swipe gesture.
        getTraceRecord();
    }

    /**
     * Reloads the history for the uuid read in onCreate; both the refresh listener and the first
     * load go through here.
     */
    public void getTraceRecord() {
        materialTraceHisPresenter.getMaterialTrace(uuid);
    }

    @Override protected void initializeInjector() {
        this.materialTraceHisComponent = DaggerMaterialTraceHisComponent.builder()
                .applicationComponent(getApplicationComponent()).fragmentModule(getFragmentModule())
                .materialTraceHisModule(new MaterialTraceHisModule()).build();
        materialTraceHisComponent.inject(this);
    }

    /**
     * Replaces the adapter's whole list with the presenter's result.
     */
    @Override public void renderMaterialTraceHisData(List<VoTrace> boMaterialTraceRecodList) {
        materialTraceHisAdapter.setObjectList(boMaterialTraceRecodList);
    }

    /**
     * The swipe layout's spinner is the loading indicator for both the first load and
     * pull-to-refresh.
     */
    @Override public void showLoading() {
        fragMaterialTracehisSrl.setRefreshing(true);
    }

    @Override public void hideLoading() { fragMaterialTracehisSrl.setRefreshing(false);}

    @Override public Context context() { return getActivity(); }

    @Override public Context appContext() { return getActivity().getApplicationContext(); }

    @Override public void showError(@NonNull String message) {
        showToastMessage(message);
    }

    @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The add menu is hidden only when the tag equals MaterialTraceNewActivity's TAG. A null
        // tag still shows the menu, because equals is called on the constant.
        if(!MaterialTraceNewActivity.TAG.equals(navigatiorTag)) {
            inflater.inflate(R.menu.menu_material_his, menu);
        }
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == R.id.menu_material_his_add){
            // Rights are checked before the id, so a user without rights only sees the no-auth
            // message.
            if(materialTraceHisPresenter.getTraceMaterialAuth()) {
                if (checkEntityId()) {
                    List<String> entityIds = new ArrayList<>();
                    entityIds.add(uuid);
                    // The trace screen takes a list of ids, so the single entity id is wrapped in
                    // a one-element list.
                    ViewNavigator.navigateToMaterialTraceActivity(getActivity(), entityIds);
                }
            }else{
                showToastMessage(R.string.material_read_noauth);
            }
        }
        // The base class still receives every item, including the add item handled above.
        return super.onOptionsItemSelected(item);
    }
    /**
     * Returns false and shows a message when the uuid is null or empty, which stops the navigation
     * to the trace screen.
     */
    private boolean checkEntityId() {
        boolean hasEntityId = true;
        if(TextUtils.isEmpty(uuid)) {
            hasEntityId = false;
            showToastMessage(R.string.model_view_selected_component_no_ID);
        }
        return hasEntityId;
    }

}
