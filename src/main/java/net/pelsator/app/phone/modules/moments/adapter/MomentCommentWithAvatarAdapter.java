/*
 * Shows a list of moment comments, each row with the author's avatar, name, a formatted creation
 * time and the comment text. BaseRecyclerViewAdapter supplies the inflater, context, image loader
 * and objectList; this class only creates holders and fills them per position. Dagger builds it
 * through the @Inject constructor.
 */
package net.pelsator.app.phone.modules.moments.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Date;

import javax.inject.Inject;

import net.pelsator.app.common.util.BimDateUtils;
import net.pelsator.app.domain.businessobject.moments.BoMomentComment;
import net.pelsator.app.phone.R;
import net.pelsator.base.imageloader.BimImageLoader;
import net.pelsator.base.view.BaseRecyclerViewAdapter;
import net.pelsator.basebusiness.model.user.BoUserMin;

public class MomentCommentWithAvatarAdapter extends BaseRecyclerViewAdapter<BoMomentComment,
        MomentCommentWithAvatarAdapter.MomentCommentWithAvatarViewHolder> {

    /**
     * Dagger uses this constructor; both arguments are forwarded unchanged to the base adapter.
     */
    @Inject
    public MomentCommentWithAvatarAdapter(Context context, BimImageLoader bimImageLoader) {
        super(context, bimImageLoader);
    }

    @Override
    protected MomentCommentWithAvatarViewHolder doOnCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        View itemView = layoutInflater.inflate(R.layout.item_moment_comment_with_avatar, parent, false);
        return new MomentCommentWithAvatarViewHolder(itemView);
    }

    @Override
    protected void doOnBindViewHolder(MomentCommentWithAvatarViewHolder holder, int position) {
        BoMomentComment boMomentComment = objectList.get(position);

        // Both start as null so a comment without a creator shows the placeholder avatar and an
        // empty name.
        String avatarUrl = null;
        String name = null;

        BoUserMin user = boMomentComment.getCreatedBy();
        if (user != null) {
            avatarUrl = user.getAvatar();
            name = user.getShowName();
        }

        // Null or empty URLs both fall back to the bundled avatar, replacing any image left from a
        // recycled row.
        if (!TextUtils.isEmpty(avatarUrl)) {
            bimImageLoader.defaultAvatarLoad(context,avatarUrl, holder.ivAvatar);
        } else {
            holder.ivAvatar.setImageResource(R.drawable.ic_user_avatar);
        }

        // Passing null clears the text, so stale names from reused holders don't linger.
        holder.tvName.setText(name);

        String date = boMomentComment.getCreatedAt();
        if (!TextUtils.isEmpty(date)) {
            // The server string is parsed to a Date and then turned into a context-aware display
            // string.
            Date dateTime = BimDateUtils.parseFromServerString(date);
            holder.tvDate.setText(BimDateUtils.getCustomSmartDateTimeDisplay(context, dateTime));
        } else {
            // Explicitly cleared because holders are reused and could still show an earlier row's
            // date.
            holder.tvDate.setText(null);
        }

        holder.tvContent.setText(boMomentComment.getContent());
    }

    /**
     * Holds the four row views; ButterKnife fills the annotated fields when the holder is built.
     */
    class MomentCommentWithAvatarViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.iv_like_avatar)
        ImageView ivAvatar;
        @BindView(R.id.tv_content)
        TextView tvContent;

        public MomentCommentWithAvatarViewHolder(View itemView) {
            super(itemView);
            // Binding in the constructor means each holder looks up its views once, not on every
            // bind.
            ButterKnife.bind(this, itemView);
        }
    }
}
