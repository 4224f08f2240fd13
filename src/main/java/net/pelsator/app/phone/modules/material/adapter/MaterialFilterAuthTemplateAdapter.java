/*
 * Shows BoAuthTemplateForMaterial items as a multi-select list. Selection is stored on each item's
 * own flag, which means the list objects are the only record of state. Toggle and select-all
 * methods change those flags and redraw with notifyDataSetChanged, and getSelectedList reads them
 * back. Binding shows the name and shows or removes the check mark per row.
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
import net.pelsator.app.domain.businessobject.material.BoAuthTemplateForMaterial;
import net.pelsator.app.phone.R;
import net.pelsator.base.view.BaseRecyclerViewAdapter;

/**
 * Package GroupName: net.pelsator.app.phone.modules.material.adapter
 * FileName: MaterialFilterAuthTemplateAdapter
 */

public class MaterialFilterAuthTemplateAdapter extends BaseRecyclerViewAdapter<BoAuthTemplateForMaterial,MaterialFilterAuthTemplateAdapter.FilterDataViewHolder> {

    public MaterialFilterAuthTemplateAdapter(Context context) {
        super(context);
    }

    @Override
    protected FilterDataViewHolder doOnCreateViewHolder(ViewGroup parent, int viewType) {
        return new FilterDataViewHolder(context,layoutInflater.inflate(R.layout.item_material_filter_data,parent,false));
    }

    /**
     * Returns a new list holding the same item objects that are currently selected, in objectList
     * order; with nothing selected it returns an empty list.
     */
    public ArrayList<BoAuthTemplateForMaterial> getSelectedList() {

        ArrayList<BoAuthTemplateForMaterial> boAuthTemplateList = new ArrayList<>();

        for (BoAuthTemplateForMaterial boAuthTemplate : objectList) {
            if (boAuthTemplate.isSeleted()) {
                boAuthTemplateList.add(boAuthTemplate);
            }
        }
        return boAuthTemplateList;
    }

    /**
     * Flips one item's flag, so a tap on a selected row deselects it; position must be a valid
     * objectList index.
     */
    public void refreshObjectList(int position) {

        if (objectList.get(position).isSeleted()){
            objectList.get(position).setSeleted(false);
        }else {
            objectList.get(position).setSeleted(true);
        }
        // Redraws every row rather than just the changed one, which is simple but rebinds the
        // whole list.
        notifyDataSetChanged();
    }

    /**
     * Sets each flag to the opposite of the argument: passing true deselects every item, and
     * passing false selects every item.
     */
    public void selectAllObjectList(boolean isSelectAll) {

        for (BoAuthTemplateForMaterial boAuthTemplate : objectList) {
            boAuthTemplate.setSeleted(!isSelectAll);
        }
        notifyDataSetChanged();
    }

    @Override
    protected void doOnBindViewHolder(FilterDataViewHolder holder, int position) {

        BoAuthTemplateForMaterial boAuthTemplate = objectList.get(position);

        // A null name clears the recycled row's old text.
        if (!BimTextUtils.isNull(boAuthTemplate.getName())){
            holder.itemFilterData.setText(boAuthTemplate.getName());
        }else{
            holder.itemFilterData.setText("");
        }

        // GONE removes the mark from the layout entirely, so unselected rows reclaim its space.
        if (boAuthTemplate.isSeleted()){
            holder.itemFilterSelect.setVisibility(View.VISIBLE);
        }else{
            holder.itemFilterSelect.setVisibility(View.GONE);
        }
    }

    static class FilterDataViewHolder extends BimBaseViewHolder{

        @BindView(R.id.item_filter_data)
        TextView itemFilterData;
        @BindView(R.id.item_filter_select)
        ImageView itemFilterSelect;

        public FilterDataViewHolder(Context context, View itemView) {
            super(context, itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
