/*
 * Holds a document for display and selection and is passed between Android components as a
 * Parcelable. The long constructor fills most fields, while createdAt, localPath, pdfPath and
 * download are set afterwards through setters. Equality and hashing use only id and name. The
 * parcel layout is its own and differs from BoDocumentInfo's.
 */
package net.pelsator.app.domain.businessobject.document;

import android.os.Parcel;
import android.os.Parcelable;

public class VoDocument implements Parcelable {
    private String id;
    private String name;
    private String fileName;
    private int fileSize;
    private String createdAt;
    private String createBy;
    private String fileType;
    private String fileId;
    private String localPath;
    private String pdfId;
    private String pdfPath;
    private String suffix;
    private String entityId;
    private String parentId;
    private boolean download;
    private String type;
    /**
     * Selection flag; it is not part of equals or hashCode, so toggling it keeps an object's
     * identity in hash-based collections.
     */
    private boolean selected;
    /**
     * Kept separately from pdfId; the constructor sets both, and both are parcelled.
     */
    private String pdfView;

    public String getPdfView() {
        return pdfView;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getType() {
        return type;
    }

    public String getFileName() {
        return fileName;
    }

    public int getFileSize() {
        return fileSize;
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

    public String getFileType() {
        return fileType;
    }

    public String getFileId() {
        return fileId;
    }

    public String getId() {
        return id;
    }


    public void setDownload(boolean download) {
        this.download = download;
    }

    /**
     * Leaves createdAt, localPath and pdfPath null and download false until their setters are
     * called.
     */
    public VoDocument(String id, String name, String fileName, int fileSize, String createBy, String fileType, String fileId, String pdfId, String suffix, String entityId, String parentId, String type, boolean selected, String pdfView) {
        this.id = id;
        this.name = name;
        this.fileName = fileName;
        this.fileSize = fileSize;
        this.createBy = createBy;
        this.fileType = fileType;
        this.fileId = fileId;
        this.pdfId = pdfId;
        this.suffix = suffix;
        this.entityId = entityId;
        this.parentId = parentId;
        this.type = type;
        this.selected = selected;
        this.pdfView = pdfView;
    }

    public VoDocument() {
    }


    /**
     * Android rebuilds instances through this creator, which calls the protected Parcel
     * constructor.
     */
    public static final Parcelable.Creator<VoDocument> CREATOR = new Parcelable.Creator<VoDocument>() {
        @Override
        public VoDocument createFromParcel(Parcel source) {
            return new VoDocument(source);
        }

        @Override
        public VoDocument[] newArray(int size) {
            return new VoDocument[size];
        }
    };


    /**
     * Two objects are equal when their classes match exactly and both id and name are equal; other
     * fields, including selected and fileId, are ignored. Both id and name are dereferenced, so
     * they are expected to be non-null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        VoDocument that = (VoDocument) o;

        return id.equals(that.id) && name.equals(that.name);

    }

    /**
     * Combines the same two fields as equals, as 31 times id's hash plus name's hash, so equal
     * objects always hash alike.
     */
    @Override
    public int hashCode() {
        int result = id.hashCode();
        result = 31 * result + name.hashCode();
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This order is specific to this class: parentId comes before download, unlike in
     * BoDocumentInfo, so a parcel from one class cannot be read by the other. The Parcel
     * constructor must follow this sequence exactly.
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
        dest.writeString(this.parentId);
        // Booleans are written as bytes 1 or 0, and any non-zero byte is read back as true.
        dest.writeByte(this.download ? (byte) 1 : (byte) 0);
        dest.writeString(this.type);
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        dest.writeString(this.pdfView);
    }

    /**
     * Reads back the 18 fields in the same order writeToParcel wrote them.
     */
    protected VoDocument(Parcel in) {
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
        this.parentId = in.readString();
        this.download = in.readByte() != 0;
        this.type = in.readString();
        this.selected = in.readByte() != 0;
        this.pdfView = in.readString();
    }

}
