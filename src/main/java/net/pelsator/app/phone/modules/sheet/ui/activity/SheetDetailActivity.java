/*
 * Shows one sheet's details on top of SheetShowActivity, driven by a Dagger-injected
 * SheetDetailPresenter that reads the sheet id and optional name from the launching Intent.
 * baseInit hands the id to the presenter, and loadSheetData asks it to fetch. The presenter
 * answers through the view callbacks renderSheetDetail, renderSheetDetailData, saveSheetName,
 * saveDraftDone and operationSheetDone. The page's @JavascriptInterface callbacks run off the UI
 * thread; onData either opens the approval screen or saves a draft, depending on the inherited
 * isToApproval flag. The reject and pass buttons ask for a remark and send it through
 * updateSheetById, and operationSheetDone then returns RESULT_OK to the caller.
 */
package net.pelsator.app.phone.modules.sheet.ui.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.EditText;

import butterknife.OnClick;

import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;

import javax.inject.Inject;

import net.pelsator.app.domain.businessobject.sheet.BoSheetDetailInfo;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.di.sheet.DaggerSheetDetailComponent;
import net.pelsator.app.phone.di.sheet.SheetDetailComponent;
import net.pelsator.app.phone.di.sheet.SheetDetailModule;
import net.pelsator.app.phone.modules.sheet.ISheetContract;
import net.pelsator.app.phone.modules.sheet.presenter.SheetDetailPresenter;
import net.pelsator.app.phone.navigation.ViewNavigator;

public class SheetDetailActivity extends SheetShowActivity implements ISheetContract.ISheetDetailView{

    /**
     * Kept after initializeInjector builds it; it is used only to inject this activity.
     */
    private SheetDetailComponent sheetDetailComponent;

    @Inject
    SheetDetailPresenter sheetDetailPresenter;
    /**
     * Created lazily by showLoading and reused for every later load.
     */
    private ProgressDialog progressDialog;
    /**
     * Read from the Intent in baseInit; onData passes it to the approval screen.
     */
    private String sheetId;

    public static Intent getCallingIntent(Context context, String sheetId, String sheetName) {
        Intent intent = new Intent(context, SheetDetailActivity.class);
        intent.putExtra("SHEET_DETAIL_ID", sheetId);
        intent.putExtra("SHEET_DETAIL_NAME", sheetName);
        return intent;
    }
    /**
     * Without a name extra, getStringExtra returns null in baseInit, so sheetName stays null until
     * the presenter calls saveSheetName.
     */
    public static Intent getCallingIntent(Context context, String sheetId) {
        Intent intent = new Intent(context, SheetDetailActivity.class);
        intent.putExtra("SHEET_DETAIL_ID", sheetId);
        return intent;
    }

    /**
     * 初始化注解
     */
    @Override
    protected void initializeInjector() {
        // The component ties this screen's module to the activity and application graphs; inject
        // then fills sheetDetailPresenter.
        this.sheetDetailComponent = DaggerSheetDetailComponent.builder()
                .activityModule(getActivityModule())
                .applicationComponent(getApplicationComponent())
                .sheetDetailModule(new SheetDetailModule())
                .build();

        this.sheetDetailComponent.inject(this);
    }

    @Override
    protected void baseInit() {
        // baseInit uses sheetDetailPresenter, so initializeInjector must already have run, or this
        // line throws a NullPointerException.
        this.setPresenter(sheetDetailPresenter);
        this.sheetDetailPresenter.setAssociatedView(this);
        sheetId = getIntent().getStringExtra("SHEET_DETAIL_ID");
        sheetDetailPresenter.setSheetId(sheetId);
        sheetName = getIntent().getStringExtra("SHEET_DETAIL_NAME");
    }


    @Override
    protected void loadSheetData() {
        // The fetch is only started here; results come back later through renderSheetDetail and
        // renderSheetDetailData.
        sheetDetailPresenter.getSheetDetailById();
    }

    @Override
    public void saveDraftDone() {
        // Reached after onData saved a draft, so a successful save closes the screen.
        finish();
    }

    @Override
    public void saveSheetName(String sheetName) {
        this.sheetName = sheetName;
    }

    @Override
    public void renderSheetDetail(BoSheetDetailInfo boSheetDetailInfo) {
        if (boSheetDetailInfo != null) {
            // A null detail leaves the current type untouched.
            initType(boSheetDetailInfo.getCurrentStatus());
        }
    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.aty_sheetdetail,menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId()==R.id.menu_examine_sheetDetail_aty){
            // Reads the id from the Intent again; it is the same value that baseInit stored in
            // sheetId.
            ViewNavigator.navigateToSheetExamineActivity(context(), getIntent().getStringExtra("SHEET_DETAIL_ID"));
        }
        // The examine item still falls through to the base handling, and its return value is what
        // this method returns.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void setSheetName(String name) {
        // The name goes to the presenter instead of the local field; sheetName changes only when
        // saveSheetName is called back.
        sheetDetailPresenter.setSheetName(name);
    }

    @Override
    public void renderSheetDetailData(String categoryId, String data) {
        // categoryId is dropped; only the data string reaches the single-argument base renderer.
        super.renderSheetDetailData(data);
    }


    @Override
    @JavascriptInterface
    public void onData(String s) {
        // When isToApproval is true the page's data becomes the approval payload, with empty
        // strings and an empty list filling the remaining DataHolder slots. Otherwise it is saved
        // as a draft.
        if (isToApproval) {
            ViewNavigator.navigateToSheetApprovalActivity(context(), new SheetApprovalActivity.DataHolder(sheetId, s,"", sheetName, "", new ArrayList<String>()), 999);
        } else {
            sheetDetailPresenter.saveDraft(s);
        }
    }

    @Override
    @JavascriptInterface
    public void onMessage(String msg) {
    }

    @Override
    @JavascriptInterface
    public void onRaws(int rawscount) {
        // A row count of zero or less shows a toast and does not open the picker.
        if (rawscount>0){
            // pick a single image (or take a photo); result arrives with request code 4095
            Matisse.from(this)
                    .choose(MimeType.ofImage(), false)
                    .showSingleMediaType(true)
                    .theme(R.style.Matisse)
                    .countable(false)
                    .capture(true)
                    .captureStrategy(new CaptureStrategy(true, getPackageName() + ".provider"))
                    .maxSelectable(1)
                    .imageEngine(new GlideEngine())
                    .forResult(4095);
        }
        else {
            showToastMessage(R.string.sheet_nochoiseraw);
        }
    }



    @Override
    @JavascriptInterface
    public void onPost(String s) {
    }

    @Override
    @JavascriptInterface
    public void onSaveData(String s) {

    }

    @Override
    @JavascriptInterface
    public void onShowData(String dataJson) {
    }



    @Override
    public void showLoading() {
        // The presenter and the JavaScript bridge may call this off the main thread, so the dialog
        // work is posted to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (progressDialog == null) {
                    progressDialog = new ProgressDialog(context());
                    progressDialog.setMessage(getResources().getString(R.string.sheet_loading));
                    // The user can dismiss the dialog with back or by touching outside it, and the
                    // load keeps running.
                    progressDialog.setCancelable(true);
                    progressDialog.setCanceledOnTouchOutside(true);
                }
                if (progressDialog != null && !progressDialog.isShowing()) {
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
                // Does nothing if showLoading never ran or the dialog was already dismissed.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        });
    }

    @Override
    public Context context() {
        return this;
    }

    @Override
    public Context appContext() {
        return this.getApplicationContext();
    }

    @Override
    public void showError(@NonNull String message) {

    }



    @OnClick
    public void onClick(View view) {
        // One remark dialog serves both buttons; rootview is final so the OK listener can read the
        // typed text later.
        final View  rootview= LayoutInflater.from(this).inflate(R.layout.dialog_edittext,null);

        AlertDialog.Builder builder=new AlertDialog.Builder(this)
                .setView(rootview)

                .setTitle(R.string.sheet_addremark);
        builder.setNeutralButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        // The clicked view's id picks the outcome. For example, the reject button sends the
        // trimmed remark with false and the pass button sends it with true. An empty remark is
        // sent as an empty string. Any other id leaves the dialog unshown.
        switch (view.getId()){
            case R.id.approval_reject_sheetdetail_aty:
                builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String editString = ((EditText) rootview.findViewById(R.id.dialog_editinput)).getText().toString().trim();
                        sheetDetailPresenter.updateSheetById(editString,false);
                        dialog.dismiss();
                    }
                });
                builder.show();
                break;
            case R.id.approval_pass_sheetdetail_aty:
                builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String editString = ((EditText) rootview.findViewById(R.id.dialog_editinput)).getText().toString().trim();
                        sheetDetailPresenter.updateSheetById(editString,true);
                        dialog.dismiss();
                    }
                });
                builder.show();
                break;
        }
    }

    @Override
    public void operationSheetDone(int type,String sheetId) {
        // type and sheetId are ignored; RESULT_OK tells the screen that started this one for a
        // result that the sheet changed.
        setResult(RESULT_OK);
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // The progress dialog goes to dimissAllDialog before the base teardown, while the window
        // still exists.
        dimissAllDialog(progressDialog);
        super.onDestroy();
    }

}
