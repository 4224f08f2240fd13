/*
 * Process-wide singleton holding one Camera and at most one MediaRecorder, shared by every caller
 * of getInstance. A caller opens the camera, starts the preview on a surface, and may then focus,
 * capture or record. doDestroyCamera stops any recording and the preview and releases the camera;
 * switchCamera destroys and reopens with the other camera id. Flash mode, chosen preview size and
 * camera id persist across reopenings and are applied at the next doStartPreview. Recording lends
 * the camera to the recorder by unlocking it, and releaseRecorder locks it again.
 */
package net.pelsator.basebusiness.view.widget.camera.view;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Drives the device camera for JCameraView: opening and releasing it, the preview, still
 * captures, video recording through MediaRecorder, flash, tap-to-focus and switching between the
 * back and front cameras. Preview and recording use the chosen preview size, or the largest one
 * the camera supports.
 */
public class CameraInterface {

    private static final String TAG = "CameraInterface";

    public interface FocusCallback {
        void focusSuccess();
    }

    public interface TakePictureCallback {
        void captureResult(Bitmap bitmap, boolean isVertical);
    }

    public interface StopRecordCallback {
        /**
         * url is null when the recording was discarded.
         */
        void recordResult(String url, Bitmap firstFrame);
    }

    public interface ErrorCallback {
        void onError();
    }

    private static CameraInterface instance;

    private Camera camera;
    /**
     * Defaults to the back camera; switchCamera toggles it, and later openCamera calls use it.
     */
    private int cameraId = Camera.CameraInfo.CAMERA_FACING_BACK;
    /**
     * True only between a successful startPreview and the next stop; takePicture and handleFocus
     * do nothing while it is false.
     */
    private boolean previewing;
    /**
     * Matched by width and height against the open camera's sizes, and cleared on switchCamera.
     */
    private Camera.Size chosenSize;
    /**
     * Kept even while the camera is closed or the mode is unsupported, and reapplied in
     * doStartPreview.
     */
    private String flashMode = Camera.Parameters.FLASH_MODE_OFF;

    private MediaRecorder mediaRecorder;
    private boolean recording;
    private String saveVideoPath;
    private String videoFilePath;
    /**
     * Bit rate in bits per second, passed to setVideoEncodingBitRate.
     */
    private int mediaQuality = 1600000;

    public static synchronized CameraInterface getInstance() {
        if (instance == null) {
            instance = new CameraInterface();
        }
        return instance;
    }

    private CameraInterface() {
    }

    public void setSaveVideoPath(String saveVideoPath) {
        this.saveVideoPath = saveVideoPath;
        // Creates the directory up front so startRecord can write into it; a null path keeps the
        // temp-directory fallback.
        if (saveVideoPath != null) {
            File dir = new File(saveVideoPath);
            if (!dir.exists()) {
                dir.mkdirs();
            }
        }
    }

    public void setMediaQuality(int mediaQuality) {
        this.mediaQuality = mediaQuality;
    }

    /**
     * Opens the current camera if it is not open yet; false when the device refuses it.
     */
    public boolean openCamera(ErrorCallback errorCallback) {
        // Already open: returns true without touching the camera, so repeated calls just report
        // success.
        if (camera != null) {
            return true;
        }
        try {
            // Camera.open throws RuntimeException when the camera is busy or not permitted; that
            // case and a null return both go to errorCallback.
            camera = Camera.open(cameraId);
        } catch (RuntimeException e) {
            Log.e(TAG, "open camera failed", e);
            camera = null;
        }
        if (camera == null) {
            if (errorCallback != null) {
                errorCallback.onError();
            }
            return false;
        }
        return true;
    }

    public boolean isOpened() {
        return camera != null;
    }

    public void doStartPreview(SurfaceHolder holder) {
        if (camera == null || holder == null) {
            return;
        }
        // A running preview is stopped before parameters change and a new display is set.
        if (previewing) {
            camera.stopPreview();
            previewing = false;
        }
        try {
            Camera.Parameters parameters = camera.getParameters();
            Camera.Size size = getPreviewSize(parameters);
            if (size != null) {
                parameters.setPreviewSize(size.width, size.height);
                // Picture size follows the preview's aspect ratio, so captured stills match the
                // framing.
                Camera.Size pictureSize = closestSize(parameters.getSupportedPictureSizes(), size);
                if (pictureSize != null) {
                    parameters.setPictureSize(pictureSize.width, pictureSize.height);
                }
            }
            List<String> focusModes = parameters.getSupportedFocusModes();
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
            }
            List<String> flashModes = parameters.getSupportedFlashModes();
            // Only a supported flash mode is applied; flashMode itself is left as set.
            if (flashModes != null && flashModes.contains(flashMode)) {
                parameters.setFlashMode(flashMode);
            }
            camera.setParameters(parameters);
            camera.setDisplayOrientation(getDisplayOrientation());
            camera.setPreviewDisplay(holder);
            camera.startPreview();
            previewing = true;
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "start preview failed", e);
        }
    }

    public void doStopPreview() {
        if (camera != null && previewing) {
            camera.stopPreview();
            previewing = false;
        }
    }

    public void doDestroyCamera() {
        // An active recording is stopped as short, which deletes its file, before the camera goes
        // away.
        if (recording) {
            stopRecord(true, null);
        }
        if (camera != null) {
            // The preview callback and display are detached and the preview stopped before
            // release; camera is nulled so openCamera can open it again.
            camera.setPreviewCallback(null);
            doStopPreview();
            try {
                camera.setPreviewDisplay(null);
            } catch (IOException e) {
                Log.e(TAG, "clear preview display failed", e);
            }
            camera.release();
            camera = null;
        }
    }

    /**
     * Supported preview sizes of the open camera, largest first; empty when no camera is open.
     */
    public List<Camera.Size> getPreviewSizes() {
        // A new list is returned, so sorting does not reorder the camera's own parameter list.
        List<Camera.Size> result = new ArrayList<>();
        if (camera != null) {
            List<Camera.Size> sizes = camera.getParameters().getSupportedPreviewSizes();
            if (sizes != null) {
                result.addAll(sizes);
            }
        }
        Collections.sort(result, new java.util.Comparator<Camera.Size>() {
            @Override
            public int compare(Camera.Size a, Camera.Size b) {
                // Descending by pixel area: 1920x1080 (2073600) comes before 1280x720 (921600).
                return b.width * b.height - a.width * a.height;
            }
        });
        return result;
    }

    public void setPreviewSize(Camera.Size size) {
        this.chosenSize = size;
    }

    private Camera.Size getPreviewSize(Camera.Parameters parameters) {
        List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
        if (sizes == null || sizes.isEmpty()) {
            return null;
        }
        // The chosen size counts only if the open camera supports the same width and height;
        // otherwise the largest supported area wins.
        if (chosenSize != null) {
            for (Camera.Size size : sizes) {
                if (size.width == chosenSize.width && size.height == chosenSize.height) {
                    return size;
                }
            }
        }
        Camera.Size largest = sizes.get(0);
        for (Camera.Size size : sizes) {
            if (size.width * size.height > largest.width * largest.height) {
                largest = size;
            }
        }
        return largest;
    }

    private static Camera.Size closestSize(List<Camera.Size> sizes, Camera.Size target) {
        if (sizes == null || sizes.isEmpty()) {
            return null;
        }
        // Keeps sizes within 0.05 of the preview's width/height ratio and picks the largest. For a
        // 1920x1080 preview (1.78), 4000x2250 qualifies but 4000x3000 (1.33) does not. With no
        // match, the first supported size is used.
        float ratio = (float) target.width / target.height;
        Camera.Size best = null;
        for (Camera.Size size : sizes) {
            if (Math.abs((float) size.width / size.height - ratio) > 0.05f) {
                continue;
            }
            if (best == null || size.width * size.height > best.width * best.height) {
                best = size;
            }
        }
        return best != null ? best : sizes.get(0);
    }

    private int getDisplayOrientation() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        // The screen is locked to portrait, so only the sensor orientation matters.
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // Front sensors are mirrored, so their orientation is reversed: sensor 270 gives 90,
            // while a back sensor at 90 gives 90.
            return (360 - info.orientation % 360) % 360;
        }
        return info.orientation % 360;
    }

    private boolean isFront() {
        return cameraId == Camera.CameraInfo.CAMERA_FACING_FRONT;
    }

    public void switchCamera(SurfaceHolder holder, ErrorCallback errorCallback) {
        // With only one camera the switch does nothing and the current camera stays open.
        if (Camera.getNumberOfCameras() < 2) {
            return;
        }
        cameraId = isFront() ? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT;
        // The chosen size belongs to the previous camera, so the new one starts with its largest
        // size.
        chosenSize = null;
        doDestroyCamera();
        if (openCamera(errorCallback)) {
            doStartPreview(holder);
        }
    }

    /**
     * Cycles the flash mode through auto, on and off and returns the new mode.
     */
    public String nextFlashMode() {
        // Cycle is off, auto, on, off; any other stored mode also moves to auto.
        if (Camera.Parameters.FLASH_MODE_AUTO.equals(flashMode)) {
            flashMode = Camera.Parameters.FLASH_MODE_ON;
        } else if (Camera.Parameters.FLASH_MODE_ON.equals(flashMode)) {
            flashMode = Camera.Parameters.FLASH_MODE_OFF;
        } else {
            flashMode = Camera.Parameters.FLASH_MODE_AUTO;
        }
        setFlashMode(flashMode);
        return flashMode;
    }

    public void setFlashMode(String mode) {
        flashMode = mode;
        // With no open camera the mode is only stored, and doStartPreview applies it later.
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        List<String> flashModes = parameters.getSupportedFlashModes();
        if (flashModes != null && flashModes.contains(mode)) {
            parameters.setFlashMode(mode);
            camera.setParameters(parameters);
        }
    }

    public String getFlashMode() {
        return flashMode;
    }

    /**
     * Focuses on the tapped point; x and y are relative to a view of the given width and height.
     */
    public void handleFocus(float x, float y, int viewWidth, int viewHeight, final FocusCallback callback) {
        // Needs a running preview and a measured view; otherwise the tap is ignored.
        if (camera == null || !previewing || viewWidth <= 0 || viewHeight <= 0) {
            return;
        }
        try {
            Camera.Parameters parameters = camera.getParameters();
            if (parameters.getMaxNumFocusAreas() > 0) {
                // Focus areas use a -1000..1000 square over the sensor.
                Matrix matrix = new Matrix();
                matrix.setScale(isFront() ? -1 : 1, 1);
                matrix.postRotate(getDisplayOrientation());
                matrix.postScale(viewWidth / 2000f, viewHeight / 2000f);
                matrix.postTranslate(viewWidth / 2f, viewHeight / 2f);
                Matrix inverse = new Matrix();
                matrix.invert(inverse);
                float[] point = {x, y};
                inverse.mapPoints(point);
                int cx = (int) point[0];
                int cy = (int) point[1];
                // A 200-unit square around the tap, each edge clamped into -1000..1000; a tap at
                // driver x 950 gives left 850 and right 1000.
                Rect rect = new Rect(clamp(cx - 100), clamp(cy - 100), clamp(cx + 100), clamp(cy + 100));
                List<Camera.Area> areas = new ArrayList<>();
                // Weight 800 within the Camera.Area range of 1 to 1000.
                areas.add(new Camera.Area(rect, 800));
                parameters.setFocusAreas(areas);
            }
            List<String> focusModes = parameters.getSupportedFocusModes();
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
            }
            camera.setParameters(parameters);
            // Any running focus cycle is cancelled before a new one starts.
            camera.cancelAutoFocus();
            camera.autoFocus(new Camera.AutoFocusCallback() {
                @Override
                public void onAutoFocus(boolean success, Camera cam) {
                    if (callback != null) {
                        // Called whether or not focus succeeded; the success flag is not passed
                        // on.
                        callback.focusSuccess();
                    }
                }
            });
        } catch (RuntimeException e) {
            Log.e(TAG, "focus failed", e);
        }
    }

    private static int clamp(int value) {
        return Math.max(-1000, Math.min(1000, value));
    }

    public void takePicture(final TakePictureCallback callback) {
        if (camera == null || !previewing) {
            return;
        }
        final boolean front = isFront();
        // Rotation for the still: the display orientation for the back camera and its reverse for
        // the front; a front display orientation of 90 gives 270.
        final int orientation = front ? (360 - getDisplayOrientation()) % 360 : getDisplayOrientation();
        camera.takePicture(null, null, new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, Camera cam) {
                // The camera stops its preview after a capture, so the flag is cleared and the
                // caller must call doStartPreview again to resume.
                previewing = false;
                Bitmap bitmap = data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
                // Front captures are also mirrored to match the preview; a back capture with
                // orientation 0 is passed on unchanged.
                if (bitmap != null && (orientation != 0 || front)) {
                    Matrix matrix = new Matrix();
                    matrix.setRotate(orientation);
                    if (front) {
                        matrix.postScale(-1, 1);
                    }
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                }
                if (callback != null) {
                    // isVertical is true when the image was turned a quarter turn, that is 90 or
                    // 270.
                    callback.captureResult(bitmap, orientation == 90 || orientation == 270);
                }
            }
        });
    }

    /**
     * Starts recording into a new file under the save path; false (after calling errorCallback)
     * when the recorder cannot start, which usually means the microphone is not granted.
     */
    public boolean startRecord(Surface surface, ErrorCallback errorCallback) {
        if (camera == null || recording) {
            return false;
        }
        // File name is video_ plus the current millisecond time plus .mp4; without a save path the
        // temp directory from java.io.tmpdir is used.
        String dir = saveVideoPath != null ? saveVideoPath : System.getProperty("java.io.tmpdir");
        videoFilePath = dir + File.separator + "video_" + System.currentTimeMillis() + ".mp4";
        Camera.Size size = getPreviewSize(camera.getParameters());
        mediaRecorder = new MediaRecorder();
        try {
            // The camera must be unlocked before MediaRecorder can use it; releaseRecorder locks
            // it again.
            camera.unlock();
            mediaRecorder.setCamera(camera);
            // MediaRecorder requires this order: sources, then output format, then encoders and
            // sizes, then output file, prepare and start.
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            if (size != null) {
                mediaRecorder.setVideoSize(size.width, size.height);
            }
            mediaRecorder.setVideoEncodingBitRate(mediaQuality);
            // 270 for the front camera, the display orientation for the back one.
            mediaRecorder.setOrientationHint(isFront() ? 270 : getDisplayOrientation());
            if (surface != null) {
                mediaRecorder.setPreviewDisplay(surface);
            }
            mediaRecorder.setOutputFile(videoFilePath);
            mediaRecorder.prepare();
            mediaRecorder.start();
            recording = true;
            return true;
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "start record failed", e);
            // On failure the recorder is released, relocking the camera, and the partial file is
            // removed, leaving recording false.
            releaseRecorder();
            new File(videoFilePath).delete();
            videoFilePath = null;
            if (errorCallback != null) {
                errorCallback.onError();
            }
            return false;
        }
    }

    public boolean isRecording() {
        return recording;
    }

    /**
     * Stops the recording. A short recording is deleted and reported with a null url.
     */
    public void stopRecord(boolean isShort, StopRecordCallback callback) {
        if (!recording) {
            return;
        }
        // Cleared first, so a failure below cannot leave the flag claiming a recording is still
        // running.
        recording = false;
        boolean stopped = true;
        try {
            mediaRecorder.stop();
        } catch (RuntimeException e) {
            // stop() fails when no frame was written yet.
            stopped = false;
        }
        releaseRecorder();
        String path = videoFilePath;
        videoFilePath = null;
        // A short or failed recording is deleted and reported with null values, and the preview is
        // left running.
        if (isShort || !stopped) {
            if (path != null) {
                new File(path).delete();
            }
            if (callback != null) {
                callback.recordResult(null, null);
            }
            return;
        }
        // After a kept recording the preview is stopped, so the caller must restart it; the
        // thumbnail comes from the saved file.
        doStopPreview();
        Bitmap firstFrame = ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MINI_KIND);
        if (callback != null) {
            callback.recordResult(path, firstFrame);
        }
    }

    private void releaseRecorder() {
        if (mediaRecorder != null) {
            // reset before release returns the recorder to its idle state; camera.lock then takes
            // the camera back from the recorder.
            mediaRecorder.reset();
            mediaRecorder.release();
            mediaRecorder = null;
        }
        if (camera != null) {
            try {
                camera.lock();
            } catch (RuntimeException e) {
                Log.e(TAG, "lock camera failed", e);
            }
        }
    }
}
