/*
 * Lists VoTemplates entries for a template picker. Each row shows the entry's name, or a fixed
 * placeholder string when it has none. It also shows an icon and an arrow that depend on the
 * entry's type.
 */
package com.pelsator.ibim_sheet.module.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelsator.ibim_sheet.R;
import com.pelsator.ibim_sheet.model.VoTemplates;

import net.pelsator.base.view.BaseRecyclerViewAdapter;

public class TemplatesAdapter extends BaseRecyclerViewAdapter<VoTemplates, TemplatesAdapter.TemplateSelectDirViewHolder> {

    public TemplatesAdapter(Context context) {
        super(context);
    }

    @Override
    protected TemplateSelectDirViewHolder doOnCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates item_select_template_dir into the parent without attaching it; the RecyclerView
        // attaches the row itself.
        View root = layoutInflater.inflate(R.layout.item_select_template_dir, parent, false);
        return new TemplateSelectDirViewHolder(root);
    }

    @Override
    protected void doOnBindViewHolder(TemplateSelectDirViewHolder holder, int position) {
        VoTemplates vo = getObjectList().get(position);
        // An empty string is still shown as-is; only a null name falls back to the placeholder
        // resource.
        if (vo.getName() != null) {
            holder.name.setText(vo.getName());
        } else {
            holder.name.setText(R.string.tempalteactivity_directory_noname);
        }
        // Type 0 gets the folder drawable and a visible arrow; every other type value gets the
        // template drawable and a hidden arrow. Both branches set both views, because a recycled
        // row would otherwise keep the previous item's icon or arrow state.
        if (vo.getType() == 0) {
            holder.tagImg.setBackgroundResource(R.drawable.reactnative_images_ic_folder);
            holder.arrow.setVisibility(View.VISIBLE);
        } else {
            holder.tagImg.setBackgroundResource(R.drawable.ic_template);
            holder.arrow.setVisibility(View.GONE);
        }
    }

    class TemplateSelectDirViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        ImageView tagImg;
        ImageView arrow;
        public TemplateSelectDirViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.item_select_name);
            tagImg = (ImageView) itemView.findViewById(R.id.item_select_img);
            arrow = (ImageView) itemView.findViewById(R.id.item_select_arrow);
        }
    }
}
