/*
 * Holds one DB_QRCODE row as seven mutable text fields. They are filled either by position through
 * the full constructor, whose parameter order matches the DAO's column order, or through setters
 * after the no-argument constructor.
 */
package net.pelsator.database.offline;

import net.pelsator.database.DbBaseObject;

/**
 * Offline QR code record; rId is the id of the object the code points to.
 */
public class DbQrcode implements DbBaseObject {
    /**
     * Primary key; it must be non-null before insert because the ID column is NOT NULL.
     */
    private String id;
    private String code;
    private String type;
    /**
     * Stored in the R_ID column and reached through getRId/setRId, which are the names the DAO
     * calls.
     */
    private String rId;
    private String projectId;
    private String updatedAt;
    private String linkedEntities;

    public DbQrcode(final String id, final String code, final String type, final String rId,
        final String projectId, final String updatedAt, final String linkedEntities) {
        this.id = id;
        this.code = code;
        this.type = type;
        this.rId = rId;
        this.projectId = projectId;
        this.updatedAt = updatedAt;
        this.linkedEntities = linkedEntities;
    }

    /**
     * Leaves all fields null, so the DAO's in-place readEntity or the setters can fill them.
     */
    public DbQrcode() {
    }

    public String getId() {
        return id;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(final String code) {
        this.code = code;
    }

    public String getType() {
        return type;
    }

    public void setType(final String type) {
        this.type = type;
    }

    public String getRId() {
        return rId;
    }

    public void setRId(final String rId) {
        this.rId = rId;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(final String projectId) {
        this.projectId = projectId;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(final String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getLinkedEntities() {
        return linkedEntities;
    }

    public void setLinkedEntities(final String linkedEntities) {
        this.linkedEntities = linkedEntities;
    }
}
