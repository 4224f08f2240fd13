/*
 * Lazily created singleton that wraps one BIMData/BIMView pair, which attachDataAndView must
 * supply before most calls have any effect. Model ids are first staged in tempModels by setModelId
 * or setModelIds. loadAllModel opens the files of staged ids that exist on disk, promotes the
 * staged list to modelIds and sets the staging list to null. Most view methods do nothing while no
 * view is attached, but the view-state, capture, clip-plane and measurement methods use bimView
 * directly and need an attached view. The category and domain name lookups switch the
 * BIMCommonTools language for one lookup and then call initLanguage.
 */
package net.pelsator;

import android.text.TextUtils;
import android.util.Base64;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.pelsator.app.common.constant.BaseConstants;
import net.pelsator.app.common.util.BimFileUtils;
import net.pelsator.app.common.util.LanguageHelper;
import net.pelsator.app.common.util.RegexUtils;
import net.pelsator.layer.BIMCommonTools;
import net.pelsator.layer.BIMData;
import net.pelsator.layer.BIMView;
import net.pelsator.model.CaptureCallBack;
import net.pelsator.model.TreeNode;
import net.pelsator.model.YZCameraManipulator;
import net.pelsator.model.YZLanguageType;
import net.pelsator.model.YZModelMeasureType;
import net.pelsator.model.YZModelTool;

public class BIMModelControl {
    /**
     * Created by the first getInstance call, and every later call returns that same object.
     */
    private static BIMModelControl instance = null;

    private BIMModelControl() {
        // The language is applied once here and again after each name lookup below.
        initLanguage();
    }

    /**
     * Sets the YZModelTool language to Chinese when LanguageHelper reports Chinese, and to English
     * otherwise.
     */
    public void initLanguage() {
        boolean isChinese = LanguageHelper.getInstance().isZH();
        if (isChinese) {
            YZModelTool.setLanguageType(YZLanguageType.Language_Chinese);
        } else {
            YZModelTool.setLanguageType(YZLanguageType.Language_English);
        }
    }

    public static BIMModelControl getInstance() {
        if (instance == null) {
            instance = new BIMModelControl();
        }
        return instance;
    }
    private BIMData bimData;
    private BIMView bimView;
    private String projectId;
    /**
     * Holds the last value computed by setTransparency, which stores it even when no view is
     * attached.
     */
    private float opacity = 0.3f;
    /**
     * Remembered grid visibility, which loadAllModel applies again after models are opened.
     */
    private boolean isShowGird = false;
    /**
     * Set to null by loadAllModel, so the setters below recreate it before staging new ids.
     */
    private List<String> tempModels = new ArrayList<>();//中间变量,缓存待加载的模型Id
    private List<String> modelIds = new ArrayList<>();//已加载的模型Id

    /**
     * 设置数据和渲染View
     *
     * @param bimData    YZBIMData
     * @param bimView    YZBIMShapeView
     */
    public void attachDataAndView(BIMData bimData, BIMView bimView) {
        // Both must be non-null, or the previously attached pair stays in place unchanged.
        if (bimData != null && bimView != null) {
            this.bimData = bimData;
            this.bimView = bimView;
            this.bimView.bindData(bimData);
        }
    }
    /**
     * 获取默认的楼层树
     */
    public TreeNode getDefaultFloors() {
        if (bimView != null) {
            return bimView.getDefaultFloors();
        }
        return null;
    }

    /**
     * 获取默认显示树
     */
    public TreeNode getDefaultShows() {
        if (bimView != null) {
            return bimView.getDefaultShows();
        }
        return null;
    }

    /**
     * 添加待加载的模型Id
     */
    public void setModelId(String projectId, String modelId) {
        if (tempModels == null) {
            tempModels = new ArrayList<>();
        }
        // A different project discards the ids staged for the old one. For example, with ["a"]
        // staged for P1, setModelId("P2","b") leaves ["b"]. When no project is set yet, nothing is
        // cleared.
        if (!TextUtils.isEmpty(this.projectId) && !this.projectId.equals(projectId)) {
            tempModels.clear();
        }
        this.projectId = projectId;
        // Duplicate ids are ignored, so each id is staged at most once.
        if (!tempModels.contains(modelId)) {
            tempModels.add(modelId);
        }
    }

    public void setModelIds(String projectId, List<String> modelIds) {
        // Always replaces the staged list. A null list leaves it empty and keeps the old
        // projectId.
        tempModels = new ArrayList<>();
        if (modelIds != null) {
            this.projectId = projectId;
            tempModels.addAll(modelIds);
        }
    }

    /**
     * 清除已有的模型
     */
    public void clearModels() {
        // Only empties the loaded id list and makes no call on the data or the view.
        if (modelIds != null) {
            modelIds.clear();
        }
    }

    /**
     * Returns the live list, so a caller's edits change isInitialized, isSingleMode and
     * getEntityModelId.
     */
    public List<String> getModelIds() {
        return modelIds;
    }


    /**
     * 判断是否有对象
     */
    public boolean haveEntity(String id) {
        if (bimData != null) {
            // An entity counts as present when its parameter map is non-null and non-empty.
            Map<String, Map<String, String>> res = bimData.dataQuery().getElementParameter(id, false);
            if (res != null && !res.isEmpty()) {
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * 获取model id
     *
     * @param entityId 对象ID
     */
    public String getEntityModelId(String entityId) {
        if (bimData != null) {
            // Returns the first loaded id that occurs as a substring of the entity's model path.
            // For example, with the path ".../m12/..." and ids ["m1","m12"], it returns "m1".
            String path = bimData.dataLoad().mouldPathByGUID(entityId);
            if (TextUtils.isEmpty(path) || modelIds == null || modelIds.isEmpty()) {
                return null;
            }
            for (String modelId : modelIds) {
                if (path.contains(modelId)) {
                    return modelId;
                }
            }
        }
        return null;
    }

    /**
     * 设置背景的透明度
     */
    public void setTransparency(int opint) {
        // Maps a percentage to opacity in float arithmetic: 0 gives 0.6, 50 gives
        // 1-(0.4+0.25)=0.35, and 100 gives 0.1.
        opacity = 1 - (0.4f + (0.5f * opint) / 100);
        if (bimView != null) {
            bimView.viewSetting().setTransparency(opacity);
        }
    }

    /**
     * 设置是否优化模型
     */
    public void setOptimizationOpen(boolean isOpen) {
        if (bimView != null) {
            bimView.viewSetting().setOptimizationOpen(isOpen);
        }
    }


    /**
     * 单击回调
     */
    public void setSingleClickCallBack(YZCameraManipulator.SinglePickCallBack singlePickCallBack) {
        if (bimView != null) {
            bimView.viewCamera().setSingleClickCallBack(singlePickCallBack);
        }
    }


    /**
     * 获取框选情况下的结果集
     */
    public List<String> getSelectResult() {
        // Returns null rather than an empty list when no view is attached.
        if (bimView == null) {
            return null;
        }
        return bimView.viewControl().getSelectResult();
    }

    /**
     * 实体类通信,传入GUID
     */
    public void zoomToEntities(List<String> lst, boolean isZoomTo) {
        if (bimView != null) {
            bimView.viewControl().highlight(lst, true, isZoomTo);
        }
    }

    /**
     * 轴网显示
     */
    public void controlAxisGird(boolean isShow) {
        // Without a view, the request is dropped and the stored flag keeps its old value.
        if (bimView != null) {
            isShowGird = isShow;
            updateAxisGird();
        }
    }

    /**
     * Needs a non-null bimView, so every caller checks it first.
     */
    private void updateAxisGird() {
        if (isShowGird) {
            bimView.viewControl().showAxisRoot();
        } else {
            bimView.viewControl().hideAxisRoot();
        }
    }


    /**
     * 请求刷新GLSurfaceView
     */
    public void requestRender() {
        if (bimView != null) {
            bimView.requestRender();
        }
    }

    /**
     * 隐藏选中实体
     */
    public void hideSelect() {
        if (bimView != null) {
            bimView.viewControl().hideSelect();
        }
    }

    /**
     * 隐藏未选中的实体
     */
    public void hideUnselect() {
        if (bimView != null) {
            bimView.viewControl().hideUnselect(false);
        }
    }


    /**
     * 位置复位
     */
    public void resetLocate() {
        if (bimView != null) {
            bimView.viewCamera().revertHomePosition();
        }
    }

    /**
     * model模型板块恢复原状
     */
    public void resetModel() {
        if (bimView != null) {
            // Clears the highlight and the colours, then shows the hidden entities again.
            bimView.viewControl().cancelHighlight(true);
            bimView.viewControl().clearColor();
            bimView.viewControl().showSelectHided(false);
        }
        //销毁已创建的剖面
        if (bimView != null && isCubeClipPlaneCreated()) {
            destroyCubeClipPlane();
        }
    }

    /**
     * 重置状态
     */
    public void clearAllState() {
        // Unlike resetModel, this only clears colours and returns the camera home. Highlights,
        // hidden entities and the clip plane stay as they are.
        if (bimView != null) {
            bimView.viewControl().clearColor();
            bimView.viewCamera().revertHomePosition();
        }

    }

    /**
     * 当树结构SwitchButton选中后,将所有树的情况传入
     */
    public void controlTreeChanged(TreeNode rootTree, TreeNode leafTree) {
        if (bimView != null) {
            bimView.viewControl().controlTreeChanged(rootTree, leafTree);
        }
    }


    /**
     * 获取参数
     *
     * @param entityId 根据ID 给BIMData设置参数
     * @return 返回一个Map
     */

    public Map<String, Map<String, String>> getElementParameter(String entityId) {
        if (bimData != null) {
            return bimData.dataQuery().getElementParameter(entityId, true);
        }
        // Returns an empty map rather than null when no data is attached, unlike getSelectResult.
        return new HashMap<>();
    }


    /**
     * 加载Model
     */
    public void loadAllModel() {
        // Only ids whose model file exists are opened, but every staged id still becomes loaded.
        // For example, if ["a","b"] are staged and only a's file exists, one file opens and
        // modelIds becomes ["a","b"].
        if (tempModels != null && !tempModels.isEmpty() && bimData != null) {
            List<String> all = new ArrayList<>();
            for (String modelId : tempModels) {
                if (BimFileUtils.existModelFile(projectId, modelId)) {
                    String file = BaseConstants.getModelFile(projectId, modelId);
                    all.add(file);
                }
            }
            if (!all.isEmpty()) {
                bimData.dataLoad().openModel(all, true);
            }
        }
        if (tempModels != null) {
            // The staged list object itself becomes modelIds. A second call with nothing newly
            // staged keeps modelIds and opens nothing.
            modelIds = tempModels;
        }
        tempModels = null;
        //更新轴网显示
        if (bimView != null) {
            // Applies the stored grid flag to the newly opened models.
            updateAxisGird();
        }
    }
    /**
     * 判断是否可用
     *
     * @return boolean
     */
    public boolean isInitialized() {
        // is available only when important objects are created
        return bimData != null && bimView != null && modelIds != null && !modelIds.isEmpty();
    }

    /**
     * 是否是单模
     *
     * @return boolean
     */
    public boolean isSingleMode() {
        // Also true when the list is empty, and false only when it is null or holds two or more
        // ids.
        return modelIds != null && modelIds.size() <= 1;
    }


    /**
     * 载入视图
     *
     * @param posmes 视图数据
     */
    public void loadViewState(String posmes) {
        // Expects the Base64 text that saveViewState produces and an attached view.
        byte[] viewportData = Base64.decode(posmes, Base64.DEFAULT);
        bimView.loadViewState(viewportData);
        //request render，update view immediately
        requestRender();
    }

    /**
     * save view
     *
     * @return view data in base64 string
     */
    public String saveViewState() {
        // Base64.DEFAULT wraps long output with line breaks, and loadViewState's decode accepts
        // them.
        byte[] viewportData = bimView.saveViewState();
        return Base64.encodeToString(viewportData, Base64.DEFAULT);
    }


    /**
     * 截图
     *
     * @param isDelayTime 隐藏选中
     * @param mCallBack   captureCallBack Bitmap
     */
    public void captureScreen(boolean isDelayTime, CaptureCallBack mCallBack) {
        // Uses bimView without a null check, so a view must be attached.
        bimView.viewSetting().captureScreen(isDelayTime, mCallBack);
    }

    /**
     * 创建剖面
     */
    public void createCubeClipPlane() {
        // This and the clip-plane and measurement methods that follow have no null guard and
        // require an attached view.
        bimView.viewCamera().createCubeClipPlane();
    }

    /**
     * 销毁剖面
     */
    public void destroyCubeClipPlane() {
        bimView.viewCamera().destroyCubeClipPlane();
    }

    /**
     * 是否已创建
     *
     * @return true/false
     */
    public boolean isCubeClipPlaneCreated() {
        return bimView.viewCamera().isCubeClipPlaneCreated();
    }

    /**
     * 切割平面是否展示
     *
     * @return true/false
     */
    public boolean isCubeClipPlaneShow() {
        return bimView.viewCamera().isCubeClipPlaneShow();
    }

    /**
     * 切割平面是否显示
     *
     * @param isShow true/false
     */
    public void showCubeClipPlane(boolean isShow) {
        bimView.viewCamera().showCubeClipPlane(isShow);
    }

    /**
     * 开始测量
     *
     * @param type 测量类型
     */
    public void startMeasureSet(YZModelMeasureType type) {
        bimView.viewCamera().startMeasureSet(type);
    }

    /**
     * 结束测量
     */
    public void logoutMeasureSet() {
        bimView.viewCamera().logoutMeasureSet();
    }

    /**
     * 获取测量的类型
     */
    public YZModelMeasureType getMeasureType() {
        return bimView.viewCamera().getMeasureType();
    }

    /**
     * 销毁BimModelControl
     **/
    public void destroy() {
        // Both references are set to null, so a repeated call does nothing. The staged and loaded
        // ids are kept, and attachDataAndView can attach a new pair.
        if (bimView != null) {
            bimView.destroy();
            bimView = null;
        }
        if (bimData != null) {
            bimData.destroy();
            bimData = null;
        }
    }

    /**
     * 将Integer类型转成字符串
     *
     * @param gType 类型
     * @return 相应的中英名字
     */
    public String getCategoryName(String gType) {
        // An empty or null input is returned as given.
        if (!TextUtils.isEmpty(gType)) {
            Integer temp = null;
            try {
                // A numeric string is used directly as the code. A failed parse leaves temp null
                // and selects the lookup by name.
                temp = Integer.parseInt(gType);
            } catch (NumberFormatException e) {
            }
            boolean isIntegerType = temp != null;
            // the argument is not int
            if (!isIntegerType) {
                // Text is treated as a name. The lookup language follows whether the text is
                // Chinese, and then the name is converted to a code.
                if (RegexUtils.isChinese(gType)) {
                    BIMCommonTools.setLanguageType(YZLanguageType.Language_Chinese);
                } else {
                    BIMCommonTools.setLanguageType(YZLanguageType.Language_English);
                }
                temp = BIMCommonTools.getCategoryType(gType);
                // reset language type
                initLanguage();
            }
            // A code of 0 means no match, and the original text is returned. For example, "0"
            // returns "0", while "12" returns the name for code 12.
            if (temp != 0) {
                return BIMCommonTools.getCategoryTypeName(temp);
            }
        }
        return gType;
    }

    /**
     * Follows the same flow as getCategoryName, but uses the domain lookups.
     */
    public String getDomainName(String gType) {
        if (!TextUtils.isEmpty(gType)) {
            Integer temp = null;
            try {
                temp = Integer.parseInt(gType);
            } catch (NumberFormatException e) {
            }
            boolean isIntegerType = temp != null;
            // the argument is not int
            if (!isIntegerType) {
                if (RegexUtils.isChinese(gType)) {
                    BIMCommonTools.setLanguageType(YZLanguageType.Language_Chinese);
                } else {
                    BIMCommonTools.setLanguageType(YZLanguageType.Language_English);
                }
                temp = BIMCommonTools.getDomainType(gType);
                // reset language type
                initLanguage();
            }
            // A code of 0 again means no match, and gType is returned unchanged.
            if (temp != 0) {
                return BIMCommonTools.getDomainTypeName(temp);
            }
        }
        return gType;
    }
}
