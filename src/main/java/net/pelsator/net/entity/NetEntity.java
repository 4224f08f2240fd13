/*
 * Holds one model entity parsed by Gson: its identifiers, the domain, floor, category and type
 * names that place it, a group flag, and two property lists. The values are read back through
 * getters only.
 */
package net.pelsator.net.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import net.pelsator.net.NetBaseObject;

public class NetEntity implements NetBaseObject {

    /**
     * One of three separate identifiers. id comes from the key _id, while uuid and entityId use
     * their own names, and none is derived from another.
     */
    @SerializedName("_id")
    private String id;

    private String uuid;
    private String projectId;

    private String domainName;
    private String floorName;
    private String categoryName;
    private String typeName;

    /**
     * Defaults to false when the key is missing.
     */
    private boolean group;
    private String entityId;
    private String name;

    /**
     * Standard and extended properties arrive as separate lists. Each list is null when its key is
     * missing.
     */
    private List<NetProperty> properties;
    private List<NetExpandProperty> extendProperties;

    private String modelId;

    public List<NetExpandProperty> getExtendProperties() {
        return extendProperties;
    }

    public String getName() {
        return name;
    }

    public String getUuid() {
        return uuid;
    }

    public String getEntityId() {
        return entityId;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getFloorName() {
        return floorName;
    }

    public String getTypeName() {
        return typeName;
    }

    public boolean isGroup() {
        return group;
    }

    public String getId() {
        return id;
    }

    public String getDomainName() {
        return domainName;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public List<NetProperty> getProperties() {
        return properties;
    }

    public String getModelId() {
        return modelId;
    }
}
