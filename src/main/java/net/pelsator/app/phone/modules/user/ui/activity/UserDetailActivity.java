/*
 * Shows a user's avatar, phone number, email, circle and register date, and lets the user replace
 * the avatar. The fields are first filled from the BoUserInfo in the launch intent, then again
 * when the presenter calls back initData. Replacing the avatar is a chain through
 * onActivityResult: the Matisse picker returns under request 4095, the chosen path goes to
 * CropActivity under request 1, and the cropped path is uploaded by the presenter. Dagger supplies
 * the presenter, loader and cache in initializeInjector, and ButterKnife binds the views.
 */
package net.pelsator.app.phone.modules.user.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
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
import net.pelsator.app.phone.di.user.DaggerUserDetailComponent;
import net.pelsator.app.phone.di.user.UserActivityModule;
import net.pelsator.app.phone.di.user.UserDetailComponent;
import net.pelsator.app.phone.modules.user.IUserContract;
import net.pelsator.app.phone.modules.user.event.UserAvatarEvent;
import net.pelsator.app.phone.modules.user.presenter.UserDetailPresenter;
import net.pelsator.base.global.AppBaseCache;
import net.pelsator.base.imageloader.BimImageLoader;
import net.pelsator.base.view.BaseActivity;
import net.pelsator.basebusiness.crop.CropActivity;
import net.pelsator.basebusiness.model.user.BoUserInfo;

import org.greenrobot.eventbus.EventBus;

/**
 *
 * User details page
 *
 */
public class UserDetailActivity extends BaseActivity implements IUserContract.IUserDetailView {

    @BindView(R.id.iv_user_avatar_aty_user_detail)
    ImageView ivUserAvatar;
    @BindView(R.id.tv_user_number_aty_user_detail)
    TextView tvUserNumber;
    @BindView(R.id.tv_user_email_aty_user_detail)
    TextView tvUserEmail;
    @BindView(R.id.tv_user_circle_aty_user_detail)
    TextView tvUserCircle;
    @BindView(R.id.tv_register_date_aty_user_detail)
    TextView tvRegisterDate;

    @Inject BimImageLoader imageLoader;
    @Inject
    UserDetailPresenter userDetailPresenter;
    @Inject
    AppBaseCache appBaseCache;

    private UserDetailComponent userDetailComponent;

    /**
     * Holds the user from the launch intent; stays null when the extra is missing.
     */
    private BoUserInfo userInfo;

    /**
     * The user travels as a parcelable extra under "user", the key onCreate reads with
     * getParcelableExtra.
     */
    public static Intent getCallingIntent(Context context, BoUserInfo userInfo) {
        Intent intent= new Intent(context, UserDetailActivity.class);
        intent.putExtra("user",userInfo);
        return intent;
    }

    @Override
    protected void initializeInjector() {
        // inject fills imageLoader, userDetailPresenter and appBaseCache. onCreate uses the
        // presenter right after super.onCreate, so this injection must have completed by then.
        userDetailComponent = DaggerUserDetailComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .userActivityModule(new UserActivityModule())
                .build();
        userDetailComponent.inject(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is attached before any load starts so the presenter has a target for initData
        // and showUploadResult.
        userDetailPresenter.setAssociatedView(this);
        setPresenter(userDetailPresenter);
        createView(R.layout.activity_user_detail,true,R.string.title_aty_user_detail);
        userInfo = getIntent().getParcelableExtra("user");

        // Without the intent extra, the fields keep their layout defaults until the presenter
        // delivers data through initData.
        if (userInfo != null ){
            initView(userInfo);
        }
        userDetailPresenter.initView();
    }

    /**
     * Shows the user's avatar, phone number and email
     * @param userInfo user info
     */
    private void initView(BoUserInfo userInfo) {
        // Missing values fall back to a bundled avatar drawable or the R.string.user_null text, as
        // decided by BimTextUtils.isNull.
        if (BimTextUtils.isNull(userInfo.getAvatar())) {
            ivUserAvatar.setImageResource(R.drawable.ic_user_avatar);
        } else {
            imageLoader.defaultAvatarLoad(mContext, userInfo.getAvatar(), ivUserAvatar);
        }
        if (BimTextUtils.isNull(userInfo.getPhoneNumber())) {
            tvUserNumber.setText(R.string.user_null);
        } else {
            tvUserNumber.setText(userInfo.getPhoneNumber());
        }
        if (BimTextUtils.isNull(userInfo.getEmail())) {
            tvUserEmail.setText(R.string.user_null);
        } else {
            tvUserEmail.setText(userInfo.getEmail());
        }
    }

    /**
     * ViewBinding wires this handler only to ll_user_avatar, so the switch has a single case.
     */
    @OnClick void editUserAvatat(View view) {
        switch (view.getId()){
            case R.id.ll_user_avatar:
                // The picker allows images only, at most one, with camera capture saved through
                // the file provider authority package name + ".provider". The request code passed
                // to forResult must match the check in onActivityResult.
                Matisse.from(this)
                        .choose(MimeType.ofImage(), false)
                        .showSingleMediaType(true)
                        .theme(R.style.Matisse)
                        .countable(false)
                        .captureStrategy(new CaptureStrategy(true, getPackageName() + ".provider"))
                        .capture(true)
                        .maxSelectable(1)
                        .imageEngine(new GlideEngine())
                        .forResult(4095 /*2^12-1*/);
                break;
        }
    }

    /**
     * CropActivity receives the path under "imageInfo"; request code 1 routes its result back to
     * the second branch of onActivityResult.
     */
    private void moovToCutImage(String filePath){
        Intent intent = new Intent(context(), CropActivity.class);
        intent.putExtra("imageInfo", filePath);
        startActivityForResult(intent, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 4095 && resultCode  == RESULT_OK) {
            List<String> paths = Matisse.obtainPathResult(data);
            // Takes the first path only; maxSelectable(1) limits the picker to one, but an empty
            // list would throw here.
            String path = paths.get(0);
            moovToCutImage(path);
        } else if (1 == requestCode && resultCode  == RESULT_OK) {
            // The progress dialog opened here stays up until showUploadResult dismisses it,
            // whichever outcome the presenter reports.
            String newPath = data.getStringExtra("cropResult");
            showProgressDialog(null,getString(R.string.upload_avatar));
            userDetailPresenter.uploadAvatar(newPath);
        }
    }

    @Override
    public void initData(BoUserInfo userInfo) {
        if (userInfo != null) {
            initView(userInfo);
            tvRegisterDate.setText(userInfo.getCreateDate());
            tvUserCircle.setText(userInfo.getCricle());
        }
    }
    @Override
    public void showUploadResult(boolean isSuccess) {
        // On success it reloads through the presenter, which ends in initData again, and posts
        // UserAvatarEvent for subscribers elsewhere.
        if (isSuccess) {
            userDetailPresenter.initView();
            showToastMessage(R.string.user_upload_success);
            EventBus.getDefault().post(new UserAvatarEvent());
        } else {
            showToastMessage(R.string.user_upload_error);
        }
        // Dismissed in both branches, so a failed upload never leaves the dialog open.
        dismissProgressDialog();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(@NonNull String message) {

    }

    @Override
    public Context context() {
        return this;
    }

    @Override
    public Context appContext() {
        return this.getApplicationContext();
    }
}
