/*
 * Holds one model row as plain mutable fields that DbModelDao reads from and writes to the
 * DB_MODEL table. The thirteen-argument constructor takes the columns in table order and is the
 * path used when a row is loaded. The setters serve the no-argument constructor and in-place
 * refreshes.
 */
package net.pelsator.database;

/**
 * Model of a project; visibility is kept per user in DbModelVisibility.
 */
public class DbModel implements DbBaseObject {
    /**
     * Text primary key of DB_MODEL, set by the caller rather than generated.
     */
    private String id;
    private String name;
    private String projectId;
    private String metaId;
    private String modelFile;
    private String tag;
    /**
     * This primitive int, like modelLength, is 0 when unset, and both back NOT NULL columns.
     */
    private int version;
    private String createdAt;
    private String createdBy;
    private String updatedAt;
    private String updatedBy;
    /**
     * Held as an int and read back with Cursor.getInt, so it covers values up to
     * Integer.MAX_VALUE.
     */
    private int modelLength;
    private String modelMd5;

    /**
     * Argument order must match DbModelDao.readEntity, which passes columns 0 to 12 in this order.
     * Several adjacent String parameters mean a swap would still compile.
     */
    public DbModel(String id, String name, String projectId, String metaId, String modelFile,
        String tag, int version, String createdAt, String createdBy, String updatedAt,
        String updatedBy, int modelLength, String modelMd5) {
        this.id = id;
        this.name = name;
        this.projectId = projectId;
        this.metaId = metaId;
        this.modelFile = modelFile;
        this.tag = tag;
        this.version = version;
        this.createdAt = createdAt;
        this.createdBy = createdBy;
        this.updatedAt = updatedAt;
        this.updatedBy = updatedBy;
        this.modelLength = modelLength;
        this.modelMd5 = modelMd5;
    }

    /**
     * Leaves all strings null and both ints 0.
     */
    public DbModel() {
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

    public String getMetaId() {
        return metaId;
    }

    public void setMetaId(String metaId) {
        this.metaId = metaId;
    }

    public String getModelFile() {
        return modelFile;
    }

    public void setModelFile(String modelFile) {
        this.modelFile = modelFile;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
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

    public int getModelLength() {
        return modelLength;
    }

    public void setModelLength(int modelLength) {
        this.modelLength = modelLength;
    }

    /**
     * Returns whatever text was stored; nothing here ties it to modelFile or modelLength.
     */
    public String getModelMd5() {
        return modelMd5;
    }

    public void setModelMd5(String modelMd5) {
        this.modelMd5 = modelMd5;
    }
}
