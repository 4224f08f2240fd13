/*
 * Wraps a YZModelView and, in the constructor, builds camera, setting and control helpers around
 * that same view, then fills three tree roots through the view's state controller. bindData
 * attaches a BIMData's model data to the view. Rendering, view-state save/load and destroy are
 * forwarded unchanged. The helpers and trees are built before any data is bound.
 */
package net.pelsator.layer;

import net.pelsator.model.TreeNode;
import net.pelsator.model.YZModelKeyType;
import net.pelsator.model.YZModelView;

public class BIMView {
    private YZModelView m_modelView;

    private BIMData m_bimData;
    private BIMViewSetting m_setting;
    private BIMViewControl m_control;
    private BIMViewCamera m_camera;

    /**
     * Each root starts as a placeholder node (0, "root", 0) and is populated by createAxisTree or
     * createCompTree below.
     */
    private TreeNode defaultAxis;
    private TreeNode defaultShows;
    private TreeNode defaultFloors;

    public BIMView(YZModelView view) {
        m_modelView = view;

        // BIMViewCamera's constructor configures the view's camera manipulator right away, so this
        // line is when that setup runs.
        m_camera = new BIMViewCamera(m_modelView);
        m_setting = new BIMViewSetting(m_modelView);
        m_control = new BIMViewControl(m_modelView);
        defaultAxis = new TreeNode(0,"root",0);
        defaultFloors =new TreeNode(0,"root",0);
        defaultShows =new TreeNode(0,"root",0);
        m_modelView.stateController().createAxisTree(defaultAxis);
        // Floors tree grouped by project name, then storey name.
        m_modelView.stateController().createCompTree(defaultFloors, YZModelKeyType.Project_Name.value(), YZModelKeyType.Storey_Name.value());
        // Shows tree grouped by domain, then category, then template name.
        m_modelView.stateController().createCompTree(defaultShows,YZModelKeyType.Template_Domain.value(),YZModelKeyType.Template_Category.value(),YZModelKeyType.Template_Name.value());
    }

    public TreeNode getDefaultFloors() {
        return defaultFloors;
    }

    public TreeNode getDefaultShows() {
        return defaultShows;
    }


    /**
     * 调用BIMViewCamera.
     *
     * @return BIMViewCamera.
     */
    public BIMViewCamera viewCamera() {
        return m_camera;
    }

    /**
     * 调用BIMViewSetting.
     *
     * @return BIMViewSetting.
     */
    public BIMViewSetting viewSetting() {
        return m_setting;
    }

    /**
     * 调用BIMViewControl.
     *
     * @return BIMViewControl.
     */
    public BIMViewControl viewControl() {
        return m_control;
    }
    /**
     * 绑定data.
     * @param data 模型数据.
     */
    public void bindData(BIMData data){
        m_bimData = data;
        // A null argument only clears the stored reference; the view keeps whatever model data it
        // was bound to before.
        if (m_bimData != null) {
            m_modelView.bindData(m_bimData.getModelData());
        }
    }

    /**
     * 更新视图.
     */
    public void requestRender(){
        m_modelView.requestRender();
    }

    /**
     * 加载视图状态.
     *
     * @param data 视图状态缓存文件
     */
    public void loadViewState(byte[] data) {
       // The bytes are passed through as produced by saveViewState.
       m_modelView.loadViewState(data);
    }

    /**
     * 保存视图状态.
     *
     * @return 视图状态缓存文件
     */
    public byte[] saveViewState(){
       return m_modelView.saveViewState();
    }

    /**
     * 摧毁视图.
     */
    public void destroy(){
        m_modelView.destroy();
    }
}
