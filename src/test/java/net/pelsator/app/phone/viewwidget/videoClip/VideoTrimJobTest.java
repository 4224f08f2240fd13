/*
 * Robolectric test of the video edit screen. It writes an empty "walk.mp4" to the cache directory
 * and opens VideoEditActivity on it. It then clicks the finish menu item and drains the main
 * looper until the activity finishes. It expects RESULT_OK and a "path" extra ending in ".mp4".
 */
package net.pelsator.app.phone.viewwidget.videoClip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;

import net.pelsator.app.phone.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Trimming a video before attaching it. */
@RunWith(RobolectricTestRunner.class)
public class VideoTrimJobTest {

    @Test
    public void trimsAVideoAndHandsBackTheClip() throws Exception {
        // Write permission on external storage is granted up front, so the screen does not stop to
        // ask for it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File video = new File(RuntimeEnvironment.getApplication().getCacheDir(), "walk.mp4");
        // Creates a zero-byte file at the path, so the file exists when the screen opens it.
        new FileOutputStream(video).close();
        Intent intent = VideoEditActivity.getCallingIntent(RuntimeEnvironment.getApplication(), video.getPath());
        Activity activity = Robolectric.buildActivity(VideoEditActivity.class, intent).setup().get();
        shadowOf(activity).clickMenuItem(R.id.menu_project_create_finished);
        // Polls at most 200 times with a 20 ms sleep each, about 4 seconds, letting background
        // work post back to the main thread.
        for (int i = 0; i < 200 && !activity.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(shadowOf(activity).getResultIntent().getStringExtra("path").endsWith(".mp4"));
    }
}
