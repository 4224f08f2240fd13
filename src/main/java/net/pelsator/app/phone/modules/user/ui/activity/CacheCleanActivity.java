/*
 * Settings screen for clearing cached and stored data. initializeInjector builds a Dagger
 * component that fills the presenter and data-operator fields; onCreate then links itself to the
 * presenter and calls initData, whose result comes back through showCacheSize. Three rows either
 * clear the cache after confirmation, open the local data screen, or, after confirmation, clear
 * the cache, reset app data and request logout, whose outcome returns through doLoginoutResult.
 */
package net.pelsator.app.phone.modules.user.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import javax.inject.Inject;

import net.pelsator.app.common.util.BimDialogUtils;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.di.user.CleanCacheComponent;
import net.pelsator.app.phone.di.user.CleanCacheModule;
import net.pelsator.app.phone.di.user.DaggerCleanCacheComponent;
import net.pelsator.app.phone.modules.user.IUserContract;
import net.pelsator.app.phone.modules.user.presenter.CacheCleanPresenter;
import net.pelsator.app.phone.navigation.ViewNavigator;
import net.pelsator.base.HasComponent;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.base.view.BaseActivity;

public class CacheCleanActivity extends BaseActivity implements IUserContract.ICachecleanView,HasComponent<CleanCacheComponent>{

    @Inject
    AppDataOperatorsImpl appDataOperators;

    @BindView(R.id.tv_size)
    TextView tvSize;

    @Inject
    CacheCleanPresenter cacheCleanPresenter;
    /**
     * Holds the component built in initializeInjector and is returned by getComponent; it stays
     * null until that hook runs.
     */
    public CleanCacheComponent cleanCacheComponent;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, CacheCleanActivity.class);
    }

    @Override
    protected void initializeInjector() {
        // The builder needs the application component and activity module supplied by BaseActivity
        // plus a new CleanCacheModule.
        cleanCacheComponent = DaggerCleanCacheComponent.builder()
                .applicationComponent(getApplicationComponent()).activityModule(getActivityModule())
                .cleanCacheModule(new CleanCacheModule())
                .build();
        cleanCacheComponent.inject(this);
        // Registered only after inject, since the presenter field is null before injection.
        setPresenter(cacheCleanPresenter);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createView(R.layout.activity_clean_cache,true, R.string.setting_clearcache);
        // The view is attached before initData so the presenter has a target for showCacheSize.
        cacheCleanPresenter.setAssociatedView(this);
        cacheCleanPresenter.initData();
    }
    @OnClick
    void onClick(View view)
    {
        // Dispatches on the clicked view's id; any id not listed does nothing.
        switch (view.getId()){
            case R.id.ll_clear_chache:{
                // Only the positive button clears the cache; the negative one just dismisses the
                // dialog.
                BimDialogUtils.createAdjustTitleDialogBuilder(this)
                        .setTitle(R.string.attention_title)
                        .setMessage(R.string.hint_clear_cache)
                        .setPositiveButton(R.string.common_ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                cacheCleanPresenter.clearCache();
                            }
                        })
                        .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .create()
                        .show();
                break;
            }
            case R.id.ll_clear_local_data:{
                ViewNavigator.navigateToDataCleanActivity(this);
                break;
            }
            case R.id.ll_clear_all_data:{
                BimDialogUtils.createAdjustTitleDialogBuilder(this)
                        .setTitle(R.string.attention_title)
                        .setMessage(R.string.hint_clear_all_data)
                        .setPositiveButton(R.string.common_ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Order here is cache cleared, then app data reset, then logout
                                // requested; the logout outcome arrives later in doLoginoutResult.
                                cacheCleanPresenter.clearCache();
                                appDataOperators.resetData();
                                cacheCleanPresenter.doLoginOut();
                            }
                        })
                        .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .create()
                        .show();
                break;
            }
        }

    }
    @Override
    public CleanCacheComponent getComponent()
    {
        return cleanCacheComponent;
    }

    @Override
    public Context context() {
        return this;
    }

    @Override
    public Context appContext() {
        return null;
    }

    @Override
    public void showError(@NonNull String message) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void doLoginoutResult(boolean success) {
        if (success)
        {
            // On success an intent with action BASE_SERVICE_CHATSERVICE and a true
            // BASE_SERVICE_LOGOUT extra is broadcast to whichever receiver listens, before the
            // login screen opens.
            Intent loginIntent = new Intent();
            loginIntent.setAction("BASE_SERVICE_CHATSERVICE");
            loginIntent.putExtra("BASE_SERVICE_LOGOUT", true);
            sendBroadcast(loginIntent);

            ViewNavigator.navigateToLoginActivity(context(),null);
            // Android applies overridePendingTransition to the activity start just made, so it
            // must follow the navigation call.
            overridePendingTransition(R.anim.slide_in_from_left,R.anim.hold);
        }
        else
        {
            // A failed logout simply closes this screen without any navigation.
            finish();
        }
    }

    @Override
    public void showCacheSize(String size) {
        // Shows the size string exactly as the presenter formatted it.
        tvSize.setText(size);
    }

}
