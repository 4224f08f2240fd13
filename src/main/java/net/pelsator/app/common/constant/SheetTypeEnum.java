package net.pelsator.app.common.constant;

import android.support.annotation.StringRes;

import net.pelsator.app.common.R;

/**
 * Kinds of sheet: common spreadsheets and custom forms. Declaration order is the pager order;
 * value is the string resource id of the page title.
 */
public enum SheetTypeEnum {
    COMMON(0, R.string.common_string_common_sheets),
    CUSTOM(1, R.string.common_string_custom_sheets);

    private final int key;
    private final int value;

    SheetTypeEnum(int key, @StringRes int value) {
        this.key = key;
        this.value = value;
    }

    public int getKey() {
        return key;
    }

    public int getValue() {
        return value;
    }
}
