/*
 * Lists the examine records of one sheet in a pull-to-refresh RecyclerView. onCreate sets the
 * layout, wires the list and refresh gesture, attaches the presenter, gives it the sheet id from
 * the Intent and starts the first fetch. The presenter then drives the screen: showLoading and
 * hideLoading toggle the swipe spinner, and renderSheetExamineData hands the results to the
 * injected adapter. A pull gesture repeats the same fetch.
 */
package net.pelsator.app.phone.modules.sheet.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.domain.businessobject.sheet.BoSheetExamine;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.di.sheet.DaggerSheetExamineComponent;
import net.pelsator.app.phone.di.sheet.SheetExamineComponent;
import net.pelsator.app.phone.di.sheet.SheetExamineModule;
import net.pelsator.app.phone.modules.sheet.ISheetContract;
import net.pelsator.app.phone.modules.sheet.adapter.SheetExamineAdapter;
import net.pelsator.app.phone.modules.sheet.presenter.SheetExaminePresenter;
import net.pelsator.base.view.BaseActivity;

public class SheetExamineActivity extends BaseActivity implements ISheetContract.ISheetExamineView{

    private SheetExamineComponent sheetExamineComponent;

    @Inject
    SheetExaminePresenter sheetExaminePresenter;
    @Inject
    SheetExamineAdapter sheetExamineAdapter;
    @BindView(R.id.recy_sheet_examine)
    RecyclerView recySheetExamine;
    @BindView(R.id.swipe_sheet_examine)
    SwipeRefreshLayout swipeSheetExamine;

    /**
     * Uses the same SHEET_DETAIL_ID key as SheetDetailActivity, whose menu passes its own sheet id
     * here.
     */
    public static Intent getCallingIntent(Context context, String id){
        Intent intent =new Intent(context,SheetExamineActivity.class);
        intent.putExtra("SHEET_DETAIL_ID", id);
        return intent;
    }

    @Override
    protected void initializeInjector() {
        this.sheetExamineComponent= DaggerSheetExamineComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .sheetExamineModule(new SheetExamineModule())
                .build();
        this.sheetExamineComponent.inject(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView uses the @BindView fields, so it runs after the layout is set here.
        createView(R.layout.activity_sheet_examine,true,R.string.sheet_examine,true);
        initView();
        // The view is attached before the id is set and the fetch starts, so callbacks have a
        // target.
        setPresenter(sheetExaminePresenter);
        sheetExaminePresenter.setAssociatedView(this);
        // A missing extra gives the presenter a null id.
        sheetExaminePresenter.setSheetId(getIntent().getStringExtra("SHEET_DETAIL_ID"));
        sheetExaminePresenter.getSheetExamineById();
    }

    private void initView() {
        recySheetExamine.setLayoutManager(new LinearLayoutManager(context()));
        recySheetExamine.setAdapter(sheetExamineAdapter);
        // Refreshing reissues the same fetch with the stored id; there is no separate paging or
        // partial reload.
        swipeSheetExamine.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                sheetExaminePresenter.getSheetExamineById();
            }
        });
    }

    @Override
    public void renderSheetExamineData(List<BoSheetExamine> boSheetExamineList) {
        // The adapter receives the presenter's list on every load, including after a refresh.
        sheetExamineAdapter.setObjectList(boSheetExamineList);
    }


    @Override
    public void showLoading() {
        // The same spinner shows the user's pull gesture, so hideLoading also ends a refresh the
        // user started.
        swipeSheetExamine.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        swipeSheetExamine.setRefreshing(false);
    }

    @Override
    public Context context() {
        return this;
    }

    @Override
    public Context appContext() {
        return this.getApplicationContext();
    }

    @Override
    public void showError(@NonNull String message) {

    }

}
