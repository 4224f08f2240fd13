/*
 * Java front for native camera and tool control of one YZModelView. It copies the view's native
 * pointer at construction and forwards manipulator selection, locating, home reset, navigator
 * cube, clip plane, font and measurement calls to native methods. Most calls that change the scene
 * ask the view to redraw afterwards, but manipulator activation and ending a measurement do not.
 * Asset-based calls take the AssetManager from the view's Context and report false when there is
 * no context. A listener registered with setCallBack receives single-pick coordinates through
 * callSinglePick.
 */
package net.pelsator.model;

import android.content.Context;
import android.content.res.AssetManager;
import android.support.annotation.Keep;
import android.util.Log;

public final class YZCameraManipulator {
    static {
        System.loadLibrary("modelView");
    }

    /** JNI终端ID */
    @Keep
    private long m_viewCorePtr;
    /** 回调接口 */
    private SinglePickCallBack callBack;
    private static final String TAG = YZCameraManipulator.class.getSimpleName();
    /**
     * The view must be non-null, since its pointer is read immediately.
     */
    YZCameraManipulator(YZModelView modelView) {
        m_viewCorePtr = modelView.m_viewCorePtr;
        m_viewCore = modelView;
    }

    /** 单选后的定位结果显示*/
    public interface SinglePickCallBack {
        public void onSinglePick(float xc, float yc);
    }
    /** 注册回调*/
    public void setCallBack(SinglePickCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     *激活Dot Orbit Manipulator
     */
    public void activeDotOrbitManipulator(boolean giveIgnore) {
        // The manipulator is activated before the single-pick callback is initialised.
        nativeActiveDotOrbitCameraManipulator(giveIgnore);
        nativeInitSinglePickCallBack();
        Log.e(TAG,"activeDotOrbitManipulator :" + m_viewCorePtr);
    }
    private native void nativeActiveDotOrbitCameraManipulator(boolean giveIgnore);
    private native void nativeInitSinglePickCallBack();

    /**
     * 设置当前使用的操纵器
     * @param manType 操作类型
     */
    public void setActiveManipulator(int manType) {
        // Defaults giveIgnore to true.
        setActiveManipulator(manType, true);
    }
    /**
     * 设置当前使用的操作类型
     * @param manType 操作类型
     */
    public void setActiveManipulator(int manType, boolean giveIgnore) {
        nativeActiveManipulator(manType, giveIgnore);
    }
    private native void nativeActiveManipulator(int manType, boolean giveIgnore);

    /** 定位到当前选中的构件图元模型 */
    public void locateSelectResult(){
        nativeLocateSelectResult();
        m_viewCore.requestRender();
    }
    private native void nativeLocateSelectResult();

    /** 视角复位 */
    public void revertHomePosition(){
        nativeRevertHomePosition();
        m_viewCore.requestRender();
    }
    private native void nativeRevertHomePosition();

    /** 创建导航球 */
    public boolean createCubeNavigatorByImagesFromAssets(String[] resources) {
        Context context = null;
        if(m_viewCore != null) context = m_viewCore.getContext();
        boolean res = false;
        // Without a view or a context nothing is created and the method returns false.
        if(context != null) {
            AssetManager manager = context.getAssets();
            // The array needs at least seven entries, in the order back, bottom, front, left,
            // right, top, road; a shorter array throws ArrayIndexOutOfBoundsException.
            res = nativeCreateCubeNavigatorByImagesFromAssets(manager, resources[0],resources[1],resources[2],resources[3],resources[4],resources[5],resources[6]);
        }
        return res;
    }
    private native boolean nativeCreateCubeNavigatorByImagesFromAssets(AssetManager assetManager, String back_png, String bottom_png,
    String front_png, String left_png, String right_png, String top_png, String road_png);

    /** 删除导航球*/
    public void destroyCubeNavigator(){
        nativeDestroyCubeNavigator();
        m_viewCore.requestRender();
    }

    private native void nativeDestroyCubeNavigator();

    /** 放置导航球*/
    public void placeCubeNavigator(float width, float height, float size, float poss){
        nativePlaceCubeNavigator(width,height,size,poss);
        m_viewCore.requestRender();
    }
    private native void nativePlaceCubeNavigator(float width, float height, float size, float poss);

    /**
     * 创建剖切功能
     */
    public void createCubeClipPlane() {
        nativeCreateCubeClipPlane();
        m_viewCore.requestRender();
    }
    private native void nativeCreateCubeClipPlane();

    /**
     * 删除剖切功能
     */
    public void destroyCubeClipPlane() {
        nativeDestroyCubeClipPlane();
        m_viewCore.requestRender();
    }
    private native void nativeDestroyCubeClipPlane();

    /**
     * 剖切平面是否已经创建
     */
    public boolean isCubeClipPlaneCreated() {
        return nativeIsCubeClipPlaneCreated();
    }
    private native boolean nativeIsCubeClipPlaneCreated();

    /**
     * 判定剖切是否显示
     */
    public boolean isCubeClipPlaneShow() {
        return nativeIsCubeClipPlaneShow();
    }
    private native boolean nativeIsCubeClipPlaneShow();

    /**
     * 显示与隐藏剖切
     */
    public void showCubeClipPlane(boolean show) {
        nativeShowCubeClipPlane(show);
        m_viewCore.requestRender();
    }
    private native void nativeShowCubeClipPlane(boolean show);

    /**
     * Forwards pick coordinates to the registered listener and does nothing when none is set. It
     * is synchronized on this manipulator.
     */
    private synchronized void callSinglePick(float xc, float yc) {
        if(callBack != null) callBack.onSinglePick(xc, yc);
    }
    /** 设置测量资源文件 */
    public boolean setMeasureResources(String[] resources) {
        Context context = null;
        if(m_viewCore != null) context = m_viewCore.getContext();
        boolean res = false;
        if(context != null) {
            AssetManager manager = context.getAssets();
            // Only the first two entries of resources are used, so the array needs at least two.
            res = nativeloginMessureSetResourceByImagesFromAssets(manager, resources[0],resources[1]);
        }
        return res;
    }
    private native boolean nativeloginMessureSetResourceByImagesFromAssets(AssetManager assetManager, String res0,String res1);

    public boolean setFontTypeFromAssets(String fontName) {
        Context context = null;
        if(m_viewCore != null) context = m_viewCore.getContext();
        if(context == null) return false;
        AssetManager assetManager = context.getAssets();
        // A true result only means the native call was made, because the native method returns
        // nothing to check.
        nativesetFontTypeFromAssets(assetManager, fontName);
        return true;
    }

    private  native void  nativesetFontTypeFromAssets(AssetManager assetManager, String fontName);

    /** 开启测量操作操纵器 */
    public void startMeasureSet(YZModelMeasureType measureType){
        // measureType must be non-null, and only its int code crosses to native.
        nativestartMeasureSet(measureType.value());
        m_viewCore.requestRender();
    }
    private native void nativestartMeasureSet(int measureType);

    /**结束测量操作*/
    public void endMeasureFunction(){
        nativeendMeasureFunction();

    }
    private native void nativeendMeasureFunction();

    /** 退出测量集合操作 */
    public void logoutMeasureSet(){
        nativelogoutMeasureSet();
        m_viewCore.requestRender();
    }
    private native void nativelogoutMeasureSet();

    /** 删除当前所有测量结果节点 */
    public void deleteAllMeasure(){
        nativedeleteAllMeasure();
        m_viewCore.requestRender();
    }
    private native void nativedeleteAllMeasure();

    /** 获取当前测量类型 */
    public YZModelMeasureType getMeasureType(){
        // Native codes outside 1 to 6 come back as MeasureSet_Unknown.
        return YZModelMeasureType.valueOf(nativegetMeasureType());
    }
    private native int nativegetMeasureType();

    /**
     * Set in the constructor; it supplies the Context for asset calls and receives requestRender
     * after scene changes.
     */
    private YZModelView m_viewCore;
}
