/*
 * Native-backed render settings for one YZModelView: pick-group inclusion, background color,
 * skybox from a file path or from assets, and screen capture. The view's native pointer is copied
 * once at construction. None of these methods request a redraw themselves.
 */
package net.pelsator.model;

import android.content.Context;
import android.content.res.AssetManager;
import android.support.annotation.ColorInt;
import android.support.annotation.Keep;

public final class YZEffectSetting {
    static {
        System.loadLibrary("modelView");//动态链接libmodelView.so库
    }

    /** JNI指针 */
    @Keep
    private long m_viewCorePtr;

    YZEffectSetting(YZModelView modelView) {
        m_viewCore = modelView;
        m_viewCorePtr = modelView.m_viewCorePtr;
    }

    /**
     * 设置是否参加拾取GROUP
     */
    public void considerPickGroup(boolean consider) {
        nativeConsiderPickGroup(consider);
    }

    /**
     * 设置背景颜色
     */
    public void setBackgroundColor(@ColorInt int color) {
        // color is a packed ARGB int, as @ColorInt marks, and is passed unchanged.
        nativeSetBackgroundColor(color);
    }

    /**
     * 获取背景颜色
     */
    public int getBackgroundColor() {
        // Returns the native color as a packed int, in the same form setBackgroundColor takes.
        return nativeGetBackgroundColor();
    }

    /**
     * 恢复背景颜色
     */
    public void revertBackgroundColor() {
        nativeRevertBackgroundColor();
    }

    /**
     * 从路径创建skybox
     * @param path 此文件路径下面必须包含{back.png,front.png,left.png,right.png,top.png,bottom.png}
     */
    public boolean createSkybox(String path) {
        return nativeSetSkyBox(path);
    }

    /**
     * 从Android Assets创建skybox
     * @param assetName assets目录下面的skybox名称，里面需要包含{back.png,front.png,left.png,right.png,top.png,bottom.png}
     */
    public boolean createSkyboxFromAssets(Context context, String assetName) {
        // A null context yields false without touching native code.
        if(context == null) return false;
        AssetManager assetManager = context.getAssets();
        return nativeSkyboxFromAssets(assetManager, assetName);
    }

    /**
     * 捕获图片接口
     */
    public void captureScreen() {
        nativeCaptureScreen();
    }
    private native void nativeCaptureScreen();
    private native void nativeConsiderPickGroup(boolean consider);
    private native void nativeSetBackgroundColor(int color);
    private native int nativeGetBackgroundColor();
    private native void nativeRevertBackgroundColor();
    private native boolean nativeSetSkyBox(String path);//此文件路径下面必须包含(back.png,front.png,left.png,right.png,top.png,bottom.png)
    private native boolean nativeSkyboxFromAssets(AssetManager assets, String skyboxName);
    private YZModelView m_viewCore;
}
