/*
 * Holds one extended property as a name and value pair, with its id read from the _id key. It has
 * no setters, so its values come only from parsing.
 */
package net.pelsator.net.entity;

import com.google.gson.annotations.SerializedName;

import net.pelsator.net.NetBaseObject;

/**
 * One user-defined (extended) property of an entity.
 */
public class NetExpandProperty implements NetBaseObject {

    @SerializedName("_id")
    private String id;
    private String name;
    private String value;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
