/*
 * Read-only form template record: an id from the JSON key "_id", a category string, a name, a
 * share flag, an update time and a data field.
 */
package net.pelsator.net.sheet;

import com.google.gson.annotations.SerializedName;

import net.pelsator.net.NetBaseObject;

/**
 * 表单： 电子表单 模板
 */

public class NetSpreadSheetTemplate implements NetBaseObject {


    @SerializedName("_id")
    private  String id;

    private String category;
    /**
     * Held as one string that this class never parses.
     */
    private String data;
    private String name;
    private boolean share;

    private String updatedAt;



    public String getName() {
        return name;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public boolean isShare() {
        return share;
    }

    public String getCategory() {
        return category;
    }

    public String getId() {
        return id;
    }

    public String getData() {
        return data;
    }
}
