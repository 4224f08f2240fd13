/*
 * Read-only comment record filled by Gson, with id from _id. momentId ties the comment back to its
 * moment, so a comment still names its moment when held apart from a NetMoment's comment list.
 * Timestamps and user ids stay raw strings.
 */
package net.pelsator.net.moments;

import com.google.gson.annotations.SerializedName;

import net.pelsator.net.NetBaseObject;

/**
 * Comment on a moment; createdBy and updatedBy are user ids.
 */
public class NetMomentComment implements NetBaseObject {

    @SerializedName("_id")
    private String id;
    private String momentId;
    private String content;
    private String createdAt;
    private String createdBy;
    private String updatedAt;
    private String updatedBy;

    public String getId() {
        return id;
    }

    public String getMomentId() {
        return momentId;
    }

    public String getContent() {
        return content;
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
