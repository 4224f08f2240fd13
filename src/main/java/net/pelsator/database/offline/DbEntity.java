/*
 * Mutable record that DbEntityDao maps to one row of DB_ENTITY, with fields in the same order as
 * the table's columns. The DAO creates instances through the twelve-argument constructor when
 * reading rows, refills existing ones through the setters, and reads the getters when binding a
 * write. Nothing here checks the values, so every String may be null.
 */
package net.pelsator.database.offline;

import net.pelsator.database.DbBaseObject;

/**
 * Offline entity record; properties holds the property list as JSON text.
 */
public class DbEntity implements DbBaseObject {
    /**
     * Primary key of DB_ENTITY; the DAO uses this value as the key instead of the SQLite row id,
     * so it has to be set before insert.
     */
    private String id;
    private String name;
    private String uuid;
    private String entityId;
    private String projectId;
    private String floorName;
    private String typeName;
    /**
     * Primitive flag that defaults to false; the DAO stores it as integer 1 or 0 in a NOT NULL
     * column.
     */
    private boolean group;
    private String domainName;
    private String categoryName;
    private String modelId;
    private String properties;

    /**
     * Argument order matches column order 0 to 11, which the DAO's readEntity relies on when it
     * passes cursor values positionally; group is the only argument that is not a String.
     */
    public DbEntity(final String id, final String name, final String uuid, final String entityId,
        final String projectId, final String floorName, final String typeName, final boolean group,
        final String domainName, final String categoryName, final String modelId,
        final String properties) {
        this.id = id;
        this.name = name;
        this.uuid = uuid;
        this.entityId = entityId;
        this.projectId = projectId;
        this.floorName = floorName;
        this.typeName = typeName;
        this.group = group;
        this.domainName = domainName;
        this.categoryName = categoryName;
        this.modelId = modelId;
        this.properties = properties;
    }

    /**
     * Leaves every String null and group false, so the object can be created empty and filled
     * through the setters.
     */
    public DbEntity() {
    }

    public String getId() {
        return id;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(final String uuid) {
        this.uuid = uuid;
    }

    public String getEntityId() {
        return entityId;
    }

    public void setEntityId(final String entityId) {
        this.entityId = entityId;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(final String projectId) {
        this.projectId = projectId;
    }

    public String getFloorName() {
        return floorName;
    }

    public void setFloorName(final String floorName) {
        this.floorName = floorName;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(final String typeName) {
        this.typeName = typeName;
    }

    public boolean getGroup() {
        return group;
    }

    public void setGroup(final boolean group) {
        this.group = group;
    }

    public String getDomainName() {
        return domainName;
    }

    public void setDomainName(final String domainName) {
        this.domainName = domainName;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(final String categoryName) {
        this.categoryName = categoryName;
    }

    public String getModelId() {
        return modelId;
    }

    public void setModelId(final String modelId) {
        this.modelId = modelId;
    }

    public String getProperties() {
        return properties;
    }

    public void setProperties(final String properties) {
        this.properties = properties;
    }
}
