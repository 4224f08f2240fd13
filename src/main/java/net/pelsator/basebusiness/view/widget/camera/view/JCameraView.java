/*
 * Builds its view tree in code: a full-size preview surface, a result image over it, flash and
 * switch buttons, a tip line, a capture row, and a confirm row that takes the capture row's place.
 * All camera work goes through the CameraInterface instance fetched at construction. The surface
 * callbacks and the host's onResume and onPause keep surfaceReady and resumed. Preview starts only
 * when both hold and resultType is TYPE_DEFAULT. Capture-button touches go through onCaptureTouch
 * to takePicture or a delayed startRecord, whose callbacks end in showPicture, playVideo or
 * continuousCapture; resetState and confirmState clear the result again.
 */
package net.pelsator.basebusiness.view.widget.camera.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import net.pelsator.basebusiness.R;
import net.pelsator.basebusiness.view.widget.camera.listener.CameraListener;

/**
 * In-app camera: a live preview with a capture button that takes a photo on a tap and records a
 * video while held (as setFeatures allows), a flash toggle, a camera switch, and left and right
 * buttons whose clicks go to the host. A taken photo or recording is shown with cancel and confirm
 * buttons; confirming hands it to the JCameraListener.
 */
public class JCameraView extends FrameLayout implements SurfaceHolder.Callback, CameraView {

    /**
     * Values for setFeatures. canCapture and canRecord test only against the two single-mode
     * values, so any other number, such as BUTTON_STATE_BOTH, enables both tap and hold.
     */
    public static final int BUTTON_STATE_ONLY_CAPTURE = 0x101;
    public static final int BUTTON_STATE_ONLY_RECORDER = 0x102;
    public static final int BUTTON_STATE_BOTH = 0x103;

    /**
     * Values for resultType and for the type passed to resetState and confirmState. TYPE_DEFAULT
     * means no result is on screen, and TYPE_SHORT is the reset type used after a too-short
     * recording.
     */
    public static final int TYPE_PICTURE = 0x001;
    public static final int TYPE_VIDEO = 0x002;
    public static final int TYPE_SHORT = 0x003;
    public static final int TYPE_DEFAULT = 0x004;

    /** Presses held at least this long start a recording. */
    private static final long LONG_PRESS_MS = 500;
    /** Recordings shorter than this are discarded. */
    private static final long MIN_RECORD_MS = 1500;
    /** Recordings stop by themselves after this long. */
    private static final long MAX_RECORD_MS = 10000;

    /**
     * Every camera call in this view goes through this one instance, fetched once when the view is
     * built.
     */
    private final CameraInterface cameraInterface = CameraInterface.getInstance();
    /**
     * Bound to the main looper, so the posted runnables run on the UI thread and may touch the
     * views.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private SurfaceView surfaceView;
    private ImageView ivResult;
    private TextView tvFlashLamp;
    private ImageView ivSwitch;
    private TextView tvTip;
    private LinearLayout llControls;
    private LinearLayout llConfirm;
    private View btnCapture;

    private CameraListener.JCameraListener jCameraListener;
    private CameraListener.ErrorListener errorListener;
    private CameraListener.ClickListener leftClickListener;
    private CameraListener.ClickListener rightClickListener;

    /**
     * Read by canCapture, canRecord and updateTip on each use; starting at BUTTON_STATE_BOTH, a
     * new view allows both photos and recording.
     */
    private int features = BUTTON_STATE_BOTH;
    /**
     * When true, a taken photo goes straight to the listener and the preview restarts, with no
     * confirm step.
     */
    private boolean continuousCapture;
    /**
     * Set by surfaceCreated and cleared by surfaceDestroyed. Together with resumed it gates every
     * preview start, because the holder's surface is only usable between those two callbacks.
     */
    private boolean surfaceReady;
    /**
     * Set by onResume and cleared by onPause.
     */
    private boolean resumed;

    /**
     * The pending result, held until confirmState hands it on or resetState drops it; only the
     * fields matching resultType are filled.
     */
    private Bitmap captureBitmap;
    private Bitmap firstFrame;
    private String videoUrl;
    /**
     * recordStart is the wall-clock start of the current take; recordTime is its length, set by
     * stopRecord and again by playVideo.
     */
    private long recordStart;
    private long recordTime;
    /**
     * TYPE_DEFAULT while the live preview is in use; TYPE_PICTURE or TYPE_VIDEO while a result
     * waits for cancel or confirm, which blocks focus touches and preview restarts.
     */
    private int resultType = TYPE_DEFAULT;

    /**
     * Posted on ACTION_DOWN and removed on ACTION_UP, ACTION_CANCEL and onPause, so a press
     * released before the delay never starts a recording.
     */
    private final Runnable startRecordRunnable = new Runnable() {
        @Override
        public void run() {
            startRecord();
        }
    };

    /**
     * Runs once a second while recording. It updates the tip with whole seconds elapsed and stops
     * the take at MAX_RECORD_MS. At 3400 ms elapsed the tip shows 3, because the division
     * truncates.
     */
    private final Runnable recordTickRunnable = new Runnable() {
        @Override
        public void run() {
            // Ends the loop once recording has stopped by any path, so no further ticks are
            // posted.
            if (!cameraInterface.isRecording()) {
                return;
            }
            long elapsed = System.currentTimeMillis() - recordStart;
            if (elapsed >= MAX_RECORD_MS) {
                stopRecord();
                return;
            }
            tvTip.setText(getResources().getString(R.string.camera_tip_recording, elapsed / 1000));
            handler.postDelayed(this, 1000);
        }
    };

    /**
     * Shared by the openCamera and switchCamera calls; forwards a failure to the host's
     * ErrorListener if one is set.
     */
    private final CameraInterface.ErrorCallback openErrorCallback = new CameraInterface.ErrorCallback() {
        @Override
        public void onError() {
            if (errorListener != null) {
                errorListener.onError();
            }
        }
    };

    public JCameraView(Context context) {
        this(context, null);
    }

    public JCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Children are added in drawing order, so later ones sit above earlier ones: the preview
     * first, the result image over it, then the buttons and rows on top.
     */
    private void init(Context context) {
        setBackgroundColor(Color.BLACK);
        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(this);
        surfaceView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true below keeps the whole gesture for this view, and focus is asked
                // for only where the finger lifts.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    handlerFoucs(event.getX(), event.getY());
                }
                return true;
            }
        });
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        ivResult = new ImageView(context);
        ivResult.setScaleType(ImageView.ScaleType.FIT_CENTER);
        ivResult.setBackgroundColor(Color.BLACK);
        // Hidden until showResultControls shows a photo or a video's first frame.
        ivResult.setVisibility(GONE);
        addView(ivResult, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        // Top row: flash toggle on the left, camera switch on the right.
        tvFlashLamp = new TextView(context);
        tvFlashLamp.setTextColor(Color.WHITE);
        tvFlashLamp.setPadding(dp(16), dp(16), dp(16), dp(16));
        tvFlashLamp.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Advances the flash mode in CameraInterface, then relabels the toggle from the
                // mode it now reports.
                cameraInterface.nextFlashMode();
                updateFlashLamp();
            }
        });
        addView(tvFlashLamp, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.START));
        // Sets the first label from whatever mode the camera object already holds.
        updateFlashLamp();

        ivSwitch = new ImageView(context);
        ivSwitch.setImageResource(android.R.drawable.ic_menu_rotate);
        ivSwitch.setPadding(dp(16), dp(16), dp(16), dp(16));
        ivSwitch.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switching needs the preview surface, so taps before surfaceCreated or after
                // surfaceDestroyed do nothing.
                if (surfaceReady) {
                    cameraInterface.switchCamera(surfaceView.getHolder(), openErrorCallback);
                }
            }
        });
        addView(ivSwitch, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.END));

        tvTip = new TextView(context);
        tvTip.setTextColor(Color.WHITE);
        LayoutParams tipParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // Puts the tip above the control row, which sits 40 dp up and is 72 dp tall.
        tipParams.bottomMargin = dp(130);
        addView(tvTip, tipParams);

        // Bottom row: left button, capture button, right button.
        llControls = new LinearLayout(context);
        llControls.setOrientation(LinearLayout.HORIZONTAL);
        llControls.setGravity(Gravity.CENTER);
        ImageView ivLeft = new ImageView(context);
        ivLeft.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        ivLeft.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (leftClickListener != null) {
                    leftClickListener.onClick();
                }
            }
        });
        // Zero width with weight 1 on both side buttons splits the leftover width evenly, keeping
        // the 72 dp capture button centred.
        llControls.addView(ivLeft, new LinearLayout.LayoutParams(0, dp(48), 1));

        btnCapture = new View(context);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(Color.WHITE);
        circle.setStroke(dp(6), Color.LTGRAY);
        btnCapture.setBackground(circle);
        btnCapture.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // onCaptureTouch returns true for every action, so this view receives the up and
                // cancel events that follow a down.
                return onCaptureTouch(event);
            }
        });
        llControls.addView(btnCapture, new LinearLayout.LayoutParams(dp(72), dp(72)));

        ImageView ivRight = new ImageView(context);
        ivRight.setImageResource(android.R.drawable.ic_menu_preferences);
        ivRight.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rightClickListener != null) {
                    rightClickListener.onClick();
                }
            }
        });
        llControls.addView(ivRight, new LinearLayout.LayoutParams(0, dp(48), 1));
        LayoutParams controlParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM);
        controlParams.bottomMargin = dp(40);
        addView(llControls, controlParams);

        // Shown after a capture: cancel on the left, confirm on the right.
        llConfirm = new LinearLayout(context);
        llConfirm.setOrientation(LinearLayout.HORIZONTAL);
        llConfirm.setGravity(Gravity.CENTER);
        llConfirm.setVisibility(GONE);
        ImageView ivCancel = new ImageView(context);
        ivCancel.setImageResource(android.R.drawable.ic_menu_revert);
        ivCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the current result type, so cancelling a video also deletes its file.
                resetState(resultType);
            }
        });
        llConfirm.addView(ivCancel, new LinearLayout.LayoutParams(0, dp(64), 1));
        ImageView ivConfirm = new ImageView(context);
        ivConfirm.setImageResource(android.R.drawable.ic_menu_save);
        ivConfirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmState(resultType);
            }
        });
        llConfirm.addView(ivConfirm, new LinearLayout.LayoutParams(0, dp(64), 1));
        // Reuses the control row's layout params, so the confirm row takes exactly its place; the
        // two are never visible together.
        addView(llConfirm, controlParams);

        // Sets the tip for the default features; setFeatures sets it again when the host changes
        // the mode.
        updateTip();
    }

    /**
     * Converts dp to pixels for this display, truncating the result: at density 2.0, dp(16) gives
     * 32, and at density 1.5, dp(5) gives 7.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    private void updateFlashLamp() {
        String mode = cameraInterface.getFlashMode();
        // Any mode other than auto or on, including null, gets the off label.
        int text = Camera.Parameters.FLASH_MODE_AUTO.equals(mode) ? R.string.camera_flash_auto
                : Camera.Parameters.FLASH_MODE_ON.equals(mode) ? R.string.camera_flash_on
                : R.string.camera_flash_off;
        tvFlashLamp.setText(text);
    }

    private void updateTip() {
        // Any features value other than the two single modes gets the combined tip.
        switch (features) {
            case BUTTON_STATE_ONLY_CAPTURE:
                tvTip.setText(R.string.camera_tip_capture);
                break;
            case BUTTON_STATE_ONLY_RECORDER:
                tvTip.setText(R.string.camera_tip_record);
                break;
            default:
                tvTip.setText(R.string.camera_tip_both);
                break;
        }
    }

    private boolean canCapture() {
        return features != BUTTON_STATE_ONLY_RECORDER;
    }

    private boolean canRecord() {
        return features != BUTTON_STATE_ONLY_CAPTURE;
    }

    /**
     * Tap-or-hold logic. In BUTTON_STATE_BOTH a down schedules startRecord after 500 ms. Lifting
     * at 300 ms cancels that and takes a photo; lifting at 2 s stops the recording begun at 500
     * ms. In capture-only mode nothing is scheduled and every lift takes a photo.
     */
    private boolean onCaptureTouch(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (canRecord()) {
                    // Recorder-only mode starts at once; otherwise a hold is needed.
                    handler.postDelayed(startRecordRunnable, canCapture() ? LONG_PRESS_MS : 0);
                }
                return true;
            case MotionEvent.ACTION_UP:
                // Drops a pending start first, so the recording check below sees only a take that
                // really began.
                handler.removeCallbacks(startRecordRunnable);
                if (cameraInterface.isRecording()) {
                    stopRecord();
                } else if (canCapture()) {
                    takePicture();
                }
                return true;
            // A cancelled gesture stops a running take but never takes a photo.
            case MotionEvent.ACTION_CANCEL:
                handler.removeCallbacks(startRecordRunnable);
                if (cameraInterface.isRecording()) {
                    stopRecord();
                }
                return true;
            default:
                return true;
        }
    }

    /**
     * The callback either hands the bitmap on or shows it for confirmation; a null bitmap resets
     * the view to the live preview as a picture.
     */
    private void takePicture() {
        cameraInterface.takePicture(new CameraInterface.TakePictureCallback() {
            @Override
            public void captureResult(Bitmap bitmap, boolean isVertical) {
                if (bitmap == null) {
                    resetState(TYPE_PICTURE);
                    return;
                }
                if (continuousCapture) {
                    continuousCapture(bitmap);
                } else {
                    showPicture(bitmap, isVertical);
                }
            }
        });
    }

    private void startRecord() {
        // Audio failures are reported through AudioPermissionError. Only when CameraInterface
        // reports a start are the switch and flash hidden and the tick loop begun; otherwise the
        // view stays as it was.
        boolean started = cameraInterface.startRecord(surfaceView.getHolder().getSurface(),
                new CameraInterface.ErrorCallback() {
                    @Override
                    public void onError() {
                        if (errorListener != null) {
                            errorListener.AudioPermissionError();
                        }
                    }
                });
        if (started) {
            recordStart = System.currentTimeMillis();
            ivSwitch.setVisibility(INVISIBLE);
            tvFlashLamp.setVisibility(INVISIBLE);
            // Posted with no delay, so the first tick shows 0 seconds at once.
            handler.post(recordTickRunnable);
        }
    }

    /**
     * Measures the take and asks CameraInterface to stop it. Stopped 1200 ms after start, the take
     * is under MIN_RECORD_MS and isShort is true; at 4000 ms it is false. A null url resets the
     * view with the too-short tip; otherwise the first frame and path go to playVideo.
     */
    private void stopRecord() {
        // Cancels any pending tick so it cannot run after this take has been stopped.
        handler.removeCallbacks(recordTickRunnable);
        recordTime = System.currentTimeMillis() - recordStart;
        final boolean isShort = recordTime < MIN_RECORD_MS;
        cameraInterface.stopRecord(isShort, new CameraInterface.StopRecordCallback() {
            @Override
            public void recordResult(String url, Bitmap frame) {
                if (url == null) {
                    resetState(TYPE_SHORT);
                    // Must follow resetState, which calls updateTip and would otherwise overwrite
                    // the too-short text.
                    tvTip.setText(R.string.camera_record_short);
                } else {
                    playVideo(frame, url, recordTime);
                }
            }
        });
    }

    // ---- CameraView ----

    @Override
    public void resetState(int type) {
        // Returns to the live preview: it deletes the file only for a video result, drops every
        // held result, and swaps the confirm row back for the controls. It then restores the tip
        // and reopens the camera and preview only when resumed and the surface is ready.
        if (type == TYPE_VIDEO && videoUrl != null) {
            new java.io.File(videoUrl).delete();
        }
        captureBitmap = null;
        firstFrame = null;
        videoUrl = null;
        resultType = TYPE_DEFAULT;
        ivResult.setImageBitmap(null);
        ivResult.setVisibility(GONE);
        llConfirm.setVisibility(GONE);
        llControls.setVisibility(VISIBLE);
        ivSwitch.setVisibility(VISIBLE);
        tvFlashLamp.setVisibility(VISIBLE);
        tvTip.setVisibility(VISIBLE);
        updateTip();
        // A false result from openCamera skips the preview start.
        if (resumed && surfaceReady && cameraInterface.openCamera(openErrorCallback)) {
            cameraInterface.doStartPreview(surfaceView.getHolder());
        }
    }

    @Override
    public void confirmState(int type) {
        // Delivers the held result only when a listener is set and the type matches what is
        // stored. The held fields and resultType are then cleared either way, and no view's
        // visibility is changed here.
        if (jCameraListener != null) {
            if (type == TYPE_PICTURE && captureBitmap != null) {
                jCameraListener.captureSuccess(captureBitmap);
            } else if (type == TYPE_VIDEO && videoUrl != null) {
                jCameraListener.recordSuccess(videoUrl, firstFrame, recordTime);
            }
        }
        captureBitmap = null;
        firstFrame = null;
        videoUrl = null;
        resultType = TYPE_DEFAULT;
    }

    @Override
    public boolean handlerFoucs(float x, float y) {
        // Focus is refused, returning false, while a result is on screen or a take is running.
        // Otherwise the touch point and surface size go to CameraInterface with no focus callback.
        if (resultType != TYPE_DEFAULT || cameraInterface.isRecording()) {
            return false;
        }
        cameraInterface.handleFocus(x, y, surfaceView.getWidth(), surfaceView.getHeight(), null);
        return true;
    }

    @Override
    public void showPicture(Bitmap bitmap, boolean isVertical) {
        // Stores the photo for confirmState, then switches to the result controls.
        captureBitmap = bitmap;
        resultType = TYPE_PICTURE;
        ivResult.setImageBitmap(bitmap);
        showResultControls();
    }

    @Override
    public void playVideo(Bitmap firstFrame, String url, long duration) {
        // Stores the video's path, first frame and length for confirmState, and shows the first
        // frame as a still above the confirm row.
        this.firstFrame = firstFrame;
        this.videoUrl = url;
        this.recordTime = duration;
        resultType = TYPE_VIDEO;
        ivResult.setImageBitmap(firstFrame);
        showResultControls();
    }

    @Override
    public void continuousCapture(Bitmap bitmap) {
        // The photo path used when continuousCapture is set: it hands the bitmap on at once,
        // leaves resultType at TYPE_DEFAULT, and restarts the preview if the surface still exists.
        if (jCameraListener != null) {
            jCameraListener.captureSuccess(bitmap);
        }
        if (surfaceReady) {
            cameraInterface.doStartPreview(surfaceView.getHolder());
        }
    }

    private void showResultControls() {
        // Puts the result view on top and swaps the control row for the confirm row; the top
        // buttons and tip become INVISIBLE, so they keep their space.
        ivResult.setVisibility(VISIBLE);
        llControls.setVisibility(GONE);
        llConfirm.setVisibility(VISIBLE);
        ivSwitch.setVisibility(INVISIBLE);
        tvFlashLamp.setVisibility(INVISIBLE);
        tvTip.setVisibility(INVISIBLE);
    }

    // ---- SurfaceHolder.Callback ----

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        // Opens the camera only while resumed and with no result showing, so a photo or video
        // awaiting confirmation stays on screen when the surface comes back.
        if (resumed && resultType == TYPE_DEFAULT && cameraInterface.openCamera(openErrorCallback)) {
            cameraInterface.doStartPreview(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Releases the camera whenever the surface goes; surfaceCreated, onResume or resetState
        // opens it again.
        surfaceReady = false;
        cameraInterface.doDestroyCamera();
    }

    // ---- host API ----

    public void onResume() {
        resumed = true;
        // Opens the camera even if the surface is not ready yet. In that case surfaceCreated
        // starts the preview later, and with a result on screen the preview waits for resetState.
        if (cameraInterface.openCamera(openErrorCallback) && surfaceReady && resultType == TYPE_DEFAULT) {
            cameraInterface.doStartPreview(surfaceView.getHolder());
        }
    }

    public void onPause() {
        resumed = false;
        // Removes both runnables so that neither a pending record start nor a tick fires after
        // pause. It then stops any running take with the short flag set and no callback, and
        // releases the camera.
        handler.removeCallbacks(startRecordRunnable);
        handler.removeCallbacks(recordTickRunnable);
        if (cameraInterface.isRecording()) {
            cameraInterface.stopRecord(true, null);
        }
        cameraInterface.doDestroyCamera();
    }

    public void setSaveVideoPath(String path) {
        cameraInterface.setSaveVideoPath(path);
    }

    public void setFeatures(int state) {
        // Only the tip follows the new mode at once; canCapture and canRecord read the field on
        // each touch.
        this.features = state;
        updateTip();
    }

    public void setContinuousCapture(boolean continuousCapture) {
        // Read in takePicture's callback, so it applies from the next photo taken.
        this.continuousCapture = continuousCapture;
    }

    /**
     * Video bit rate in bits per second.
     */
    public void setMediaQuality(int quality) {
        cameraInterface.setMediaQuality(quality);
    }

    public void setErrorLisenter(CameraListener.ErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    public void setJCameraLisenter(CameraListener.JCameraListener jCameraListener) {
        this.jCameraListener = jCameraListener;
    }

    public void setLeftClickListener(CameraListener.ClickListener listener) {
        this.leftClickListener = listener;
    }

    public void setRightClickListener(CameraListener.ClickListener listener) {
        this.rightClickListener = listener;
    }

    /**
     * Preview sizes the open camera supports, largest first.
     */
    public List<Camera.Size> getPreviewSizeList() {
        return cameraInterface.getPreviewSizes();
    }

    /**
     * The flash toggle; hosts anchor popups to it.
     */
    public View getmFlashLamp() {
        return tvFlashLamp;
    }

    /**
     * Uses the given preview size from now on and restarts the preview with it.
     */
    public void setScreenProp(Camera.Size size) {
        // The size is stored first. The preview restarts only when the surface is ready, the
        // camera is open and no result is showing; otherwise only the size is stored.
        cameraInterface.setPreviewSize(size);
        if (surfaceReady && cameraInterface.isOpened() && resultType == TYPE_DEFAULT) {
            cameraInterface.doStartPreview(surfaceView.getHolder());
        }
    }
}
