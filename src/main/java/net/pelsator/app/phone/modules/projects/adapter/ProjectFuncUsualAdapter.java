/*
 * Lists the functions chosen as usual, each row with a remove marker, and lets callers reorder and
 * delete them. addData accepts a function only if no entry with the same id is present. onMove
 * swaps two entries and announces the move. A tap on the marker hands the row's current position
 * and function id to the delete listener, and the listener does the removal.
 */
package net.pelsator.app.phone.modules.projects.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.domain.businessobject.main.BoFunction;
import net.pelsator.app.phone.R;
import net.pelsator.base.imageloader.BimImageLoader;
import net.pelsator.base.view.BaseRecyclerViewAdapter;

public class ProjectFuncUsualAdapter extends BaseRecyclerViewAdapter<BoFunction, ProjectFuncUsualAdapter.FucUsualViewHolder> {

    /**
     * Null until setOnDeleteListener is called; taps on the remove marker do nothing until then.
     */
    private OnDeleteListener onDeleteListener;

    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }

    public interface OnDeleteListener {
        /**
         * Receives the current row position and the function id, leaving removal to the caller.
         */
        void deleteObj(int position, String funcId);
    }

    /**
     * Gathers every current id and appends the function only when its id is absent, returning true
     * only in that case. A null list, a null function or a duplicate id gives false. For ids [a,
     * b], adding b returns false, and adding c gives [a, b, c] and returns true. It sends no
     * change notification itself.
     */
    @Override
    public boolean addData(BoFunction function) {
        boolean added = false;
        if (objectList != null) {
            if (function != null) {
                List<String> funcs = new ArrayList<>();
                for (BoFunction boFunction : objectList) {
                    funcs.add(boFunction.getFunctionId());
                }

                if (!funcs.contains(function.getFunctionId())) {
                    objectList.add(function);
                    added = true;
                }
            }
        }
        return added;
    }

    @Inject
    public ProjectFuncUsualAdapter(Context context, BimImageLoader bimImageLoader) {
        super(context, bimImageLoader);
    }


    @Override
    protected FucUsualViewHolder doOnCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_func_edit, parent, false);
        return new FucUsualViewHolder(view);
    }

    @Override
    protected void doOnBindViewHolder(FucUsualViewHolder holder, final int position) {
        final BoFunction boFunction = objectList.get(position);
        holder.tvNameFuncEdit.setText(context.getString(boFunction.getFunctionName()));
        // An image id of 0 stands for no icon, so the placeholder drawable is used instead.
        holder.ivFuncIconEdit.setImageResource(boFunction.getImageUrl() == 0 ? R.drawable.img_default_load : boFunction.getImageUrl());
        // Every row here shows the delete image and the remove text, whereas ProjectFuncAllAdapter
        // picks its marker by the usual flag.
        holder.ivFuncEdit.setImageResource(R.drawable.ic_del);
        holder.tvFuncEdit.setText(R.string.project_func_remove);
        holder.ivFuncEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentPosition = holder.getAdapterPosition();
                // getAdapterPosition returns NO_POSITION while a row is being removed or has not
                // been laid out, so such taps are dropped.
                if (onDeleteListener != null && currentPosition != RecyclerView.NO_POSITION) {
                    // position is read at click time so it follows rows moved without rebinding.
                    onDeleteListener.deleteObj(currentPosition, boFunction.getFunctionId());
                }
            }
        });
    }

    /**
     * Swaps the two entries in place, so onMove(0, 1) on [A, B, C] gives [B, A, C]. It then tells
     * the view about the move so the row is animated instead of the whole list being redrawn.
     */
    public void onMove(int fromPosition, int toPosition) {
        Collections.swap(objectList, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
    }


    static class FucUsualViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_icon_func_edit)
        ImageView ivFuncIconEdit;
        @BindView(R.id.iv_func_edit)
        ImageView ivFuncEdit;
        @BindView(R.id.tv_func_edit)
        TextView tvFuncEdit;
        @BindView(R.id.tv_name_func_edit)
        TextView tvNameFuncEdit;

        public FucUsualViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The word under the add/remove image acts as the image does.
            tvFuncEdit.setOnClickListener(v -> ivFuncEdit.performClick());
        }
    }


}
