/*
 * Renders a list of VoEntity objects as RecyclerView rows showing name, id, floor, category and
 * domain. The base adapter supplies objectList, context and layoutInflater. This class only
 * inflates the row layout and fills the holder, whose TextViews ButterKnife binds when the holder
 * is constructed.
 */
package net.pelsator.app.phone.modules.scan.adapter;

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
import net.pelsator.base.view.BaseRecyclerViewAdapter;

public class EntityBaseInfoAdapter extends BaseRecyclerViewAdapter<VoEntity, EntityBaseInfoAdapter.EntityBaseInfoViewHolder> {

    @Inject
    public EntityBaseInfoAdapter(Context context) {
        super(context);
    }

    @Override
    protected EntityBaseInfoViewHolder doOnCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself. The
        // parent is still passed so that the layout parameters of the row resolve against it.
        return new EntityBaseInfoViewHolder(layoutInflater.inflate(R.layout.item_entity_baseinfo, parent, false));
    }

    @Override
    protected void doOnBindViewHolder(EntityBaseInfoViewHolder holder, int position) {
        // Category and domain hold raw values and are turned into display names through the
        // BIMModelControl singleton. Floor, id and name are shown as stored.
        VoEntity boEntityBaseInfo = objectList.get(position);
        String major = BIMModelControl.getInstance().getCategoryName(boEntityBaseInfo.getCategoryName());
        String domain = BIMModelControl.getInstance().getDomainName(boEntityBaseInfo.getDomainName());
        // Each value goes through BimTextUtils.judgeString with "N/A" as the fallback argument.
        // Every field except the name is placed into a labelled format string.
        holder.itemEntityCategoryTv.setText(context.getString(R.string.scan_result_entity_major, BimTextUtils.judgeString(major, "N/A")));
        holder.itemEntityFloorTv.setText(context.getString(R.string.scan_result_entity_floor, BimTextUtils.judgeString(boEntityBaseInfo.getFloorName(), "N/A")));
        holder.itemEntityDomainTv.setText(context.getString(R.string.scan_result_entity_type, BimTextUtils.judgeString(domain, "N/A")));
        holder.itemEntityIdTv.setText(context.getString(R.string.scan_result_entity_id, BimTextUtils.judgeString(boEntityBaseInfo.getEntityId(), "N/A")));
        holder.itemEntityNameTv.setText(BimTextUtils.judgeString(boEntityBaseInfo.getName(), "N/A"));
    }

    static class EntityBaseInfoViewHolder extends RecyclerView.ViewHolder {
        /**
         * These fields are package-private so that the binding class in this package can assign
         * and clear them.
         */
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


        public EntityBaseInfoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
