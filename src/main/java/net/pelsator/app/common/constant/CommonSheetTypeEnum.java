/*
 * Names the sheet list categories, pairing each with a numeric key and the string resource for its
 * label.
 */
package net.pelsator.app.common.constant;

import android.support.annotation.StringRes;

import net.pelsator.app.common.R;

public enum CommonSheetTypeEnum {

    /**
     * 草稿 draft
     */
    DRAFT(0, R.string.common_string_draft),
    /**
     * 待办 pending
     */
    PENDING(1,R.string.common_string_pending),
    /**
     * 我发起的 create by me
     */
    MINE(2,R.string.common_string_my_sheet),
    /**
     * 扫码创建 mixin
     */
    MIXIN(3,R.string.common_string_qr_sheet),
    /**
     * 新建 create
     */
    CREATE(4,R.string.common_string_new_sheet);

    /**
     * The -1 initializer is always replaced by the constructor, since every constant passes a key
     * from 0 to 4.
     */
    private int key = -1;
    private int value;

    CommonSheetTypeEnum(int key,@StringRes int value){
        this.key = key;
        this.value = value;
    }

    public int getKey(){
        return key;
    }

    /**
     * Returns a string resource id, not text, so it must be resolved through Android resources
     * before display.
     */
    public int getValue(){
        return value;
    }
}
