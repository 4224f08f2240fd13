package net.pelsator.app.phone.modules.material;

import android.hardware.Camera;
import android.os.Looper;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import net.pelsator.app.common.scan.CameraManager;
import net.pelsator.app.data.cache.auth.AuthCache;
import net.pelsator.app.data.repository.auth.AuthRepository;
import net.pelsator.app.phone.AppTestSupport;
import net.pelsator.base.application.AndroidApplication;
import net.pelsator.base.global.AppBaseCache;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import stubs.server.StubServer;

import static org.robolectric.Shadows.shadowOf;

/** Server data, project entry and camera frames for the material / scan / UHF tests. */
public final class MaterialTestSupport {

    public static final String UUID1 = "0a1b2c3d-0000-4000-8000-000000000001";
    public static final String UUID2 = "0a1b2c3d-0000-4000-8000-000000000002";
    /** The entity QR record's id, as a UHF tag carries it (12 bytes, 24 hex digits). */
    public static final String ENTITY_QR_ID = "5c0a1b2c3d4e5f6071829304";
    public static final String ENTITY_CODE = "https://qr.test/QR-0001?t=entity";
    public static final String SELECTION_CODE = "https://qr.test/QR-SET-01?t=selection";

    private MaterialTestSupport() {
    }

    public static StubServer startServer() throws Exception {
        return AppTestSupport.startServer();
    }

    /** Logs in and enters the tower project as the project screens do: ids in the cache, then the permissions. */
    public static void enterProject(StubServer server, String name, String password) throws Exception {
        AppTestSupport.login(server, name, password);
        AppBaseCache cache = AppTestSupport.operators().getAppBaseCache();
        cache.setProjectId("p-tower");
        cache.setProjectName("Demo Tower");
        cache.setProjectAuthId("p-tower");
        AndroidApplication app = (AndroidApplication) RuntimeEnvironment.getApplication();
        new AuthRepository(AppTestSupport.operators(), app.getApplicationComponent().appNetStatus(),
                new AuthCache(app, cache.getProjectAuthId())).getProjectAuth().toBlocking().first();
    }

    /** Shows the camera a frame with this QR code, as the preview callback delivers it (NV21). */
    public static void showToCamera(String text) throws Exception {
        Camera camera = ReflectionHelpers.getField(CameraManager.get(), "camera");
        int w = CameraManager.get().getCameraResolution().x;
        int h = CameraManager.get().getCameraResolution().y;
        int side = Math.min(w, h) / 2;
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side);
        byte[] frame = new byte[w * h * 3 / 2];
        java.util.Arrays.fill(frame, (byte) 0xFF);
        int left = (w - side) / 2;
        int top = (h - side) / 2;
        for (int y = 0; y < side; y++) {
            for (int x = 0; x < side; x++) {
                if (m.get(x, y)) {
                    frame[(top + y) * w + left + x] = 0;
                }
            }
        }
        shadowOf(camera).invokePreviewCallback(frame);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
