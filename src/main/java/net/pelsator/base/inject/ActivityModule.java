package net.pelsator.base.inject;

import android.app.Activity;

import dagger.Module;
import dagger.Provides;

import net.pelsator.base.PerActivity;

/**
 * Provides the activity a per-activity component is built for.
 */
@Module
public class ActivityModule {
    private final Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }

    @Provides
    @PerActivity
    Activity activity() {
        return this.activity;
    }
}
