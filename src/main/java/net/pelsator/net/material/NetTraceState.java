/*
 * Read-only record of one material trace state, filled by Gson. id comes from the _id key and each
 * other field from the key of the same name. All values, including the two timestamps, stay as the
 * strings the server sent, and nothing here parses them.
 */
package net.pelsator.net.material;

import com.google.gson.annotations.SerializedName;

import net.pelsator.net.NetBaseObject;

/**
 * Material trace state defined for a project.
 */
public class NetTraceState implements NetBaseObject {

    @SerializedName("_id")
    private String id;
    private String name;
    private String color;
    private String projectId;
    private String userId;
    private String createdAt;
    private String updatedAt;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getColor() {
        return color;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getUserId() {
        return userId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }
}
