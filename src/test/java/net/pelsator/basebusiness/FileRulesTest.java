/*
 * Robolectric tests of the refusal and edge paths under document download, file preview and file
 * sharing. Setup matches FileJobsTest except that only storage permission is granted. The tests
 * cover the question asked before a download on mobile data, a download with no local path, the
 * preview's choice of fragment by type, an audio player kept usable across pause and resume, and a
 * refused share link raised from the React document module. Download tests reuse
 * FileJobsTest.bindDownloadService before building the screen.
 */
package net.pelsator.basebusiness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.JavaOnlyArray;
import com.facebook.react.bridge.JavaOnlyMap;

import java.io.File;
import java.io.FileOutputStream;

import net.pelsator.app.common.constant.BaseConstants;
import net.pelsator.app.phone.AppTestSupport;
import net.pelsator.app.phone.modules.document.react.DocumentModule;
import net.pelsator.app.phone.modules.document.react.DocumentReactActivity;
import net.pelsator.base.global.AppNetStatus;
import net.pelsator.basebusiness.view.ui.activity.FileDownloadActivity;
import net.pelsator.basebusiness.view.ui.activity.FilePreviewActivity;
import net.pelsator.basebusiness.view.ui.fragment.ImageFragment;
import net.pelsator.basebusiness.view.ui.fragment.VoiceFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import stubs.server.StubServer;

/** Rules and error paths under the document download, preview and share jobs. */
@RunWith(RobolectricTestRunner.class)
public class FileRulesTest {

    /**
     * Started per test in setUp and stopped in tearDown.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppTestSupport.login(server, "demo", "demo123");
        AppTestSupport.operators().getAppBaseCache().setProjectId("p-tower");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void asksBeforeALargeDownloadOnMobileData() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Reports a connected mobile network as the active one, so the screen sees no WiFi.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE, 0,
                        true, NetworkInfo.State.CONNECTED));
        // true turns on the question asked before a download without WiFi.
        new AppNetStatus(app, AppTestSupport.operators().getAppBaseCache()).setNoWIFIDownloadSettings(true);
        String path = BaseConstants.getDocumentFilePath("p-tower", "f-doc-index", "txt");
        Intent intent = FileDownloadActivity.getCallingIntent(app, "drawing-index.txt", "f-doc-index", "txt",
                null, path, null, 4L * 1024 * 1024);
        FileJobsTest.bindDownloadService();
        Activity activity = Robolectric.buildActivity(FileDownloadActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.hint_download_no_wifi_document),
                ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        // 300 ms of real time for any download that started anyway; the file must still be missing
        // afterwards.
        Thread.sleep(300);
        assertFalse(new File(path).exists());   // nothing fetched before the user agrees
        assertTrue(activity.findViewById(R.id.tv_download).isShown());   // beneath the question: Download alone
        assertFalse(activity.findViewById(R.id.tv_open_with_other).isShown());
        assertFalse(activity.findViewById(R.id.ll_download_info).isShown());

        ((AlertDialog) ask).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Agreeing starts the download, whose finish opens the preview.
        AppTestSupport.waitTimed(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(FilePreviewActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The length on disk comes from the server, not from the 4 MiB declared in the intent.
        assertEquals(84, new File(path).length());
    }

    @Test
    public void downloadWithoutALocalPathShowsFileNotFound() {
        // The local path argument is null. The screen must report the file as not found and stay
        // open, starting nothing.
        Intent intent = FileDownloadActivity.getCallingIntent(RuntimeEnvironment.getApplication(), "drawing-index.txt",
                "f-doc-index", "txt", null, null, null, 84);
        Activity activity = Robolectric.buildActivity(FileDownloadActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.msg_file_no_found), ShadowToast.getTextOfLatestToast());
        // getNextStartedActivity returns null when nothing was started.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void previewPicksTheFragmentByFileType() throws Exception {
        // A 4 x 4 PNG written to the cache directory. The same file is reused below under another
        // extension.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "slab.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Activity image = Robolectric.buildActivity(FilePreviewActivity.class, FilePreviewActivity.getCallingIntent(
                RuntimeEnvironment.getApplication(), "slab.png", photo.getPath(), "png")).setup().get();
        // The "png" type must put an ImageFragment in the container, and the screen stays open.
        assertTrue(image.getFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof ImageFragment);
        assertFalse(image.isFinishing());

        // Same file, but with type "xyz". The choice goes by the type passed in, so the screen
        // must toast that preview is unsupported, finish and add no fragment.
        Activity unknown = Robolectric.buildActivity(FilePreviewActivity.class, FilePreviewActivity.getCallingIntent(
                RuntimeEnvironment.getApplication(), "model.xyz", photo.getPath(), "xyz")).setup().get();
        assertEquals(unknown.getString(R.string.prompt_not_support_preview), ShadowToast.getTextOfLatestToast());
        assertTrue(unknown.isFinishing());
        assertNull(unknown.getFragmentManager().findFragmentById(R.id.fragmentContainer));
    }

    // Leaving an audio preview before playing it leaves its player able to play on return
    @Test
    public void audioLeftBeforePlayingPlaysOnReturn() throws Exception {
        File audio = new File(RuntimeEnvironment.getApplication().getCacheDir(), "site-note.mp3");
        audio.createNewFile();
        // Gives Robolectric's player a 10000 ms duration and no preparation delay for this path.
        // Otherwise it has no media to load.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio.getPath()), new ShadowMediaPlayer.MediaInfo(10000, 0));
        ActivityController<FilePreviewActivity> controller = Robolectric.buildActivity(FilePreviewActivity.class,
                FilePreviewActivity.getCallingIntent(RuntimeEnvironment.getApplication(), "site-note.mp3", audio.getPath(), "mp3")).setup();
        VoiceFragment voice = (VoiceFragment) controller.get().getFragmentManager().findFragmentById(R.id.fragmentContainer);
        MediaPlayer player = ReflectionHelpers.getField(voice, "mediaPlayer");
        // With EMULATE, a call made in the wrong state puts the player into its error state, as a
        // device would. A player broken by pause and resume would then fail isPlaying.
        shadowOf(player).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE); // as a device does
        // Leaves and returns to the screen without having played, then presses play.
        controller.pause().resume();
        controller.get().findViewById(R.id.iv_audio_play).performClick();
        assertTrue(player.isPlaying());
    }

    @Test
    public void refusedShareLinkShowsTheAppsMessage() throws Exception {
        DocumentReactActivity activity = Robolectric.buildActivity(DocumentReactActivity.class).setup().get();
        // The React instance manager is a private field of the activity, reached by reflection.
        ReactInstanceManager manager = ReflectionHelpers.getField(activity, "mReactInstanceManager");
        // Asks the native module for a share dialog for the single file id "d-gone".
        manager.getNativeModule(DocumentModule.class).showShareViewWithCallBack(
                JavaOnlyMap.of("shareFileIds", JavaOnlyArray.of("d-gone")));
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView platforms = ShadowDialog.getLatestDialog().findViewById(net.pelsator.app.phone.R.id.rv_share_list);
        platforms.getChildAt(2).performClick();   // copy the link
        AppTestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(activity.getString(net.pelsator.app.phone.R.string.prompt_get_share_url_error),
                ShadowToast.getTextOfLatestToast());
        // The stub must have recorded no share, so the failed link leaves nothing behind on the
        // server.
        assertEquals(0, server.count("shares"));
    }

}
