/*
 * Shows selection sets grouped by category in an expandable list, and offers actions on a tapped
 * set through a bottom sheet. The injected presenter is bound to this activity as its view. It is
 * then asked for categories filtered by the optional model ids from the launch intent, and it
 * calls back renderSelectionSetCategoryData, the loading hooks and onZoomSuccess. Tapping a list
 * item stores the set in choiseSelectionShow and toggles the sheet. Each sheet item then goes
 * through onBottomDialogItemSelected, which reads that stored set, so an item tap must come before
 * any menu choice.
 */
package net.pelsator.app.phone.modules.selectionset.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.data.cache.auth.AuthCache;
import net.pelsator.app.domain.businessobject.entity.BoZoomInfo;
import net.pelsator.app.domain.businessobject.selectionset.BoSelectionSetShow;
import net.pelsator.app.domain.businessobject.selectionset.VoSelectionSet;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.di.selectionset.DaggerSelectionSetComponent;
import net.pelsator.app.phone.di.selectionset.SelectionSetModule;
import net.pelsator.app.phone.modules.selectionset.ISelectionSetContract;
import net.pelsator.app.phone.modules.selectionset.adapter.SelectionSetListAdapter;
import net.pelsator.app.phone.modules.selectionset.presenter.SelectionSetListPresenter;
import net.pelsator.app.phone.modules.sheet.ui.activity.SheetCreateTemplateActivity;
import net.pelsator.app.phone.navigation.ViewNavigator;
import net.pelsator.base.view.BaseActivity;
import net.pelsator.basebusiness.view.widget.BottomDialog;

public class SelectionSetListActivity extends BaseActivity implements ISelectionSetContract.ISelectionSetListView {

    /**
     * Intent key for the model id list; the same constant writes it in getCallingIntent and reads
     * it in initView.
     */
    private static final String INTENT_SELECTION_MODEL_ID = "INTENT_SELECTION_MODEL_ID";
    private  BottomDialog selectionMenuDialog;
    /**
     * Null when the activity was launched without ids, in which case the presenter receives null.
     */
    private  ArrayList<String> modelIds;

    @BindView(R.id.aty_selectionset_expand_lv)
    ExpandableListView atySelectionsetExpandLv;
    @BindView(R.id.aty_selectionset_swipe)
    SwipeRefreshLayout atySelectionsetSwipe;

    TextView tvSelectInfo;
    TextView tvSelectModle;
    TextView tvSelectTopic;
    TextView tvCancel;
    private TextView tvSelectCreate;
    /**
     * The set last tapped in the list; every menu action reads it, and each new tap replaces it.
     */
    private BoSelectionSetShow choiseSelectionShow;
    @Inject
    SelectionSetListAdapter selectionSetListAdapter;
    @Inject
    SelectionSetListPresenter selectionSetListPresenter;
    @Inject
    AuthCache authCache;

    public static Intent getCallingIntent(Context context, ArrayList<String> modelIds){
        Intent intent = new Intent(context,SelectionSetListActivity.class);
        intent.putStringArrayListExtra(INTENT_SELECTION_MODEL_ID,modelIds);
        return intent;
    }

    /**
     * Launches without model ids, so the extra is absent and modelIds comes back null in initView.
     */
    public static Intent getCallingIntent(Context context){
        return new Intent(context,SelectionSetListActivity.class);
    }

    @Override
    protected void initializeInjector() {
        DaggerSelectionSetComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .selectionSetModule(new SelectionSetModule())
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createView(R.layout.activity_selectionset_list,true, R.string.selection_set_list_title,true);
        initView();
    }

    private void initView(){
        // The view is attached and the adapter set before getSelectionSetCategory is called, so
        // callbacks from that first load reach this activity and have a list to fill.
        setPresenter(selectionSetListPresenter);
        selectionSetListPresenter.setAssociatedView(this);
        modelIds = getIntent().getStringArrayListExtra(INTENT_SELECTION_MODEL_ID);
        atySelectionsetExpandLv.setAdapter(selectionSetListAdapter);
        selectionSetListPresenter.getSelectionSetCategory(modelIds);
        selectionSetListAdapter.setOnClickListener(new SelectionSetListAdapter.OnClickListener() {
            @Override
            public void OnClick(View view, BoSelectionSetShow boSelectionSetShow) {
                choiseSelectionShow = boSelectionSetShow;
                showSelectionMenu();
            }
        });
        // Pull to refresh repeats the same request with the same model ids.
        atySelectionsetSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                selectionSetListPresenter.getSelectionSetCategory(modelIds);
            }
        });
    }

    @Override
    public void renderSelectionSetCategoryData(List<BoSelectionSetShow> boSelectionSetShows) {
        // Null or empty results leave the previous rows in place rather than clearing them; a
        // refresh that returns zero sets keeps the old list on screen.
        if(boSelectionSetShows == null || boSelectionSetShows.size()<=0){
            return;
        }
        selectionSetListAdapter.setBoSelectionSetShowList(boSelectionSetShows);
        selectionSetListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onZoomSuccess(List<BoZoomInfo> boZoomInfos) {
        // The zoom data comes from getZoomInfos, which the model menu item triggers; this opens
        // the model viewer with it.
        ViewNavigator.navigateToModelViewActivity(context(),boZoomInfos);
    }

    @Override
    public void showProgressDialog(String message) {
        // Forwards to the base two-argument form with no title.
        showProgressDialog(null,message);
    }

    /**
     * Works as a toggle: a visible sheet is dismissed, otherwise the sheet is built on first use
     * and then shown.
     */
    private void showSelectionMenu() {
        if(selectionMenuDialog != null && selectionMenuDialog.isShowing()){
            selectionMenuDialog.dismiss();
        }else {
            // The sheet is built once and reused; its TextViews and their listeners are set only
            // on this first build.
            if (selectionMenuDialog == null){
                selectionMenuDialog = new BottomDialog(this);
                selectionMenuDialog.setOwnerActivity(this);
                View view = LayoutInflater.from(context()).inflate(R.layout.dialog_bottom_selection,null);
                selectionMenuDialog.setContentView(view);
                ((View)view.getParent()).setBackgroundColor(getResources().getColor(R.color.transparent));
                selectionMenuDialog.setBackable(true);
                tvSelectInfo = (TextView) view.findViewById(R.id.tv_select_info_aty_selection);
                tvSelectCreate = (TextView) view.findViewById(R.id.tv_create_sheet);
                tvSelectTopic = (TextView) view.findViewById(R.id.tv_select_toppic_aty_selection);
                tvSelectModle = (TextView) view.findViewById(R.id.tv_select_modle_aty_selection);
                tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
                // All five items share one handler, which picks the action by view id.
                tvSelectTopic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBottomDialogItemSelected(v);
                    }
                });

                tvSelectModle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {         
                        onBottomDialogItemSelected(v);
                    }
                });
                tvSelectInfo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBottomDialogItemSelected(v);
                    }
                });
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBottomDialogItemSelected(v);
                    }
                });

                tvSelectCreate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBottomDialogItemSelected(v);
                    }
                });



            }

            selectionMenuDialog.show();
       }

    }


    /**
     * Runs the action for the tapped sheet item on choiseSelectionShow, then closes the sheet
     * whatever was chosen, including Cancel, which falls to the default branch.
     */
    private void onBottomDialogItemSelected(View view){
        switch (view.getId()) {
            case R.id.tv_select_modle_aty_selection:
                // Zoom is requested only for VoSelectionSet instances, because only that subtype
                // is cast here; for other items this choice just closes the menu.
                if(choiseSelectionShow != null && choiseSelectionShow instanceof VoSelectionSet){
                    VoSelectionSet selectionSet = (VoSelectionSet) choiseSelectionShow;
                    selectionSetListPresenter.getZoomInfos(selectionSet.getSetId());
                }
                break;
            case R.id.tv_select_toppic_aty_selection:
                List<String> selectionIds = new ArrayList<>();
                selectionIds.add(choiseSelectionShow.getSetId());
                // Topic creation depends on the cached issuesCreate permission; without it a toast
                // is shown and nothing opens.
                if (this.authCache.issuesCreate()) {
                    // Passes the single set id as a list, with null for the other arguments.
                    ViewNavigator.navigateToTopicCreateActivity(context(),null, selectionIds,null);
                } else {
                    showToastMessage(R.string.topic_authmessage);
                }
                break;
            case R.id.tv_create_sheet:
                List<String> selectionIds1 = new ArrayList<>();
                selectionIds1.add(choiseSelectionShow.getSetId());
                // Started directly rather than through ViewNavigator, with the one set id wrapped
                // in a list.
                startActivity(SheetCreateTemplateActivity.getCallingIntent(this,selectionIds1));
                break;
            case R.id.tv_select_info_aty_selection:
                // Opens the info screen through ViewNavigator with this set's id.
                ViewNavigator.navigateToSelectionInfoActivity(context(),choiseSelectionShow.getSetId());
                break;
            default:
                break;
        }
        // Checked because the sheet may not be showing when the handler finishes.
        if(selectionMenuDialog != null && selectionMenuDialog.isShowing()){
            selectionMenuDialog.dismiss();
        }

    }

    @Override
    public void showLoading() {
        // The swipe spinner is the loading indicator for both the first load and pull refreshes.
        atySelectionsetSwipe.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        atySelectionsetSwipe.setRefreshing(false);
    }

    @Override
    public void showError(@NonNull String message) {

    }

    @Override
    public Context context() {
        // Returns the activity itself, which is used for navigation and for inflating the sheet.
        return this;
    }

    @Override
    public Context appContext() {
        return this.getApplicationContext();
    }
}
