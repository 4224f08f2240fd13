/*
 * Collects everything a new topic needs (title, comment, deadline, mentioned users, group,
 * category, system type, state, priority, photos, one video, documents, one voice clip and scanned
 * model relations) and hands it to TopicCreatePresenter as a single BoTopicInfo. The fragment is
 * the view side of ITopicContract. The presenter pushes option lists back through the render
 * methods and drives the progress and refresh indicators. Choices made in other screens return
 * through onActivityResult, keyed by request code, into fields such as mSelectGroup, atUsers and
 * the photo adapter. Camera, media, scanner and recording actions go through the generated
 * TopicCreateFragmentPermissionsDispatcher, so their @NeedsPermission methods run only once
 * permission is granted.
 */
package net.pelsator.app.phone.modules.topic.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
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
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import net.pelsator.app.common.util.BimDateUtils;
import net.pelsator.app.common.util.BimDialogUtils;
import net.pelsator.app.common.util.BimFileUtils;
import net.pelsator.app.common.util.BimTextUtils;
import net.pelsator.app.common.util.DocumentUtils;
import net.pelsator.app.common.util.MediaPlayerHelper;
import net.pelsator.app.common.widget.imageedit.ImageEditActivity;
import net.pelsator.app.domain.businessobject.base.BoLinkedEntity;
import net.pelsator.app.domain.businessobject.document.VoDocument;
import net.pelsator.app.domain.businessobject.moments.PictureItem;
import net.pelsator.app.domain.businessobject.topic.BoTopicCategory;
import net.pelsator.app.domain.businessobject.topic.BoTopicGroup;
import net.pelsator.app.domain.businessobject.topic.BoTopicInfo;
import net.pelsator.app.domain.businessobject.topic.BoTopicSystem;
import net.pelsator.app.domain.businessobject.user.BoUserMin;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.di.topic.DaggerTopicComponent;
import net.pelsator.app.phone.di.topic.TopicComponent;
import net.pelsator.app.phone.di.topic.TopicModule;
import net.pelsator.app.phone.modules.document.ui.activity.DocumentSelectActivity;
import net.pelsator.app.phone.modules.moments.adapter.PhotoAdapter;
import net.pelsator.app.phone.modules.scan.view.QrCodeScanActivity;
import net.pelsator.app.phone.modules.topic.ITopicContract;
import net.pelsator.app.phone.modules.topic.adapter.TopicCategorySpinnerAdapter;
import net.pelsator.app.phone.modules.topic.adapter.TopicDocumentAdapter;
import net.pelsator.app.phone.modules.topic.adapter.TopicGroupSpinnerAdapter;
import net.pelsator.app.phone.modules.topic.adapter.TopicPicturesAdapter;
import net.pelsator.app.phone.modules.topic.adapter.TopicSystemTypeSpinnerAdapter;
import net.pelsator.app.phone.modules.topic.presenter.TopicCreatePresenter;
import net.pelsator.app.phone.modules.topic.ui.activity.SimpleSelectActivity;
import net.pelsator.app.phone.navigation.ViewNavigator;
import net.pelsator.app.phone.viewwidget.videoClip.VideoEditActivity;
import net.pelsator.base.global.AppNetStatus;
import net.pelsator.base.view.BaseComponentFragment;
import net.pelsator.base.view.BaseRecyclerViewAdapter;
import net.pelsator.basebusiness.utils.ImageSelectCallBack;
import net.pelsator.basebusiness.utils.ImageSelectType;
import net.pelsator.basebusiness.utils.ImageSelectUtils;
import net.pelsator.basebusiness.view.ui.activity.CameraActivity;
import net.pelsator.basebusiness.view.ui.activity.FileDownloadActivity;
import net.pelsator.basebusiness.view.ui.activity.VideoActivity;
import net.pelsator.basebusiness.view.widget.RecordUtils;
import net.pelsator.basebusiness.view.widget.RecordView;
import net.pelsator.basebusiness.view.widget.camera.view.JCameraView;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class TopicCreateFragment extends BaseComponentFragment
        implements MediaPlayer.OnCompletionListener,
        MediaPlayer.OnPreparedListener,
        ITopicContract.ITopicCreateView, RecordView.RecordListener {

    /**
     * Views injected by ButterKnife from the fragment_topic_create layout; the state and priority
     * radio buttons and the observed switch are read directly in creatTopic rather than mirrored
     * in fields.
     */
    @BindView(R.id.edt_topic_title) EditText edtTopicTitle;
    @BindView(R.id.edt_topic_comment) EditText edtTopicComment;
    @BindView(R.id.ll_topic_deadline) LinearLayout llTopicDeadline;
    @BindView(R.id.tv_topic_deadline) TextView tvTopicDeadline;
    @BindView(R.id.ll_topic_at_frg_topic_create) LinearLayout llTopicAt;
    @BindView(R.id.tv_topic_at_user_names_frg_topic_create) TextView tvTopicAtUserNames;
    @BindView(R.id.rv_pictures_frg_topic_create) RecyclerView rvPictures;
    @BindView(R.id.tv_pic_number) TextView tvPicNumber;
    @BindView(R.id.rv_document_select) RecyclerView rvDocumentSelect;
    @BindView(R.id.tv_more_settings_control) TextView tvMoreSettingsControl;
    @BindView(R.id.swipeRefreshLayout) SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.relation_entity_iv) ImageView relationEntityIv;
    @BindView(R.id.relation_entity_tv) TextView relationEntityTv;
    @BindView(R.id.ll_fl_more_setting_control_frg_topic_create) FrameLayout rlMoreSettingControl;
    @BindView(R.id.ll_topic_uuids_frg_topic_create) LinearLayout llTopicUuids;
    @BindView(R.id.ll_topic_settings_more_frg_topic_create) LinearLayout llTopicSettingsMore;
    @BindView(R.id.tv_topic_group_name_frg_topic_create) TextView tvTopicGroup;
    @BindView(R.id.rg_topic_state_frg_topic_create) RadioGroup rgTopicState;
    @BindView(R.id.rb_topic_state_unfinished_frg_topic_create) RadioButton rbTopicStateUnfinished;
    @BindView(R.id.rb_topic_priority_0_frg_topic_create) RadioButton rbTopicPriority0;
    @BindView(R.id.rg_topic_priority_frg_topic_create) RadioGroup rgTopicPriority;
    @BindView(R.id.rb_topic_state_finished_frg_topic_create) RadioButton rbTopicStateFinished;
    @BindView(R.id.rb_topic_priority_1_frg_topic_create) RadioButton rbTopicPriority1;
    @BindView(R.id.rb_topic_priority_2_frg_topic_create) RadioButton rbTopicPriority2;
    @BindView(R.id.tv_topic_categories_frg_topic_create) TextView tvTopicCategories;
    @BindView(R.id.tv_topic_system_type_frg_topic_create) TextView tvTopicSystemType;
    @BindView(R.id.sw_topic_observed_frg_topic_create) Switch swTopicObserved;
    @BindView(R.id.ll_add_voice) LinearLayout llAddVoice;
    @BindView(R.id.tv_record_length) TextView tvRecordLength;
    @BindView(R.id.iv_topic_record) ImageView ivTopicRecord;
    @BindView(R.id.iv_record_reload) ImageView ivRecordReload;
    @BindView(R.id.iv_record_del) ImageView ivRecordDel;
    @BindView(R.id.ll_voice) LinearLayout llVoice;
    @BindView(R.id.tv_zoom_view_port_in_frg_topic_create) TextView tvZoomViewPort;

    /**
     * Injected by Dagger in initializeInjector; the three spinner adapters act here only as
     * holders for the option lists delivered by the render methods, which are later handed to
     * SimpleSelectActivity.
     */
    @Inject TopicSystemTypeSpinnerAdapter typeSpinnerAdapter;
    @Inject TopicCategorySpinnerAdapter categorySpinnerAdapter;
    @Inject TopicGroupSpinnerAdapter topicGroupSpinnerAdapter;
    @Inject TopicPicturesAdapter picturesAdapter;
    @Inject TopicDocumentAdapter topicDocumentAdapter;
    @Inject PhotoAdapter mPhotoAdapter;
    /**
     * Checked in doCreateTopic to choose between submitting at once and asking for confirmation
     * first.
     */
    @Inject AppNetStatus appNetStatus;

    /**
     * True while the extra settings panel is expanded; it starts collapsed and is flipped only by
     * the click handler in initMoreSetting.
     */
    boolean moreVisiablity = false;

    /**
     * Current selections: first set by the render methods to the first list entry, then replaced
     * by picks returning on request code 998. A null selection makes creatTopic leave the matching
     * BoTopicInfo fields unset.
     */
    private BoTopicCategory mSelectCategory;
    private BoTopicSystem mSelectSystem;
    private BoTopicGroup mSelectGroup;
    /**
     * Users picked for mentioning; replaced wholesale by showAtNames and cleared to null whenever
     * the group changes.
     */
    private ArrayList<BoUserMin> atUsers;
    /**
     * Relation lists, first read from the fragment arguments and later replaced by a scan result
     * that has at least one non-empty list; the relation label is visible while any of the three
     * is non-empty.
     */
    private List<BoLinkedEntity> linkedEntities;
    private List<String> selectionIds;
    private List<String> uuids;
    /**
     * Viewport id from the arguments; when non-empty it reveals the zoom label, and it is copied
     * into the topic on submit.
     */
    private String viewPortId;

    @Inject TopicCreatePresenter topicCreatePresenter;
    /**
     * Created lazily on first use and then reused, so later openings start at the date chosen
     * last.
     */
    private DatePickerDialog pickerDialog;
    private ProgressDialog progressDialog;
    private MediaPlayerHelper playerHelper;
    /**
     * Path of the single voice recording, or null when there is none; updateRecordLayout toggles
     * the add row and the playback row on it.
     */
    private String audioPath;
    private TopicComponent topicComponent;


    @Override protected void initializeInjector() {
        topicComponent = DaggerTopicComponent.builder()
                .applicationComponent(getApplicationComponent())
                .fragmentModule(getFragmentModule())
                .topicModule(new TopicModule()).build();
        topicComponent.inject(this);
    }

    /**
     * The bundle carries the TOPIC_KEY_* entries read in onViewCreated; any missing entry simply
     * reads as null there.
     */
    public static TopicCreateFragment newInstance(Bundle args) {
        TopicCreateFragment fragment = new TopicCreateFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The media helper reports back to this fragment, so onPrepared starts the actual playback
        // and onCompletion resets the play icon.
        setPresenter(topicCreatePresenter);
        playerHelper = MediaPlayerHelper.newInstance();
        playerHelper.setOnCompletionListener(this);
        playerHelper.setOnPreparedListener(this);
    }

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        return createView(inflater, container, R.layout.fragment_topic_create);
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHasOptionsMenu(true);
        // Each word beside a voice or scan image acts as its image does.
        ((View) ivTopicRecord.getParent()).setOnClickListener(v -> ivTopicRecord.performClick());
        ((View) ivRecordReload.getParent()).setOnClickListener(v -> ivRecordReload.performClick());
        ((View) ivRecordDel.getParent()).setOnClickListener(v -> ivRecordDel.performClick());
        view.findViewById(R.id.tv_scan_frg_topic_create).setOnClickListener(v -> relationEntityIv.performClick());
        // Attaches this view before any of the presenter calls below, so results the presenter
        // delivers have a view to go to.
        topicCreatePresenter.setAssociatedView(this);
        if (getArguments() != null) {
            linkedEntities =
                    getArguments().getParcelableArrayList("TOPIC_KEY_LINKEDENTITIES");
            selectionIds =
                    getArguments().getStringArrayList("TOPIC_KEY_SELECTIONSET_ID");
            uuids = getArguments().getStringArrayList("TOPIC_KEY_UUIDS");
            viewPortId = getArguments().getString("TOPIC_KEY_VIEWPORT_ID");
            String viewPortPic =
                    getArguments().getString("TOPIC_KEY_VIEWPORT_PIC");
            // Passes the viewport picture value, possibly null, to the presenter; addViewPortPhoto
            // is the view method that appends a local image path to the photo strip.
            topicCreatePresenter.getImagePath(viewPortPic);
        }
        // viewPortId stays null when no arguments were given, and TextUtils.isEmpty treats null as
        // empty, so the zoom label keeps its layout default.
        if (!TextUtils.isEmpty(viewPortId)) {
            tvZoomViewPort.setVisibility(View.VISIBLE);
        }

        // Must run after the arguments are read, since it sets the label from selectionIds,
        // linkedEntities and uuids.
        checkRelationEntity();
        initTopicTitleLengthRegular();
        initPictureList();
        initDocument();
        initMoreSetting();
        initDeadLine();
        initAtPeople();
        initTopicGroup();
        // The first option load passes false; the pull-to-refresh listener repeats the same
        // request with true.
        topicCreatePresenter.getTopicSetOptions(false);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override public void onRefresh() {
                topicCreatePresenter.getTopicSetOptions(true);
            }
        });
    }

    private void initTopicTitleLengthRegular() {
        // Only afterTextChanged does work, because it sees the complete edited text to measure
        // against the byte limit.
        edtTopicTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override public void afterTextChanged(Editable s) {
                checkTitleLength(s.toString());
            }
        });
    }

    // Drops the last character while the title exceeds 100 GBK bytes; setText re-triggers the watcher.
    private void checkTitleLength(String title) {
        if (!BimTextUtils.isNull(title)) {
            try {
                // GBK uses one byte for ASCII and two for Chinese characters. So 50 Chinese
                // characters make exactly 100 bytes and are kept, while typing a 51st gives 102
                // bytes and one character is removed. Pasted text shrinks by one character per
                // watcher pass until it fits.
                if (title.getBytes("gbk").length > 100) {
                    // Removes the final character of the string whatever the cursor position was,
                    // then puts the cursor at the end.
                    edtTopicTitle.setText(title.substring(0, title.length() - 1));
                    edtTopicTitle.setSelection(edtTopicTitle.getText().toString().length());
                    showTitleOutLength();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void showTitleOutLength() {
        showMessage(R.string.topic_create_title_out_hint);
    }

    private void initDocument() {
        rvDocumentSelect.setLayoutManager(new LinearLayoutManager(context()));
        rvDocumentSelect.setAdapter(topicDocumentAdapter);
        topicDocumentAdapter.setOnItemClickListener(
                new BaseRecyclerViewAdapter.OnItemClickListener<VoDocument>() {
                    @Override public void onObjectItemClicked(int pos, VoDocument voDocument) {
                        // Documents whose suffix maps to "text" open without a PDF view or PDF
                        // path; every other type passes both, and the remaining fields are passed
                        // as stored.
                        final boolean isText =
                                DocumentUtils.getTypeBySuffix(voDocument.getSuffix())
                                        .equals("text");
                        Intent intent =
                                FileDownloadActivity.getCallingIntent(getActivity(), voDocument.getName(),
                                        voDocument.getFileId(), voDocument.getSuffix(),
                                        isText ? null : voDocument.getPdfView(),
                                        voDocument.getLocalPath(),
                                        !isText ? voDocument.getPdfPath() : null,
                                        voDocument.getFileSize());
                        startActivity(intent);
                    }
                });
    }

    private void initTopicGroup() {
    }

    private void initAtPeople() {
        llTopicAt.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Passes the current group id, or null with no group, together with the already
                // picked atUsers, so the selector can be scoped and preselected; the choice
                // returns on request code 100.
                String groupid = null;
                if (mSelectGroup != null) {
                    groupid = mSelectGroup.getTopicGroupId();
                }
                ViewNavigator.navigateToSelectUserActivity(TopicCreateFragment.this,
                        100, "SELECTED_USER_TOPIC",
                        groupid, atUsers);
            }
        });
    }

    private void initDeadLine() {
        llTopicDeadline.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                showDeadlineDatePicker();
            }
        });
    }

    private void initMoreSetting() {
        rlMoreSettingControl.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Collapsing hides the panel and shows the expand text with the more icon;
                // expanding shows the panel with the retract text and icon.
                if (moreVisiablity) {

                    llTopicSettingsMore.setVisibility(View.GONE);
                    moreVisiablity = false;
                    tvMoreSettingsControl.setText(R.string.topic_expand);
                    tvMoreSettingsControl.setCompoundDrawables(null, null, getResources().getDrawable(
                            R.drawable.ic_topic_create_settings_more), null);
                    // setCompoundDrawables draws with the drawable's own bounds, so they are set
                    // to its minimum size first; this call sets the final right-hand icon.
                    Drawable icMore = getResources().getDrawable(R.drawable.ic_topic_create_settings_more);
                    icMore.setBounds(0, 0, icMore.getMinimumWidth(), icMore.getMinimumHeight());
                    tvMoreSettingsControl.setCompoundDrawables(null, null, icMore, null);
                } else {

                    llTopicSettingsMore.setVisibility(View.VISIBLE);
                    moreVisiablity = true;
                    tvMoreSettingsControl.setText(R.string.topic_pack_up);
                    Drawable icRetract = getResources().getDrawable(R.drawable.ic_topic_create_settings_retract);
                    icRetract.setBounds(0, 0, icRetract.getMinimumWidth(), icRetract.getMinimumHeight());
                    tvMoreSettingsControl.setCompoundDrawables(null, null, icRetract, null);
                }
            }
        });
    }



    private void initPictureList() {
        rvPictures.setLayoutManager(
                new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // Item types decide the tap action: "add" opens the picker through the permission check,
        // "image" opens the preview over all paths at the tapped position, and "video" plays the
        // file in VideoActivity.
        mPhotoAdapter.setAddType(1);
        mPhotoAdapter.setDelClickListener(new PhotoAdapter.PicDelClickListener() {
            // Keeps the counter in step with the adapter after a removal.
            @Override public void onDel(PictureItem item) {
                updatePhotoNum();
            }
        });
        // Renders the counter once before anything is added.
        updatePhotoNum();
        mPhotoAdapter.setOnItemClickListener(
                new BaseRecyclerViewAdapter.OnItemClickListener<PictureItem>() {
                    @Override
                    public void onObjectItemClicked(int position, PictureItem pictureItem) {
                        if ("add".equals(pictureItem.getType())) {
                            TopicCreateFragmentPermissionsDispatcher.moveToPhotoSelectorWithCheck(
                                    TopicCreateFragment.this);
                        } else if ("image".equals(pictureItem.getType())) {
                            List<String> paths = mPhotoAdapter.getPaths();
                            ViewNavigator.navigateToImagesPreviewActivity(context(), 0,
                                    paths, paths.indexOf(pictureItem.getPath()));
                        } else if ("video".equals(pictureItem.getType())) {
                            Intent intent = new Intent(context(), VideoActivity.class);
                            intent.putExtra("path", pictureItem.getPath());
                            startActivity(intent);
                        }
                    }
                });
        rvPictures.setAdapter(mPhotoAdapter);
    }

    @Override public void onResume() {
        super.onResume();
    }

    @Override public void onPause() {
        super.onPause();
        // Stops playback and the 100 ms ticker and restores the play icon, so leaving the screen
        // never keeps sound or UI updates running.
        if (playerHelper != null) {
            playerHelper.stop();
            mHandler.removeCallbacks(refreshRunnable);
            ivTopicRecord.setImageResource(R.drawable.ic_topic_record_play);
        }
    }

    @Override public void addViewPortPhoto(String localPath) {
        // Added as an image item, then the counter is refreshed like any other addition.
        PictureItem pictureItem = PictureItem.valueOf(localPath);
        pictureItem.setType("image");
        mPhotoAdapter.addData(pictureItem);
        updatePhotoNum();
    }

    private void updatePhotoNum() {
        // Shows the path count over the adapter maximum; for example, two paths with a maximum of
        // 9 read "2/9".
        tvPicNumber.setText(mPhotoAdapter.getPaths().size() + "/" + mPhotoAdapter.getMaxSize());
    }

    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}) void moveToPhotoSelector() {
        // getRemain is the number of free slots. At zero nothing opens, and otherwise it caps how
        // many items the gallery lets the user pick.
        int max = mPhotoAdapter.getRemain();
        if (max > 0) {
            ImageSelectType[] types =
                    new ImageSelectType[] { ImageSelectType.TYPE_TAKE_SHOOT,
                            ImageSelectType.TYPE_SELECT_MEDIA };
            ImageSelectUtils.showSelectDialog(getActivity(), new ImageSelectCallBack() {
                @Override public void onImageButtonSelect(ImageSelectType type) {
                    switch (type) {
                        case TYPE_TAKE_SHOOT:
                            // The camera starts in one of two modes depending on whether a video
                            // slot remains; both return on request code 275, where result codes 1
                            // and 2 decide what happens next.
                            if (mPhotoAdapter.remainVideo()) {
                                startActivityForResult(CameraActivity.getCallingIntent(context(),
                                        JCameraView.BUTTON_STATE_BOTH),
                                        275);
                            } else {
                                startActivityForResult(CameraActivity.getCallingIntent(context(),
                                        JCameraView.BUTTON_STATE_ONLY_CAPTURE),
                                        275);
                            }

                            break;
                        case TYPE_SELECT_MEDIA:
                            boolean showSingleMediaType;
                            Set<MimeType> mimeTypes;
                            // With a video slot free, the gallery offers images and videos mixed;
                            // without one it offers images only, and showSingleMediaType hides
                            // other types.
                            if (mPhotoAdapter.remainVideo()) {
                                mimeTypes = MimeType.ofAll();
                                showSingleMediaType = false;
                            } else {
                                mimeTypes = MimeType.ofImage();
                                showSingleMediaType = true;
                            }
                            // The selection returns on request code 4095. singleVideo limits the
                            // pick to one video, and photos taken inside the picker are shared
                            // through the FileProvider authority made of the package name plus
                            // ".provider".
                            Matisse.from(getActivity())
                                    .choose(mimeTypes, true)
                                    .showSingleMediaType(showSingleMediaType)
                                    .theme(R.style.Matisse)
                                    .countable(false)
                                    .captureStrategy(new CaptureStrategy(true,
                                            getActivity().getPackageName() + ".provider"))
                                    .maxSelectable(max)
                                    .singleVideo(true)
                                    .imageEngine(new GlideEngine())
                                    .forResult(4095);
                            break;
                        default:
                            break;
                    }
                }
            }, types);
        }
    }

    @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Adds the commit item that onOptionsItemSelected turns into creatTopic.
        inflater.inflate(R.menu.frg_topic_create, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    public void checkRelationEntity() {
        // The label is hidden only when all three relation lists are null or empty; any one
        // non-empty list shows it.
        if ((selectionIds == null || selectionIds.isEmpty()) && (linkedEntities == null
                || linkedEntities.isEmpty()) && (uuids == null || uuids.isEmpty())) {
            relationEntityTv.setVisibility(View.GONE);
        } else {
            relationEntityTv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each branch handles one request code. Most require RESULT_OK, but the camera request 275
        // is split by its own result codes 1 and 2.
        if (requestCode == 100
                && resultCode == Activity.RESULT_OK) {
            ArrayList<BoUserMin> users =
                    data.getParcelableArrayListExtra("users");
            showAtNames(users);
        } else if (requestCode == 4095
                && resultCode == Activity.RESULT_OK) {
            List<String> images = Matisse.obtainPathResult(data);
            if (images != null) {
                // Only a single pick is edited; several picks are added directly without editing,
                // except that a video over 20 seconds goes to trimming first.
                if (images.size() == 1) {
                    String image = images.get(0);
                    String suffix = BimTextUtils.getSuffix(image);
                    if (DocumentUtils.isVideo(suffix)) {
                        // The duration in milliseconds is cut to whole seconds by integer
                        // division. For example, 35000 ms gives 35, which is over 20, so the video
                        // goes to trimming on request code 38; 20999 ms gives 20 and is added
                        // directly.
                        if (BimFileUtils.getMediaDuration(image) / 1000 > 20) {
                            startActivityForResult(
                                    VideoEditActivity.getCallingIntent(context(), image),
                                    VideoEditActivity.REQUEST_EDIT);
                        } else {
                            mPhotoAdapter.addItem(image);
                            updatePhotoNum();
                        }
                    } else if (DocumentUtils.isImage(suffix)) {
                        Intent intent = new Intent(context(), ImageEditActivity.class);
                        intent.putExtra("IMAGE_EDIT_PATH", images.get(0));
                        startActivityForResult(intent, 3333);
                    }
                } else {
                    for (String path : images) {
                        if (DocumentUtils.isVideo(BimTextUtils.getSuffix(path))
                                && BimFileUtils.getMediaDuration(path) / 1000 > 20) {
                            startActivityForResult(
                                    VideoEditActivity.getCallingIntent(context(), path),
                                    VideoEditActivity.REQUEST_EDIT);
                        } else {
                            mPhotoAdapter.addItem(path);
                        }
                    }
                    // Runs even when the list is empty, so the counter is always redrawn.
                    updatePhotoNum();
                }
            }
        } else if (requestCode == 1001
                && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // These locals shadow the fields; the fields change only through updateQrCodes.
                List<String> selectionIds =
                        data.getStringArrayListExtra("RESULT_SELECTION");
                List<String> uuids =
                        data.getStringArrayListExtra("RESULT_ENTITY");
                List<BoLinkedEntity> linkedEntities =
                        data.getParcelableArrayListExtra("RESULT_LINKED_ENTITY");
                boolean selectionNotEmpty =
                        selectionIds != null && !selectionIds.isEmpty() ? true : false;
                boolean uuidNotEmpty = uuids != null && !uuids.isEmpty() ? true : false;
                boolean linkedNotEmpty =
                        linkedEntities != null && !linkedEntities.isEmpty() ? true : false;
                // Example: a scan returning only uuids still replaces all three fields, so the
                // earlier selectionIds and linkedEntities become null. If all three are empty, the
                // old relations are kept and a message is shown instead.
                if (selectionNotEmpty || uuidNotEmpty || linkedNotEmpty) {
                    updateQrCodes(selectionIds, linkedEntities, uuids);
                    showMessage(R.string.topic_uuid_success);
                } else {
                    showMessage(R.string.topic_relate_old_qrcode);
                }
            }
        } else if (requestCode == 3333
                && resultCode == Activity.RESULT_OK) {
            String editImgPath = data.getStringExtra("IMAGE_EDIT_RESULT_PICPATH");
            if (!TextUtils.isEmpty(editImgPath)) {
                mPhotoAdapter.addItem(editImgPath);
                updatePhotoNum();
            }
        } else if (requestCode == 999
                && resultCode == Activity.RESULT_OK) {
            ArrayList<VoDocument> selectDocument = data.getParcelableArrayListExtra(
                    "SELECT_DOCUMENTS");
            // Replaces the whole list; the selector was started with the current list, so its
            // result is the complete new selection.
            topicDocumentAdapter.setObjectList(selectDocument);
        } else if (requestCode == 275
                && 1 == resultCode) {
            // Result code 1 from the camera adds the returned path as it is.
            String path = data.getStringExtra("path");
            mPhotoAdapter.addItem(path);
            updatePhotoNum();
        } else if (requestCode == 275
                && 2 == resultCode) {
            // Result code 2 from the camera sends the path through the image editor, whose result
            // returns on 3333.
            String path = data.getStringExtra("path");
            Intent intent = new Intent(context(), ImageEditActivity.class);
            intent.putExtra("IMAGE_EDIT_PATH", path);
            startActivityForResult(intent, 3333);
        } else if (requestCode == 998
                && resultCode == Activity.RESULT_OK) {
            // The group, category and system pickers share request code 998, so the runtime type
            // of the returned item decides which field it fills; an item of any other type is
            // ignored.
            Parcelable item = data.getParcelableExtra("group_item");
            if (item instanceof BoTopicGroup) {
                mSelectGroup = (BoTopicGroup) item;
                updateGroup();
            } else if (item instanceof BoTopicSystem) {
                mSelectSystem = (BoTopicSystem) item;
                updateSystem();
            } else if (item instanceof BoTopicCategory) {
                mSelectCategory = (BoTopicCategory) item;
                updateCategory();
            }
        } else if (requestCode == VideoEditActivity.REQUEST_EDIT
                && resultCode == Activity.RESULT_OK) {
            String path = data.getStringExtra("path");
            // The trimmed video is checked with the same whole-second rule; if it is still over 20
            // seconds, a toast is shown and nothing is added.
            if (BimFileUtils.getMediaDuration(path) / 1000 > 20) {
                showToastMessage(R.string.error_to_select_video_over_20s);
            } else {
                mPhotoAdapter.addItem(path);
                updatePhotoNum();
            }
        }
    }

    private void updateCategory() {
        if (mSelectCategory != null) {
            tvTopicCategories.setText(mSelectCategory.getName());
        }
    }

    private void updateSystem() {
        if (mSelectSystem != null) {
            tvTopicSystemType.setText(mSelectSystem.getName());
        }
    }

    private void updateGroup() {
        if (mSelectGroup != null) {
            tvTopicGroup.setText(mSelectGroup.getTopicGroupName());
        }
        // Changing the group clears the mentioned users, because the user selector is scoped by
        // group id; renderTopicGroup reaches this too.
        showAtNames(null);
    }

    /**
     * Stores the list as given, including null. Example: a user with nickname "Lee" and one with
     * an empty nickname and name "Wang" render as "Lee、Wang"; a null list sets empty text.
     */
    private void showAtNames(ArrayList<BoUserMin> users) {
        atUsers = users;
        StringBuilder userNames = new StringBuilder();
        if (users == null) {
            tvTopicAtUserNames.setText(userNames.toString());
        } else {
            for (BoUserMin userMin : users) {
                String name;
                // Uses the account name only when BimTextUtils.isNull reports the nickname as
                // empty.
                if (BimTextUtils.isNull(userMin.getNickname())) {
                    name = userMin.getName();
                } else {
                    name = userMin.getNickname();
                }
                // The separator goes only between names, never before the first.
                if (userNames.length() == 0) {
                    userNames.append(name);
                } else {
                    userNames.append("、").append(name);
                }
            }
            tvTopicAtUserNames.setText(userNames.toString());
        }
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_topic_create_commit:
                creatTopic();
                break;
            default:
                break;
        }
        // Always falls through to the superclass result, even after submitting.
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.ll_scan_topic_create) public void onScanQrCode(View view) {
        // The scanner opens only after the permission check, and its result returns on request
        // code 1001.
        TopicCreateFragmentPermissionsDispatcher.moveToCodelScaWithCheck(this);
    }

    @OnClick({ R.id.ll_add_voice, R.id.iv_topic_record, R.id.tv_record_length, R.id.iv_record_reload, R.id.iv_record_del
            , R.id.ll_topic_group_name_frg_topic_create, R.id.ll_topic_relate_document_frg_topic_create,
            R.id.ll_topic_categories_frg_topic_create, R.id.ll_topic_system_type_frg_topic_create }) public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_add_voice:
                TopicCreateFragmentPermissionsDispatcher.showRecodeDialogWithCheck(this);
                break;
            case R.id.iv_topic_record:
            case R.id.tv_record_length:
                playVoice();
                break;
            case R.id.iv_record_reload:
                // Only one recording is kept: confirming deletes the existing file first and then
                // opens the recorder again; cancelling leaves it untouched.
                BimDialogUtils.createAdjustTitleDialogBuilder(context())
                        .setTitle(R.string.attention_title)
                        .setMessage(R.string.record_only_one)
                        .setPositiveButton(R.string.common_ok, new DialogInterface.OnClickListener() {
                            @Override public void onClick(DialogInterface dialog, int which) {
                                delRecord();
                                TopicCreateFragmentPermissionsDispatcher.showRecodeDialogWithCheck(
                                        TopicCreateFragment.this);
                            }
                        })
                        .setNegativeButton(R.string.common_cancel, null)
                        .create()
                        .show();

                break;
            case R.id.iv_record_del:
                // Confirming deletes the file and switches the layout back to the add-voice row.
                BimDialogUtils.createAdjustTitleDialogBuilder(context())
                        .setTitle(R.string.attention_title)
                        .setMessage(R.string.record_del_hint)
                        .setPositiveButton(R.string.common_ok, new DialogInterface.OnClickListener() {
                            @Override public void onClick(DialogInterface dialog, int which) {
                                delRecord();
                            }
                        })
                        .setNegativeButton(R.string.common_cancel, null)
                        .create()
                        .show();
                break;
            case R.id.ll_topic_group_name_frg_topic_create:
                // Offers the group list last rendered by the presenter; the pick returns on the
                // shared code 998.
                startActivityForResult(SimpleSelectActivity.getCallingIntent(context(),
                        (ArrayList) topicGroupSpinnerAdapter.getTopicGroups(),
                        getString(R.string.topic_group_title)),
                        998);
                break;
            case R.id.ll_topic_relate_document_frg_topic_create:
                // Passes the current documents so the selector starts from them; the result on 999
                // replaces the list.
                startActivityForResult(DocumentSelectActivity.getCallingIntent(context(),
                        (ArrayList) topicDocumentAdapter.getObjectList(), null),
                        999);
                break;
            case R.id.ll_topic_categories_frg_topic_create:
                startActivityForResult(SimpleSelectActivity.getCallingIntent(context(),
                        (ArrayList) categorySpinnerAdapter.getTopiccategories(),
                        getString(R.string.topic_category_title)),
                        998);
                break;
            case R.id.ll_topic_system_type_frg_topic_create:
                startActivityForResult(SimpleSelectActivity.getCallingIntent(context(),
                        (ArrayList) typeSpinnerAdapter.getSystemtypes(),
                        getString(R.string.topic_trade_title)),
                        998);
                break;
            default:
                break;
        }
    }

    /**
     * Starting only calls playSound; the icon, animation and ticker start later in onPrepared,
     * once the player is ready. Stopping resets the time text to the full duration and restores
     * the play icon.
     */
    private void playVoice() {
        if (!playerHelper.isPlaying()) {
            playerHelper.playSound(audioPath);
        } else {
            playerHelper.stop();
            mHandler.removeCallbacks(refreshRunnable);
            int duration = playerHelper.getDuration();
            tvRecordLength.setText(BimTextUtils.getSeconds(duration));
            ivTopicRecord.setImageResource(R.drawable.ic_topic_record_play);
        }
    }

    /**
     * The runnable reposts itself every 100 ms whether or not sound is playing, so it keeps
     * running until removeCallbacks in playVoice, onCompletion or onPause.
     */
    private Handler mHandler = new Handler();
    private Runnable refreshRunnable = new Runnable() {
        @Override public void run() {
            if (playerHelper.isPlaying()) {
                // Shows the elapsed position; for example, 1250 ms in is rendered by
                // BimTextUtils.getSeconds(1250).
                int currentTime = playerHelper.getCurrentTime();
                tvRecordLength.setText(BimTextUtils.getSeconds(currentTime));
            }
            mHandler.postDelayed(this, 100);
        }
    };

    @NeedsPermission(Manifest.permission.RECORD_AUDIO) void showRecodeDialog() {
        // Opens the recording dialog with this fragment as listener, so the finished file arrives
        // in onSuccess.
        RecordUtils.showRecordDialog(getActivity(), this);
    }

    /**
     * Shown when the dispatcher decides an explanation is needed. proceed re-issues the system
     * request, while cancel ends in the matching denied handler.
     */
    @OnShowRationale(Manifest.permission.RECORD_AUDIO) void showRationaleForRecode(final PermissionRequest request) {
        BimDialogUtils.createAdjustTitleDialogBuilder(context()).setTitle(R.string.permission_title)
                .setMessage(R.string.permission_record_rationale)
                .setPositiveButton(R.string.allow, new DialogInterface.OnClickListener() {
                    @Override public void onClick(DialogInterface dialog, int which) {
                        request.proceed();
                    }
                })
                .setNegativeButton(R.string.deny, new DialogInterface.OnClickListener() {
                    @Override public void onClick(DialogInterface dialog, int which) {
                        request.cancel();
                    }
                })
                .show();
    }

    @OnPermissionDenied(Manifest.permission.RECORD_AUDIO) void showDeniedForRecord() {
        showToastMessage(R.string.permission_record_denied);
    }

    /**
     * The system will not prompt again, so OK opens the app's detail settings for a manual grant;
     * cancel does nothing.
     */
    @OnNeverAskAgain(Manifest.permission.RECORD_AUDIO) void showNeverAskForRecord() {
        BimDialogUtils.createAdjustTitleDialogBuilder(context())
                .setTitle(R.string.permission_title)
                .setMessage(R.string.permission_record_never_ask_again)
                .setPositiveButton(R.string.common_ok, new DialogInterface.OnClickListener() {
                    @Override public void onClick(DialogInterface dialog, int which) {
                        ViewNavigator.navigateToAppDetailSetting(context());
                    }
                })
                .setNegativeButton(R.string.common_cancel, new DialogInterface.OnClickListener() {
                    @Override public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .show();
    }

    private void showDeadlineDatePicker() {
        if (pickerDialog == null) {
            Calendar calendar = Calendar.getInstance();
            // The first opening starts at today's date. The month is zero-based, as Calendar and
            // DatePicker give it, and is passed unchanged to BimDateUtils. The chosen date is
            // stored only as label text, which creatTopic reads back.
            pickerDialog = new DatePickerDialog(context(), new DatePickerDialog.OnDateSetListener() {
                @Override public void onDateSet(DatePicker view, int year, int month,
                        int dayOfMonth) {
                    String date = BimDateUtils.getDateStringWithDay(year, month, dayOfMonth);
                    tvTopicDeadline.setText(date);
                }
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH));
        }
        pickerDialog.show();
    }

    private void creatTopic() {
        String title = edtTopicTitle.getText().toString();
        // A blank title shows an error and stops; nothing is built or sent.
        if (BimTextUtils.isNull(title)) {
            showError(getString(R.string.topic_title_dont_null));
        } else {
            String comment = edtTopicComment.getText().toString();
            BoTopicInfo info = new BoTopicInfo();
            // selectionIds is set only when non-empty, whereas uuids and linkedEntities further
            // down are set as stored, possibly null.
            if (selectionIds != null && selectionIds.size() > 0) {
                info.setSelectionSetIds(selectionIds);
            }
            List<VoDocument> documents = topicDocumentAdapter.getObjectList();
            // documentIds is always set, as an empty list when no documents are attached.
            List<String> documentIds = new ArrayList<>();
            if (documents != null && !documents.isEmpty()) {
                for (VoDocument document : documents) {
                    documentIds.add(document.getId());
                }
            }
            info.setDocumentIds(documentIds);
            info.setViewPortId(viewPortId);
            info.setTitle(title);
            info.setComment(comment);
            boolean observerd = swTopicObserved.isChecked();
            // State is 1 only when "finished" is checked, else 0. Priority is 0 unless button 1 or
            // 2 is checked; for example, checking priority 2 gives 2.
            int state = 0;
            if (rbTopicStateFinished.isChecked()) {
                state = 1;
            }
            int i = 0;
            if (rbTopicPriority1.isChecked()) {
                i = 1;
            } else if (rbTopicPriority2.isChecked()) {
                i = 2;
            }
            info.setState(state);
            info.setPriority(i);
            info.setObserved(observerd);
            info.setAt(atUsers);
            if (mSelectSystem != null) {
                info.setSystemTypeId(mSelectSystem.getId());
                info.setSystemType(mSelectSystem.getName());
            }
            if (mSelectCategory != null) {
                info.setCategoryId(mSelectCategory.getId());
                info.setCategory(mSelectCategory.getName());
            }
            // Reads the deadline back from the label; an empty label leaves it unset, otherwise
            // the end of that day goes out as a server timestamp.
            String deadlineString = tvTopicDeadline.getText().toString();
            if (!BimTextUtils.isNull(deadlineString)) {
                info.setDeadline(BimDateUtils.fomatForServerString(BimDateUtils.getEndOfDayDateWithSecond(deadlineString)));
            }
            if (mSelectGroup != null) {
                info.setGroup(mSelectGroup.getTopicGroupName());
                info.setGroupId(mSelectGroup.getTopicGroupId());
            }
            // All image paths go in, but only the first video path, since one video at most is
            // sent.
            info.setLocalPictures(mPhotoAdapter.getImagePaths());
            List<String> videos = mPhotoAdapter.getVideoPaths();
            if (videos != null && !videos.isEmpty()) {
                String s = videos.get(0);
                info.setVideo(s);
            }
            info.setEntityIdList(uuids);
            info.setLinkedEntities(linkedEntities);
            // The voice path may be null when nothing was recorded.
            info.setVoice(audioPath);
            doCreateTopic(info);
        }
    }

    private void doCreateTopic(final BoTopicInfo boTopicInfo) {
        // Online, the topic is submitted straight away. Offline, a dialog asks first: OK submits
        // the same object, cancel drops it.
        if (appNetStatus.isNetworkConnected()) {
            topicCreatePresenter.createTopic(boTopicInfo);
        } else {
            new AlertDialog.Builder(context()).setTitle(R.string.attention_title)
                    .setMessage(R.string.material_tace_commit_offline)
                    .setPositiveButton(R.string.common_ok, new DialogInterface.OnClickListener() {
                        @Override public void onClick(DialogInterface dialog, int which) {
                            topicCreatePresenter.createTopic(boTopicInfo);
                        }
                    })
                    .setNegativeButton(R.string.common_cancel, new DialogInterface.OnClickListener() {
                        @Override public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).show();
        }
    }

    @Override public void finish() {
        // The presenter's finish closes the whole hosting activity.
        getActivity().finish();
    }

    @Override public void renderTopicCategory(List<BoTopicCategory> boTopicCategoryList) {
        // Preselects the first entry so a default is shown. An empty list keeps the previous
        // selection but still replaces the adapter's list.
        if (boTopicCategoryList.size() > 0) {
            mSelectCategory = boTopicCategoryList.get(0);
            updateCategory();
        }
        categorySpinnerAdapter.setTopiccategories(boTopicCategoryList);
    }

    @Override public void renderTopicSystemType(List<BoTopicSystem> boTopicSystemList) {
        if (boTopicSystemList.size() > 0) {
            mSelectSystem = boTopicSystemList.get(0);
            updateSystem();
        }
        typeSpinnerAdapter.setSystemtypes(boTopicSystemList);
    }

    @Override public void renderTopicGroup(List<BoTopicGroup> boTopicGroupList) {
        // Preselecting the first group also runs updateGroup, which clears mentioned users, so a
        // pull-to-refresh drops earlier mentions.
        if (boTopicGroupList.size() > 0) {
            mSelectGroup = boTopicGroupList.get(0);
            updateGroup();
        }
        topicGroupSpinnerAdapter.setTopicGroups(boTopicGroupList);
    }

    @Override public void showProgressDialog(@StringRes int stringRes) {
        // One dialog is created and reused; only its message changes between calls.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(context());
        }
        progressDialog.setMessage(getString(stringRes));
        progressDialog.show();
    }

    @Override public void showMessage(@StringRes int stringRes) {
        showToastMessage(stringRes);
    }

    @Override public void dismissProgressDialog() {
        // Safe to call when no dialog was ever shown.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Replaces all three lists, null included, and then refreshes the relation label.
     */
    public void updateQrCodes(List<String> selectionIds, List<BoLinkedEntity> linkedEntities,
            List<String> uuids) {
        this.selectionIds = selectionIds;
        this.linkedEntities = linkedEntities;
        this.uuids = uuids;
        checkRelationEntity();
    }

    @Override public void showLoading() {
        // The guard avoids restarting the indicator when a pull gesture already turned it on.
        if (!swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(true);
        }
    }

    @Override public void hideLoading() {
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override public Context context() {
        return getActivity();
    }

    @Override public Context appContext() {
        return getActivity().getApplicationContext();
    }

    @Override public void showError(@NonNull String message) {
        showToastMessage(message);
    }

    @NeedsPermission(Manifest.permission.CAMERA) void moveToCodelSca() {
        // Opens the scanner in result mode for resources; its lists come back on request code
        // 1001.
        ViewNavigator.navigateToQrCodelScanAtyResult(context(), QrCodeScanActivity.ScanType.RESULT,
                QrCodeScanActivity.ResultType.RESOURCE,
                1001);
    }

    /**
     * Same flow as the recording rationale but for the camera: proceed re-requests, cancel leads
     * to the denied handler.
     */
    @OnShowRationale(Manifest.permission.CAMERA) void showRationaleForCamera(final PermissionRequest request) {
        BimDialogUtils.createAdjustTitleDialogBuilder(context()).setTitle(R.string.permission_title)
                .setMessage(R.string.permission_camera_rationale)
                .setPositiveButton(R.string.allow, new DialogInterface.OnClickListener() {
                    @Override public void onClick(DialogInterface dialog, int which) {
                        request.proceed();
                    }
                })
                .setNegativeButton(R.string.deny, new DialogInterface.OnClickListener() {
                    @Override public void onClick(DialogInterface dialog, int which) {
                        request.cancel();
                    }
                })
                .show();
    }

    @OnPermissionDenied(Manifest.permission.CAMERA) void showDeniedForCamera() {
        showToastMessage(R.string.permission_camera_denied);
    }

    @OnNeverAskAgain(Manifest.permission.CAMERA) void showNeverAskForCamera() {
        BimDialogUtils.createAdjustTitleDialogBuilder(context())
                .setTitle(R.string.permission_title)
                .setMessage(R.string.permission_camera_never_ask_again)
                .setPositiveButton(R.string.common_ok, new DialogInterface.OnClickListener() {
                    @Override public void onClick(DialogInterface dialog, int which) {
                        ViewNavigator.navigateToAppDetailSetting(context());
                    }
                })
                .setNegativeButton(R.string.common_cancel, new DialogInterface.OnClickListener() {
                    @Override public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        TopicCreateFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode,
                grantResults);
    }

    @Override public void onDestroyView() {
        // Dismisses the dialogs while the view's window still exists, then destroys the presenter
        // before the superclass tears down the view.
        dimissAllDialog(pickerDialog, progressDialog);
        topicCreatePresenter.destroy();
        super.onDestroyView();
    }

    @Override public void startRecord() {

    }

    @Override public void onSuccess(String path) {
        // RecordView callback carrying the path of the finished recording.
        updateRecordLayout(path);
    }

    /**
     * A null or empty path shows the add row and hides the player. Otherwise the duration is read
     * in milliseconds, cast to int and shown as seconds.
     */
    private void updateRecordLayout(String audioPath) {
        this.audioPath = audioPath;
        if (TextUtils.isEmpty(audioPath)) {
            llAddVoice.setVisibility(View.VISIBLE);
            llVoice.setVisibility(View.GONE);
        } else {
            int millis = (int) BimFileUtils.getMediaDuration(audioPath);
            tvRecordLength.setText(BimTextUtils.getSeconds(millis));
            llAddVoice.setVisibility(View.GONE);
            llVoice.setVisibility(View.VISIBLE);
        }
    }

    private void delRecord() {
        // Deletes the file before the path is cleared, since the path is needed to find it.
        BimFileUtils.clearFiles(audioPath);
        updateRecordLayout(null);
    }

    @Override public void onCompletion(MediaPlayer mp) {
        // The time text keeps the last value shown by the ticker.
        ivTopicRecord.setImageResource(R.drawable.ic_topic_record_play);
        mHandler.removeCallbacks(refreshRunnable);
    }

    @Override public void onPrepared(MediaPlayer mp) {
        // The drawable must be an animation list for this cast to hold; the icon animates,
        // playback starts, and the ticker is posted in that order.
        AnimationDrawable drawable = (AnimationDrawable) getResources().getDrawable(
                R.drawable.ic_sound_play_anim);
        ivTopicRecord.setImageDrawable(drawable);
        drawable.start();
        mp.start();
        mHandler.post(refreshRunnable);
    }
}
