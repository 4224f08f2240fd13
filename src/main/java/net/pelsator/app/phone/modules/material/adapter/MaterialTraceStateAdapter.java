/*
 * Lists VoTemplateState entries as rows with a name and an icon, greying out and disabling entries
 * that are not selectable. setSelected marks exactly the entry passed in as selected and triggers
 * a full redraw, and doOnBindViewHolder turns each entry's selectable, selected and current flags
 * into the row's text colour and icon.
 */
package net.pelsator.app.phone.modules.material.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import javax.inject.Inject;

import net.pelsator.app.domain.businessobject.material.VoTemplateState;
import net.pelsator.app.phone.R;
import net.pelsator.base.imageloader.BimImageLoader;
import net.pelsator.base.view.BaseRecyclerViewAdapter;

public class MaterialTraceStateAdapter extends BaseRecyclerViewAdapter<VoTemplateState, MaterialTraceStateAdapter.MaterialTraceStateViewHolder> {

    @Inject
    public MaterialTraceStateAdapter(Context context, BimImageLoader bimImageLoader) {
        super(context, bimImageLoader);
    }

    @Override
    protected MaterialTraceStateViewHolder doOnCreateViewHolder(ViewGroup parent, int viewType) {
        return new MaterialTraceStateViewHolder(layoutInflater.inflate(R.layout.item_trace_state, parent, false));
    }

    @Override
    protected void doOnBindViewHolder(MaterialTraceStateViewHolder holder, int position) {
        // A null entry is skipped entirely, so a recycled row keeps whatever it last showed.
        VoTemplateState voTemplateState = getObjectList().get(position);
        if (voTemplateState != null) {
            holder.mTvName.setText(voTemplateState.getName());
            // Both branches set colour and enabled state because holders are reused between
            // selectable and non-selectable entries.
            if (!voTemplateState.isSelectable()) {
                holder.mTvName.setTextColor(context.getResources().getColor(R.color.common_text_gray));
                holder.mTvName.setEnabled(false);
            } else {
                holder.mTvName.setTextColor(context.getResources().getColor(R.color.common_text_black));
                holder.mTvName.setEnabled(true);
            }
            // Clearing the drawable in the else branch stops a recycled row from keeping an old
            // tick.
            if (voTemplateState.isSelected()) {//当前选中位置
                holder.mIvIcon.setImageResource(R.drawable.ic_choose);
            } else {
                holder.mIvIcon.setImageDrawable(null);
            }
            // This check runs after the selection check so the current-state icon wins: an entry
            // that is both selected and current shows ic_now, not ic_choose.
            if (voTemplateState.isCurrent()) {//当前状态
                holder.mIvIcon.setImageResource(R.drawable.ic_now);
            }
        }
    }

    /**
     * Compares by reference, so only the identical object from the list becomes selected; passing
     * an equal copy or null leaves every entry unselected.
     */
    public void setSelected(VoTemplateState currentVoTemplateState) {
        for (VoTemplateState voTemplateState : objectList) {
            if (voTemplateState == currentVoTemplateState) {
                voTemplateState.setSelected(true);
            } else {
                voTemplateState.setSelected(false);
            }
        }
        // Redraws all rows since the previous selection may be anywhere in the list.
        notifyDataSetChanged();
    }

    static class MaterialTraceStateViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_trace_state_name) TextView mTvName;
        @BindView(R.id.iv_selected) ImageView mIvIcon;

        public MaterialTraceStateViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
