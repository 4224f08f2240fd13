/*
 * Loads and unloads models, components and axis grids in the native data core whose pointer it
 * receives, and sets the font used for text rendering. Each public method forwards its arguments
 * to a matching native method and returns the native result unchanged, except closeAllModel, which
 * discards the native boolean. Load and unload calls return an int status, while closing a single
 * model reports a boolean.
 */
package net.pelsator.model;

import android.content.Context;
import android.content.res.AssetManager;
import android.support.annotation.Keep;
import android.util.Log;

import java.util.List;

public final class YZModelLoader {

    private static final String TAG = YZModelLoader.class.getSimpleName();

    static {
        System.loadLibrary("modelView");//动态链接libmodelView.so库
    }

    private static final String SYSTEM_FONT_PATH = "/system/fonts";
    private static final String DEFAULT_FONT_NAME = "DroidSans.ttf";
    private static final String DEFAULT_ASSETS_FONT_NAME = "simhei.ttf";

    /** JNI指针 */
    @Keep
    private long m_dataCorePtr;

    /**
     * Package-private; the pointer is stored exactly as the caller gives it.
     */
    YZModelLoader(long ptr) {

        m_dataCorePtr = ptr;
    }

    /**
     * 打开本地模型.stp文件
     * @param modelPath .stp的路径
     * @return -1 失败, 0 开始解析, 1 解析完成
     */
    public int openModel(String modelPath, boolean asyncUI) {
        return nativeLoadModel(modelPath, asyncUI);
    }

    /**
     * 打开本地模型.stp文件
     * @param modelPaths .stp的路径数组
     * @return -1 失败, 0 开始解析, 1 解析完成
     */
    public int openModel(List<String> modelPaths, boolean asyncUI) {
        // The whole list goes to native in one call, so a single status code covers every path.
        return nativeLoadModelList(modelPaths, asyncUI);
    }

    /**
     * 关闭模型
     */
    public boolean closeModel(String uuid) {
        return nativeCloseModel(uuid);
    }

    /**
     * 释放所有模型
     */
    public void closeAllModel() {
        // The native boolean result is discarded, so callers cannot tell whether closing
        // succeeded.
        nativeCloseAllModel();
    }

    /**
     * 加载构件模型
     * @param modelPath .stp的路径
     * @return -1 失败, 0 开始解析, 1 解析完成
     */
    public int loadComponent(String modelPath) {
        return nativeLoadComponent(modelPath);
    }

    /**
     * 卸载构件模型
     * @param groupUUID 构件组UUID
     * @return -1 失败, 0 开始解析, 1 解析完成
     */
    public int unLoadComponent(String groupUUID) {
        return nativeUnLoadComponent(groupUUID);
    }

    /**
     * 卸载所有构件模型
     */
    public void unLoadAllComponent() {
        nativeUnLoadAllComponent();
    }

    /**
     * 加载轴网模型
     * @param path .stp的路径
     * @return -1 失败, 0 开始解析, 1 解析完成
     */
    public int loadAxisGrid(String path) {
        return nativeLoadAxisGrid(path);
    }

    /**
     * 卸载轴网模型
     * @param filePath .stp的路径
     * @return -1 失败, 0 开始解析, 1 解析完成
     */
    public int unLoadAxisGrid(String filePath) {
        return nativeUnLoadAxisGrid(filePath);
    }

    /**
     * 根据UUID获得轴网模型的STP路径
     * @param uuid 轴网唯一ID
     * @return .stp的路径
     */
    public String modelPathByGUID(String uuid) {
        // Returns whatever native gives for the id, with no mapping on the Java side.
        return nativeModelPathByGUID(uuid);
    }
    /**
     * 卸载所有轴网模型
     */
    public void unLoadAllAxisGrid() {
        nativeUnLoadAllAxisGrid();
    }

    /**
     * 从手机资源目录获取字体，设置文字渲染字体，仅当此类失败时使用setFontType();
     * @param context 上下文
     * @param fontName 字体名字.ttf，例如DroidSansFallback.ttf
     */
    public void setFontTypeFromAssets(Context context, String fontName) {
        // context must be non-null, because getAssets on null throws NullPointerException before
        // any native call.
        AssetManager assetManager = context.getAssets();
        nativeSetFontTypeFromAssets(assetManager, fontName);
        // The log line is written after the native call returns, whatever the font outcome.
        Log.d(TAG, "setFontTypeFromAssets");
    }

    /**
     * 从手机指定目录获取字体，设置文字渲染字体，仅当Assets获取字体失败时使用此方法，android平台建议使用setFontTypeFromAssets
     * @param fontPath 字体.ttf路径，例如/system/fonts/DroidSansFallback.ttf
     */
    public void setFontType(String fontPath) {
        // The path goes to native unchanged, with no existence check in Java.
        nativeSetFontType(fontPath);
    }

    private native int nativeLoadModel(String modelPath, boolean asyncUI);
    private native int nativeLoadModelList(List<String> modelPaths, boolean asyncUI);
    private native boolean nativeCloseModel(String uuid);
    private native boolean nativeCloseAllModel();
    private native int nativeLoadComponent(String modelPath);
    private native int nativeUnLoadComponent(String componentGUID);
    private native void nativeUnLoadAllComponent();
    private native int nativeLoadAxisGrid(String modelPath);
    private native int nativeUnLoadAxisGrid(String axisGridGUID);
    private native String nativeModelPathByGUID(String guid);
    private native void nativeUnLoadAllAxisGrid();
    private native void nativeSetFontTypeFromAssets(AssetManager assets, String fontName);
    private native void nativeSetFontType(String fontPath);
}
