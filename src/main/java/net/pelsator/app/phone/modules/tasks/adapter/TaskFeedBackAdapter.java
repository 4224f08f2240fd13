/*
 * Shows task feedback responses as RecyclerView rows, each with a user name, date, circular
 * progress and avatar. Rows are inflated from item_frg_task_detail_feed_back, and binding reads
 * one BoTaskResponse from the base class's list.
 */
package net.pelsator.app.phone.modules.tasks.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dinuscxj.progressbar.CircleProgressBar;

import javax.inject.Inject;

import net.pelsator.app.domain.businessobject.tasks.BoTaskResponse;
import net.pelsator.app.phone.R;
import net.pelsator.base.imageloader.BimImageLoader;
import net.pelsator.base.view.BaseRecyclerViewAdapter;

public class TaskFeedBackAdapter extends BaseRecyclerViewAdapter<BoTaskResponse, TaskFeedBackAdapter.ViewHolder> {
    @Inject
    public TaskFeedBackAdapter(Context context, BimImageLoader bimImageLoader) {
        super(context, bimImageLoader);
    }

    @Override
    protected ViewHolder doOnCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_frg_task_detail_feed_back, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void doOnBindViewHolder(ViewHolder viewHolder, int position) {
        final BoTaskResponse boTaskResponse = objectList.get(position);
        viewHolder.tvUserName.setText(boTaskResponse.getUserName());
        String imageUrl = boTaskResponse.getAvatar();
        // A null or empty avatar address shows the bundled default avatar; otherwise the injected
        // image loader loads the image into the row. Setting the resource in the empty case also
        // replaces any image left over from a recycled row.
        if(TextUtils.isEmpty(imageUrl)){
            viewHolder.ivUserAvatar.setImageResource(R.drawable.ic_user_avatar);
        }else{
            bimImageLoader.defaultAvatarLoad(context,imageUrl,viewHolder.ivUserAvatar);
        }
        viewHolder.tvDate.setText(boTaskResponse.getDate());
        // The value from getProgress goes straight to the progress bar, with no scaling.
        viewHolder.cbProgress.setProgress(boTaskResponse.getProgress());
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_user_name_feedback_history)
        TextView tvUserName;
        @BindView(R.id.tv_date_feedback_history)
        TextView tvDate;
        @BindView(R.id.cb_progress_feedback_history)
        CircleProgressBar cbProgress;
        @BindView(R.id.iv_user_avatar_feedback_history)
        ImageView ivUserAvatar;
        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the annotated fields through the matching ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }
}
