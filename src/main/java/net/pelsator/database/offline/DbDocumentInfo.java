/*
 * Mutable document record that DbDocumentInfoDao maps to one row of DB_DOCUMENT_INFO, each field
 * to its own column in constructor order. The DAO builds instances through the fourteen-argument
 * constructor when reading rows, or refills them through the setters when refreshing. It reads
 * them back through the getters when binding an insert or update.
 */
package net.pelsator.database.offline;

import java.util.ArrayList;

import net.pelsator.database.DbBaseObject;

/**
 * Offline document record; creatorInfo holds the creator as JSON text.
 */
public class DbDocumentInfo implements DbBaseObject {
    /**
     * Primary key of the row; the DAO takes the key from this field rather than from the SQLite
     * row id, so it has to be set before insert.
     */
    private String id;
    private String projectId;
    private String name;
    private String fileType;
    /**
     * Primitive int stored in a NOT NULL column, so an unset size is 0; sizes above
     * Integer.MAX_VALUE cannot be held.
     */
    private int fileSize;
    private String suffix;
    private String fileName;
    private String fileId;
    private String pdfView;
    /**
     * The DAO turns this list into a single UUIDS text value through StringArrayListConverter on
     * write and rebuilds it on read; null stays null in both directions.
     */
    private ArrayList<String> uuids;
    private String updateAt;
    private String creatorInfo;
    private String type;
    private String parentId;

    /**
     * Argument order matches column order 0 to 13, which the DAO's readEntity relies on when it
     * passes cursor values positionally.
     */
    public DbDocumentInfo(final String id, final String projectId, final String name,
        final String fileType, final int fileSize, final String suffix, final String fileName,
        final String fileId, final String pdfView, final ArrayList<String> uuids,
        final String updateAt, final String creatorInfo, final String type, final String parentId) {
        this.id = id;
        this.projectId = projectId;
        this.name = name;
        this.fileType = fileType;
        this.fileSize = fileSize;
        this.suffix = suffix;
        this.fileName = fileName;
        this.fileId = fileId;
        this.pdfView = pdfView;
        this.uuids = uuids;
        this.updateAt = updateAt;
        this.creatorInfo = creatorInfo;
        this.type = type;
        this.parentId = parentId;
    }

    public DbDocumentInfo() {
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

    public String getFileType() {
        return fileType;
    }

    public void setFileType(final String fileType) {
        this.fileType = fileType;
    }

    public int getFileSize() {
        return fileSize;
    }

    public void setFileSize(final int fileSize) {
        this.fileSize = fileSize;
    }

    public String getSuffix() {
        return suffix;
    }

    public void setSuffix(final String suffix) {
        this.suffix = suffix;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(final String fileName) {
        this.fileName = fileName;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(final String fileId) {
        this.fileId = fileId;
    }

    public String getPdfView() {
        return pdfView;
    }

    public void setPdfView(final String pdfView) {
        this.pdfView = pdfView;
    }

    /**
     * Returns the stored list itself, so changes the caller makes show up in this record and in
     * its next write.
     */
    public ArrayList<String> getUuids() {
        return uuids;
    }

    /**
     * Keeps the caller's list instance without copying it.
     */
    public void setUuids(final ArrayList<String> uuids) {
        this.uuids = uuids;
    }

    public String getUpdateAt() {
        return updateAt;
    }

    public void setUpdateAt(final String updateAt) {
        this.updateAt = updateAt;
    }

    public String getCreatorInfo() {
        return creatorInfo;
    }

    public void setCreatorInfo(final String creatorInfo) {
        this.creatorInfo = creatorInfo;
    }

    public String getType() {
        return type;
    }

    public void setType(final String type) {
        this.type = type;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(final String parentId) {
        this.parentId = parentId;
    }
}
