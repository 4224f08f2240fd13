/*
 * Read-only pair of a name and an id, with the id read from the JSON key "_id" through Gson's
 * @SerializedName.
 */
package net.pelsator.net.sheet;

import com.google.gson.annotations.SerializedName;

import net.pelsator.net.NetBaseObject;

/**
 * 表单： 最近办理人
 */
public class NetLatestUsers implements NetBaseObject {

    private String name;

    @SerializedName("_id")
    private String id;



    public String getName() {
        return name;
    }


    public String getId() {
        return id;
    }

}
