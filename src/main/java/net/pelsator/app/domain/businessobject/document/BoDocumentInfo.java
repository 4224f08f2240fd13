/*
 * Turns a server document record into a business object and checks the local disk to learn whether
 * the document or its preview is already stored. It is carried between Android components as a
 * Parcelable. fromNets maps a list by calling fromNet on each element, and toDb hands the fields
 * to the offline database record. writeToParcel and the Parcel constructor must keep the same
 * field order. Most fields have setters only as fromNet needs them.
 */
package net.pelsator.app.domain.businessobject.document;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import net.pelsator.app.common.constant.BaseConstants;
import net.pelsator.app.common.util.BimDateUtils;
import net.pelsator.app.common.util.BimFileUtils;
import net.pelsator.app.common.util.DocumentUtils;
import net.pelsator.app.domain.businessobject.BoBaseObject;
import net.pelsator.app.domain.businessobject.user.BoUserMin;
import net.pelsator.database.offline.DbDocumentInfo;
import net.pelsator.net.document.NetDocumentInfo;

public class BoDocumentInfo implements Parcelable,BoBaseObject {
    private String id;
    private String name;
    /**
     * fileName has no getter; it leaves the object only through toDb and the parcel.
     */
    private String fileName;
    private int fileSize;
    /**
     * Holds the server creation time already reformatted by
     * BimDateUtils.parseServerStringWithMinute, unlike updateAt, which keeps the raw server value.
     */
    private String createdAt;
    private String createBy;
    private String fileType;
    private String fileId;
    /**
     * Path of the original file, built from project id, file id and suffix by
     * BaseConstants.getDocumentFilePath.
     */
    private String localPath;
    private String pdfId;
    /**
     * Path of the preview file; null whenever pdfId is empty.
     */
    private String pdfPath;
    private String suffix;
    /**
     * First entry of uuids, or null when the list is null or empty. It is written to the parcel
     * but not passed to toDb.
     */
    private String entityId;
    /**
     * Set by fromNet from the existFiles checks on the original and preview paths; after that it
     * changes only through setDownload.
     */
    private boolean download;
    private String updateAt;
    private String projectId;
    private List<String> uuids;
    private String type;
    private String parentId;

    public void setUuids(List<String> uuids) {
        this.uuids = uuids;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getUpdateAt() {
        return updateAt;
    }

    public void setUpdateAt(String updateAt) {
        this.updateAt = updateAt;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public int getFileSize() {
        return fileSize;
    }

    public void setFileSize(int fileSize) {
        this.fileSize = fileSize;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getPdfPath() {
        return pdfPath;
    }

    public void setPdfPath(String pdfPath) {
        this.pdfPath = pdfPath;
    }

    public String getSuffix() {
        return suffix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getPdfId() {
        return pdfId;
    }

    public void setPdfId(String pdfId) {
        this.pdfId = pdfId;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isDownload() {
        return download;
    }

    public void setDownload(boolean download) {
        this.download = download;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }
    public BoDocumentInfo() {
    }


    /**
     * Fields are passed by position, so their order must match the DbDocumentInfo constructor.
     * localPath, pdfId, createdAt, entityId and download are not stored. uuids is cast to
     * ArrayList, so the list held here has to be an ArrayList or null.
     */
    public DbDocumentInfo toDb(){
        return new DbDocumentInfo(id,projectId,name,fileType,fileSize,suffix,fileName,fileId,pdfPath,(ArrayList) uuids,updateAt,createBy,type,parentId);
    }


    /**
     * Null input gives null. Otherwise every non-null element becomes one BoDocumentInfo, since
     * fromNet returns null only for null elements.
     */
    public static List<BoDocumentInfo> fromNets(List<NetDocumentInfo> netDocuments) {
        List<BoDocumentInfo> documentInfos = null;
        if (netDocuments != null) {
            documentInfos = new ArrayList<>();
            for (NetDocumentInfo netDocument : netDocuments) {
                BoDocumentInfo documentInfo = fromNet(netDocument);
                if (documentInfo != null) {
                    documentInfos.add(documentInfo);
                }
            }
        }
        return documentInfos;
    }

    /**
     * Returns null for null input. Besides copying fields, it calls BimFileUtils.existFiles on the
     * original path and, when a preview id is present, on the preview path, so the download flag
     * reflects what those checks report at conversion time.
     */
    public static BoDocumentInfo fromNet(NetDocumentInfo netDocument) {
        BoDocumentInfo documentInfo = null;
        if (netDocument != null) {
            documentInfo = new BoDocumentInfo();
            String projectId = netDocument.getProjectId();
            // Only createdAt is reformatted; updatedAt is copied unchanged.
            String createdAt = BimDateUtils.parseServerStringWithMinute(netDocument.getCreatedAt());
            String name = netDocument.getName();
            String fileId = netDocument.getFileId();
            String pdfId = netDocument.getPdfView();
            String suffix = netDocument.getSuffix();
            String fileType = netDocument.getFileType();
            String updateAt = netDocument.getUpdatedAt();
            boolean isExcel = DocumentUtils.getTypeBySuffix(suffix).equals("excel");
            String filePath = BaseConstants.getDocumentFilePath(projectId, fileId, suffix);
            boolean download = false;
            String pdfPath = null;
            String type = netDocument.getType();
            String parentId = netDocument.getParentId();
            // Without a preview id, pdfPath stays null and only the original file decides
            // download.
            if (!TextUtils.isEmpty(pdfId)) {
                // Excel files are previewed as HTML, everything else as PDF
                String pdfSuffix = (isExcel) ? "html" : "pdf";
                // Uses the same path builder as the original file, with pdfId in place of fileId
                // and html or pdf in place of the suffix.
                pdfPath = BaseConstants.getDocumentFilePath(projectId, pdfId, pdfSuffix);
                if (BimFileUtils.existFiles(pdfPath)) {
                    download = true;
                }
            }

            // Either file is enough: if the original is missing but the preview exists, download
            // stays true from the step above.
            if (BimFileUtils.existFiles(filePath)) {
                download = true;
            }
            documentInfo.setId(netDocument.getId());
            documentInfo.setName(name);
            documentInfo.setFileName(netDocument.getFileName());
            documentInfo.setFileSize(netDocument.getFileSize());
            documentInfo.setLocalPath(filePath);
            documentInfo.setPdfPath(pdfPath);
            documentInfo.setCreatedAt(createdAt);
            documentInfo.setDownload(download);
            documentInfo.setPdfId(pdfId);
            documentInfo.setFileId(fileId);
            documentInfo.setSuffix(suffix);
            documentInfo.setFileType(fileType);
            documentInfo.setUpdateAt(updateAt);
            documentInfo.setProjectId(projectId);
            documentInfo.setUuids(netDocument.getEntity_uuids());
            documentInfo.setParentId(parentId);
            documentInfo.setType(type);
            // createBy is set only when the creator info converts to a non-null BoUserMin;
            // otherwise it stays null.
            BoUserMin userMin = BoUserMin.fromNet(netDocument.getCreatorInfo());
            if (userMin != null) {
                documentInfo.setCreateBy(userMin.getShowName());
            }
            // entityId takes only the first uuid, so a list of [u1, u2] sets u1, while the full
            // list is still kept in uuids.
            if (netDocument.getEntity_uuids() != null && netDocument.getEntity_uuids().size()>0) {
                String uuid = netDocument.getEntity_uuids().get(0);
                documentInfo.setEntityId(uuid);
            }
        }
        return documentInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * All 19 fields are written in declaration order. The Parcel constructor must read them in
     * exactly this order and with matching types, or later fields get the wrong values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.fileName);
        dest.writeInt(this.fileSize);
        dest.writeString(this.createdAt);
        dest.writeString(this.createBy);
        dest.writeString(this.fileType);
        dest.writeString(this.fileId);
        dest.writeString(this.localPath);
        dest.writeString(this.pdfId);
        dest.writeString(this.pdfPath);
        dest.writeString(this.suffix);
        dest.writeString(this.entityId);
        // The boolean travels as a byte, 1 for true and 0 for false, and any non-zero byte is read
        // back as true.
        dest.writeByte(this.download ? (byte) 1 : (byte) 0);
        dest.writeString(this.updateAt);
        dest.writeString(this.projectId);
        dest.writeStringList(this.uuids);
        dest.writeString(this.type);
        dest.writeString(this.parentId);
    }

    /**
     * Mirror of writeToParcel; adding a field means adding it at the same position in both.
     */
    protected BoDocumentInfo(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.fileName = in.readString();
        this.fileSize = in.readInt();
        this.createdAt = in.readString();
        this.createBy = in.readString();
        this.fileType = in.readString();
        this.fileId = in.readString();
        this.localPath = in.readString();
        this.pdfId = in.readString();
        this.pdfPath = in.readString();
        this.suffix = in.readString();
        this.entityId = in.readString();
        this.download = in.readByte() != 0;
        this.updateAt = in.readString();
        this.projectId = in.readString();
        this.uuids = in.createStringArrayList();
        this.type = in.readString();
        this.parentId = in.readString();
    }

    public static final Parcelable.Creator<BoDocumentInfo> CREATOR = new Parcelable.Creator<BoDocumentInfo>() {
        @Override
        public BoDocumentInfo createFromParcel(Parcel source) {
            return new BoDocumentInfo(source);
        }

        @Override
        public BoDocumentInfo[] newArray(int size) {
            return new BoDocumentInfo[size];
        }
    };
}
