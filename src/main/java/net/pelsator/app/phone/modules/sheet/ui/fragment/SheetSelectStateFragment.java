/*
 * Shows one page of sheet categories with a count for each, in a pull-to-refresh list. The page
 * index given to newInstance picks which count is requested: page 0 asks for the common count, and
 * any other page asks for the custom count. The presenter reports back through showLoading,
 * hideLoading and showSheetCount. Tapping a row opens the category list screen for that page and
 * row. The adapter and presenter fields are filled by initializeInjector and are used from
 * onViewCreated on.
 */
package net.pelsator.app.phone.modules.sheet.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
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

import net.pelsator.app.common.constant.ActionEnums;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.di.sheet.DaggerSheetComponent;
import net.pelsator.app.phone.di.sheet.SheetComponent;
import net.pelsator.app.phone.di.sheet.SheetModule;
import net.pelsator.app.phone.modules.sheet.ISheetContract;
import net.pelsator.app.phone.modules.sheet.adapter.SheetCategoryAdapter;
import net.pelsator.app.phone.modules.sheet.presenter.SheetCategoryCountPresenter;
import net.pelsator.app.phone.navigation.ViewNavigator;
import net.pelsator.base.view.BaseComponentFragment;
import net.pelsator.base.view.BaseRecyclerViewAdapter;

public class SheetSelectStateFragment extends BaseComponentFragment implements ISheetContract.SheetCountListView{

    private static final String TAG = SheetSelectStateFragment.class.getSimpleName();
    /**
     * Request code handed to the navigator when a category list is opened; it is a mutable static,
     * so changing it affects every instance.
     */
    public static int requestCode = 999;
    /**
     * Built in initializeInjector and kept after it has injected this fragment.
     */
    private SheetComponent sheetComponent;
    @BindView(R.id.id_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.rf_container)
    SwipeRefreshLayout swContent;

    @Inject
    SheetCategoryAdapter mSheetCategoryListAdapter;
    @Inject
    SheetCategoryCountPresenter mSheetCategoryCountPresenter;

    /**
     * Page index from the "KEY_TAG" argument; it stays 0 when no arguments are set, which selects
     * the common count.
     */
    private int pagePosition;

    @Override
    protected void initializeInjector() {
        // Builds the sheet component from the application component and the fragment module, then
        // fills the @Inject fields from it.
        sheetComponent = DaggerSheetComponent.builder()
                .applicationComponent(getApplicationComponent())
                .fragmentModule(getFragmentModule())
                .sheetModule(new SheetModule())
                .build();
        sheetComponent.inject(this);
    }

    public static SheetSelectStateFragment newInstance(int position) {
        Bundle args = new Bundle();
        // Kept in the arguments bundle rather than a field so the page index survives the
        // framework re-creating the fragment.
        args.putInt("KEY_TAG", position);

        SheetSelectStateFragment fragment = new SheetSelectStateFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Context context() {
        return getActivity();
    }

    @Override
    public Context appContext() {
        return getActivity().getApplicationContext();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return createView(inflater, container, R.layout.fragment_sheet_category);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view is attached to the presenter before the first getData call at the end of this
        // method, so its callbacks have a target.
        mSheetCategoryCountPresenter.setAssociatedView(this);
        setPresenter(mSheetCategoryCountPresenter);
        if (getArguments() != null) {
            // Must be read before getData below, which branches on it.
            pagePosition = getArguments().getInt("KEY_TAG");
        }
        //Set RecyclerView layoutmanager and adapter
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context()));
        mRecyclerView.setAdapter(mSheetCategoryListAdapter);
        // The clicked row's position is passed on as the category index for the list screen.
        mSheetCategoryListAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onObjectItemClicked(int pos, Object o) {
                moveToList(pos);

            }
        });
        // The same color four times keeps the refresh spinner a single color.
        swContent.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary, R.color.colorPrimary, R.color.colorPrimary);
        swContent.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads the same count type as the first load.
                getData();
            }
        });
        getData();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    @Override
    public void onStart() {
        // Loads again each time the fragment starts, so counts are refreshed after returning from
        // the category list; on first display this follows the load from onViewCreated, so two
        // requests go out.
        getData();
        super.onStart();
    }

    @Override
    public void showLoading() {
        // The swipe layout may be unbound when the presenter calls back, so the null check keeps
        // this from throwing.
        if (swContent != null) {
            swContent.setRefreshing(true);
        }

    }

    @Override
    public void hideLoading() {
        if (swContent != null) {
            swContent.setRefreshing(false);
        }

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showSheetCount(List<Integer> countList) {
        // Replaces the adapter's rows with the new counts, one row per list entry.
        mSheetCategoryListAdapter.setObjectList(countList);
    }

    public void moveToList(int position) {
        // Passes both the page index and the row position, e.g. page 1 and row 2 pass 1 and 2
        // together with requestCode.
        ViewNavigator.navigateToSheetCategoryListActivity(context(), pagePosition, position, requestCode);
    }

    public void getData() {
        // Page 0 requests SHEET_COMMON_COUNT; every other value, including negative ones, requests
        // SHEET_CUSTOM_COUNT.
        if (pagePosition == 0) {
            mSheetCategoryCountPresenter.getSheetCount(ActionEnums.SHEET_COMMON_COUNT);
        } else {
            mSheetCategoryCountPresenter.getSheetCount(ActionEnums.SHEET_CUSTOM_COUNT);
        }
    }

}
