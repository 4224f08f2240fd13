/*
 * Shows a spreadsheet page bundled in the app's assets inside a WebView, and leaves baseInit,
 * loadSheetData and setSheetName to subclasses. onCreate builds the layout, then runs baseInit,
 * initWebView and initView in that order. The first time the page reports full progress,
 * loadSheetData runs, and renderSheetDetailData pushes the sheet data into the page. The app calls
 * the page through "javascript:" URLs, and the page calls back through the methods exposed as
 * Android, which do nothing here, so subclass overrides decide what happens. Pictures reach the
 * sheet by a chain of activity results: a chosen image is passed to ImageEditActivity, and the
 * edited file's path is inserted into the page.
 */
package net.pelsator.app.phone.modules.sheet.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.zhihu.matisse.Matisse;

import java.util.List;

import net.pelsator.app.common.widget.imageedit.ImageEditActivity;
import net.pelsator.app.phone.R;
import net.pelsator.base.view.BaseActivity;

/**
 * Subclasses pass a mode to initType, which picks either the approval bar or the two-panel edit
 * menu for the footer.
 */
public abstract class SheetShowActivity extends BaseActivity {
    /**
     * These package-private fields are assigned and later nulled by SheetShowActivity_ViewBinding.
     */
    @BindView(R.id.approval_reject_sheetdetail_aty)
    TextView approvalRejectSheetdetail;
    @BindView(R.id.approval_pass_sheetdetail_aty)
    TextView approvalPassSheetdetail;
    @BindView(R.id.pb_sheetdetail_aty)
    ProgressBar pbSheetdetail;
    @BindView(R.id.webview_sheetdetail_aty)
    WebView webviewSheetdetail;
    @BindView(R.id.approval_footmenu_sheetdetail_aty)
    LinearLayout approvalFootmenuSheetdetail;
    @BindView(R.id.footmenu_sheetdetail_aty)
    FrameLayout footmenuSheetdetail;
    @BindView(R.id.sheet_root_sheetdetail_aty)
    LinearLayout sheetRootSheetdetail;
    /**
     * onProgressChanged can report 100 more than once, so this flag limits loadSheetData to the
     * first time.
     */
    protected boolean isFirstLoad = true;
    /** 是否提交审批，默认否 */
    protected boolean isToApproval = false;
    /**
     * Used to prefill the name dialog; this class only reads it.
     */
    protected String sheetName;
    /**
     * These stay null unless initFootMenu has run, which happens only for types 0, 2 and 5.
     */
    protected TextView viewSheetCreateCcg, viewSheetCreateEdit, viewSheetCreateCommit, viewSheetCreateAddphoto, viewSheetCreateDone, viewSheetCreateDeletephoto;
    /**
     * The first view holds the name, edit and commit buttons, the second the photo and done
     * buttons; only one of them sits in the footer at a time.
     */
    protected View childViewOne, childViewTwo;

    @Override
    protected void initializeInjector() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createView(R.layout.activity_sheetdetail, true,R.string.sheet_detail, true);
        // baseInit runs before the page starts loading, so whatever it prepares is in place when
        // the progress callback later calls loadSheetData.
        baseInit();
        initWebView();
        initView();
    }

    protected abstract void baseInit();

    protected void initWebView(){
        /** 支持js脚本 */
        webviewSheetdetail.getSettings().setJavaScriptEnabled(true);
        /** 支持多窗口 */
        webviewSheetdetail.getSettings().setSupportMultipleWindows(true);
        /** 文字编码 */
        webviewSheetdetail.getSettings().setDefaultTextEncodingName("UTF-8");
        /** 允许加载网络图片 */
        webviewSheetdetail.getSettings().setBlockNetworkImage(false);
        // Shows the bar while the page loads and hides it at 100; the bar is null after unbind,
        // which is why it is checked first.
        webviewSheetdetail.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if(pbSheetdetail != null){
                    pbSheetdetail.setVisibility(View.VISIBLE);
                    pbSheetdetail.setProgress(newProgress);
                    if (newProgress == 100){
                        pbSheetdetail.setVisibility(View.INVISIBLE);
                        if (isFirstLoad){
                            loadSheetData();
                            isFirstLoad = false;
                        }
                        // This runs on every 100% report, not only the first, so the sheet header
                        // is hidden again after each reload.
                        webviewSheetdetail.loadUrl("javascript:window.bimApp.spreadsheet.disableHeaderVisible()");
                    }
                }
            }
        });
        webviewSheetdetail.requestFocusFromTouch();
        webviewSheetdetail.loadUrl("file:///android_asset/Spreadsheet/spreadsheet.html");
        // Only methods marked @JavascriptInterface can be called by the page, and they run on a
        // WebView background thread rather than the UI thread.
        webviewSheetdetail.addJavascriptInterface(this, "Android");
    }

    protected abstract void loadSheetData();

    protected void initView(){
        String name = getIntent().getStringExtra("SHEET_DETAIL_NAME");
        changeTitleName(name);
    }

    @JavascriptInterface
    public void onMessage(String msg) {
    }

    /**
     * The page sends its getData() result here after commit or after the name dialog; isToApproval
     * tells these two cases apart.
     */
    @JavascriptInterface
    public void onData(String data){
    }

    @JavascriptInterface
    public void onPost(String data) {
    }

    @JavascriptInterface
    public void onSaveData(String jsondata) {
    }

    @JavascriptInterface
    public void onShowData(String jsondata) {

    }

    /**
     * Receives the number of selected ranges that the add-photo button asks the page for.
     */
    @JavascriptInterface
    public void onRaws(int rowscount) {

    }

    /**
     * 1 shows the approval bar; 0, 2 and 5 build the edit menu; any other value shows neither.
     */
    protected void initType(int type){
        if (type == 1){
            approvalFootmenuSheetdetail.setVisibility(View.VISIBLE);
        }else if (type == 0 || type == 2 || type == 5){
            initFootMenu();
        }
    }

    protected void initFootMenu(){
        // attachToRoot is false, so neither panel is added yet; only childViewOne is attached
        // below, and childViewTwo waits until Edit is pressed.
        childViewOne = LayoutInflater.from(this).inflate(R.layout.view_sheet_create_one,footmenuSheetdetail,false);
        childViewTwo = LayoutInflater.from(this).inflate(R.layout.view_sheet_create_two,footmenuSheetdetail,false);
        footmenuSheetdetail.addView(childViewOne);
        viewSheetCreateCcg = (TextView) childViewOne.findViewById(R.id.view_sheet_create_ccg);
        viewSheetCreateEdit = (TextView) childViewOne.findViewById(R.id.view_sheet_create_edit);
        viewSheetCreateCommit = (TextView) childViewOne.findViewById(R.id.view_sheet_create_commit);
        viewSheetCreateAddphoto = (TextView) childViewTwo.findViewById(R.id.view_sheet_create_addphoto);
        viewSheetCreateDone = (TextView) childViewTwo.findViewById(R.id.view_sheet_create_done);
        viewSheetCreateDeletephoto = (TextView) childViewTwo.findViewById(R.id.view_sheet_create_deletephoto);
        initClickAction();
    }

    /**
     * Edit and Done swap the two panels; the other buttons either open the name dialog or send a
     * script to the page.
     */
    protected void initClickAction(){
        viewSheetCreateEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                footmenuSheetdetail.removeView(childViewOne);
                footmenuSheetdetail.addView(childViewTwo);
            }
        });
        viewSheetCreateDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                footmenuSheetdetail.removeView(childViewTwo);
                footmenuSheetdetail.addView(childViewOne);
            }
        });
        viewSheetCreateAddphoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The page passes its selection count back through onRaws, so what happens next
                // depends on the subclass.
                webviewSheetdetail.loadUrl("javascript:Android.onRaws(window.bimApp.spreadsheet.getSelectedRangesCount())");
            }
        });
        viewSheetCreateDeletephoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webviewSheetdetail.loadUrl("javascript:window.bimApp.spreadsheet.removePicture()");
            }
        });
        viewSheetCreateCcg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAddNameDialog();
            }
        });
        viewSheetCreateCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before the data is requested, so onData sees a submit rather than a save.
                isToApproval = true;
                webviewSheetdetail.loadUrl("javascript:Android.onData(window.bimApp.spreadsheet.getData())");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 4095 and 888 (result code 2) both hand the first path to ImageEditActivity under request
        // 3333. A 3333 result inserts the edited picture, and 999 closes this screen whatever the
        // result.
        if(requestCode == 4095 && resultCode == RESULT_OK){
            List<String> imagesPath = Matisse.obtainPathResult(data);
            if (imagesPath != null && imagesPath.size() > 0){
                Intent intent = new Intent(this, ImageEditActivity.class);
                intent.putExtra("IMAGE_EDIT_PATH", imagesPath.get(0));
                startActivityForResult(intent, 3333);
            }
        }else if (requestCode == 3333 && resultCode == RESULT_OK){
            String editImagePath = data.getStringExtra("IMAGE_EDIT_RESULT_PICPATH");// 新得到的
            if (!TextUtils.isEmpty(editImagePath)){
                // 转义后放入 JS 单引号字符串
                String escapedPath = editImagePath.replace("\\", "\\\\").replace("'", "\\'");
                // For example, the path a'b becomes a\'b, so the quote cannot end the JS string
                // early.
                webviewSheetdetail.loadUrl("javascript:window.bimApp.spreadsheet.insertPicture('" + escapedPath + "')");
            }
        }else if(requestCode == 888 && resultCode == 2){
            String path = data.getStringExtra("path");
            if (!TextUtils.isEmpty(path)){
                Intent intent = new Intent(this, ImageEditActivity.class);
                intent.putExtra("IMAGE_EDIT_PATH", path);
                startActivityForResult(intent, 3333);
            }
        }else if(requestCode == 999){
          finish();
        }
    }

    protected abstract void setSheetName(String name);

    protected void showAddNameDialog(){
        final View textEntryView = LayoutInflater.from(this).inflate(R.layout.dialog_edittext,null);
        final EditText edtInput = (EditText) textEntryView.findViewById(R.id.dialog_editinput);
        // Puts the cursor after the existing name so the user can continue typing.
        if (!TextUtils.isEmpty(sheetName)){
            edtInput.setText(sheetName);
            edtInput.setSelection(sheetName.length());
        }
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Not cancelable, so only the two buttons close it.
        builder.setCancelable(false);
        builder.setTitle(R.string.title_attention);
        builder.setMessage(R.string.sheet_addname_message);
        builder.setView(textEntryView);
        final DialogInterface.OnClickListener okListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
                // This local copy hides the field; the new name reaches the subclass only through
                // setSheetName.
                String sheetName = edtInput.getText().toString();
                if(!TextUtils.isEmpty(sheetName)) {
                    // Marks the following onData call as a save, not a submit.
                    isToApproval = false;
                    setSheetName(sheetName);
                    webviewSheetdetail.loadUrl("javascript:Android.onData(window.bimApp.spreadsheet.getData())");
                    dialog.dismiss();
                }else{
                    showToastMessage(R.string.sheet_name_null);
                }
            }
        };
        builder.setPositiveButton(android.R.string.ok, okListener);
        builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
            }
        });
        AlertDialog dialog = builder.create();
        // An AlertDialog button normally closes the dialog on any click; replacing the positive
        // button's listener here means the dialog closes only when okListener accepts a non-empty
        // name.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(final DialogInterface dialog) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(edtInput, InputMethodManager.SHOW_IMPLICIT);
                ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        okListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                    }
                });
            }
        });
        dialog.show();
    }

    /**
     * The data goes into the script unquoted, so it must be a JS expression: {"a":1} becomes
     * loadData({"a":1}). Null or empty input does nothing.
     */
    public void renderSheetDetailData(String data){
        if (TextUtils.isEmpty(data)){
            return;
        }
        webviewSheetdetail.loadUrl("javascript:window.bimApp.spreadsheet.loadData(" + data +")");
        webviewSheetdetail.loadUrl("javascript:window.bimApp.spreadsheet.disableHeaderVisible()");
    }
}
