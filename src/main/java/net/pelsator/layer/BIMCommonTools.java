package net.pelsator.layer;

import net.pelsator.model.YZLanguageType;
import net.pelsator.model.YZModelTool;

/**
 * These are static pass-throughs to YZModelTool, so the language type is process-wide and affects
 * every view created after it is set.
 */
public class BIMCommonTools {
    /**
     * 设置构件树名称的语言类型.
     * @param type 设置语言类型
     */
    public static void setLanguageType(YZLanguageType type){
        // Set this before constructing a BIMView. BIMViewCamera picks its cube images from the
        // language only once, in its constructor.
        YZModelTool.setLanguageType(type);
    }

    /**
     * 由构件的类型生成构件树的名字.
     * @param type 设置构件类型
     * @return 构件树名字.
     */
    public static String getCategoryTypeName(int type){
        return YZModelTool.getCategoryTypeName(type);
    }

    /**
     * 由构件的专业生成构件树的名字.
     * @param type 设置构件专业
     * @return 构件树名字.
     */
    public static String getDomainTypeName(int type){
        return YZModelTool.getDomainTypeName(type);
    }

    /**
     * 由构件的类型生成构件树的类型.
     * @param strType 构件类型名称
     * @return  构件类型数值
     */
    public static int getCategoryType(String strType){
        return YZModelTool.getCategoryType(strType);
    }

    /**
     * 由构件的专业生成构件树的专业.
     * @param strType 构件专业名称
     * @return 构件专业数值
     */
    public static int getDomainType(String strType) {
        return YZModelTool.getDomainType(strType);
    }
}
