/*
 * Lists selectable terms and shows a check icon for each selected one. The selection lives in the
 * BoTopicTerm objects themselves. setAllSelected and checkSelected only change those flags, and
 * each row's icon follows on the next bind of that row.
 */
package net.pelsator.app.phone.modules.topic.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import javax.inject.Inject;

import net.pelsator.app.domain.businessobject.topic.BoTopicTerm;
import net.pelsator.app.phone.R;
import net.pelsator.base.imageloader.BimImageLoader;
import net.pelsator.base.view.BaseRecyclerViewAdapter;

/**
 * RecyclerView.Adapter
 * 多选条目列表
 */
public class MultiChoiseAdapter extends BaseRecyclerViewAdapter<BoTopicTerm,MultiChoiseAdapter.ViewHolder> {


    @Inject
    public MultiChoiseAdapter(Context context, BimImageLoader bimImageLoader ) {
        super(context, bimImageLoader);
    }

    @Override
    protected ViewHolder doOnCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the row with attachToRoot false, because RecyclerView adds the view to its
        // parent itself.
        return new ViewHolder(layoutInflater.inflate(R.layout.item_choise_item,parent,false));
    }

    @Override
    protected void doOnBindViewHolder(ViewHolder holder, int position) {
        BoTopicTerm boTopicTerm = objectList.get(position);
        holder.tvItemName.setText(boTopicTerm.getName());
        if (boTopicTerm.isSelected() ){
            holder.ivItemChoise.setVisibility(View.VISIBLE);
        }else {
            // INVISIBLE rather than GONE keeps the icon's space reserved, so rows keep their
            // layout when the selection changes.
            holder.ivItemChoise.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 全选/或全不选
     * @param selected 是否选中
     */
    public void setAllSelected(boolean selected){
         // Also flags the "all" term if it is in the list. Nothing here asks the RecyclerView to
         // redraw, so callers must refresh the rows. A null list does nothing.
         if (objectList!=null){
             for (BoTopicTerm term : objectList){
                 term.setSelected(selected);
             }
         }

    }

    /**
     * 判断item的子类是否全部选择
     */

    public void checkSelected(){
        if (objectList!=null){
            boolean all_visable = true;
            BoTopicTerm allterm = null;
            for (BoTopicTerm term : objectList){
                // The literal comes first in the comparison, so a term with a null id counts as an
                // ordinary term.
                if ("all".equals(term.getId())){
                    allterm = term;
                }else {
                    if (!term.isSelected()){
                        all_visable = false;
                        break;
                    }
                }
            }
            // Example: for [all, A selected, B selected] the flag stays true and "all" becomes
            // selected. For [all, A selected, B not selected] the loop stops at B and "all"
            // becomes unselected. If there is no "all" term, nothing changes.
            if (allterm!=null){
                allterm.setSelected(all_visable);
            }
        }
    }

    /**
     * ViewHolder类
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_name)
        TextView tvItemName;
        @BindView(R.id.iv_item_choise)
        ImageView ivItemChoise;

        public ViewHolder(View itemView) {
            super(itemView);

            // Fills tvItemName and ivItemChoise from the row view through ButterKnife.
            ButterKnife.bind(this,itemView);

        }
    }


}
