/*
 * Shows the chosen approvers as a reorderable list. Each row loads the user's avatar and a display
 * name, and a touch-down on the row's handle asks the drag listener to start a drag. Moves and
 * dismisses reported through ItemTouchHelperAdapter edit objectList in place and then notify the
 * RecyclerView. getUserIds reads the ids back in the list's current order.
 */
package net.pelsator.app.phone.modules.sheet.adapter;

import android.content.Context;
import android.support.v4.view.MotionEventCompat;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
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

import net.pelsator.app.common.util.BimTextUtils;
import net.pelsator.app.common.widget.itemtouchhelper.ItemTouchHelperAdapter;
import net.pelsator.app.common.widget.itemtouchhelper.OnStartDragListener;
import net.pelsator.app.domain.businessobject.user.BoUserMin;
import net.pelsator.app.phone.R;
import net.pelsator.base.imageloader.BimImageLoader;
import net.pelsator.base.view.BaseRecyclerViewAdapter;

/**
 * 工作表新建部分，审批人选择列表适配器
 */

public class SheetApprovalAdapter extends BaseRecyclerViewAdapter<BoUserMin, SheetApprovalAdapter.ApprovalViewHolder> implements ItemTouchHelperAdapter {

    /**
     * Must be set before any handle is touched, because onTouch calls it without a null check.
     */
    private OnStartDragListener mDragStartListener;

    public void setmDragStartListener(OnStartDragListener mDragStartListener) {
        this.mDragStartListener = mDragStartListener;
    }
    // 返回一个转化成userId的list
    public List<String> getUserIds(){
        List<String> userIds = new ArrayList<>();
        if(objectList != null &&objectList.size()>0){
            for(BoUserMin boUserMin:objectList){
                userIds.add(boUserMin.getId());
            }
        }
        return userIds;
    }


    @Inject
    public SheetApprovalAdapter(Context context, BimImageLoader bimImageLoader) {
        super(context, bimImageLoader);
    }

    @Override
    protected ApprovalViewHolder doOnCreateViewHolder(ViewGroup parent, int viewType) {
        return new ApprovalViewHolder(layoutInflater.inflate(R.layout.item_approval_user, parent, false));
    }

    @Override
    protected void doOnBindViewHolder(final ApprovalViewHolder holder, int position) {
        final BoUserMin boUserMin = objectList.get(position);
        bimImageLoader.defaultAvatarLoad(context, boUserMin.getAvatar(), holder.ivApprovalAvatar);
        holder.tvApprovalName.setText(BimTextUtils.judgeString(boUserMin.getNickname(), boUserMin.getName()));
        // A new listener is attached on every bind so that it captures the holder now showing this
        // row. Only ACTION_DOWN starts a drag, and returning false leaves the event unconsumed.
        holder.ivApprovalHandle.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (MotionEventCompat.getActionMasked(event) ==
                        MotionEvent.ACTION_DOWN) {
                    mDragStartListener.onStartDrag(holder);
                }
                return false;
            }
        });
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // The two entries trade places rather than shifting the rows between them: on [A, B, C],
        // onItemMove(0, 2) gives [C, B, A]. Returning true reports that the move was applied.
        Collections.swap(objectList, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public void onItemDismiss(int position) {
        // The entry is removed from the data before the adapter is told, so positions stay in step
        // with objectList.
        objectList.remove(position);
        notifyItemRemoved(position);
    }

    static class ApprovalViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_approval_avatar)
        ImageView ivApprovalAvatar;
        @BindView(R.id.tv_approval_name)
        TextView tvApprovalName;
        @BindView(R.id.iv_approval_handle)
        ImageView ivApprovalHandle;

        public ApprovalViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
