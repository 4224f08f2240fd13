/*
 * Lets the user browse sheet templates by category and start a new sheet from one. Taps in the
 * main list go to the presenter, which reports back through renderTemplatePackageData to show a
 * new level, or through toNewSheet to open the sheet creation screen. The current category is kept
 * in mBoSheetTempShow. The horizontal breadcrumb selectDirectoryList records the path from the
 * root entry down to that category, and tapping a breadcrumb entry reloads that level and drops
 * the entries after it. Selection ids from the arguments are passed unchanged into each new sheet.
 */
package net.pelsator.app.phone.modules.sheet.ui.fragment;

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

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.common.util.BimTextUtils;
import net.pelsator.app.domain.businessobject.sheet.BoSheetTempShow;
import net.pelsator.app.domain.businessobject.sheet.BoSheetTempalteCategory;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.di.sheet.DaggerSheetTemplateComponent;
import net.pelsator.app.phone.di.sheet.SheetTemplateModule;
import net.pelsator.app.phone.modules.sheet.ISheetContract;
import net.pelsator.app.phone.modules.sheet.adapter.SheetTemplateAdapter;
import net.pelsator.app.phone.modules.sheet.adapter.SheetTemplateDirAdapter;
import net.pelsator.app.phone.modules.sheet.presenter.SheetTemplatePresenter;
import net.pelsator.app.phone.modules.sheet.ui.activity.SheetCreateActivity;
import net.pelsator.base.view.BaseComponentFragment;
import net.pelsator.base.view.BaseRecyclerViewAdapter;

public class SheetTemplateListFragment extends BaseComponentFragment implements ISheetContract.ISheetTemplateView{

    @Inject
    SheetTemplateAdapter sheetTempalteAdapter;
    @Inject
    SheetTemplatePresenter sheetTemplatePresenter;
    @Inject
    SheetTemplateDirAdapter mSheetTemplateDirAdapter;
    @BindView(R.id.frag_sheet_template_rv)
    RecyclerView fragSheetTemplateRv;
    @BindView(R.id.frag_sheet_template_swipe)
    SwipeRefreshLayout fragSheetTemplateSwipe;
    @BindView(R.id.select_directory_dir_rvy)
    RecyclerView rvSelectDirList;

    /**
     * Read from "SHEET_KEY_SELECTIONSET_ID" in onCreate; null when no arguments were given, and
     * passed as is to the sheet creation screen.
     */
    private ArrayList<String> selectionIds;
    /**
     * Breadcrumb path; index 0 holds the root entry made by initDirList, which is named with the
     * common_string_sheet string and has no id.
     */
    private List<BoSheetTempShow> selectDirectoryList;
    /**
     * Category currently shown, or null at the root level; refresh, breadcrumb growth and
     * breadcrumb visibility all depend on it.
     */
    private BoSheetTempShow mBoSheetTempShow;

    @Override
    protected void initializeInjector() {
        DaggerSheetTemplateComponent.builder().applicationComponent(getApplicationComponent())
                .fragmentModule(getFragmentModule())
                .sheetTemplateModule(new SheetTemplateModule()).build().inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            selectionIds = getArguments().getStringArrayList("SHEET_KEY_SELECTIONSET_ID");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The presenter gets its view here, before onViewCreated makes the first load request.
        setPresenter(sheetTemplatePresenter);
        sheetTemplatePresenter.setAssociatedView(this);
        return createView(inflater,container, R.layout.fragment_sheet_template);
    }

    public static SheetTemplateListFragment newInstance(Bundle bundle) {
        SheetTemplateListFragment sheetTemplateListFragment = new SheetTemplateListFragment();
        sheetTemplateListFragment.setArguments(bundle);
        return sheetTemplateListFragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initDirList();
        fragSheetTemplateRv.setLayoutManager(new LinearLayoutManager(context()));
        // Only categories become the current level; any other entry is still sent to
        // getTemplateChilds but leaves the current category and the breadcrumb unchanged.
        sheetTempalteAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<BoSheetTempShow>() {
            @Override
            public void onObjectItemClicked(int pos, BoSheetTempShow boSheetTempShow) {
                if (boSheetTempShow instanceof BoSheetTempalteCategory){
                    mBoSheetTempShow = boSheetTempShow;
                }
                sheetTemplatePresenter.getTemplateChilds(boSheetTempShow);
            }
        });
        fragSheetTemplateRv.setAdapter(sheetTempalteAdapter);
        fragSheetTemplateSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh reloads the current category by its id when it has one, and the root
                // level otherwise; both calls pass true, where the initial and root loads pass
                // false.
                if(mBoSheetTempShow != null && !BimTextUtils.isNull(mBoSheetTempShow.getId())) {
                    sheetTemplatePresenter.getSheetTemplatePackages(true, mBoSheetTempShow.getId());
                }else{
                    sheetTemplatePresenter.getSheetTemplatePackages(true, null);
                }
            }
        });

        // First load of the root level; mBoSheetTempShow is null here because initDirList has just
        // reset it.
        sheetTemplatePresenter.getSheetTemplatePackages(false, null);
        LinearLayoutManager dirManage = new LinearLayoutManager(context());
        // Horizontal, so the breadcrumb reads left to right starting from the root.
        dirManage.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvSelectDirList.setLayoutManager(dirManage);
        rvSelectDirList.setAdapter(mSheetTemplateDirAdapter);
        mSheetTemplateDirAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<BoSheetTempShow>() {
            @Override
            public void onObjectItemClicked(int pos, BoSheetTempShow boSheetTempShow) {
                // The root entry is recognised by its name matching the root label, since it
                // carries no id.
                if(!boSheetTempShow.getName().equals(getString(R.string.common_string_sheet))){
                    mBoSheetTempShow = boSheetTempShow;
                    sheetTemplatePresenter.getTemplateChilds(boSheetTempShow);
                } else {
                    mBoSheetTempShow = null;
                    sheetTemplatePresenter.getSheetTemplatePackages(false, null);
                }
                List<BoSheetTempShow> temps = new ArrayList<BoSheetTempShow>();
                // Collects every entry after the tapped one, e.g. for the path [root, A, B, C], a
                // tap on A at pos 1 removes B and C, leaving [root, A].
                for(int i = 0 ; i < selectDirectoryList.size(); i++) {
                    if(i > pos) {
                        temps.add(selectDirectoryList.get(i));
                    }
                }
                selectDirectoryList.removeAll(temps);
                // The tapped category stays in the path, so when its level is rendered the
                // contains check finds it and does not add it again.
                mSheetTemplateDirAdapter.setObjectList(selectDirectoryList);
            }
        });
        mSheetTemplateDirAdapter.setObjectList(selectDirectoryList);
    }

    private void initDirList() {
        // Starts a fresh path holding only the root entry.
        selectDirectoryList = new ArrayList<BoSheetTempShow>();
        BoSheetTempShow boSheetTempShow = new BoSheetTempShow();
        boSheetTempShow.setName(getString(R.string.common_string_sheet));
        selectDirectoryList.add(boSheetTempShow);
        // When the adapter is present, this also resets the current category and pushes the new
        // path to the adapter.
        if(mSheetTemplateDirAdapter != null) {
            mBoSheetTempShow = null;
            mSheetTemplateDirAdapter.setObjectList(selectDirectoryList);
        }

    }

    @Override
    public void showError(@NonNull String message) {

    }

    @Override
    public void toNewSheet(String templateId, String categoryId, String sheetName) {
        // Opens the sheet creation screen with the chosen template, category and name, plus the
        // selection ids from the arguments.
        startActivity(SheetCreateActivity.getCallingIntent(getActivity(),templateId,categoryId,sheetName,selectionIds));
    }

    @Override
    public void renderTemplatePackageData(boolean isRoot, List<BoSheetTempShow> sheetTempShowList) {
        // The breadcrumb is hidden at the root level and shown once a category is current.
        if(mBoSheetTempShow == null) {
            rvSelectDirList.setVisibility(View.GONE);
        } else {
            rvSelectDirList.setVisibility(View.VISIBLE);
        }
        if(sheetTempShowList != null && sheetTempShowList.size() > 0){
            if(mBoSheetTempShow != null) {
                // The contains check keeps a reloaded category, e.g. after pull-to-refresh, from
                // being added to the path a second time.
                if(!selectDirectoryList.contains(mBoSheetTempShow)){
                    selectDirectoryList.add(mBoSheetTempShow);
                }
                mSheetTemplateDirAdapter.setObjectList(selectDirectoryList);
            }
            // A non-empty result replaces the list rows with the new level.
            sheetTempalteAdapter.setObjectList(sheetTempShowList);
        }
        else{
            // 最后一级弹出提示
            if(mBoSheetTempShow != null) {
                if(!selectDirectoryList.contains(mBoSheetTempShow)){
                    selectDirectoryList.add(mBoSheetTempShow);
                }
                mSheetTemplateDirAdapter.setObjectList(selectDirectoryList);
            }
            // A null or empty result is treated as the last level: the category still joins the
            // path above, the list is cleared and a prompt is shown.
            sheetTempalteAdapter.clearData();
            showToastMessage(R.string.prompt_sheet_template_last_level);
        }
        // Redraws the list after either branch.
        sheetTempalteAdapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading() {
        // Skips a redundant call when the user's pull has already started the spinner.
        if(!fragSheetTemplateSwipe.isRefreshing()){
            fragSheetTemplateSwipe.setRefreshing(true);
        }
    }

    @Override
    public void hideLoading() {
        // Stops the spinner only when it is running.
        if(fragSheetTemplateSwipe.isRefreshing()){
            fragSheetTemplateSwipe.setRefreshing(false);
        }
    }

    @Override
    public Context context() {
        return getActivity();
    }

    @Override
    public Context appContext() {
        return getActivity().getApplicationContext();
    }
}
