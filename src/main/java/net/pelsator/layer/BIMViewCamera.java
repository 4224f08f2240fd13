/*
 * Configures and exposes the camera manipulator of a YZModelView. The constructor runs a fixed
 * setup sequence: it activates the dot-orbit manipulator with true, loads six cube faces and a
 * compass image from assets according to the language, sizes and places the cube from the screen
 * size, then loads measurement images and a font. Setup results only go to debug logs and are not
 * reported to callers. The public methods forward one-to-one to the manipulator.
 */
package net.pelsator.layer;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import net.pelsator.model.YZCameraManipulator;
import net.pelsator.model.YZModelMeasureType;
import net.pelsator.model.YZModelTool;
import net.pelsator.model.YZModelView;

public class BIMViewCamera {
    public static final String TAG = BIMViewCamera.class.getSimpleName();
    YZModelView m_view ;

    public BIMViewCamera(YZModelView modelView){
        m_view = modelView;
        // True selects the 3D model start view described on activeDotOrbitManipulator.
        activeDotOrbitManipulator(true);
        createCubeNavigator();
        setDefaultCubePlace();
        setDefaultMeasureResources();
    }

    private void createCubeNavigator()
    {
        // Indices 0–5 hold the six cube faces and index 6 the compass plate; Language_English
        // picks the _en images, every other language the default set.
        String[] pathArray = new String[7];

        switch (YZModelTool.getLanguageType()) {
            case Language_English:
                pathArray[0] = "SixCube/side1_en.tga";
                pathArray[1] = "SixCube/side2_en.tga";
                pathArray[2] = "SixCube/side3_en.tga";
                pathArray[3] = "SixCube/side4_en.tga";
                pathArray[4] = "SixCube/side5_en.tga";
                pathArray[5] = "SixCube/side6_en.tga";
                pathArray[6] = "SixCube/compass_plate_en.tga";
                break;
            default:
                pathArray[0] = "SixCube/side1.tga";
                pathArray[1] = "SixCube/side2.tga";
                pathArray[2] = "SixCube/side3.tga";
                pathArray[3] = "SixCube/side4.tga";
                pathArray[4] = "SixCube/side5.tga";
                pathArray[5] = "SixCube/side6.tga";
                pathArray[6] = "SixCube/compass_plate.tga";
                break;
        }
        // A failure is only logged; construction continues either way.
        boolean bSuccess = m_view.cameraManipulator().createCubeNavigatorByImagesFromAssets(pathArray);
        if (bSuccess) {
            Log.d(TAG, "success");
        }
        else {
            Log.d(TAG, "fail");
        }
    }
    private void setDefaultCubePlace()
    {
        // The placement is skipped when there is no view.
        if (m_view != null)
        {
            Context context = m_view.getContext();
            // The display size in pixels is read into point and the density into dm.
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            DisplayMetrics dm = new DisplayMetrics();
            Point point = new Point();
            display.getSize(point);
            display.getMetrics(dm);
            //添加距顶部距离
            Resources resources = context.getResources();
            // Looks up the system status bar height in pixels by resource name.
            int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
            int statusBarHeight = resources.getDimensionPixelSize(resourceId);
            float density = dm.density;
            // 45 dp converted to pixels, e.g. density 3 gives 135.
            int maxImageSize = (int) (45 * density);
            // The cube takes a quarter of the screen width, e.g. 1080 px wide gives 270.
            int cubeSize = point.x / 4;
            // With a 72 px status bar, 135 and 270 from above, this is 72 + 135 + 270 = 477.
            int viewHeight = statusBarHeight + maxImageSize + cubeSize;

            // Arguments map to (y, height, width, radius): cubeSize is used as both y and width,
            // viewHeight as height, e.g. (270, 477, 270, 80).
            placeCubeNavigator(cubeSize, viewHeight, cubeSize, 80);
        }
    }

    private void setDefaultMeasureResources()
    {
        String[] pathArray = new String[2];
        // Two asset images passed as one array to the measure tool.
        pathArray[0] = "X.tga";
        pathArray[1] = "Z.tga";
        boolean bSuccess = m_view.cameraManipulator().setMeasureResources(pathArray);
        if (bSuccess)
        {
            Log.d(TAG, "success");
        }
        else
        {
            Log.d(TAG, "fail");
        }
        // The font is set whether or not the images loaded.
        setDefaultMeasureFont();
    }

    private void setDefaultMeasureFont()
    {
        String pathFont = "arial.ttf";
        // Asset path relative to the app's assets, resolved by the manipulator.
        boolean bSuccess = m_view.cameraManipulator().setFontTypeFromAssets(pathFont);
        if (bSuccess)
        {
            Log.d(TAG, "success");
        }
        else
        {
            Log.d(TAG, "fail");
        }
    }

    /**
     * 3D模型初始化时为轴测图,2D图纸初始化时为顶视图
     * @param isPg 3D模型为true,2D图纸为false(默认为false).
     */
    public void activeDotOrbitManipulator(boolean isPg){
        // Also called once from the constructor with true.
        m_view.cameraManipulator().activeDotOrbitManipulator(isPg);
    }

    /**
     * 恢复初始图.
     */
    public void revertHomePosition(){
        m_view.cameraManipulator().revertHomePosition();
    }

    /**
     * 当模型单击时,返回模型的guid.
     * @param callBack 继承CallBack的接口.
     */
    public void setSingleClickCallBack(YZCameraManipulator.SinglePickCallBack callBack) {
        // Passes the callback straight to the manipulator, which receives the clicked component's
        // guid.
        m_view.cameraManipulator().setCallBack(callBack);
    }

    /**
     * 设置导航立方体的位置.
     *
     * @param y      y坐标 以左上角为起点
     * @param height 导航立方体的高度
     * @param width  导航立方体的宽度
     * @param radius 导航立方体的半径（用于十字轴长度的计算）
     */
    public void placeCubeNavigator(final float y, float height, float width, float radius)
    {
        // Values are forwarded unchanged; see setDefaultCubePlace for how the defaults are
        // derived.
        m_view.cameraManipulator().placeCubeNavigator(y, height, width, radius);
    }

    public void createCubeClipPlane(){
        m_view.cameraManipulator().createCubeClipPlane();
    }

    /**
     * 摧毁裁剪模块.
     */
    public void destroyCubeClipPlane(){
        m_view.cameraManipulator().destroyCubeClipPlane();
    }

    /**
     * 判断裁剪模块是否被创建.
     *
     * @return 是否创建了模块 true 为创建  false 没有创建
     */
    public boolean isCubeClipPlaneCreated(){
        return m_view.cameraManipulator().isCubeClipPlaneCreated();
    }
    /**
     * 判断裁剪模块的显示状态.
     * @return 模块的显示状态  true 显示  false 不显示
     */
    public boolean isCubeClipPlaneShow(){
        return m_view.cameraManipulator().isCubeClipPlaneShow();
    }

    /**
     * 设置模块的显示状态是否显示.
     * @param b 显示      true 显示  false 不显示
     */
    public void showCubeClipPlane(boolean b){
        m_view.cameraManipulator().showCubeClipPlane(b);
    }

    /**
     * 模型的测量.
     * @param type 模型单位.YZModelMeasureType.
     */
    public void startMeasureSet(YZModelMeasureType type)
    {
        // The chosen type can be read back through getMeasureType.
        m_view.cameraManipulator().startMeasureSet(type);
    }

    /**
     * 测量注销
     */
    public void logoutMeasureSet(){
        m_view.cameraManipulator().logoutMeasureSet();
    }

    /**
     * 获取测量类型.
     *
     * @return 设置的测量类型
     */
    public YZModelMeasureType getMeasureType()
    {
        return m_view.cameraManipulator().getMeasureType();
    }
}
