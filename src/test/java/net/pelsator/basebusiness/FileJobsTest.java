/*
 * Robolectric tests of the document download, file preview, gallery save and in-app camera
 * screens. Each test starts a stub server, grants storage, camera and audio permissions, logs in
 * as "demo" and selects project "p-tower". uploadPicture puts bytes on the server through the
 * app's own BaseApi call and returns their id, which later serves as a download file id or a
 * preview image id. bindDownloadService, also used by FileRulesTest, gives Robolectric the
 * downloader's service binder. Download tests must call it before building the screen.
 */
package net.pelsator.basebusiness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.locks.LockSupport;

import net.pelsator.app.common.constant.BaseConstants;
import net.pelsator.app.phone.AppTestSupport;
import net.pelsator.base.global.AppNetStatus;
import net.pelsator.basebusiness.view.ui.activity.CameraActivity;
import net.pelsator.basebusiness.view.ui.activity.FileDownloadActivity;
import net.pelsator.basebusiness.view.ui.activity.FilePreviewActivity;
import net.pelsator.basebusiness.view.ui.activity.ImagesPreviewActivity;
import net.pelsator.basebusiness.view.widget.camera.view.JCameraView;
import net.pelsator.net.base.BaseApi;
import net.pelsator.net.base.NetPicture;

import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.connection.FileDownloadUrlConnection;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import stubs.server.StubServer;

/** Download, preview, image saving and the in-app camera. */
@RunWith(RobolectricTestRunner.class)
public class FileJobsTest {

    /**
     * A new stub is started per test, and the session and project set in setUp refer to it.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        AppTestSupport.login(server, "demo", "demo123");
        // The document paths below are built under this same "p-tower" project.
        AppTestSupport.operators().getAppBaseCache().setProjectId("p-tower");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void downloadsADocumentThenPreviewsIt() throws Exception {
        // The local target is derived from project, file id and extension. The test later reads
        // the same path back.
        String path = BaseConstants.getDocumentFilePath("p-tower", "f-doc-index", "txt");
        Intent intent = FileDownloadActivity.getCallingIntent(RuntimeEnvironment.getApplication(), "drawing-index.txt",
                "f-doc-index", "txt", null, path, null, 84);
        // Bound before the activity is built, because building it with setup() is what starts the
        // download.
        bindDownloadService();
        Activity activity = Robolectric.buildActivity(FileDownloadActivity.class, intent).setup().get();
        // The downloader hands its callbacks to the main thread with short delays: let the clock run.
        AppTestSupport.waitTimed(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // The downloaded file is handed to the preview screen by its "path" extra.
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(FilePreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(path, preview.getStringExtra("path"));
        assertEquals(84, new File(path).length());
    }

    // A large download shows its real total and a percentage from 0 to 100, and goes on after pause
    @Test
    public void showsTheProgressOfALargeDownloadAndContinuesAfterPause() throws Exception {
        // 8 MiB, 8 * 1024 * 1024 = 8388608 bytes, filled from a Random seeded with 7, so every run
        // uploads the same bytes. They are compared byte for byte at the end.
        byte[] data = new byte[8 * 1024 * 1024];
        new java.util.Random(7).nextBytes(data);
        // The uploaded picture's id serves as the document's file id for the download.
        String id = uploadPicture(data);
        String path = BaseConstants.getDocumentFilePath("p-tower", id, "txt");
        // false switches off the question asked before downloading without WiFi, so the download
        // starts with no dialog in the way.
        new AppNetStatus(RuntimeEnvironment.getApplication(), AppTestSupport.operators().getAppBaseCache()).setNoWIFIDownloadSettings(false);
        // A network slower than loopback, so that the screen shows the download under way.
        FileDownloader.setupOnApplicationOnCreate(RuntimeEnvironment.getApplication()).connectionCreator(url -> new FileDownloadUrlConnection(url) {
            // Each read waits 1 ms and returns at most 4096 bytes, so the 8 MiB file needs at
            // least 8388608 / 4096 = 2048 reads, about two seconds or more. That leaves time to
            // see progress and to pause part way.
            @Override
            public InputStream getInputStream() throws IOException {
                return new FilterInputStream(super.getInputStream()) {
                    @Override
                    public int read(byte[] b, int off, int len) throws IOException {
                        LockSupport.parkNanos(1_000_000);
                        return super.read(b, off, Math.min(len, 4096));
                    }
                };
            }
        }).commit();
        // Same reason as in the first test: the screen's setup starts the download.
        bindDownloadService();
        Activity activity = Robolectric.buildActivity(FileDownloadActivity.class, FileDownloadActivity.getCallingIntent(
                RuntimeEnvironment.getApplication(), "big.txt", id, "txt", null, path, null, data.length)).setup().get();
        // Read inside the watcher, since the percentage is set just before the progress text
        // changes.
        TextView percent = activity.findViewById(R.id.tv_download_progress);
        List<String> seen = new ArrayList<>();   // every progress the screen shows (its percentage is set just before)
        ((TextView) activity.findViewById(R.id.tv_progress)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each entry is the percentage, a space, then the new progress text, for example
                // "37% 3 MB / 8 MB".
                seen.add(percent.getText() + " " + s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Pausing only after the first progress entry means the download has begun before
        // iv_cancel is clicked.
        AppTestSupport.waitTimed(() -> !seen.isEmpty());
        activity.findViewById(R.id.iv_cancel).performClick();
        // The continue button becoming visible marks the download as paused.
        AppTestSupport.waitTimed(() -> activity.findViewById(R.id.iv_continue).isShown());
        activity.findViewById(R.id.iv_continue).performClick();
        // The preview starting marks the end of the download.
        AppTestSupport.waitTimed(() -> shadowOf(activity).peekNextStartedActivity() != null);
        FileDownloader.setupOnApplicationOnCreate(RuntimeEnvironment.getApplication()).commit();   // the plain network again
        // Each percentage must be at least the one before it. 40 followed by 41 passes. 40
        // followed by 0 fails, as it would if the resumed download began again from the start.
        int before = 0;
        for (String shown : seen) {
            // Accepts 0 to 99 or 100, then "% ", any text, and the total " / 8 MB".
            assertTrue(shown, shown.matches("(100|\\d\\d?)% .+ / 8 MB"));
            int now = Integer.parseInt(shown.substring(0, shown.indexOf('%')));
            assertTrue("continues from where it stopped: " + seen, now >= before);
            before = now;
        }
        // After pausing and resuming, the file on disk must hold exactly the uploaded bytes.
        assertTrue(Arrays.equals(data, Files.readAllBytes(new File(path).toPath())));
    }

    @Test
    public void previewsATextFile() throws Exception {
        // The file is written as UTF-8, and the preview must show the same text unchanged.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "notes.txt");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("level 3 slab".getBytes("UTF-8"));
        }
        Intent intent = FilePreviewActivity.getCallingIntent(RuntimeEnvironment.getApplication(), "notes.txt", file.getPath(), "txt");
        Activity activity = Robolectric.buildActivity(FilePreviewActivity.class, intent).setup().get();
        TextView content = activity.findViewById(R.id.tv_text_content);
        assertEquals("level 3 slab", content.getText().toString());
    }

    @Test
    public void savesARemoteImageToTheGallery() throws Exception {
        // The small PNG's server id is the only image the preview is given, at position 0.
        String pictureId = uploadPicture();
        Intent intent = ImagesPreviewActivity.getCallingIntent(RuntimeEnvironment.getApplication(), 1,
                Collections.singletonList(pictureId), 0);
        Activity activity = Robolectric.buildActivity(ImagesPreviewActivity.class, intent).setup().get();
        // The counter reads position plus one over the count: "1/1" for a single image.
        assertEquals("1/1", ((TextView) activity.findViewById(R.id.tv_current_image_index)).getText().toString());
        ViewPager pager = activity.findViewById(R.id.vp_img_preview);
        View image = pager.getChildAt(0);
        // Only a down event is sent, with no up. Advancing the looper clock by a second keeps the
        // press held long enough to open the save dialog.
        image.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_save).performClick();
        AppTestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(activity.getString(R.string.prompt_save_success), ShadowToast.getTextOfLatestToast());
        // Exactly one saved file is expected in the image directory, so it must hold nothing else
        // when the test starts.
        assertEquals(1, new File(BaseConstants.getImageSaveFileDir()).list().length);
    }

    @Test
    public void recordsAVideoWithTheInAppCamera() throws Exception {
        // Registers one back-facing camera with id 0 in Robolectric, so the camera screen finds a
        // camera to open.
        android.hardware.Camera.CameraInfo back = new android.hardware.Camera.CameraInfo();
        back.facing = android.hardware.Camera.CameraInfo.CAMERA_FACING_BACK;
        org.robolectric.shadows.ShadowCamera.addCameraInfo(0, back);   // the device's camera
        // JCameraView.BUTTON_STATE_ONLY_RECORDER opens the screen for recording only.
        Intent intent = CameraActivity.getCallingIntent(RuntimeEnvironment.getApplication(), JCameraView.BUTTON_STATE_ONLY_RECORDER);
        Activity activity = Robolectric.buildActivity(CameraActivity.class, intent).setup().get();
        // jCameraView, btnCapture and llConfirm are private fields, so they are reached by
        // reflection.
        Object cameraView = ReflectionHelpers.getField(activity, "jCameraView");
        View capture = ReflectionHelpers.getField(cameraView, "btnCapture");
        capture.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        Thread.sleep(1600);   // longer than the shortest recording the view keeps
        capture.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        ViewGroup confirm = ReflectionHelpers.getField(cameraView, "llConfirm");
        assertEquals(View.VISIBLE, confirm.getVisibility());
        // The last child of the confirmation row accepts the recording. The screen must then end
        // with result code 1 and a ".mp4" path.
        confirm.getChildAt(confirm.getChildCount() - 1).performClick();
        assertEquals(1, shadowOf(activity).getResultCode());
        assertTrue(shadowOf(activity).getResultIntent().getStringExtra("path").endsWith(".mp4"));
    }

    /** Robolectric binds no service by itself: hand the downloader its service as the system would. */
    static void bindDownloadService() {
        if (FileDownloader.getImpl().isServiceConnected()) {
            return;   // an earlier test's service goes on: a second one would take its messages
        }
        // The downloader's separate-process service class is built here inside the test's own
        // process.
        Class<? extends android.app.Service> type = com.liulishuo.filedownloader.services.FileDownloadService.SeparateProcessService.class;
        android.app.Service service = Robolectric.buildService(type).create().get();
        // Maps the service's component name to its binder, so when the downloader binds to that
        // component Robolectric returns this binder.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new android.content.ComponentName(RuntimeEnvironment.getApplication(), type),
                service.onBind(new Intent(RuntimeEnvironment.getApplication(), type)));
    }

    /** Puts a small picture on the server through the app's own upload call; answers its id. */
    private String uploadPicture() throws Exception {
        // An 8 x 8 ARGB bitmap compressed losslessly (quality 100) to PNG bytes.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        return uploadPicture(png.toByteArray());
    }

    /**
     * Sends the bytes as multipart field "file" named "photo.png", with their length as the first
     * argument. toBlocking().first() waits for the single response, and the first returned
     * picture's id is the result. Callers also pass non-PNG data, which is still labelled
     * image/png.
     */
    private String uploadPicture(byte[] png) throws Exception {
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", "photo.png",
                RequestBody.create(MediaType.parse("image/png"), png));
        List<NetPicture> pictures = AppTestSupport.operators().getRetrofitClient().get(BaseApi.class)
                .postPictures(png.length, Arrays.asList(part)).toBlocking().first().body();
        return pictures.get(0).getPicture();
    }
}
