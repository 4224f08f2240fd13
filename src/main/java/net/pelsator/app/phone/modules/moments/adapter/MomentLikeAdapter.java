/*
 * Binds each BoUserMin in objectList to an avatar ImageView. A non-empty avatar value is passed to
 * BimImageLoader.defaultAvatarLoad together with the view; otherwise the local ic_user_avatar
 * drawable is set. The user's show name then becomes the content description. A null entry is
 * tolerated: it gets the default image and a null description.
 */
package net.pelsator.app.phone.modules.moments.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import javax.inject.Inject;

import net.pelsator.app.phone.R;
import net.pelsator.base.imageloader.BimImageLoader;
import net.pelsator.base.view.BaseRecyclerViewAdapter;
import net.pelsator.basebusiness.model.user.BoUserMin;

/**
 * Shows the users who liked a moment as a grid of avatars.
 */
public class MomentLikeAdapter extends BaseRecyclerViewAdapter<BoUserMin, MomentLikeAdapter.MomentLikeViewHolder> {

    @Inject
    public MomentLikeAdapter(Context context, BimImageLoader bimImageLoader) {
        super(context, bimImageLoader);
    }

    @Override
    protected MomentLikeViewHolder doOnCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = layoutInflater.inflate(R.layout.item_moment_like, parent, false);
        return new MomentLikeViewHolder(itemView);
    }

    @Override
    protected void doOnBindViewHolder(MomentLikeViewHolder holder, int position) {
        BoUserMin user = objectList.get(position);
        // A null user and a null or empty avatar value both fall through to the else branch below.
        String avatar = user == null ? null : user.getAvatar();
        // Rows are recycled, so a user without an avatar gets the default image set explicitly.
        if (!TextUtils.isEmpty(avatar)) {
            bimImageLoader.defaultAvatarLoad(context, avatar, holder.ivAvatar);
        } else {
            holder.ivAvatar.setImageResource(R.drawable.ic_user_avatar);
        }
        // Set on every bind, including to null, so a recycled view never keeps the previous user's
        // description.
        holder.ivAvatar.setContentDescription(user == null ? null : user.getShowName());
    }

    static class MomentLikeViewHolder extends RecyclerView.ViewHolder {
        ImageView ivAvatar;

        MomentLikeViewHolder(View itemView) {
            super(itemView);
            // Found once per holder; the bind step only sets the image and the description.
            ivAvatar = (ImageView) itemView.findViewById(R.id.iv_like_avatar);
        }
    }
}
