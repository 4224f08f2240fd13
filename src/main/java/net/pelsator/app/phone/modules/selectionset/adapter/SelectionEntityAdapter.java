/*
 * Shows a loadable list of VoEntity items, one row per entity, with name, id, floor, category and
 * domain. doOnCreateViewHolder inflates a row and wraps it in a holder whose constructor binds the
 * five text views. doOnBindViewHolder then reads the entity at the position from the inherited
 * objectList and fills those views. Category and domain are first mapped to display names through
 * the BIMModelControl singleton, and each value is passed through BimTextUtils.judgeString with
 * N/A as its alternative.
 */
package net.pelsator.app.phone.modules.selectionset.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import javax.inject.Inject;

import net.pelsator.BIMModelControl;
import net.pelsator.app.common.util.BimTextUtils;
import net.pelsator.app.domain.businessobject.entity.VoEntity;
import net.pelsator.app.phone.R;
import net.pelsator.base.view.BaseLoadRecyclerViewAdapter;

public class SelectionEntityAdapter extends BaseLoadRecyclerViewAdapter<VoEntity, SelectionEntityAdapter.SelectionEntityViewHolder>  {

    @Inject
    public SelectionEntityAdapter(Context context) {
        super(context);
    }

    @Override
    protected SelectionEntityViewHolder doOnCreateViewHolder(ViewGroup parent, int viewType) {

        // Passing parent with attachToRoot false lets the row take its layout params from the
        // RecyclerView without being added yet, since the RecyclerView adds the row itself.
        return new SelectionEntityViewHolder(layoutInflater.inflate(R.layout.item_entity_baseinfo, parent, false));
    }

    @Override
    protected void doOnBindViewHolder(SelectionEntityViewHolder holder, int position) {
        // objectList is the inherited item list, and position must lie within its range or get
        // throws.
        VoEntity boEntityBaseInfo = objectList.get(position);
        // The entity's raw category and domain values are converted to display names by the model
        // control singleton before they are shown.
        String categoryName = BIMModelControl.getInstance().getCategoryName(boEntityBaseInfo.getCategoryName());//设置专业
        String domainName = BIMModelControl.getInstance().getDomainName(boEntityBaseInfo.getDomainName());//设置类型
        // Category, floor, domain and id go into formatted strings whose single argument is the
        // checked value. The name below is set without a format string.
        holder.itemEntityCategoryTv.setText(context.getString(R.string.scan_result_entity_major, BimTextUtils.judgeString(categoryName, "N/A")));
        holder.itemEntityFloorTv.setText(context.getString(R.string.scan_result_entity_floor, BimTextUtils.judgeString(boEntityBaseInfo.getFloorName(), "N/A")));
        holder.itemEntityDomainTv.setText(context.getString(R.string.scan_result_entity_type, BimTextUtils.judgeString(domainName, "N/A")));
        holder.itemEntityIdTv.setText(context.getString(R.string.scan_result_entity_id, BimTextUtils.judgeString(boEntityBaseInfo.getEntityId(), "N/A")));
        holder.itemEntityNameTv.setText(BimTextUtils.judgeString(boEntityBaseInfo.getName(), "N/A"));
    }

    /**
     * Keeps the five bound text views of one row, so that binding a position does not search the
     * view tree again.
     */
    static class SelectionEntityViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_entity_name_tv)
        TextView itemEntityNameTv;
        @BindView(R.id.item_entity_id_tv)
        TextView itemEntityIdTv;
        @BindView(R.id.item_entity_floor_tv)
        TextView itemEntityFloorTv;
        @BindView(R.id.item_entity_category_tv)
        TextView itemEntityCategoryTv;
        @BindView(R.id.item_entity_domain_tv)
        TextView itemEntityDomainTv;

        public SelectionEntityViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView. The fields stay null until this call, so
            // nothing may read them before it.
            ButterKnife.bind(this, itemView);
        }
    }


}
