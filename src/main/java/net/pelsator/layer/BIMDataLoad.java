package net.pelsator.layer;

import android.content.Context;

import java.util.List;

import net.pelsator.model.YZModelData;

/**
 * 进行数据的加载.
 */

public class BIMDataLoad {
    YZModelData m_modelData;

    /**
     * 构造函数.实例化BIMDataLoad.
     * 加载与模型相关的下载数据操作
     */
    public BIMDataLoad(YZModelData modelData){
        m_modelData = modelData;
    }

    /**
     * 开启模型.
     *
     * @param openList 模型路径.
     * @param b    表示是否显示进度条.
     * @return 是否开启成功.true为开启,false为没有开启.
     */
    public boolean openModel(List<String> openList, boolean b) {
        // Rendering is stopped while models load and restarted afterwards. It restarts even when
        // opening fails, so the view never stays frozen.
        m_modelData.stopViewRender();
        // Only a return value of exactly 1 counts as success. Any other code yields false.
        boolean in = m_modelData.modelLoader().openModel(openList, b) == 1;
        m_modelData.startViewRender();
        m_modelData.updateViewsUI();
        return in;
    }

    /***
     * 加载字体文件.
     *
     * @param context 上下文.
     * @param fontPath 字体文件位置.
     */
    public void setFontTypeFromAssets(Context context, String fontPath){
        m_modelData.modelLoader().setFontTypeFromAssets(context, fontPath);
    }

    /**
     * 返回已下载的模型路径.
     * @param guid 模型guid.
     * @return 模型路径返回null表示没有下载
     */
    public String mouldPathByGUID(String guid){
        return m_modelData.modelLoader().modelPathByGUID(guid);
    }
}
