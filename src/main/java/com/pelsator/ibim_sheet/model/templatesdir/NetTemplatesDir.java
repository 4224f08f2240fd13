package com.pelsator.ibim_sheet.model.templatesdir;

import com.google.gson.annotations.SerializedName;

import net.pelsator.net.NetBaseObject;

/**
 * Gson model of a template directory as the server sends it.
 */
public class NetTemplatesDir implements NetBaseObject {
    /**
     * The server sends the identifier under "_id".
     */
    @SerializedName("_id")
    private String id;
    private String name;
    private String projectId;
    /**
     * Null or empty for a directory at the root.
     */
    private String parentId;
    private String updatedAt;
    private int __v;
    private String createdAt;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getParentId() {
        return parentId;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public int get__v() {
        return __v;
    }

    public String getCreatedAt() {
        return createdAt;
    }
}
