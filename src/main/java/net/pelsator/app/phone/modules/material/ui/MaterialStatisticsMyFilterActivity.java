/*
 * Lets the user build a material statistics filter made of picked states and a start and end date,
 * and lets them search trace records by keyword; on confirm it returns the filter to the caller as
 * an activity result. The caller's previous filter arrives as a parcelable extra and fills in the
 * labels. The state picker is another screen, started for a result with request code 2030, whose
 * reply lands in onActivityResult. Keyword searches go to the injected presenter, which calls back
 * into showSearchResult, showLoading and hideLoading. The three state lists (stateArrayList,
 * savedBoFilterInstance's list and boMaterialStateList) are shared by these callbacks, and
 * setFilterData merges them before finishing.
 */
package net.pelsator.app.phone.modules.material.ui;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.Calendar;

import javax.inject.Inject;

import net.pelsator.app.common.constant.BimSourceCommonEnums;
import net.pelsator.app.common.util.BimDateUtils;
import net.pelsator.app.common.util.BimTextUtils;
import net.pelsator.app.domain.businessobject.material.BoMaterialMyFilterData;
import net.pelsator.app.domain.businessobject.material.BoMaterialState;
import net.pelsator.app.domain.businessobject.material.VoTrace;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.di.material.DaggerMaterialStatisticsFilterMyComponent;
import net.pelsator.app.phone.di.material.MaterialStatisticsFilterMyComponent;
import net.pelsator.app.phone.di.material.MaterialStatisticsFilterMyModule;
import net.pelsator.app.phone.modules.material.IMaterialContract;
import net.pelsator.app.phone.modules.material.adapter.MaterialTraceRecordSearchAdapter;
import net.pelsator.app.phone.modules.material.presenter.MaterialStatisticsMyFilterPresenter;
import net.pelsator.app.phone.navigation.ViewNavigator;
import net.pelsator.base.HasComponent;
import net.pelsator.base.view.BaseActivity;
import net.pelsator.base.view.BaseLoadRecyclerViewAdapter;
import net.pelsator.base.view.BaseRecyclerViewAdapter;

/**
 * Serves as the presenter's view and hands its Dagger component to callers through HasComponent;
 * getComponent returns null until initializeInjector has run.
 */
public class MaterialStatisticsMyFilterActivity extends BaseActivity implements IMaterialContract.IMaterialStatisticsFilter2View, HasComponent<MaterialStatisticsFilterMyComponent> {
    /**
     * Simple class name, passed as the source tag when a search result opens the tracking screen.
     */
    private static final String TAG = MaterialStatisticsMyFilterActivity.class.getSimpleName();

    @Inject
    MaterialStatisticsMyFilterPresenter presenter;

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rv_trace_record)
    RecyclerView rvTraceRecord;
    @BindView(R.id.rl_loading)
    RelativeLayout rlLoading;
    @BindView(R.id.tv_error)
    TextView tvError;
    @BindView(R.id.rl_search_item)
    RelativeLayout rlSearchItem;
    @BindView(R.id.ll_screen_item)
    LinearLayout llScreenItem;

    @BindView(R.id.filter_my_select_state)
    TextView filterStateTv;
    @BindView(R.id.filter_my_time_start)
    TextView timeStartTv;
    @BindView(R.id.filter_my_time_end)
    TextView timeEndTv;
    /**
     * Assigned in onCreateOptionsMenu, so it is null until the options menu has been created.
     */
    SearchView searchView;

    private MaterialStatisticsFilterMyComponent component;
    /**
     * Built fresh on each confirm and sent back as the result extra.
     */
    private BoMaterialMyFilterData boMyFilterData;
    /**
     * States returned by the picker screen, null until the first pick; at confirm it takes
     * precedence over the saved list.
     */
    private ArrayList<BoMaterialState> stateArrayList;
    /**
     * Names of the picked states other than the "all" entry, rebuilt on each picker result.
     */
    private ArrayList<String> stateNames;
    private DatePickerDialog startDateDialog;
    private DatePickerDialog endDateDialog;
    /**
     * Accepted start date, compared against when an end date is picked; null means none has been
     * set.
     */
    private String startDate;
    /**
     * Accepted end date, compared against when a start date is picked; null means none has been
     * set.
     */
    private String endDate;
    /**
     * Filter the caller passed in, possibly null; its state list is replaced on a picker result
     * and cleared on reset.
     */
    private BoMaterialMyFilterData savedBoFilterInstance;
    /**
     * Last submitted query, reused by pull-to-refresh and load-more; null before the first submit.
     */
    private String searchKey;
    @Inject
    MaterialTraceRecordSearchAdapter materialTraceAdapter;
    private ArrayList<VoTrace> searchResult;

    /**
     * The extra key must match the one initView reads, or the previous filter is silently lost.
     */
    public static Intent getCallingIntent(Context context, BoMaterialMyFilterData savedInstance) {
        Intent intent = new Intent(context, MaterialStatisticsMyFilterActivity.class);
        intent.putExtra("SAVEINSTANCE_BO_MY", savedInstance);

        return intent;
    }

    /**
     * Full list of selectable states from the presenter; its selection flags are rewritten before
     * it is handed to the picker screen.
     */
    private ArrayList<BoMaterialState> boMaterialStateList;

    @Override
    protected void initializeInjector() {
        // Builds the component from the application component, the activity module and a new
        // filter module; inject then fills the presenter and adapter fields.
        this.component = DaggerMaterialStatisticsFilterMyComponent.builder().applicationComponent(this.getApplicationComponent())
                .activityModule(getActivityModule())
                .materialStatisticsFilterMyModule(new MaterialStatisticsFilterMyModule())
                .build();
        component.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createView(R.layout.activity_material_statistics_filter2, true, R.string.material_statistics_filter_template, true);
        initView();
    }

    private void initView() {
        // The presenter needs its view before getStateData is called at the end of this method.
        this.presenter.setAssociatedView(this);
        setPresenter(presenter);
        // Null when the caller passed no previous filter, in which case the labels keep their
        // layout text.
        savedBoFilterInstance = getIntent().getParcelableExtra("SAVEINSTANCE_BO_MY");
        if (savedBoFilterInstance != null) {
            // The state names are joined with commas; saved states A and B give the label "A,B".
            // Unlike onActivityResult, this path does not leave out the "all" entry.
            if (savedBoFilterInstance.getStateArrayList() != null && savedBoFilterInstance.getStateArrayList().size() > 0) {
                for (int i = 0; i < savedBoFilterInstance.getStateArrayList().size(); i++) {
                    if (i == 0) {
                        filterStateTv.setText(savedBoFilterInstance.getStateArrayList().get(i).getName());
                    } else {
                        filterStateTv.append("," + savedBoFilterInstance.getStateArrayList().get(i).getName());
                    }
                }
            }

            // Each date is copied into both the label and its field, so the date dialogs validate
            // new picks against the saved range.
            if (!BimTextUtils.isNull(savedBoFilterInstance.getStartDate())) {
                timeStartTv.setText(savedBoFilterInstance.getStartDate());
                startDate = savedBoFilterInstance.getStartDate();
            }
            if (!BimTextUtils.isNull(savedBoFilterInstance.getEndDate())) {
                timeEndTv.setText(savedBoFilterInstance.getEndDate());
                endDate = savedBoFilterInstance.getEndDate();
            }
        }

        rvTraceRecord.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rvTraceRecord.setAdapter(materialTraceAdapter);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reruns the last submitted query with true.
                presenter.getTraceRecordSearchResult(searchKey, true);
            }
        });
        materialTraceAdapter.setLoadMoreView(R.layout.default_loading);
        materialTraceAdapter.setOnLoadMoreListener(new BaseLoadRecyclerViewAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Asks the presenter for the next page of the same query.
                presenter.getTraceRecordSearchResultNextPage(searchKey,false);
            }
        });
        materialTraceAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<VoTrace>() {
            @Override
            public void onObjectItemClicked(final int pos, VoTrace object) {
                // Opens the tracking screen for the tapped record's entity UUID.
                ViewNavigator.navigateToMaterialTrackingActivity(context(), BimSourceCommonEnums.BIM_SOURCE_COMMON_UUID.getEnumType(),
                        object.getEntityUuid(), TAG);
            }
        });
        // The state list arrives later in renderStateData; until then the picker screen would
        // receive a null list.
        presenter.getStateData();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.aty_topic_screen, menu);
        // The first menu item's action view must be a SearchView, or this cast throws.
        searchView = (SearchView) menu.getItem(0).getActionView();
        searchView.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Expanding the search hides the filter panel and shows the results panel.
                llScreenItem.setVisibility(View.GONE);
                rlSearchItem.setVisibility(View.VISIBLE);
            }
        });
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                searchKey = query;
                tvError.setVisibility(View.GONE);
                rvTraceRecord.setVisibility(View.GONE);
                // An empty query returns false, so SearchView's default submit handling runs and
                // the hidden list stays hidden.
                if (!BimTextUtils.isNull(query)) {
                    presenter.getTraceRecordSearchResult(query, true);
                    return true;
                }
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Clearing the text empties the shown results right away, without a new request.
                if (BimTextUtils.isNull(newText)) {
                    searchResult = new ArrayList<>();
                    materialTraceAdapter.setObjectList(searchResult);
                }
                return false;
            }
        });
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                rlSearchItem.setVisibility(View.GONE);
                llScreenItem.setVisibility(View.VISIBLE);
                // Closing the search stops the presenter's work, swaps the panels back and drops
                // the results.
                presenter.halfwayStop();
                searchResult = new ArrayList<>();
                materialTraceAdapter.setObjectList(searchResult);
                return false;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 2030: request code of the state filter screen
        if (requestCode == 2030 && resultCode == Activity.RESULT_OK
                && data.getParcelableArrayListExtra("FILTER_STATE_TEMPLATE") != null) {
            stateArrayList = data.getExtras().getParcelableArrayList("FILTER_STATE_TEMPLATE");
            if (stateArrayList != null && stateArrayList.size() > 0) {
                // The saved list is replaced only if the caller's filter already had one;
                // otherwise stateArrayList alone carries the new picks into setFilterData.
                if (savedBoFilterInstance != null && savedBoFilterInstance.getStateArrayList() != null) {
                    savedBoFilterInstance.getStateArrayList().clear();
                    savedBoFilterInstance.setStateArrayList(stateArrayList);
                }
                stateNames = new ArrayList<>();
                // For picks named all, A and B, the label becomes "A,B" and stateNames holds A and
                // B.
                for (int i = 0; i < stateArrayList.size(); i++) {
                    // The "all" entry is left out of the label and of stateNames, so it never
                    // shows as a chosen state. The label is reset by the first real state, even
                    // when "all" comes before it.
                    if (!getString(R.string.material_statistics_all).equals(stateArrayList.get(i).getName())) {
                        if (stateNames.isEmpty()) {
                            filterStateTv.setText(stateArrayList.get(i).getName());
                        } else {
                            filterStateTv.append("," + stateArrayList.get(i).getName());
                        }
                        stateNames.add(stateArrayList.get(i).getName());
                    }
                }
            } else {
                // The extra was checked to be non-null, so this branch means the picker returned
                // an empty list; the saved list becomes that empty list and the label shows "all".
                if (savedBoFilterInstance != null && savedBoFilterInstance.getStateArrayList() != null) {
                    savedBoFilterInstance.getStateArrayList().clear();
                    savedBoFilterInstance.setStateArrayList(stateArrayList);
                }
                filterStateTv.setText(R.string.material_statistics_all);
            }
        }
    }

    @OnClick({R.id.filter_my_select_state, R.id.filter_my_time_start, R.id.filter_my_time_end,
            R.id.material_statistics_my_filter_reset, R.id.material_statistics_my_filter_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.filter_my_select_state:
                if (savedBoFilterInstance != null) {
                    // For each state in the full list, the picked state with the same name
                    // supplies its selection flag; a state with no match ends up unselected. With
                    // the full list A, B, C and only B picked and selected, A and C become false
                    // and B true. When the saved filter exists but its list is empty, the flags
                    // are left unchanged.
                    if (savedBoFilterInstance.getStateArrayList() != null && savedBoFilterInstance.getStateArrayList().size() > 0) {
                        if (boMaterialStateList != null && boMaterialStateList.size() > 0) {
                            for (BoMaterialState state : boMaterialStateList) {
                                for (BoMaterialState pickedState : savedBoFilterInstance.getStateArrayList()) {
                                    if (state.getName().equals(pickedState.getName())) {
                                        state.setSeleted(pickedState.isSeleted());
                                        break;
                                    } else {
                                        state.setSeleted(false);
                                    }
                                }
                            }
                        }

                    }
                } else {
                    // Without a saved filter, the last picker result is used the same way.
                    if (stateArrayList != null && stateArrayList.size() > 0) {
                        if (boMaterialStateList != null && boMaterialStateList.size() > 0) {
                            for (BoMaterialState state : boMaterialStateList) {
                                for (BoMaterialState pickedState : stateArrayList) {
                                    if (state.getName().equals(pickedState.getName())) {
                                        state.setSeleted(pickedState.isSeleted());
                                        break;
                                    } else {
                                        state.setSeleted(false);
                                    }
                                }
                            }
                        }
                    }
                }
                // The request code 2030 is the value onActivityResult checks for.
                ViewNavigator.navigateToMaterialStatisticsFilterStateDateActivity(context(), 2030, boMaterialStateList);
                break;
            case R.id.filter_my_time_start:
                showStartOfTime();
                break;
            case R.id.filter_my_time_end:
                showEndOfTime();
                break;
            case R.id.material_statistics_my_filter_reset:
                resetText();
                break;
            case R.id.material_statistics_my_filter_confirm:
                setFilterData();
                break;
        }
    }

    /**
     * Labels still showing their placeholder text count as unset. For example, an untouched start
     * label adds no start date. States come from the latest picker result, otherwise from the
     * saved filter, otherwise none are set. The result goes back under STATISTICS_MY_FILTER_DATA
     * with RESULT_OK, and the activity finishes.
     */
    private void setFilterData() {
        boMyFilterData = new BoMaterialMyFilterData();
        if (!BimTextUtils.isNull(timeStartTv.getText().toString())) {
            String startDate = timeStartTv.getText().toString();
            if (!startDate.equals(getString(R.string.material_statistics_filter2_time_start))) {
                boMyFilterData.setStartDate(startDate);
            }
        }
        if (!BimTextUtils.isNull(timeEndTv.getText().toString())) {
            String endDate = timeEndTv.getText().toString();
            if (!endDate.equals(getString(R.string.material_statistics_filter2_time_end))) {
                boMyFilterData.setEndDate(endDate);
            }
        }
        if (stateArrayList != null && stateArrayList.size() > 0) {
            boMyFilterData.setStateArrayList(stateArrayList);
        } else {
            if (savedBoFilterInstance != null && savedBoFilterInstance.getStateArrayList() != null && savedBoFilterInstance.getStateArrayList().size() > 0) {
                boMyFilterData.setStateArrayList(savedBoFilterInstance.getStateArrayList());
            }
        }
        Intent intent = new Intent();
        intent.putExtra("STATISTICS_MY_FILTER_DATA", boMyFilterData);
        setResult(Activity.RESULT_OK, intent);
        this.finish();
    }


    private void showStartOfTime() {
        // The dialog is created once, on today's date, and reused by later taps.
        if (startDateDialog == null) {
            Calendar calendar = Calendar.getInstance();
            startDateDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {

                @Override
                public void onDateSet(DatePicker view, int year, int month, int days) {
                    // DatePicker months are zero-based, like Calendar.MONTH, and are passed
                    // through unchanged.
                    String pickedDate = BimDateUtils.getDateStringWithDay(year, month, days);
                    // A pick is only shown if it passes BimDateUtils.isAfter(endDate, pickedDate);
                    // startDate is only stored when the pick is accepted.
                    if (BimDateUtils.isAfter(endDate, pickedDate)) {
                        startDate = pickedDate;
                        timeStartTv.setText(startDate);
                    } else {
                        showToastMessage(getString(R.string.topic_screen_error_1));
                    }
                }
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        }
        startDateDialog.show();
    }

    private void showEndOfTime() {
        if (endDateDialog == null) {
            Calendar calendar = Calendar.getInstance();
            endDateDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {

                @Override
                public void onDateSet(DatePicker view, int year, int month, int days) {
                    String pickedDate = BimDateUtils.getDateStringWithDay(year, month, days);
                    // endDate is likewise only stored when the pick is accepted. Both fields start
                    // null, so the first pick relies on how isAfter handles null.
                    if (BimDateUtils.isAfter(pickedDate, startDate)) {
                        endDate = pickedDate;
                        timeEndTv.setText(endDate);
                    } else {
                        showToastMessage(getString(R.string.topic_screen_error_2));
                    }
                }
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        }
        endDateDialog.show();
    }

    private void resetText() {
        // Puts the placeholder labels back so setFilterData treats both dates as unset. The
        // startDate and endDate fields used for validation are reset too.
        startDate = null;
        endDate = null;
        // Clears every selection flag so the picker screen next opens with nothing chosen.
        if (boMaterialStateList != null) {
            for (BoMaterialState state : boMaterialStateList) {
                state.setSeleted(false);
            }
        }
        filterStateTv.setText(getString(R.string.material_statistics_all));
        timeStartTv.setText(getString(R.string.material_statistics_filter2_time_start));
        timeEndTv.setText(getString(R.string.material_statistics_filter2_time_end));
        // Both lists are cleared in place. When onActivityResult has made them the same object,
        // one clear empties both, and a confirm right after a reset sends no states.
        if (stateArrayList != null) {
            stateArrayList.clear();
        }
        if (savedBoFilterInstance != null && savedBoFilterInstance.getStateArrayList() != null) {
            savedBoFilterInstance.getStateArrayList().clear();
        }
    }

    @Override
    public void renderStateData(ArrayList<BoMaterialState> boMaterialStateList) {
        // Keeps the presenter's list itself, so later flag changes act on that same list.
        this.boMaterialStateList = boMaterialStateList;
    }

    /**
     * 显示关键字搜索的结果
     *
     * @param voTraceArrayList
     */
    @Override
    public void showSearchResult(ArrayList<VoTrace> voTraceArrayList, boolean needClear) {
        // true empties the adapter first, so a new search replaces the results; false leaves
        // existing rows for appending.
        if (needClear) {
            materialTraceAdapter.clearData();
            materialTraceAdapter.notifyDataSetChanged();
        }
        // An empty or null first page shows the "no matches" message and an empty list;
        // searchResult may then be null. An empty later page leaves the shown results as they are.
        if (needClear && (voTraceArrayList == null || voTraceArrayList.size() == 0)) {
            tvError.setText(R.string.topic_screen_no_eligible_topics);
            tvError.setVisibility(View.VISIBLE);
            rvTraceRecord.setVisibility(View.GONE);
            searchResult = voTraceArrayList;
            materialTraceAdapter.setObjectList(new ArrayList<VoTrace>());
        } else if (voTraceArrayList != null && voTraceArrayList.size() > 0) {
            tvError.setVisibility(View.GONE);
            rvTraceRecord.setVisibility(View.VISIBLE);
            materialTraceAdapter.addData(voTraceArrayList);
            searchResult = (ArrayList<VoTrace>) materialTraceAdapter.getObjectList();
        }
    }

    @Override
    public void showLoading() {
        // Loading is shown with the swipe-refresh spinner rather than the rlLoading view.
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public Context context() {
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

    @Override
    public MaterialStatisticsFilterMyComponent getComponent() {
        return component;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Either date dialog may still be null if it was never opened.
        dimissAllDialog(startDateDialog,endDateDialog);
    }
}
