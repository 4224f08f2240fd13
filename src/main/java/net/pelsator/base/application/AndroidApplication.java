package net.pelsator.base.application;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.liulishuo.filedownloader.FileDownloader;

import net.pelsator.app.common.util.LanguageHelper;

import net.pelsator.base.inject.ApplicationComponent;
import net.pelsator.base.inject.ApplicationModule;
import net.pelsator.base.inject.DaggerApplicationComponent;

/**
 * Application base: builds the application-wide Dagger graph once per process and tracks the
 * activity in front for {@link CustomActivityManager}.
 */
public class AndroidApplication extends Application {

    private ApplicationComponent applicationComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        this.initializeInjector();
        // The chosen app language is read once here; BaseActivity applies it to every screen.
        LanguageHelper.getInstance().init(this);
        // The download library needs the application context before any task is created.
        FileDownloader.setup(this);
        registerActivityLifecycleCallbacks(new ActivityTracker());
    }

    private void initializeInjector() {
        this.applicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();
    }

    public ApplicationComponent getApplicationComponent() {
        return this.applicationComponent;
    }

    /**
     * Keeps CustomActivityManager pointed at the last resumed activity.
     */
    private static class ActivityTracker implements ActivityLifecycleCallbacks {

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            CustomActivityManager.getInstance().setTopActivity(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            CustomActivityManager.getInstance().setTopActivity(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            CustomActivityManager.getInstance().clearTopActivity(activity);
        }
    }
}
