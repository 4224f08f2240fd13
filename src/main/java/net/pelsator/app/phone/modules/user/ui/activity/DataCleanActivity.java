/*
 * Hosts two data-cleaning fragments in one container. The all-projects list shows first, and this
 * activity is that list's item-click listener. Picking an item hides the list and shows the
 * per-project fragment, loaded with the item's project id, and back undoes that swap before it
 * leaves the activity. A project-id map of BoCleanData, filled through setBoCleanDataMap, lets
 * callers look up one project's entry, and showDialog and closeDialog share one lazily made
 * ProgressDialog.
 */
package net.pelsator.app.phone.modules.user.ui.activity;

import android.app.FragmentTransaction;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.pelsator.app.domain.businessobject.user.BoCleanData;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.di.user.CleanDataComponent;
import net.pelsator.app.phone.di.user.CleanDataModule;
import net.pelsator.app.phone.di.user.DaggerCleanDataComponent;
import net.pelsator.app.phone.modules.user.ui.fragment.AllDataCleanFragment;
import net.pelsator.app.phone.modules.user.ui.fragment.ProjectDataCleanFragment;
import net.pelsator.base.HasComponent;
import net.pelsator.base.view.BaseActivity;
import net.pelsator.base.view.BaseRecyclerViewAdapter;

public class DataCleanActivity extends BaseActivity implements HasComponent<CleanDataComponent>,
        BaseRecyclerViewAdapter.OnItemClickListener<BoCleanData> {
    private AllDataCleanFragment allDataCleanFragment;
    private ProjectDataCleanFragment projectDataCleanFragment;
    /**
     * Keyed by project id; it stays null until the first setBoCleanDataMap call.
     */
    private Map<String, BoCleanData> boCleanDataMap;
    private CleanDataComponent cleanDataComponent;
    private ProgressDialog progressDialog;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, DataCleanActivity.class);
    }

    /**
     * Merges rather than replaces: stored entries stay unless a new item has the same project id,
     * and then the later item wins, so two items sharing an id leave only the one listed last.
     */
    public void setBoCleanDataMap(List<BoCleanData> boCleanDatas) {
        if (boCleanDataMap == null) {
            boCleanDataMap = new HashMap<>();
        }

        for (BoCleanData boCleanData : boCleanDatas) {
            boCleanDataMap.put(boCleanData.getProjectId(), boCleanData);
        }
    }

    @Nullable
    public BoCleanData getCleanDataByProjectId(String projectId) {
        // Returns null both before any map was set and for an id that is not in the map.
        return boCleanDataMap != null ? boCleanDataMap.get(projectId) : null;
    }

    @Override
    protected void initializeInjector() {
        this.cleanDataComponent = DaggerCleanDataComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .cleanDataModule(new CleanDataModule())
                .build();
        this.cleanDataComponent.inject(this);
    }

    @Override
    public CleanDataComponent getComponent() {
        return cleanDataComponent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createView(R.layout.activity_layout, true, R.string.setting_clearcache, true);
        // Both fragments are made up front, but only the list is added here; the project fragment
        // is added on the first item click.
        allDataCleanFragment = AllDataCleanFragment.getInstance();
        projectDataCleanFragment = ProjectDataCleanFragment.getInstance();
        addFragment(R.id.fragmentContainer, allDataCleanFragment);

    }


    @Override
    public void onObjectItemClicked(int pos, BoCleanData boCleanData) {
        // initData runs before the transaction, so the fragment already holds the new project id
        // when it is shown; add happens only once, and later clicks just show it again.
        projectDataCleanFragment.initData(boCleanData.getProjectId());
        FragmentTransaction fragmentTransaction = this.getFragmentManager().beginTransaction();
        if (!projectDataCleanFragment.isAdded()) {
            fragmentTransaction.add(R.id.fragmentContainer, projectDataCleanFragment);
        }
        // The animations are set before hide and show so that they apply to those two operations.
        fragmentTransaction.setCustomAnimations(R.animator.fragment_slide_left_enter, R.animator.fragment_slide_left_exit);
        fragmentTransaction.hide(allDataCleanFragment).show(projectDataCleanFragment).commit();
    }

    @Override
    public void onBackPressed() {
        // Any open progress dialog is closed first, so back also ends a waiting display.
        closeDialog();
        // While the project fragment is showing, back returns to the list instead of finishing the
        // activity.
        if (projectDataCleanFragment.isVisible()) {
            FragmentTransaction fragmentTransaction = this.getFragmentManager().beginTransaction();
            fragmentTransaction.setCustomAnimations(R.animator.fragment_slide_right_enter, R.animator.fragment_slide_right_exit);
            fragmentTransaction.hide(projectDataCleanFragment).show(allDataCleanFragment).commit();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The dialog is created once on first use and then reused; a call while it is already showing
     * does nothing more.
     */
    public void showDialog() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
        }
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void closeDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
