/*
 * Holds one project model tag as seven strings: its id, its name, the owning project id, and who
 * created and last updated it and when. DbModelTagDao stores each field in its own text column,
 * with id as the primary key.
 */
package net.pelsator.database;

/**
 * Model tag of a project.
 */
public class DbModelTag implements DbBaseObject {
    private String id;
    private String name;
    private String projectId;
    /**
     * Stored as plain text in CREATED_AT; the code applies no date format, so any ordering done in
     * SQL is by text.
     */
    private String createdAt;
    private String createdBy;
    private String updatedAt;
    private String updatedBy;

    /**
     * The parameter order matches column indexes 0 to 6 read by DbModelTagDao.readEntity; swapping
     * two parameters would silently swap the stored values.
     */
    public DbModelTag(String id, String name, String projectId, String createdAt, String createdBy,
        String updatedAt, String updatedBy) {
        this.id = id;
        this.name = name;
        this.projectId = projectId;
        this.createdAt = createdAt;
        this.createdBy = createdBy;
        this.updatedAt = updatedAt;
        this.updatedBy = updatedBy;
    }

    public DbModelTag() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }
}
