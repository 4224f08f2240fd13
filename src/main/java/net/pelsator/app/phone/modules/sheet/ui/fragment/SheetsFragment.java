/*
 * Shows a paged, pull-to-refresh list of BoNewSheetInfo sheets filtered by a sheet state, acting
 * as the view side of a presenter contract. Dagger fills the adapter and presenter in
 * initializeInjector. onViewCreated then reads the Bundle arguments, wires the refresh, load-more
 * and item-click callbacks to the presenter, and starts the first fetch. The presenter answers
 * through showSheets, showLoading and hideLoading, which change the shared adapter and
 * SwipeRefreshLayout. requestStateKey is derived once from the arguments and is the state string
 * sent by refresh, load-more and resume fetches.
 */
package net.pelsator.app.phone.modules.sheet.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.pelsator.ibim_sheet.model.BoNewSheetInfo;
import com.pelsator.ibim_sheet.module.ui.activity.FormDetailActivity;

import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.common.constant.SheetStateTypeEnum;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.di.sheet.DaggerSheetComponent;
import net.pelsator.app.phone.di.sheet.SheetComponent;
import net.pelsator.app.phone.di.sheet.SheetModule;
import net.pelsator.app.phone.modules.sheet.ISheetContract;
import net.pelsator.app.phone.modules.sheet.adapter.SheetCategoryListAdapter;
import net.pelsator.app.phone.modules.sheet.presenter.SheetCategoryLisPresenter;
import net.pelsator.app.phone.navigation.ViewNavigator;
import net.pelsator.base.view.BaseComponentFragment;
import net.pelsator.base.view.BaseLoadRecyclerViewAdapter;
import net.pelsator.base.view.BaseRecyclerViewAdapter;

public class SheetsFragment extends BaseComponentFragment implements ISheetContract.SheetCategoryListView{
    @Inject SheetCategoryListAdapter mSheetCategoryListAdapter;
    @Inject SheetCategoryLisPresenter mSheetCategoryLisPresenter;
    @BindView(R.id.id_recycler_view) RecyclerView mRecyclerView;
    @BindView(R.id.rf_container) SwipeRefreshLayout mSwipeRefreshLayout;
    private SheetComponent sheetComponent;
    /**
     * Ordinal into SheetStateTypeEnum.values(), read from "SHEET_STATE_POSITION"; it is 0 when
     * that key is absent, because Bundle.getInt defaults to 0.
     */
    private int stateKey;
    /**
     * Decides what an item click opens: 0 opens the sheet detail screen and any other value opens
     * FormDetailActivity. It is also passed to the presenter.
     */
    private int showPage;
    /**
     * True only for fragments made by newInstance(int); the first load and result reloads then use
     * the state at index 0 instead of requestStateKey.
     */
    private boolean isPendingType;
    /**
     * English value of the chosen state. It stays null when the fragment has no arguments, and is
     * then passed to the presenter as null.
     */
    private String requestStateKey;
    @Override
    protected void initializeInjector() {
        // inject(this) must run before onViewCreated, because that method dereferences both
        // injected fields.
        sheetComponent = DaggerSheetComponent.builder()
                .applicationComponent(getApplicationComponent())
                .fragmentModule(getFragmentModule())
                .sheetModule(new SheetModule())
                .build();
        sheetComponent.inject(this);
    }
    public SheetsFragment() {
    }


    /**
     * The caller's Bundle is used as is. It should carry SHEET_STATE_POSITION and SHOW_PAGE,
     * otherwise both read back as 0.
     */
    public static SheetsFragment newInstance(Bundle bundle) {
        SheetsFragment sheetCategoryFragment = new SheetsFragment();
        sheetCategoryFragment.setArguments(bundle);
        return sheetCategoryFragment;
    }
    /**
     * No SHEET_STATE_POSITION is stored, so stateKey becomes 0. Example: newInstance(2) gives
     * showPage 2, so item clicks open FormDetailActivity.
     */
    public static SheetsFragment newInstance(int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("SHOW_PAGE",position);
        bundle.putBoolean("PENGDING_TYPE",true);
        SheetsFragment sheetCategoryFragment = new SheetsFragment();
        sheetCategoryFragment.setArguments(bundle);
        return sheetCategoryFragment;
    }
    @Override
    public Context context() {
        return getActivity();
    }

    @Override
    public Context appContext() {
        // Only valid while attached, since getActivity() returns null otherwise.
        return getActivity().getApplicationContext();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return createView(inflater, container, R.layout.fragment_sheet_category_list);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter must know its view before any fetch below, so that its callbacks reach
        // showSheets and the loading methods.
        mSheetCategoryLisPresenter.setAssociatedView(this);
        setPresenter(mSheetCategoryLisPresenter);
        if (getArguments() != null) {
            stateKey = getArguments().getInt("SHEET_STATE_POSITION");
            showPage = getArguments().getInt("SHOW_PAGE");
            isPendingType = getArguments().getBoolean("PENGDING_TYPE");
            // stateKey must be a valid ordinal of SheetStateTypeEnum, or this index throws
            // ArrayIndexOutOfBoundsException.
            requestStateKey = SheetStateTypeEnum.values()[stateKey].getEnValue();
            mSheetCategoryLisPresenter.setShowPage(showPage);
        }
        // The same colour is passed four times, so the spinner does not cycle through colours.
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary, R.color.colorPrimary, R.color.colorPrimary);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh calls getSheets rather than getNextPageSheets, and it always uses
                // requestStateKey, even for the pending type.
                mSheetCategoryLisPresenter.getSheets(requestStateKey, true);
            }
        });
        //加载更多
        mSheetCategoryListAdapter.setLoadMoreView(R.layout.default_loading);
        // Results of the next-page request arrive through showSheets, where an empty page hides
        // the loading footer set just above.
        mSheetCategoryListAdapter.setOnLoadMoreListener(new BaseLoadRecyclerViewAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mSheetCategoryLisPresenter.getNextPageSheets(requestStateKey, true);
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context()));
        mRecyclerView.setAdapter(mSheetCategoryListAdapter);
        mSheetCategoryListAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<BoNewSheetInfo>() {
            @Override
            public void onObjectItemClicked(int pos, BoNewSheetInfo boNewSheetInfo) {

                // SHOW_PAGE 0 opens the detail screen with 4001, a code that onActivityResult
                // reloads on. Other values open FormDetailActivity for result 100, passing the
                // enum picked by stateKey.
                if (showPage==0) {
                    // Items without an id are ignored on this path.
                    if (null != boNewSheetInfo && !TextUtils.isEmpty(boNewSheetInfo.getId())) {
                        if (boNewSheetInfo.getCurrentStatus() == 2) {
                            ViewNavigator.navigateToSheetDetailActivity(4001, context(), boNewSheetInfo.getId(), boNewSheetInfo.getName());
                        } else {
                            ViewNavigator.navigateToSheetDetailActivity(4001, context(), boNewSheetInfo.getId(), boNewSheetInfo.getName());
                        }
                    }
                }else {
                    startActivityForResult(FormDetailActivity.getCallingIntent(getActivity(),
                            boNewSheetInfo.getId(),boNewSheetInfo.getName(), SheetStateTypeEnum.values()[stateKey]),100);
                }
            }
        });
        // Pending-type fragments load the state at index 0 regardless of stateKey; all others load
        // requestStateKey.
        if (isPendingType){
            mSheetCategoryLisPresenter.getSheets(SheetStateTypeEnum.values()[0].getEnValue(), true);
        }else {
            mSheetCategoryLisPresenter.getSheets(requestStateKey, true);
        }
    }

    @Override
    public void showLoading() {
        // Flips the indicator only when needed; the null check covers calls made while no view is
        // bound.
        if (mSwipeRefreshLayout != null && !mSwipeRefreshLayout.isRefreshing()){
            mSwipeRefreshLayout.setRefreshing(true);
        }
    }

    @Override
    public void hideLoading() {
        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()){
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showSheets(List<BoNewSheetInfo> sheetInfos,boolean needClear) {
        // With needClear the old rows are removed first, so a refresh replaces the list instead of
        // appending to it.
        if (needClear){
            mSheetCategoryListAdapter.clearData();
            mSheetCategoryListAdapter.notifyDataSetChanged();
        }
        // A null or empty page hides the load-more footer. For example, a refresh that returns 0
        // sheets leaves an empty list with no footer.
        if (sheetInfos != null && sheetInfos.size() >0 ){
            mSheetCategoryListAdapter.addData(sheetInfos);
        }else {
            mSheetCategoryListAdapter.hideLoadMoreView();
        }
    }



    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs right after the first onViewCreated, so the list is fetched again
        // then, and on every return to this fragment, with requestStateKey.
        mSheetCategoryLisPresenter.getSheets(requestStateKey, true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results reload. 100 comes from FormDetailActivity and 4001 from the
        // detail screen, and both use the same state choice as the first load.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 100:
                case 4001:
                    if (isPendingType) {
                        mSheetCategoryLisPresenter.getSheets(SheetStateTypeEnum.values()[0].getEnValue(), true);
                    }else {
                        mSheetCategoryLisPresenter.getSheets(requestStateKey, true);
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
