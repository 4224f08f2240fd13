/*
 * Holds one entered form field: a field id, its string value, a sign flag set at construction and
 * an image flag set afterwards through setImage.
 */
package com.pelsator.ibim_sheet.model.form;

import net.pelsator.net.NetBaseObject;

public class FieldData implements NetBaseObject {

    private String fieldId;
    private String value;
    private boolean sign;
    private boolean image;

    /**
     * The third argument is stored in sign.
     */
    public FieldData(String fieldId, String value, boolean need){
        this.fieldId = fieldId;
        this.value = value;
        this.sign = need;
    }

    public String getFieldId() {
        return fieldId;
    }

    public String getValue() {
        return value;
    }

    public void setImage(boolean image){
        this.image = image;
    }
}
