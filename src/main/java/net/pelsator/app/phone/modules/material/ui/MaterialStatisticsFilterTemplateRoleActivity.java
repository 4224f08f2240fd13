/*
 * Filters material statistics by trace template or by role, chosen by the "SERTCH_TYPE" extra,
 * from the BoFilterData passed under "SHOW_FILTER_DATA". In trace mode a single tap returns the
 * selection at once under "FILTER_TRACE_TEMPLATE". In role mode rows are checked, with an "all"
 * row at index 0. The confirm menu item, inflated only in role mode, returns the checked roles
 * under "FILTER_AUTH_TEMPLATE", without the "all" row. searchType is read in onCreate before
 * initView and onCreateOptionsMenu, and both branch on it.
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
import java.util.List;

import net.pelsator.app.data.tracetemplate.BoTraceTemplate;
import net.pelsator.app.domain.businessobject.material.BoAuthTemplateForMaterial;
import net.pelsator.app.domain.businessobject.material.BoFilterData;
import net.pelsator.app.domain.businessobject.tracetemplate.VoTraceTemplate;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.modules.material.adapter.MaterialFilterAuthTemplateAdapter;
import net.pelsator.app.phone.modules.material.adapter.MaterialFilterTraceTemplateAdapter;
import net.pelsator.app.phone.modules.projects.adapter.DividerGridItemDecoration;
import net.pelsator.base.view.BaseActivity;
import net.pelsator.base.view.BaseRecyclerViewAdapter;

public class MaterialStatisticsFilterTemplateRoleActivity extends BaseActivity{

    @BindView(R.id.rcy) RecyclerView recyclerView;
    private MaterialFilterAuthTemplateAdapter authTemplateAdapter;
    private BoFilterData boFilterData;
    /**
     * Holds the mode read in onCreate (default 1); the layout title, the adapter and the menu all
     * branch on it.
     */
    private int searchType;
    /**
     * Stays true only when the role list already begins with the "all" row, in which case every
     * role starts checked.
     */
    private boolean selectAll = true;

    public static Intent getCallingIntent(Context context,int searchType,BoFilterData boFilterData) {
        Intent intent = new Intent(context, MaterialStatisticsFilterTemplateRoleActivity.class);
        intent.putExtra("SERTCH_TYPE", searchType);
        intent.putExtra("SHOW_FILTER_DATA", boFilterData);
        return intent;
    }

    @Override protected void initializeInjector() {}

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 1: trace templates, 2: auth templates (roles)
        searchType=this.getIntent().getIntExtra("SERTCH_TYPE",1);
        switch (searchType){
            case 1:
                createView(R.layout.activity_material_statistics_filter_data, true, R.string.material_statistics_filter_template, true);
                break;
            case 2:
                createView(R.layout.activity_material_statistics_filter_data, true, R.string.material_statistics_filter_role, true);
                break;
            default:break;
        }
        initView();
    }

    private void initView(){
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(false);
        recyclerView.addItemDecoration(new DividerGridItemDecoration(this));
        // The filter data may be absent; both setup methods check it for null and then show an
        // empty list.
        boFilterData =this.getIntent().getExtras().getParcelable("SHOW_FILTER_DATA");
        switch (searchType){
            case 1:
                setTraceTemplateAdapterData();
                break;
            case 2:
                setAuthTemplateAdapterData();
                break;
            default:break;
        }
    }

    /**
     * 显示角色列表
     */
    private void setAuthTemplateAdapterData() {
        authTemplateAdapter=new MaterialFilterAuthTemplateAdapter(this);
        List<BoAuthTemplateForMaterial> boAuthTemplateList=null;
        if(boFilterData !=null){
            boAuthTemplateList= boFilterData.getBoAuthTemplateList();
            // Example: roles [R1, R2] become [all, R1, R2] with nothing checked, while [all, R1,
            // R2] is used as it is and every row starts checked. get(0) means the role list must
            // hold at least one entry.
            if (!getString(R.string.material_statistics_all).equals(boFilterData.getBoAuthTemplateList().get(0).getName())){
                boFilterData.getBoAuthTemplateList().add(0,new BoAuthTemplateForMaterial(getString(R.string.material_statistics_all),false));
                selectAll=false;
            }
        }
        // Without filter data the adapter receives no list, but selectAll stays true, so
        // selectAllObjectList(true) runs on an empty adapter.
        if(boAuthTemplateList !=null)authTemplateAdapter.setObjectList(boAuthTemplateList);
        recyclerView.setAdapter(authTemplateAdapter);
        if(selectAll) authTemplateAdapter.selectAllObjectList(true);
        authTemplateAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<BoAuthTemplateForMaterial>() {
            @Override public void onObjectItemClicked(int pos, BoAuthTemplateForMaterial boAuthTemplate) {
                // The "all" row is recognised by name; its isSeleted value is applied to every
                // role, and any other row toggles only itself.
                if(getString(R.string.material_statistics_all).equals(boAuthTemplate.getName())){
                    authTemplateAdapter.selectAllObjectList(boAuthTemplate.isSeleted());
                } else {
                    authTemplateAdapter.refreshObjectList(pos);
                }
            }
        });
    }

    /**
     * 显示跟踪列表
     */
    private void setTraceTemplateAdapterData() {
        MaterialFilterTraceTemplateAdapter traceTemplateAdapter=new MaterialFilterTraceTemplateAdapter(this);
        List<VoTraceTemplate> boTraceTemplateList=null;
        // Trace templates are used only when the list exists and is non-empty; otherwise the
        // adapter is attached with no data.
        if(boFilterData !=null && boFilterData.getBoTraceTemplateList()!=null && boFilterData.getBoTraceTemplateList().size()>0){
            boTraceTemplateList= boFilterData.getBoTraceTemplateList();
        }
        if(boTraceTemplateList !=null)traceTemplateAdapter.setObjectList(boTraceTemplateList);
        recyclerView.setAdapter(traceTemplateAdapter);
        traceTemplateAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<BoTraceTemplate>() {
            @Override public void onObjectItemClicked(int pos, BoTraceTemplate boTraceTemplate) {
                // The tapped row is toggled, then the current selection is returned and the screen
                // closes at once, so trace mode never needs the confirm item.
                traceTemplateAdapter.refreshObjectList(pos);
                ArrayList<VoTraceTemplate> selectedTraceTemplateList = traceTemplateAdapter.getSelectedList();
                Intent intent = new Intent();
                intent.putParcelableArrayListExtra("FILTER_TRACE_TEMPLATE",selectedTraceTemplateList);
                MaterialStatisticsFilterTemplateRoleActivity.this.setResult(RESULT_OK,intent);
                MaterialStatisticsFilterTemplateRoleActivity.this.finish();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The confirm item exists only in role mode, so the menu_confirm branch, which uses
        // authTemplateAdapter, is reached only after setAuthTemplateAdapterData has created that
        // adapter.
        if(searchType==2) getMenuInflater().inflate(R.menu.menu_aty_filter_data,menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case R.id.menu_confirm:
                ArrayList<BoAuthTemplateForMaterial> selectedAuthTemplateList=authTemplateAdapter.getSelectedList();
                if(selectedAuthTemplateList.size()>0){
                    BoAuthTemplateForMaterial boAuthTemplate = selectedAuthTemplateList.get(0);
                    // Only the first selected entry is compared with the "all" name before the
                    // roles are returned.
                    if (getString(R.string.material_statistics_all).equals(boAuthTemplate.getName()))selectedAuthTemplateList.remove(boAuthTemplate);
                }
                Intent intent = new Intent();
                intent.putParcelableArrayListExtra("FILTER_AUTH_TEMPLATE",selectedAuthTemplateList);
                this.setResult(RESULT_OK,intent);
                this.finish();
                break;
            default: break;
        }
        return super.onOptionsItemSelected(item);
    }

}
