package net.pelsator.layer;

import net.pelsator.model.CaptureCallBack;
import net.pelsator.model.YZModelView;

/**
 * 视图设置.
 * Display settings of the view: transparency, optimisation while moving and screen capture.
 * Changes are queued onto the view's event queue like those of BIMViewControl.
 */
public class BIMViewSetting {
    YZModelView m_modelView;

    public BIMViewSetting(YZModelView view) {
        m_modelView = view;
    }

    /**
     * 设置透明构件的透明度.
     *
     * @param value 透明度 0..1.
     */
    public void setTransparency(final float value) {
        m_modelView.queueEvent(new Runnable() {
            @Override
            public void run() {
                m_modelView.stateController().setTransparency(value);
                m_modelView.requestRender();
            }
        });
    }

    /**
     * 设置是否优化模型(移动时忽略小构件).
     */
    public void setOptimizationOpen(final boolean isOpen) {
        m_modelView.queueEvent(new Runnable() {
            @Override
            public void run() {
                m_modelView.setOptimizationOpen(isOpen);
            }
        });
    }

    /**
     * 截图.
     *
     * @param isDelayTime 为true时在下一帧绘制后再截图.
     * @param callBack    截图结果.
     */
    public void captureScreen(boolean isDelayTime, CaptureCallBack callBack) {
        m_modelView.captureScreen(isDelayTime, callBack);
    }
}
