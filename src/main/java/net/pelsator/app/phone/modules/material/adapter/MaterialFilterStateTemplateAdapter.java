/*
 * Shows state filter options as rows of a recycler list, each with the state's name and a check
 * mark that is visible only while that state is selected. Selection lives in each item's own flag.
 * The toggle and select-all methods change the flags on the base class's objectList and redraw
 * every row, and getSelectedList reads the flags back. Rows are inflated from one layout and bound
 * through a holder whose views ButterKnife injects.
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
import net.pelsator.app.domain.businessobject.material.BoMaterialState;
import net.pelsator.app.phone.R;
import net.pelsator.base.view.BaseRecyclerViewAdapter;

public class MaterialFilterStateTemplateAdapter extends BaseRecyclerViewAdapter<BoMaterialState, MaterialFilterStateTemplateAdapter.FilterDataViewHolder> {
    public MaterialFilterStateTemplateAdapter(Context context) {
        super(context);
    }
    /**
     * Returns a fresh list of the selected items in list order; it is empty when nothing is
     * selected.
     */
    public ArrayList<BoMaterialState> getSelectedList(){
        ArrayList<BoMaterialState> boMaterialStateArrayList = new ArrayList();
        for (BoMaterialState boMaterialState:objectList){
            if (boMaterialState.isSeleted()){
                boMaterialStateArrayList.add(boMaterialState);
            }
        }
        return boMaterialStateArrayList;
    }

    /**
     * Flips the flag of one item, so tapping a row twice restores its first state; position must
     * index objectList, and the whole list is redrawn.
     */
    public void refreshObjectList(int position) {
        if (objectList.get(position).isSeleted()){
            objectList.get(position).setSeleted(false);
        }else {
            objectList.get(position).setSeleted(true);
        }
        notifyDataSetChanged();
    }

    /**
     * Every flag is set to the opposite of the argument: passing true clears all selections, and
     * passing false selects every item.
     */
    public void selectAllObjectList(boolean isSelectAll) {
        for (BoMaterialState boMaterialState : objectList) {
            boMaterialState.setSeleted(!isSelectAll);
        }
        notifyDataSetChanged();
    }

    @Override
    protected FilterDataViewHolder doOnCreateViewHolder(ViewGroup parent, int viewType) {
        return new FilterDataViewHolder(context,layoutInflater.inflate(R.layout.item_material_filter_data,parent,false));
    }

    @Override
    protected void doOnBindViewHolder(FilterDataViewHolder holder, int position) {
        // Text is cleared for a nameless state so a recycled holder does not keep the previous
        // row's text.
        BoMaterialState boMaterialState = objectList.get(position);
        if (!BimTextUtils.isNull(boMaterialState.getName())){
            holder.itemFilterData.setText(boMaterialState.getName());
        }else {
            holder.itemFilterData.setText("");
        }
        // Both branches set visibility, so a recycled holder never keeps another row's check mark.
        if (boMaterialState.isSeleted()){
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
