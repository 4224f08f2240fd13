/*
 * Renders BoMaterialDataStatistic items as a selectable list of statistic options. Each row shows
 * a label chosen from the item's type and highlights the selected item with blue text and a
 * visible mark. Rows use the same item_material_filter_data layout as the auth-template filter
 * adapter.
 */
package net.pelsator.app.phone.modules.material.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import javax.inject.Inject;

import net.pelsator.app.common.widget.loadmore.BimBaseViewHolder;
import net.pelsator.app.domain.businessobject.material.BoMaterialDataStatistic;
import net.pelsator.app.phone.R;
import net.pelsator.base.view.BaseRecyclerViewAdapter;

/**
 * Package GroupName: net.pelsator.app.phone.modules.material.adapter
 * FileName: MaterialDataScreenAdapter
 */

public class MaterialDataScreenAdapter extends BaseRecyclerViewAdapter<BoMaterialDataStatistic, MaterialDataScreenAdapter.MaterialDataScreenViewHolder> {
    @Inject
    public MaterialDataScreenAdapter(Context context) {
        super(context);
    }

    @Override
    protected MaterialDataScreenViewHolder doOnCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder also receives the adapter's Context because BimBaseViewHolder takes one in
        // its constructor.
        return new MaterialDataScreenViewHolder(context,layoutInflater.inflate(R.layout.item_material_filter_data,parent,false));
    }

    @Override
    protected void doOnBindViewHolder(MaterialDataScreenViewHolder holder, int position) {

      BoMaterialDataStatistic boMaterialDataStatistic =  objectList.get(position);
        // Type 2 shows the "total" string, while type 1 and any other value, such as 0 or 3, show
        // the "latest" string.
        if (boMaterialDataStatistic.getType()==1){
            holder.itemFilterData.setText(R.string.material_statistics_latest);
        }else if (boMaterialDataStatistic.getType()==2){
            holder.itemFilterData.setText(R.string.material_statistics_total);
        }else{
            holder.itemFilterData.setText(R.string.material_statistics_latest);
        }


        // Both branches set the text colour and the mark visibility, so a recycled row never keeps
        // the highlight of a previously selected item.
        if (boMaterialDataStatistic.isSelected()){
            holder.itemFilterData.setTextColor(getColor(R.color.common_text_blue));
            holder.itemFilterSelect.setVisibility(View.VISIBLE);
        }else{
            // INVISIBLE keeps the mark's space reserved, unlike the GONE used by the auth-template
            // filter adapter.
            holder.itemFilterSelect.setVisibility(View.INVISIBLE);
            holder.itemFilterData.setTextColor(getColor(R.color.common_text_black1));
        }
    }

    static class MaterialDataScreenViewHolder extends BimBaseViewHolder{

        @BindView(R.id.item_filter_data)
        TextView itemFilterData;
        @BindView(R.id.item_filter_select)
        ImageView itemFilterSelect;

        public MaterialDataScreenViewHolder(Context context, View itemView) {
            super(context, itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
