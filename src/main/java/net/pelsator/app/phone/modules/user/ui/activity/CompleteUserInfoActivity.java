/*
 * Lets a newly signed-up user fill in an avatar, nickname, email, district, industry and
 * profession, then hands the user on to the next step. getCallingIntent packs the user info and
 * password as extras, and onCreate gives the id, name and password to the presenter before binding
 * this activity as its view. The avatar picker stores the chosen file in path, and the three
 * pick-list dialogs write their choice into text views. onSave collects all of these for
 * presenter.updateUserInfo. The presenter then drives showProgressDialog, dismissProgressDialog
 * and onNextStep, which posts a UserRegisterEvent and closes the screen.
 */
package net.pelsator.app.phone.modules.user.ui.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.common.util.BimTextUtils;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.di.user.DaggerRegisterComponent;
import net.pelsator.app.phone.di.user.RegisterComponent;
import net.pelsator.app.phone.di.user.RegisterModule;
import net.pelsator.app.phone.modules.user.IUserContract;
import net.pelsator.app.phone.modules.user.event.UserEvent;
import net.pelsator.app.phone.modules.user.presenter.CompleteUserInfoPresenter;
import net.pelsator.base.imageloader.BimImageLoader;
import net.pelsator.base.view.BaseActivity;
import net.pelsator.basebusiness.model.user.BoUserInfo;

import org.greenrobot.eventbus.EventBus;

/**
 * Des:完善用户信息
 */
public class CompleteUserInfoActivity extends BaseActivity implements IUserContract.ICompleteUserInfoView {

    @BindView(R.id.iv_user_avatar)
    ImageView ivUserAvatar;
    @BindView(R.id.edt_user_nick_name)
    EditText edtUserNickName;
    @BindView(R.id.edt_user_email)
    EditText edtUserEmail;
    @BindView(R.id.tv_user_district)
    TextView tvUserDistrict;
    @BindView(R.id.ll_user_district)
    LinearLayout llUserDistrict;
    @BindView(R.id.tv_user_industry)
    TextView tvUserIndustry;
    @BindView(R.id.ll_user_industry)
    LinearLayout llUserIndustry;
    @BindView(R.id.tv_user_profession)
    TextView tvUserProfession;
    @BindView(R.id.ll_user_profession)
    LinearLayout llUserProfession;
    @BindView(R.id.btn_save_user_info)
    Button btnSaveUserInfo;
    @Inject
    CompleteUserInfoPresenter presenter;
    @Inject
    BimImageLoader imageLoader;

    /**
     * Local path of the picked avatar image. It stays null until onActivityResult gets a non-empty
     * selection, and onSave passes it to the presenter either way.
     */
    String path;

    /**
     * The pick-list dialogs are built on first use and then reused. onDestroy dismisses all of
     * them together with progressDialog.
     */
    AlertDialog districtDialog;
    AlertDialog industryDialog;
    AlertDialog professionDialog;
    ProgressDialog progressDialog;


    /**
     * Kept after initializeInjector. Until inject has run, presenter and imageLoader are null.
     */
    RegisterComponent registerComponent;

    @Override
    protected void initializeInjector() {
        // Combines the application component and activity module with a fresh RegisterModule.
        // inject then assigns the @Inject fields presenter and imageLoader.
        registerComponent = DaggerRegisterComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .registerModule(new RegisterModule())
                .build();
        registerComponent.inject(this);
    }

    /**
     * @param userInfo 完善用户信息后， 用来构造页面关联信息
     * @param passWord 非快速登陆，后续登陆需要用户名 密码
     */
    public static Intent getCallingIntent(Context context, BoUserInfo userInfo, String passWord) {
        // The keys "userinfoKey" and "userpassKey" must match the ones onCreate reads back. If
        // either side changes alone, onCreate finds no user and finishes.
        Intent intent = new Intent(context, CompleteUserInfoActivity.class);
        intent.putExtra("userinfoKey", userInfo);
        intent.putExtra("userpassKey", passWord);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createView(R.layout.activity_user_info_complated, true, R.string.title_user_info_completed);
        BoUserInfo userInfo = getIntent().getParcelableExtra("userinfoKey");
        // With no user info, or one without an id, the screen closes at once and the presenter is
        // never bound to this view.
        if (userInfo == null || BimTextUtils.isNull(userInfo.get_id())) {
            finish();
        }else {
            // getStringExtra returns null when the caller gave no password, and that null is
            // passed on to the presenter unchanged.
            String pass = getIntent().getStringExtra("userpassKey");
            presenter.setUserId(userInfo.get_id());
            presenter.setUserName(userInfo.getName());
            presenter.setPassWord(pass);
            // The presenter is registered with the base activity before it receives this view. All
            // view callbacks below depend on that association.
            setPresenter(presenter);
            presenter.setAssociatedView(this);
        }
    }

    @OnClick(R.id.iv_user_avatar) public void onAvatarClick() {
        // Opens a single-image picker that can also take a photo. Captured files go through the
        // authority built as package name plus ".provider". Request code 4095 must equal the one
        // checked in onActivityResult.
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
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.aty_complete_info, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returning true marks the skip item as handled. Any other item falls through to the
        // superclass, whose result is returned instead.
        boolean result = true;
        switch (item.getItemId()) {
            case R.id.menu_skip_update:
                presenter.skipUpdate();
                break;
            default:
                result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick or any other request code leaves both path and the shown avatar
        // unchanged.
        if (requestCode == 4095 && resultCode == RESULT_OK) {
            List<String> mSelected = Matisse.obtainPathResult(data);
            // maxSelectable(1) allows at most one result, so only the first entry is used.
            if (mSelected != null && mSelected.size() > 0) {
                path = mSelected.get(0);
                // Shows the pick as a round-cropped preview, using the avatar drawable as the
                // placeholder.
                imageLoader.loadLocalImageWithRoundCrop(context(), path, R.drawable.ic_take_user_avatar, ivUserAvatar);
            }
        }
    }

    @OnClick(R.id.ll_user_district) public void onDistrictSelect() {
        showDistrictSelect();
    }

    @OnClick(R.id.ll_user_industry) public void onIndustrySelect() {
        showIndustrySelect();
    }

    @OnClick(R.id.ll_user_profession) public void onProfessionSelect() {
        showProfessionSelect();
    }

    /**
     * Reads whatever the fields currently show. If a list was never picked from, the text view's
     * existing text is sent as that value.
     */
    @OnClick(R.id.btn_save_user_info) public void onSave() {
        String nickName = edtUserNickName.getText().toString();
        String email = edtUserEmail.getText().toString();
        String district = tvUserDistrict.getText().toString();
        String industry = tvUserIndustry.getText().toString();
        String profession = tvUserProfession.getText().toString();
        // The fourth argument is always null here. path is null when no avatar was chosen.
        presenter.updateUserInfo(path, nickName, email, null, district, industry, profession );
    }


    private void showProfessionSelect() {
        // The dialog is created only once, so later taps reopen the same list.
        if (professionDialog == null) {
            professionDialog = new AlertDialog.Builder(context())
                    .setTitle(R.string.title_profession_select)
                    .setItems(R.array.professions, new DialogInterface.OnClickListener() {
                        @Override public void onClick(DialogInterface dialog, int which) {
                            // which indexes the same array resource the dialog lists, so the
                            // chosen row and the stored text always agree. The industry and
                            // district dialogs below follow the same pattern.
                            tvUserProfession.setText(getResources().getStringArray(R.array.professions)[which]);
                        }
                    }).create();
        }
        professionDialog.show();
    }

    private void showIndustrySelect() {
        if (industryDialog == null) {
            industryDialog = new AlertDialog.Builder(context())
                    .setTitle(R.string.title_industry_select)
                    .setItems(R.array.industries, new DialogInterface.OnClickListener() {
                        @Override public void onClick(DialogInterface dialog, int which) {
                            tvUserIndustry.setText(getResources().getStringArray(R.array.industries)[which]);
                        }
                    }).create();
        }
        industryDialog.show();
    }

    private void showDistrictSelect() {
        if (districtDialog == null) {
            districtDialog = new AlertDialog.Builder(context())
                    .setTitle(R.string.title_district_select)
                    .setItems(R.array.districts, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            tvUserDistrict.setText(getResources().getStringArray(R.array.districts)[which]);
                        }
                    }).create();
        }
        districtDialog.show();
    }

    /**
     * One ProgressDialog is reused. The message is updated on every call, but show is called only
     * when the dialog is not already visible, so repeated calls never stack dialogs.
     */
    @Override public void showProgressDialog(String msg) {
        if (progressDialog == null){
            progressDialog = new ProgressDialog(context());
        }
        progressDialog.setMessage(msg);
        if (!progressDialog.isShowing()){
            progressDialog.show();
        }
    }

    @Override public void dismissProgressDialog() {
        // Safe to call before any progress was shown, or a second time after it was dismissed.
        if (progressDialog != null && progressDialog.isShowing()){
            progressDialog.dismiss();
        }
    }

    /**
     * The user name and password go out as an event for whatever subscriber handles the next step.
     * It is sticky, because the login screen below only subscribes once it is started again. The
     * activity then closes itself.
     */
    @Override public void onNextStep(String userName, String pass) {
        EventBus.getDefault().postSticky(new UserEvent.UserRegisterEvent(userName, pass));
        finish();
    }

    /**
     * Left empty because this screen shows progress through showProgressDialog and
     * dismissProgressDialog instead.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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
    protected void onDestroy() {
        // Dialogs are dismissed before the activity is torn down. Fields that are still null
        // (dialogs never opened) are passed along too.
        dimissAllDialog(districtDialog, industryDialog, professionDialog, progressDialog);
        super.onDestroy();
    }
}
