/*
 * Screen where a user answers a task with actual work text, remarks, a percent progress from a
 * seek bar, a labor figure and pictures, all sent to the presenter when the OK menu item is
 * tapped. The task detail arrives in the arguments under "detailKey" and is handed to the
 * presenter in onCreate. Once the views exist, the presenter is attached and asked for initial
 * data and the last response, and it answers through the view-contract methods such as
 * initTaskName and initProgress. Adding a picture goes through the permissions dispatcher to
 * choiseImage, which opens the camera or the Matisse picker. onActivityResult sends single
 * pictures through ImageEditActivity before they reach the photo adapter, and it refreshes the
 * count label after each change.
 */
package net.pelsator.app.phone.modules.tasks.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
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
import android.widget.SeekBar;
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

import net.pelsator.app.common.util.BimTextUtils;
import net.pelsator.app.common.util.DocumentUtils;
import net.pelsator.app.common.util.RegexUtils;
import net.pelsator.app.common.widget.imageedit.ImageEditActivity;
import net.pelsator.app.domain.businessobject.moments.PictureItem;
import net.pelsator.app.domain.businessobject.tasks.BoTaskDetail;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.di.tasks.DaggerTaskComponent;
import net.pelsator.app.phone.di.tasks.TaskComponent;
import net.pelsator.app.phone.di.tasks.TaskModule;
import net.pelsator.app.phone.modules.moments.adapter.PhotoAdapter;
import net.pelsator.app.phone.modules.tasks.ITaskListContract;
import net.pelsator.app.phone.modules.tasks.presenter.TaskResponseCreatePresenter;
import net.pelsator.app.phone.navigation.ViewNavigator;
import net.pelsator.base.view.BaseComponentFragment;
import net.pelsator.base.view.BaseRecyclerViewAdapter;
import net.pelsator.basebusiness.utils.ImageSelectCallBack;
import net.pelsator.basebusiness.utils.ImageSelectType;
import net.pelsator.basebusiness.utils.ImageSelectUtils;
import net.pelsator.basebusiness.view.ui.activity.CameraActivity;
import net.pelsator.basebusiness.view.widget.camera.view.JCameraView;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class TaskResponseCreateFragment extends BaseComponentFragment implements ITaskListContract.ITaskResponseCreateView {
    /**
     * onCreate uses this presenter at once, so injection through initializeInjector must already
     * have run by then.
     */
    @Inject
    TaskResponseCreatePresenter createPresenter;
    private TaskComponent taskComponent;

    /**
     * Stores the task detail as a parcelable under "detailKey", and onCreate reads the same key
     * back, so the two strings must match.
     */
    public static TaskResponseCreateFragment newInstance(BoTaskDetail taskDetail) {
        TaskResponseCreateFragment frg = new TaskResponseCreateFragment();
        Bundle data = new Bundle();
        data.putParcelable("detailKey", taskDetail);
        frg.setArguments(data);
        return frg;
    }

    @Override
    protected void initializeInjector() {
        // Builds the task component from the application component and this fragment's module,
        // then inject fills createPresenter and mPhotoAdapter on this instance.
        taskComponent = DaggerTaskComponent.builder().applicationComponent(getApplicationComponent())
                .fragmentModule(getFragmentModule()).taskModule(new TaskModule()).build();
        taskComponent.inject(this);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setPresenter(createPresenter);
        this.setHasOptionsMenu(true);
        // Without arguments, for example when the fragment is built without newInstance, the
        // presenter never receives a task detail and taskDetail stays null.
        if (getArguments() != null) {
            taskDetail = getArguments().getParcelable("detailKey");
            createPresenter.setTaskDetail(taskDetail);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createView(inflater, container, R.layout.fragment_task_response_create);
    }

    /**
     * Paths of the pictures added (edited singles and multi-picked files), passed as they are to
     * postTaskResponse. The list stays null until the first picture arrives, so the post can carry
     * null.
     */
    private List<String> images;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is attached before initData and getTaskLastResponse run at the end of this
        // method, so any view callback they make finds a view.
        createPresenter.setAssociatedView(this);
        rvPictures.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // On delete the count label is refreshed, and the removed path is also dropped from images
        // so that it is not posted.
        mPhotoAdapter.setDelClickListener(new PhotoAdapter.PicDelClickListener() {
            @Override
            public void onDel(PictureItem bo) {
                if (bo != null) {
                    updatePhotoNum();
                    if (images != null) {
                        images.remove(bo.getPath());
                    }
                }

            }
        });
        mPhotoAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<PictureItem>() {
            @Override
            public void onObjectItemClicked(int pos, PictureItem bo) {
                // The adapter's "add" tile goes through the same permission check as the ivAddPic
                // button. An "image" tile opens the preview at its position among all the
                // adapter's paths.
                if ("add".equals(bo.getType())) {
                    TaskResponseCreateFragmentPermissionsDispatcher.choiseImageWithCheck(TaskResponseCreateFragment.this);
                } else if ("image".equals(bo.getType())) {
                    List<String> paths = mPhotoAdapter.getPaths();
                    ViewNavigator.navigateToImagesPreviewActivity(context(), 0, paths, paths.indexOf(bo.getPath()));
                }
            }
        });
        mPhotoAdapter.setAddType(1);
        rvPictures.setAdapter(mPhotoAdapter);
        ivAddPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TaskResponseCreateFragmentPermissionsDispatcher.choiseImageWithCheck(TaskResponseCreateFragment.this);
            }
        });
        view.findViewById(R.id.tv_add_pic_task_response_create).setOnClickListener(v -> ivAddPic.performClick());
        sbProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Echoes the seek bar value next to it, for example 40 becomes "40%".
                String show = progress + "%";
                tvProgress.setText(show);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Sets the count label once before any picture is added, and only then starts the
        // presenter's loading.
        updatePhotoNum();
        createPresenter.initData();
        createPresenter.getTaskLastResponse();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result of the Matisse picker that choiseImage opens with code 4095; any other result
        // code, such as a cancel, is ignored.
        if (requestCode == 4095 && resultCode == Activity.RESULT_OK) {
            List<String> images = Matisse.obtainPathResult(data);
            if (images != null) {
                // A single picked file is sent to ImageEditActivity first, and only if its suffix
                // counts as an image; the edited path comes back under 3333. Several files skip
                // editing and go straight into the adapter.
                if (images.size() == 1) {
                    String suffix = BimTextUtils.getSuffix(images.get(0));
                    if (DocumentUtils.isImage(suffix)) {
                        Intent intent = new Intent(context(), ImageEditActivity.class);
                        intent.putExtra("IMAGE_EDIT_PATH", images.get(0));
                        startActivityForResult(intent, 3333);
                    }
                } else {
                    if (images.size() > 0) {
                        mPhotoAdapter.addItems(images);
                        if (this.images == null) this.images = new ArrayList<>();
                        this.images.addAll(images);
                    }
                    updatePhotoNum();
                }
            }
        } else if (requestCode == 3333 && resultCode == Activity.RESULT_OK) {
            // The edited file path comes back under IMAGE_EDIT_RESULT_PICPATH and is kept in
            // images so that postTaskResponse sends it.
            String editImgpath = data.getStringExtra("IMAGE_EDIT_RESULT_PICPATH");
            if (images == null) {
                images = new ArrayList<>();
            }
            images.add(editImgpath);
            mPhotoAdapter.addItem(editImgpath);
            updatePhotoNum();
        } else if (requestCode == 275 && 2 == resultCode) {
            String path = data.getStringExtra("path");
            Intent intent = new Intent(context(), ImageEditActivity.class);
            intent.putExtra("IMAGE_EDIT_PATH", path);
            startActivityForResult(intent, 3333);
        }
    }

    private void updatePhotoNum() {
        // Formats task_image_number with the adapter's path count and its max size, for example 2
        // and 9 when two of nine slots are used.
        tvPicNumber.setText(String.format(getString(R.string.task_image_number), mPhotoAdapter.getPaths().size(), mPhotoAdapter.getMaxSize()));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The comm_ok menu supplies the menu_common_ok item that onOptionsItemSelected handles.
        inflater.inflate(R.menu.comm_ok, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_common_ok:
                // Labor may be left empty; otherwise it must pass RegexUtils.isNumber, or a toast
                // is shown and nothing is posted.
                String strLabor = edtTaskPracticalLabor.getText().toString();
                if (!TextUtils.isEmpty(strLabor) && !RegexUtils.isNumber(strLabor)) {
                    showToastMessage(R.string.task_labor_error);
                    return super.onOptionsItemSelected(item);
                }
                // Sends both text fields, the seek bar's current value, the raw labor string and
                // the edited picture paths, which may be null.
                createPresenter.postTaskResponse(edtActualTask.getText().toString(), edtRemarks.getText().toString(),
                        sbProgress.getProgress(), strLabor, images);
                // Returning true marks the item as handled here.
                return true;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @BindView(R.id.tv_task_name_task_response_create)
    TextView tvTaskName;
    @BindView(R.id.edt_remarks_task_response_create)
    EditText edtRemarks;
    @BindView(R.id.sb_progress_task_response_create)
    SeekBar sbProgress;
    @BindView(R.id.tv_progress_task_response_create)
    TextView tvProgress;
    @BindView(R.id.iv_add_pic_task_response_create)
    ImageView ivAddPic;
    @BindView(R.id.tv_pic_number_task_response_create)
    TextView tvPicNumber;
    @BindView(R.id.rv_pictures_task_response_create)
    RecyclerView rvPictures;
    @BindView(R.id.edt_actual_task_response_create)
    EditText edtActualTask;
    @BindView(R.id.edt_task_practical_labor)
    EditText edtTaskPracticalLabor;
    /**
     * Injected along with createPresenter. onViewCreated attaches it to rvPictures, and every
     * picture count and remaining-slot check reads from it.
     */
    @Inject
    PhotoAdapter mPhotoAdapter;


    /**
     * View-contract callback that puts the task's name in the header text.
     */
    @Override
    public void initTaskName(String taskName) {
        tvTaskName.setText(taskName);
    }

    @Override
    public void initProgress(int progress) {
        // If the value changes, the listener set in onViewCreated also updates tvProgress.
        sbProgress.setProgress(progress);
    }

    @Override
    public void finishView() {
        // Reports RESULT_OK to the caller of the hosting activity, then closes that activity.
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    /**
     * Created on the first showLoading and reused on later calls.
     */
    private ProgressDialog progressDialog;

    @Override
    public void showLoading() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(context());
        }
        progressDialog.setMessage(getString(R.string.common_uploading));
        progressDialog.show();
    }

    @Override
    public void hideLoading() {
        // Does nothing if the dialog was never created or is already hidden.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Read from the arguments in onCreate, and null when no arguments were given.
     */
    private BoTaskDetail taskDetail;

    @Override
    public Context context() {
        // Returns the hosting activity, which is null while the fragment is not attached.
        return getActivity();
    }

    @Override
    public Context appContext() {
        return getActivity().getApplicationContext();
    }

    @Override
    public void showError(@NonNull String error) {

    }

    /**
     * Runs only after CAMERA is granted, through the dispatcher. When getRemain() is 0 no dialog
     * opens; otherwise the user picks camera or gallery, and the gallery is capped at the free
     * slots, for example 3 left allows 3 picks.
     */
    @NeedsPermission({Manifest.permission.CAMERA})
    void choiseImage() {
        // Final so that the anonymous callback below can read it.
        final int remain = mPhotoAdapter.getRemain();
        if (remain > 0) {
            ImageSelectType[] types = new ImageSelectType[2];
            types[0] = ImageSelectType.TYPE_TAKE_SHOOT;
            types[1] = ImageSelectType.TYPE_SELECT_MEDIA;
            ImageSelectUtils.showSelectDialog(getActivity(), new ImageSelectCallBack() {
                @Override
                public void onImageButtonSelect(ImageSelectType type) {
                    switch (type) {
                        case TYPE_TAKE_SHOOT:
                            // The shot comes back to onActivityResult under request code 275.
                            startActivityForResult(CameraActivity.getCallingIntent(context(), JCameraView.BUTTON_STATE_ONLY_CAPTURE), 275);
                            break;
                        case TYPE_SELECT_MEDIA:
                            Set<MimeType> mimeTypes = MimeType.ofImage();
                            // Images only, capture goes through the app's ".provider" authority,
                            // and results return to onActivityResult under 4095.
                            Matisse.from(getActivity())
                                    .choose(mimeTypes, true)
                                    .showSingleMediaType(true)
                                    .theme(R.style.Matisse)
                                    .countable(false)
                                    .captureStrategy(new CaptureStrategy(true, getActivity().getPackageName() + ".provider"))
                                    .maxSelectable(remain)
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

    /**
     * Shown when a rationale is due. Allow asks again through request.proceed, and Deny ends in
     * showDeniedForCamera through request.cancel.
     */
    @OnShowRationale({Manifest.permission.CAMERA})
    void showRationaleForCamera(final PermissionRequest request) {
        new AlertDialog.Builder(context())
                .setTitle(R.string.permission_title)
                .setMessage(R.string.permission_camera_rationale)
                .setPositiveButton(R.string.allow, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        request.proceed();
                    }
                }).setNegativeButton(R.string.deny, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                request.cancel();
            }
        }).show();
    }

    @OnPermissionDenied({Manifest.permission.CAMERA})
    void showDeniedForCamera() {
        // Plain toast; the user can try again later through the same check.
        showToastMessage(R.string.permission_camera_denied);
    }

    /**
     * 选照片时拒接授权且"不再询问"时, 提示用户打开权限
     */
    @OnNeverAskAgain({Manifest.permission.CAMERA})
    void showNeverAskForCamera() {
        // OK opens the app's system settings page, where the permission can be granted by hand;
        // Cancel only closes the dialog.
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
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwards the grant result to the dispatcher, which chooses between choiseImage, the
        // denied toast and the never-ask dialog.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        TaskResponseCreateFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
