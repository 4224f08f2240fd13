/*
 * Builds a reply to a topic from typed text, @-mentioned users, pictures or one video, attached
 * documents and a single voice recording, then hands it to TopicResponsePresenter when the commit
 * menu item is tapped. onCreate reads the topic and group ids from the arguments and prepares the
 * media player. onViewCreated binds the presenter and wires the four input sections. Each picker
 * runs through startActivityForResult, and onActivityResult routes the returned data into the
 * adapters, userMins or audioPath. The commit handler later reads all of that shared state back.
 * The recorder and the media picker run only after the PermissionsDispatcher helper has checked
 * their permissions.
 */
package net.pelsator.app.phone.modules.topic.ui.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import net.pelsator.app.common.util.BimDialogUtils;
import net.pelsator.app.common.util.BimFileUtils;
import net.pelsator.app.common.util.BimTextUtils;
import net.pelsator.app.common.util.DocumentUtils;
import net.pelsator.app.common.util.MediaPlayerHelper;
import net.pelsator.app.common.widget.imageedit.ImageEditActivity;
import net.pelsator.app.domain.businessobject.base.BoPicture;
import net.pelsator.app.domain.businessobject.document.VoDocument;
import net.pelsator.app.domain.businessobject.moments.PictureItem;
import net.pelsator.app.domain.businessobject.topic.BoTopicResponse;
import net.pelsator.app.domain.businessobject.user.BoUserMin;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.di.topic.DaggerTopicComponent;
import net.pelsator.app.phone.di.topic.TopicComponent;
import net.pelsator.app.phone.di.topic.TopicModule;
import net.pelsator.app.phone.modules.document.ui.activity.DocumentSelectActivity;
import net.pelsator.app.phone.modules.moments.adapter.PhotoAdapter;
import net.pelsator.app.phone.modules.topic.ITopicContract;
import net.pelsator.app.phone.modules.topic.adapter.TopicDocumentAdapter;
import net.pelsator.app.phone.modules.topic.presenter.TopicResponsePresenter;
import net.pelsator.app.phone.navigation.ViewNavigator;
import net.pelsator.app.phone.viewwidget.videoClip.VideoEditActivity;
import net.pelsator.base.view.BaseComponentFragment;
import net.pelsator.base.view.BaseRecyclerViewAdapter;
import net.pelsator.basebusiness.utils.ImageSelectCallBack;
import net.pelsator.basebusiness.utils.ImageSelectType;
import net.pelsator.basebusiness.utils.ImageSelectUtils;
import net.pelsator.basebusiness.view.ui.activity.CameraActivity;
import net.pelsator.basebusiness.view.ui.activity.FileDownloadActivity;
import net.pelsator.basebusiness.view.ui.activity.VideoActivity;
import net.pelsator.basebusiness.view.widget.RecordView;
import net.pelsator.basebusiness.view.widget.camera.view.JCameraView;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

/**
 * Acts as the media player's prepared and completion listener, as the presenter's view and as the
 * RecordView listener. The PermissionsDispatcher helper routes permission checks to the annotated
 * methods below.
 */
@RuntimePermissions public class TopicResponseFragment extends BaseComponentFragment
        implements MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener,
        ITopicContract.ITopicResponseView,RecordView.RecordListener{
    /**
     * Argument key under which newInstence stores the topic id, which onCreate reads back.
     */
    private final static String KEY_BUNDLE_TOPIC = "topic";
    /**
     * Argument key for the group id, which is later passed to the user picker.
     */
    private final static String KEY_BUNDLE_GROUP = "group";
    /**
     * Request code for the user picker; its "users" result is shown by showAtNames.
     */
    private final static int REQUEST_TOPIC_SELECT_AT_PEOPLE = 100;
    /**
     * Limit in whole seconds. It is compared against media durations in milliseconds divided by
     * 1000.
     */
    private final static int MAX_VIDEO_TIME = 20 ;

    /**
     * Request code for the camera screen. Both result codes 1 and 2 are accepted in
     * onActivityResult.
     */
    private final static int REQUEST_PHOTO_CAPTURE = 275;
    private final static int REQUEST_SELECT_DOCUMENT = 999;
    private final static int REQUEST_EDIT_IMG = 3333;
    /**
     * Request code for the video trimming screen, opened when a picked video is too long.
     */
    private final static int REQUEST_CAPTURE_VIDEO = 38;
    /**
     * Request code for the Matisse picker, whose paths are read with Matisse.obtainPathResult.
     */
    private final static int REQUEST_TOPIC_SELECT_MEDIA = 4095;
    @BindView(R.id.tv_at_names) TextView tvAtNames;
    @BindView(R.id.rv_pictures) RecyclerView rvPictures;
    @BindView(R.id.rv_document_list) RecyclerView rvDocumentList;
    @BindView(R.id.ll_at_names) LinearLayout llAtNames;
    @BindView(R.id.iv_add_at) ImageView ivAddAt;
    @BindView(R.id.iv_add_pics) ImageView ivAddPics;
    @BindView(R.id.iv_select_document) ImageView ivSelectDocument;
    @BindView(R.id.edt_topic_response) EditText edtTopicResponse;
    @BindView(R.id.mIvAddRecord) ImageView mIvAddRecord;
    @BindView(R.id.llTopicRecord) LinearLayout llTopicRecord;
    @BindView(R.id.tvTopicRecordLength) TextView tvTopicRecordLength;
    @BindView(R.id.ivTopicRecord) ImageView ivTopicRecord;
    @BindView(R.id.ivTopicRecordDel) ImageView ivTopicRecordDel;

    @BindView(R.id.vRecordView) RecordView vRecordView;
    private TopicComponent topicComponent;
    @Inject TopicResponsePresenter responsePresenter;
    @Inject TopicDocumentAdapter documentAdapter;
    @Inject PhotoAdapter mPhotoAdapter;
    /**
     * Created in onCreate with this fragment as its prepared and completion listener, so playback
     * updates the record row.
     */
    private MediaPlayerHelper playerHelper;
    /**
     * Drives refreshRunnable on the thread that constructed the fragment.
     */
    private Handler mHandler=new Handler();
    /**
     * Path of the one allowed voice recording. Null or empty means there is none; the value is
     * sent as the reply's voice.
     */
    private String audioPath;
    private ProgressDialog progressDialog;
    /**
     * Last selection returned by the user picker. It is passed back to the picker on the next open
     * and attached as the reply's @ list.
     */
    private ArrayList<BoUserMin> userMins;
    private String groupId;
    private String topicId;

    /**
     * The only place the arguments are set; onCreate expects both keys to be present.
     */
    public static TopicResponseFragment newInstence(String topicId,String groupId) {
        TopicResponseFragment fragment = new TopicResponseFragment();
        Bundle bundle=new Bundle();
        bundle.putString(KEY_BUNDLE_TOPIC,topicId);
        bundle.putString(KEY_BUNDLE_GROUP,groupId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Builds the topic component from the application component and fragment module, then injects
     * the presenter and both adapters into this fragment.
     */
    @Override protected void initializeInjector() {
        topicComponent = DaggerTopicComponent.builder()
                .applicationComponent(getApplicationComponent())
                .fragmentModule(getFragmentModule())
                .topicModule(new TopicModule())
                .build();
        topicComponent.inject(this);
    }
    /**
     * Reschedules itself every 100 ms for as long as it stays posted, even while nothing is
     * playing. The removeCallbacks calls in onCompletion, in the stop branch and in onDestroyView
     * end it. While playing, it shows elapsed time: at 65300 ms the label reads "01:05".
     */
    private Runnable refreshRunnable=new Runnable() {
        @Override
        public void run() {
            if(playerHelper.isPlaying()){
                int currentTime = playerHelper.getCurrentTime();
                tvTopicRecordLength.setText(getSeconds(currentTime));
            }
            mHandler.postDelayed(this,100);
        }
    };
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPresenter(responsePresenter);
        if (getArguments() != null) {
            topicId = getArguments().getString(KEY_BUNDLE_TOPIC);
            groupId = getArguments().getString(KEY_BUNDLE_GROUP);
            // The presenter gets the topic id only when arguments exist, so a fragment built
            // without newInstence leaves it unset.
            this.responsePresenter.setTopicId(topicId);
        }
         // The listeners must be set before any playSound call, because onPrepared is what starts
         // playback.
         playerHelper = MediaPlayerHelper.newInstance();
        playerHelper.setOnCompletionListener(this);
        playerHelper.setOnPreparedListener(this);
        // The adapter's own add tile is turned off; ivAddPics opens the picker instead.
        mPhotoAdapter.setShowAdd(false);
    }

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        return createView(inflater, container, R.layout.fragment_topic_response);
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHasOptionsMenu(true);
        // The presenter needs its view attached before any commit can call it.
        responsePresenter.setAssociatedView(this);
        initRecord();
        initPicture();
        initDocumentList();
        initAtPeople();
        // A tap on an image's word does what the image does.
        view.findViewById(R.id.tv_relate_document_frg_topic_response).setOnClickListener(v -> ivSelectDocument.performClick());
        view.findViewById(R.id.tv_add_pics_frg_topic_response).setOnClickListener(v -> ivAddPics.performClick());
        view.findViewById(R.id.tv_add_at_frg_topic_response).setOnClickListener(v -> ivAddAt.performClick());
        view.findViewById(R.id.tv_add_record_frg_topic_response).setOnClickListener(v -> mIvAddRecord.performClick());
        ((View) ivTopicRecordDel.getParent()).setOnClickListener(v -> ivTopicRecordDel.performClick());
    }

    private void initRecord() {
        // Recording results come back through onSuccess.
        vRecordView.setRecordLister(this);
        mIvAddRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no recording yet, the button toggles the recorder panel. Opening it goes
                // through the permission check.
                if(TextUtils.isEmpty(audioPath)){
                    if(vRecordView.getVisibility()==View.VISIBLE){
                        vRecordView.setVisibility(View.GONE);
                    }else{
                        TopicResponseFragmentPermissionsDispatcher.
                                showRecodWithCheck(TopicResponseFragment.this);
                    }
                }else {
                    // Only one recording is allowed, so confirming deletes the existing file and
                    // its state before showing the recorder again.
                    BimDialogUtils.createAdjustTitleDialogBuilder(context())
                            .setTitle(R.string.attention_title)
                            .setMessage(R.string.record_only_one)
                            .setPositiveButton(R.string.common_ok,
                                    new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    delRecord();
                                    TopicResponseFragmentPermissionsDispatcher.
                                            showRecodWithCheck(TopicResponseFragment.this);
                                }
                            })
                            .setNegativeButton(R.string.common_cancel, null)
                            .create()
                            .show();
                }
            }
        });
        ivTopicRecordDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks for confirmation before delRecord removes the file and hides the row.
                BimDialogUtils.createAdjustTitleDialogBuilder(context())
                        .setTitle(R.string.attention_title)
                        .setMessage(R.string.record_del_hint)
                        .setPositiveButton(R.string.common_ok,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        delRecord();
                                    }
                                })
                        .setNegativeButton(R.string.common_cancel, null)
                        .create()
                        .show();
            }
        });
        // Toggles playback. Stopping shows the full duration again and halts the ticker. Starting
        // only calls playSound; the icon animation and ticker begin in onPrepared.
        llTopicRecord.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (playerHelper.isPlaying()) {
                    playerHelper.stop();
                    int duration = playerHelper.getDuration();
                    tvTopicRecordLength.setText(getSeconds(duration));
                    ivTopicRecord.setImageResource(R.drawable.ic_topic_record_play);
                    mHandler.removeCallbacks(refreshRunnable);
                } else {
                    // The row is visible only when updateRecordLayout found a non-empty audioPath,
                    // so this path is set whenever the row can be tapped.
                    playerHelper.playSound(audioPath);
                }
            }
        });

    }

    private void initAtPeople() {
        ivAddAt.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Passes the current userMins so the picker can show earlier choices. The new list
                // replaces it in onActivityResult.
                ViewNavigator
                        .navigateToSelectUserActivity(TopicResponseFragment.this, REQUEST_TOPIC_SELECT_AT_PEOPLE,
                                "SELECTED_USER_TOPIC", groupId, userMins);
            }
        });
    }

    private void initPicture() {
        // Pictures are shown in a three-column grid.
        rvPictures.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        mPhotoAdapter.setDelClickListener(new PhotoAdapter.PicDelClickListener() {
            @Override
            public void onDel(PictureItem item) {
                // Removing an item frees a slot, so getRemain grows for the next selectMedia call.
                mPhotoAdapter.removeDataObj(item);
            }
        });
        mPhotoAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<PictureItem>() {
            @Override public void onObjectItemClicked(int pos, PictureItem pictureItem) {
                // Items of type "add" are skipped. Images open a preview over all image paths at
                // the tapped position, and videos open the player with their path.
                if (!"add".equals(pictureItem.getType())) {
                    if("image".equals(pictureItem.getType())){
                        ViewNavigator.navigateToImagesPreviewActivity(context(), 0,
                                mPhotoAdapter.getImagePaths(), pos);
                    }else if("video".equals(pictureItem.getType())){
                        Intent intent=new Intent(context(), VideoActivity.class);
                        intent.putExtra("path",pictureItem.getPath());
                        startActivity(intent);
                    }
                }
            }
        });
        rvPictures.setAdapter(mPhotoAdapter);
        ivAddPics.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                TopicResponseFragmentPermissionsDispatcher.selectMediaWithCheck(TopicResponseFragment.this);
            }
        });
    }
    /**
     * Does nothing when getRemain is zero or less, so no picker opens once every slot is filled.
     */
    @NeedsPermission
    public void selectMedia() {
        int max = mPhotoAdapter.getRemain();
        if (max > 0) {
            ImageSelectType[] types = { ImageSelectType.TYPE_TAKE_SHOOT, ImageSelectType.TYPE_SELECT_MEDIA };
            ImageSelectUtils.showSelectDialog(getActivity(), new ImageSelectCallBack() {
                @Override
                public void onImageButtonSelect(ImageSelectType type) {
                    switch (type) {
                        case TYPE_TAKE_SHOOT:
                            // Whether a video slot remains decides which mode code the camera is
                            // given. Either way the result returns under REQUEST_PHOTO_CAPTURE.
                            if(mPhotoAdapter.remainVideo()) {// add video
                                startActivityForResult(
                                        CameraActivity.getCallingIntent(context(), JCameraView.BUTTON_STATE_BOTH),
                                        REQUEST_PHOTO_CAPTURE);
                            }else{// photo
                                startActivityForResult(
                                        CameraActivity.getCallingIntent(context(), JCameraView.BUTTON_STATE_ONLY_CAPTURE),
                                        REQUEST_PHOTO_CAPTURE);
                            }
                            break;
                        case TYPE_SELECT_MEDIA:
                            boolean isSingleMedia = false;
                            Set<MimeType> set = null;
                            // When a video is still allowed, every media type is offered.
                            // Otherwise the picker is limited to images and shows only that type.
                            if(mPhotoAdapter.remainVideo()) {
                                set = MimeType.ofAll();
                            }else{
                                set =  MimeType.ofImage();
                                isSingleMedia = true ;
                            }
                            // maxSelectable(max) caps the picker at the remaining slots, and
                            // singleVideo allows at most one video in a pick.
                            Matisse.from(getActivity())
                                    .choose(set, true)
                                    .showSingleMediaType(isSingleMedia)
                                    .theme(R.style.Matisse)
                                    .countable(false)
                                    .captureStrategy(
                                            new CaptureStrategy(true, getActivity().getPackageName() + ".provider"))
                                    .maxSelectable(max)
                                    .singleVideo(true)
                                    .imageEngine(new GlideEngine())
                                    .forResult(REQUEST_TOPIC_SELECT_MEDIA);


                            break;
                    }
                }
            }, types);
        }
    }

    private void initDocumentList() {
        // Not focusable, so the list does not take focus from the reply text field.
        rvDocumentList.setFocusable(false);
        rvDocumentList.setLayoutManager(new LinearLayoutManager(context()));
        rvDocumentList.setAdapter(documentAdapter);
        documentAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<VoDocument>() {
            @Override public void onObjectItemClicked(int pos, VoDocument voDocument) {
                // For text documents the PDF view and PDF path are passed as null. For other
                // documents the local path is still passed, together with the PDF fields.
                boolean isText = DocumentUtils.getTypeBySuffix(voDocument.getSuffix()).equals("text");
                Intent intent = FileDownloadActivity.getCallingIntent(getActivity(), voDocument.getName(),
                        voDocument.getFileId(), voDocument.getSuffix(), isText ? null : voDocument.getPdfView(), voDocument.getLocalPath(),
                        !isText ? voDocument.getPdfPath() : null, voDocument.getFileSize());
                startActivity(intent);
            }
        });
        ivSelectDocument.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                // Sends the current documents so the selector can show them as chosen. Its result
                // replaces the whole list.
                startActivityForResult(DocumentSelectActivity
                        .getCallingIntent(context(), (ArrayList<VoDocument>) documentAdapter.getObjectList(), null),
                        REQUEST_SELECT_DOCUMENT);
            }
        });
    }

    @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.frg_topic_response_commit, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_response_commit:
                // Gathers every input into one BoTopicResponse. Empty parts are either left unset
                // or sent as empty values.
                BoTopicResponse topicResponse = new BoTopicResponse();
                String commit =  edtTopicResponse.getText().toString();
                // Each image path becomes a BoPicture whose second value is null.
                if (mPhotoAdapter.getImagePaths() != null && mPhotoAdapter.getImagePaths().size() > 0) {
                    List<BoPicture> pics = new ArrayList<>();
                    for (String path : mPhotoAdapter.getImagePaths()){
                        pics.add(new BoPicture(path,null));
                    }
                    topicResponse.setPictures(pics);
                }
                // A null or empty mention list leaves the @ field unset.
                if (userMins != null && userMins.size() > 0) {
                    topicResponse.setAt(userMins);
                }
                // Document ids are always set, even as an empty list.
                List<String> selectDocumentIds = getSelectDocumentIds();
                topicResponse.setDocumentIds(selectDocumentIds);
                topicResponse.setComment(commit);
                // The voice field is null when nothing has been recorded or the recording was
                // deleted.
                topicResponse.setVoice(audioPath);
                List<String> videoPaths = mPhotoAdapter.getVideoPaths();
                // Only the first video path is sent, which matches the single-video limit in
                // selectMedia.
                if(videoPaths!=null && !videoPaths.isEmpty()){
                    String s = videoPaths.get(0);
                    topicResponse.setVideo(s);
                }
                responsePresenter.replyTopicRecod(topicResponse);
                break;
            default:
                break;
        }
        // Returns the superclass result for every item, including commit, so this handler does not
        // mark the event as consumed.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Ids come back in adapter order, and the list is empty when no documents are attached.
     */
    @NonNull private List<String> getSelectDocumentIds() {
        List<String> ids = new ArrayList<>();
        List<VoDocument> voDocuments = documentAdapter.getObjectList();
        if (voDocuments != null && !voDocuments.isEmpty()) {
            for (VoDocument voDocument : voDocuments) {
                ids.add(voDocument.getId());
            }
        }
        return ids;
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // This check stands on its own, outside the else-if chain below, so a media result is
        // handled no matter how the chain turns out.
        if (requestCode == REQUEST_TOPIC_SELECT_MEDIA && resultCode == Activity.RESULT_OK) {
            List<String> images = Matisse.obtainPathResult(data);
            if(images!=null){
                // A single pick is checked first. A video over the limit goes to the trimmer and a
                // shorter one is added directly. An image goes to the editor and is added when the
                // editor returns. Any other suffix is dropped. Several picks are added directly
                // with no edit step, except that a video over the limit goes to the trimmer.
                if(images.size()==1) {
                    String image = images.get(0);
                    String suffix = BimTextUtils.getSuffix(image);
                    if(DocumentUtils.isVideo(suffix)){
                        // Integer division truncates, so a 20900 ms video counts as 20 seconds, is
                        // not over the limit, and is accepted.
                        long duration = BimFileUtils.getMediaDuration(image) / 1000;
                        if(duration > MAX_VIDEO_TIME){
                            startActivityForResult(VideoEditActivity.getCallingIntent(context(),image) ,REQUEST_CAPTURE_VIDEO);
                        }else{
                            mPhotoAdapter.addItem(image);
                        }
                    }else if (DocumentUtils.isImage(suffix)){
                        Intent intent=new Intent(context(), ImageEditActivity.class);
                        intent.putExtra("IMAGE_EDIT_PATH", images.get(0));
                        startActivityForResult(intent,REQUEST_EDIT_IMG);
                    }
                }else if(images.size()>0){
                    for(String path : images){
                        if(DocumentUtils.isVideo(BimTextUtils.getSuffix(path))
                                && BimFileUtils.getMediaDuration(path) / 1000 > MAX_VIDEO_TIME){
                            startActivityForResult(VideoEditActivity.getCallingIntent(context(),path) ,REQUEST_CAPTURE_VIDEO);
                        }else{
                            mPhotoAdapter.addItem(path);
                        }
                    }
                }
            }
        }
        if (requestCode == REQUEST_TOPIC_SELECT_AT_PEOPLE && resultCode == Activity.RESULT_OK) {
            // If the extra is missing, users is null and showAtNames clears and hides the mention
            // bar.
            ArrayList<BoUserMin> users = data.getParcelableArrayListExtra("users");
            showAtNames(users);
        } else if (requestCode == REQUEST_EDIT_IMG && resultCode == Activity.RESULT_OK) {
            String path =
                    data.getStringExtra("IMAGE_EDIT_RESULT_PICPATH");
            // An empty edit result adds nothing.
            if(!TextUtils.isEmpty(path)) {
                mPhotoAdapter.addItem(path);
            }
        } else if (requestCode == REQUEST_SELECT_DOCUMENT && resultCode == Activity.RESULT_OK) {
            ArrayList<VoDocument> voDocuments = data.getParcelableArrayListExtra("SELECT_DOCUMENTS");
            // Replaces the whole list with the selector's result.
            documentAdapter.setObjectList(voDocuments);
        }else if(requestCode == REQUEST_PHOTO_CAPTURE && 1 == resultCode) {
            String path = data.getStringExtra("path");
            mPhotoAdapter.addItem(path);
        }else if(requestCode == REQUEST_PHOTO_CAPTURE && 2 == resultCode) {
            String path = data.getStringExtra("path");
            mPhotoAdapter.addItem(path);
        }else if(requestCode == REQUEST_CAPTURE_VIDEO && resultCode == Activity.RESULT_OK) {
            String path = data.getStringExtra("path");
            long duration = BimFileUtils.getMediaDuration(path) / 1000;
            if(duration > MAX_VIDEO_TIME){
               showToastMessage(R.string.error_to_select_video_over_20s);
            }else{
            mPhotoAdapter.addItem(path);
            }
        }

    }
    @Override public void onRequestPermissionsResult(int requestCode, @NonNull  String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to the PermissionsDispatcher helper, which then calls the matching
        // @NeedsPermission method or the denial handlers.
        TopicResponseFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }



    /**
     * Stores the selection for commit and for the next picker launch. Each user shows their
     * nickname, or their name when the nickname is empty by BimTextUtils.isNull. Names are joined
     * with "、", so users A and B show as "A、B". An empty list still makes the bar visible, with
     * empty text.
     */
    private void showAtNames(ArrayList<BoUserMin> users) {
        this.userMins = users;
        StringBuilder userNames = new StringBuilder();
        if (users == null) {
            tvAtNames.setText(userNames.toString());
            llAtNames.setVisibility(View.GONE);
        } else {
            for (BoUserMin userMin : users) {
                String name;
                if (BimTextUtils.isNull(userMin.getNickname())) {
                    name = userMin.getName();
                } else {
                    name = userMin.getNickname();
                }
                if (userNames.length() == 0) {
                    userNames.append(name);
                } else {
                    userNames.append("、").append(name);
                }
            }
            tvAtNames.setText(userNames.toString());
            llAtNames.setVisibility(View.VISIBLE);
        }
    }


    /**
     * One dialog is created the first time and reused afterwards. Its message is reset on every
     * show.
     */
    @Override public void showLoading() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(context());
        }
        progressDialog.setMessage(getString(R.string.topic_response_uploading_data));
        progressDialog.show();
    }

    @Override public void hideLoading() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Returns the host activity, which is null once the fragment is detached.
     */
    @Override public Context context() {
        return getActivity();
    }

    @Override public Context appContext() {
        return getActivity().getApplicationContext();
    }

    @Override public void showError(@NonNull String message) {
        showToastMessage(message);
    }

    /**
     * Closes the host activity, not just this fragment.
     */
    @Override public void finish() {
        getActivity().finish();
    }
    /**
     * Reached only through the dispatcher once the permission check passes. It shows the recorder
     * panel.
     */
    @NeedsPermission void showRecod() {
        vRecordView.setVisibility(View.VISIBLE);
    }

    /**
     * request.proceed continues to the system permission prompt, and request.cancel abandons it.
     */
    @OnShowRationale void showRationaleForRecode(final PermissionRequest request) {
        BimDialogUtils.createAdjustTitleDialogBuilder(context())
                .setTitle(R.string.permission_title)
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

    @OnPermissionDenied void showDeniedForRecord() {
        showToastMessage(R.string.permission_record_denied);
    }

    /**
     * The permission can no longer be requested, so confirming opens the app's system settings
     * page.
     */
    @OnNeverAskAgain
    void showNeverAskForRecord() {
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


    @Override public void onDestroyView() {
        // The progress dialog is dismissed before the view goes away, so a dialog tied to this
        // screen is not left showing.
        dimissAllDialog(progressDialog);
        mHandler.removeCallbacks(refreshRunnable);
        if (playerHelper.isPlaying()) {
            playerHelper.stop();
        }
        super.onDestroyView();
    }

    @Override public void onDestroy() {
        super.onDestroy();
        playerHelper.realese();
    }

    @Override
    public void startRecord() {

    }

    /**
     * Stores the new recording and updates the row, then hides and resets the recorder so it
     * starts fresh next time.
     */
    @Override
    public void onSuccess(String audioPath) {
        updateRecordLayout(audioPath);
        vRecordView.setVisibility(View.GONE);
        vRecordView.reset();
    }

    /**
     * Shared by onSuccess and delRecord. It sets audioPath and shows the row with the duration in
     * mm:ss, or hides the row when the path is empty.
     */
    private void updateRecordLayout(String audioPath) {
        this.audioPath = audioPath;
        if(TextUtils.isEmpty(audioPath)){
            llTopicRecord.setVisibility(View.GONE);
        }else {
            // The duration is cast from long to int milliseconds before formatting.
            int millis = (int) BimFileUtils.getMediaDuration(audioPath);
            tvTopicRecordLength.setText(getSeconds(millis));
            llTopicRecord.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Deletes the file before clearing audioPath, because clearing it first would leave nothing to
     * delete.
     */
    private void delRecord(){
        BimFileUtils.clearFiles(audioPath);
        updateRecordLayout(null);
    }
    /**
     * Formats milliseconds as zero-padded mm:ss, dropping any leftover milliseconds. For example,
     * 125000 gives 125 seconds, which is 2 minutes and 5 seconds, so "02:05". A value of 100
     * minutes or more prints three digits for the minutes.
     */
    private String getSeconds(int millis){
        int second=millis/1000;
        int minute=second/60;
        int leftSeconds=second%60;
        StringBuilder strBuilder=new StringBuilder();
        if(minute<10){
            strBuilder.append("0");
        }
        strBuilder.append(minute).append(":");
        if(leftSeconds<10){
            strBuilder.append("0");
        }
        strBuilder.append(leftSeconds);
        return strBuilder.toString();
    }

    /**
     * Playback has ended, so this restores the play icon and stops the ticker. The label keeps the
     * last elapsed time it showed.
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
        ivTopicRecord.setImageResource(R.drawable.ic_topic_record_play);
        mHandler.removeCallbacks(refreshRunnable);
    }

    /**
     * Playback starts here, not in playSound. The animated icon starts first, then the player, and
     * then the ticker that updates the elapsed time.
     */
    @Override
    public void onPrepared(MediaPlayer mp) {
        AnimationDrawable drawable = (AnimationDrawable) getResources().getDrawable(R.drawable.ic_sound_play_anim);
        ivTopicRecord.setImageDrawable(drawable);
        drawable.start();
        mp.start();
        mHandler.post(refreshRunnable);
    }
}
