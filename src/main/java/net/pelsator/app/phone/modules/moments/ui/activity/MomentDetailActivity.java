/*
 * Shows one moment in full (author header, optional video, picture grid, likers and comments) and
 * lets the user like, unlike and comment on it. onCreate gives the presenter this view and the
 * moment id from the intent, then initView wires the lists and listeners and asks the presenter
 * for the moment. The presenter answers through renderMomentDetail, which caches the moment in
 * boMoment and fills each section in turn. Like and comment actions go to the presenter, and both
 * pull-to-refresh and renderMomentItemData reload the whole moment through getMomentById.
 */
package net.pelsator.app.phone.modules.moments.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.common.util.BimDateUtils;
import net.pelsator.app.common.util.BimTextUtils;
import net.pelsator.app.common.util.UIUtils;
import net.pelsator.app.domain.businessobject.base.BoPicture;
import net.pelsator.app.domain.businessobject.base.BoVideo;
import net.pelsator.app.domain.businessobject.moments.BoMoment;
import net.pelsator.app.domain.businessobject.moments.BoMomentComment;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.di.moments.DaggerMomentDetailComponent;
import net.pelsator.app.phone.di.moments.MomentDetailComponent;
import net.pelsator.app.phone.di.moments.MomentDetailModule;
import net.pelsator.app.phone.modules.moments.IMomentContract;
import net.pelsator.app.phone.modules.moments.adapter.MomentCommentWithAvatarAdapter;
import net.pelsator.app.phone.modules.moments.adapter.MomentLikeAdapter;
import net.pelsator.app.phone.modules.moments.presenter.MomentDetailPresenter;
import net.pelsator.base.HasComponent;
import net.pelsator.base.global.AppBaseCache;
import net.pelsator.base.imageloader.BimImageLoader;
import net.pelsator.base.view.BaseActivity;
import net.pelsator.base.view.NetPhotoAdapter;
import net.pelsator.basebusiness.model.user.BoUserMin;
import net.pelsator.basebusiness.view.ui.activity.VideoActivity;

public class MomentDetailActivity extends BaseActivity implements IMomentContract.IMomentDetailView, HasComponent<MomentDetailComponent> {
    @BindView(R.id.moment_avatar)
    ImageView momentAvatar;
    @BindView(R.id.moment_username)
    TextView momentUsername;
    @BindView(R.id.tv_moment_date)
    TextView tvMomentDate;
    @BindView(R.id.moment_content)
    TextView momentContent;
    @BindView(R.id.rv_moments_image)
    RecyclerView rvMomentsImage;
    @BindView(R.id.fl_moments_video)
    FrameLayout flMomentsVideo;
    @BindView(R.id.iv_moments_video)
    ImageView ivMomentsVideo;
    @BindView(R.id.tv_video_time)
    TextView tvVideoTime;
    @BindView(R.id.ll_praise)
    LinearLayout llPraise;
    @BindView(R.id.rv_like)
    RecyclerView rvLike;
    @BindView(R.id.ll_comment)
    LinearLayout llComment;
    @BindView(R.id.rv_moments_commet)
    RecyclerView rvMomentsCommet;
    @BindView(R.id.ll_praise_button)
    LinearLayout llPraiseButton;
    @BindView(R.id.ll_comment_button)
    LinearLayout llCommentButton;
    @BindView(R.id.ll_comment_input)
    LinearLayout llCommentInput;
    @BindView(R.id.ev_comment)
    EditText evComment;
    @BindView(R.id.ll_comment_input_button)
    LinearLayout llCommentInputButton;
    @BindView(R.id.v_mark)
    View vMark;
    @BindView(R.id.m_swipe_moments)
    SwipeRefreshLayout mSwipeMoments;
    @BindView(R.id.tv_moment_comment)
    TextView tvMomentComment;
    @BindView(R.id.iv_play)
    ImageView ivPlay;
    @BindView(R.id.iv_like)
    ImageView ivLike;

    /**
     * Filled by momentDetailComponent.inject in initializeInjector. onCreate uses presenter right
     * after super.onCreate, so injection must have happened by then.
     */
    @Inject
    MomentCommentWithAvatarAdapter momentCommentAdapter;
    @Inject
    MomentLikeAdapter momentLikeAdapter;
    @Inject
    NetPhotoAdapter photoAdapter;
    @Inject
    BimImageLoader imageLoader;
    @Inject
    MomentDetailPresenter presenter;
    @Inject
    AppBaseCache appBaseCache;


    /**
     * Last moment passed to renderMomentDetail. The like button reads its likes, so it stays null
     * until the first load completes.
     */
    private BoMoment boMoment;
    /**
     * Kept so that other views of this screen can reach the same object graph through
     * getComponent.
     */
    private MomentDetailComponent momentDetailComponent;

    @Override
    public MomentDetailComponent getComponent() {
        return momentDetailComponent;
    }

    /**
     * Builds the intent shape that onCreate expects: the id travels under KEY_MOMENT_ID and is
     * read back with extras.getString.
     */
    public static Intent getCallingIntent(Context context, String momentId) {
        Intent intent = new Intent(context, MomentDetailActivity.class);
        intent.putExtra(KEY_MOMENT_ID, momentId);
        return intent;
    }

    public static final String KEY_MOMENT_ID = "KEY_MOMENT_ID";

    @Override
    protected void initializeInjector() {
        // The component draws on the application graph, the activity module and a fresh
        // MomentDetailModule, then inject fills every @Inject field of this activity.
        momentDetailComponent = DaggerMomentDetailComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .momentDetailModule(new MomentDetailModule())
                .build();
        momentDetailComponent.inject(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createView(R.layout.activity_moment_detail, true, R.string.moment_project_moments_detail);
        // The presenter gets its view before the id and before initView, because initView already
        // calls getMomentById, whose results come back through this view.
        presenter.setAssociatedView(this);
        Bundle extras = getIntent().getExtras();
        // getExtras returns null for an intent with no extras, so this screen must be started with
        // an intent like the one getCallingIntent builds.
        String momentId = extras.getString(KEY_MOMENT_ID);
        presenter.setMomentId(momentId);
        initView();
    }

    private void initView() {
        rvMomentsImage.setFocusable(false);
        // Pictures are shown in 3 columns, likers in 5 and comments in one vertical list. Each
        // list is made non-focusable so it does not take focus on the page.
        rvMomentsImage.setLayoutManager(new GridLayoutManager(context(), 3));
        rvMomentsImage.setAdapter(photoAdapter);
        rvLike.setFocusable(false);
        rvLike.setLayoutManager(new GridLayoutManager(context(), 5));
        rvLike.setAdapter(momentLikeAdapter);
        rvMomentsCommet.setFocusable(false);
        rvMomentsCommet.setLayoutManager(new LinearLayoutManager(context()));
        rvMomentsCommet.setAdapter(momentCommentAdapter);
        llPraiseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts as a toggle: if the current user is already among the likers it sends
                // doLike(false) to unlike, otherwise doLike(true). checkLikeVisible then reads
                // boMoment's likes as they stand, because this handler does not change that list
                // itself.
                if (boMoment == null) {
                    return;
                }
                if (checkLike(boMoment.getLikes())){
                    presenter.doLike(false);
                } else {
                    presenter.doLike(true);
                }
                checkLikeVisible(boMoment.getLikes());
            }
        });
        llCommentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showComment();
            }
        });

        vMark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideComment();
            }
        });
        // The send button starts disabled and is enabled only by the watcher below, when the
        // trimmed text is non-empty, so this button never sends blank text.
        llCommentInputButton.setEnabled(false);
        llCommentInputButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed before sending, so "  hi " is sent as "hi". Clearing the
                // field afterwards makes the watcher disable the button again.
                String comment = evComment.getText().toString().trim();
                presenter.doComment(comment);
                hideComment();
                evComment.setText("");
            }
        });
        evComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only input counts as empty, so "   " keeps both the label and the
                // button disabled.
                String comment = s.toString().trim();
                if (TextUtils.isEmpty(comment)) {
                    tvMomentComment.setEnabled(false);
                    llCommentInputButton.setEnabled(false);
                } else {
                    tvMomentComment.setEnabled(true);
                    llCommentInputButton.setEnabled(true);
                }
            }
        });
        // Pull-to-refresh and the first load share getMomentById, and the presenter drives the
        // spinner through showLoading and hideLoading.
        mSwipeMoments.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.getMomentById();
            }
        });
        presenter.getMomentById();
    }

    @Override
    public void showLoading() {
        mSwipeMoments.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        mSwipeMoments.setRefreshing(false);
    }

    @Override
    public Context context() {
        return this;
    }

    @Override
    public Context appContext() {
        return getApplication();
    }

    @Override
    public void showError(@NonNull String errorMessage) {

    }

    @Override
    public void renderMomentItemData() {
        // Reloads the whole moment rather than updating single sections, so the screen is redrawn
        // only through renderMomentDetail.
        presenter.getMomentById();
    }

    @Override
    public void renderMomentDetail(BoMoment boMoment) {
        // A null moment leaves both the screen and the cached boMoment unchanged.
        if(boMoment !=null) {
            this.boMoment = boMoment;
            showHead(boMoment);
            showVideo(boMoment);

            showPicture(boMoment);
            showLikes(boMoment);
            setComments(boMoment);
        }
    }

    /**
     * Only a non-empty list touches llComment and the adapter. A null or empty list leaves both
     * exactly as a previous render set them.
     */
    private void setComments(BoMoment boMoment) {//comments:BoMomentComment[评论列表]
        List<BoMomentComment> comments = boMoment.getComments();
        if (comments != null && !comments.isEmpty()) {
            checkCommentVisible(comments);
            momentCommentAdapter.setObjectList(comments);
        }
    }

    /**
     * The like icon turns red when checkLike finds the current user among the likers. The list
     * goes to the adapter even when it is null or empty.
     */
    private void showLikes(BoMoment boMoment) {//likes:BoUserMin[点赞用户列表]
        List<BoUserMin> likes = boMoment.getLikes();
        if(checkLike(likes)){
            ivLike.setImageResource(R.drawable.ic_fabulous_red);
        }else{
            ivLike.setImageResource(R.drawable.ic_fabulous);
        }
        checkLikeVisible(likes);
        momentLikeAdapter.setObjectList(likes);
    }

    private void showPicture(BoMoment boMoment) {
        // Cleared first, so a moment with no pictures shows an empty grid instead of the previous
        // moment's pictures.
        photoAdapter.clearData();
        List<BoPicture> pictureList = boMoment.getPictureList();
        if (pictureList != null && !pictureList.isEmpty()) {
            checkPictureVisible(pictureList);
            // BoPicture.getPictures turns the picture objects into the strings that the photo
            // adapter displays.
            List<String> pictures = BoPicture.getPictures(pictureList);
            photoAdapter.setObjectList(pictures);
        }
    }

    private void showVideo(BoMoment boMoment) {
//video:BoVideo[视频]
        final BoVideo video = boMoment.getVideo();
        // With no video the whole frame is hidden. Otherwise the frame shows the thumbnail and
        // duration, and a tap opens VideoActivity.
        if (video == null) {
            flMomentsVideo.setVisibility(View.GONE);
        } else {
            flMomentsVideo.setVisibility(View.VISIBLE);
            flMomentsVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap does nothing when the file id is empty. Otherwise the player receives
                    // the server address followed by "/api/v1/files/" and the id, so id "abc"
                    // gives serverAddr + "/api/v1/files/abc".
                    if (!TextUtils.isEmpty(video.getFileId())) {
                        Intent intent = new Intent(context(), VideoActivity.class);
                        String url = appBaseCache.getServerAddr() + "/api/v1/files/" + video.getFileId();
                        intent.putExtra("url", url);
                        startActivity(intent);
                    }
                }
            });
            // BimTextUtils.getSeconds formats video.getTime() into the duration label.
            tvVideoTime.setText(BimTextUtils.getSeconds(video.getTime()));
            imageLoader.defaultLoad(context(), video.getThumbnail(), ivMomentsVideo);
        }
    }

    private void showHead(BoMoment boMoment) {
        String avatar = boMoment.getAvatar();
        // An empty avatar falls back to the bundled default image without calling the image
        // loader.
        if (TextUtils.isEmpty(avatar)) {
            momentAvatar.setImageResource(R.drawable.ic_user_avatar);
        } else {
            imageLoader.defaultAvatarLoad(context(), avatar, momentAvatar);
        }
        momentUsername.setText(boMoment.getUserName());
        // The creation time is parsed from the server string and formatted through
        // getCustomSmartDateTimeDisplay. An empty value clears the date label instead.
        if (!TextUtils.isEmpty(boMoment.getCreatAt())) {
            Date date = BimDateUtils.parseFromServerString(boMoment.getCreatAt());
            tvMomentDate.setText(BimDateUtils.getCustomSmartDateTimeDisplay(context(), date));
        } else {
            tvMomentDate.setText(null);
        }
        momentContent.setText(boMoment.getContent());
    }

    /**
     * Hides the input bar and the vMark overlay together and removes the keyboard from evComment.
     * Both tapping vMark and sending a comment call this.
     */
    private void hideComment() {
        llCommentInput.setVisibility(View.GONE);
        vMark.setVisibility(View.GONE);
        UIUtils.hideFocesViewKeyboard(this, evComment);
    }

    private void showComment() {
        // Focus is requested before the keyboard is shown so that the keyboard types into
        // evComment.
        evComment.requestFocus();
        UIUtils.showSoftKeyboard(evComment, this);
        llCommentInput.setVisibility(View.VISIBLE);
        vMark.setVisibility(View.VISIBLE);
    }

    private void checkPictureVisible(List<BoPicture> pictureList) {
        if (pictureList != null && !pictureList.isEmpty()) {
            rvMomentsImage.setVisibility(View.VISIBLE);
        } else {
            rvMomentsImage.setVisibility(View.GONE);
        }
    }

    private void checkCommentVisible(List<BoMomentComment> comments) {
        if (comments != null && !comments.isEmpty()) {
            llComment.setVisibility(View.VISIBLE);
        } else {
            llComment.setVisibility(View.GONE);
        }
    }

    private void checkLikeVisible(List<BoUserMin> boUserMins) {
        // Shows the likers row only for a non-empty list. Null and empty lists both hide it.
        if (boUserMins != null && !boUserMins.isEmpty()) {
            llPraise.setVisibility(View.VISIBLE);
        } else {
            llPraise.setVisibility(View.GONE);
        }
    }

    /**
     * Scans the list for an entry whose id equals the cached current user id. Null entries are
     * skipped, and a null or empty list gives false. For example, likes [A, null, B] with current
     * user B is true on the third step.
     */
    private boolean checkLike(List<BoUserMin> boUserMins) {
        boolean has = false;
        if (boUserMins != null && !boUserMins.isEmpty()) {
            for (BoUserMin boUserMin : boUserMins) {
                if (boUserMin != null){
                    String userId = appBaseCache.getUserId();
                    if(userId.equals(boUserMin.getId())){
                        has = true;
                        break;
                    }
                }
            }
        }
        return has;
    }

}
