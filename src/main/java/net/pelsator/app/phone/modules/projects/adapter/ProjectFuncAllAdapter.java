/*
 * Shows every function with its name, its icon and an add marker, and reports taps on the marker
 * to a listener. A row shows the selected image and the added text when the function's usual flag
 * is set, and the add image and add text otherwise. refreshData clears that flag for one function
 * id and redraws, so the rows for that id turn back to the add state.
 */
package net.pelsator.app.phone.modules.projects.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import javax.inject.Inject;

import net.pelsator.app.domain.businessobject.main.BoFunction;
import net.pelsator.app.phone.R;
import net.pelsator.base.imageloader.BimImageLoader;
import net.pelsator.base.view.BaseRecyclerViewAdapter;

public class ProjectFuncAllAdapter extends BaseRecyclerViewAdapter<BoFunction, ProjectFuncAllAdapter.FucAllViewHolder> {

    /**
     * Stays null until setAddListener is called; taps on the marker are ignored until then.
     */
    private OnAddListener addListener;

    public void setAddListener(OnAddListener addListener) {
        this.addListener = addListener;
    }

    public interface OnAddListener {
        void addObj(BoFunction boFunction);
    }

    @Inject
    public ProjectFuncAllAdapter(Context context, BimImageLoader bimImageLoader) {
        super(context, bimImageLoader);
    }

    /**
     * Does nothing for a null or empty id, or for a null or empty list. Otherwise it marks every
     * entry whose id equals func_id as not usual, duplicates included, and redraws the whole list
     * even if no entry matched.
     */
    public void refreshData(String func_id) {
        if (!TextUtils.isEmpty(func_id)) {
            if (objectList == null || objectList.size() == 0) {
                return;
            }
            for (BoFunction boFunction : objectList) {
                if (func_id.equals(boFunction.getFunctionId())) {
                    boFunction.setUsual(false);
                }
            }
            notifyDataSetChanged();
        }

    }


    @Override
    protected FucAllViewHolder doOnCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_func_edit, parent, false);
        return new FucAllViewHolder(view);
    }

    @Override
    protected void doOnBindViewHolder(FucAllViewHolder holder, int position) {
        final BoFunction boFunction = objectList.get(position);
        holder.tvNameFuncEdit.setText(context.getString(boFunction.getFunctionName()));
        // An image id of 0 means there is no icon, so the placeholder drawable is shown in its
        // place.
        holder.ivFuncIconEdit.setImageResource(boFunction.getImageUrl() == 0 ? R.drawable.img_default_load : boFunction.getImageUrl());
        if (boFunction.isUsual()) {
            holder.ivFuncEdit.setImageResource(R.drawable.ic_sel);
            holder.tvFuncEdit.setText(R.string.project_func_added);
        } else {
            holder.ivFuncEdit.setImageResource(R.drawable.ic_add);
            holder.tvFuncEdit.setText(R.string.project_func_add);
        }

        // The listener is set again on each bind so that it captures the function now at this
        // position, since holders are reused for other rows.
        holder.ivFuncEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addListener != null) {
                    addListener.addObj(boFunction);
                }
            }
        });
    }

    static class FucAllViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_icon_func_edit)
        ImageView ivFuncIconEdit;
        @BindView(R.id.iv_func_edit)
        ImageView ivFuncEdit;
        @BindView(R.id.tv_func_edit)
        TextView tvFuncEdit;
        @BindView(R.id.tv_name_func_edit)
        TextView tvNameFuncEdit;

        public FucAllViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The word under the add/remove image acts as the image does.
            tvFuncEdit.setOnClickListener(v -> ivFuncEdit.performClick());
        }
    }
}
