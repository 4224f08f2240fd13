/*
 * Describes one attached file. The id, name and length are fixed at construction, while the
 * suffix, local path and the two PDF fields are set later and start null.
 */
package com.pelsator.ibim_sheet.model;

public class VoFile {
    private String fileId;
    private String name;
    /**
     * Stored as an int, so a length above Integer.MAX_VALUE, about 2 GB, cannot be held.
     */
    private int length;
    /**
     * Has a setter but no getter, so nothing in this class reads it back.
     */
    private boolean download;
    private String suffix;
    private String path;
    private String pdfView;
    private String pdfPath;

    public VoFile(String fileId,String name,int length){
        this.fileId = fileId;
        this.name = name;
        this.length = length;
    }

    public String getFileId() {
        return fileId;
    }

    public String getName() {
        return name;
    }

    public int getLength() {
        return length;
    }

    public void setDownload(boolean download) {
        this.download = download;
    }

    public String getSuffix() {
        return suffix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getPdfView() {
        return pdfView;
    }

    public void setPdfView(String pdfView) {
        this.pdfView = pdfView;
    }

    public String getPdfPath() {
        return pdfPath;
    }

    public void setPdfPath(String pdfPath) {
        this.pdfPath = pdfPath;
    }
}
