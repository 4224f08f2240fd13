/*
 * Hosts the "Directory" React Native screen inside a native activity. Injection fills the @Inject
 * fields, and onCreate then uses them twice: five are handed to DocumentPackage so its modules can
 * reach app services, and appBaseCache supplies the server, project and session values passed to
 * the script as initial props. After startup, every lifecycle callback, back press, menu key and
 * activity result is forwarded to the one ReactInstanceManager, so the script stays in step with
 * the activity.
 */
package net.pelsator.app.phone.modules.document.react;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;

import com.RNFetchBlob.RNFetchBlobPackage;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactRootView;
import com.facebook.react.common.LifecycleState;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.facebook.react.shell.MainReactPackage;
import com.imagepicker.ImagePickerPackage;

import io.realm.react.RealmReactPackage;

import javax.inject.Inject;

import net.pelsator.app.common.constant.BaseConstants;
import net.pelsator.app.common.util.LanguageHelper;
import net.pelsator.app.common.util.StatusBarUtil;
import net.pelsator.app.data.qrcode.QrCodeRepository;
import net.pelsator.app.data.repository.model.ModelZoomManager;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.di.document.DaggerDocumentActivityComponent;
import net.pelsator.app.phone.di.document.DocumentActivityModule;
import net.pelsator.base.Remote;
import net.pelsator.base.global.AppBaseCache;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.base.global.AppNetStatus;
import net.pelsator.base.view.BaseActivity;
import net.pelsator.basebusiness.model.cache.CacheRepostory;

import org.pgsqlite.SQLitePluginPackage;

public class DirectoryReactActivity extends BaseActivity implements DefaultHardwareBackBtnHandler {

    @Inject
    AppBaseCache appBaseCache;
    @Inject
    AppNetStatus appNetStatus;
    @Inject
    AppDataOperatorsImpl appDataOperators;
    @Inject
    QrCodeRepository qrCodeRepository;
    @Inject
    @Remote
    CacheRepostory cacheRepostory;
    @Inject
    ModelZoomManager zoomManager;

    /**
     * The intent carries no extras because all startup data comes from the injected cache.
     */
    public static Intent getCallingIntent(Context context) {
        return new Intent(context, DirectoryReactActivity.class);
    }

    /**
     * Built once per activity instance in onCreate and released through onHostDestroy and
     * destroy in onDestroy.
     */
    ReactRootView mReactRootView;
    private ReactInstanceManager mReactInstanceManager;

    @Override
    protected void initializeInjector() {
        // Must run before onCreate reads the injected fields, since appBaseCache and the five
        // package dependencies are used there straight away.
        DaggerDocumentActivityComponent.builder().applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule()).documentActivityModule(new DocumentActivityModule()).build()
                .inject(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_react);
        mReactRootView = (ReactRootView) findViewById(R.id.rv_root);
        // Loads the script bundled in assets with developer support off; the lifecycle state
        // starts at BEFORE_CREATE and only advances when onResume calls onHostResume.
        mReactInstanceManager = ReactInstanceManager.builder()
                .setApplication(getApplication())
                .setBundleAssetName("index.android.jsbundle")
                .setJSMainModuleName("index.android")
                .addPackage(new MainReactPackage())
                .addPackage(new DocumentPackage(appNetStatus,appDataOperators,qrCodeRepository,cacheRepostory,zoomManager))
                .addPackage(new RNFetchBlobPackage())
                .addPackage(new SQLitePluginPackage())
                .addPackage(new ImagePickerPackage())
                .addPackage(new RealmReactPackage())
                .setUseDeveloperSupport(false)
                .setInitialLifecycleState(LifecycleState.BEFORE_CREATE)
                .build();
        // Initial props for the "Directory" root component, read by the script under these exact
        // keys. For a UK English user, isEnglish is true and dateFormat is "DD MMM YYYY".
        Bundle bundle = new Bundle();
        bundle.putString("baseURL", appBaseCache.getServerAddr());
        bundle.putString("projectId", appBaseCache.getProjectId());
        bundle.putString("cookie", appBaseCache.getSessionId());
        bundle.putString("baseCachePath", BaseConstants.getDocumentDir(appBaseCache.getProjectId()));
        bundle.putString("authTemplateId", appBaseCache.getProjectAuthId());
        bundle.putBoolean("isEnglish", !isLanguageZh());
        bundle.putString("dateFormat", getDateFormat());
        mReactRootView.startReactApplication(mReactInstanceManager, "Directory", bundle);
        StatusBarUtil.StatusBarLightMode(this,true);
    }

    @Override
    public void invokeDefaultOnBackPressed() {
            // React calls this when the script leaves the back press unhandled; calling super
            // rather than this.onBackPressed keeps the press from being sent back into React in a
            // loop.
            super.onBackPressed();
    }

    private boolean isLanguageZh() {
        return LanguageHelper.getInstance().isZH();
    }

    /**
     * The Chinese check wins over the UK check: ZH gives "YYYY-MM-DD", UK gives "DD MMM YYYY",
     * every other language "MMM DD,YYYY". The strings reach the script unchanged.
     */
    private String getDateFormat() {
        return LanguageHelper.getInstance().isZH()
                ? "YYYY-MM-DD"
                : LanguageHelper.getInstance().isUK()
                ? "DD MMM YYYY"
                : "MMM DD,YYYY";
    }

    @Override
    protected void onPause() {
        super.onPause();

        // super runs first, then React learns the host paused; the null check skips forwarding if
        // the manager was never built.
        if (mReactInstanceManager != null) {
            mReactInstanceManager.onHostPause(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (mReactInstanceManager != null) {
            // Passing this as the back handler is what later lets React call
            // invokeDefaultOnBackPressed.
            mReactInstanceManager.onHostResume(this, this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (mReactInstanceManager != null) {
            mReactInstanceManager.onHostDestroy(this);
            mReactInstanceManager.destroy();
        }
    }

    @Override
    public void onBackPressed() {
        if (mReactInstanceManager != null) {
            // The manager gives the script the first chance at the press and falls back to
            // invokeDefaultOnBackPressed.
            mReactInstanceManager.onBackPressed();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The menu key asks React for its developer options dialog and is consumed; every other
        // key keeps the normal handling.
        if (keyCode == KeyEvent.KEYCODE_MENU && mReactInstanceManager != null) {
            mReactInstanceManager.showDevOptionsDialog();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes to React so that modules which launched other activities receive their
        // replies.
        mReactInstanceManager.onActivityResult(this, requestCode, resultCode, data);
    }
}
