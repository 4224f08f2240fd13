/*
 * Names the kinds of information a selection set can show, from properties and entities through
 * documents and sheets to tasks and topics. Each has a key from 0 to 6 and a label string
 * resource.
 */
package net.pelsator.app.common.constant;

import android.support.annotation.StringRes;

import net.pelsator.app.common.R;

public enum SelectionSetInfoEnum {
    /**
     * prop
     */
    SELECTION_SET_PROP(0, R.string.common_string_prop),

    /**
     * entity
     */
    SELECTION_SET_ENTITY(1, R.string.common_string_entity),
    /**
     * doc
     */
    SELECTION_SET_DOC(2, R.string.common_string_doc),
    /**
     * common sheet
     */
    SELECTION_SET_COMMON_SHEET(3, R.string.common_string_common_sheets),

    /**
     * custom sheet
     */
    SELECTION_SET_CUSTOM_SHEET(4, R.string.common_string_custom_sheets),

    /**
     * task
     */
    SELECTION_SET_TASK(5, R.string.common_string_task_plan),

    /**
     * topic
     */
    SELECTION_SET_TOPIC(6, R.string.common_string_topic);

    /**
     * Keys follow declaration order, so each one equals the constant's ordinal().
     */
    private int key = -1;
    private int value;

    SelectionSetInfoEnum(int key, @StringRes int value) {
        this.key = key;
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
