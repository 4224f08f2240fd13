/*
 * Read-only record of one model tag, filled by Gson. id comes from _id and each other field from
 * the key of the same name. It records who created and last updated the tag and when, all as plain
 * strings with no parsing or checks, so a missing key reads back as null.
 */
package net.pelsator.net.model;

import com.google.gson.annotations.SerializedName;

import net.pelsator.net.NetBaseObject;

/**
 * Model tag (model group) of a project.
 */
public class NetModelTag implements NetBaseObject {

    @SerializedName("_id")
    private String id;
    private String name;
    private String projectId;
    private String createdAt;
    private String createdBy;
    private String updatedAt;
    private String updatedBy;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }
}
