/*
 * Read-only business view of a document, copied field by field from a NetDocument; only some of
 * its fields have getters and there are no setters. fromNets converts a network list into a
 * business list and keeps length and positions: a null list gives null, and a null entry gives a
 * null element.
 */
package net.pelsator.app.data.document;

import java.util.ArrayList;
import java.util.List;

import net.pelsator.app.domain.businessobject.BoBaseObject;
import net.pelsator.net.document.NetDocument;
import net.pelsator.net.document.NetEntityInfo;

public class BoDocument implements BoBaseObject {

    private String id;

    private String name;

    private String parentId;

    private String projectId;

    private String type;

    private String createdBy;

    private String updatedBy;

    private String updatedAt;

    private String uploadedAt;

    private String tag;

    private int order;

    private String createdAt;

    private boolean generated;

    private boolean frequent;

    /**
     * Keeps the network-layer CreatorInfo type as is; no business-side conversion is applied to
     * it.
     */
    private NetDocument.CreatorInfo creatorInfo;

    /**
     * The entity, uuid, reader and selection-set lists are taken from the NetDocument getters as
     * they are returned, without conversion.
     */
    private List<NetEntityInfo> entities;

    private List<String> entityUuids;

    private List<String> readUserIds;

    private List<String> selectionSetIds;

    private String suffix;

    private String fileType;

    private String fileName;

    private int fileSize;

    private String fileId;

    private String uploadedBy;

    private String pdfView;

    private String thumbnail;

    /**
     * Takes all 27 values by position, and fromNet passes them in the same order. Adding or
     * reordering a parameter means changing that call too. Many adjacent parameters are String, so
     * swapping two of them still compiles.
     */
    public BoDocument(String id, String name, String parentId, String projectId, String type, String createdBy, String updatedBy, String updatedAt, String uploadedAt, String tag, int order, String createdAt, boolean generated, boolean frequent, NetDocument.CreatorInfo creatorInfo, List<NetEntityInfo> entities, List<String> entityUuids, List<String> readUserIds, List<String> selectionSetIds, String suffix, String fileType, String fileName, int fileSize, String fileId, String uploadedBy, String pdfView, String thumbnail) {
        this.id = id;
        this.name = name;
        this.parentId = parentId;
        this.projectId = projectId;
        this.type = type;
        this.createdBy = createdBy;
        this.updatedBy = updatedBy;
        this.updatedAt = updatedAt;
        this.uploadedAt = uploadedAt;
        this.tag = tag;
        this.order = order;
        this.createdAt = createdAt;
        this.generated = generated;
        this.frequent = frequent;
        this.creatorInfo = creatorInfo;
        this.entities = entities;
        this.entityUuids = entityUuids;
        this.readUserIds = readUserIds;
        this.selectionSetIds = selectionSetIds;
        this.suffix = suffix;
        this.fileType = fileType;
        this.fileName = fileName;
        this.fileSize = fileSize;
        this.fileId = fileId;
        this.uploadedBy = uploadedBy;
        this.pdfView = pdfView;
        this.thumbnail = thumbnail;
    }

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

    public String getPdfView() {
        return pdfView;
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

    public String getType() {
        return type;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    /**
     * Builds a new ArrayList and maps each element through fromNet in order. For example, [docA,
     * null, docB] gives [BoDocument(docA), null, BoDocument(docB)].
     */
    public static List<BoDocument> fromNets(List<NetDocument> nets) {
        List<BoDocument> bos;
        // A null input passes through as null rather than as an empty list, so callers must check
        // for null.
        if (nets == null) {
            bos = null;
        } else {
            bos = new ArrayList<>();
            // An empty input gives an empty, non-null list.
            for (NetDocument netDocument : nets) {
                bos.add(fromNet(netDocument));
            }
        }
        return bos;
    }
    /**
     * A null entry maps to null so that output indexes match input indexes.
     */
    private static BoDocument fromNet(NetDocument n){
        return n == null ? null : new BoDocument(n.getId(), n.getName(), n.getParentId(), n.getProjectId(), n.getType(), n.getCreatedBy(),
                n.getUpdatedBy(), n.getUpdatedAt(), n.getUploadedAt(), n.getTag(), n.getOrder(), n.getCreatedAt(), n.isGenerated(),
                n.isFrequent(), n.getCreatorInfo(), n.getEntities(), n.getEntityUuids(), n.getReadUserIds(), n.getSelectionSetIds(), n.getSuffix(),
                n.getFileType(), n.getFileName(), n.getFileSize(), n.getFileId(), n.getUploadedBy(), n.getPdfView(), n.getThumbnail());
    }
}
