package net.pelsator.model;

import android.support.annotation.Keep;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Property and parameter queries against the data core; several methods are plain stubs.
 */
public final class YZElementQuerier {
    static {
        System.loadLibrary("modelView");//动态链接libmodelView.so库
    }

    /** JNI指针 */
    @Keep
    private long m_dataCorePtr;

    /**
     * Shares the data core pointer and does not own it, so calls after YZModelData.destroy use a
     * zeroed pointer.
     */
    YZElementQuerier(long ptr) {
        m_dataCorePtr = ptr;
    }

    /**
     * 判断图元是否存在
     * @param uuid 图元UUID
     * @return 是否存在
     */
    public boolean isElementExist(String uuid) {

        return false;
    }
    /**
     * 获取图元参数
     * @param uuid 图元UUID
     * @return 参数组的参数
     */
    public Map<String,Map<String,String>> getElementParameter(String uuid, boolean getOrigin) {
        return nativeGetElementParameter(uuid, getOrigin);
    }
    private native Map<String,Map<String,String>> nativeGetElementParameter(String uuid, boolean getOrigin);

    /**
     * 获取构件信息
     * @param uuid 构件UUID
     * @return 参数组的参数
     */
    public Map<String,Map<String,String>> getComponentParameter(String uuid, boolean getOrigin) {
        return nativeGetComponentParameter(uuid, getOrigin);
    }
    private native Map<String,Map<String,String>> nativeGetComponentParameter(String uuid, boolean getOrigin);

    /**
     * 获取构件组信息
     * @param uuid 构建组UUID
     * @return 参数组的参数
     */
    public Map<String,Map<String,String>> getModelGroupParameter(String uuid, boolean getOrigin) {
        return nativeGetModelGroupParameter(uuid, getOrigin);
    }
    private native Map<String,Map<String,String>> nativeGetModelGroupParameter(String uuid, boolean getOrigin);

    /**
     * 获取GROUP下的构件参数，如果是一级is, key=属性名称 ，value = 属性值，如果是二级，
     * key=构件名称 value =一级属性
     * @param uuid 构建组UUID
     * @return 参数组的参数
     */
    public List<Map<String,Map<String,String>>> getModelGroupRelParameter(String uuid, boolean getOrigin) {
        return nativeGetGroupRelParameter(uuid, getOrigin);
    }
    private native List<Map<String,Map<String,String>>> nativeGetGroupRelParameter(String uuid, boolean getOrigin);

    /**
     * 获取组装数据信息
     * @param uuid 组装UUID
     * @return 参数组的参数
     */
    public Map<String,Map<String,String>> getAssemblyParameter(String uuid, boolean getOrigin) {
        return nativeGetAssemblyParameter(uuid, getOrigin);
    }
    private native Map<String,Map<String,String>> nativeGetAssemblyParameter(String uuid, boolean getOrigin);

    /**
     * 获取Assembly下的构件参数，如果是一级is, key=属性名称 ，value = 属性值，如果是二级，
     * key=构件名称 value =一级属性
     * @param uuid 组装UUID
     * @return 参数组的参数
     */
    public List<Map<String,Map<String,String>>> getAssemblyRelParameter(String uuid, boolean getOrigin) {
        return nativeGetAssemblyRelParameter(uuid, getOrigin);
    }
    private native List<Map<String,Map<String,String>>> nativeGetAssemblyRelParameter(String uuid, boolean getOrigin);

    /**
     * 获取全部参数组名称
     */
    public List<String> getParameterGroupName() {
        return nativeGetParameterGroupName();
    }
    private native List<String> nativeGetParameterGroupName();

    /**
     * 根据属性条件模糊搜索构件UUID
     * @param key 属性名称
     */
    public ArrayList<String> obscureComponentSearch(String key, int value) {
        return null;
    }

    /**
     * 根据属性条件模糊搜索构件GruopUUID
     * @param key 组属性键
     */
    public ArrayList<String> obscureModelGroupSearch(String key, int value) {
        return null;
    }

    /**
     * 根据属性条件精准搜索构件UUID
     * @param key 属性名称
     */
    public ArrayList<String> accurateComponentSearch(String key, int value) {
        return null;
    }

    /**
     * 根据属性条件精准搜索构件GruopUUID
     * @param key 组属性键
     */
    public ArrayList<String> accurateModelGroupSearch(String key, int value) {
        return null;
    }

    /**
     * 获取属性数据
     * @param modelPath 模型STP
     * @return 属性列表
     */
    public ArrayList<Object> getAllComponentParameter(String modelPath, boolean getOrigin) {
        return null;
    }

}
