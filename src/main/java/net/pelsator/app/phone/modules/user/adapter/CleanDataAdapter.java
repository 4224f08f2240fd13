/*
 * Shows one row per BoCleanData item with the project name and the total data size, formatted as
 * text by BimTextUtils.byteToString. Items live in objectList, which BaseRecyclerViewAdapter
 * holds. cleanCompleted zeroes the sizes of the items in place and redraws the list. getobjectIds
 * collects the project ids in list order.
 */
package net.pelsator.app.phone.modules.user.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.common.util.BimTextUtils;
import net.pelsator.app.domain.businessobject.user.BoCleanData;
import net.pelsator.app.phone.R;
import net.pelsator.base.view.BaseRecyclerViewAdapter;

public class CleanDataAdapter extends BaseRecyclerViewAdapter<BoCleanData,CleanDataAdapter.CleanDataViewHolder> {

    @Inject
    public CleanDataAdapter( Context context) {
        super( context);
    }

    @Override
    protected CleanDataViewHolder doOnCreateViewHolder(ViewGroup parent, int viewType) {
        View view=layoutInflater.inflate(R.layout.item_clean_data,parent,false);
        return new CleanDataViewHolder(view);
    }

    /**
     * Sets the total, document and model sizes of every item to zero but keeps the items, so each
     * project still shows, now with a size of zero; notifyDataSetChanged runs even when the list
     * is null or empty.
     */
    public void cleanCompleted() {
        if (objectList!=null&&objectList.size()>0){
           for (BoCleanData boCleanData:objectList){
               boCleanData.setDataTotalSize(0l);
               boCleanData.setProjectDocSize(0l);
               boCleanData.setProjectModelSize(0l);
           }
        }
        notifyDataSetChanged();
    }

    @Override
    protected void doOnBindViewHolder(CleanDataViewHolder holder, int position) {
        final BoCleanData boCleanData=objectList.get(position);
        holder.itemCleanDataName.setText(boCleanData.getProjectName());
        // Only the total size is displayed; the document and model sizes are kept on the item but
        // not shown.
        holder.itemCleanDataSize.setText(BimTextUtils.byteToString(boCleanData.getDataTotalSize()));
    }



    /**
     * Returns a new list, empty when objectList is null or empty, holding one project id per item
     * in display order, with duplicates kept.
     */
    public List<String> getobjectIds() {
        List<String> ids=new ArrayList<String>();
        if (objectList!=null&&objectList.size()>0){
            for (BoCleanData boCleanData:objectList){
                ids.add(boCleanData.getProjectId());
            }
        }
        return ids;
    }

    static class CleanDataViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.item_clean_data_name)
        TextView itemCleanDataName;
        @BindView(R.id.item_clean_data_size)
        TextView itemCleanDataSize;

        public CleanDataViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

}
