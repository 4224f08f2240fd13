/*
 * Holds one row of the DB_EXPAND_PROPERTIES table as a plain mutable bean, with eight text fields,
 * a getter and setter for each, an all-fields constructor and an empty one. DbExpandPropertiesDao
 * builds instances through the constructor when reading rows and writes them back through the
 * getters, keying each row on uuid rather than id.
 */
package net.pelsator.database.offline;

import net.pelsator.database.DbBaseObject;

/**
 * Extended properties of one entity, keyed by the entity uuid; properties is JSON text.
 */
public class DbExpandProperties implements DbBaseObject {
    /**
     * Stored in the ID column but is not the table key, so it may be null and nothing checks it
     * for uniqueness.
     */
    private String id;
    /**
     * Primary key of the stored row, and the column is NOT NULL, so it must be set before the
     * entity is inserted.
     */
    private String uuid;
    private String projectId;
    /**
     * Audit times are kept as plain strings, and no date format is parsed or enforced here.
     */
    private String createdAt;
    private String createdBy;
    private String updatedAt;
    private String updatedBy;
    private String properties;

    /**
     * Parameter order matches the table's column order, which the DAO's readEntity relies on when
     * it passes cursor values by position.
     */
    public DbExpandProperties(final String id, final String uuid, final String projectId,
        final String createdAt, final String createdBy, final String updatedAt,
        final String updatedBy, final String properties) {
        this.id = id;
        this.uuid = uuid;
        this.projectId = projectId;
        this.createdAt = createdAt;
        this.createdBy = createdBy;
        this.updatedAt = updatedAt;
        this.updatedBy = updatedBy;
        this.properties = properties;
    }

    public DbExpandProperties() {
    }

    public String getId() {
        return id;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(final String uuid) {
        this.uuid = uuid;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(final String projectId) {
        this.projectId = projectId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(final String createdAt) {
        this.createdAt = createdAt;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(final String createdBy) {
        this.createdBy = createdBy;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(final String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(final String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public String getProperties() {
        return properties;
    }

    public void setProperties(final String properties) {
        this.properties = properties;
    }
}
