/*
 * Lists template browser entries, each a BoSheetTempShow that is either a category or a single
 * template. The base adapter provides objectList and layoutInflater and calls the two hooks.
 * doOnCreateViewHolder inflates item_sheet_template, and doOnBindViewHolder writes the name and
 * picks the icon and arrow by the entry's runtime class.
 */
package net.pelsator.app.phone.modules.sheet.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import javax.inject.Inject;

import net.pelsator.app.domain.businessobject.sheet.BoSheetTempShow;
import net.pelsator.app.domain.businessobject.sheet.BoSheetTempalteCategory;
import net.pelsator.app.domain.businessobject.sheet.BoSheetTemplateInfo;
import net.pelsator.app.phone.R;
import net.pelsator.base.imageloader.BimImageLoader;
import net.pelsator.base.view.BaseRecyclerViewAdapter;

public class SheetTemplateAdapter extends BaseRecyclerViewAdapter<BoSheetTempShow, SheetTemplateAdapter.SheetTemplateViewHolder> {

    @Inject
    public SheetTemplateAdapter(Context context, BimImageLoader bimImageLoader) {
        super(context, bimImageLoader);
    }

    @Override
    protected SheetTemplateViewHolder doOnCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to parent; the RecyclerView attaches the row when it lays it
        // out.
        return new SheetTemplateViewHolder(layoutInflater.inflate(R.layout.item_sheet_template, parent, false));
    }

    @Override
    protected void doOnBindViewHolder(SheetTemplateViewHolder holder, int position) {
        BoSheetTempShow boSheetTempShow = objectList.get(position);
        holder.itemSheetTemplateType.setText(boSheetTempShow.getName());
        // The branch is chosen by runtime class, so a BoSheetTempalteCategory row always shows the
        // arrow while a BoSheetTemplateInfo row hides it.
        if (boSheetTempShow instanceof BoSheetTempalteCategory) {
            holder.itemSheetTemplateIv.setImageResource(R.drawable.reactnative_images_ic_folder);
            holder.itemSelectArrow.setVisibility(View.VISIBLE);
        } else if (boSheetTempShow instanceof BoSheetTemplateInfo) {
            holder.itemSheetTemplateIv.setImageResource(R.drawable.ic_template);
            // INVISIBLE, unlike GONE, still reserves the arrow's space in the layout.
            holder.itemSelectArrow.setVisibility(View.INVISIBLE);
        }
    }

    static class SheetTemplateViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_sheet_template_type)
        TextView itemSheetTemplateType;
        @BindView(R.id.item_sheet_template_iv)
        ImageView itemSheetTemplateIv;
        @BindView(R.id.item_select_arrow)
        ImageView itemSelectArrow;

        /**
         * Provide a reference to the views for each data item
         * Complex data items may need more than one view per item, and
         * you provide access to all the views for a data item in a view holder
         */
        public SheetTemplateViewHolder(View itemView) {
            super(itemView);
            // Binding in the constructor means the views are looked up once per holder, not once
            // per bind.
            ButterKnife.bind(SheetTemplateViewHolder.this, itemView);
        }
    }

}
