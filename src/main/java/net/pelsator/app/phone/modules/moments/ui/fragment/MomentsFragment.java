/*
 * Shows a paged, pull-to-refresh list of moments and lets the user preview images, play videos,
 * delete, like and comment on them. Every user action goes to the injected MomentsPresenter. The
 * presenter calls back through the IMomentView methods at the bottom to fill the adapter, update
 * one item and toggle the refresh spinner. Comment and like actions rely on state held in the
 * presenter: the target moment id is stored first, then the action runs. The comment input panel
 * and its tap-to-close mark view are shown and hidden together.
 */
package net.pelsator.app.phone.modules.moments.ui.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.common.util.UIUtils;
import net.pelsator.app.domain.businessobject.moments.BoMoment;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.di.moments.DaggerMomentsComponent;
import net.pelsator.app.phone.di.moments.MomentsModule;
import net.pelsator.app.phone.modules.moments.IMomentContract;
import net.pelsator.app.phone.modules.moments.adapter.MomentsAdapter;
import net.pelsator.app.phone.modules.moments.presenter.MomentsPresenter;
import net.pelsator.app.phone.navigation.ViewNavigator;
import net.pelsator.base.global.AppBaseCache;
import net.pelsator.base.view.BaseComponentFragment;
import net.pelsator.base.view.BaseLoadRecyclerViewAdapter;
import net.pelsator.basebusiness.view.ui.activity.VideoActivity;

public class MomentsFragment extends BaseComponentFragment implements IMomentContract.IMomentView {
    @BindView(R.id.rv_moments)
    RecyclerView mRvMoments;
    @BindView(R.id.swipe_moments)
    SwipeRefreshLayout mSwipeMoments;
    @BindView(R.id.ll_moment_comment_input)
    LinearLayout llComment;
    @Inject
    MomentsPresenter momentsPresenter;
    @Inject
    MomentsAdapter momentsAdapter;
    @BindView(R.id.ev_moment_comment)
    EditText evComment;
    @BindView(R.id.moment_v_mark)
    View vMark;
    @Inject
    AppBaseCache appBaseCache;
    @BindView(R.id.tv_moment_comment)
    TextView tvMomentComment;
    @BindView(R.id.ll_comment_button)
    LinearLayout llCommentButton;

    public MomentsFragment() {
    }

    public static MomentsFragment newInstance(Bundle data) {
        MomentsFragment fragment = new MomentsFragment();
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    protected void initializeInjector() {
        // Fills the three @Inject fields (presenter, adapter, cache); they must be set before
        // onViewCreated uses them.
        DaggerMomentsComponent.builder()
                .applicationComponent(getApplicationComponent())
                .fragmentModule(getFragmentModule())
                .momentsModule(new MomentsModule())
                .build()
                .inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this flag Android never calls onCreateOptionsMenu, so the publish menu item
        // would not appear.
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return createView(inflater,container,R.layout.fragment_moment);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is registered before initView, which wires it to this view and asks it for
        // the first page.
        setPresenter(momentsPresenter);
        initView();
    }

    private void initView() {
        momentsPresenter.setAssociatedView(this);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(context(), LinearLayoutManager.VERTICAL, false);
        mRvMoments.setLayoutManager(layoutManager);
        // Keeps the list from taking focus, so focus stays available to the comment field.
        mRvMoments.setFocusable(false);
        momentsAdapter.setLoadMoreView(R.layout.default_loading);
        mRvMoments.setAdapter(momentsAdapter);
        mSwipeMoments.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads from the first page; showMoments then receives the page
                // with needClear set by the presenter.
                momentsPresenter.getMoments();
            }
        });
        momentsAdapter.setImageClickListener(new MomentsAdapter.OnImageClickListener() {
            @Override
            public void onImageClick(List<String> imagePaths, int pos, int type) {
                ViewNavigator.navigateToImagesPreviewActivity(context(), type, imagePaths, pos);
            }

            @Override
            public void onVideoClick(String video) {
                if (!TextUtils.isEmpty(video)) {
                    Intent intent = new Intent(context(), VideoActivity.class);
                    // The play URL is the cached server address plus "/api/v1/files/" plus the
                    // video id; an empty id opens nothing.
                    String url = appBaseCache.getServerAddr() + "/api/v1/files/" + video;
                    intent.putExtra("url", url);
                    startActivity(intent);
                }
            }
        });
        momentsAdapter.setDeleteItemListener(new MomentsAdapter.DeleteItemListener() {
            @Override
            public void deleteItem(final int position,final  BoMoment moments) {
                new AlertDialog.Builder(context())
                        .setTitle(null)
                        .setMessage(R.string.moment_issue_delete_dialog_message)
                        .setPositiveButton(R.string.moment_issue_delete, new android.content.DialogInterface.OnClickListener() {
                            public void onClick(android.content.DialogInterface dialog, int whichButton) {
                                // The delete request goes to the presenter and the row is removed
                                // from the adapter at the clicked position right away, without
                                // waiting for a reply.
                                momentsPresenter.deleteMoment(moments.getId());
                                momentsAdapter.removeDataPostion(position);
                                momentsAdapter.notifyDataSetChanged();
                            }
                        }).setNegativeButton(R.string.common_cancel, new android.content.DialogInterface.OnClickListener() {
                    public void onClick(android.content.DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                }).show();
            }
        });
        momentsAdapter.setOnLoadMoreListener(new BaseLoadRecyclerViewAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                momentsPresenter.getMomentsNextPage();
            }
        });
        momentsAdapter.setOnCommentAndLikeClickListener(new MomentsAdapter.OnCommentAndLikeClickListener() {
            @Override
            public void inputComment(BoMoment moment) {
                // doComment takes only the text, so the presenter must be given the moment id here
                // before the panel opens.
                momentsPresenter.setMomentId(moment.getId());
                showComment();
            }

            @Override
            public void onLikeClick(BoMoment moment, boolean isLike) {
                // doLike takes no id either; it acts on the id stored by setMomentId just before
                // it.
                momentsPresenter.setMomentId(moment.getId());
                momentsPresenter.doLike(isLike);
            }
        });
        vMark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideComment();
            }
        });
        // Starts disabled because the field is empty; the text watcher below is the only place
        // that enables it.
        llCommentButton.setEnabled(false);
        llCommentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Text is trimmed before sending, matching the watcher's rule, so leading or
                // trailing spaces are not posted.
                String content = evComment.getText().toString().trim();
                momentsPresenter.doComment(content);
                hideComment();
                // Cleared after hideComment, which fires the watcher and disables the send button
                // again for the next comment.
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
                // Whitespace-only input counts as empty: "  " leaves both views disabled, while "
                // hi " enables them.
                String content = s.toString().trim();
                if (TextUtils.isEmpty(content)) {
                    tvMomentComment.setEnabled(false);
                    llCommentButton.setEnabled(false);
                } else {
                    tvMomentComment.setEnabled(true);
                    llCommentButton.setEnabled(true);
                }
            }
        });
        // The first load is requested only after every listener is attached.
        momentsPresenter.getMoments();
    }

    /**
     * Hides the input panel and the mark view together, then closes the keyboard for the comment
     * field.
     */
    private void hideComment() {
        llComment.setVisibility(View.GONE);
        vMark.setVisibility(View.GONE);
        /* 软件盘隐藏 */
        UIUtils.hideFocesViewKeyboard(getActivity(), evComment);
    }

    private void showComment() {
        // Focus is requested before the keyboard is shown, so the keyboard opens for the comment
        // field.
        evComment.requestFocus();
        UIUtils.showSoftKeyboard(evComment, getActivity());
        llComment.setVisibility(View.VISIBLE);
        vMark.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.aty_moments_issue, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_issue:
                // Request code 102 must match the check in onActivityResult for the list to reload
                // after publishing.
                ViewNavigator.navigateToMomentCreateActivity(context(), 102);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful return from the publish screen reloads the list; other codes and
        // cancelled results are passed on untouched.
        if (requestCode == 102 && resultCode == Activity.RESULT_OK) {
            momentsPresenter.getMoments();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showMoments(List<BoMoment> boMoments, boolean needClear) {
        if (needClear) {
            momentsAdapter.clearData();
            momentsAdapter.notifyDataSetChanged();
        }
        if (boMoments != null && boMoments.size() > 0) {
            momentsAdapter.addData(boMoments);
        } else {
            momentsAdapter.hideLoadMoreView();
        }
    }

    @Override
    public void hideLoadMore() {

    }

    @Override
    public void renderMomentItemData(BoMoment boMoment) {
        // Replaces a single changed moment, such as after a like or a comment, without reloading
        // the whole list.
        momentsAdapter.updateItem(boMoment);
    }

    @Override
    public void showLoading() {
        // The null check covers calls that arrive after unbind has cleared the view fields; the
        // isRefreshing check avoids starting a refresh that is already running.
        if (mSwipeMoments != null && !mSwipeMoments.isRefreshing()) {
            mSwipeMoments.setRefreshing(true);
        }
    }

    @Override
    public void hideLoading() {
        if (mSwipeMoments != null && mSwipeMoments.isRefreshing()) {
            mSwipeMoments.setRefreshing(false);
        }
    }

    @Override
    public Context context() {
        return getActivity();
    }

    @Override
    public Context appContext() {
        return context().getApplicationContext();
    }

    @Override
    public void showError(@NonNull String message) {
        // Errors from the presenter are shown only as a toast; the list is left as it is.
        showToastMessage(message);
    }

}
