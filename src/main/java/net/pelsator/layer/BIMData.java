/*
 * Creates one YZModelData and hands that same instance to a BIMDataLoad and a BIMDataQuery, so
 * models opened through dataLoad() are what dataQuery() reads and what a view receives through
 * getModelData(). The constructor also loads a font from assets. destroy() destroys the shared
 * model data, which both helpers still reference afterwards.
 */
package net.pelsator.layer;

import android.content.Context;

import java.lang.ref.WeakReference;

import net.pelsator.model.YZModelData;

/**
 * 进行数据的加载与查询的类.
 */

public class BIMData {

    private BIMDataLoad m_dataLoad;
    private BIMDataQuery m_dataQuery;
    private YZModelData m_modelData;
    /**
     * Only stored here; the constructor itself uses the strong context argument for the font load.
     */
    private WeakReference<Context> contextWeakReference;

    /***
     * 创建BIMData.
     *
     * @param context 上下文.为WeakReference类型
     */
    public BIMData(Context context){
        contextWeakReference = new WeakReference<>(context);
        m_modelData = new YZModelData();
        m_dataLoad = new BIMDataLoad(m_modelData);
        m_dataQuery = new BIMDataQuery(m_modelData);
        // Runs during construction, so the asset font is loaded before any model is opened.
        m_dataLoad.setFontTypeFromAssets(context, "simhei.ttf");
    }

    /**
     * 返回模型数据类.
     *
     * @return 模型数据.
     */
    public YZModelData getModelData() {
        return m_modelData;
    }

    /**
     * 对外接口.调用BIMDataLoad.
     *
     * @return BIMDataLoad.
     */
    public BIMDataLoad dataLoad(){
        return m_dataLoad;
    }

    /**
     * 对外接口.调用BIMDataQuery.
     *
     * @return BIMDataQuery.
     */
    public BIMDataQuery dataQuery(){
        return m_dataQuery;
    }

    /**
     * 摧毁模型数据.
     */
    public void destroy(){
        m_modelData.destroy();
    }

}
