/*
 * Holds the extended properties stored for one entity in a project, along with who created or
 * updated the record and when. Gson fills it from JSON, getters expose it, and toString gives a
 * readable dump for logs.
 */
package net.pelsator.net.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import net.pelsator.net.NetBaseObject;

public class NetExpandProperties implements NetBaseObject {

    private String entityId;
    private String projectId;

    private String createdAt;
    private String createdBy;
    private String updatedAt;
    private String updatedBy;

    /**
     * Null when the key is missing. Each element is a NetExpandProperty.
     */
    private List<NetExpandProperty> properties;

    /**
     * Read from the key _id. This is the record's own id, not entityId.
     */
    @SerializedName("_id")
    private String id;

    public String getEntityId() {
        return entityId;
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

    public List<NetExpandProperty> getProperties() {
        return properties;
    }

    public String getId() {
        return id;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, and the properties list uses List.toString,
        // which calls each element's toString. For example, entityId "e1" prints as entityId='e1',
        // while a null entityId prints as entityId='null', the same text as the string "null".
        return "NetExpandProperties{"
                + "entityId='"
                + entityId
                + '\''
                + ", projectId='"
                + projectId
                + '\''
                + ", createdAt='"
                + createdAt
                + '\''
                + ", createdBy='"
                + createdBy
                + '\''
                + ", updatedAt='"
                + updatedAt
                + '\''
                + ", updatedBy='"
                + updatedBy
                + '\''
                + ", properties="
                + properties
                + ", id='"
                + id
                + '\''
                + '}';
    }
}
