/*
 * Lists trace records as flat cards, one layout per VoTrace, showing entity name, state, number,
 * user avatar and name, and trace time. On each bind, doOnBindViewHolder fills every field. When
 * the utility reports a value null, it falls back to a default avatar or the text N/A, so a
 * recycled holder never shows data from an earlier record. The inflater, image loader and list
 * come from BaseLoadRecyclerViewAdapter.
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

public class MaterialTraceNewAdapter
        extends BaseLoadRecyclerViewAdapter<VoTrace, MaterialTraceNewAdapter.MarTraNewViewHolder> {

    @Inject public MaterialTraceNewAdapter(Context context, BimImageLoader bimImageLoader) {
        super(context, bimImageLoader);
    }

    /**
     * There is one view type only, so viewType is ignored and every row uses the same card layout.
     */
    @Override protected MarTraNewViewHolder doOnCreateViewHolder(ViewGroup parent, int viewType) {
        return new MarTraNewViewHolder(context,
                layoutInflater.inflate(R.layout.item_material_tracenew, parent, false));
    }

    @Override protected void doOnBindViewHolder(MarTraNewViewHolder holder, int position) {
        VoTrace voTrace = objectList.get(position);
        // Each text field is written in both branches, so a recycled card always gets either the
        // value or N/A.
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

        // A missing user sets the default avatar and N/A together. A user with an empty avatar
        // still gets the bundled image instead of a loader call.
        BoUserMin user = voTrace.getUser();
        if (null != user) {
            if (!BimTextUtils.isNull(user.getAvatar())) {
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

        // Unlike the history adapter, rows without a time stay in this list and show N/A in place
        // of the date.
        if (!BimTextUtils.isNull(voTrace.getTraceAt())) {
            holder.date.setText(BimDateUtils.parseServerStringWithMinute(voTrace.getTraceAt()));
        } else {
            holder.date.setText("N/A");
        }
    }

    static class MarTraNewViewHolder extends BimBaseViewHolder {
        @BindView(R.id.material_trace_name) TextView name;
        @BindView(R.id.material_trace_state) TextView state;
        @BindView(R.id.material_trace_number) TextView number;
        @BindView(R.id.material_trace_icon) ImageView icon;
        @BindView(R.id.material_trace_nickname) TextView nickname;
        @BindView(R.id.material_trace_date) TextView date;

        /**
         * The context goes to BimBaseViewHolder first, then ButterKnife fills the six fields from
         * the inflated card.
         */
        public MarTraNewViewHolder(Context context, View itemView) {
            super(context, itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
