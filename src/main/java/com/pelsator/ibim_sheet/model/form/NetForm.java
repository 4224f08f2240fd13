/*
 * Form as received from the server, with Gson's SerializedName mapping the _id key to id.
 * BoForm.fromNet copies every field into a BoForm, and the documents list becomes its files. When
 * Gson fills the object from JSON, numbers missing from the JSON stay at zero and missing strings
 * and lists stay null.
 */
package com.pelsator.ibim_sheet.model.form;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import net.pelsator.net.NetBaseObject;

public class NetForm implements NetBaseObject {

    @SerializedName("_id")
    private String id;
    private String projectId;
    private String name;
    private String templateId;
    private String createdAt;
    private String createdBy;
    private String updatedAt;
    private String updatedBy;
    private int nextOrder;
    private int currentStatus;
    private int category;
    private List<FormTrace> traces;
    private List<String> currentAssignTo;
    /**
     * Attached files; named documents in the server JSON and files in BoForm and DbForm.
     */
    private List<FormFile> documents;

    public List<FormFile> getDocuments() {
        return documents;
    }

    public String getId() {
        return id;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getName() {
        return name;
    }

    public String getTemplateId() {
        return templateId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public List<FormTrace> getTraces() {
        return traces;
    }

    public List<String> getCurrentAssignTo() {
        return currentAssignTo;
    }

    public int getCurrentStatus() {
        return currentStatus;
    }

    public int getNextOrder() {
        return nextOrder;
    }

    public int getCategory() {
        return category;
    }
}
