/*
 * Lets the user search material entities with a submitted query, shows the hits in a paged list,
 * and hands the picked uuids back to the caller. Injection supplies the adapter and the presenter.
 * initView connects the search box, item taps and load-more requests to the presenter, which
 * reports back through the view callbacks here. New pages arrive in renderMaterialResult and empty
 * results in showDataNull. A tapped row is redrawn through addToDbSuccess. Back or the OK menu
 * item puts the presenter's selected uuids under "RESULT_ENTITY" before the screen closes.
 */
package net.pelsator.app.phone.modules.material.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.SearchView;
import android.widget.TextView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.common.widget.loadmore.LoadMoreWrapper;
import net.pelsator.app.domain.businessobject.entity.VoEntity;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.di.material.DaggerMaterialSearchComponent;
import net.pelsator.app.phone.di.material.MaterialSearchComponent;
import net.pelsator.app.phone.di.material.MaterialSearchModule;
import net.pelsator.app.phone.modules.material.IMaterialContract;
import net.pelsator.app.phone.modules.material.adapter.MaterialAddAdapter;
import net.pelsator.app.phone.modules.material.presenter.MaterialSearchPresenter;
import net.pelsator.base.view.BaseActivity;
import net.pelsator.base.view.BaseLoadRecyclerViewAdapter;
import net.pelsator.base.view.BaseRecyclerViewAdapter;

public class MaterialSearchActivity extends BaseActivity implements SearchView.OnQueryTextListener, IMaterialContract.IMaterialSearchView, BaseRecyclerViewAdapter.OnItemClickListener<VoEntity> {


    private MaterialSearchComponent materialSearchComponent;

    @BindView(R.id.aty_material_search_rv) RecyclerView atyMaterialSearchRv;
    @BindView(R.id.aty_material_search_sv) SearchView atyMaterialSearchSv;
    @Inject MaterialAddAdapter materialAddAdapter;
    @Inject MaterialSearchPresenter materialSearchPresenter;
    @BindView(R.id.aty_material_pb) ProgressBar atyMaterialPb;
    @BindView(R.id.aty_material_error_tv) TextView atyMaterialErrorTv;


    /**
     * Builds an intent with no extras; start it for a result, because onBackPressed returns the
     * selection with RESULT_OK.
     */
    public static Intent getCallingIntent(Context context) {
        return new Intent(context, MaterialSearchActivity.class);
    }

    @Override
    protected void initializeInjector() {
        // inject(this) fills materialAddAdapter and materialSearchPresenter, and initView
        // dereferences both, so injection has to happen before initView runs.
        this.materialSearchComponent = DaggerMaterialSearchComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .materialSearchModule(new MaterialSearchModule()).build();
        this.materialSearchComponent.inject(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createView(R.layout.activity_material_search,true,R.string.material_search,true);
        initView();
    }

    private void initView() {
        atyMaterialSearchRv.setLayoutManager(new LinearLayoutManager(context()));
        atyMaterialSearchRv.addItemDecoration(
                new DividerItemDecoration(context(), LinearLayoutManager.VERTICAL));
        materialAddAdapter.setOnItemClickListener(this);
        materialAddAdapter.setLoadMoreView(R.layout.default_loading);
        // Sets a page size of 20 for the adapter's load-more paging; when more is requested, the
        // listener asks the presenter for the next page of the current query rather than starting
        // a new search.
        materialAddAdapter.setPageLimit(20);
        materialAddAdapter.setOnLoadMoreListener(new BaseLoadRecyclerViewAdapter.OnLoadMoreListener() {
            @Override public void onLoadMoreRequested() {
                materialSearchPresenter.queryEntitiesNextPage();
            }
        });
        atyMaterialSearchRv.setAdapter(materialAddAdapter);
        atyMaterialSearchSv.setOnQueryTextListener(this);
        // The presenter gets this activity as its view before it is registered with setPresenter,
        // so its loading, result and error callbacks reach this screen.
        this.materialSearchPresenter.setAssociatedView(this);
        setPresenter(this.materialSearchPresenter);
    }

    @Override public boolean onQueryTextSubmit(String query) {
        // An empty or null submission only shows a hint toast and starts no query; true is
        // returned in both cases, so the submit counts as handled.
        if(TextUtils.isEmpty(query)){
            showToastMessage(R.string.material_search_info);
        }else{
            this.materialSearchPresenter.queryEntities(query);
        }
        return true;
    }

    /**
     * Typing starts no search; queries run only on submit.
     */
    @Override public boolean onQueryTextChange(String newText) {
        return true;
    }

    @Override public void onObjectItemClicked(int pos, VoEntity boEntityBaseInfo) {
        // Adding goes through the presenter; the matching callback, addToDbSuccess, redraws only
        // the row at the position it receives.
        this.materialSearchPresenter.addEntityToTempMaterials(pos, boEntityBaseInfo);
    }

    @Override public void addToDbSuccess(int pos){
        this.materialAddAdapter.notifyItemChanged(pos);
    }

    @Override public void renderMaterialResult(List<VoEntity> boEntityBaseInfoList,
            boolean needClear) {
        // When needClear is true, a fresh first page replaces the list; when it is false, a
        // further page is appended after the rows already shown.
        if(needClear){
            materialAddAdapter.clearData();
        }
        materialAddAdapter.addData(boEntityBaseInfoList);
    }

    @Override
    public void showDataNull(boolean needClear) {
        // For a fresh search with no hits, the list is emptied and the empty-result text is shown,
        // and a LoadMoreWrapper in the RecyclerView is swapped back for the plain adapter. For a
        // later page with no data, the rows stay and only the footer is hidden.
        if(needClear){
            materialAddAdapter.clearData();
            materialAddAdapter.notifyDataSetChanged();
            atyMaterialErrorTv.setVisibility(View.VISIBLE);
            atyMaterialErrorTv.setText(R.string.material_search_resultnull);
            if(this.atyMaterialSearchRv.getAdapter() instanceof LoadMoreWrapper){
                this.atyMaterialSearchRv.setAdapter(materialAddAdapter);
            }
        }
        materialAddAdapter.hideLoadMoreView();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.comm_ok,menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId()==R.id.menu_common_ok){
            // The OK item goes through onBackPressed, so it returns exactly what the back key
            // would.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override public void onBackPressed() {
        if(null!=this.materialSearchPresenter){
            List<String> selectedIds = this.materialSearchPresenter.getSelectedUuids();
            // With no selection, setResult is never called and the caller sees RESULT_CANCELED;
            // otherwise the uuids are cast to ArrayList for the extra.
            if(null==selectedIds||selectedIds.isEmpty()){
            }else{
                Intent intent = new Intent();
                intent.putStringArrayListExtra("RESULT_ENTITY",
                        (ArrayList<String>) selectedIds);
                setResult(RESULT_OK, intent);
            }
        }
        super.onBackPressed();
    }


    @Override public Context context() {
        return this;
    }

    @Override public Context appContext() {
        return getApplicationContext();
    }

    @Override public void showError(@NonNull String message) {
        showToastMessage(message);
    }

    /**
     * Both loading states hide the error text, so an earlier empty-result message disappears as
     * soon as a new query starts.
     */
    @Override public void showLoading() {
        this.atyMaterialErrorTv.setVisibility(View.GONE);
        this.atyMaterialPb.setVisibility(View.VISIBLE);
    }

    @Override public void hideLoading() {
        this.atyMaterialPb.setVisibility(View.GONE);
    }

}
