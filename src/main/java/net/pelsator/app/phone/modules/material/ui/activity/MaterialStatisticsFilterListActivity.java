/*
 * Shows material statistics in a pull-to-refresh list, narrowed by three drop-down menus for
 * roles, trace template and data type. Opening a menu header puts the matching adapter into one
 * shared filter list, and currentScreen records which menu is open. Picking a template or data
 * type, or pressing OK in the role menu, stores the choice, relabels that header, closes the menu
 * and re-runs the query. updateFilter builds the query from the stored selections plus the model
 * ids from the launching intent and sends it to the presenter. The presenter answers through the
 * render and show callbacks, which fill the adapters.
 */
package net.pelsator.app.phone.modules.material.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import net.pelsator.app.domain.businessobject.auth.BoAuthTemplateFilter;
import net.pelsator.app.domain.businessobject.material.BoMaterialDataStatistic;
import net.pelsator.app.domain.businessobject.material.BoMaterialProjectFilterData;
import net.pelsator.app.domain.businessobject.material.VoMaterialStatistic;
import net.pelsator.app.domain.businessobject.tracetemplate.VoTraceTemplate;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.di.material.DaggerMaterialStatisticsComponent;
import net.pelsator.app.phone.di.material.MaterialStatisticsComponent;
import net.pelsator.app.phone.di.material.MaterialStatisticsModule;
import net.pelsator.app.phone.modules.material.IMaterialContract;
import net.pelsator.app.phone.modules.material.adapter.MaterialDataScreenAdapter;
import net.pelsator.app.phone.modules.material.adapter.MaterialRoleScreenAdapter;
import net.pelsator.app.phone.modules.material.adapter.MaterialStatisticsAdapter;
import net.pelsator.app.phone.modules.material.adapter.MaterialTemplateScreenAdapter;
import net.pelsator.app.phone.modules.material.presenter.MaterialStatisticsPresenter;
import net.pelsator.app.phone.viewwidget.AdjustRecyclerView;
import net.pelsator.base.HasComponent;
import net.pelsator.base.view.BaseActivity;
import net.pelsator.base.view.BaseRecyclerViewAdapter;

public class MaterialStatisticsFilterListActivity extends BaseActivity implements IMaterialContract.IMaterialStatisticsView, HasComponent<MaterialStatisticsComponent> {
    @BindView(R.id.srl_material_statistics) SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.tv_role_screen) TextView tvRoleScreen;
    @BindView(R.id.tv_template_screen) TextView tvTemplateScreen;
    @BindView(R.id.tv_data_screen) TextView tvDataScreen;
    @BindView(R.id.v_mark) View vMark;
    /**
     * One list serves all three menus; switchData swaps its adapter according to the open header.
     */
    @BindView(R.id.rv_screen_role) AdjustRecyclerView mScreenList;
    @BindView(R.id.rv_material_statistics) RecyclerView mRecyclerView;
    @BindView(R.id.ll_content) LinearLayout llContent;
    /**
     * The OK and reset bar is visible only while the role menu is open, because role picks wait
     * for OK while the other menus apply on click.
     */
    @BindView(R.id.ll_sure_and_reset) LinearLayout llSureAndReset;

    @Inject MaterialStatisticsPresenter presenter;
    @Inject MaterialStatisticsAdapter adapter;

    @Inject MaterialRoleScreenAdapter roleScreenAdapter;
    @Inject MaterialTemplateScreenAdapter templateScreenAdapter;
    @Inject MaterialDataScreenAdapter dataScreenAdapter;

    /**
     * The header of the open menu, or null when every menu is closed; the menu methods compare it
     * by identity with the three header views to pick their branch.
     */
    private TextView currentScreen = null;

    private MaterialStatisticsComponent component;

    /**
     * Confirmed role choices keyed as the role adapter keys them; a key "all" means no role
     * restriction and empties the role id list sent in the query.
     */
    private Map<String, BoAuthTemplateFilter> selectRoles;
    /**
     * Stays null until a template is picked or showTraceTemplateScreen stores the first one; when
     * null, the query carries no template.
     */
    private VoTraceTemplate selectTemplate;
    /**
     * Null until a data-type item is clicked; updateFilter then falls back to type 1.
     */
    private BoMaterialDataStatistic selectDataType;

    private int type;
    private ArrayList<String> modelIds;
    private boolean isModelStatistics;

    /**
     * Both extras are read back in onCreate under the same keys; the flag only changes the title.
     */
    public static Intent getCallingIntent(Context context, ArrayList<String> modelId,
                                          boolean isModelStatistics) {
        Intent intent = new Intent(context, MaterialStatisticsFilterListActivity.class);
        intent.putStringArrayListExtra("STATISTICS_PROJECTID", modelId);
        intent.putExtra("STATISTICS_IS_FILTER_MODEL_DATA", isModelStatistics);
        return intent;
    }

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without an intent, modelIds stays null and the flag stays false, and the null id list
        // goes to the presenter as is.
        if (getIntent() != null) {
            isModelStatistics = getIntent().getBooleanExtra("STATISTICS_IS_FILTER_MODEL_DATA", false);
            modelIds = getIntent().getStringArrayListExtra("STATISTICS_PROJECTID");
        }
        createView(R.layout.activity_material_statistics_list_filter, true,
                R.string.material_statistics_project_total, true);

        // Replaces the project title that createView just set.
        if (isModelStatistics) {
            changeTitleName(R.string.material_statistics_trace_total);
        }

        // Must exist before initView, because its first updateFilter reads the map through
        // setRolesInfo.
        selectRoles = new HashMap<>();
        // Sets up the filter menus and asks for their lists first; initView then attaches the
        // presenter and starts the first statistics query.
        initScreenView();
        initView();
    }

    private void initScreenView() {
        initDataType();
        mScreenList.setLayoutManager(new LinearLayoutManager(context()));

        // Keeps a single template selected: every flag is cleared, the clicked one is marked, and
        // ensureScreen applies it at once. This list is shown only while the template menu is
        // open, so ensureScreen takes the template branch.
        templateScreenAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<VoTraceTemplate>() {
            @Override public void onObjectItemClicked(int pos, VoTraceTemplate boTraceTemplate) {
                List<VoTraceTemplate> templates = templateScreenAdapter.getObjectList();
                for (VoTraceTemplate template : templates) {
                    template.setSeleted(false);
                }
                boTraceTemplate.setSeleted(true);
                templateScreenAdapter.notifyDataSetChanged();
                selectTemplate = boTraceTemplate;
                ensureScreen();
            }
        });

        dataScreenAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<BoMaterialDataStatistic>() {
            @Override public void onObjectItemClicked(int pos, BoMaterialDataStatistic boMaterialDataStatistic) {
                List<BoMaterialDataStatistic> lists = dataScreenAdapter.getObjectList();
                for (BoMaterialDataStatistic statistic : lists) {
                    statistic.setSelected(false);
                }
                boMaterialDataStatistic.setSelected(true);
                dataScreenAdapter.notifyDataSetChanged();
                selectDataType = boMaterialDataStatistic;
                // The statistics adapter learns the new type before ensureScreen re-queries, so
                // the rows that arrive match it.
                adapter.setType(boMaterialDataStatistic.getType());
                ensureScreen();
            }
        });
        // The results come back through showRoleScreen and showTraceTemplateScreen.
        presenter.getRoleList();
        presenter.getTraceTemplateList();
    }

    /**
     * Offers two fixed choices, with type 1 preselected. ensureScreen labels 1 as latest and 2 as
     * total, and the type 1 fallback in updateFilter matches the preselected item.
     */
    private void initDataType() {
        ArrayList<BoMaterialDataStatistic> dataTypes = new ArrayList<>();
        BoMaterialDataStatistic latestType = new BoMaterialDataStatistic(1, true);
        BoMaterialDataStatistic totalType = new BoMaterialDataStatistic(2, false);
        dataTypes.add(latestType);
        dataTypes.add(totalType);
        dataScreenAdapter.setObjectList(dataTypes);
    }

    private void initView() {
        presenter.setAssociatedView(this);
        setPresenter(presenter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context()));

        // Pull-to-refresh re-sends the current filter unchanged.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override public void onRefresh() {
                updateFilter();
            }
        });
        mRecyclerView.setAdapter(adapter);
        updateFilter();
    }

    /**
     * Example: roles {a, b}, template T and no data-type click give roleIds [a's id, b's id],
     * templates [T] and type 1. The type is kept in a field as well.
     */
    private void updateFilter() {
        ArrayList<String> rolesId = setRolesInfo();
        ArrayList<VoTraceTemplate> boTraceTemplates = setTemplateInfo();
        type = (selectDataType == null) ? 1 : selectDataType.getType();

        BoMaterialProjectFilterData boMaterialProjectFilterData = new BoMaterialProjectFilterData();
        boMaterialProjectFilterData.setRoleIds(rolesId);
        boMaterialProjectFilterData.setTraceTemplateList(boTraceTemplates);

        presenter.getStatisticsData(type, modelIds, boMaterialProjectFilterData);
    }

    /**
     * Returns an empty list when "all" is selected or no role is; otherwise it returns one id per
     * selected role, in HashMap order, which isn't stable.
     */
    private ArrayList<String> setRolesInfo() {
        ArrayList<String> rolesId = new ArrayList<>();
        if (!selectRoles.containsKey("all")) {
            for (String s : selectRoles.keySet()) {
                if (!s.equals("all")) {
                    BoAuthTemplateFilter boAuthTemplateFilter = selectRoles.get(s);
                    rolesId.add(boAuthTemplateFilter.getId());
                }
            }
        }
        return rolesId;
    }

    /**
     * At most one template, since the template menu allows a single choice.
     */
    private ArrayList<VoTraceTemplate> setTemplateInfo() {
        ArrayList<VoTraceTemplate> boTraceTemplates = new ArrayList<>();
        if (selectTemplate != null) {
            boTraceTemplates.add(selectTemplate);
        }
        return boTraceTemplates;
    }

    /**
     * Tapping the open header closes it. Tapping another header closes the old menu first, which
     * drops its unconfirmed role picks, then opens the new one. The bar check at the end runs on
     * both paths; after a close currentScreen is null, so the bar is hidden.
     */
    private void switchMenu(TextView target) {
        if (currentScreen == target) {
            closeMenu();
        } else {
            if (currentScreen != null) {
                closeMenu();
            }
            currentScreen = target;
            // Must follow the assignment, because switchData picks the adapter from currentScreen.
            switchData();

            currentScreen.setTextColor(getResources().getColor(R.color.common_text_blue3));
            Drawable drawable = getResources().getDrawable(R.drawable.ic_screen_down);
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
            // minimum size first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            currentScreen.setCompoundDrawables(null, null, drawable, null);

            llContent.setVisibility(View.VISIBLE);
            llContent.setAnimation(AnimationUtils.loadAnimation(context(), R.anim.list_menu_open));

            vMark.setVisibility(View.VISIBLE);
            vMark.setAnimation(AnimationUtils.loadAnimation(context(), R.anim.list_mask_open));
        }
        if (currentScreen == tvRoleScreen) {
            llSureAndReset.setVisibility(View.VISIBLE);
        } else {
            llSureAndReset.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing when no menu is open. clearSelect runs before currentScreen is nulled because
     * it branches on it.
     */
    private void closeMenu() {
        if (currentScreen != null) {
            currentScreen.setTextColor(getResources().getColor(R.color.common_text_gray));
            Drawable drawable = getResources().getDrawable(R.drawable.ic_screen_up);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            currentScreen.setCompoundDrawables(null, null, drawable, null);

            llContent.setVisibility(View.GONE);
            llContent.setAnimation(AnimationUtils.loadAnimation(context(), R.anim.list_menu_close));

            vMark.setVisibility(View.GONE);
            vMark.setAnimation(AnimationUtils.loadAnimation(context(), R.anim.list_mask_close));
            clearSelect();
            currentScreen = null;
        }
    }

    /**
     * Only the role menu has pending picks to drop; templates and data types are applied on click.
     */
    private void clearSelect() {
        if (currentScreen == tvRoleScreen) {
            roleScreenAdapter.clearAllSelect();
            roleScreenAdapter.notifyDataSetChanged();
        } else if (currentScreen == tvTemplateScreen) {

        } else if (currentScreen == tvDataScreen) {

        }
    }

    private void switchData() {
        if (currentScreen == tvRoleScreen) {
            // Loads the confirmed role keys into the adapter, so reopening the menu shows the last
            // confirmed roles as checked.
            roleScreenAdapter.setSelectSet(selectRoles == null ? null : selectRoles.keySet());
            mScreenList.setAdapter(roleScreenAdapter);
            roleScreenAdapter.notifyDataSetChanged();
        } else if (currentScreen == tvTemplateScreen) {
            mScreenList.setAdapter(templateScreenAdapter);
            templateScreenAdapter.notifyDataSetChanged();
        } else if (currentScreen == tvDataScreen) {
            mScreenList.setAdapter(dataScreenAdapter);
            dataScreenAdapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.tv_role_screen, R.id.tv_template_screen, R.id.tv_data_screen, R.id.v_mark, R.id.tv_reset, R.id.tv_ok})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_role_screen:
                switchMenu(tvRoleScreen);
                break;
            case R.id.tv_template_screen:
                switchMenu(tvTemplateScreen);
                break;
            case R.id.tv_data_screen:
                switchMenu(tvDataScreen);
                break;
            // Tapping the dim overlay closes the menu without applying pending role picks.
            case R.id.v_mark:
                closeMenu();
                break;
            case R.id.tv_reset:
                resetScreen();
                break;
            case R.id.tv_ok:
                ensureScreen();
                break;
            default:
                break;
        }
    }

    /**
     * Clears only the role adapter's pending picks; the change reaches the query after OK.
     */
    private void resetScreen() {
        if (currentScreen == tvRoleScreen) {
            roleScreenAdapter.resetSelectNone();
            roleScreenAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Relabels the open menu's header and then always closes the menu and re-queries. Roles: none
     * or "all" gives the default text, exactly one gives its name (blank when the name is empty),
     * and two or more give the "multiple" text. For example, the single role "Builder" labels the
     * header "Builder".
     */
    private void ensureScreen() {
        if (currentScreen == tvRoleScreen) {
            // The adapter's set replaces the confirmed roles wholesale.
            selectRoles = roleScreenAdapter.getSelectSet();
            if (selectRoles == null || selectRoles.isEmpty() || selectRoles.containsKey("all")) {
                tvRoleScreen.setText(R.string.material_statistics_filter_role_select);
            } else if (selectRoles.size() == 1) {
                // The map holds exactly one entry here, so the loop sets the text once.
                for (String s : selectRoles.keySet()) {
                    BoAuthTemplateFilter boAuthTemplateFilter = selectRoles.get(s);
                    tvRoleScreen.setText(TextUtils.isEmpty(boAuthTemplateFilter.getName()) ? "" : boAuthTemplateFilter.getName());
                }
            } else {
                tvRoleScreen.setText(R.string.material_statistics_filter_role_select_multiple);
            }
        } else if (currentScreen == tvTemplateScreen) {
            if (selectTemplate != null) {
                tvTemplateScreen.setText(TextUtils.isEmpty(selectTemplate.getName()) ? "" : selectTemplate.getName());
            } else {
                tvTemplateScreen.setText(R.string.material_statistics_filter_tracetemplate);
            }
        } else if (currentScreen == tvDataScreen) {
            if (selectDataType != null) {
                // Any type other than 2 is labelled latest, as is a missing choice.
                if (selectDataType.getType() == 1) {
                    tvDataScreen.setText(R.string.material_statistics_latest);
                } else if (selectDataType.getType() == 2) {
                    tvDataScreen.setText(R.string.material_statistics_total);
                } else {
                    tvDataScreen.setText(R.string.material_statistics_latest);
                }
            } else {
                tvDataScreen.setText(R.string.material_statistics_latest);
            }
        }
        // The role choice was copied above, so clearing the adapter's pending picks in closeMenu
        // doesn't lose it before updateFilter reads selectRoles.
        closeMenu();
        updateFilter();
    }

    // //////////////////////////////////
    // ///////// HasComponent///////////
    // ////////////////////////////////
    @Override public MaterialStatisticsComponent getComponent() {
        // Null until initializeInjector has built the component.
        return component;
    }

    // //////////////////////////////////
    // ///////// BaseView Method///////
    // ////////////////////////////////
    @Override public void showLoading() {
        // The swipe layout's spinner serves as the loading indicator.
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override public void hideLoading() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override public Context context() {
        return this;
    }

    @Override public Context appContext() {
        return getApplicationContext();
    }

    @Override public void showError(@NonNull String message) {

    }

    // //////////////////////////////////
    // ///////// BaseActivity Method///
    // ////////////////////////////////
    @Override protected void initializeInjector() {
        // Builds the component from the application component and activity module; the @Inject
        // fields stay null until inject runs.
        component = DaggerMaterialStatisticsComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .materialStatisticsModule(new MaterialStatisticsModule())
                .build();
        component.inject(this);
    }

    @Override public void renderMaterialStatisticsViewData(List<VoMaterialStatistic> voMaterialStatistics) {
        // A null or empty result still replaces the list with an empty one, so stale rows
        // disappear.
        if (voMaterialStatistics != null && voMaterialStatistics.size() > 0) {
            adapter.setObjectList(voMaterialStatistics);
        } else {
            adapter.setObjectList(new ArrayList<VoMaterialStatistic>());
        }
    }

    @Override public void showRoleScreen(List<BoAuthTemplateFilter> boAuthTemplateFilters) {
        // The role checks come from the confirmed set, which switchData loads when the role menu
        // opens.
        roleScreenAdapter.setObjectList(boAuthTemplateFilters);
    }

    @Override public void showTraceTemplateScreen(List<VoTraceTemplate> boTraceTemplates) {
        // After the adapter's resetSelect, the first template becomes the stored choice, so later
        // queries include it. The header text isn't changed here and no query is sent.
        templateScreenAdapter.setObjectList(boTraceTemplates);
        templateScreenAdapter.resetSelect();
        if (boTraceTemplates != null && !boTraceTemplates.isEmpty()) {
            selectTemplate = boTraceTemplates.get(0);
        }
    }

}
