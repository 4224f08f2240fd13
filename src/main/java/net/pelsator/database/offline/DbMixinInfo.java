/*
 * Holds one mixin row as mutable string fields, which DbMixinInfoDao copies to and from the
 * DB_MIXIN_INFO table. An instance is filled in one of two ways: through one of the two full
 * constructors, or through the no-argument constructor followed by the setters. Every value is
 * kept as text, timestamps included, so parsing and formatting are left to the callers.
 */
package net.pelsator.database.offline;

import net.pelsator.database.DbBaseObject;

/**
 * Offline mixin record; properties, spreadsheets and documents are JSON text.
 */
public class DbMixinInfo implements DbBaseObject {
    /**
     * Primary key of the table. The DAO treats a null value here as an entity without a key, and
     * the column is NOT NULL, so this must be set before insert.
     */
    private String mixinId;
    /**
     * Has its own column beside mixinId. The shorter constructor makes the two equal, while the
     * longer constructor and setId let them differ.
     */
    private String id;
    private String projectId;
    private String name;
    private String domain;
    private String category;
    private String mark;
    private String createdAt;
    private String createdBy;
    private String updatedAt;
    private String updatedBy;
    /**
     * The mixed-case name matches the QR_CODE column and the getQr_code/setQr_code accessors that
     * the DAO calls.
     */
    private String qr_code;
    private String properties;
    private String spreadsheets;
    private String documents;

    /**
     * Parameter order equals column order 0 to 14. The DAO's readEntity depends on this, because
     * it passes the cursor values by position.
     */
    public DbMixinInfo(final String mixinId, final String id, final String projectId,
        final String name, final String domain, final String category, final String mark,
        final String createdAt, final String createdBy, final String updatedAt,
        final String updatedBy, final String qr_code, final String properties,
        final String spreadsheets, final String documents) {
        this.mixinId = mixinId;
        this.id = id;
        this.projectId = projectId;
        this.name = name;
        this.domain = domain;
        this.category = category;
        this.mark = mark;
        this.createdAt = createdAt;
        this.createdBy = createdBy;
        this.updatedAt = updatedAt;
        this.updatedBy = updatedBy;
        this.qr_code = qr_code;
        this.properties = properties;
        this.spreadsheets = spreadsheets;
        this.documents = documents;
    }

    /**
     * Keys the row by the mixin id.
     */
    public DbMixinInfo(final String id, final String projectId, final String name,
        final String domain, final String category, final String mark, final String createdAt,
        final String createdBy, final String updatedAt, final String updatedBy,
        final String qr_code, final String properties, final String spreadsheets,
        final String documents) {
        // Both key fields get the same value, so an entity built this way is stored under its id;
        // for example, id "m1" gives MIXIN_ID "m1" and ID "m1".
        this.mixinId = id;
        this.id = id;
        this.projectId = projectId;
        this.name = name;
        this.domain = domain;
        this.category = category;
        this.mark = mark;
        this.createdAt = createdAt;
        this.createdBy = createdBy;
        this.updatedAt = updatedAt;
        this.updatedBy = updatedBy;
        this.qr_code = qr_code;
        this.properties = properties;
        this.spreadsheets = spreadsheets;
        this.documents = documents;
    }

    /**
     * Leaves every field null, ready to be filled through the setters, as the DAO's in-place
     * readEntity does.
     */
    public DbMixinInfo() {
    }

    public String getMixinId() {
        return mixinId;
    }

    /**
     * Changing this on a stored entity changes which row a later update or delete addresses,
     * because the DAO reads the key from here.
     */
    public void setMixinId(final String mixinId) {
        this.mixinId = mixinId;
    }

    public String getId() {
        return id;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(final String projectId) {
        this.projectId = projectId;
    }

    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(final String domain) {
        this.domain = domain;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(final String category) {
        this.category = category;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(final String mark) {
        this.mark = mark;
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

    public String getQr_code() {
        return qr_code;
    }

    public void setQr_code(final String qr_code) {
        this.qr_code = qr_code;
    }

    public String getProperties() {
        return properties;
    }

    public void setProperties(final String properties) {
        this.properties = properties;
    }

    public String getSpreadsheets() {
        return spreadsheets;
    }

    public void setSpreadsheets(final String spreadsheets) {
        this.spreadsheets = spreadsheets;
    }

    public String getDocuments() {
        return documents;
    }

    public void setDocuments(final String documents) {
        this.documents = documents;
    }
}
