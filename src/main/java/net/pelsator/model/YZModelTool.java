package net.pelsator.model;

/**
 * Static helpers whose language and category settings are global to the native library.
 */
public class YZModelTool {
	
	static {
        System.loadLibrary("modelView");//动态链接libmodelView.so库
    }
	
	/**
	 * 设置语言
	 * @param languageType 语言类别 
	 */
	public static void setLanguageType(YZLanguageType languageType) {
		nativeSetLanguageType(languageType.value());
	}
	
	/**
	 * 获取当前语言类别
	 * @return 语言类别 
	 */
	public static YZLanguageType getLanguageType() {
		// Unknown native codes fall back to Language_Chinese through valueOf.
		int value = nativeGetLanguageType();
		return YZLanguageType.valueOf(value);
	}
	
	/**
	 * 通过国标类型数字获取名称
	 * @param type 国标类型
	 * @return 对应字符串
	 */
	public static String getCategoryTypeName(int type) {
		return  nativeGetCategoryTypeName(type);
	}
	
	/**
	 * 通过国标专业类型获取名称
	 * @param type 国标专业类型
	 * @return 对应字符串
	 */
	public static String getDomainTypeName(int type) {
		return nativeGetDomainTypeName(type);
	}
	
	/**
	 * 获取国标类型
	 * @param strType 字符串
	 * @return 国标类型
	 */
	public static int getCategoryType(String strType) {
		return nativeGetCategoryType(strType);
	}
	
	/**
	 * 获取国标专业类型
	 * @param strType 字符串
	 * @return 国标专业类型
	 */
	public static int getDomainType(String strType) {
		return nativeGetDomainType(strType);		
	}
	
	private static native void nativeSetLanguageType(int languageType);
	private static native int nativeGetLanguageType();
	
	private static native String nativeGetCategoryTypeName(int type);
	private static native String nativeGetDomainTypeName(int type);
	
	private static native int nativeGetCategoryType(String strType);
	private static native int nativeGetDomainType(String strType);
}
