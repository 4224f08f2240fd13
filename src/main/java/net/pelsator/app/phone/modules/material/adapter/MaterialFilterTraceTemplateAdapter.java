/*
 * Shows trace templates as single-choice rows of a recycler list, each with the template's name
 * and a check mark visible only on the chosen row. The choice is stored in each item's own flag in
 * the base class's objectList. refreshObjectList moves the choice to one row and redraws, and
 * getSelectedList reads the flags back, so right after refreshObjectList that list holds exactly
 * the chosen row's item.
 */
package net.pelsator.app.phone.modules.material.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import net.pelsator.app.common.util.BimTextUtils;
import net.pelsator.app.common.widget.loadmore.BimBaseViewHolder;
import net.pelsator.app.domain.businessobject.tracetemplate.VoTraceTemplate;
import net.pelsator.app.phone.R;
import net.pelsator.base.view.BaseRecyclerViewAdapter;

public class MaterialFilterTraceTemplateAdapter extends BaseRecyclerViewAdapter<VoTraceTemplate, MaterialFilterTraceTemplateAdapter.FilterDataViewHolder> {
    public MaterialFilterTraceTemplateAdapter(Context context) {
        super(context);
    }
    /**
     * Builds a new list of the flagged items in list order; it is empty when no item is flagged.
     */
    public ArrayList<VoTraceTemplate> getSelectedList(){
        ArrayList<VoTraceTemplate> boTraceTemplateList = new ArrayList();
        for (VoTraceTemplate boTraceTemplate:objectList){
            if (boTraceTemplate.isSeleted()){
                boTraceTemplateList.add(boTraceTemplate);
            }
        }
        return boTraceTemplateList;
    }

    /**
     * Clears every flag first and then flags the given row, so choosing row 2 after row 0 leaves
     * only row 2 selected, and tapping the chosen row again keeps it selected; position must index
     * objectList.
     */
    public void refreshObjectList(int position) {
        for (VoTraceTemplate boTraceTemplate : objectList) {
            boTraceTemplate.setSeleted(false);
        }
        if (!objectList.get(position).isSeleted()){
            objectList.get(position).setSeleted(true);
        }
        notifyDataSetChanged();
    }
    @Override
    protected FilterDataViewHolder doOnCreateViewHolder(ViewGroup parent, int viewType) {
        return new FilterDataViewHolder(context,layoutInflater.inflate(R.layout.item_material_filter_data,parent,false));
    }

    @Override
    protected void doOnBindViewHolder(FilterDataViewHolder holder, int position) {
        // A null name clears whatever text the recycled holder had.
        VoTraceTemplate boTraceTemplate = objectList.get(position);
        if (!BimTextUtils.isNull(boTraceTemplate.getName())){
            holder.itemFilterData.setText(boTraceTemplate.getName());
        }else {
            holder.itemFilterData.setText("");
        }
        // Setting visibility in both branches keeps a recycled holder from showing a stale mark.
        if (boTraceTemplate.isSeleted()){
            holder.itemFilterSelect.setVisibility(View.VISIBLE);
        }else {
            holder.itemFilterSelect.setVisibility(View.GONE);
        }
    }

    static class FilterDataViewHolder extends BimBaseViewHolder {
        @BindView(R.id.item_filter_data)
        TextView itemFilterData;
        @BindView(R.id.item_filter_select)
        ImageView itemFilterSelect;
        public FilterDataViewHolder(Context context, View itemView) {
            super(context, itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
