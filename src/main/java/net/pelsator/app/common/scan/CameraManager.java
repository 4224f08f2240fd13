/*
 * Keeps one process-wide camera holder for QR scanning: init creates it once and get returns it,
 * or null before init. A screen calls openDriver with its surface and then startPreview.
 * requestPreviewFrame and requestAutoFocus each arm one callback, which clears its handler before
 * replying, so each request yields at most one message and the caller must ask again for the next.
 * stopPreview disarms both requests, and closeDriver stops the preview and releases the camera.
 */
package net.pelsator.app.common.scan;

import android.content.Context;
import android.graphics.Point;
import android.hardware.Camera;
import android.os.Handler;
import android.view.Display;
import android.view.SurfaceHolder;
import android.view.WindowManager;

import java.io.IOException;
import java.util.List;

/**
 * The back camera used for scanning, shown in portrait. Preview frames are handed out one at a
 * time to the decoder, and auto focus runs again every AUTO_FOCUS_INTERVAL_MS while previewing.
 */
public final class CameraManager {

    /**
     * Delay between the end of one focus pass and the message that lets the caller ask for the
     * next pass.
     */
    private static final long AUTO_FOCUS_INTERVAL_MS = 1500L;

    /**
     * Set once by init; get returns null until then.
     */
    private static CameraManager cameraManager;

    private final Context context;
    private Camera camera;
    /**
     * Preview size chosen in openDriver; closeDriver leaves it in place.
     */
    private Point cameraResolution;
    /**
     * Lets startPreview and stopPreview act only on a real change, and gates frame and focus
     * requests to a running preview.
     */
    private boolean previewing;

    private Handler previewHandler;
    private int previewMessage;
    private Handler autoFocusHandler;
    private int autoFocusMessage;

    private final Camera.PreviewCallback previewCallback = new Camera.PreviewCallback() {
        @Override
        public void onPreviewFrame(byte[] data, Camera camera) {
            // Read and cleared before sending, so one requestPreviewFrame gives at most one
            // message even if the callback fires again.
            Handler handler = previewHandler;
            previewHandler = null;
            if (handler != null && cameraResolution != null) {
                // arg1/arg2 are the preview width and height as the camera delivers them, in
                // landscape.
                handler.obtainMessage(previewMessage, cameraResolution.x, cameraResolution.y, data).sendToTarget();
            }
        }
    };

    private final Camera.AutoFocusCallback autoFocusCallback = new Camera.AutoFocusCallback() {
        @Override
        public void onAutoFocus(boolean success, Camera camera) {
            Handler handler = autoFocusHandler;
            // Cleared the same way as the frame handler, so one requestAutoFocus gives at most one
            // delayed message.
            autoFocusHandler = null;
            if (handler != null) {
                // The success flag is ignored: a failed focus pass is rescheduled just like a
                // successful one.
                handler.sendEmptyMessageDelayed(autoFocusMessage, AUTO_FOCUS_INTERVAL_MS);
            }
        }
    };

    private CameraManager(Context context) {
        this.context = context;
    }

    public static void init(Context context) {
        if (cameraManager == null) {
            // The application context is kept so no activity is held; a later init with another
            // context changes nothing.
            cameraManager = new CameraManager(context.getApplicationContext());
        }
    }

    public static CameraManager get() {
        return cameraManager;
    }

    public void openDriver(SurfaceHolder holder) throws IOException {
        // Opening happens once; a second openDriver while the camera is open does nothing, not
        // even setting the new surface.
        if (camera == null) {
            // Camera.open() returns null when the device has no back-facing camera.
            camera = Camera.open();
            if (camera == null) {
                throw new IOException("No back camera");
            }
            camera.setPreviewDisplay(holder);
            Camera.Parameters parameters = camera.getParameters();
            cameraResolution = findPreviewSize(parameters);
            parameters.setPreviewSize(cameraResolution.x, cameraResolution.y);
            List<String> focusModes = parameters.getSupportedFocusModes();
            // Auto focus is set only when the camera lists it, since setParameters throws on an
            // unsupported value.
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
            }
            camera.setParameters(parameters);
            // Turns only the on-screen preview to portrait; frame bytes stay landscape, which is
            // why the decoder rotates them.
            camera.setDisplayOrientation(90);
        }
    }

    public void closeDriver() {
        if (camera != null) {
            // Stopping first clears the pending frame and focus handlers before the camera goes
            // away.
            stopPreview();
            camera.release();
            camera = null;
        }
    }

    /**
     * Preview size in camera (landscape) orientation.
     */
    public Point getCameraResolution() {
        return cameraResolution;
    }

    public void startPreview() {
        if (camera != null && !previewing) {
            camera.startPreview();
            previewing = true;
        }
    }

    public void stopPreview() {
        if (camera != null && previewing) {
            // Both callbacks and the handlers are cleared, so no frame or focus reply reaches a
            // caller after the preview stops.
            camera.setOneShotPreviewCallback(null);
            camera.cancelAutoFocus();
            camera.stopPreview();
            previewHandler = null;
            autoFocusHandler = null;
            previewing = false;
        }
    }

    /**
     * The next preview frame goes to handler as message what, with the frame size in arg1/arg2
     * and the NV21 bytes as obj.
     */
    public void requestPreviewFrame(Handler handler, int what) {
        // Ignored when the camera is closed or not previewing; then no message is sent at all.
        if (camera != null && previewing) {
            previewHandler = handler;
            previewMessage = what;
            // One-shot: the camera calls back for the next frame only, then drops the callback.
            camera.setOneShotPreviewCallback(previewCallback);
        }
    }

    /**
     * When focusing ends, handler gets message what after AUTO_FOCUS_INTERVAL_MS.
     */
    public void requestAutoFocus(Handler handler, int what) {
        if (camera != null && previewing) {
            autoFocusHandler = handler;
            autoFocusMessage = what;
            try {
                camera.autoFocus(autoFocusCallback);
            } catch (RuntimeException e) {
                // Cameras without auto focus refuse the call; scanning goes on unfocused.
                autoFocusHandler = null;
            }
        }
    }

    public void openLight() {
        setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
    }

    public void offLight() {
        setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
    }

    /**
     * Applies only while the camera is open and only for a mode the camera lists; otherwise
     * nothing changes.
     */
    private void setFlashMode(String mode) {
        if (camera != null) {
            Camera.Parameters parameters = camera.getParameters();
            List<String> flashModes = parameters.getSupportedFlashModes();
            if (flashModes != null && flashModes.contains(mode)) {
                parameters.setFlashMode(mode);
                camera.setParameters(parameters);
            }
        }
    }

    /**
     * The supported preview size whose shape is closest to the screen's (taken in landscape),
     * the larger one on a tie.
     */
    private Point findPreviewSize(Camera.Parameters parameters) {
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = manager.getDefaultDisplay();
        Point screen = new Point();
        display.getSize(screen);
        // Long side over short side, so screen orientation does not matter; Math.max(1, ...)
        // avoids division by zero. A 1080x1920 screen gives 1.778.
        float screenRatio = (float) Math.max(screen.x, screen.y) / Math.max(1, Math.min(screen.x, screen.y));

        Camera.Size best = null;
        float bestDiff = Float.MAX_VALUE;
        List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
        if (sizes != null) {
            for (Camera.Size size : sizes) {
                float ratio = (float) Math.max(size.width, size.height) / Math.max(1, Math.min(size.width, size.height));
                float diff = Math.abs(ratio - screenRatio);
                // Against 1.778: 640x480 (1.333) loses to 1280x720 (diff 0), which ties with
                // 1920x1080 and loses on area, so 1920x1080 is chosen.
                if (best == null || diff < bestDiff
                        || (diff == bestDiff && size.width * size.height > best.width * best.height)) {
                    best = size;
                    bestDiff = diff;
                }
            }
        }
        // Without a size list the camera's current preview size is kept.
        if (best == null) {
            Camera.Size current = parameters.getPreviewSize();
            return new Point(current.width, current.height);
        }
        return new Point(best.width, best.height);
    }
}
