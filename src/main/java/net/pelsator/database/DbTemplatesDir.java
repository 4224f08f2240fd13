/*
 * Mutable record for one row of DB_TEMPLATES_DIR: six string fields, including two timestamps,
 * plus the int __v. DbTemplatesDirDao fills it either through the seven-argument constructor or
 * through the setters, and reads it back through the getters.
 */
package net.pelsator.database;

/**
 * Directory of sheet templates.
 */
public class DbTemplatesDir implements DbBaseObject {
    private String id;
    private String name;
    private String projectId;
    private String parentId;
    /**
     * Timestamps are opaque strings: nothing here parses or compares them, and the DAO stores them
     * unchanged in TEXT columns.
     */
    private String updatedAt;
    /**
     * Kept under its double-underscore name, with get__v and set__v, and mapped to the column __V.
     */
    private int __v;
    private String createdAt;

    public DbTemplatesDir(String id, String name, String projectId, String parentId,
        String updatedAt, int __v, String createdAt) {
        this.id = id;
        this.name = name;
        this.projectId = projectId;
        this.parentId = parentId;
        this.updatedAt = updatedAt;
        this.__v = __v;
        this.createdAt = createdAt;
    }

    /**
     * Leaves __v at 0 and all strings null until the setters run.
     */
    public DbTemplatesDir() {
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

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public int get__v() {
        return __v;
    }

    public void set__v(int __v) {
        this.__v = __v;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }
}
