package net.pelsator.base.application;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Remembers the activity currently in front. Held weakly, so a finished activity can still be
 * collected; after it is destroyed getTopicActivity returns null.
 */
public class CustomActivityManager {

    private static final CustomActivityManager INSTANCE = new CustomActivityManager();

    private WeakReference<Activity> topActivity;

    private CustomActivityManager() {
    }

    public static CustomActivityManager getInstance() {
        return INSTANCE;
    }

    /**
     * The activity in front, or null when none is alive.
     */
    public Activity getTopicActivity() {
        Activity activity = topActivity != null ? topActivity.get() : null;
        if (activity != null && activity.isFinishing()) {
            return null;
        }
        return activity;
    }

    void setTopActivity(Activity activity) {
        topActivity = new WeakReference<>(activity);
    }

    void clearTopActivity(Activity activity) {
        if (topActivity != null && topActivity.get() == activity) {
            topActivity = null;
        }
    }
}
