/*
 * Shows one topic in detail: a header with its fields, pictures, video, voice note and linked
 * documents, and below it a list of responses. In onCreate the topic from the arguments is handed
 * to TopicDetailsPresenter, and the fragment registers itself as the presenter's view; the screen
 * is then filled through the view methods such as showData, renderTopicRecods, updateTopicState,
 * updateObservedState, onZoomSuccess and playVoice. The last topic shown is kept in topic and
 * drives the options menu and whether the state spinner can be used. One MediaPlayerHelper is
 * shared by the header's voice note and the response list. onPrepared and onRecordStop decide by
 * URL suffix whether the header or the adapter owns the current sound, and refreshRunnable shows
 * the elapsed time while the header voice plays.
 */
package net.pelsator.app.phone.modules.topic.ui.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.common.util.BimMeasureUtils;
import net.pelsator.app.common.util.BimTextUtils;
import net.pelsator.app.common.util.DocumentUtils;
import net.pelsator.app.common.util.MediaPlayerHelper;
import net.pelsator.app.domain.businessobject.base.BoPicture;
import net.pelsator.app.domain.businessobject.base.BoVideo;
import net.pelsator.app.domain.businessobject.document.VoDocument;
import net.pelsator.app.domain.businessobject.entity.BoZoomInfo;
import net.pelsator.app.domain.businessobject.topic.BoTopicInfo;
import net.pelsator.app.domain.businessobject.topic.BoTopicResponse;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.di.topic.DaggerTopicComponent;
import net.pelsator.app.phone.di.topic.TopicComponent;
import net.pelsator.app.phone.di.topic.TopicModule;
import net.pelsator.app.phone.modules.topic.ITopicContract;
import net.pelsator.app.phone.modules.topic.adapter.TopicDocumentAdapter;
import net.pelsator.app.phone.modules.topic.adapter.TopicResponseAdapter;
import net.pelsator.app.phone.modules.topic.presenter.TopicDetailsPresenter;
import net.pelsator.app.phone.modules.topic.ui.activity.TopicSettingsActivity;
import net.pelsator.app.phone.navigation.ViewNavigator;
import net.pelsator.base.global.AppBaseCache;
import net.pelsator.base.imageloader.BimImageLoader;
import net.pelsator.base.view.BaseComponentFragment;
import net.pelsator.base.view.BaseRecyclerViewAdapter;
import net.pelsator.basebusiness.view.ui.activity.FileDownloadActivity;
import net.pelsator.basebusiness.view.ui.activity.VideoActivity;

public class TopicDetailsFragment extends BaseComponentFragment implements MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener, ITopicContract.ITopicDetailsView, TopicResponseAdapter.OnDetailRecoudStopListener, TopicResponseAdapter.OnPlayVoiceListener {

    /**
     * Number of picture slots in the header; a topic with more pictures fills all three and shows
     * a count overlay.
     */
    private static int MAX_PIC_NUMBER = 3;
    /**
     * Tied to the looper of the thread that constructs the fragment, so refreshRunnable runs
     * there; onRecordStop removes its callbacks.
     */
    private Handler mHandler = new Handler();

    /**
     * Bound from the fragment layout in onCreateView; the header fields live in ViewHolder instead
     * and are bound separately.
     */
    @BindView(R.id.tv_topic_response)
    TextView tvTopicResponse;
    @BindView(R.id.tv_topic_observe)
    TextView tvTopicObserve;
    @BindView(R.id.tv_topic_response_msg)
    TextView tvTopicResponseMsg;
    @BindView(R.id.rv_topic_detail)
    RecyclerView rvTopicDetail;
    /**
     * Shows its spinner from view creation until hideLoading is called; pulling it reloads only
     * the responses.
     */
    @BindView(R.id.rv_swipe_container)
    SwipeRefreshLayout rfSwipeContainer;
    @BindView(R.id.rv_topic_document_list)
    RecyclerView rvTopicDocumentList;
    @BindView(R.id.ll_topic_head_container)
    LinearLayout llTopicHeadContainer;

    /**
     * Filled by initializeInjector; onCreate already uses the presenter and the response adapter,
     * so injection has to have happened by then.
     */
    @Inject
    TopicDetailsPresenter topicDetailsPresenter;
    @Inject
    TopicResponseAdapter topicResponseAdapter;
    @Inject
    AppBaseCache appBaseCache;
    @Inject
    BimImageLoader bimImageLoader;
    @Inject
    TopicDocumentAdapter topicDocumentAdapter;

    /**
     * Built in onViewCreated and null before that, which showHeadView, updateState and
     * updateTopicState check for.
     */
    private ViewHolder viewHolder;
    private TopicComponent topicComponent;
    private ProgressDialog progressDialog;
    private MediaPlayerHelper playerHelper;

    /**
     * Reposts itself every 100 ms for as long as it stays scheduled, writing the elapsed time only
     * while the player is playing; onPrepared starts it for the header voice and onRecordStop
     * removes it.
     */
    private Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            if (playerHelper.isPlaying()) {
                int time = playerHelper.getCurrentTime();
                viewHolder.tvTopicRecordLength.setText(BimTextUtils.getSeconds(time));
            }
            // Reposting even when nothing plays keeps the loop alive until removeCallbacks ends
            // it.
            mHandler.postDelayed(this, 100);
        }
    };

    /**
     * Last topic passed to showHeadView; read by the menu, the spinner's enabled rule and the
     * voice ownership checks.
     */
    private BoTopicInfo topic;

    public TopicDetailsFragment() {
        // Keeps this instance across activity recreation, so the injected objects, the player and
        // topic survive a rotation.
        setRetainInstance(true);
    }

    /**
     * The topic travels as a Parcelable under KEY_TOPIC_INFO and is read back in onCreate.
     */
    public static TopicDetailsFragment newInstance(BoTopicInfo boTopicInfo) {
        TopicDetailsFragment fragment = new TopicDetailsFragment();
        Bundle args = new Bundle();
        args.putParcelable("KEY_TOPIC_INFO", boTopicInfo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initializeInjector() {
        // Builds the topic component from the application component, the fragment module and a new
        // TopicModule, then injects the @Inject fields of this fragment.
        this.topicComponent = DaggerTopicComponent.builder().applicationComponent(getApplicationComponent()).fragmentModule(getFragmentModule()).topicModule(new TopicModule()).build();
        this.topicComponent.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so onCreateOptionsMenu and onOptionsItemSelected are called for this fragment.
        setHasOptionsMenu(true);
        BoTopicInfo boTopicInfo = getArguments().getParcelable("KEY_TOPIC_INFO");
        setPresenter(topicDetailsPresenter);
        // The fragment listens for both preparation and completion of this player; the same helper
        // is later given to the response adapter, so both sides play through one object.
        playerHelper = MediaPlayerHelper.newInstance();
        playerHelper.setOnCompletionListener(this);
        playerHelper.setOnPreparedListener(this);
        // The adapter calls back stopRecord and playVoiceClick through these two listeners.
        topicResponseAdapter.setOnRecordStop(this);
        topicResponseAdapter.setOnPlayVoiceListener(this);
        // The topic is set before the view is attached; rendering starts when initView is called
        // in onViewCreated.
        topicDetailsPresenter.setBoTopicInfo(boTopicInfo);
        topicDetailsPresenter.setAssociatedView(this);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = createView(inflater, container, R.layout.fragment_topic_detail);
        // Moves the refresh indicator's end position 24 dp down and shows it at once; it stays
        // until hideLoading.
        rfSwipeContainer.setProgressViewOffset(false, 0, (int) BimMeasureUtils.dp2px(context(), 24));
        rfSwipeContainer.setRefreshing(true);
        rfSwipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull reloads the responses only; the header keeps what it shows.
                getTopicRecods();
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(context(), LinearLayoutManager.VERTICAL, true);
        layoutManager.setAutoMeasureEnabled(true);
        rvTopicDetail.setLayoutManager(new LinearLayoutManager(context()));
        rvTopicDetail.setNestedScrollingEnabled(false);
        // Handing over the fragment's helper lets a response's voice and the header voice share
        // one player.
        topicResponseAdapter.setPlayerHelper(playerHelper);
        topicResponseAdapter.setOnImageClickListener(new TopicResponseAdapter.OnImageClickListener() {
            @Override
            public void onImageClick(List<String> images, int index, int type) {
                // The type is passed through unchanged to the preview screen, with index as the
                // starting picture.
                ViewNavigator.navigateToImagesPreviewActivity(context(), type, images, index);
            }

            @Override
            public void onVideoClick(String videoId) {
                moveToVideoPreview(videoId);
            }
        });
        topicResponseAdapter.setDocumentPreviewListener(new BaseRecyclerViewAdapter.OnItemClickListener<VoDocument>() {
            @Override
            public void onObjectItemClicked(int pos, VoDocument document) {
                // Text documents open without the PDF view and PDF path; any other type gets both.
                boolean isText = DocumentUtils.getTypeBySuffix(document.getSuffix()).equals("text");
                Intent intent = FileDownloadActivity.getCallingIntent(context(), document.getName(), document.getFileId(), document.getSuffix(), (isText) ? null : document.getPdfView(), document.getLocalPath(), (!isText) ? document.getPdfPath() : null, document.getFileSize());
                startActivity(intent);
            }
        });
        rvTopicDetail.setAdapter(topicResponseAdapter);
        unbinder = ButterKnife.bind(this, fragmentView);
        return fragmentView;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The header views sit inside llTopicHeadContainer, so they are bound through ViewHolder
        // once the fragment's own views exist.
        viewHolder = new ViewHolder(llTopicHeadContainer);
        tvTopicObserve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The label changes only when the presenter calls updateObservedState back.
                topicDetailsPresenter.updateTopicObserved();
            }
        });
        // Asks the presenter to render; showData needs viewHolder, which is set just above.
        topicDetailsPresenter.initView();

        // Documents are read-only on this screen.
        topicDocumentAdapter.setEditable(false);
        rvTopicDocumentList.setLayoutManager(new LinearLayoutManager(context()));
        rvTopicDocumentList.setAdapter(topicDocumentAdapter);
        rvTopicDocumentList.setFocusable(false);
        topicDocumentAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<VoDocument>() {
            @Override
            public void onObjectItemClicked(int pos, VoDocument document) {
                boolean isText = DocumentUtils.getTypeBySuffix(document.getSuffix()).equals("text");
                Intent intent = FileDownloadActivity.getCallingIntent(getActivity(), document.getName(), document.getFileId(), document.getSuffix(), (isText) ? null : document.getPdfView(), document.getLocalPath(), (!isText) ? document.getPdfPath() : null, document.getFileSize());
                startActivity(intent);
            }
        });

    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.frg_topic_detail, menu);
        // Only ever makes the first item visible, and only for an editable topic whose state is
        // not 1 (the same rule as the state spinner); otherwise the item keeps the visibility the
        // menu resource gives it.
        if (topic != null) {
            if (topic.isEditState()) {
                if (topic.getState() != 1) {
                    MenuItem menuItem = menu.getItem(0);
                    if (menuItem != null)
                        menuItem.setVisible(true);
                }
            }
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean ret;
        switch (item.getItemId()) {
            case R.id.menu_topic_settings:
                Intent intent = TopicSettingsActivity.getCallingIntent(context(), topicDetailsPresenter.getBoTopicInfo());
                // Request code 110 is matched in onActivityResult to take back the edited topic.
                startActivityForResult(intent, 110);
                ret = true;
                break;
            default:
                ret = super.onOptionsItemSelected(item);
                break;
        }
        return ret;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 110 && resultCode == Activity.RESULT_OK) {
            // The settings screen returns the updated topic under key_topic; it is rendered again
            // and the menu rebuilt, since editability may have changed.
            BoTopicInfo info = data.getParcelableExtra("key_topic");
            topicDetailsPresenter.setBoTopicInfo(info);
            topicDetailsPresenter.initView();
            getActivity().invalidateOptionsMenu();
        }
    }

    @Override
    public void onStart() {
        topicDetailsPresenter.start();
        super.onStart();
    }

    @Override
    public void onStop() {
        topicDetailsPresenter.stop();
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops any voice playback when the fragment leaves the foreground.
        onRecordStop();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is released only when the fragment itself is destroyed, not with its view,
        // because the retained instance keeps using it across recreations.
        if (playerHelper != null)
            playerHelper.realese();
    }

    @Override
    public void showData(BoTopicInfo boTopicInfo) {
        // A null topic leaves the screen as it is.
        if (boTopicInfo != null) {
            showHeadView(boTopicInfo);
            showObserve(boTopicInfo);
            // Responses are fetched after the header and observe label are set.
            getTopicRecods();
        }
    }

    private void showObserve(BoTopicInfo boTopicInfo) {
        if (boTopicInfo.isObserved()) {
            tvTopicObserve.setText(R.string.text_topic_observed);
        } else {
            tvTopicObserve.setText(R.string.text_topic_unobserved);
        }

        // The listener captures this topic, so each showData call replaces it with one for the
        // newest topic.
        tvTopicResponse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ViewNavigator.navigateToTopicResponseActivity(context(), boTopicInfo.getTopicId(), boTopicInfo.getGroupId());
            }
        });
    }

    private void getTopicRecods() {
        topicDetailsPresenter.getTopicRecods();
    }

    private void showHeadView(final BoTopicInfo topicInfo) {
        // Stored and the menu rebuilt before the checks below, so the menu follows the topic even
        // while viewHolder is still null.
        topic = topicInfo;
        getActivity().invalidateOptionsMenu();
        if (topicInfo != null && viewHolder != null) {
            List<VoDocument> list = topicInfo.getDocuments();
            // A null or empty list leaves the adapter's previous documents in place.
            if (list != null && !list.isEmpty()) {
                topicDocumentAdapter.setObjectList(list);
            }
            boolean xhideViewPort = false;
            boolean hideEntity = false;
            // 视点
            if (!TextUtils.isEmpty(topicInfo.getViewPortId())) {
                viewHolder.tvTopicViewport.setEnabled(true);
                viewHolder.tvTopicViewport.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        topicDetailsPresenter.getZoomInfos(topicInfo.getViewPortId());
                    }
                });
            } else {
                xhideViewPort = true;
                viewHolder.tvTopicViewport.setEnabled(false);
            }

            // entity
            if ((topicInfo.getSelectionSetIds() == null || topicInfo.getSelectionSetIds().size() <= 0) && (topicInfo.getLinkedEntities() == null || topicInfo.getLinkedEntities().isEmpty())) {
                hideEntity = true;
                viewHolder.tvTopicEntity.setEnabled(false);
            } else {
                viewHolder.tvTopicEntity.setEnabled(true);
                viewHolder.tvTopicEntity.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        topicDetailsPresenter.getZoomInfos(topicInfo.getSelectionSetIds(), topicInfo.getLinkedEntities());
                    }
                });
            }
            // The location row is hidden only when both entries are disabled.
            if (hideEntity && xhideViewPort) {
                viewHolder.llTopicLocationView.setVisibility(View.GONE);
            }

            // comment
            if (BimTextUtils.isNull(topicInfo.getComment())) {
                viewHolder.tvTopicComment.setVisibility(View.GONE);
            } else {
                viewHolder.tvTopicComment.setVisibility(View.VISIBLE);
                viewHolder.tvTopicComment.setText(topicInfo.getComment());
            }
            // title
            if (BimTextUtils.isNull(topicInfo.getTitle())) {
                viewHolder.tvTopicTitle.setVisibility(View.GONE);
            } else {
                viewHolder.tvTopicTitle.setVisibility(View.VISIBLE);
                viewHolder.tvTopicTitle.setText(topicInfo.getTitle());
            }
            // delay
            if (topicInfo.isDelay()) {
                viewHolder.tvTopicDeadline.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tvTopicDeadline.setVisibility(View.GONE);
            }

            // The padding is saved because setBackgroundResource can replace it with the
            // drawable's own padding; it is put back right after.
            int right = viewHolder.tvTopicPriority.getPaddingRight();
            int left = viewHolder.tvTopicPriority.getPaddingLeft();
            int top = viewHolder.tvTopicPriority.getPaddingTop();
            int bottom = viewHolder.tvTopicPriority.getPaddingBottom();
            // priority
            viewHolder.tvTopicPriority.setText(getTopicPriority(topicInfo.getPriority()));
            viewHolder.tvTopicPriority.setTextColor(context().getResources().getColor(getTopicPriorityColor(topicInfo.getPriority())));
            viewHolder.tvTopicPriority.setBackgroundResource(getBackground(topicInfo.getPriority()));
            viewHolder.tvTopicPriority.setPadding(left, top, right, bottom);
            // State 1 selects the spinner's second entry, any other state the first.
            if (topicInfo.getState() == 1) {
                viewHolder.spTopicState.setSelection(1);
            } else {
                viewHolder.spTopicState.setSelection(0);
            }
            // The state can be changed only for an editable topic not already in state 1.
            viewHolder.spTopicState.setEnabled(topic != null && topic.isEditState() && topic.getState() != 1);
            viewHolder.spTopicState.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                    // The chosen position, 0 or 1, is passed to the presenter as the new state.
                    topicDetailsPresenter.updateTopicState(position);
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
            // record
            if (TextUtils.isEmpty(topicInfo.getVoice())) {
                viewHolder.llTopicRecord.setVisibility(View.GONE);
            } else {
                // The voice key becomes a download URL; onPrepared and onRecordStop later
                // recognise the header voice by the player's URL ending with that same key.
                final String url = appBaseCache.getDownloadUrl(topicInfo.getVoice());
                int voiceTime = topicInfo.getVoiceTime();
                // Shows the total length while idle; refreshRunnable overwrites it with the
                // elapsed time during playback.
                viewHolder.tvTopicRecordLength.setText(BimTextUtils.getSeconds(voiceTime));
                viewHolder.llTopicRecord.setVisibility(View.VISIBLE);
                viewHolder.llTopicRecord.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // When idle the URL goes to the presenter's checkDownVoice, and playback
                        // begins once playVoice is called; while playing, a tap stops it.
                        if (!playerHelper.isPlaying()) {
                            topicDetailsPresenter.checkDownVoice(url);
                        } else {
                            onRecordStop();
                        }
                    }
                });
            }

            // at
            if (topicInfo.getAt() == null || topicInfo.getAt().size() == 0) {
                viewHolder.llAtNames.setVisibility(View.GONE);
            } else {
                viewHolder.tvAtNames.setText(topicInfo.getAtNames());
                viewHolder.llAtNames.setVisibility(View.VISIBLE);
            }
            // type
            if (BimTextUtils.isNull(topicInfo.getSystemType())) {
                viewHolder.tvTopicSystemType.setVisibility(View.GONE);
            } else {
                viewHolder.tvTopicSystemType.setVisibility(View.VISIBLE);
                viewHolder.tvTopicSystemType.setText(topicInfo.getSystemType());
            }
            // category
            if (BimTextUtils.isNull(topicInfo.getCategory())) {
                viewHolder.tvTopicCategory.setVisibility(View.GONE);
            } else {
                viewHolder.tvTopicCategory.setVisibility(View.VISIBLE);
                viewHolder.tvTopicCategory.setText(topicInfo.getCategory());
            }

            viewHolder.tvUserName.setText(topicInfo.getUserName());
            // Without an avatar address the bundled default icon is used instead of loading.
            if (BimTextUtils.isNull(topicInfo.getAvatar())) {
                viewHolder.ivUserAvatar.setImageResource(R.drawable.ic_user_avatar);
            } else {
                bimImageLoader.defaultAvatarLoad(context(), topicInfo.getAvatar(), viewHolder.ivUserAvatar);
            }

            viewHolder.tvDate.setText(topicInfo.getDate());
            final List<BoPicture> pictures = topicInfo.getPictures();
            // Posted so the square sizing runs after the picture row is laid out and has a width.
            viewHolder.llTopicPics.post(new Runnable() {
                @Override
                public void run() {
                    BimMeasureUtils.averageSquareView(viewHolder.llTopicPics);
                }
            });
            // With one or two pictures only those slots are shown; with exactly three the third
            // slot and the more-pictures frame appear without a count; above three the first three
            // are shown and the overlay shows the total, so five pictures read "+5".
            if (pictures != null && pictures.size() > 0) {
                if (pictures.size() <= MAX_PIC_NUMBER) {
                    if (pictures.size() >= 1) {
                        viewHolder.ivTopicPic1.setVisibility(View.VISIBLE);
                        bimImageLoader.defaultLoad(context(), pictures.get(0).getPicture(), viewHolder.ivTopicPic1);
                    }
                    if (pictures.size() >= 2) {
                        viewHolder.ivTopicPic2.setVisibility(View.VISIBLE);
                        bimImageLoader.defaultLoad(context(), pictures.get(1).getPicture(), viewHolder.ivTopicPic2);
                    }
                    if (pictures.size() == MAX_PIC_NUMBER) {
                        viewHolder.ivTopicPic3.setVisibility(View.VISIBLE);
                        viewHolder.flTopicMorePic.setVisibility(View.VISIBLE);
                        bimImageLoader.defaultLoad(context(), pictures.get(2).getPicture(), viewHolder.ivTopicPic3);
                    }
                } else {
                    viewHolder.ivTopicPic1.setVisibility(View.VISIBLE);
                    viewHolder.ivTopicPic2.setVisibility(View.VISIBLE);
                    viewHolder.ivTopicPic3.setVisibility(View.VISIBLE);
                    viewHolder.flTopicMorePic.setVisibility(View.VISIBLE);
                    viewHolder.tvTopicPicNumber.setVisibility(View.VISIBLE);
                    bimImageLoader.defaultLoad(context(), pictures.get(0).getPicture(), viewHolder.ivTopicPic1);
                    bimImageLoader.defaultLoad(context(), pictures.get(1).getPicture(), viewHolder.ivTopicPic2);
                    bimImageLoader.defaultLoad(context(), pictures.get(2).getPicture(), viewHolder.ivTopicPic3);
                    viewHolder.tvTopicPicNumber.setText("+" + pictures.size());
                }
                // Each slot opens the full picture list at its own index, with type 1.
                viewHolder.ivTopicPic1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ViewNavigator.navigateToImagesPreviewActivity(context(), 1, BoPicture.getPictures(pictures), 0);
                    }
                });
                viewHolder.ivTopicPic2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ViewNavigator.navigateToImagesPreviewActivity(context(), 1, BoPicture.getPictures(pictures), 1);
                    }
                });
                viewHolder.ivTopicPic3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ViewNavigator.navigateToImagesPreviewActivity(context(), 1, BoPicture.getPictures(pictures), 2);
                    }
                });
            }
            final BoVideo video = topicInfo.getBoVideo();
            // The video block shows only when the topic has a video and no pictures, so pictures
            // take precedence.
            if (video == null || (pictures != null && !pictures.isEmpty())) {
                viewHolder.flTopicDetialVideo.setVisibility(View.GONE);
            } else {
                viewHolder.flTopicDetialVideo.setVisibility(View.VISIBLE);
                viewHolder.flTopicDetialVideo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String videoId = video.getFileId();
                        moveToVideoPreview(videoId);
                    }
                });
                viewHolder.tvVideoTime.setText(BimTextUtils.getSeconds(video.getTime()));
                bimImageLoader.defaultLoad(context(), video.getThumbnail(), viewHolder.ivTopicDetialVideo);
            }
        }
    }

    /**
     * The stream address is the server address plus /api/v1/files/ plus the id; an empty or null
     * id does nothing.
     */
    private void moveToVideoPreview(String videoId) {
        if (!TextUtils.isEmpty(videoId)) {
            Intent intent = new Intent(context(), VideoActivity.class);
            String videoUri = appBaseCache.getServerAddr() + "/api/v1/files/" + videoId;
            intent.putExtra("url", videoUri);
            startActivity(intent);
        }
    }

    /**
     * Re-applies the spinner's enabled rule and rebuilds the menu after the state changed.
     */
    private void updateState() {
        if (viewHolder != null) {
            viewHolder.spTopicState.setEnabled(topic != null && topic.isEditState() && topic.getState() != 1);
            getActivity().invalidateOptionsMenu();
        }
    }

    /**
     * Maps priorities 1 and 2 to their own labels; every other value, including 0 and negatives,
     * gets topic_priority_0.
     */
    private
    @StringRes
    int getTopicPriority(int priority) {
        int idesc;
        switch (priority) {
            case 1:
                idesc = R.string.topic_priority_1;
                break;
            case 2:
                idesc = R.string.topic_priority_2;
                break;
            default:
                idesc = R.string.topic_priority_0;
                break;
        }
        return idesc;
    }

    private
    @ColorRes
    int getTopicPriorityColor(int priority) {
        int color;
        switch (priority) {
            case 2:
                color = R.color.common_text_tag_red;
                break;
            default:
                color = R.color.common_text_tag_dark;
                break;
        }
        return color;
    }

    private
    @DrawableRes
    int getBackground(int priority) {
        int idesc;
        switch (priority) {
            case 2:
                idesc = R.drawable.bg_tag_red;
                break;
            default:
                idesc = R.drawable.bg_tag_dark;
                break;
        }
        return idesc;
    }

    @Override
    public void renderTopicRecods(List<BoTopicResponse> responseList) {
        // A non-empty list shows the no-further-comment message, a null or empty one the
        // no-comment message; the adapter gets the list in both cases.
        if (responseList != null && responseList.size() != 0) {
            tvTopicResponseMsg.setText(R.string.topic_details_no_further_comment);
        } else {
            tvTopicResponseMsg.setText(R.string.topic_details_no_comment);
        }
        topicResponseAdapter.setObjectList(responseList);
    }

    @Override
    public void updateObservedState(boolean isObserved) {
        if (isObserved) {
            tvTopicObserve.setText(R.string.text_topic_observed);
        } else {
            tvTopicObserve.setText(R.string.text_topic_unobserved);
        }
    }


    @Override
    public void showProgressDialog(String msg) {
        // One dialog is reused across calls; onDestroyView drops it and the next call makes a new
        // one.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(context());
        }
        progressDialog.setMessage(msg);
        progressDialog.show();
    }

    @Override
    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void updateTopicState(int state) {
        if (viewHolder != null) {
            // The stored topic is updated first so updateState's enabled check sees the new state;
            // passing false to setSelection skips the animation.
            topic.setState(state);
            viewHolder.spTopicState.setSelection(state, false);
            updateState();
        }
    }

    @Override
    public void onZoomSuccess(List<BoZoomInfo> zoomInfoList) {
        ViewNavigator.navigateToModelViewActivity(context(), zoomInfoList);
    }

    /**
     * 播放语音
     */
    @Override
    public void playVoiceClick(String path) {
        // The adapter's voice requests take the same presenter path as the header's voice.
        topicDetailsPresenter.checkDownVoice(path);
    }

    @Override
    public void showLoading() {
        rfSwipeContainer.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        rfSwipeContainer.setRefreshing(false);
    }

    @Override
    public Context context() {
        // getActivity returns null while the fragment is not attached, so callers get null then.
        return this.getActivity();
    }

    @Override
    public Context appContext() {
        return this.getActivity().getApplicationContext();
    }

    @Override
    public void showError(@NonNull String message) {
        showToastMessage(message);
    }

    @Override
    public void onDestroyView() {
        // The dialog is built on the activity context, so it is dismissed and dropped together
        // with the view.
        dimissAllDialog(progressDialog);
        progressDialog = null;
        super.onDestroyView();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Natural end of playback is handled like a manual stop.
        onRecordStop();
    }

    /**
     * Stops the timer and the player, then resets whichever side owned the sound: if the player's
     * URL ends with the topic's voice key, the header icon and length return to idle; otherwise
     * the response adapter is told playback ended.
     */
    private void onRecordStop() {
        mHandler.removeCallbacks(refreshRunnable);
        playerHelper.stop();
        String url = playerHelper.getUrl();
        boolean isTopic = false;
        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(topic.getVoice())) {
            isTopic = url.endsWith(topic.getVoice());
        }

        // Repeats the non-empty voice check, so a topic without a voice never counts as the owner.
        isTopic = !TextUtils.isEmpty(topic.getVoice()) && isTopic;

        if (isTopic) {
            viewHolder.ivTopicRecord.setImageResource(R.drawable.ic_topic_record_play);
            int voiceTime = topic.getVoiceTime();
            viewHolder.tvTopicRecordLength.setText(BimTextUtils.getSeconds(voiceTime));
        } else {
            topicResponseAdapter.onCompletion();
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Playback starts only for a non-empty URL; the adapter is notified on every start, while
        // the header animates and starts the timer only when the sound is its own.
        String url = playerHelper.getUrl();
        if (!TextUtils.isEmpty(url)) {
            mp.start();
            boolean isTopic = false;
            if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(topic.getVoice())) {
                isTopic = url.endsWith(topic.getVoice());
            }

            isTopic = !TextUtils.isEmpty(topic.getVoice()) && isTopic;
            topicResponseAdapter.onPrepared();
            if (isTopic) {
                // The animation is started here; onRecordStop swaps in the static icon, which ends
                // it.
                AnimationDrawable animationDrawable = (AnimationDrawable) getResources().getDrawable(R.drawable.ic_sound_play_anim);
                viewHolder.ivTopicRecord.setImageDrawable(animationDrawable);
                animationDrawable.start();
                mHandler.post(refreshRunnable);
            } else {
                // When a response's sound starts, a header that has a voice is put back to its
                // static play icon.
                if (!TextUtils.isEmpty(topic.getVoice()))
                    viewHolder.ivTopicRecord.setImageResource(R.drawable.ic_topic_record_play);
            }
        }
    }

    @Override
    public void stopRecord() {
        onRecordStop();
    }

    @Override
    public void playVoice(String url) {
        // onPrepared, registered in onCreate, is where playback actually starts.
        playerHelper.playSound(url);

    }

    /**
     * Holds the header views of the topic info layout, bound against the head container apart from
     * the fragment's own views.
     */
    protected class ViewHolder {
        @BindView(R.id.tv_topic_priority_layout_topic_info)
        TextView tvTopicPriority;
        @BindView(R.id.sp_topic_state_layout_topic_info)
        Spinner spTopicState;
        @BindView(R.id.tv_topic_system_type_layout_topic_info)
        TextView tvTopicSystemType;
        @BindView(R.id.tv_topic_deadline_layout_topic_info)
        TextView tvTopicDeadline;
        @BindView(R.id.tv_topic_title_layout_topic_info)
        TextView tvTopicTitle;
        @BindView(R.id.tv_topic_comment_layout_topic_info)
        TextView tvTopicComment;

        @BindView(R.id.iv_topic_pic_1_layout_topic_info)
        ImageView ivTopicPic1;
        @BindView(R.id.iv_topic_pic_2_layout_topic_info)
        ImageView ivTopicPic2;
        @BindView(R.id.iv_topic_pic_3_layout_topic_info)
        ImageView ivTopicPic3;
        @BindView(R.id.tv_topic_pic_number_layout_topic_info)
        TextView tvTopicPicNumber;
        @BindView(R.id.fl_topic_more_pic_layout_topic_info)

        FrameLayout flTopicMorePic;
        @BindView(R.id.iv_user_avatar_layout_topic_info)
        ImageView ivUserAvatar;

        @BindView(R.id.tv_user_name_layout_topic_info)
        TextView tvUserName;

        @BindView(R.id.tv_date_layout_topic_info)
        TextView tvDate;

        @BindView(R.id.tv_at_names_layout_topic_info)
        TextView tvAtNames;
        @BindView(R.id.ll_at_names_layout_topic_info)
        LinearLayout llAtNames;

        @BindView(R.id.tv_topic_category_layout_topic_info)
        TextView tvTopicCategory;

        @BindView(R.id.ll_topic_pics_layout_topic_info)
        LinearLayout llTopicPics;

        // 位置信息
        @BindView(R.id.ll_topic_location_view)
        LinearLayout llTopicLocationView;
        @BindView(R.id.tv_topic_viewport_layout_topic_info)
        TextView tvTopicViewport;
        @BindView(R.id.tv_topic_entity_layout_topic_info)
        TextView tvTopicEntity;
        // record
        @BindView(R.id.iv_topic_record)
        ImageView ivTopicRecord;
        @BindView(R.id.tv_topic_record_length)
        TextView tvTopicRecordLength;
        @BindView(R.id.ll_topic_record)
        LinearLayout llTopicRecord;
        // video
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

        ViewHolder(View view) {
            // Binds through TopicDetailsFragment$ViewHolder_ViewBinder, so every header id must
            // exist under the given view.
            ButterKnife.bind(this, view);
        }
    }
}
