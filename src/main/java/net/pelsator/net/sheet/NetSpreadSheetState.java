/*
 * Read-only form state holding a name and an id; Gson reads the id from the JSON key "_id".
 */
package net.pelsator.net.sheet;

import com.google.gson.annotations.SerializedName;

import net.pelsator.net.NetBaseObject;

/**
 * 表单： 电子表单状态
 */
public class NetSpreadSheetState implements NetBaseObject {
    private String name;

    public String getName() {
        return name;
    }

    @SerializedName("_id")
    private String id;

    public String getId() {
        return id;
    }

}
