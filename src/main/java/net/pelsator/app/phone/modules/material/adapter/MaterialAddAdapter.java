/*
 * Shows VoEntity search results as RecyclerView rows and marks chosen entities with an image. The
 * base adapter holds the item list and the layout inflater. doOnCreateViewHolder inflates one row
 * per holder, and doOnBindViewHolder rewrites every field from the entity at that position.
 * Because every branch sets a value, a recycled holder never keeps data from an earlier row.
 */
package net.pelsator.app.phone.modules.material.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import javax.inject.Inject;

import net.pelsator.app.domain.businessobject.entity.VoEntity;
import net.pelsator.app.phone.R;
import net.pelsator.base.view.BaseLoadRecyclerViewAdapter;

/**
 * Package GroupName: net.pelsator.app.phone.modules.material.adapter
 * FileName: MaterialAddAdapter
 */

public class MaterialAddAdapter extends BaseLoadRecyclerViewAdapter<VoEntity, MaterialAddAdapter.MaterialAddViewHolder> {

    @Inject
    public MaterialAddAdapter(Context context) {
        super(context);
    }

    @Override
    protected MaterialAddViewHolder doOnCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; parent is passed
        // only for layout params.
        View view = layoutInflater.inflate(R.layout.item_material_search, parent, false);
        return new MaterialAddViewHolder(view);
    }

    @Override
    protected void doOnBindViewHolder(MaterialAddViewHolder holder, int position) {

        // The position comes from RecyclerView and indexes the base class's objectList.
        VoEntity boEntityBaseInfo = objectList.get(position);

        // Empty values clear the text, so a recycled holder never shows text from an
        // earlier item.
        if (!TextUtils.isEmpty(boEntityBaseInfo.getEntityId())) {
            holder.itemMaterialSearchId.setText(boEntityBaseInfo.getEntityId());
        } else {
            holder.itemMaterialSearchId.setText("");
        }

        if (!TextUtils.isEmpty(boEntityBaseInfo.getName())) {
            holder.itemMaterialSearchName.setText(boEntityBaseInfo.getName());
        } else {
            holder.itemMaterialSearchName.setText("");
        }

        if (!TextUtils.isEmpty(boEntityBaseInfo.getFloorName())) {
            holder.itemMaterialSearchFloor.setText(boEntityBaseInfo.getFloorName());
        } else {
            holder.itemMaterialSearchFloor.setText("");
        }

        // Each part falls back to an empty string, so a missing name leaves an empty segment
        // instead of the text "null".
        String domainName;
        String categName;
        String typeName;
        if (TextUtils.isEmpty(boEntityBaseInfo.getDomainName())) {
            domainName = "";
        } else {
            domainName = boEntityBaseInfo.getDomainName();
        }

        if (TextUtils.isEmpty(boEntityBaseInfo.getCategoryName())) {
            categName = "";
        } else {
            categName = boEntityBaseInfo.getCategoryName();
        }

        if (TextUtils.isEmpty(boEntityBaseInfo.getTypeName())) {
            typeName = "";
        } else {
            typeName = boEntityBaseInfo.getTypeName();
        }

        // For example, domain "A", no category and type "C" give "A__C"; the two underscores are
        // always present.
        String allName = domainName + "_" + categName + "_" + typeName;

        holder.itemMaterialSearchCategory.setText(allName);

        // The chosen flag drives the check image on each bind, so toggling it and rebinding
        // updates the row.
        if (boEntityBaseInfo.isChoise()) {
            holder.itemMaterialRight.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the image's space, so the row layout does not shift
            // when selection changes.
            holder.itemMaterialRight.setVisibility(View.INVISIBLE);
        }

    }

    static class MaterialAddViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_material_search_id)
        TextView itemMaterialSearchId;
        @BindView(R.id.item_material_search_name)
        TextView itemMaterialSearchName;
        @BindView(R.id.item_material_search_category)
        TextView itemMaterialSearchCategory;
        @BindView(R.id.item_material_search_floor)
        TextView itemMaterialSearchFloor;
        @BindView(R.id.item_material_right)
        ImageView itemMaterialRight;

        public MaterialAddViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Starts hidden until the first bind sets visibility from the item.
            itemMaterialRight.setVisibility(View.INVISIBLE);
        }
    }


}
