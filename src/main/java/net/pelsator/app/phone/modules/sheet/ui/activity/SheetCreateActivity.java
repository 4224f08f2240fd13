/*
 * Creates a new sheet from a template, reusing the web-view sheet screen inherited from
 * SheetShowActivity. Intent extras carry the template id, category, name and selection-set ids.
 * onCreate reads them, loadSheetData asks the presenter for the template, and renderTemplateData
 * passes the result to the inherited renderer. The page calls back through the JavascriptInterface
 * methods: onData either opens approval or saves a draft, whose completion arrives in
 * saveDraftDone, and onRaws starts an image pick gated on the camera permission. showLoading and
 * hideLoading share one lazily created progress dialog.
 */
package net.pelsator.app.phone.modules.sheet.ui.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.Menu;
import android.webkit.JavascriptInterface;

import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.common.constant.SheetStateTypeEnum;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.di.sheet.DaggerSheetDetailComponent;
import net.pelsator.app.phone.di.sheet.SheetDetailModule;
import net.pelsator.app.phone.modules.selectionset.activity.SelectionSetListActivity;
import net.pelsator.app.phone.modules.sheet.ISheetContract;
import net.pelsator.app.phone.modules.sheet.presenter.SheetCreatePresenter;
import net.pelsator.app.phone.navigation.ViewNavigator;
import net.pelsator.basebusiness.utils.ImageSelectCallBack;
import net.pelsator.basebusiness.utils.ImageSelectType;
import net.pelsator.basebusiness.utils.ImageSelectUtils;
import net.pelsator.basebusiness.view.ui.activity.CameraActivity;
import net.pelsator.basebusiness.view.widget.camera.view.JCameraView;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

/**
 * The permission annotations below are routed through SheetCreateActivityPermissionsDispatcher, so
 * callers go through selectImageWithCheck rather than calling selectImage directly.
 */
@RuntimePermissions
public class SheetCreateActivity extends SheetShowActivity implements ISheetContract.ISheetCreateView{
    /**
     * Null until initializeInjector runs; baseInit, loadSheetData and every page callback
     * dereference it.
     */
    @Inject
    SheetCreatePresenter sheetCreatePresenter;

    private String sheetTemplateId;
    private String categoryId;
    /**
     * May be null when the caller passed no list; saveDraftDone treats null and empty the same
     * way.
     */
    private ArrayList<String> selectionSetIds;
    private ProgressDialog progressDialog;

    @Override
    protected void initializeInjector() {
        DaggerSheetDetailComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .sheetDetailModule(new SheetDetailModule()).build().inject(this);
    }

    /**
     * The extra keys must match the ones read in onCreate; selectionIds must be an ArrayList or
     * null, because it is cast.
     */
    public static Intent getCallingIntent(Context context,String sheetTempId,String sheetCategoryId,String sheetName,List<String> selectionIds){
        Intent intent = new Intent(context,SheetCreateActivity.class);
        intent.putExtra("SHEET_CREATE_TEMPLATE_ID",sheetTempId);
        intent.putExtra("SHEET_CREATE_CATEGORY_ID",sheetCategoryId);
        intent.putExtra("SHEET_DETAIL_NAME",sheetName);
        intent.putStringArrayListExtra("SHEET_KEY_SELECTIONSET_ID",(ArrayList<String>) selectionIds);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sheetTemplateId = getIntent().getStringExtra("SHEET_CREATE_TEMPLATE_ID");
        categoryId = getIntent().getStringExtra("SHEET_CREATE_CATEGORY_ID");
        sheetName = getIntent().getStringExtra("SHEET_DETAIL_NAME");
        selectionSetIds = getIntent().getStringArrayListExtra("SHEET_KEY_SELECTIONSET_ID");

        changeTitleName(R.string.sheet_new);
        // Puts the inherited screen into create mode rather than view or edit mode.
        initType(SheetStateTypeEnum.CREATE.getKey());

    }

    @Override
    protected void baseInit() {
        setPresenter(sheetCreatePresenter);
        // Registers this activity as the presenter's view, so template data, loading state and
        // draft results come back to the methods below.
        sheetCreatePresenter.setAssociatedView(this);
    }

    @Override
    protected void loadSheetData() {
        sheetCreatePresenter.getSheetTemplateData(sheetTemplateId);
    }

    @Override
    public void saveDraftDone() {
        // A sheet started from selection sets returns to the selection-set list; CLEAR_TOP removes
        // every activity above an existing instance of that list, this one included. Otherwise the
        // screen simply closes.
        if(selectionSetIds!=null && !selectionSetIds.isEmpty()){
            startActivity(SelectionSetListActivity.getCallingIntent(context()).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        }else {
            finish();
        }
    }

    @Override
    public void renderTemplateData(String viewData) {
        super.renderSheetDetailData(viewData);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating anything or calling super, so no options items are
        // created for this screen.
        return true;
    }

    @Override
    @JavascriptInterface
    public void onData(String data) {
        // The inherited isToApproval flag chooses the path: the page's data goes to the approval
        // screen (request code 999) or is saved as a draft with the same category, template and
        // selection sets.
        if(isToApproval){
            //navigate to approval page
            ViewNavigator.navigateToSheetApprovalActivity(context(), new SheetApprovalActivity.DataHolder(null,data,categoryId,sheetName,sheetTemplateId,selectionSetIds),999);
        }else {
            sheetCreatePresenter.saveDraft(data,categoryId,sheetTemplateId,selectionSetIds);
        }
    }

    @Override
    @JavascriptInterface
    public void onRaws(int rawcount) {
        // A row count of zero or less only shows a toast; a positive count leads to the permission
        // check and then the image choice dialog.
        if(rawcount>0){
            SheetCreateActivityPermissionsDispatcher.selectImageWithCheck(this);
        }else {
            showToastMessage(R.string.sheet_nochoiseraw);
        }
    }

    /**
     * Runs only once CAMERA is granted, and offers a choice between taking a photo and picking
     * from media.
     */
    @NeedsPermission(Manifest.permission.CAMERA)
    void selectImage() {
        ImageSelectType[] types = {
                ImageSelectType.TYPE_TAKE_SHOOT,
                ImageSelectType.TYPE_SELECT_MEDIA,
        };
        ImageSelectUtils.showSelectDialog(SheetCreateActivity.this, new ImageSelectCallBack() {
            @Override
            public void onImageButtonSelect(ImageSelectType type) {
                switch (type) {
                    case TYPE_TAKE_SHOOT:
                        // The camera screen is started for a result under request code 888.
                        startActivityForResult(CameraActivity.getCallingIntent(context(), JCameraView.BUTTON_STATE_ONLY_CAPTURE), 888);
                        break;
                    case TYPE_SELECT_MEDIA:
                        // Opens the Matisse picker for exactly one image, images only, with
                        // in-picker capture stored through the FileProvider authority package name
                        // + ".provider"; the result comes back under request code 4095.
                        Matisse.from(SheetCreateActivity.this)
                                .choose(MimeType.ofImage(),false)
                                .showSingleMediaType(true)
                                .theme(R.style.Matisse)
                                .countable(false)
                                .captureStrategy(new CaptureStrategy(true, getPackageName() + ".provider"))
                                .capture(true)
                                .maxSelectable(1)
                                .imageEngine(new GlideEngine())
                                .forResult(4095);
                        break;
                    default:
                        break;
                }
            }
        }, types);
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
    @JavascriptInterface
    public void onPost(String postData) {

    }

    @Override
    @JavascriptInterface
    public void onMessage(String message) {

    }

    @Override
    @JavascriptInterface
    public void onShowData(String data) {//when show data
    }

    @Override
    @JavascriptInterface
    public void onSaveData(String data) {

    }

    @Override
    public void showError(@NonNull String errorMsg) {

    }

    @Override
    public Context context() {
        // Returns the activity itself because dialogs such as the progress dialog and the
        // rationale need an activity context; appContext is for uses that outlive the screen.
        return this;
    }



    @Override
    public Context appContext() {
        return getApplicationContext();
    }

    @Override
    protected void setSheetName(String sheetName) {
        // Forwards the name to the presenter instead of storing it here, so the saved draft uses
        // the latest name.
        sheetCreatePresenter.setSheetName(sheetName);
    }

    @Override
    public void showLoading() {
        // Posted to the UI thread because presenter callbacks can follow onData, which the WebView
        // invokes on its own bridge thread, not the main thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Created once and reused, so repeated calls never stack dialogs.
                if (progressDialog == null){
                    progressDialog = new ProgressDialog(context());
                    progressDialog.setMessage(getString(R.string.sheet_draft_ing));
                    // The user can dismiss the dialog with back or an outside touch while the save
                    // continues.
                    progressDialog.setCancelable(true);
                    progressDialog.setCanceledOnTouchOutside(true);
                }
                // Skips show when already visible, so two showLoading calls in a row are harmless.
                if(!progressDialog.isShowing()){
                    progressDialog.show();
                }
            }
        });
    }

    @Override
    public void hideLoading() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // hideLoading may arrive before any showLoading, when the dialog has not been
                // created yet.
                if (progressDialog != null){
                    progressDialog.dismiss();
                }
            }
        });
    }
}
