/*
 * Maps each kind of entity information, from properties and documents through sheets, material and
 * tasks to topics, to a numeric key and the string resource for its label.
 */
package net.pelsator.app.common.constant;

import android.support.annotation.StringRes;

import net.pelsator.app.common.R;

public enum EntityTypeEnum {
    /**
     * prop
     */
    PROPERTY(0, R.string.common_string_entity_prop),
    /**
     * doc
     */
    DOCUMENT(1, R.string.common_string_doc_manage),
    /**
     * common sheet
     */
    COMMON_SHEET(2, R.string.common_string_common_sheets),

    /**
     * custom shee
     */
    CUSTOM_SHEET(3, R.string.common_string_custom_sheets),

    /**
     * material
     */
    MATERIAL(4, R.string.common_string_material_trace),

    /**
     * task
     */
    TASK(5, R.string.common_string_task_plan),

    /**
     * topic
     */
    TOPIC(6, R.string.common_string_topic);

    /**
     * Keys run from 0 to 6 in declaration order, so each one equals the constant's ordinal().
     */
    private int key = -1;
    private int value;

    EntityTypeEnum(int key, @StringRes int value) {
        this.key = key;
        this.value = value;
    }

    public int getValue() {
        return value;
    }


}
