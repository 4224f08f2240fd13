package net.pelsator.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.support.annotation.Keep;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * GL view of the native view core. The core is created with the view, so the state controller
 * and camera manipulator work at once; drawing happens on the GL thread, where queued events run
 * too. Data is attached through bindData and shared with every other view bound to it.
 */
public class YZModelView extends GLSurfaceView implements GLSurfaceView.Renderer {
    static {
        System.loadLibrary("modelView");//动态链接libmodelView.so库
    }

    private static final String TAG = YZModelView.class.getSimpleName();

    /** JNI指针, read by the controllers built on this view */
    @Keep
    long m_viewCorePtr;

    private YZModelData m_modelData;
    private YZStateController m_stateController;
    private YZCameraManipulator m_cameraManipulator;

    /** Set while the data is being reloaded; frames are then skipped */
    private volatile boolean m_renderPaused;

    private int m_surfaceWidth;
    private int m_surfaceHeight;

    /** Pending screen capture and the frames still to draw before it is taken */
    private CaptureCallBack m_captureCallBack;
    private int m_captureSkipFrames;

    public YZModelView(Context context) {
        this(context, null);
    }

    public YZModelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        nativeInit();
        // nativeInit must set m_viewCorePtr through JNI, so zero means failure.
        if (m_viewCorePtr == 0) throw new RuntimeException("native m_viewCore init fail");
        setEGLContextClientVersion(2);
        setEGLConfigChooser(8, 8, 8, 8, 16, 0);
        setRenderer(this);
        setRenderMode(RENDERMODE_WHEN_DIRTY);
    }

    /**
     * 获取状态控制器
     */
    public synchronized YZStateController stateController() {
        if (m_stateController == null)
            m_stateController = new YZStateController(this);
        return m_stateController;
    }

    /**
     * 获取相机操纵器
     */
    public synchronized YZCameraManipulator cameraManipulator() {
        if (m_cameraManipulator == null)
            m_cameraManipulator = new YZCameraManipulator(this);
        return m_cameraManipulator;
    }

    /**
     * 绑定数据. The view leaves the data it showed before, joins the new one and rebuilds the trees.
     */
    public void bindData(YZModelData data) {
        if (m_modelData == data) return;
        if (m_modelData != null) {
            m_modelData.detachView(this);
        }
        m_modelData = data;
        if (data != null) {
            // Detaching first makes a view that was only unbound (still listed by the data)
            // attach again natively.
            data.detachView(this);
            data.attachView(this);
            updateUIData();
        }
        requestRender();
    }

    /**
     * 解除数据. Called by YZModelData while it walks its views, so the view does not touch the
     * data's view list here.
     */
    public void unbindData() {
        m_modelData = null;
        if (m_viewCorePtr != 0) {
            nativeUnbindData();
        }
        requestRender();
    }

    /**
     * 更新UI数据: refills the trees from the data and draws again.
     */
    public void updateUIData() {
        stateController().updateUITree();
        requestRender();
    }

    /**
     * 停止刷新, until goonContinueRender.
     */
    public void stopContinueRender() {
        m_renderPaused = true;
    }

    /**
     * 恢复刷新
     */
    public void goonContinueRender() {
        m_renderPaused = false;
        requestRender();
    }

    /**
     * 保存视图状态
     * @return the camera state, as loadViewState takes it back
     */
    public byte[] saveViewState() {
        return nativeSaveViewState();
    }

    /**
     * 加载视图状态; data not written by saveViewState is ignored.
     */
    public void loadViewState(byte[] data) {
        if (data != null) {
            nativeLoadViewState(data);
        }
    }

    /**
     * Whether small elements are left out while the camera moves.
     */
    public void setOptimizationOpen(boolean open) {
        nativeSetOptimization(open);
        requestRender();
    }

    /**
     * 截图. The picture is taken from the next drawn frame (from the frame after it when
     * afterNextFrame is set, so changes queued before this call are drawn first), saved as PNG in
     * the cache folder and reported on the UI thread.
     */
    public void captureScreen(boolean afterNextFrame, CaptureCallBack callBack) {
        synchronized (this) {
            m_captureCallBack = callBack;
            m_captureSkipFrames = afterNextFrame ? 1 : 0;
        }
        requestRender();
    }

    /**
     * 销毁视图: leaves the data and frees the native core.
     */
    public void destroy() {
        if (m_modelData != null) {
            m_modelData.detachView(this);
            m_modelData = null;
        }
        synchronized (this) {
            if (m_viewCorePtr != 0) {
                nativeDestructor();
                m_viewCorePtr = 0;
            }
            m_stateController = null;
            m_cameraManipulator = null;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        final int action = event.getActionMasked();
        final UITouch[] touches;
        if (action == MotionEvent.ACTION_MOVE) {
            touches = new UITouch[event.getPointerCount()];
            for (int i = 0; i < touches.length; i++) {
                touches[i] = new UITouch(event.getPointerId(i), event.getX(i), event.getY(i));
            }
        } else {
            // Down, up and cancel report only the pointer that changed.
            int index = event.getActionIndex();
            touches = new UITouch[]{new UITouch(event.getPointerId(index), event.getX(index), event.getY(index))};
        }
        queueEvent(new Runnable() {
            @Override
            public void run() {
                synchronized (YZModelView.this) {
                    if (m_viewCorePtr == 0) return;
                    switch (action) {
                        case MotionEvent.ACTION_DOWN:
                        case MotionEvent.ACTION_POINTER_DOWN:
                            nativeTouchesBegan(touches);
                            break;
                        case MotionEvent.ACTION_MOVE:
                            nativeTouchesMoved(touches);
                            break;
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_POINTER_UP:
                            nativeTouchesEnded(touches);
                            break;
                        case MotionEvent.ACTION_CANCEL:
                            nativeTouchesCancelled(touches);
                            break;
                        default:
                            break;
                    }
                }
            }
        });
        requestRender();
        return true;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        synchronized (this) {
            if (m_viewCorePtr != 0) nativeSurfaceCreated();
        }
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        m_surfaceWidth = width;
        m_surfaceHeight = height;
        synchronized (this) {
            if (m_viewCorePtr != 0) nativeSurfaceChanged(width, height);
        }
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        synchronized (this) {
            if (m_viewCorePtr == 0) return;
            if (m_renderPaused) return;
            nativeDrawFrame();
        }
        captureIfRequested();
    }

    private void captureIfRequested() {
        final CaptureCallBack callBack;
        synchronized (this) {
            if (m_captureCallBack == null) return;
            if (m_captureSkipFrames > 0) {
                m_captureSkipFrames--;
                requestRender();
                return;
            }
            callBack = m_captureCallBack;
            m_captureCallBack = null;
        }
        final String path = saveFrame();
        post(new Runnable() {
            @Override
            public void run() {
                if (path != null) {
                    callBack.onSuccess(true, path);
                } else {
                    callBack.onError();
                }
            }
        });
    }

    /**
     * Reads the drawn frame back and writes it as PNG; null when it cannot be written.
     */
    private String saveFrame() {
        int width = m_surfaceWidth;
        int height = m_surfaceHeight;
        if (width <= 0 || height <= 0) return null;
        ByteBuffer buffer = ByteBuffer.allocateDirect(width * height * 4).order(ByteOrder.nativeOrder());
        GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, buffer);
        buffer.rewind();
        Bitmap frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        frame.copyPixelsFromBuffer(buffer);
        // GL rows start at the bottom.
        Matrix flip = new Matrix();
        flip.preScale(1, -1);
        Bitmap picture = Bitmap.createBitmap(frame, 0, 0, width, height, flip, false);
        File file = new File(getContext().getCacheDir(), "capture_" + System.currentTimeMillis() + ".png");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            Log.e(TAG, "captureScreen", e);
            return null;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    private native void nativeInit();
    private native void nativeDestructor();
    private native void nativeUnbindData();
    private native void nativeSurfaceCreated();
    private native void nativeSurfaceChanged(int width, int height);
    private native void nativeDrawFrame();
    private native void nativeTouchesBegan(UITouch[] touches);
    private native void nativeTouchesMoved(UITouch[] touches);
    private native void nativeTouchesEnded(UITouch[] touches);
    private native void nativeTouchesCancelled(UITouch[] touches);
    private native byte[] nativeSaveViewState();
    private native void nativeLoadViewState(byte[] data);
    private native void nativeSetOptimization(boolean open);
}
