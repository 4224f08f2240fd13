/*
 * Fills each topic row of a recycler list from a BoTopicInfo. The base adapter supplies
 * objectList, context, layoutInflater and bimImageLoader. doOnCreateViewHolder inflates
 * item_frg_topic_list into a TopicViewHolder. doOnBindViewHolder writes the title, author, date,
 * avatar, media preview, deadline mark, priority tag, system type and category. The private switch
 * methods turn the int status, state and priority codes into string, color and drawable resource
 * ids. Most optional views are set both visible and gone in their branches, because holders are
 * reused for other topics.
 */
package net.pelsator.app.phone.modules.topic.adapter;

import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.common.util.BimTextUtils;
import net.pelsator.app.domain.businessobject.base.BoPicture;
import net.pelsator.app.domain.businessobject.base.BoVideo;
import net.pelsator.app.domain.businessobject.topic.BoTopicInfo;
import net.pelsator.app.phone.R;
import net.pelsator.base.imageloader.BimImageLoader;
import net.pelsator.base.view.BaseLoadRecyclerViewAdapter;

public class TopicListAdapter extends BaseLoadRecyclerViewAdapter<BoTopicInfo, TopicListAdapter.TopicViewHolder> {

    @Inject
    public TopicListAdapter(Context context, BimImageLoader bimImageLoader) {
        super(context, bimImageLoader);
    }

    @Override
    protected TopicViewHolder doOnCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself, and a view that already
        // has a parent cannot be added again. Passing parent still gives the row its layout
        // params.
        View view = layoutInflater.inflate(R.layout.item_frg_topic_list, parent, false);
        return new TopicViewHolder(view);
    }

    @Override
    protected void doOnBindViewHolder(TopicViewHolder holder, final int position) {
        BoTopicInfo topicInfo = objectList.get(position);
        holder.tvTopicTitle.setText(topicInfo.getTitle());
        // The title color follows getStatus, not getState: status 2 gives gray text, and any other
        // value gives common_text_black2.
        holder.tvTopicTitle.setTextColor(context.getResources().getColor(getTopicTitleColor(topicInfo.getStatus())));
        holder.tvUserName.setText(topicInfo.getUserName());
        holder.tvDate.setText(topicInfo.getDate());

        // A missing avatar uses the bundled drawable instead of the loader, so a reused row never
        // keeps the previous user's picture.
        if (BimTextUtils.isNull(topicInfo.getAvatar())) {
            holder.ivTopicUserAcatar.setImageResource(R.drawable.ic_user_avatar);
        } else {
            bimImageLoader.defaultAvatarLoad(context, topicInfo.getAvatar(), holder.ivTopicUserAcatar);
        }
        String imageUrl;
        BoVideo video = topicInfo.getBoVideo();
        List<BoPicture> pictures = topicInfo.getPictures();
        boolean hasVideo = false;
        // A video counts only when it has a non-empty file id. A BoVideo with a thumbnail but no
        // file id is treated as no video.
        if (null != video && !TextUtils.isEmpty(video.getFileId())) {
            hasVideo = true;
        }
        boolean hasPics = false;
        if (null != pictures && !pictures.isEmpty()) {
            hasPics = true;
        }

        // Video wins over pictures: when both are present, the preview shows the video thumbnail
        // and duration, and the pictures are not used.
        if (hasVideo || hasPics) {
            holder.flTopicMedia.setVisibility(View.VISIBLE);
            if (hasVideo) {
                holder.tvTopicVideoTime.setVisibility(View.VISIBLE);
                imageUrl = video.getThumbnail();
                bimImageLoader.defaultLoad(context, imageUrl, holder.ivPictures);
                holder.tvTopicVideoTime.setText(BimTextUtils.getSeconds(video.getTime()));
            } else {
                // Reached only when there is no video, so hasPics is true and pictures is non-null
                // with at least one entry. The first picture's thumbnail stands for the whole set.
                imageUrl = pictures.get(0).getThumbnail();
                bimImageLoader.defaultLoad(context, imageUrl, holder.ivPictures);
                // Hidden here because a reused holder may still show a duration from an earlier
                // video row.
                holder.tvTopicVideoTime.setVisibility(View.GONE);
            }
        } else {
            holder.flTopicMedia.setVisibility(View.GONE);
        }

        // Only isDelay decides the deadline mark; both branches set visibility so a reused row
        // cannot inherit it.
        if (topicInfo.isDelay()) {
            holder.tvTopicDeadline.setVisibility(View.VISIBLE);
        } else {
            holder.tvTopicDeadline.setVisibility(View.GONE);
        }

        // setBackgroundResource resets padding, so keep and restore it
        int paddingRight = holder.tvTopicPriority.getPaddingRight();
        int paddingLeft = holder.tvTopicPriority.getPaddingLeft();
        int paddingTop = holder.tvTopicPriority.getPaddingTop();
        int paddingBottom = holder.tvTopicPriority.getPaddingBottom();
        // Priority 2 gets the red tag background and red text. Any other value, including 0, 1 or
        // an unknown code, gets the dark pair. For example, priority 1 shows topic_priority_1 on
        // bg_tag_dark in common_text_tag_dark.
        holder.tvTopicPriority.setBackgroundResource(getBackground(topicInfo.getPriority()));
        holder.tvTopicPriority.setText(getTopicPriority(topicInfo.getPriority()));
        holder.tvTopicPriority.setTextColor(context.getResources().getColor(getTopicPriorityColor(topicInfo.getPriority())));
        // This runs after setBackgroundResource. Calling it before that would let the new
        // background's padding replace the saved values.
        holder.tvTopicPriority.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);

        holder.tvTopicState.setText(getTopicState(topicInfo.getState()));
        holder.tvTopicState.setVisibility(View.GONE);

        // System type and category follow one rule: hidden when BimTextUtils.isNull reports the
        // value missing, otherwise shown with the raw string.
        if (BimTextUtils.isNull(topicInfo.getSystemType())) {
            holder.tvTopicSystemType.setVisibility(View.GONE);
        } else {
            holder.tvTopicSystemType.setVisibility(View.VISIBLE);
            holder.tvTopicSystemType.setText(topicInfo.getSystemType());
        }

        if (BimTextUtils.isNull(topicInfo.getCategory())) {
            holder.tvTopicCategory.setVisibility(View.GONE);
        } else {
            holder.tvTopicCategory.setVisibility(View.VISIBLE);
            holder.tvTopicCategory.setText(topicInfo.getCategory());
        }
    }

    /**
     * Only state 1 has its own label; 0 and every other code fall back to topic_state_0.
     */
    @StringRes
    private int getTopicState(int state) {
        switch (state) {
            case 1:
                return R.string.topic_state_1;
            default:
                return R.string.topic_state_0;
        }
    }

    /**
     * Codes 1 and 2 have their own labels; 0 and any unknown code read as topic_priority_0.
     */
    @StringRes
    private int getTopicPriority(int priority) {
        switch (priority) {
            case 1:
                return R.string.topic_priority_1;
            case 2:
                return R.string.topic_priority_2;
            default:
                return R.string.topic_priority_0;
        }
    }

    /**
     * Kept in step with getBackground: both single out only priority 2, so the red text always
     * sits on the red tag and the dark text on the dark tag.
     */
    @ColorRes
    private int getTopicPriorityColor(int priority) {
        switch (priority) {
            case 2:
                return R.color.common_text_tag_red;
            default:
                return R.color.common_text_tag_dark;
        }
    }

    @ColorRes
    private int getTopicTitleColor(int status) {
        switch (status) {
            case 2:
                return R.color.common_text_gray;
            default:
                return R.color.common_text_black2;
        }
    }

    @DrawableRes
    private int getBackground(int priority) {
        switch (priority) {
            case 2:
                return R.drawable.bg_tag_red;
            default:
                return R.drawable.bg_tag_dark;
        }
    }


    /**
     * ButterKnife fills this holder's fields in its constructor through
     * TopicListAdapter$TopicViewHolder_ViewBinding. The fields stay package-private because that
     * class writes them directly.
     */
    static class TopicViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_topic_user_avatar)
        ImageView ivTopicUserAcatar;
        @BindView(R.id.tv_topic_title)
        TextView tvTopicTitle;
        @BindView(R.id.tv_topic_user_name)
        TextView tvUserName;
        @BindView(R.id.tv_topic_date)
        TextView tvDate;
        @BindView(R.id.iv_topic_pictures)
        ImageView ivPictures;
        @BindView(R.id.tv_topic_priority)
        TextView tvTopicPriority;
        @BindView(R.id.tv_topic_state)
        TextView tvTopicState;
        @BindView(R.id.tv_topic_system_type)
        TextView tvTopicSystemType;
        @BindView(R.id.tv_topic_deadline)
        TextView tvTopicDeadline;
        @BindView(R.id.tv_topic_category)
        TextView tvTopicCategory;
        @BindView(R.id.tv_topic_video_time)
        TextView tvTopicVideoTime;
        @BindView(R.id.fl_topic_media)
        FrameLayout flTopicMedia;


        public TopicViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
