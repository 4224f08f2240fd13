/*
 * Shows VoSelectionSet objects as RecyclerView rows with the set name and its entity count. Rows
 * are inflated from item_selection_set_child, and each one is filled from the base adapter's
 * objectList at its position.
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

import net.pelsator.app.common.util.BimTextUtils;
import net.pelsator.app.domain.businessobject.selectionset.VoSelectionSet;
import net.pelsator.app.phone.R;
import net.pelsator.base.view.BaseRecyclerViewAdapter;

public class SelectionSetInfoAdapter extends BaseRecyclerViewAdapter<VoSelectionSet, SelectionSetInfoAdapter.SelectionSetViewHolder> {

    @Inject
    public SelectionSetInfoAdapter(Context context) {
        super(context);
    }

    @Override
    protected SelectionSetViewHolder doOnCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_selection_set_child, parent, false);
        return new SelectionSetViewHolder(view);
    }

    @Override
    protected void doOnBindViewHolder(SelectionSetViewHolder holder, int position) {
        VoSelectionSet voSelectionSet = objectList.get(position);
        // The name goes through BimTextUtils.judgeString with "N/A" as the fallback argument.
        holder.tvSelectionChildName.setText(BimTextUtils.judgeString(voSelectionSet.getSetName(),
                "N/A"));
        // The count comes from getEntitySize and is not passed through judgeString. It is turned
        // into text with String.valueOf and placed into the selection_info_num format; for a set
        // of 12 entities the argument is "12".
        holder.tvSelectionChildNum.setText(context.getString(R.string.selection_info_num, String
        .valueOf(voSelectionSet.getEntitySize())));
    }

    static class SelectionSetViewHolder extends RecyclerView.ViewHolder {
        /**
         * Package-private so that the binding class can assign these fields; ButterKnife.bind in
         * the constructor fills them.
         */
        @BindView(R.id.tv_selection_child_name)
        TextView tvSelectionChildName;
        @BindView(R.id.tv_selection_child_num)
        TextView tvSelectionChildNum;

        public SelectionSetViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
