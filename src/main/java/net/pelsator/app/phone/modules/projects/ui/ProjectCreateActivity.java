/*
 * Screen for creating a project: the user types a name, a location and an intro, optionally picks
 * or captures one thumbnail image, and taps a menu action to submit. initializeInjector builds the
 * Dagger component that supplies the image loader and presenter, and onCreate links the presenter
 * to this view. Picking a thumbnail goes through the permissions dispatcher, which checks the
 * camera permission before opening the Matisse picker; the chosen path comes back in
 * onActivityResult. The presenter reports progress and outcome back through showLoading,
 * hideLoading, showError and showCreateCase.
 */
package net.pelsator.app.phone.modules.projects.ui;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import net.pelsator.app.common.constant.ResultEnums;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.di.projects.DaggerProjectCreateComponent;
import net.pelsator.app.phone.di.projects.ProjectCreateComponent;
import net.pelsator.app.phone.di.projects.ProjectCreateModule;
import net.pelsator.app.phone.modules.projects.IProjectContract;
import net.pelsator.app.phone.modules.projects.presenter.ProjectCreatePresenter;
import net.pelsator.base.imageloader.BimImageLoader;
import net.pelsator.base.view.BaseActivity;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class ProjectCreateActivity extends BaseActivity implements IProjectContract.IProjectCreateView {

    /**
     * Builds a plain explicit intent for this screen; no extras are needed.
     */
    public static Intent getCallingIntent(Context context) {
        return new Intent(context, ProjectCreateActivity.class);
    }


    ProjectCreateComponent mComponent;

    /**
     * onCreate uses mPresenter right after super.onCreate, so injection must already have happened
     * by then.
     */
    @Override
    protected void initializeInjector() {
        mComponent = DaggerProjectCreateComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .projectCreateModule(new ProjectCreateModule())
                .build();
        mComponent.inject(this);
    }

    @BindView(R.id.project_create_name)
    EditText mName;
    @BindView(R.id.project_create_location)
    EditText mLocation;
    @BindView(R.id.project_create_intro)
    EditText mIntro;
    @BindView(R.id.project_create_thumbnail)
    ImageView mThumbnail;
    @Inject
    BimImageLoader mImageLoader;
    @Inject
    ProjectCreatePresenter mPresenter;
    private String thumbnailPath;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is linked to this view before the layout is created, so its callbacks have
        // a target.
        mPresenter.setAssociatedView(this);
        setPresenter(mPresenter);
        createView(R.layout.activity_project_create, true, R.string.project_create_new_project, true);
        // The word beside the picture picks a picture as the picture does.
        ((View) mThumbnail.getParent()).setOnClickListener(v -> mThumbnail.performClick());
    }

    @Override
    protected void onDestroy() {
        // Hands the progress dialog to the base class helper before teardown; it is still null if
        // loading was never shown.
        dimissAllDialog(progressDialog);
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
         // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.aty_project_create_finished, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_project_create_finished:
                createProject();
                break;
            default:
                break;
        }
        // The item is still passed to the base class after it is handled here.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Collects the current field texts under the keys the presenter reads; values are sent as
     * typed, even when empty.
     */
    private void createProject() {
        Map<String, String> createProjectMap = new HashMap<>();
        String projectName = mName.getText().toString();
        String projectPlace = mLocation.getText().toString();
        String projectIntro = mIntro.getText().toString();
        createProjectMap.put("name", projectName);
        createProjectMap.put("location", projectPlace);
        createProjectMap.put("intro", projectIntro);
        // thumbnailPath stays null until an image is picked, so the map may carry a null
        // thumbnail.
        createProjectMap.put("thumbnail", thumbnailPath);
        mPresenter.createProject(createProjectMap);
    }

    @OnClick(R.id.project_create_thumbnail)
    public void onViewClicked() {
        // Goes through the dispatcher instead of calling moveToPhotoSelector directly, so the
        // camera permission is checked first.
        ProjectCreateActivityPermissionsDispatcher.moveToPhotoSelectorWithCheck(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ProjectCreateActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Opens the Matisse picker for a single image, with in-app camera capture stored through the
     * provider authority built from the package name. Request code 4095 is matched again in
     * onActivityResult.
     */
    @NeedsPermission(Manifest.permission.CAMERA)
    void moveToPhotoSelector() {
        Matisse.from(this)
                .choose(MimeType.ofImage(), false)
                .showSingleMediaType(true)
                .theme(R.style.Matisse)
                .countable(false)
                .captureStrategy(new CaptureStrategy(true, getPackageName() + ".provider"))
                .capture(true)
                .maxSelectable(1)
                .imageEngine(new GlideEngine())
                .forResult(4095);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 4095 with RESULT_OK are handled; a cancelled pick leaves
        // the previous thumbnail in place.
        if(requestCode == 4095 && resultCode == RESULT_OK ) {
            List<String> tempPaths = Matisse.obtainPathResult(data);
            // Only the first path is used, which matches maxSelectable(1); an empty or null result
            // changes nothing.
            if (tempPaths != null && !tempPaths.isEmpty()) {
                thumbnailPath = tempPaths.get(0);
                mImageLoader.defaultLoad(this, thumbnailPath, mThumbnail, true);
            }
        }
    }


    @OnShowRationale(Manifest.permission.CAMERA)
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

    @OnPermissionDenied(Manifest.permission.CAMERA)
    void showDeniedForCamera() {
        showToastMessage(R.string.permission_camera_denied);
    }



    @Override
    public void showCreateCase(ResultEnums resultEnums) {
        // SUCCESS shows a toast and closes the screen; FAILED keeps it open so the user can retry;
        // any other value is ignored.
        switch (resultEnums) {
            case SUCCESS:
                showToastMessage(R.string.prompt_create_project_success);
                finish();
                break;
            case FAILED:
                showToastMessage(R.string.prompt_create_project_fail);
                break;
            default:
                break;
        }
    }

    @Override
    public void showLoading() {
        // The dialog is created once and reused, with its message reset, on each later submission.
        if(progressDialog == null) {
            progressDialog = new ProgressDialog(context());
        }
        progressDialog.setMessage(getString(R.string.prompt_create_project_now));
        progressDialog.show();
    }

    @Override
    public void hideLoading() {
        // Does nothing if the dialog was never created or is already hidden.
        if(progressDialog != null && progressDialog.isShowing()) {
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
}
