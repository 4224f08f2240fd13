/*
 * Read-only form category record: an id read from the JSON key "_id", a name, a sort order, a
 * parent category string and an update time.
 */
package net.pelsator.net.sheet;

import com.google.gson.annotations.SerializedName;

import net.pelsator.net.NetBaseObject;

/**
 * 表单： 电子表单分类
 */

public class NetSpreadSheetCategory implements NetBaseObject {

    @SerializedName("_id")
    private  String id;
    /**
     * Plain int, so an unset order reads as 0.
     */
    private  int order;

    private String name;
    private String parentCategory;
    private String updatedAt;

    public String getName() {
        return name;
    }

    public String getParentCategory() {
        return parentCategory;
    }

    public int getOrder() {
        return order;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getId() {
        return id;
    }
}
