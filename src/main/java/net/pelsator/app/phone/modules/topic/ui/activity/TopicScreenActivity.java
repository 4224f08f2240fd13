/*
 * Lets the user build a topic filter and run a keyword search over topics from one screen. A
 * BoTopicScreen arrives in the launching intent under "key_screen", or starts empty. The widgets
 * are filled from it, and each date picker, switch and multi-choice dialog writes its choice back
 * into that same object, which onOK returns under the same key. Category, system type and group
 * lists arrive from the injected presenter through the render callbacks, while priorities come
 * from a string array resource; each becomes a list of BoTopicTerm headed by a synthetic "all"
 * term. The search view swaps the filter form for a result list that the presenter fills through
 * renderSearchTopics.
 */
package net.pelsator.app.phone.modules.topic.ui.activity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.common.util.BimDateUtils;
import net.pelsator.app.common.util.BimTextUtils;
import net.pelsator.app.domain.businessobject.topic.BoTopicCategory;
import net.pelsator.app.domain.businessobject.topic.BoTopicGroup;
import net.pelsator.app.domain.businessobject.topic.BoTopicInfo;
import net.pelsator.app.domain.businessobject.topic.BoTopicScreen;
import net.pelsator.app.domain.businessobject.topic.BoTopicSystem;
import net.pelsator.app.domain.businessobject.topic.BoTopicTerm;
import net.pelsator.app.domain.businessobject.user.BoUserMin;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.di.topic.DaggerTopicActivityComponent;
import net.pelsator.app.phone.di.topic.TopicActivityComponent;
import net.pelsator.app.phone.di.topic.TopicActivityModule;
import net.pelsator.app.phone.modules.topic.ITopicContract;
import net.pelsator.app.phone.modules.topic.adapter.MultiChoiseAdapter;
import net.pelsator.app.phone.modules.topic.adapter.TopicListAdapter;
import net.pelsator.app.phone.modules.topic.presenter.TopicScreenPresenter;
import net.pelsator.app.phone.modules.user.ui.activity.SelectedCreateUserActivity;
import net.pelsator.app.phone.navigation.ViewNavigator;
import net.pelsator.base.view.BaseActivity;
import net.pelsator.base.view.BaseRecyclerViewAdapter;

/**
 * Acts both as the presenter's view and as the item-click listener of the shared
 * MultiChoiseAdapter, so taps in any of the multi-choice dialogs arrive in onObjectItemClicked.
 */
public class TopicScreenActivity extends BaseActivity implements ITopicContract.ITopicScreenView,
        BaseRecyclerViewAdapter.OnItemClickListener {

    @BindView(R.id.sw_mine_screen) Switch swMineScreen;
    @BindView(R.id.sw_model_screen) Switch swModelScreen;
    @BindView(R.id.tv_create_start_date) TextView tvCreateStartDate;
    @BindView(R.id.tv_create_end_date) TextView tvCreateEndDate;
    @BindView(R.id.tv_deadline_start_date) TextView tvDeadlineStartDate;
    @BindView(R.id.tv_deadline_end_date) TextView tvDeadlineEndDate;
    @BindView(R.id.tv_topic_creator_names) TextView tvTopicCreatorNames;
    @BindView(R.id.tv_topic_category_names) TextView tvTopicCategoryNames;
    @BindView(R.id.tv_topic_system_types) TextView tvTopicSystemTypes;
    @BindView(R.id.tv_topic_groups) TextView tvTopicGroups;
    @BindView(R.id.tv_topic_priorities) TextView tvTopicPriorities;
    @BindView(R.id.rv_topics) RecyclerView rvTopics;
    @BindView(R.id.tv_error) TextView tvError;
    @BindView(R.id.rl_loading) RelativeLayout rlLoading;

    @BindView(R.id.tv_reset_screen) TextView tvResetScreen;
    @BindView(R.id.tv_select_screen) TextView tvSelectScreen;
    @BindView(R.id.ll_screen_item) LinearLayout llScreenItem;
    @BindView(R.id.ll_topic_creators) LinearLayout llTopicCreators;
    @BindView(R.id.ll_topic_categories) LinearLayout llTopicCategories;
    @BindView(R.id.ll_topic_system_types) LinearLayout llTopicSystemTypes;
    @BindView(R.id.ll_topic_priorities) LinearLayout llTopicPriorities;
    @BindView(R.id.ll_topic_groups) LinearLayout llTopicGroups;
    @BindView(R.id.swipe_topic_screen) SwipeRefreshLayout swipeTopicScreen;
    @BindView(R.id.rl_search_item) RelativeLayout rlSearchItem;

    /**
     * Injected in initializeInjector; this field and the two injected adapters below stay null
     * until inject(this) has run.
     */
    @Inject TopicScreenPresenter topicScreenPresenter;

    private DatePickerDialog createStartDateDialog;
    private DatePickerDialog createEndDateDialog;
    private DatePickerDialog deadlineStartDateDialog;
    private DatePickerDialog deadlineEndDateDialog;
    /**
     * The filter being edited. Every picker, switch and dialog writes into this one instance, and
     * onReset replaces it wholesale.
     */
    private BoTopicScreen topicScreen;

    /**
     * One dialog shared by the four term choosers. Each chooser resets the title and both buttons
     * before showing it, so the OK callback always updates the list that was just loaded into the
     * adapter.
     */
    private AlertDialog multiChoseDialog;
    /**
     * Shared by all four choosers. Its object list is swapped to the relevant term list before
     * each dialog opens, and toggling changes those same BoTopicTerm objects.
     */
    @Inject MultiChoiseAdapter adapter;
    /**
     * Each of the four term lists keeps the synthetic "all" term at index 0, followed by the real
     * terms.
     */
    private List<BoTopicTerm> topicCategories;
    private List<BoTopicTerm> topicPriorities;
    private List<BoTopicTerm> topicSystemTypes;
    private List<BoTopicTerm> topicGroups;
    /**
     * Creators currently chosen. The list is passed to the user selector and replaced wholesale by
     * the list it returns.
     */
    private ArrayList<BoUserMin> users;
    @Inject TopicListAdapter topicListAdapter;

    SearchView searchView;
    /**
     * Latest search results shown in rvTopics. It is reset to an empty list when the query text is
     * cleared or the search view closes.
     */
    List<BoTopicInfo> searchTopics;

    TopicActivityComponent topicActivityComponent;

    @Override
    protected void initializeInjector() {
        // Builds the topic component from the application component and the activity module, then
        // injects this activity's presenter and adapters.
        topicActivityComponent = DaggerTopicActivityComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .topicActivityModule(new TopicActivityModule())
                .build();
        topicActivityComponent.inject(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createView(R.layout.activity_topic_screen, true, R.string.title_aty_topic_screen);
        topicScreenPresenter.setAssociatedView(this);
        setPresenter(topicScreenPresenter);
        // onOK returns the edited filter under the same "key_screen" key, so a caller can pass the
        // previous result straight back in.
        topicScreen = getIntent().getParcelableExtra("key_screen");
        if (topicScreen == null) topicScreen = new BoTopicScreen();
        // users must exist before initData runs, because initData appends the intent's creators to
        // it.
        if (users == null) {
            users = new ArrayList<>();
        }
        // Must run after topicScreen is set, because it reads the priorities, dates, creators and
        // switch states from it. The server-backed lists are requested from the presenter only
        // after that.
        initData();
        topicScreenPresenter.initData(false);
        topicListAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<BoTopicInfo>() {
            @Override
            public void onObjectItemClicked(int pos, BoTopicInfo item) {
                // Opens the topic and asks the presenter to mark it read. The status is also set
                // to 2 locally and the list is redrawn, so the row updates without a reload.
                ViewNavigator.navigateToTopicDetailActivity(TopicScreenActivity.this, item.getTopicId());
                topicScreenPresenter.readTopic(item);
                item.setStatus(2);
                topicListAdapter.notifyDataSetChanged();
            }
        });
        adapter.setOnItemClickListener(this);
        rvTopics.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rvTopics.setAdapter(topicListAdapter);
        swipeTopicScreen.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override public void onRefresh() {
                // Pull-to-refresh reloads through the presenter with true, while the first load in
                // onCreate passes false.
                topicScreenPresenter.initData(true);
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.aty_topic_screen, menu);
        // Takes the first item of the inflated menu as the search item and casts its action view
        // to SearchView.
        MenuItem menuItemMessage = menu.getItem(0);
        searchView = (SearchView) menuItemMessage.getActionView();
        // Opening the search hides the filter form and shows the search area; the close listener
        // below reverses this.
        searchView.setOnSearchClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                swipeTopicScreen.setVisibility(View.GONE);
                rlSearchItem.setVisibility(View.VISIBLE);
            }
        });
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // The loading state is shown before the query is checked. A non-empty query goes
                // to the presenter and the event is consumed; otherwise returning false leaves the
                // submit to SearchView's default handling.
                tvError.setVisibility(View.GONE);
                rlLoading.setVisibility(View.VISIBLE);
                rvTopics.setVisibility(View.GONE);
                if (!BimTextUtils.isNull(query)) {
                    topicScreenPresenter.searchTopics(query);
                    return true;
                }
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Clearing the text empties the result list at once but starts no request.
                if (BimTextUtils.isNull(newText)) {
                    searchTopics = new ArrayList<>();
                    topicListAdapter.setObjectList(searchTopics);
                }
                return false;
            }
        });
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override public boolean onClose() {
                // Reverses the swap made when search opened and calls halfwayStop on the
                // presenter. It then empties the results, so a reopened search starts blank.
                rlSearchItem.setVisibility(View.GONE);
                swipeTopicScreen.setVisibility(View.VISIBLE);
                topicScreenPresenter.halfwayStop();
                searchTopics = new ArrayList<>();
                topicListAdapter.setObjectList(searchTopics);
                return false;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home first collapses an expanded search view and consumes the event. Only when search is
        // closed, or the menu was never built, does it fall through to the base handling;
        // onBackPressed follows the same rule.
        boolean result = true;
        int id = item.getItemId();
        if (id == android.R.id.home) {
            if (searchView != null && !searchView.isIconified()) {
                searchView.setIconified(true);
            } else {
                result = super.onOptionsItemSelected(item);
            }
        } else {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    @Override
    public void showSearchLoading() {
        rlLoading.setVisibility(View.VISIBLE);
        tvError.setVisibility(View.GONE);
        rvTopics.setVisibility(View.GONE);
    }

    @Override
    public void hideSearchLoading() {
        rlLoading.setVisibility(View.GONE);
    }

    @Override
    public void showSearchError(String message) {
        tvError.setText(message);
        tvError.setVisibility(View.VISIBLE);
        rlLoading.setVisibility(View.GONE);
        rvTopics.setVisibility(View.GONE);
    }

    @Override
    public void renderSearchTopics(List<BoTopicInfo> topicInfos) {
        // Null and empty results take the same branch: the no-match message is shown and the
        // adapter gets a fresh empty list, while searchTopics keeps the raw value, which may be
        // null.
        if (topicInfos != null && topicInfos.size() != 0) {
            tvError.setVisibility(View.GONE);
            rvTopics.setVisibility(View.VISIBLE);
            searchTopics = topicInfos;
            topicListAdapter.setObjectList(searchTopics);
        } else {
            tvError.setText(R.string.topic_screen_no_eligible_topics);
            tvError.setVisibility(View.VISIBLE);
            rvTopics.setVisibility(View.GONE);
            searchTopics = topicInfos;
            topicListAdapter.setObjectList(new ArrayList());
        }
    }

    @Override
    public void renderTopicCategories(List<BoTopicCategory> boTopicCategoryList) {
        // Builds the category terms: the "all" term first, then one term per category,
        // pre-selected when its id is in topicScreen.getCategoryIds(). A null id list counts as
        // nothing selected.
        topicCategories = new ArrayList<>();
        topicCategories.add(new BoTopicTerm("all", context().getString(R.string.topic_screen_all)));
        if (boTopicCategoryList != null) {
            List<String> ids = null;
            if (this.topicScreen != null) {
                ids = this.topicScreen.getCategoryIds();
            }
            if (ids == null) {
                ids = new ArrayList<>();
            }
            int count = 0;
            for (BoTopicCategory boTopicCategory : boTopicCategoryList) {
                BoTopicTerm term = new BoTopicTerm(boTopicCategory.getId(), boTopicCategory.getName());
                if (ids.contains(term.getId())) {
                    count++;
                    term.setSelected(true);
                }
                topicCategories.add(term);
            }
            // "all" is checked only when every real term is selected. With 3 categories all in the
            // saved ids, count 3 equals size 4 minus 1; with 2 of 3 it stays unchecked. An empty
            // category list gives count 0, which equals 1 minus 1, so "all" is checked.
            if (count == topicCategories.size() - 1) {
                topicCategories.get(0).setSelected(true);
            }
            // The label is refreshed only when a list arrived. A null list leaves only the "all"
            // term and keeps the old label text.
            tvTopicCategoryNames.setText(BoTopicTerm.arrayToNames(context(), topicCategories));
        }
    }

    @Override
    public void renderTopicSystemType(List<BoTopicSystem> boTopicSystemList) {
        // Same pattern as the categories, keyed on topicScreen.getSystemTypeIds().
        topicSystemTypes = new ArrayList<>();
        topicSystemTypes.add(new BoTopicTerm("all", context().getString(R.string.topic_screen_all)));
        if (boTopicSystemList != null) {
            List<String> ids = null;
            if (this.topicScreen != null) {
                ids = this.topicScreen.getSystemTypeIds();
            }
            if (ids == null) {
                ids = new ArrayList<>();
            }
            int count = 0;
            for (BoTopicSystem boTopicSystem : boTopicSystemList) {
                BoTopicTerm term = new BoTopicTerm(boTopicSystem.getId(), boTopicSystem.getName());
                if (ids.contains(term.getId())) {
                    count++;
                    term.setSelected(true);
                }
                topicSystemTypes.add(term);
            }
            // Same all-selected rule as the categories: "all" is checked when count equals the
            // number of real terms.
            if (count == topicSystemTypes.size() - 1) {
                topicSystemTypes.get(0).setSelected(true);
            }
            tvTopicSystemTypes.setText(BoTopicTerm.arrayToNames(context(), topicSystemTypes));
        }

    }

    @Override
    public void renderTopicGroups(List<BoTopicGroup> boTopicGroupList) {
        // Same pattern, keyed on the group ids and built from getTopicGroupId and
        // getTopicGroupName.
        topicGroups = new ArrayList<>();
        topicGroups.add(new BoTopicTerm("all", context().getString(R.string.topic_screen_all)));
        if (boTopicGroupList != null) {
            List<String> ids = null;
            if (this.topicScreen != null) {
                ids = this.topicScreen.getGroupIds();
            }
            if (ids == null) {
                ids = new ArrayList<>();
            }
            int count = 0;
            for (BoTopicGroup boTopicGroup : boTopicGroupList) {
                BoTopicTerm term = new BoTopicTerm(boTopicGroup.getTopicGroupId(), boTopicGroup.getTopicGroupName());
                if (ids.contains(term.getId())) {
                    count++;
                    term.setSelected(true);
                }
                topicGroups.add(term);
            }
            if (count == topicGroups.size() - 1) {
                topicGroups.get(0).setSelected(true);
            }
            // Index 0 is always the "all" term added above. This step therefore writes the ids
            // derived from the current group selection back into topicScreen through
            // updatetopicGroups before the label is set.
            if ("all".equals(topicGroups.get(0).getId())) {
                updatetopicGroups(topicGroups);
            }
            tvTopicGroups.setText(BoTopicTerm.arrayToNames(context(), topicGroups));
        }
    }

    private void initData() {
        // Builds the priority terms from the topic_priorities string array, so no presenter call
        // is involved.
        topicPriorities = new ArrayList<>();
        topicPriorities.add(new BoTopicTerm("all", context().getString(R.string.topic_screen_all)));
        String[] result = getResources().getStringArray(R.array.topic_priorities);
        if (result != null) {
            List<String> ids = null;
            if (this.topicScreen != null) {
                ids = this.topicScreen.getPriorities();
            }
            if (ids == null) {
                ids = new ArrayList<>();
            }
            int count = 0;
            for (int i = 0; i < result.length; i++) {
                // A priority id is its array index as text: the first entry gets "0" and the third
                // gets "2". topicScreen.getPriorities() must hold ids in that form for them to be
                // pre-selected.
                BoTopicTerm term = new BoTopicTerm(String.valueOf(i), result[i]);
                if (ids.contains(term.getId())) {
                    count++;
                    term.setSelected(true);
                }
                topicPriorities.add(term);
            }
            // Same rule: "all" is checked only when every priority entry was pre-selected.
            if (count == topicPriorities.size() - 1) {
                topicPriorities.get(0).setSelected(true);
            }
            tvTopicPriorities.setText(BoTopicTerm.arrayToNames(context(), topicPriorities));


            // A saved date replaces the layout's default text only when it is non-empty; blank
            // dates keep the placeholders.
            if (topicScreen != null) {
                if (!BimTextUtils.isNull(topicScreen.getCreateStartDate())) {
                    tvCreateStartDate.setText(topicScreen.getCreateStartDate());
                }
                if (!BimTextUtils.isNull(topicScreen.getCreateEndDate())) {
                    tvCreateEndDate.setText(topicScreen.getCreateEndDate());
                }
                if (!BimTextUtils.isNull(topicScreen.getDeadlineStartDate())) {
                    tvDeadlineStartDate.setText(topicScreen.getDeadlineStartDate());
                }
                if (!BimTextUtils.isNull(topicScreen.getDeadlineEndDate())) {
                    tvDeadlineEndDate.setText(topicScreen.getDeadlineEndDate());
                }
                // Writes the creator list back into topicScreen and sets the label, which shows
                // "all" when there are no creators.
                showAtNames(topicScreen.getCreators());
                swMineScreen.setChecked(topicScreen.isRelateMe());
                swModelScreen.setChecked(topicScreen.isRelateModel());
                // Seeds users with the incoming creators, so onChoiseCreators passes them to the
                // selector.
                if (topicScreen.getCreators() != null && topicScreen.getCreators().size() > 0) {
                    users.addAll(topicScreen.getCreators());
                }
            }
        }

    }


    @OnClick public void onCreateStartDateClick() {
        // The dialog is created on the first tap and then reused. It is initialised to today's
        // date.
        if (createStartDateDialog == null) {
            Calendar calendar = Calendar.getInstance();
            createStartDateDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    // A start date is accepted only when BimDateUtils.isAfter(end, start) holds
                    // against the current creation end date. Otherwise topicScreen and the label
                    // keep their old values and a toast is shown.
                    String startDate = BimDateUtils.getDateStringWithDay(year, monthOfYear, dayOfMonth);
                    if (BimDateUtils.isAfter(topicScreen.getCreateEndDate(), startDate)) {
                        topicScreen.setCreateStartDate(startDate);
                        tvCreateStartDate.setText(startDate);
                    } else {
                        showToastMessage(getString(R.string.topic_screen_error_1));
                    }
                }
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        }
        createStartDateDialog.show();
    }

    @OnClick public void onCreateEndDateClick() {
        if (createEndDateDialog == null) {
            Calendar calendar = Calendar.getInstance();
            createEndDateDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    // The end date is checked with the same isAfter(end, start) order against the
                    // current creation start date before it is stored.
                    String endDate = BimDateUtils.getDateStringWithDay(year, monthOfYear, dayOfMonth);
                    if (BimDateUtils.isAfter(endDate, topicScreen.getCreateStartDate())) {
                        topicScreen.setCreateEndDate(endDate);
                        tvCreateEndDate.setText(endDate);
                    } else {
                        showToastMessage(getString(R.string.topic_screen_error_2));
                    }
                }
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        }
        createEndDateDialog.show();
    }

    @OnClick public void onChoiseCreators() {
        // Request code 100 is matched in onActivityResult, which takes the chosen users back.
        startActivityForResult(SelectedCreateUserActivity.getCallingIntent(mContext, users), 100);
    }

    @OnClick public void onDeadlineStartDateClick() {
        // Same lazy dialog and validation as the creation start date, applied to the deadline
        // bounds.
        if (deadlineStartDateDialog == null) {
            Calendar calendar = Calendar.getInstance();
            deadlineStartDateDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    String startDate = BimDateUtils.getDateStringWithDay(year, monthOfYear, dayOfMonth);
                    if (BimDateUtils.isAfter(topicScreen.getDeadlineEndDate(), startDate)) {
                        topicScreen.setDeadlineStartDate(startDate);
                        tvDeadlineStartDate.setText(startDate);
                    } else {
                        showToastMessage(getString(R.string.topic_screen_error_1));
                    }
                }
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        }
        deadlineStartDateDialog.show();
    }

    @OnClick public void onDeadlineEndDateClick() {
        // Mirror of onCreateEndDateClick for the deadline end date, checked against the current
        // deadline start date.
        if (deadlineEndDateDialog == null) {
            Calendar calendar = Calendar.getInstance();
            deadlineEndDateDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    String endDate = BimDateUtils.getDateStringWithDay(year, monthOfYear, dayOfMonth);
                    if (BimDateUtils.isAfter(endDate, topicScreen.getDeadlineStartDate())) {
                        topicScreen.setDeadlineEndDate(endDate);
                        tvDeadlineEndDate.setText(endDate);
                    } else {
                        showToastMessage(getString(R.string.topic_screen_error_2));
                    }
                }
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        }
        deadlineEndDateDialog.show();
    }


    @OnClick public void onChoiseCategories() {
        if (topicCategories == null) {
            topicCategories = new ArrayList<>();
        }
        // Loads the category terms into the shared adapter. The dialog itself is built once, and
        // its title and buttons are replaced on every open.
        adapter.setObjectList(topicCategories);
        final List<BoTopicTerm> terms = topicCategories;
        final boolean[] states = selectionOf(terms);
        if (multiChoseDialog == null) {
            multiChoseDialog = getMultiAlertDialog(context(), adapter);
        }
        multiChoseDialog.setTitle(R.string.topic_screen_type);
        multiChoseDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.common_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Copies the adapter's contents into a new list, so the field stops sharing the
                // adapter's list object. The ids and label are then stored from that copy.
                topicCategories = new ArrayList();
                topicCategories.addAll(adapter.getObjectList());
                updateTopicCategories(topicCategories);
            }
        });
        // Cancel, or closing the dialog with back, undoes the toggles made in it and does not
        // call updateTopicCategories, so topicScreen keeps its previous category ids.
        multiChoseDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.common_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                restoreSelection(terms, states);
            }
        });
        multiChoseDialog.setOnCancelListener(dialog -> restoreSelection(terms, states));
        multiChoseDialog.show();
    }

    @OnClick public void onChoiseGroups() {
        if (topicGroups == null) {
            topicGroups = new ArrayList<>();
        }
        // Same flow as onChoiseCategories, for groups; OK stores the result through
        // updatetopicGroups.
        adapter.setObjectList(topicGroups);
        final List<BoTopicTerm> terms = topicGroups;
        final boolean[] states = selectionOf(terms);
        if (multiChoseDialog == null) {
            multiChoseDialog = getMultiAlertDialog(context(), adapter);
        }
        multiChoseDialog.setTitle(R.string.topic_screen_group);
        multiChoseDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.common_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                topicGroups = new ArrayList();
                topicGroups.addAll(adapter.getObjectList());
                updatetopicGroups(topicGroups);

            }
        });
        multiChoseDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.common_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                restoreSelection(terms, states);
            }
        });
        multiChoseDialog.setOnCancelListener(dialog -> restoreSelection(terms, states));
        multiChoseDialog.show();
    }

    @OnClick public void onChoisePriorities() {
        if (topicPriorities == null) {
            topicPriorities = new ArrayList<>();
        }
        // Same flow for priorities; OK stores the result through updatetopicPriorities.
        adapter.setObjectList(topicPriorities);
        final List<BoTopicTerm> terms = topicPriorities;
        final boolean[] states = selectionOf(terms);
        if (multiChoseDialog == null) {
            multiChoseDialog = getMultiAlertDialog(context(), adapter);
        }
        multiChoseDialog.setTitle(R.string.topic_screen_priority);
        multiChoseDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.common_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                topicPriorities = new ArrayList();
                topicPriorities.addAll(adapter.getObjectList());
                updatetopicPriorities(topicPriorities);
            }
        });
        multiChoseDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.common_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                restoreSelection(terms, states);
            }
        });
        multiChoseDialog.setOnCancelListener(dialog -> restoreSelection(terms, states));
        multiChoseDialog.show();
    }

    @OnClick public void onChoiseTypes() {
        if (topicSystemTypes == null) {
            topicSystemTypes = new ArrayList<>();
        }
        // Same flow for system types; OK stores the result through updatetopicTypes.
        adapter.setObjectList(topicSystemTypes);
        final List<BoTopicTerm> terms = topicSystemTypes;
        final boolean[] states = selectionOf(terms);
        if (multiChoseDialog == null) {
            multiChoseDialog = getMultiAlertDialog(context(), adapter);
        }
        multiChoseDialog.setTitle(R.string.topic_screen_trade);
        multiChoseDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.common_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                topicSystemTypes = new ArrayList();
                topicSystemTypes.addAll(adapter.getObjectList());
                updatetopicTypes(topicSystemTypes);
            }
        });
        multiChoseDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.common_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                restoreSelection(terms, states);
            }
        });
        multiChoseDialog.setOnCancelListener(dialog -> restoreSelection(terms, states));
        multiChoseDialog.show();
    }

    private void updateTopicCategories(List<BoTopicTerm> topicCategories) {
        // Turns the term list into ids for the filter and into display text for the label. Both
        // come from BoTopicTerm helpers, which also take the "all" term as input.
        topicScreen.setCategoryIds(BoTopicTerm.arrayToIds(topicCategories));
        tvTopicCategoryNames.setText(BoTopicTerm.arrayToNames(context(), topicCategories));

    }

    private void updatetopicGroups(List<BoTopicTerm> topicGroups) {
        topicScreen.setGroupIds(BoTopicTerm.arrayToIds(topicGroups));
        tvTopicGroups.setText(BoTopicTerm.arrayToNames(context(), topicGroups));

    }

    private void updatetopicTypes(List<BoTopicTerm> topicSystemTypes) {
        topicScreen.setSystemTypeIds(BoTopicTerm.arrayToIds(topicSystemTypes));
        tvTopicSystemTypes.setText(BoTopicTerm.arrayToNames(context(), topicSystemTypes));
    }

    private void updatetopicPriorities(List<BoTopicTerm> topicPriorities) {
        // Priority ids are the index strings built in initData, so the filter stores values such
        // as "0" or "2" rather than the display names.
        List<String> ids = BoTopicTerm.arrayToIds(topicPriorities);
        topicScreen.setPriorities(ids);
        tvTopicPriorities.setText(BoTopicTerm.arrayToNames(context(), topicPriorities));
    }

    private boolean[] selectionOf(List<BoTopicTerm> terms) {
        boolean[] states = new boolean[terms.size()];
        for (int i = 0; i < states.length; i++) states[i] = terms.get(i).isSelected();
        return states;
    }

    private void restoreSelection(List<BoTopicTerm> terms, boolean[] states) {
        for (int i = 0; i < states.length; i++) terms.get(i).setSelected(states[i]);
    }

    private void clearSelection(List<BoTopicTerm> terms) {
        if (terms == null) return;
        for (BoTopicTerm term : terms) term.setSelected(false);
    }


    @Override
    public void showLoading() {
        // Both guards change the pull-to-refresh spinner only when it is not already in the wanted
        // state. This is separate from the search loading view.
        if (!swipeTopicScreen.isRefreshing())
            swipeTopicScreen.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        if (swipeTopicScreen.isRefreshing())
            swipeTopicScreen.setRefreshing(false);
    }

    @Override
    public Context context() {
        // The render methods use this activity context to resolve strings, while appContext
        // returns the application context.
        return this;
    }

    @Override
    public Context appContext() {
        return getApplicationContext();
    }

    @Override
    public void showError(@NonNull String message) {

    }

    private AlertDialog getMultiAlertDialog(@NonNull Context context, @NonNull MultiChoiseAdapter adapter) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Inflated with a null parent because the dialog provides its own container. The list is
        // bound to the shared adapter, so selections made in the dialog live in the adapter's
        // terms.
        View rootView = LayoutInflater.from(context).inflate(R.layout.alert_multi_choise, null, false);
        RecyclerView rvItems = (RecyclerView) rootView.findViewById(R.id.rv_items);
        rvItems.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        rvItems.setAdapter(adapter);
        builder.setView(rootView);
        return builder.create();
    }

    @Override
    public void onObjectItemClicked(final int pos, Object item) {
        // Terms are toggled in place on the objects in the adapter's list, so the OK handlers read
        // the new state from adapter.getObjectList().
        BoTopicTerm term = (BoTopicTerm) item;
        // The "all" entry toggles every term at once
        if ("all".equals(term.getId())) {
            adapter.setAllSelected(term.isSelected() ? false : true);
            adapter.notifyDataSetChanged();
        } else {
            term.setSelected(term.isSelected() ? false : true);
            adapter.checkSelected();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request 100 from onChoiseCreators is handled; other request codes fall through.
        switch (requestCode) {
            case 100:
                if (resultCode == RESULT_OK) {
                    // On RESULT_OK the returned list replaces users entirely and showAtNames
                    // writes it into topicScreen. Any other result code leaves both unchanged.
                    users = data.getParcelableArrayListExtra("users");
                    showAtNames(users);
                }
                break;
        }
    }

    private void showAtNames(ArrayList<BoUserMin> users) {
        topicScreen.setCreators(users);
        // Null or empty creators both show the "all" label.
        if (users == null || users.size() == 0) {
            tvTopicCreatorNames.setText(R.string.topic_screen_all);
        } else {
            tvTopicCreatorNames.setText(BoUserMin.arryToString(users));
        }
    }

    @OnClick public void onOK() {
        // Switch states are copied into topicScreen only here, so toggling a switch has no effect
        // on the filter until OK is pressed.
        topicScreen.setRelateMe(swMineScreen.isChecked());
        topicScreen.setRelateModel(swModelScreen.isChecked());
        Intent data = new Intent();
        data.putExtra("key_screen", topicScreen);
        // The caller receives the filter under "key_screen" with RESULT_OK before the screen
        // closes.
        setResult(RESULT_OK, data);
        finish();
    }

    @OnClick public void onReset() {
        // A fresh BoTopicScreen drops every saved filter value, and resetData then restores the
        // default labels and switch states.
        topicScreen = new BoTopicScreen();
        users = new ArrayList<>();
        clearSelection(topicCategories);
        clearSelection(topicSystemTypes);
        clearSelection(topicPriorities);
        clearSelection(topicGroups);
        resetData();
    }

    private void resetData() {
        tvCreateStartDate.setText(R.string.topic_screen_start);
        tvDeadlineStartDate.setText(R.string.topic_screen_start);
        tvCreateEndDate.setText(R.string.topic_screen_finish);
        tvDeadlineEndDate.setText(R.string.topic_screen_finish);
        tvTopicCreatorNames.setText(R.string.topic_screen_all);
        tvTopicCategoryNames.setText(R.string.topic_screen_all);
        tvTopicSystemTypes.setText(R.string.topic_screen_all);
        tvTopicPriorities.setText(R.string.topic_screen_all);
        tvTopicGroups.setText(R.string.topic_screen_all);
        swMineScreen.setChecked(false);
        swModelScreen.setChecked(false);
    }

    @Override
    public void onBackPressed() {
        if (searchView != null && !searchView.isIconified()) {
            searchView.setIconified(true);
        } else {
            super.onBackPressed();
        }
    }

    @Override protected void onDestroy() {
        // Dialogs are created lazily, so any of these five may still be null here. All are handed
        // over before super.onDestroy runs.
        dimissAllDialog(deadlineEndDateDialog, deadlineStartDateDialog,
                createEndDateDialog, createStartDateDialog, multiChoseDialog);
        super.onDestroy();
    }
}
