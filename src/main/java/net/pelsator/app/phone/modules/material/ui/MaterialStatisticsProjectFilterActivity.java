/*
 * Lets the user pick trace templates and roles for the project-level material statistics, then
 * hands the choice back to the calling screen as a BoMaterialProjectFilterData result. A previous
 * choice arrives as an intent extra and is shown at start. Meanwhile the presenter loads the full
 * template and role lists and returns them through renderFilterData, which also makes the controls
 * usable. Picking opens a shared selection screen under request code 3001, after the loaded lists
 * are marked with the current choice, and its answer comes back in onActivityResult. Confirm
 * builds the result from the fresh choice first, then the previous choice, then the loaded
 * defaults, and finishes.
 */
package net.pelsator.app.phone.modules.material.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;

import javax.inject.Inject;

import net.pelsator.app.common.util.BimTextUtils;
import net.pelsator.app.domain.businessobject.material.BoAuthTemplateForMaterial;
import net.pelsator.app.domain.businessobject.material.BoFilterData;
import net.pelsator.app.domain.businessobject.material.BoMaterialProjectFilterData;
import net.pelsator.app.domain.businessobject.tracetemplate.VoTraceTemplate;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.di.material.DaggerMaterialStatisticsFilterComponent;
import net.pelsator.app.phone.di.material.MaterialStatisticsFilterComponent;
import net.pelsator.app.phone.di.material.MaterialStatisticsFilterModule;
import net.pelsator.app.phone.modules.material.IMaterialContract;
import net.pelsator.app.phone.modules.material.presenter.MaterialStatisticsProjectFilterPresenter;
import net.pelsator.app.phone.navigation.ViewNavigator;
import net.pelsator.base.HasComponent;
import net.pelsator.base.view.BaseActivity;

public class MaterialStatisticsProjectFilterActivity extends BaseActivity implements IMaterialContract.IMaterialStatisticsFilterView, HasComponent<MaterialStatisticsFilterComponent> {
    /**
     * Full template and role lists from the presenter. It is null until renderFilterData runs,
     * which is why the click handlers check it.
     */
    private BoFilterData mBoFilterData;
    /**
     * True once a template choice came back from the picker. It decides whether setTraceResultData
     * marks templates from traceTemplateList or from the previous filter.
     */
    private boolean isTraceResultData = false;
    /**
     * Plays the same part for roles in setAuthResultData.
     */
    private boolean isAuthResultData = false;
    /**
     * Set by resetData and copied into the result. When setFilterDatas falls back to the previous
     * filter, that filter's own flag is used unless this one is set.
     */
    private boolean isReset = false;
    private boolean isTraceClick = false;
    private MaterialStatisticsFilterComponent component;
    private BoMaterialProjectFilterData boProjectFilterData;
    /**
     * Templates chosen now: the initial ones after loading, or the ones returned by the picker.
     */
    private ArrayList<VoTraceTemplate> traceTemplateList;
    private ArrayList<BoAuthTemplateForMaterial> mAuthTemplateList;
    /**
     * Role ids picked in this visit. It is emptied when every role was picked, which makes
     * setFilterDatas send no role ids.
     */
    private ArrayList<String> roleIds;
    /**
     * Filter passed in by the caller, or null when none was given. resetData changes its lists in
     * place.
     */
    private BoMaterialProjectFilterData savedBoFilterInstance;
    @Inject
    MaterialStatisticsProjectFilterPresenter presenter;
    @BindView(R.id.swipe_trace_record)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.filter_select_template)
    LinearLayout mFilterSelectTemplatell;

    @BindView(R.id.filter_template)
    TextView mFilterTemplate;

    @BindView(R.id.filter_select_role)
    LinearLayout mFilterSelectRolell;

    @BindView(R.id.filter_role)
    TextView mFilterRole;
    @BindView(R.id.material_statistics_filter_reset)
    TextView mFilterReset;
    @BindView(R.id.material_statistics_filter_confirm)
    TextView mFilterConfirm;

    @Override
    protected void initializeInjector() {
        component = DaggerMaterialStatisticsFilterComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .materialStatisticsFilterModule(new MaterialStatisticsFilterModule())
                .build();
        component.inject(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createView(R.layout.activity_material_statistics_filter,true, R.string.material_statistics_filter_title,true);
        initView();
    }

    private void initView()
    {
        presenter.setAssociatedView(this);
        setPresenter(presenter);

        // Uses the same extra key as the result written in setFilterDatas, so a caller can pass
        // the last result back in to restore it.
        savedBoFilterInstance = this.getIntent().getParcelableExtra("STATISTICS_PROJECTID_FILTER_DATA");
        if (savedBoFilterInstance != null) {
            // The role label keeps the layout's text when BimTextUtils.isNull reports the stored
            // names as null. The template name is set without that check.
            if (!BimTextUtils.isNull(savedBoFilterInstance.getRolesName())) {
                mFilterRole.setText(savedBoFilterInstance.getRolesName());
            }
            mFilterTemplate.setText(savedBoFilterInstance.getTemplateName());
        }
        // The spinner runs until loading ends. A pull only stops it and reloads nothing.
        mSwipeRefreshLayout.setRefreshing(true);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });

        presenter.getFilterData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both picker modes use request code 3001. The result is therefore read for either list,
        // and whichever one is present and non-empty is applied.
        if (requestCode == 3001 && resultCode == Activity.RESULT_OK) {
            //这里是模板选择
            if (data.getExtras().getParcelableArrayList("FILTER_TRACE_TEMPLATE") != null && data.getExtras().getParcelableArrayList("FILTER_TRACE_TEMPLATE").size() > 0) {
                traceTemplateList = data.getExtras().getParcelableArrayList("FILTER_TRACE_TEMPLATE");
                mFilterTemplate.setText(traceTemplateList.get(0).getName());
                isTraceResultData = true;
            }
            //这里是角色选择
            mAuthTemplateList = data.getExtras().getParcelableArrayList("FILTER_AUTH_TEMPLATE");

            // Builds the role label and roleIds together. Example: picking Admin then Viewer sets
            // the label to "Admin,Viewer" and roleIds to their two ids.
            if (mAuthTemplateList != null && mAuthTemplateList.size() > 0) {
                isAuthResultData = true;
                roleIds = new ArrayList<>();
                for (int i = 0; i < mAuthTemplateList.size(); i++) {
                    if (i == 0) {
                        mFilterRole.setText(mAuthTemplateList.get(i).getName());
                    } else {
                        mFilterRole.append("," + mAuthTemplateList.get(i).getName());
                    }
                    roleIds.add(mAuthTemplateList.get(i).getRoleId());
                }
                // Picking every loaded role counts as no role restriction: roleIds is emptied,
                // while the label still lists every name. Example: with three roles loaded and
                // all three picked, roleIds ends empty. setFilterDatas then sets none.
                if (mBoFilterData != null && mBoFilterData.getBoAuthTemplateList() != null && mAuthTemplateList.size() == mBoFilterData.getBoAuthTemplateList().size()) {
                    if (roleIds != null && roleIds.size() > 0) {
                        roleIds.clear();
                    }
                }
            }
        }
    }

    @Override
    public void renderFilterData(BoFilterData boFilterData) {
        ArrayList<VoTraceTemplate> boTraceTemplateList = new ArrayList<>();
        // A stored template name wins unless the stored filter was a reset, and traceTemplateList
        // then ends empty, so confirm falls back to the stored templates. Otherwise every template
        // flagged initial is marked selected, and the label shows the last of them.
        if (savedBoFilterInstance != null && !BimTextUtils.isNull(savedBoFilterInstance.getTemplateName())&&!savedBoFilterInstance.isReset()) {
            mFilterTemplate.setText(savedBoFilterInstance.getTemplateName());
        } else {
            for (VoTraceTemplate boTraceTemplate : boFilterData.getBoTraceTemplateList()) {
                if (boTraceTemplate.isInitial()) {
                    mFilterTemplate.setText(boTraceTemplate.getName());
                    //这是选中默认的
                    boTraceTemplateList.add(boTraceTemplate);
                    boTraceTemplate.setSeleted(true);
                }
            }
        }

        traceTemplateList = boTraceTemplateList;
        mBoFilterData = boFilterData;
        // The click handlers read mBoFilterData, so the controls are made clickable only here,
        // after it is stored.
        mFilterSelectTemplatell.setClickable(true);
        mFilterSelectRolell.setClickable(true);
        mFilterReset.setEnabled(true);
        mFilterConfirm.setEnabled(true);
    }

    @OnClick({R.id.filter_select_template, R.id.filter_select_role, R.id.material_statistics_filter_reset, R.id.material_statistics_filter_confirm})
    public void onViewClicked(View view) {
        // Both selection rows open the same screen with request code 3001 and differ only in the
        // third argument: 1 for the template row and 2 for the role row. Nothing opens while the
        // matching loaded list is empty.
        switch (view.getId()) {
            case R.id.filter_select_template:
                isTraceClick = true;
                if (mBoFilterData != null && mBoFilterData.getBoTraceTemplateList() != null && mBoFilterData.getBoTraceTemplateList().size() > 0) {
                    // Marks the loaded templates with the current choice before they are handed to
                    // the picker.
                    setTraceResultData();
                    ViewNavigator.navigateToMaterialStatisticsFilterDataActivity(context(), 3001, 1, mBoFilterData);
                }
                break;
            case R.id.filter_select_role:
                if (mBoFilterData != null && mBoFilterData.getBoAuthTemplateList() != null && mBoFilterData.getBoAuthTemplateList().size() > 0) {
                    setAuthResultData();
                    ViewNavigator.navigateToMaterialStatisticsFilterDataActivity(context(), 3001, 2, mBoFilterData);
                }
                break;
            case R.id.material_statistics_filter_reset:
                resetData();
                break;
            case R.id.material_statistics_filter_confirm:
                setFilterDatas();
                break;
            default:
                break;
        }
    }

    /**
     * Sets both labels to the material_statistics_all string, empties every role selection
     * including the stored filter's role ids, and unmarks the stored templates. traceTemplateList
     * is left unchanged, so confirming after a reset still sends the current templates, with the
     * reset flag set.
     */
    private void resetData() {
        isReset = true;
        mFilterTemplate.setText(getString(R.string.material_statistics_all));//初始化文本
        mFilterRole.setText(getString(R.string.material_statistics_all));
        if (roleIds != null && roleIds.size() > 0) {
            roleIds.clear();
        }

        if (mAuthTemplateList != null) {
            mAuthTemplateList.clear();
        }

        if (savedBoFilterInstance != null) {
            if (savedBoFilterInstance.getRoleIds() != null) {
                savedBoFilterInstance.getRoleIds().clear();
            }
            if (savedBoFilterInstance.getTraceTemplateList() != null && savedBoFilterInstance.getTraceTemplateList().size() > 0) {
                for (VoTraceTemplate template : savedBoFilterInstance.getTraceTemplateList()) {
                    template.setSeleted(false);
                }
            }
        }
    }

    /**
     * Marks each loaded role that matches the latest pick by name, or one of the stored filter's
     * role ids when nothing was picked. In the inner loop a mismatch clears the mark, while a
     * match sets it and stops, so a mark ends true exactly when some entry matches. Example: for
     * picked [B] and loaded [A, B], A ends false and B ends true. With no entries to match
     * against, the marks stay as they were.
     */
    private void setAuthResultData() {
        if (isAuthResultData) {
            if (mAuthTemplateList != null && mAuthTemplateList.size() > 0) {
                for (BoAuthTemplateForMaterial boAuthTemplate : mBoFilterData.getBoAuthTemplateList()) {
                    for (BoAuthTemplateForMaterial authTemplate : mAuthTemplateList) {
                        if (boAuthTemplate.getName().equals(authTemplate.getName())) {
                            boAuthTemplate.setSeleted(true);
                            break;
                        } else {
                            boAuthTemplate.setSeleted(false);
                        }
                    }
                }
            }
        } else {
            if (savedBoFilterInstance != null && savedBoFilterInstance.getRoleIds() != null && savedBoFilterInstance.getRoleIds().size() > 0) {
                for (BoAuthTemplateForMaterial boAuthTemplate : mBoFilterData.getBoAuthTemplateList()) {
                    for (String roleId : savedBoFilterInstance.getRoleIds()) {
                        if (roleId.equals(boAuthTemplate.getRoleId())) {
                            boAuthTemplate.setSeleted(true);
                            break;
                        } else {
                            boAuthTemplate.setSeleted(false);
                        }
                    }
                }
            }
        }
    }

    /**
     * Does the same marking for templates, always matched by name: against traceTemplateList after
     * a pick, otherwise against the stored filter's templates.
     */
    private void setTraceResultData() {
        if (isTraceResultData) {
            if (traceTemplateList != null && traceTemplateList.size() > 0) {
                for (VoTraceTemplate boTraceTemplate : mBoFilterData.getBoTraceTemplateList()) {
                    for (VoTraceTemplate traceTemplate : traceTemplateList) {
                        if (boTraceTemplate.getName().equals(traceTemplate.getName())) {
                            boTraceTemplate.setSeleted(true);
                            break;
                        } else {
                            boTraceTemplate.setSeleted(false);
                        }
                    }
                }
            }
        } else {
            if (savedBoFilterInstance != null && savedBoFilterInstance.getTraceTemplateList() != null && savedBoFilterInstance.getTraceTemplateList().size() > 0) {
                for (VoTraceTemplate boTraceTemplate : mBoFilterData.getBoTraceTemplateList()) {
                    for (VoTraceTemplate traceTemplate : savedBoFilterInstance.getTraceTemplateList()) {
                        if (boTraceTemplate.getName().equals(traceTemplate.getName())) {
                            boTraceTemplate.setSeleted(true);
                            break;
                        } else {
                            boTraceTemplate.setSeleted(false);
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the result and closes the screen with RESULT_OK. Templates come from
     * traceTemplateList, else from the stored filter, else the first loaded template alone. Roles
     * come from roleIds, else, when no role was picked, from the stored filter's ids, else from
     * every loaded role's id.
     */
    private void setFilterDatas() {
        boProjectFilterData = new BoMaterialProjectFilterData();
        boProjectFilterData.setReset(isReset);
        if (traceTemplateList != null && traceTemplateList.size() > 0) {
            boProjectFilterData.setTraceTemplateList(traceTemplateList);
            boProjectFilterData.setTemplateName(traceTemplateList.get(0).getName());
        } else {
            if (savedBoFilterInstance != null) {
                // Falling back to the stored filter also takes its reset flag, unless isReset is set.
                boProjectFilterData.setReset(isReset || savedBoFilterInstance.isReset());
                if (savedBoFilterInstance != null && savedBoFilterInstance.getTraceTemplateList() != null && savedBoFilterInstance.getTraceTemplateList().size() > 0) {
                    boProjectFilterData.setTraceTemplateList(savedBoFilterInstance.getTraceTemplateList());
                    boProjectFilterData.setTemplateName(savedBoFilterInstance.getTraceTemplateList().get(0).getName());
                }
            } else {
                // With no stored filter, only the first loaded template is sent, and no template
                // name is set.
                if (mBoFilterData != null && mBoFilterData.getBoTraceTemplateList() != null && mBoFilterData.getBoTraceTemplateList().size() > 0) {
                    ArrayList<VoTraceTemplate> boTraceTemplateArrayList = new ArrayList<>();
                    VoTraceTemplate boTraceTemplate = mBoFilterData.getBoTraceTemplateList().get(0);

                    boTraceTemplateArrayList.add(boTraceTemplate);
                    boProjectFilterData.setTraceTemplateList(boTraceTemplateArrayList);
                }
            }

        }

        if (roleIds != null && roleIds.size() > 0) {
            boProjectFilterData.setRoleIds(roleIds);
        } else if (!isAuthResultData) {
            if (savedBoFilterInstance != null) {
                if (savedBoFilterInstance.getRoleIds() != null && savedBoFilterInstance.getRoleIds().size() > 0) {
                    boProjectFilterData.setRoleIds(savedBoFilterInstance.getRoleIds());
                }
            } else {
                if (mBoFilterData != null && mBoFilterData.getBoAuthTemplateList() != null && mBoFilterData.getBoAuthTemplateList().size() > 0) {
                    ArrayList<String> roleIdArrayList = new ArrayList<>();
                    for (BoAuthTemplateForMaterial boAuthTemplate : mBoFilterData.getBoAuthTemplateList()) {
                        roleIdArrayList.add(boAuthTemplate.getRoleId());
                    }
                    boProjectFilterData.setRoleIds(roleIdArrayList);
                }
            }
        }

        // When the role label equals the material_statistics_filter_role_all string, the attached
        // role ids are emptied, even when that list is the stored filter's own. The result then
        // carries no role restriction. The label is stored either way.
        String rolesName = mFilterRole.getText().toString();
        if (getString(R.string.material_statistics_filter_role_all).equals(rolesName)) {
            if (boProjectFilterData.getRoleIds() != null && boProjectFilterData.getRoleIds().size() > 0) {
                boProjectFilterData.getRoleIds().clear();
            }
        }

        boProjectFilterData.setRolesName(rolesName);

        Intent intent = new Intent();
        // Same key that initView reads, so this result can be passed back in on the next visit.
        intent.putExtra("STATISTICS_PROJECTID_FILTER_DATA", boProjectFilterData);
        this.setResult(Activity.RESULT_OK, intent);
        this.finish();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public MaterialStatisticsFilterComponent getComponent() {
        return component;
    }

    @Override
    public void showLoading() {
        // The isRefreshing check avoids restarting a spinner that is already running. The null
        // check skips the call when the view field is not set.
        if (mSwipeRefreshLayout != null && !mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(true);
        }
    }

    @Override
    public void hideLoading() {
        // Mirrors showLoading and stops the spinner only when it is running.
        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public Context context() {
        // The activity itself, used as the context for navigation in onViewClicked.
        return this;
    }

    @Override
    public Context appContext() {
        return getApplicationContext();
    }

    @Override
    public void showError(@NonNull String message) {
        showToastMessage(message);
    }
}
