/*
 * Describes one field of a sheet template, parsed by Gson with the id under the JSON key _id. The
 * visible and mustfillin flags are kept as strings. Their boolean accessors return true only for
 * the exact lowercase text "true", so null, "True" or "1" all read as false.
 */
package com.pelsator.ibim_sheet.model.template;

import com.google.gson.annotations.SerializedName;

import net.pelsator.app.domain.businessobject.BoBaseObject;
import net.pelsator.net.NetBaseObject;

public class SheetTemplateField implements BoBaseObject,NetBaseObject {
    @SerializedName("_id")
    private String id;
    private String type;
    private String name;
    private String key;
    private String mustfillin;
    private String defaultValueType;
    private String defaultValue;
    private String visible;

    public String getId() {
        return id;
    }

    public boolean isVisiable(){
        return "true".equals(visible);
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

    public boolean isMustfillin() {
        return "true".equals(mustfillin);
    }

    public String getDefaultValueType() {
        return defaultValueType;
    }

    public String getDefaultValue() {
        return defaultValue;
    }
}
