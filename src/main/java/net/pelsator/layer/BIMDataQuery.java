/*
 * Forwards data queries to the element querier of a shared YZModelData. Also declares
 * SearchKeyType, which pairs each constant with an int value.
 */
package net.pelsator.layer;

import java.util.Map;

import net.pelsator.model.YZModelData;

/**
 * 进行数据的查询.包含构件、参数、属性等数据信息.
 * 但不包含图像变换等改变图层显示的功能.
 */

public class BIMDataQuery {
    /**
     * The same instance passed in by the caller, so queries see whatever has been loaded into it
     * elsewhere.
     */
    private YZModelData m_modelData;

    /**
     * 构造函数.实例化BIMDataQuery.
     * 进行数据的查询.包含构件、参数、属性等数据信息.
     * 但不包含图像变换等改变图层显示的功能.
     */
    public BIMDataQuery(YZModelData modelData){
        m_modelData = modelData;
    }

    /**
     * 通过guid获取构件的属性.
     *
     * @param guid 要操作的构件的guid
     * @param flag 读取数据的相关标识,true为读取数据文件,false为存于内存中的数据
     * @return  结果是 构件的guid--key(Template_Domain、Template_Name ...)--value
     */
    public Map<String, Map<String, String>> getElementParameter(String guid,boolean flag){
        // Returns whatever the element querier produces, without copying or filtering.
        return  m_modelData.elementQuerier().getElementParameter(guid, flag);
    }

    /**
     * 设置关键字.
     */
    public enum SearchKeyType
    {
        /**
         * 类型1
         */
        TYPE_1(1),
        /**
         * 类型2
         */
        TYPE_2(2);

        ;

        /**
         * Set by the constructor: TYPE_1 holds 1, TYPE_2 holds 2.
         */
        private int value=0;
        private SearchKeyType(int value)
        {
            this.value=value;
        }
    }
}
