/*
 * Lets the user compose a moment from text plus pictures and a video, then publishes it through
 * MomentIssuePresenter. initializeInjector builds the component that fills the presenter and
 * adapter fields, and initView links the presenter and sets up the picture grid. Adding media
 * first passes a camera and storage permission check, then opens the camera or the Matisse picker.
 * onActivityResult sends single images and long videos through editor screens before their paths
 * reach the adapter. Every change to the text or the items calls changeMenuText, which sets
 * canClick and the colour of the publish button.
 */
package net.pelsator.app.phone.modules.moments.ui.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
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

import net.pelsator.app.common.constant.ResultEnums;
import net.pelsator.app.common.util.BimFileUtils;
import net.pelsator.app.common.util.BimTextUtils;
import net.pelsator.app.common.util.DocumentUtils;
import net.pelsator.app.common.widget.imageedit.ImageEditActivity;
import net.pelsator.app.domain.businessobject.moments.BoIssueMoment;
import net.pelsator.app.domain.businessobject.moments.PictureItem;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.di.moments.DaggerMomentIssueComponent;
import net.pelsator.app.phone.di.moments.MomentIssueComponent;
import net.pelsator.app.phone.di.moments.MomentIssueModule;
import net.pelsator.app.phone.modules.moments.IMomentContract;
import net.pelsator.app.phone.modules.moments.adapter.PhotoAdapter;
import net.pelsator.app.phone.modules.moments.presenter.MomentIssuePresenter;
import net.pelsator.app.phone.navigation.ViewNavigator;
import net.pelsator.app.phone.viewwidget.videoClip.VideoEditActivity;
import net.pelsator.base.HasComponent;
import net.pelsator.base.view.BaseActivity;
import net.pelsator.base.view.BaseRecyclerViewAdapter;
import net.pelsator.basebusiness.utils.ImageSelectCallBack;
import net.pelsator.basebusiness.utils.ImageSelectType;
import net.pelsator.basebusiness.utils.ImageSelectUtils;
import net.pelsator.basebusiness.view.ui.activity.CameraActivity;
import net.pelsator.basebusiness.view.ui.activity.VideoActivity;
import net.pelsator.basebusiness.view.widget.camera.view.JCameraView;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

/**
 * The annotation pairs this class with MomentCreateActivityPermissionsDispatcher, whose
 * moveToPhotoSelectorWithCheck runs moveToPhotoSelector only after the permissions are granted.
 */
@RuntimePermissions
public class MomentCreateActivity extends BaseActivity implements IMomentContract.IMomentIssueView, HasComponent<MomentIssueComponent> {

    @Inject
    MomentIssueComponent momentIssueComponent;

    @Inject
    MomentIssuePresenter momentIssuePresenter;

    /**
     * Holds the chosen media paths and reports the remaining capacity, whether a video slot is
     * left, and the image and video paths used for publishing.
     */
    @Inject
    PhotoAdapter mPhotoAdapter;

    @BindView(R.id.rv_moment_pictures)
    RecyclerView rvMomentPictures;
    @BindView(R.id.tv_moment_pic_count)
    TextView tvMomentPicCount;
    @BindView(R.id.edt_moment_content)
    EditText edtMomentContent;
    /**
     * True only when the last changeMenuText call found text or media; createMoment ignores clicks
     * while it is false.
     */
    private boolean canClick = false;
    /**
     * Null until onCreateOptionsMenu runs, which is why changeMenuText checks it before changing
     * the colour.
     */
    private TextView menuTextView;
    private ProgressDialog progressDialog;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, MomentCreateActivity.class);
    }

    @Override
    protected void initializeInjector() {
        // inject fills the @Inject fields that initView relies on, so it must run before initView.
        momentIssueComponent = DaggerMomentIssueComponent.builder().applicationComponent(getApplicationComponent()).activityModule(getActivityModule()).momentIssueModule(new MomentIssueModule()).build();
        momentIssueComponent.inject(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createView(R.layout.activity_moment_create, true, R.string.issue_status_project_info, true);
        initView();
    }


    private void initView() {
        // The presenter reports back through this activity, and setPresenter hands it to
        // BaseActivity.
        momentIssuePresenter.setAssociatedView(this);
        setPresenter(momentIssuePresenter);
        rvMomentPictures.setLayoutManager(new GridLayoutManager(mContext, 3));
        rvMomentPictures.setNestedScrollingEnabled(false);
        initPhotoRecycleView();
    }

    private void initPhotoRecycleView() {
        rvMomentPictures.setAdapter(mPhotoAdapter);
        // Clicks are handled by item type. The add tile starts the permission check, an image
        // opens the preview at its position over all adapter paths, and a video opens
        // VideoActivity with its path; any other type is ignored.
        mPhotoAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<PictureItem>() {
            @Override
            public void onObjectItemClicked(int position, PictureItem data) {
                if ("add".equals(data.getType())) {
                    MomentCreateActivityPermissionsDispatcher.moveToPhotoSelectorWithCheck(MomentCreateActivity.this);
                } else if ("image".equals(data.getType())) {
                    ViewNavigator.navigateToImagesPreviewActivity(context(), 0, mPhotoAdapter.getPaths(), position);
                } else if ("video".equals(data.getType())) {
                    startActivity(VideoActivity.getCallingIntent(context(), data.getPath()));
                }
            }
        });
        mPhotoAdapter.setDelClickListener(new PhotoAdapter.PicDelClickListener() {
            @Override
            public void onDel(PictureItem item) {
                // After a delete click, the count label and the publish state are refreshed.
                setPhoto();
            }
        });

        edtMomentContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Typing or clearing text can switch publishing on or off, so the state is
                // recomputed after each edit.
                changeMenuText();
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result lets the dispatcher call moveToPhotoSelector when both permissions
        // were granted.
        MomentCreateActivityPermissionsDispatcher.onRequestPermissionsResult(MomentCreateActivity.this, requestCode, grantResults);
    }

    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
    void moveToPhotoSelector() {
        // max is the number of free slots. At zero no dialog is shown; otherwise it caps how many
        // items Matisse lets the user pick.
        int max = mPhotoAdapter.getRemain();
        if (max > 0) {
            ImageSelectType[] types = {ImageSelectType.TYPE_TAKE_SHOOT, ImageSelectType.TYPE_SELECT_MEDIA};
            ImageSelectUtils.showSelectDialog(MomentCreateActivity.this, new ImageSelectCallBack() {
                @Override
                public void onImageButtonSelect(ImageSelectType type) {
                    switch (type) {
                        case TYPE_TAKE_SHOOT:
                            // The camera is opened with 259 while the adapter still allows a video
                            // and with 257 otherwise; both return under request code 275.
                            if (mPhotoAdapter.remainVideo()) {
                                startActivityForResult(CameraActivity.getCallingIntent(context(), JCameraView.BUTTON_STATE_BOTH), 275);
                            } else {
                                startActivityForResult(CameraActivity.getCallingIntent(context(), JCameraView.BUTTON_STATE_ONLY_CAPTURE), 275);
                            }
                            break;
                        case TYPE_SELECT_MEDIA:
                            Set<MimeType> mimeTypeSet;
                            boolean singleSelectType = false;
                            // With a video slot free, every media type is offered; otherwise only
                            // images are offered, and the picker shows a single media type.
                            if (mPhotoAdapter.remainVideo()) {
                                mimeTypeSet = MimeType.ofAll();
                            } else {
                                singleSelectType = true;
                                mimeTypeSet = MimeType.ofImage();
                            }

                            // Picks up to max items, at most one of them a video, and gives
                            // captures an authority of the package name plus ".provider"; results
                            // arrive under request code 4095.
                            Matisse.from(MomentCreateActivity.this)
                                    .choose(mimeTypeSet, true)
                                    .showSingleMediaType(singleSelectType)
                                    .theme(R.style.Matisse)
                                    .countable(false)
                                    .captureStrategy(new CaptureStrategy(true, getPackageName() + ".provider"))
                                    .maxSelectable(max)
                                    .singleVideo(true)
                                    .imageEngine(new GlideEngine())
                                    .forResult(4095);
                            break;
                    }

                }
            }, types);
        }
    }

    /**
     * Shown when the system wants the request explained: Allow asks again, Deny cancels it.
     */
    @OnShowRationale({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
    void showRationaleForCamera(final PermissionRequest request) {
        new AlertDialog.Builder(context())
                .setTitle(R.string.permission_title)
                .setMessage(R.string.permission_camera_rationale)
                .setPositiveButton(R.string.allow, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        request.proceed();
                    }
                })
                .setNegativeButton(R.string.deny, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        request.cancel();
                    }
                })
                .show();
    }

    /**
     * Denied with "never ask again": OK opens the app's settings, Cancel only closes the dialog.
     */
    @OnNeverAskAgain({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
    void showNeverAskForCamera() {
        new AlertDialog.Builder(context())
                .setTitle(R.string.permission_title)
                .setMessage(R.string.permission_camera_never_ask_again)
                .setPositiveButton(R.string.common_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ViewNavigator.navigateToAppDetailSetting(context());
                    }
                })
                .setNegativeButton(R.string.common_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are routed by request code: 4095 from Matisse, 3333 from ImageEditActivity, 275
        // from CameraActivity and 38 from VideoEditActivity.
        super.onActivityResult(requestCode, resultCode, data);
        // 选择媒体文件
        if (requestCode == 4095 && resultCode == RESULT_OK) {
            List<String> filePaths = Matisse.obtainPathResult(data);
            if (filePaths != null) {
                // This runs before any path is added; the setPhoto calls below recompute the state
                // once the adapter has changed.
                changeMenuText();
                // A single pick may be edited first. A video goes to VideoEditActivity when its
                // duration divided by 1000 exceeds 20: 20999 truncates to 20 and is added
                // directly, while 21000 gives 21 and is edited. An image always goes to
                // ImageEditActivity, and a file that is neither is dropped.
                if (filePaths.size() == 1) {
                    String filePath = filePaths.get(0);
                    String suffix = BimTextUtils.getSuffix(filePath);
                    if (DocumentUtils.isVideo(suffix)) {
                        long duration = BimFileUtils.getMediaDuration(filePath) / 1000;
                        if (duration > 20) {
                            startActivityForResult(VideoEditActivity.getCallingIntent(context(), filePath), VideoEditActivity.REQUEST_EDIT);
                        } else {
                            mPhotoAdapter.addItem(filePath);
                            setPhoto();
                        }
                    } else if (DocumentUtils.isImage(suffix)) {
                        Intent intent = new Intent(context(), ImageEditActivity.class);
                        intent.putExtra("IMAGE_EDIT_PATH", filePaths.get(0));
                        startActivityForResult(intent, 3333);
                    }
                } else {
                    // Several picks are added without editing, except a video over 20 seconds,
                    // which goes to VideoEditActivity first; setPhoto runs even for an empty
                    // list, so the label stays current.
                    List<String> directPaths = new ArrayList<String>();
                    for (String path : filePaths) {
                        if (DocumentUtils.isVideo(BimTextUtils.getSuffix(path)) && BimFileUtils.getMediaDuration(path) / 1000 > 20) {
                            startActivityForResult(VideoEditActivity.getCallingIntent(context(), path), VideoEditActivity.REQUEST_EDIT);
                        } else {
                            directPaths.add(path);
                        }
                    }
                    if (directPaths.size() > 0) {
                        mPhotoAdapter.addItems(directPaths);
                    }
                    setPhoto();
                }
            }
        } else if (requestCode == 3333 && resultCode == RESULT_OK) {
            // The edited image is added only when the editor returned a non-empty path.
            String editImgPath = data.getStringExtra("IMAGE_EDIT_RESULT_PICPATH");
            if (!TextUtils.isEmpty(editImgPath)) {
                mPhotoAdapter.addItem(editImgPath);
                setPhoto();
            }
        } else if (requestCode == 275 && 1 == resultCode) {
            // Camera result code 1 adds the returned path as it is.
            String filePath = data.getStringExtra("path");
            mPhotoAdapter.addItem(filePath);
            setPhoto();
        } else if (requestCode == 275 && 2 == resultCode) {
            // Camera result code 2 sends the returned path through ImageEditActivity, so the 3333
            // branch adds it later.
            String filePath = data.getStringExtra("path");
            Intent intent = new Intent(context(), ImageEditActivity.class);
            intent.putExtra("IMAGE_EDIT_PATH", filePath);
            startActivityForResult(intent, 3333);
        } else if (requestCode == VideoEditActivity.REQUEST_EDIT && resultCode == RESULT_OK) {
            String filePath = data.getStringExtra("path");
            // The edited video is measured again in the same way; if it still exceeds 20, a toast
            // is shown and nothing is added.
            long duration = BimFileUtils.getMediaDuration(filePath) / 1000;
            if (duration > 20) {
                showToastMessage(R.string.error_to_select_video_over_20s);
            } else {
                mPhotoAdapter.addItem(filePath);
                setPhoto();
            }
        }
    }

    private void setPhoto() {
        // The label is formatted with the current path count and the adapter maximum, for example
        // 2 and 9; the publish state is then recomputed.
        tvMomentPicCount.setText(String.format(getString(R.string.issue_status_pic_number), mPhotoAdapter.getPaths().size(), mPhotoAdapter.getMaxSize()));
        changeMenuText();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.aty_moments_issue_confirm, menu);
        MenuItem confirmItem = menu.findItem(R.id.menu_issue_confirm);
        // A custom action view replaces the plain menu title so its text colour can show whether
        // publishing is allowed. It starts in the disabled colour, and clicks on it go straight to
        // createMoment.
        View viewButton = getLayoutInflater().inflate(android.R.layout.simple_list_item_1, null);
        confirmItem.setActionView(viewButton);
        menuTextView = (TextView) viewButton.findViewById(android.R.id.text1);
        menuTextView.setText(R.string.moment_issue_moments);
        menuTextView.setTextColor(getResources().getColor(R.color.momemnt_can_not_create_button));
        menuTextView.setTextSize(14);
        viewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                createMoment();
            }
        });
        return super.onCreateOptionsMenu(menu);
    }
    private void changeMenuText() {
        if (menuTextView != null) {
            // Publishing is enabled when the text box is non-empty or the adapter reports items;
            // either one alone is enough.
            if ((edtMomentContent.getText() != null && edtMomentContent.getText().length() > 0) || !mPhotoAdapter.isEmpty()) {
                menuTextView.setTextColor(getResources().getColor(R.color.ci_white));
                canClick = true;
            } else {
                menuTextView.setTextColor(getResources().getColor(R.color.momemnt_can_not_create_button));
                canClick = false;
            }
        }
    }

    /**
     * Does nothing unless canClick is set. The images go in as the picture list, and only the
     * first video path, if any, is attached; the presenter later reports back through
     * showIssueCase.
     */
    private void createMoment() {
        if (canClick) {
            mPhotoAdapter.getPaths();
            String content = edtMomentContent.getText().toString();
            BoIssueMoment momemnt = new BoIssueMoment();
            momemnt.setContent(content);
            momemnt.setPictures(mPhotoAdapter.getImagePaths());
            List<String> vedios = mPhotoAdapter.getVideoPaths();
            if (vedios != null && !vedios.isEmpty()) {
                momemnt.setVideo(vedios.get(0));
            }
            momentIssuePresenter.issueProjectMoment(momemnt);
        }
    }

    @Override
    public void showIssueCase(ResultEnums resultEnums) {
        // SUCCESS closes the screen with RESULT_OK for the caller. FAILED only shows a toast, so
        // the draft stays editable; other values are ignored.
        switch (resultEnums) {
            case SUCCESS:
                showToastMessage(R.string.issue_status_succeed);
                setResult(RESULT_OK);
                finish();
                break;
            case FAILED:
                showToastMessage(R.string.issue_status_failed);
                break;
        }
    }

    @Override
    public void showLoading() {
        // One dialog is created on first use and reused; it is shown only when not already
        // visible, so repeated calls do not show it again.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(context());
        }
        progressDialog.setMessage(getString(R.string.issue_status_publishing));
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        // Does nothing when the dialog was never created or is already hidden.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public Context context() {
        return this;
    }

    @Override
    public Context appContext() {
        return getApplicationContext();
    }

    @Override
    public void showError(@NonNull String message) {
        showToastMessage(message);
    }

    @Override
    public MomentIssueComponent getComponent() {
        // Gives the component built in initializeInjector to anything that asks this activity for
        // it through HasComponent.
        return momentIssueComponent;
    }

}
