/*
 * Hosts the "Document" React Native screen, the project's document browser. It is built like
 * DirectoryReactActivity: the injected services go to DocumentPackage, whose DocumentModule
 * ("DocumentViewController") opens, previews, shares and locates documents for the script, and the
 * server, project and session values from appBaseCache are the script's initial props. Lifecycle
 * callbacks, back presses, the menu key and activity results are forwarded to the
 * ReactInstanceManager.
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

/**
 * Implementing DefaultHardwareBackBtnHandler lets the React side hand a back press it does not
 * consume back to invokeDefaultOnBackPressed.
 */
public class DocumentReactActivity extends BaseActivity implements DefaultHardwareBackBtnHandler {

    /**
     * Name of the root component the bundle registers for the document browser.
     */
    public static final String COMPONENT_NAME = "Document";

    /**
     * onCreate reads these fields to build the package and the initial props, so they must be set
     * before the code after super.onCreate runs.
     */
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
     * mReactInstanceManager is only set in onCreate, which is why every lifecycle method below
     * checks it for null.
     */
    ReactRootView mReactRootView;
    private ReactInstanceManager mReactInstanceManager;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, DocumentReactActivity.class);
    }

    @Override
    protected void initializeInjector() {
        // Fills the @Inject fields from the application component, the activity module and a fresh
        // DocumentActivityModule.
        DaggerDocumentActivityComponent.builder().applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule()).documentActivityModule(new DocumentActivityModule()).build()
                .inject(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_react);
        mReactRootView = (ReactRootView) findViewById(R.id.rv_root);
        // There is one instance per activity. With developer support off, the script loads from
        // the bundled index.android.jsbundle asset. It starts in BEFORE_CREATE until onResume
        // calls onHostResume.
        mReactInstanceManager = ReactInstanceManager.builder()
                .setApplication(getApplication())
                .setBundleAssetName("index.android.jsbundle")
                .setJSMainModuleName("index.android")
                .addPackage(new MainReactPackage())
                .addPackage(new DocumentPackage(appNetStatus, appDataOperators, qrCodeRepository, cacheRepostory, zoomManager))
                .addPackage(new RNFetchBlobPackage())
                .addPackage(new SQLitePluginPackage())
                .addPackage(new ImagePickerPackage())
                .addPackage(new RealmReactPackage())
                .setUseDeveloperSupport(false)
                .setInitialLifecycleState(LifecycleState.BEFORE_CREATE)
                .build();
        // The props are read once here, so a later change of server, project or session is not
        // seen by this screen until a new activity starts.
        Bundle bundle = new Bundle();
        bundle.putString("baseURL", appBaseCache.getServerAddr());
        bundle.putString("projectId", appBaseCache.getProjectId());
        bundle.putString("cookie", appBaseCache.getSessionId());
        bundle.putString("baseCachePath", BaseConstants.getDocumentDir(appBaseCache.getProjectId()));
        bundle.putString("authTemplateId", appBaseCache.getProjectAuthId());
        // isEnglish is true for every language other than Chinese, UK English included.
        bundle.putBoolean("isEnglish", !LanguageHelper.getInstance().isZH());
        bundle.putString("dateFormat", getDateFormat());
        mReactRootView.startReactApplication(mReactInstanceManager, COMPONENT_NAME, bundle);
        StatusBarUtil.StatusBarLightMode(this, true);
    }

    /**
     * Chinese gets YYYY-MM-DD, UK English gets DD MMM YYYY, and every other language gets MMM
     * DD,YYYY. isZH is tested first, so the Chinese pattern wins if both checks would hold.
     */
    private String getDateFormat() {
        return LanguageHelper.getInstance().isZH()
                ? "YYYY-MM-DD"
                : LanguageHelper.getInstance().isUK()
                ? "DD MMM YYYY"
                : "MMM DD,YYYY";
    }

    @Override
    public void invokeDefaultOnBackPressed() {
        // This calls the Activity's default back handling directly, skipping this class's
        // onBackPressed, which would only send the press to React again.
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mReactInstanceManager != null) {
            mReactInstanceManager.onHostPause(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mReactInstanceManager != null) {
            mReactInstanceManager.onHostResume(this, this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mReactInstanceManager != null) {
            mReactInstanceManager.onHostDestroy(this);
            // onHostDestroy comes first, then destroy releases the instance; since it was created
            // for this activity, nothing of it outlives the screen.
            mReactInstanceManager.destroy();
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes to React first; the activity handles it itself only when no manager exists.
        if (mReactInstanceManager != null) {
            mReactInstanceManager.onBackPressed();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The menu key opens React's dev options dialog, and returning true consumes the key.
        if (keyCode == KeyEvent.KEYCODE_MENU && mReactInstanceManager != null) {
            mReactInstanceManager.showDevOptionsDialog();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result is forwarded so native modules that started an activity for a result receive
        // it.
        super.onActivityResult(requestCode, resultCode, data);
        if (mReactInstanceManager != null) {
            mReactInstanceManager.onActivityResult(this, requestCode, resultCode, data);
        }
    }
}
