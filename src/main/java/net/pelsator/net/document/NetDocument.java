/*
 * Holds one document record as Gson builds it from JSON: file details, linked entity ids and
 * entity objects, preview locations, audit users and times, and flags. There are no setters or
 * constructors, so an instance only ever holds what was parsed.
 */
package net.pelsator.net.document;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NetDocument {

    private String name;
    private String type;
    /**
     * Read from the JSON key entity_uuids. Other fields without an annotation are matched by their
     * own names.
     */
    @SerializedName("entity_uuids")
    private List<String> entityUuids;
    /**
     * Kept separately from entityUuids, and nothing here checks that the two lists line up.
     */
    private List<NetEntityInfo> entities;
    private String fileType;
    private String fileName;
    /**
     * Declared as an int, so Gson fails on a size outside the int range instead of truncating it.
     */
    private int fileSize;
    private String fileId;
    /**
     * Read from the JSON key _id. It is distinct from fileId, which names the stored file.
     */
    @SerializedName("_id")
    private String id;

    private String pdfView;
    private String thumbnail;

    private String projectId;
    /**
     * Set to 0 when the key is missing, so a missing order and an order of zero cannot be told
     * apart.
     */
    private int order;
    private String tag;

    private String createdBy;
    private String createdAt;
    private String uploadedBy;
    private String uploadedAt;
    private String updatedBy;
    private String updatedAt;
    private String suffix;

    private String parentId;

    /**
     * Both generated and frequent default to false when their keys are missing from the JSON.
     */
    private boolean generated;
    private CreatorInfo creatorInfo;
    /**
     * These lists stay null, not empty, when their keys are missing, so callers must null-check
     * before iterating.
     */
    private List<String> readUserIds;
    private List<String> selectionSetIds;
    private boolean frequent;

    public String getSuffix() {
        return suffix;
    }

    public String getFileType() {
        return fileType;
    }

    public String getFileName() {
        return fileName;
    }

    public int getFileSize() {
        return fileSize;
    }

    public String getFileId() {
        return fileId;
    }

    public String getUploadedBy() {
        return uploadedBy;
    }

    public String getPdfView() {
        return pdfView;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getParentId() {
        return parentId;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getType() {
        return type;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getUploadedAt() {
        return uploadedAt;
    }

    public String getTag() {
        return tag;
    }

    public int getOrder() {
        return order;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public boolean isGenerated() {
        return generated;
    }

    public boolean isFrequent() {
        return frequent;
    }

    public CreatorInfo getCreatorInfo() {
        return creatorInfo;
    }

    public List<NetEntityInfo> getEntities() {
        return entities;
    }

    public List<String> getEntityUuids() {
        return entityUuids;
    }

    public List<String> getReadUserIds() {
        return readUserIds;
    }

    public List<String> getSelectionSetIds() {
        return selectionSetIds;
    }

    /**
     * Has no fields, so Gson keeps none of the keys inside the creatorInfo object. Only whether
     * the key was present is kept, as non-null versus null.
     */
    public static class CreatorInfo {

    }
}
