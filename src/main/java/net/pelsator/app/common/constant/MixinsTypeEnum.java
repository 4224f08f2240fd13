/*
 * Names the three info sections shown for a mixin: properties, documents and sheets. Each has a
 * key from 0 to 2 and a label string resource.
 */
package net.pelsator.app.common.constant;

import android.support.annotation.StringRes;

import net.pelsator.app.common.R;

public enum MixinsTypeEnum {
    /**
     * prop
     */
    PROPERTY(0, R.string.common_string_entity_prop_info),

    /**
     * doc
     */
    DOCUMENT(1, R.string.common_string_doc_info),
    /**
     * sheet
     */
    SHEET(2, R.string.common_string_sheet_info);


    private int key = -1;
    private int value;

    MixinsTypeEnum(int key, @StringRes int value) {
        this.key = key;
        this.value = value;
    }

    /**
     * Returns the string resource id, which callers resolve to text.
     */
    public int getValue() {
        return value;
    }


}
