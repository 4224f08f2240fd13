/*
 * Shows a paged list of VoTrace records, each row giving entity name, state, entity number, the
 * acting user's avatar and display name, and the trace time. Rows are inflated from
 * item_material_tracenew, their views are bound through ButterKnife in the holder, and
 * doOnBindViewHolder copies one record into them, writing "N/A" or a default avatar for any value
 * BimTextUtils.isNull treats as missing.
 */
package net.pelsator.app.phone.modules.material.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import javax.inject.Inject;

import net.pelsator.app.common.util.BimDateUtils;
import net.pelsator.app.common.util.BimTextUtils;
import net.pelsator.app.common.widget.loadmore.BimBaseViewHolder;
import net.pelsator.app.domain.businessobject.material.VoTrace;
import net.pelsator.app.phone.R;
import net.pelsator.base.imageloader.BimImageLoader;
import net.pelsator.base.view.BaseLoadRecyclerViewAdapter;
import net.pelsator.basebusiness.model.user.BoUserMin;

public class MaterialTraceRecordSearchAdapter
        extends BaseLoadRecyclerViewAdapter<VoTrace, MaterialTraceRecordSearchAdapter.MaterialTraceRecordSearchViewHolder> {

    @Inject
    public MaterialTraceRecordSearchAdapter(Context context, BimImageLoader bimImageLoader) {
        super(context, bimImageLoader);
    }

    @Override
    protected MaterialTraceRecordSearchViewHolder doOnCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row take its layout params from the
        // RecyclerView without being added to it here; the RecyclerView attaches it itself.
        return new MaterialTraceRecordSearchAdapter.MaterialTraceRecordSearchViewHolder(context, layoutInflater.inflate(R.layout.item_material_tracenew, parent, false));
    }

    @Override
    protected void doOnBindViewHolder(MaterialTraceRecordSearchViewHolder holder, int position) {
        // Reads the record at the adapter position from the base class's objectList, so the
        // position must be within that list.
        VoTrace voTrace = objectList.get(position);
        // Each field is written in both branches because holders are recycled; skipping the else
        // would leave the previous record's text in the row.
        if (!BimTextUtils.isNull(voTrace.getEntityName())) {
            holder.name.setText(voTrace.getEntityName());
        } else {
            holder.name.setText("N/A");
        }
        if (!BimTextUtils.isNull(voTrace.getStateName())) {
            holder.state.setText(voTrace.getStateName());
        } else {
            holder.state.setText("N/A");
        }
        if (!BimTextUtils.isNull(voTrace.getEntityNo())) {
            holder.number.setText(voTrace.getEntityNo());
        } else {
            holder.number.setText("N/A");
        }
        // A null user resets both the avatar and the nickname, again so a recycled row never shows
        // another record's user.
        BoUserMin user = voTrace.getUser();
        if (user != null) {
            // When the user exists but has no avatar, the icon is reset to the default drawable.
            if (!BimTextUtils.isNull(user.getAvatar())) {//设置头像
                bimImageLoader.defaultAvatarLoad(context, user.getAvatar(), holder.icon);
            } else {
                holder.icon.setImageResource(R.drawable.ic_user_avatar);
            }
            if (!BimTextUtils.isNull(user.getShowName())) {
                holder.nickname.setText(user.getShowName());
            } else {
                holder.nickname.setText("N/A");
            }
        } else {
            holder.icon.setImageResource(R.drawable.ic_user_avatar);
            holder.nickname.setText("N/A");
        }
        // The raw server time string is only formatted when present; an empty or missing value
        // shows "N/A" instead of being passed to the parser.
        if (!BimTextUtils.isNull(voTrace.getTraceAt())) {
            holder.date.setText(BimDateUtils.parseServerStringWithMinute(voTrace.getTraceAt()));
        } else {
            holder.date.setText("N/A");
        }
    }

    static class MaterialTraceRecordSearchViewHolder extends BimBaseViewHolder {
        @BindView(R.id.material_trace_name) TextView name;
        @BindView(R.id.material_trace_state) TextView state;
        @BindView(R.id.material_trace_number) TextView number;
        @BindView(R.id.material_trace_icon) ImageView icon;
        @BindView(R.id.material_trace_nickname) TextView nickname;
        @BindView(R.id.material_trace_date) TextView date;

        public MaterialTraceRecordSearchViewHolder(Context context, View itemView) {
            super(context, itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
