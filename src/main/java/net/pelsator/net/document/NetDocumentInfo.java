/*
 * Carries one document record between Gson and the app. Gson fills the private fields from JSON
 * keys of the same name, except id, which is read from _id. Getters expose every field. Setters
 * exist for all fields but type, parentId and updatedAt, so code on the device can build a record
 * or fill it in. Nothing here checks or defaults a value, so a key missing from the JSON leaves
 * its object field null and fileSize at 0.
 */
package net.pelsator.net.document;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import net.pelsator.net.NetBaseObject;
import net.pelsator.net.user.NetUserMin;

/**
 * Document record as the document, topic and mixin replies carry it. Same JSON as NetDocument,
 * but with the creator read as a NetUserMin and setters for records built on the device.
 */
public class NetDocumentInfo implements NetBaseObject {

    /**
     * The server's key is _id. SerializedName maps it onto id, so a JSON key named plain id does
     * not land here.
     */
    @SerializedName("_id")
    private String id;
    private String name;
    private String type;
    private String parentId;
    private String projectId;

    private String fileId;
    private String fileName;
    private String fileType;
    /**
     * An int, so it holds sizes only up to Integer.MAX_VALUE bytes, and a missing size cannot be
     * told apart from a real 0.
     */
    private int fileSize;
    private String suffix;
    private String pdfView;

    /**
     * createdBy holds the creator as a bare string, and creatorInfo below holds the creator as a
     * NetUserMin. They come from separate keys and nothing here keeps them in step.
     */
    private String createdBy;
    private String createdAt;
    private String updatedAt;
    private NetUserMin creatorInfo;

    /**
     * Field name matches the JSON key entity_uuids.
     */
    private List<String> entity_uuids;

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

    public String getType() {
        return type;
    }

    public String getParentId() {
        return parentId;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public int getFileSize() {
        return fileSize;
    }

    public void setFileSize(int fileSize) {
        this.fileSize = fileSize;
    }

    public String getSuffix() {
        return suffix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public String getPdfView() {
        return pdfView;
    }

    public void setPdfView(String pdfView) {
        this.pdfView = pdfView;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public NetUserMin getCreatorInfo() {
        return creatorInfo;
    }

    public void setCreatorInfo(NetUserMin creatorInfo) {
        this.creatorInfo = creatorInfo;
    }

    /**
     * The getter and setter keep the underscore name of the field. The list is handed out and
     * taken in as the same object, so changes made through it change this record.
     */
    public List<String> getEntity_uuids() {
        return entity_uuids;
    }

    public void setEntity_uuids(List<String> entity_uuids) {
        this.entity_uuids = entity_uuids;
    }
}
