/*
 * Shows a checklist of the material states passed under "STATISTICS_STATE". When the confirm item
 * is tapped, it returns the checked ones under "FILTER_STATE_TEMPLATE". An "all" row named by
 * R.string.material_statistics_all is kept at index 0: it is inserted if missing, and tapping it
 * applies its checked state to every row. That row is removed from the returned list, so the
 * caller receives only real states.
 */
package net.pelsator.app.phone.modules.material.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.BindView;

import java.util.ArrayList;

import net.pelsator.app.domain.businessobject.material.BoMaterialState;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.modules.material.adapter.MaterialFilterStateTemplateAdapter;
import net.pelsator.base.view.BaseActivity;
import net.pelsator.base.view.BaseRecyclerViewAdapter;

public class MaterialStatisticsFilterStateDataActivity extends BaseActivity{

    @BindView(R.id.rcy) RecyclerView recyclerView;
    private MaterialFilterStateTemplateAdapter adapter;
    private ArrayList<BoMaterialState> boMaterialStateList;
    /**
     * Stays true only when the passed list already begins with the "all" row; in that case every
     * row starts checked.
     */
    private boolean selectAll = true;

    public static Intent getCallingIntent(Context context,ArrayList<BoMaterialState> boMaterialStateList) {
        Intent intent = new Intent(context, MaterialStatisticsFilterStateDataActivity.class);
        intent.putParcelableArrayListExtra("STATISTICS_STATE", boMaterialStateList);
        return intent;
    }

    @Override protected void initializeInjector() {}

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createView(R.layout.activity_material_statistics_filter_data, true, R.string.material_statistics_filter_title, true);
        initView();
    }

    private void initView(){
        adapter=new MaterialFilterStateTemplateAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        boMaterialStateList=this.getIntent().getExtras().getParcelableArrayList("STATISTICS_STATE");
        // Example: [A, B] becomes [all, A, B] with nothing preselected, while [all, A, B] is used
        // unchanged and all three rows start checked. An empty list becomes [all].
        if (boMaterialStateList.isEmpty() || !getString(R.string.material_statistics_all).equals(boMaterialStateList.get(0).getName())){
            boMaterialStateList.add(0,new BoMaterialState(getString(R.string.material_statistics_all),getString(R.string.material_statistics_all)));
            selectAll=false;
        }
        adapter.setObjectList(boMaterialStateList);
        recyclerView.setAdapter(adapter);
        if(selectAll)adapter.selectAllObjectList(true);
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<BoMaterialState>() {
            @Override public void onObjectItemClicked(int pos, BoMaterialState boMaterialState) {
                // The "all" row is recognised by its display name, not by its position; its
                // isSeleted value is then applied to every row through selectAllObjectList.
                if(getString(R.string.material_statistics_all).equals(boMaterialState.getName())){
                    adapter.selectAllObjectList(boMaterialState.isSeleted());
                } else {
                    adapter.refreshObjectList(pos);
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_aty_filter_data,menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case R.id.menu_confirm:
                ArrayList<BoMaterialState> selectedList=adapter.getSelectedList();
                // Only the first selected entry is compared with the "all" name; when everything
                // is checked, the caller therefore receives just the real states.
                if(selectedList.size()>0){
                    BoMaterialState boMaterialState = selectedList.get(0);
                    if (getString(R.string.material_statistics_all).equals(boMaterialState.getName()))selectedList.remove(boMaterialState);
                }
                Intent intent = new Intent();
                intent.putParcelableArrayListExtra("FILTER_STATE_TEMPLATE",selectedList);
                this.setResult(RESULT_OK,intent);
                this.finish();
                break;
            default: break;
        }
        return super.onOptionsItemSelected(item);
    }

}
