/*
 * Plain data holder for one DB_SHEET_TEMPLATE row: eleven text fields and one int category, with
 * getters and setters and no logic. DbSheetTemplateDao fills it through the twelve-argument
 * constructor when reading and reads it back through the getters when binding.
 */
package net.pelsator.database;

/**
 * Sheet template; states is JSON text.
 */
public class DbSheetTemplate implements DbBaseObject {
    private String id;
    private String name;
    /**
     * As a primitive, category can never be null. That matches the NOT NULL CATEGORY column, and
     * it is 0 on the no-arg constructor.
     */
    private int category;
    private String projectId;
    private String dirId;
    private String templateFileId;
    private String type;
    /**
     * The created and updated timestamps are kept as raw strings. Nothing here parses or orders
     * them.
     */
    private String createdAt;
    private String createdBy;
    private String updatedAt;
    private String updatedBy;
    private String states;

    /**
     * The parameter order matches columns 0 to 11, because the DAO passes cursor values by
     * position. Swapping two String parameters would still compile and silently exchange their
     * values, while moving category would not compile.
     */
    public DbSheetTemplate(String id, String name, int category, String projectId, String dirId,
        String templateFileId, String type, String createdAt, String createdBy, String updatedAt,
        String updatedBy, String states) {
        this.id = id;
        this.name = name;
        this.category = category;
        this.projectId = projectId;
        this.dirId = dirId;
        this.templateFileId = templateFileId;
        this.type = type;
        this.createdAt = createdAt;
        this.createdBy = createdBy;
        this.updatedAt = updatedAt;
        this.updatedBy = updatedBy;
        this.states = states;
    }

    /**
     * Leaves the strings null and category 0. The id must be set before an insert, because the ID
     * column is NOT NULL.
     */
    public DbSheetTemplate() {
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

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getDirId() {
        return dirId;
    }

    public void setDirId(String dirId) {
        this.dirId = dirId;
    }

    public String getTemplateFileId() {
        return templateFileId;
    }

    public void setTemplateFileId(String templateFileId) {
        this.templateFileId = templateFileId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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

    public String getStates() {
        return states;
    }

    public void setStates(String states) {
        this.states = states;
    }
}
