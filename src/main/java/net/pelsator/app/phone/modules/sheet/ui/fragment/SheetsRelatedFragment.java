/*
 * Shows sheets chosen by a list position, a mixin id or scan details, using one RecyclerView that
 * holds either a BoSheetInfo list or a BoNewSheetInfo form list. onViewCreated hands the factory
 * arguments to SheetListPresenter, lets the presenter's sheet type pick the adapter to attach, and
 * starts the first fetch. The presenter answers through updateSheets or updateForms, each of which
 * replaces its adapter's whole content. Pull-to-refresh and a successful 4001 result both refetch
 * with getSheets(true).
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

import net.pelsator.app.common.constant.CommonSheetTypeEnum;
import net.pelsator.app.common.constant.SheetTypeEnum;
import net.pelsator.app.domain.businessobject.sheet.BoSheetInfo;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.di.sheet.DaggerSheetComponent;
import net.pelsator.app.phone.di.sheet.SheetComponent;
import net.pelsator.app.phone.di.sheet.SheetModule;
import net.pelsator.app.phone.modules.sheet.ISheetContract;
import net.pelsator.app.phone.modules.sheet.adapter.SheetCategoryListAdapter;
import net.pelsator.app.phone.modules.sheet.adapter.SheetListAdapter;
import net.pelsator.app.phone.modules.sheet.presenter.SheetListPresenter;
import net.pelsator.app.phone.navigation.ViewNavigator;
import net.pelsator.base.view.BaseComponentFragment;
import net.pelsator.base.view.BaseRecyclerViewAdapter;

public class SheetsRelatedFragment extends BaseComponentFragment implements ISheetContract.SheetListView {

    private SheetComponent sheetComponent;
    @Inject
    SheetListPresenter sheetListPresenter;
    @Inject
    SheetListAdapter sheetListAdapter;
    @Inject
    SheetCategoryListAdapter sheetCategoryListAdapter;
    @BindView(R.id.rv_frg_sheetlist)
    RecyclerView rvSheetlist;
    @BindView(R.id.rf_swipe_container_frg_sheetlist)
    SwipeRefreshLayout rfSwipeContainer;

    public SheetsRelatedFragment() {

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    protected void initializeInjector() {
        sheetComponent = DaggerSheetComponent.builder()
                .applicationComponent(getApplicationComponent())
                .fragmentModule(getFragmentModule())
                .sheetModule(new SheetModule())
                .build();
        sheetComponent.inject(this);
    }

    /**
     * Stores only KEY_TAG, so SHEET_TYPE later reads -1, and the FROM_* and MIXIN_ID values read
     * back as null or 0.
     */
    public static SheetsRelatedFragment newInstance(int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_TAG", position);
        SheetsRelatedFragment sheetsRelatedFragment = new SheetsRelatedFragment();
        sheetsRelatedFragment.setArguments(bundle);
        return sheetsRelatedFragment;
    }
    /**
     * Same as the single-argument form, plus MIXIN_ID for the presenter.
     */
    public static SheetsRelatedFragment newInstance(int position, String mixinId) {
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_TAG", position);
        bundle.putString("MIXIN_ID", mixinId);
        SheetsRelatedFragment sheetsRelatedFragment = new SheetsRelatedFragment();
        sheetsRelatedFragment.setArguments(bundle);
        return sheetsRelatedFragment;
    }
    /**
     * Sets the origin tag, type, code value and sheet type, but no KEY_TAG, so the presenter
     * receives DRAFT's key as the state.
     */
    public static SheetsRelatedFragment newInstanceFromScan(String tag,int fromType, String codeValue,int sheetType){
        Bundle bundle = new Bundle();
        bundle.putString("FROM_TAG", tag);
        bundle.putInt("FROM_TYPE", fromType);
        bundle.putString("FROM_CODE_VALUE", codeValue);
        bundle.putInt("SHEET_TYPE", sheetType);
        SheetsRelatedFragment sheetsRelatedFragment = new SheetsRelatedFragment();
        sheetsRelatedFragment.setArguments(bundle);
        return  sheetsRelatedFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createView(inflater, container, R.layout.fragment_sheet_list);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        sheetListPresenter.setAssociatedView(this);
        setPresenter(sheetListPresenter);
        if (getArguments() != null) {
            // Every argument is pushed to the presenter whichever factory built the fragment;
            // absent strings arrive as null and FROM_TYPE as 0.
            sheetListPresenter.setFromTag(getArguments().getString("FROM_TAG"), getArguments().getInt("FROM_TYPE"), getArguments().getString("FROM_CODE_VALUE"));
            // KEY_TAG falls back to DRAFT's key, for example for fragments made by
            // newInstanceFromScan.
            sheetListPresenter.setSheetState(getArguments().getInt("KEY_TAG", CommonSheetTypeEnum.DRAFT.getKey()));
            sheetListPresenter.setMixinId(getArguments().getString("MIXIN_ID"));
            sheetListPresenter.setSheetType(getArguments().getInt("SHEET_TYPE", -1));
        }

        // Listeners are set on both adapters although only one is attached below, so clicks work
        // whichever one is shown.
        sheetListAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<BoSheetInfo>() {
            @Override
            public void onObjectItemClicked(int pos, BoSheetInfo boSheetInfo) {
                if (null != boSheetInfo && !TextUtils.isEmpty(boSheetInfo.getSheetId())) {
                    // 4001 matches the only request code that onActivityResult reloads on.
                    ViewNavigator.navigateToSheetDetailActivity(4001, context(), boSheetInfo.getSheetId(), boSheetInfo.getName());
                }
            }
        });

        sheetCategoryListAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<BoNewSheetInfo>() {
            @Override
            public void onObjectItemClicked(int pos, BoNewSheetInfo boNewSheetInfo) {
                if (null != boNewSheetInfo && !TextUtils.isEmpty(boNewSheetInfo.getId())) {
                    // Forms open with startActivity and not for a result, so returning from them
                    // triggers no reload here.
                    startActivity(FormDetailActivity.getCallingIntent(getActivity(), boNewSheetInfo.getId(), boNewSheetInfo.getName()));
                }
            }
        });
        rvSheetlist.setLayoutManager(new LinearLayoutManager(context()));
        // The adapter follows the sheet type set on the presenter above, which is -1 when
        // SHEET_TYPE is absent. Only COMMON's key selects the BoSheetInfo adapter; every other
        // value selects the form adapter.
        if (sheetListPresenter.getSheeType() == SheetTypeEnum.COMMON.getKey()){
            rvSheetlist.setAdapter(sheetListAdapter);
        }else {
            rvSheetlist.setAdapter(sheetCategoryListAdapter);
        }
        rfSwipeContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary, R.color.colorPrimary, R.color.colorPrimary);
        rfSwipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                sheetListPresenter.getSheets(true);
            }
        });
        getSheets(true);

    }

    /**
     * Forwards needRefersh unchanged to the presenter; the first load and the 4001 result both
     * call it with true.
     */
    public void getSheets(boolean needRefersh) {
        sheetListPresenter.getSheets(needRefersh);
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
    public void showError(String msg) {

    }

    @Override
    public void updateSheets(List<BoSheetInfo> sheetInfos) {
        // A non-empty list replaces the adapter's content, while null or empty clears it, so old
        // rows never remain after an update.
        if (sheetInfos != null && sheetInfos.size() > 0) {
            sheetListAdapter.setObjectList(sheetInfos);
        } else {
            sheetListAdapter.clearData();
            sheetListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void updateForms(List<BoNewSheetInfo> sheetInfos) {
        // Applies the same replace-or-clear rule to the form adapter.
        if (sheetInfos != null && sheetInfos.size() > 0) {
            sheetCategoryListAdapter.setObjectList(sheetInfos);
        } else {
            sheetCategoryListAdapter.clearData();
            sheetCategoryListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only 4001 with RESULT_OK refetches; every other code or result is ignored.
        switch (requestCode) {
            case 4001:
                if (resultCode == Activity.RESULT_OK) {
                    getSheets(true);
                }
                break;
        }
    }

    @Override
    public void showLoading() {
        // There is no null check here, so the swipe view must still be bound whenever the
        // presenter calls this.
        rfSwipeContainer.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        rfSwipeContainer.setRefreshing(false);
    }
}
