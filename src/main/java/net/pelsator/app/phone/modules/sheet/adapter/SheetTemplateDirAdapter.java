/*
 * Binds a list of BoSheetTempShow entries, each either a template category or a single template,
 * into rows of the item_directory_dir layout. Each row shows the entry name, shows an arrow only
 * for a category, and is colored so that the last row stands apart from the rest.
 */
package net.pelsator.app.phone.modules.sheet.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import javax.inject.Inject;

import net.pelsator.app.domain.businessobject.sheet.BoSheetTempShow;
import net.pelsator.app.domain.businessobject.sheet.BoSheetTempalteCategory;
import net.pelsator.app.domain.businessobject.sheet.BoSheetTemplateInfo;
import net.pelsator.app.phone.R;
import net.pelsator.base.view.BaseRecyclerViewAdapter;

public class SheetTemplateDirAdapter extends BaseRecyclerViewAdapter<BoSheetTempShow, SheetTemplateDirAdapter.SheetTemplateDirViewHolder>{

    /**
     * The Context goes to the base class, which holds the inherited context and layoutInflater
     * fields used below.
     */
    @Inject
    public SheetTemplateDirAdapter(Context context){
        super(context);
    }

    @Override
    protected SheetTemplateDirViewHolder doOnCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so that the RecyclerView adds the row itself. The parent is still
        // passed so the layout params from the XML apply.
        View view = layoutInflater.inflate(R.layout.item_directory_dir, parent, false);
        return new SheetTemplateDirViewHolder(view);
    }

    @Override
    protected void doOnBindViewHolder(SheetTemplateDirViewHolder holder, int position) {
        // Reads by position from the base class list. The same list backs the getItemCount()
        // comparison below.
        BoSheetTempShow boSheetTempShow = getObjectList().get(position);
        // categories can be opened further, templates cannot
        if (boSheetTempShow instanceof BoSheetTempalteCategory){
            holder.arrow.setVisibility(View.VISIBLE);
        }else if (boSheetTempShow instanceof BoSheetTemplateInfo){
            holder.arrow.setVisibility(View.GONE);
        }
        holder.name.setText(boSheetTempShow.getName());
        // the last entry is the current directory
        if (position == getItemCount() - 1){
            holder.name.setTextColor(context.getResources().getColor(R.color.common_text_gray1));
        }else {
            holder.name.setTextColor(context.getResources().getColor(R.color.common_text_blue));
        }
    }

    /**
     * Holds the two views found once per inflated row, so binding does not search the view tree
     * again.
     */
    class SheetTemplateDirViewHolder extends RecyclerView.ViewHolder{

        TextView name;
        ImageView arrow;

        public SheetTemplateDirViewHolder(View itemView) {
            super(itemView);
            arrow = (ImageView) itemView.findViewById(R.id.item_directory_arrow);
            name = (TextView) itemView.findViewById(R.id.item_directory_name);
        }
    }
}
