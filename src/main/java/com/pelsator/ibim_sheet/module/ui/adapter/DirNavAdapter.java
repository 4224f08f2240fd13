/*
 * Shows a path of template directories with a fixed title row in front of them. Position 0 is the
 * title row with its arrow hidden, and each later position p shows the name of objectList entry p
 * - 1 with its arrow shown. The last row is drawn gray and every earlier row blue. A click reports
 * the row's position and its template, or null for the title row, to the base class's item click
 * listener.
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

import java.util.List;

import net.pelsator.base.view.BaseRecyclerViewAdapter;

public class DirNavAdapter extends BaseRecyclerViewAdapter<VoTemplates, DirNavAdapter.TemplateDirectoryViewHolder> {

    public DirNavAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public int getItemCount() {
        // One extra row for the fixed title, so two templates give three rows.
        return super.getItemCount() + 1;
    }

    @Override
    public void setObjectList(List<VoTemplates> objectList) {
        // Keeps the given list itself, then redraws every row.
        this.objectList = objectList;
        notifyDataSetChanged();
    }

    @Override
    protected DirNavAdapter.TemplateDirectoryViewHolder doOnCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = layoutInflater.inflate(R.layout.item_directory_dir, parent, false);
        return new TemplateDirectoryViewHolder(inflate);
    }

    @Override
    protected void doOnBindViewHolder(TemplateDirectoryViewHolder holder, int position) {
        if (position == 0){
            holder.name.setText(R.string.msg_sheet_title);
            holder.arrow.setVisibility(View.GONE);
        }else{
            final VoTemplates vo = getObjectList().get(position - 1);
            holder.name.setText(vo.getName());
            holder.arrow.setVisibility(View.VISIBLE);
        }

        // With two templates the row at position 2 is last and gray; with an empty list the title
        // row is last and turns gray.
        if (position == getItemCount() - 1){
            holder.name.setTextColor(context.getResources().getColor(R.color.common_text_gray1));
        }else{
            holder.name.setTextColor(context.getResources().getColor(R.color.common_text_blue));
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        doOnBindViewHolder((TemplateDirectoryViewHolder)holder, position);
        // The title row has no template, so it reports null; position and vo are fixed at bind
        // time and used by the listener until the row is bound again.
        final VoTemplates vo = position > 0? objectList.get(position - 1):null;

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null){
                    onItemClickListener.onObjectItemClicked(position, vo);
                }
            }
        });
    }

    class TemplateDirectoryViewHolder extends RecyclerView.ViewHolder{

        ImageView arrow;
        TextView name;

        public TemplateDirectoryViewHolder(View itemView) {
            super(itemView);

            arrow = (ImageView) itemView.findViewById(R.id.item_directory_arrow);
            name = (TextView) itemView.findViewById(R.id.item_directory_name);
        }
    }
}
