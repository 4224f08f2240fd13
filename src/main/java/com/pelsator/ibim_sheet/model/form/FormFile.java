/*
 * Read-only description of a file attached to a form: its length, name, file id and pdfView value.
 * With no constructor or setters, these fields get their values only through deserialization.
 */
package com.pelsator.ibim_sheet.model.form;

import net.pelsator.net.NetBaseObject;

public class FormFile implements NetBaseObject {

    private long length;
    private String name;
    private String fileId;
    private String pdfView;

    public long getLength() {
        return length;
    }

    public String getName() {
        return name;
    }

    public String getFileId() {
        return fileId;
    }

    public String getPdfView() {
        return pdfView;
    }
}
