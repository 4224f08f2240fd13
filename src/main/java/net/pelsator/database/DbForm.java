/*
 * Holds one form row as plain mutable fields with getters and setters, and DbFormDao moves it to
 * and from the DB_FORM table. Loading a row goes through the sixteen-argument constructor, whose
 * parameter order is the column order 0 to 15, or through the setters when an existing instance is
 * refilled. Saving reads each getter in that same order. No field is checked or copied, so nulls
 * and the caller's list are kept exactly as given.
 */
package net.pelsator.database;

import java.util.List;

/**
 * Sheet form; traces and files are JSON text, v_state and uuid are set after building.
 */
public class DbForm implements DbBaseObject {
    private String id;
    private String projectId;
    private String name;
    private String templateId;
    /**
     * Kept as a primitive int, so it is 0 when never set, and its NEXT_ORDER column is NOT NULL
     * and always written.
     */
    private int nextOrder;
    private String createdAt;
    private String createdBy;
    private String updatedAt;
    private String updatedBy;
    private String traces;
    /**
     * DbFormDao stores this list as one TEXT column through StringListConverter. A null list is
     * written as SQL NULL and read back as null, not as an empty list.
     */
    private List<String> currentAssignTo;
    private int currentStatus;
    private int category;
    private String files;
    private String v_state;
    /**
     * Id, not uuid, is the primary key; uuid is an ordinary nullable column.
     */
    private String uuid;

    /**
     * DbFormDao.readEntity uses this full constructor. Arguments must follow the column order,
     * since swapping two adjacent String parameters would still compile but put values in the
     * wrong fields.
     */
    public DbForm(String id, String projectId, String name, String templateId, int nextOrder,
        String createdAt, String createdBy, String updatedAt, String updatedBy, String traces,
        List<String> currentAssignTo, int currentStatus, int category, String files, String v_state,
        String uuid) {
        this.id = id;
        this.projectId = projectId;
        this.name = name;
        this.templateId = templateId;
        this.nextOrder = nextOrder;
        this.createdAt = createdAt;
        this.createdBy = createdBy;
        this.updatedAt = updatedAt;
        this.updatedBy = updatedBy;
        this.traces = traces;
        // The list reference is stored as is, so later changes the caller makes to that list show
        // up in this form.
        this.currentAssignTo = currentAssignTo;
        this.currentStatus = currentStatus;
        this.category = category;
        this.files = files;
        this.v_state = v_state;
        this.uuid = uuid;
    }

    /**
     * Leaves v_state and uuid null. Saving such a form writes NULL to V_STATE and UUID, because
     * bindValues skips null strings.
     */
    public DbForm(String id, String projectId, String name, String templateId, int nextOrder,
                  String createdAt, String createdBy, String updatedAt, String updatedBy,
                  String traces, List<String> currentAssignTo, int currentStatus, int category,
                  String files) {
        this.id = id;
        this.projectId = projectId;
        this.name = name;
        this.templateId = templateId;
        this.nextOrder = nextOrder;
        this.createdAt = createdAt;
        this.createdBy = createdBy;
        this.updatedAt = updatedAt;
        this.updatedBy = updatedBy;
        this.traces = traces;
        this.currentAssignTo = currentAssignTo;
        this.currentStatus = currentStatus;
        this.category = category;
        this.files = files;
    }

    /**
     * Leaves every reference null and every int 0, ready to be filled through setters.
     */
    public DbForm() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTemplateId() {
        return templateId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public int getNextOrder() {
        return nextOrder;
    }

    public void setNextOrder(int nextOrder) {
        this.nextOrder = nextOrder;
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

    public String getTraces() {
        return traces;
    }

    public void setTraces(String traces) {
        this.traces = traces;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<String> getCurrentAssignTo() {
        return currentAssignTo;
    }

    public void setCurrentAssignTo(List<String> currentAssignTo) {
        this.currentAssignTo = currentAssignTo;
    }

    public int getCurrentStatus() {
        return currentStatus;
    }

    public void setCurrentStatus(int currentStatus) {
        this.currentStatus = currentStatus;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public String getFiles() {
        return files;
    }

    public void setFiles(String files) {
        this.files = files;
    }

    public String getV_state() {
        return v_state;
    }

    public void setV_state(String v_state) {
        this.v_state = v_state;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
