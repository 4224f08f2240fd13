/*
 * Hosts the startup flow in one fragment container. On a fresh launch it shows the guide fragment
 * on first run and the splash fragment otherwise. moveToSplash swaps the guide for the splash
 * fragment and clears the first-run flag, so the guide appears only once. It builds two Dagger
 * components: the splash component is handed to its fragments through getComponent, while the
 * common component injects appBaseCache into this activity. toLogin and toMain are the endpoints
 * the splash fragment calls, and each opens the next screen with a fade and finishes this
 * activity.
 */
package net.pelsator.app.phone.modules.splash.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import javax.inject.Inject;

import net.pelsator.app.phone.R;
import net.pelsator.app.phone.di.common.CommonActivityComponent;
import net.pelsator.app.phone.di.common.CommonModule;
import net.pelsator.app.phone.di.common.DaggerCommonActivityComponent;
import net.pelsator.app.phone.di.splash.DaggerSplashComponent;
import net.pelsator.app.phone.di.splash.SplashComponent;
import net.pelsator.app.phone.di.splash.SplashModule;
import net.pelsator.app.phone.modules.splash.ui.fragment.GuideFragment;
import net.pelsator.app.phone.modules.splash.ui.fragment.SplashFragment;
import net.pelsator.app.phone.navigation.ViewNavigator;
import net.pelsator.base.HasComponent;
import net.pelsator.base.global.AppBaseCache;
import net.pelsator.base.view.BaseActivity;

public class SplashActivity extends BaseActivity implements SplashFragment.onInitCompletedListener, HasComponent<SplashComponent> {

    private SplashFragment splashFragment;
    private GuideFragment guideFragment;
    @Inject
    AppBaseCache appBaseCache;
    private SplashComponent splashComponent;
    private CommonActivityComponent activityComponent;

    public SplashActivity() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        createView(R.layout.activity_layout);

        // When the activity is restored from saved state, the fragment manager already holds the
        // previous fragment, so adding another here would stack a duplicate.
        if (savedInstanceState == null) {
            if (appBaseCache.isFirstRun()) {
                guideFragment = new GuideFragment();
                addFragment(R.id.fragmentContainer, guideFragment);
            } else {
                splashFragment = new SplashFragment();
                addFragment(R.id.fragmentContainer, splashFragment);
            }
        }
    }

    @Override
    protected void initializeInjector() {
        splashComponent = DaggerSplashComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .splashModule(new SplashModule())
                .build();
        activityComponent = DaggerCommonActivityComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .commonModule(new CommonModule())
                .build();
        activityComponent.inject(this);
    }

    @Override
    public SplashComponent getComponent() {
        // Builds the components on demand if they are not yet set, so a fragment that asks early
        // still gets a component.
        if (splashComponent == null) {
            initializeInjector();
        }

        return splashComponent;
    }

    @Override
    public void toLogin() {
        ViewNavigator.navigateToLoginActivity(this, null);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        finish();
    }

    @Override
    public void toMain() {
        // A non-empty NEW_MESSAGE extra from the launching intent is passed on to the main screen.
        // A null or empty extra falls back to plain navigation.
        String data = getIntent().getStringExtra("NEW_MESSAGE");
        if (!TextUtils.isEmpty(data)) {
            ViewNavigator.navigateToMainActivity(this, data);
        } else {
            ViewNavigator.navigateToMainActivity(this);
        }
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        finish();
    }

    public void moveToSplash() {
        if (guideFragment != null) {
            removeFragment(guideFragment);
        }
        // Clearing the flag before the splash fragment is added means later launches skip the
        // guide.
        appBaseCache.setFirstRun(false);
        splashFragment = new SplashFragment();
        addFragment(R.id.fragmentContainer, splashFragment);
    }
}
