/*
 * Describes one form field for display. Its id, visibility, required flag, type, label, key and
 * default value are fixed by the constructor. The value and userValue fields start null and are
 * filled later through setters, with no checking of any attribute.
 */
package com.pelsator.ibim_sheet.model;

import net.pelsator.basebusiness.model.user.BoUserMin;

public class VoField{
    private String id;
    private boolean visiable;
    private boolean must;
    private String type;
    private String name;
    private String key;
    private String defaultValueType;
    private String defaultValue;
    /**
     * The user value and the string value are separate fields, and nothing here keeps them in step
     * when one is set.
     */
    private BoUserMin userValue;
    private String value;

    /**
     * Stores every argument as given, nulls included; value and userValue are not derived from the
     * defaults.
     */
    public VoField(String id, boolean visiable,boolean must, String type, String name, String key, String defaultValueType, String defaultValue){
        this.id = id;
        this.visiable = visiable;
        this.must = must;
        this.type = type;
        this.name = name;
        this.key = key;
        this.defaultValueType = defaultValueType;
        this.defaultValue = defaultValue;
    }

    public String getId() {
        return id;
    }

    public boolean isVisiable() {
        return visiable;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getKey() {
        return key;
    }

    public String getDefaultValueType() {
        return defaultValueType;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public BoUserMin getUserValue() {
        return userValue;
    }

    public void setUserValue(BoUserMin userValue) {
        this.userValue = userValue;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isMust() {
        return must;
    }
}
