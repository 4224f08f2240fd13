/*
 * Language choices, each carrying an int code (0 or 1) that crosses to native calls.
 */
package net.pelsator.model;

public enum YZLanguageType {
	//语言类型
    Language_Chinese(0),	// 中文 

    Language_English(1);	// 英文

    private int value;

    YZLanguageType(int n) {value = n;}

    public int value() { return value; }

    /**
     * Unknown codes fall back to Language_Chinese; for example, valueOf(5) returns
     * Language_Chinese.
     */
    public static YZLanguageType valueOf(int val) {
        YZLanguageType ret = Language_Chinese;
        switch (val) {
            case 0: ret=Language_Chinese; break;
            case 1: ret=Language_English; break;
        }
        return ret;
    }
}
