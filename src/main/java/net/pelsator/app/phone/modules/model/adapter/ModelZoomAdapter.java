/*
 * Shows BoZoomInfo entries as a checklist, one row per model with its name, download state and a
 * check image. Rows whose model is not visible are greyed and their check image is hidden. Other
 * rows are restored to the colours captured when the holder was built. getChoiseIdList collects
 * the entries whose choice flag is set; nothing in this class sets that flag.
 */
package net.pelsator.app.phone.modules.model.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import net.pelsator.app.domain.businessobject.entity.BoZoomInfo;
import net.pelsator.app.phone.R;
import net.pelsator.base.view.BaseRecyclerViewAdapter;

public class ModelZoomAdapter extends BaseRecyclerViewAdapter<BoZoomInfo, ModelZoomAdapter.ModelZoomViewHolder> {

    public ModelZoomAdapter(Context context) {
        super(context);
    }

    /**
     * Get checked modelList
     */
    public List<BoZoomInfo> getChoiseIdList() {
        // Returns a new list, in display order, holding the chosen entries themselves rather than
        // ids. The list is empty when nothing is chosen or objectList is empty.
        List<BoZoomInfo> modelIdList = new ArrayList<>();
        if (objectList != null && objectList.size() > 0) {
            for (BoZoomInfo boZoomInfo : objectList) {
                if (boZoomInfo.isChoise()) {
                    modelIdList.add(boZoomInfo);
                }
            }
        }
        return modelIdList;
    }

    @Override
    protected ModelZoomViewHolder doOnCreateViewHolder(ViewGroup parent, int viewType) {
        return new ModelZoomViewHolder(layoutInflater.inflate(R.layout.item_modelzoom_dialog, parent, false));
    }

    @Override
    protected void doOnBindViewHolder(ModelZoomViewHolder holder, int position) {
        BoZoomInfo boZoomInfo = objectList.get(position);
        // Set name and state
        holder.itemModelzoomName.setText(boZoomInfo.getVoModel().getName());
        // Only the downloaded flag is consulted; there is no separate needs-update state here.
        holder.itemModelzoomState.setText(boZoomInfo.getVoModel().isDown() ? context.getString(R.string.downloaded) : context
                .getString(R.string.unloaded));
        // Grey out invisible models and hide their checkbox
        if (!boZoomInfo.getVoModel().isVisibility()) {
            holder.itemModelzoomName.setTextColor(context.getResources().getColor(android.R.color.darker_gray));
            holder.itemModelzoomState.setTextColor(context.getResources().getColor(android.R.color.darker_gray));
            holder.itemModelzoomIv.setVisibility(View.INVISIBLE);
        } else {
            // Restores the colours saved in the holder, since a recycled holder may still be grey
            // from an invisible model.
            holder.itemModelzoomName.setTextColor(holder.nameDefaultColors);
            holder.itemModelzoomState.setTextColor(holder.stateDefaultColors);
            holder.itemModelzoomIv.setVisibility(View.VISIBLE);
        }
        // Set checkbox image
        if (boZoomInfo.isChoise()) {
            holder.itemModelzoomIv.setImageResource(R.drawable.ic_action_choise_yes);
        } else {
            holder.itemModelzoomIv.setImageResource(R.drawable.ic_action_choise_no);
        }
    }

    static class ModelZoomViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_modelzoom_iv)
        ImageView itemModelzoomIv;
        @BindView(R.id.item_modelzoom_name)
        TextView itemModelzoomName;
        @BindView(R.id.item_modelzoom_state)
        TextView itemModelzoomState;
        /**
         * Text colours as inflated from the layout, taken before any bind greys them, so visible
         * rows can be reset.
         */
        final ColorStateList nameDefaultColors;
        final ColorStateList stateDefaultColors;

        public ModelZoomViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            nameDefaultColors = itemModelzoomName.getTextColors();
            stateDefaultColors = itemModelzoomState.getTextColors();
        }
    }
}
