/*
 * Entity for one offline selection set, with eighteen nullable string fields running from the id
 * and name through the list columns to timestamps, authors and form ids. DbSelectionSetDao builds
 * instances through the full constructor when reading rows and fills existing ones through the
 * setters. The class itself only stores and returns the strings; it does no parsing of the JSON
 * list text and no checks on any value.
 */
package net.pelsator.database.offline;

import net.pelsator.database.DbBaseObject;

/**
 * Offline selection set; the list columns hold JSON text.
 */
public class DbSelectionSet implements DbBaseObject {
    /**
     * Primary key, stored in the NOT NULL ID column; it must be set before the entity is saved,
     * since the DAO uses it as the key and never derives one from the insert.
     */
    private String id;
    private String name;
    private String qrCode;
    private String mark;
    private String projectId;
    private String modelId;
    /**
     * Stored as plain text; the table definition declares no foreign-key constraint on it.
     */
    private String categoryId;
    /**
     * Like the other list fields, the whole list lives in this one string, so reading or changing
     * a single entry means decoding and re-encoding it outside this class.
     */
    private String uuids;
    private String properties;
    private String spreadsheetIds;
    private String documentIds;
    private String issueIds;
    private String taskIds;
    /**
     * Timestamps are kept as strings, so their format is whatever the caller stores and the table
     * compares them as TEXT.
     */
    private String createdAt;
    private String createdBy;
    private String updatedAt;
    private String updatedBy;
    private String formIds;

    /**
     * Parameter order matches the column order 0 to 17, and DbSelectionSetDao.readEntity passes
     * cursor values positionally, so reordering parameters would silently shift values between
     * fields.
     */
    public DbSelectionSet(final String id, final String name, final String qrCode,
        final String mark, final String projectId, final String modelId, final String categoryId,
        final String uuids, final String properties, final String spreadsheetIds,
        final String documentIds, final String issueIds, final String taskIds,
        final String createdAt, final String createdBy, final String updatedAt,
        final String updatedBy, final String formIds) {
        this.id = id;
        this.name = name;
        this.qrCode = qrCode;
        this.mark = mark;
        this.projectId = projectId;
        this.modelId = modelId;
        this.categoryId = categoryId;
        this.uuids = uuids;
        this.properties = properties;
        this.spreadsheetIds = spreadsheetIds;
        this.documentIds = documentIds;
        this.issueIds = issueIds;
        this.taskIds = taskIds;
        this.createdAt = createdAt;
        this.createdBy = createdBy;
        this.updatedAt = updatedAt;
        this.updatedBy = updatedBy;
        this.formIds = formIds;
    }

    /**
     * Leaves every field null; an entity built this way has no key until setId is called.
     */
    public DbSelectionSet() {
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

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(final String qrCode) {
        this.qrCode = qrCode;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(final String mark) {
        this.mark = mark;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(final String projectId) {
        this.projectId = projectId;
    }

    public String getModelId() {
        return modelId;
    }

    public void setModelId(final String modelId) {
        this.modelId = modelId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(final String categoryId) {
        this.categoryId = categoryId;
    }

    public String getUuids() {
        return uuids;
    }

    public void setUuids(final String uuids) {
        this.uuids = uuids;
    }

    public String getProperties() {
        return properties;
    }

    public void setProperties(final String properties) {
        this.properties = properties;
    }

    public String getSpreadsheetIds() {
        return spreadsheetIds;
    }

    public void setSpreadsheetIds(final String spreadsheetIds) {
        this.spreadsheetIds = spreadsheetIds;
    }

    public String getDocumentIds() {
        return documentIds;
    }

    public void setDocumentIds(final String documentIds) {
        this.documentIds = documentIds;
    }

    public String getIssueIds() {
        return issueIds;
    }

    public void setIssueIds(final String issueIds) {
        this.issueIds = issueIds;
    }

    public String getTaskIds() {
        return taskIds;
    }

    public void setTaskIds(final String taskIds) {
        this.taskIds = taskIds;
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

    public String getFormIds() {
        return formIds;
    }

    public void setFormIds(final String formIds) {
        this.formIds = formIds;
    }
}
