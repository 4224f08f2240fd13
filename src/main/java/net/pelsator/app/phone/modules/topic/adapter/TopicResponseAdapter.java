/*
 * Shows each topic response as a RecyclerView row: author, avatar, date, comment, up to three
 * picture thumbnails with a count, a voice clip with its play state, a nested document list,
 * mentioned names and a video thumbnail. Taps are passed out through listeners that the host sets.
 * The host also drives voice playback by calling onPrepared when a clip starts and onCompletion
 * when it ends. While a clip plays, refreshRunnable reads the player position every second and
 * rebinds all rows. doOnBindViewHolder matches each row's voice id against the playing URL to show
 * the elapsed time and an animated icon.
 */
package net.pelsator.app.phone.modules.topic.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import net.pelsator.app.common.util.BimMeasureUtils;
import net.pelsator.app.common.util.BimTextUtils;
import net.pelsator.app.common.util.MediaPlayerHelper;
import net.pelsator.app.domain.businessobject.base.BoPicture;
import net.pelsator.app.domain.businessobject.base.BoVideo;
import net.pelsator.app.domain.businessobject.document.VoDocument;
import net.pelsator.app.domain.businessobject.topic.BoTopicResponse;
import net.pelsator.app.phone.R;
import net.pelsator.base.global.AppBaseCache;
import net.pelsator.base.imageloader.BimImageLoader;
import net.pelsator.base.view.BaseRecyclerViewAdapter;

public class TopicResponseAdapter extends BaseRecyclerViewAdapter<BoTopicResponse, TopicResponseAdapter.TopicRespViewHolder> {

    /**
     * Receives picture taps (all picture paths, the tapped index and type 1) and video taps (the
     * video's file id).
     */
    private OnImageClickListener onImageClickListener;

    /**
     * Handed to every nested document adapter on each bind, so document taps reach the host.
     */
    private BaseRecyclerViewAdapter.OnItemClickListener<VoDocument> documentPreviewListener;

    /**
     * Player used to check and stop voice playback. Until it is set, taps on a voice row do
     * nothing and onPrepared returns early.
     */
    private MediaPlayerHelper playerHelper;

    /**
     * Turns a response's voice id into the download URL that is handed to onPlayVoiceListener.
     */
    private AppBaseCache appBaseCache;

    @Inject
    public TopicResponseAdapter(Context context, BimImageLoader bimImageLoader, AppBaseCache appBaseCache) {
        super(context, bimImageLoader);
        this.appBaseCache = appBaseCache;
        // The map must exist before any bind, because doOnBindViewHolder reads it for every
        // response that has documents.
        docAdaptersMap = new HashMap<>();
    }

    public void setPlayerHelper(MediaPlayerHelper playerHelper) {
        this.playerHelper = playerHelper;
    }

    public void setOnImageClickListener(OnImageClickListener onImageClickListener) {
        this.onImageClickListener = onImageClickListener;
    }

    public void setDocumentPreviewListener(BaseRecyclerViewAdapter.OnItemClickListener<VoDocument> documentPreviewListener) {
        this.documentPreviewListener = documentPreviewListener;
    }

    @Override
    protected TopicRespViewHolder doOnCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so that RecyclerView adds the row itself, while passing the parent
        // still applies the root view's layout params.
        return new TopicRespViewHolder(layoutInflater.inflate(R.layout.item_topic_response, parent, false));
    }

    /**
     * Asked to start a clip with its download URL when a voice row is tapped while nothing is
     * playing.
     */
    private OnPlayVoiceListener onPlayVoiceListener;

    /**
     * Last player position read by refreshRunnable. It is shown, formatted by
     * BimTextUtils.getSeconds, on the row whose clip is playing.
     */
    private int currentTime;

    /**
     * Uses the looper of the thread that builds the adapter. refreshRunnable runs on that thread
     * and touches views from it.
     */
    private Handler mHandler = new Handler();

    // Refreshes the playback position once a second while a voice clip is playing
    private Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            // When isPlaying is false, the redraw is skipped and the last position is kept.
            if (playerHelper.isPlaying()) {
                currentTime = playerHelper.getCurrentTime();
                // Rebinds every row so that the playing row's label shows the new position.
                TopicResponseAdapter.this.notifyDataSetChanged();
            }
            // Reposts whether or not the player is playing. The loop ends only through
            // removeCallbacks, in onCompletion or in the stop branch of a voice tap.
            mHandler.postDelayed(this, 1000);
        }
    };

    /**
     * Full URL of the clip now playing. It is taken from the player in onPrepared and cleared in
     * onCompletion, and rows match it by suffix against their voice id.
     */
    private String playing;

    /**
     * One document adapter per response, reused across rebinds so a recycled holder does not
     * rebuild the list. Lookups depend on how BoTopicResponse defines equality, and this class
     * never removes entries.
     */
    Map<BoTopicResponse, TopicDocumentAdapter> docAdaptersMap;

    @Override
    protected void doOnBindViewHolder(final TopicRespViewHolder holder, int position) {
        // objectList, context, layoutInflater and bimImageLoader are inherited from
        // BaseRecyclerViewAdapter.
        final BoTopicResponse boTopicResponse = objectList.get(position);

        holder.tvUserName.setText(boTopicResponse.getUserName());
        holder.tvTopicResponse.setText(boTopicResponse.getComment());
        // A null or empty avatar gets the bundled drawable, which also replaces any image left
        // over from a recycled row.
        if (TextUtils.isEmpty(boTopicResponse.getAvatar())) {
            holder.ivUserAvatar.setImageResource(R.drawable.ic_user_avatar);
        } else {
            bimImageLoader.defaultAvatarLoad(context, boTopicResponse.getAvatar(), holder.ivUserAvatar);
        }
        holder.tvDate.setText(boTopicResponse.getDate());

        final List<BoPicture> pictures = boTopicResponse.getPictures();

        // Posted so that averageSquareView runs after layout, when the strip has a width. It runs
        // on every bind, even when the strip is then hidden.
        holder.llTopicPics.post(new Runnable() {
            @Override
            public void run() {
                BimMeasureUtils.averageSquareView(holder.llTopicPics);
            }
        });

        // Picture strip cases: with no pictures the strip is hidden; with 1 to 3 pictures that
        // many thumbnails show and there is no count; with more than 3 the first three show plus a
        // "+N" label.
        if (pictures != null && pictures.size() > 0) {
            holder.llTopicPics.setVisibility(View.VISIBLE);

            // Each view is set both ways because the holder may be recycled from a row with a
            // different number of pictures.
            if (pictures.size() <= 3) {
                holder.tvTopicPicNumber.setVisibility(View.GONE);
                if (pictures.size() >= 1) {
                    holder.ivTopicPic1.setVisibility(View.VISIBLE);
                    bimImageLoader.defaultLoad(context, pictures.get(0).getPicture(), holder.ivTopicPic1);
                } else {
                    holder.ivTopicPic1.setVisibility(View.GONE);
                }

                if (pictures.size() >= 2) {
                    holder.ivTopicPic2.setVisibility(View.VISIBLE);
                    bimImageLoader.defaultLoad(context, pictures.get(1).getPicture(), holder.ivTopicPic2);
                } else {
                    holder.ivTopicPic2.setVisibility(View.GONE);
                }

                // flTopicMorePic shows together with the third thumbnail, and its count label
                // stays hidden when there are exactly three pictures.
                if (pictures.size() == 3) {
                    holder.ivTopicPic3.setVisibility(View.VISIBLE);
                    holder.flTopicMorePic.setVisibility(View.VISIBLE);
                    bimImageLoader.defaultLoad(context, pictures.get(2).getPicture(), holder.ivTopicPic3);
                } else {
                    holder.ivTopicPic3.setVisibility(View.GONE);
                    holder.flTopicMorePic.setVisibility(View.GONE);
                }

            } else {
                holder.ivTopicPic1.setVisibility(View.VISIBLE);
                holder.ivTopicPic2.setVisibility(View.VISIBLE);
                holder.ivTopicPic3.setVisibility(View.VISIBLE);
                holder.flTopicMorePic.setVisibility(View.VISIBLE);
                holder.tvTopicPicNumber.setVisibility(View.VISIBLE);
                bimImageLoader.defaultLoad(context, pictures.get(0).getPicture(), holder.ivTopicPic1);
                bimImageLoader.defaultLoad(context, pictures.get(1).getPicture(), holder.ivTopicPic2);
                bimImageLoader.defaultLoad(context, pictures.get(2).getPicture(), holder.ivTopicPic3);
                // The label shows the total, not the hidden remainder: 5 pictures give three
                // thumbnails and "+5".
                holder.tvTopicPicNumber.setText("+" + pictures.size());
            }

            // Each thumbnail passes the full path list and its own index (0, 1 or 2), so the
            // viewer can open at the tapped picture. The type is 1.
            holder.ivTopicPic1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onImageClickListener != null) {
                        onImageClickListener.onImageClick(BoPicture.getPictures(pictures), 0, 1);
                    }
                }
            });

            holder.ivTopicPic2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onImageClickListener.onImageClick(BoPicture.getPictures(pictures), 1, 1);
                }
            });

            holder.ivTopicPic3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onImageClickListener.onImageClick(BoPicture.getPictures(pictures), 2, 1);
                }
            });

        } else {
            holder.llTopicPics.setVisibility(View.GONE);
        }

        // A null or empty voice id hides the record row, and that row's click listener is not
        // replaced on this bind.
        if (TextUtils.isEmpty(boTopicResponse.getVoice())) {
            holder.llTopicRecord.setVisibility(View.GONE);
        } else {
            holder.llTopicRecord.setVisibility(View.VISIBLE);
            // Resolved once per bind and captured, together with size, by the click listener
            // below.
            final String url = appBaseCache.getDownloadUrl(boTopicResponse.getVoice());
            final String size = BimTextUtils.getSeconds(boTopicResponse.getVoiceTime());
            holder.llTopicRecord.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (playerHelper != null) {
                        // Acts as a toggle. When idle, the host is asked to play this clip. When
                        // anything is playing, the tap stops it, whichever row that clip belongs
                        // to.
                        if (!playerHelper.isPlaying()) {
                            if (onPlayVoiceListener != null)
                                onPlayVoiceListener.playVoiceClick(url);
                        } else {
                            // The host is told first. Then the player stops and the refresh loop
                            // is cancelled, and this row is reset directly to its duration and
                            // play icon.
                            onRecordStop.stopRecord();
                            playerHelper.stop();
                            mHandler.removeCallbacks(refreshRunnable);
                            holder.tvTopicRecordLength.setText(size);
                            holder.ivTopicRecord.setImageResource(R.drawable.ic_topic_record_play);
                        }
                    }
                }
            });

            // playing holds a full URL while getVoice holds the id, so the match is by suffix: a
            // playing URL that ends in this row's voice id marks the row as playing.
            if (!TextUtils.isEmpty(playing) && playing.endsWith(boTopicResponse.getVoice())) {
                holder.tvTopicRecordLength.setText(BimTextUtils.getSeconds(currentTime));
                // Setting the animation drawable does not start it; the pre-draw listener below
                // does that.
                holder.ivTopicRecord.setImageResource(R.drawable.ic_sound_play_anim);

                // The animation is started on pre-draw, once the drawable is attached; the
                // listener removes itself after the first pre-draw.
                holder.ivTopicRecord.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // Removed first so that the listener fires once per bind rather than on
                        // every frame.
                        holder.ivTopicRecord.getViewTreeObserver().removeOnPreDrawListener(this);
                        Drawable drawable = holder.ivTopicRecord.getDrawable();
                        // The type check guards the cast. The isRunning check avoids restarting
                        // the frames on each rebind triggered by refreshRunnable.
                        if (drawable instanceof AnimationDrawable) {
                            AnimationDrawable animationDrawable = (AnimationDrawable) drawable;
                            if (!animationDrawable.isRunning())
                                animationDrawable.start();
                        }
                        // Returning true lets the current frame draw.
                        return true;
                    }
                });
            } else {
                // Not playing: shows the clip length and the static play icon, undoing any playing
                // state left in a recycled row.
                holder.tvTopicRecordLength.setText(size);
                holder.ivTopicRecord.setImageResource(R.drawable.ic_topic_record_play);
            }

        }

        List<VoDocument> documents = boTopicResponse.getDocuments();
        if (documents != null && !documents.isEmpty()) {
            holder.rvDocumentResponse.setVisibility(View.VISIBLE);

            // A cached adapter keeps the document list it was built with, so later changes to
            // getDocuments for an equal response are not shown.
            TopicDocumentAdapter topicDocumentAdapter = docAdaptersMap.get(boTopicResponse);
            if (topicDocumentAdapter == null) {
                topicDocumentAdapter = new TopicDocumentAdapter(context, bimImageLoader);
                topicDocumentAdapter.setObjectList(documents);
                docAdaptersMap.put(boTopicResponse, topicDocumentAdapter);
            }
            // Reapplied on each bind because the cached adapter may now be attached to a different
            // holder.
            topicDocumentAdapter.setEditable(false);
            // A fresh LinearLayoutManager each time, because a layout manager serves only one
            // RecyclerView.
            holder.rvDocumentResponse.setLayoutManager(new LinearLayoutManager(context));
            holder.rvDocumentResponse.setAdapter(topicDocumentAdapter);

            topicDocumentAdapter.setOnItemClickListener(documentPreviewListener);

        } else {
            holder.rvDocumentResponse.setVisibility(View.GONE);
        }

        // A null or empty mention list hides the row; otherwise getAtNames supplies the text.
        if (boTopicResponse.getAt() == null || boTopicResponse.getAt().size() ==0) {
            holder.llAtNames.setVisibility(View.GONE);

        }else {
            holder.tvAtNames.setText(boTopicResponse.getAtNames());
            holder.llAtNames.setVisibility(View.VISIBLE);
        }
        final BoVideo video = boTopicResponse.getBoVideo();
        // A video shows only when its file id is non-empty. Its thumbnail and its time, formatted
        // by getSeconds, fill the frame.
        if (video != null && !TextUtils.isEmpty(video.getFileId())) {
            holder.flTopicDetialVideo.setVisibility(View.VISIBLE);
            holder.tvVideoTime.setVisibility(View.VISIBLE);
            bimImageLoader.defaultLoad(context,video.getThumbnail(),holder.ivTopicDetialVideo);
            holder.tvVideoTime.setText(BimTextUtils.getSeconds(video.getTime()));
        } else {
            holder.flTopicDetialVideo.setVisibility(View.GONE);
        }
        // Set on every bind, even when the frame is hidden, and it captures this bind's video for
        // onVideoClick.
        holder.flTopicDetialVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    onImageClickListener.onVideoClick(video.getFileId());
            }
        });

    }

    /**
     * Called by the host when a clip ends. It clears the playing URL, stops the refresh loop and
     * rebinds, so every row returns to its idle duration and icon.
     */
    public void onCompletion() {

        playing = null;
        mHandler.removeCallbacks(refreshRunnable);
        notifyDataSetChanged();

    }

    /**
     * Called by the host when a clip starts. It starts the one-second refresh and records the
     * player's URL so the matching row shows playback, and it does nothing if no player is set.
     */
    public void onPrepared() {
        if (playerHelper == null) {
            return;
        }
        mHandler.post(refreshRunnable);
        playing = playerHelper.getUrl();
        notifyDataSetChanged();
    }

    public void setOnPlayVoiceListener(OnPlayVoiceListener onPlayVoiceListener) {
        this.onPlayVoiceListener = onPlayVoiceListener;
    }

    /**
     * Implemented by the host to start playback for the given download URL.
     */
    public interface OnPlayVoiceListener {
        void playVoiceClick(String url);
    }

    private OnDetailRecoudStopListener onRecordStop;

    public void setOnRecordStop(OnDetailRecoudStopListener onRecordStop) {
        this.onRecordStop = onRecordStop;
    }

    /**
     * Called from a voice-row tap just before the player is stopped.
     */
    public interface OnDetailRecoudStopListener {
        void stopRecord();
    }

    /**
     * onImageClick gets type 1 for picture taps from this adapter, and onVideoClick gets the
     * video's file id.
     */
    public interface OnImageClickListener {
        void onImageClick(List<String> files, int position, int type);
        void onVideoClick(String playUrl);
    }

    /**
     * Holds the views of one response row. ButterKnife fills these package-private fields through
     * TopicRespViewHolder_ViewBinding, which assigns them directly, so they cannot be private.
     */
    public static class TopicRespViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rv_topic_response_doucment_list)
        RecyclerView rvDocumentResponse;
        @BindView(R.id.iv_user_avatar_item_topic_response)
        ImageView ivUserAvatar;
        @BindView(R.id.tv_user_name_item_topic_response)
        TextView tvUserName;
        @BindView(R.id.tv_date_item_topic_response)
        TextView tvDate;
        @BindView(R.id.tv_topic_response_item_topic_response)
        TextView tvTopicResponse;
        @BindView(R.id.ll_at_names_item_topic_response)
        LinearLayout llAtNames;
        @BindView(R.id.tv_at_names_item_topic_response)
        TextView tvAtNames;
        @BindView(R.id.iv_topic_pic_1_item_topic_response)
        ImageView ivTopicPic1;
        @BindView(R.id.iv_topic_pic_2_item_topic_response)
        ImageView ivTopicPic2;
        @BindView(R.id.iv_topic_pic_3_item_topic_response)
        ImageView ivTopicPic3;
        @BindView(R.id.tv_topic_pic_number_item_topic_response)
        TextView tvTopicPicNumber;
        @BindView(R.id.fl_topic_more_pic_item_topic_response)
        FrameLayout flTopicMorePic;
        @BindView(R.id.ll_topic_pics_item_topic_response)
        LinearLayout llTopicPics;
        @BindView(R.id.iv_topic_record)
        ImageView ivTopicRecord;
        @BindView(R.id.tv_topic_record_length)
        TextView tvTopicRecordLength;
        @BindView(R.id.ll_topic_record)
        LinearLayout llTopicRecord;
        @BindView(R.id.iv_topic_detail_video)
        ImageView ivTopicDetialVideo;
        @BindView(R.id.tv_topic_detail_video_time)
        TextView tvVideoTime;
        @BindView(R.id.fl_topic_detail_video)
        FrameLayout flTopicDetialVideo;
        @BindView(R.id.ll_topic_video_layout_topic_info)
        LinearLayout llVideo;
        @BindView(R.id.iv_play)
        ImageView ivPlay;

        public TopicRespViewHolder(View itemView) {
            super(itemView);
            // Binds inside the constructor, so every field is set before doOnBindViewHolder sees
            // the holder.
            ButterKnife.bind(this, itemView);
        }
    }
}
