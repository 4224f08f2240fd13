/*
 * Describes each sheet state with a numeric key, a label string resource, an English code string
 * and a drawable icon. A single constant therefore supplies both the text and the icon shown for a
 * state.
 */
package net.pelsator.app.common.constant;

import android.support.annotation.StringRes;

import net.pelsator.app.common.R;

public enum SheetStateTypeEnum {
    /**
     * 待办  pending
     */
    PENDING(0, R.string.state_pending,"pending",R.drawable.form_ic_wait),
    /**
     * approving
     */
    APPROVING(1, R.string.state_approving,"approving",R.drawable.form_ic_implement),
    /**
     * 草稿  draft
     */
    DRAFT(2, R.string.state_draft,"draft",R.drawable.form_ic_drafts),
    /**
     * 完成  complite
     */
    COMPELETE(3, R.string.state_compelete,"complete",R.drawable.form_ic_finish),
    /**
     * 扫码创建 mixin
     */
    MIXIN(4,R.string.common_string_qr_sheet,"mixin",R.drawable.form_ic_finish),
    /**
     * 新建 create
     */
    CREATE(5,R.string.common_string_new_sheet,"create",R.drawable.form_ic_finish);

    private int key = -1;
    private int value;
    private String enValue;
    private int icon;

    SheetStateTypeEnum(int key,@StringRes int value,String enValue,int icon){
        this.key = key;
        this.value = value;
        this.enValue = enValue;
        this.icon = icon;
    }

    /**
     * Returns the lowercase English code, which can differ from the constant's name; for example
     * COMPELETE gives "complete".
     */
    public String getEnValue() {
        return enValue;
    }

    /**
     * Returns a drawable resource id, and COMPELETE, MIXIN and CREATE all share the same finish
     * icon.
     */
    public int getIcon() {
        return icon;
    }

    /**
     * These keys do not match CommonSheetTypeEnum: here PENDING is 0 and DRAFT is 2, but there
     * DRAFT is 0 and PENDING is 1.
     */
    public int getKey(){
        return key;
    }

    public int getValue(){
        return value;
    }
}
