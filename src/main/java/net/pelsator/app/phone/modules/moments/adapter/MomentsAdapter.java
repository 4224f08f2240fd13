/*
 * Binds a list of moments to rows that show the author, date, text, up to three pictures or a
 * video, the likes and the comments, and forwards taps to listeners. The base adapter creates
 * holders through doOnCreateViewHolder and binds each position through doOnBindViewHolder. Binding
 * records each holder in holderMap under its moment id, so updateItem can later refresh only the
 * like and comment section through setLIKEAndComment. checkLike compares like entries with the
 * current user id from appBaseCache. Listeners are set after construction; the delete listener is
 * called without a null check, so setDeleteItemListener must be called before a delete tap.
 */
package net.pelsator.app.phone.modules.moments.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import net.pelsator.app.common.util.BimDateUtils;
import net.pelsator.app.common.util.BimMeasureUtils;
import net.pelsator.app.common.util.BimTextUtils;
import net.pelsator.app.domain.businessobject.base.BoPicture;
import net.pelsator.app.domain.businessobject.base.BoVideo;
import net.pelsator.app.domain.businessobject.moments.BoMoment;
import net.pelsator.app.domain.businessobject.moments.BoMomentComment;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.viewwidget.YZLabelUserName;
import net.pelsator.base.global.AppBaseCache;
import net.pelsator.base.imageloader.BimImageLoader;
import net.pelsator.base.view.BaseLoadRecyclerViewAdapter;
import net.pelsator.basebusiness.model.user.BoUserMin;

public class MomentsAdapter extends BaseLoadRecyclerViewAdapter<BoMoment, MomentsAdapter.MomentsViewHolder> {

    /**
     * When true, the delete label stays hidden even for moments marked deletable; it takes effect
     * on the next bind.
     */
    public void setHideDel(boolean hideDel) {
        this.hideDel = hideDel;
    }

    private boolean hideDel = false;

    public void setImageClickListener(OnImageClickListener imageClickListener) {
        mImageClickListener = imageClickListener;
    }

    private OnImageClickListener mImageClickListener;

    public void setOnCommentAndLikeClickListener(
            OnCommentAndLikeClickListener onCommentAndLikeClickListener) {
        this.onCommentAndLikeClickListener = onCommentAndLikeClickListener;
    }

    private OnCommentAndLikeClickListener onCommentAndLikeClickListener;

    /**
     * Number of picture slots in a row; a list longer than this switches to the layout with the
     * count badge.
     */
    private static int MAX_PIC_NUMBER = 3;

    /**
     * Maps a moment id to the holder last bound to it. Entries are only added or overwritten, so
     * an entry may point at a holder that now shows another moment; updateItem checks
     * boundMomentId for that.
     */
    private Map<String, MomentsViewHolder> holderMap;

    /**
     * Context and image loader go to the base adapter, which supplies the context, bimImageLoader,
     * layoutInflater and objectList fields used below.
     */
    @Inject
    public MomentsAdapter(Context context, BimImageLoader imageLoader, AppBaseCache appBaseCache) {
        super(context, imageLoader);
        this.appBaseCache = appBaseCache;
        this.holderMap = new HashMap<>();
    }

    public void setDeleteItemListener(DeleteItemListener deleteItemListener) {
        this.deleteItemListener = deleteItemListener;
    }

    private DeleteItemListener deleteItemListener;

    private AppBaseCache appBaseCache;

    @Override
    protected MomentsViewHolder doOnCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent for layout params but without attaching, since RecyclerView
        // attaches the row itself.
        View view = layoutInflater.inflate(R.layout.item_moments, parent, false);
        return new MomentsViewHolder(view);
    }

    @Override protected void doOnBindViewHolder(final MomentsViewHolder holder, final int position) {
        final BoMoment moments = objectList.get(position);
        // Recording the holder and stamping it with the id together let updateItem find a row that
        // still shows this moment.
        holderMap.put(moments.getId(), holder);
        holder.boundMomentId = moments.getId();
        // Shown only when the moment allows deletion and hideDel is false; for example, isDelete
        // true with hideDel true gives GONE.
        if (moments.isDelete() && !hideDel) {
            holder.tvDelete.setVisibility(View.VISIBLE);
        } else {
            holder.tvDelete.setVisibility(View.GONE);
        }
        // Replaced on every bind, so the listener holds the position and moment of the latest
        // bind.
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                deleteItemListener.deleteItem(position, moments);
            }
        });
        final List<BoPicture> pictures = moments.getPictureList();
        // Null or empty content hides the text view instead of leaving a blank line.
        if (!TextUtils.isEmpty(moments.getContent())) {
            holder.momentContent.setVisibility(View.VISIBLE);
            holder.momentContent.setText(moments.getContent());
        } else {
            holder.momentContent.setVisibility(View.GONE);
        }
        final BoVideo video = moments.getVideo();
        if (video == null) {
            holder.flMomentsVideo.setVisibility(View.GONE);
        } else {
            holder.flMomentsVideo.setVisibility(View.VISIBLE);
            holder.flMomentsVideo.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    if (mImageClickListener != null) {
                        mImageClickListener.onVideoClick(video.getFileId());
                    }
                }
            });
            // The duration shown is whatever BimTextUtils.getSeconds returns for the video's time
            // value.
            holder.tvVideoTime.setText(BimTextUtils.getSeconds(video.getTime()));
            bimImageLoader.defaultLoad(context, video.getThumbnail(), holder.ivMomentsVideo);
        }
        if (!TextUtils.isEmpty(moments.getAvatar())) {
            bimImageLoader.defaultAvatarLoad(context, moments.getAvatar(), holder.momentIcon);
        } else {
            holder.momentIcon.setImageResource(R.drawable.ic_user_avatar);
        }
        holder.momentUsername.setText(moments.getUserName());
        // Parses the server timestamp and formats it for display. Empty input clears the text so a
        // recycled row doesn't keep the last moment's date.
        if (!TextUtils.isEmpty(moments.getCreatAt())) {
            Date date = BimDateUtils.parseFromServerString(moments.getCreatAt());
            holder.momentDate.setText(BimDateUtils.getCustomSmartDateTimeDisplay(context, date));
        } else {
            holder.momentDate.setText(null);
        }
        // Posted so it runs after layout, when the container has its laid-out size for
        // BimMeasureUtils.averageSquareView.
        holder.llMomentsPics.post(new Runnable() {
            @Override public void run() {
                BimMeasureUtils.averageSquareView(holder.llMomentsPics);
            }
        });
        if (pictures != null && pictures.size() > 0) {
            holder.llMomentsPics.setVisibility(View.VISIBLE);
            // All slots are hidden first, then shown by count. For example, 2 pictures show slots
            // 1 and 2 only. Exactly 3 also shows the more frame but keeps the count text hidden.
            if (pictures.size() <= MAX_PIC_NUMBER) {
                holder.ivMomentsPic1.setVisibility(View.GONE);
                holder.ivMomentsPic2.setVisibility(View.GONE);
                holder.ivMomentsPic3.setVisibility(View.GONE);
                holder.flMomentsPicMore.setVisibility(View.GONE);
                holder.tvMomentsCount.setVisibility(View.GONE);
                if (pictures.size() >= 1) {
                    holder.ivMomentsPic1.setVisibility(View.VISIBLE);
                    bimImageLoader.defaultLoad(context, pictures.get(0).getPicture(),
                            holder.ivMomentsPic1);
                }
                if (pictures.size() >= 2) {
                    holder.ivMomentsPic2.setVisibility(View.VISIBLE);
                    bimImageLoader.defaultLoad(context, pictures.get(1).getPicture(),
                            holder.ivMomentsPic2);
                }
                if (pictures.size() == 3) {
                    holder.ivMomentsPic3.setVisibility(View.VISIBLE);
                    holder.flMomentsPicMore.setVisibility(View.VISIBLE);
                    bimImageLoader.defaultLoad(context, pictures.get(2).getPicture(),
                            holder.ivMomentsPic3);
                }
            } else {
                // Over three pictures, the first three are loaded and the badge shows the total
                // count. For example, 5 pictures display "+5".
                holder.ivMomentsPic1.setVisibility(View.VISIBLE);
                holder.ivMomentsPic2.setVisibility(View.VISIBLE);
                holder.ivMomentsPic3.setVisibility(View.VISIBLE);
                holder.flMomentsPicMore.setVisibility(View.VISIBLE);
                holder.tvMomentsCount.setVisibility(View.VISIBLE);
                bimImageLoader.defaultLoad(context, pictures.get(0).getPicture(),
                        holder.ivMomentsPic1);
                bimImageLoader.defaultLoad(context, pictures.get(1).getPicture(),
                        holder.ivMomentsPic2);
                bimImageLoader.defaultLoad(context, pictures.get(2).getPicture(),
                        holder.ivMomentsPic3);
                holder.tvMomentsCount.setText("+" + pictures.size());
            }
            // Each slot opens the full URL list at its own index with type 1. The listeners are
            // set even on slots hidden for short lists.
            holder.ivMomentsPic1.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    if (mImageClickListener != null) {
                        mImageClickListener.onImageClick(BoPicture.getPictures(pictures), 0, 1);
                    }
                }
            });
            holder.ivMomentsPic2.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    if (mImageClickListener != null) {
                        mImageClickListener.onImageClick(BoPicture.getPictures(pictures), 1, 1);
                    }
                }
            });
            holder.ivMomentsPic3.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    if (mImageClickListener != null) {
                        mImageClickListener.onImageClick(BoPicture.getPictures(pictures), 2, 1);
                    }
                }
            });
        } else {
            // Hides the whole picture area; slot listeners from an earlier bind stay, but their
            // views can't be tapped.
            holder.llMomentsPics.setVisibility(View.GONE);
        }
        // Shared with updateItem, which reruns only this part for a changed moment.
        setLIKEAndComment(holder, moments);
    }

    /**
     * Rebuilds the liker names, like icon, button handlers and a fresh comment list from the
     * moment on every call, so it is safe to rerun on an already bound holder.
     */
    private void setLIKEAndComment(final MomentsViewHolder holder, final BoMoment moments) {
        // A null likes list gives no names, and the praise row is then hidden by
        // checkPraiseVisible.
        List<String> name = new ArrayList<>();
        if (moments.getLikes() != null) {
            for (BoUserMin user : moments.getLikes()) {
                name.add(user.getShowName());
            }
        }
        holder.llPraiseName.setNames(name);
        checkPraiseVisible(holder);
        // Red icon when the current user is among the likers.
        if (checkLike(moments.getLikes())) {
            holder.ivLike.setImageResource(R.drawable.ic_fabulous_red);
        } else {
            holder.ivLike.setImageResource(R.drawable.ic_fabulous);
        }
        holder.llPraiseButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Rechecks at tap time. It passes true to ask for a like and false to ask for its
                // removal, and changes no likes itself. checkPraiseVisible then re-reads the names
                // already on the widget, which change only on a rebind or updateItem.
                if (checkLike(moments.getLikes())) {
                    if (onCommentAndLikeClickListener != null) {
                        onCommentAndLikeClickListener.onLikeClick(moments, false);
                    }
                } else {
                    if (onCommentAndLikeClickListener != null) {
                        onCommentAndLikeClickListener.onLikeClick(moments, true);
                    }
                }
                checkPraiseVisible(holder);
            }
        });
        holder.llCommentButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (onCommentAndLikeClickListener != null) {
                    onCommentAndLikeClickListener.inputComment(moments);
                }
            }
        });
        // A new comment adapter per call replaces whatever rvComment showed for a previous moment.
        MomentCommentAdapter momentCommentAdapter =
                new MomentCommentAdapter(context, bimImageLoader);
        holder.rvComment.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        holder.rvComment.setAdapter(momentCommentAdapter);
        // Keeps the nested list from taking focus inside the row.
        holder.rvComment.setFocusable(false);
        List<BoMomentComment> comment = moments.getComments();
        if (comment != null && !comment.isEmpty()) {
            holder.llComment.setVisibility(View.VISIBLE);
        } else {
            holder.llComment.setVisibility(View.GONE);
        }
        // Passed even when null or empty; the comment section is hidden in that case.
        momentCommentAdapter.setObjectList(comment);
    }

    /**
     * Refreshes the likes and comments of the row showing this moment. If no holder was recorded,
     * or the recorded holder is now bound to another id, it does nothing, and the change appears
     * on the next bind.
     */
    public void updateItem(BoMoment boMoment){
        MomentsViewHolder holder = holderMap.get(boMoment.getId());
        if (holder == null || !TextUtils.equals(holder.boundMomentId, boMoment.getId())) {
            return;
        }
        setLIKEAndComment(holder,boMoment);
    }
    /**
     * True only if a non-null entry's id equals the current user id from the cache; a null or
     * empty list gives false.
     */
    private boolean checkLike(List<BoUserMin> likes) {
        boolean isLike = false;
        if (likes != null && !likes.isEmpty()) {
            for (BoUserMin user : likes) {
                if (user == null) {
                    continue;
                }
                // 比较点赞用户与当前用户的id是否相等
                if (appBaseCache.getUserId().equals(user.getId())) {
                    isLike = true;
                    break;
                }
            }
        }
        return isLike;
    }

    /**
     * The praise row is visible only when the name widget reports non-empty text.
     */
    private void checkPraiseVisible(final MomentsViewHolder holder) {
        if (!TextUtils.isEmpty(holder.llPraiseName.getName())) {
            holder.llPraise.setVisibility(View.VISIBLE);
        } else {
            holder.llPraise.setVisibility(View.GONE);
        }
    }

    /**
     * Fields are filled by ButterKnife in the constructor; boundMomentId is rewritten on each
     * bind.
     */
    class MomentsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_delete)
        TextView tvDelete;

        @BindView(R.id.moment_icon)
        ImageView momentIcon;

        @BindView(R.id.moment_username)
        TextView momentUsername;

        @BindView(R.id.tv_moment_date)
        TextView momentDate;

        @BindView(R.id.moment_content)
        TextView momentContent;

        @BindView(R.id.iv_moments_pic_1)
        ImageView ivMomentsPic1;

        @BindView(R.id.iv_moments_pic_2)
        ImageView ivMomentsPic2;

        @BindView(R.id.iv_moments_pic_3)
        ImageView ivMomentsPic3;

        @BindView(R.id.iv_moments_video)
        ImageView ivMomentsVideo;

        @BindView(R.id.tv_moments_video_time)
        TextView tvVideoTime;

        @BindView(R.id.fl_moments_video)
        FrameLayout flMomentsVideo;

        @BindView(R.id.tv_moments_count)
        TextView tvMomentsCount;

        @BindView(R.id.fl_moments_pic_more)
        FrameLayout flMomentsPicMore;

        @BindView(R.id.ll_moments_pics)
        LinearLayout llMomentsPics;

        @BindView(R.id.iv_play)
        ImageView ivPlay;

        @BindView(R.id.ll_moment_praise_button)
        LinearLayout llPraiseButton;

        @BindView(R.id.ll_moment_comment_button)
        LinearLayout llCommentButton;

        @BindView(R.id.ll_moment_praise)
        LinearLayout llPraise;

        @BindView(R.id.ll_moment_comment)
        LinearLayout llComment;

        @BindView(R.id.ll_moment_praise_name)
        YZLabelUserName llPraiseName;

        @BindView(R.id.rv_moments_comment)
        RecyclerView rvComment;

        @BindView(R.id.iv_like)
        ImageView ivLike;

        /**
         * Id of the moment last bound here; updateItem compares it to avoid refreshing a recycled
         * row.
         */
        String boundMomentId;

        public MomentsViewHolder(View itemView) {
            super(itemView);
            // Must run in the constructor so every view field is set before the first bind.
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnCommentAndLikeClickListener {
        /**
         * The flag is true to request a like and false to request removing the current user's
         * like.
         */
        void onLikeClick(BoMoment moments, boolean flag);

        void inputComment(BoMoment moments);
    }

    public interface OnImageClickListener {
        /**
         * position indexes into imageUrls; every call in this adapter passes type 1.
         */
        void onImageClick(List<String> imageUrls, int position, int type);

        /**
         * Receives the video's file id from BoVideo.getFileId.
         */
        void onVideoClick(String videoUrl);
    }

    public interface DeleteItemListener {
        /**
         * Receives the adapter position held when the row was last bound, along with the moment.
         */
        void deleteItem(int position, BoMoment moments);
    }
}
