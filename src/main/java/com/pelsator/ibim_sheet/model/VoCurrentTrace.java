/*
 * Carries the view data for one trace of a form: identifiers, whether it can be edited, its
 * current and earlier field lists, attached files and the possible next states. traceId, stateId,
 * editable, fields and preFields are fixed at construction and have no setters. The name, form and
 * template details, status, files and next states are filled later through setters and stay null
 * or 0 until then.
 */
package com.pelsator.ibim_sheet.model;

import java.util.List;

public class VoCurrentTrace {
    private String traceId;
    private String stateId;
    private boolean editable;
    private List<VoField> fields;
    private List<VoField> preFields;
    private String name;
    private String formId;
    private String templateId;
    private String templateName;
    /**
     * Has a setter but no getter, so nothing in this class reads it back.
     */
    private int nextOrder;
    private int currentStatus;
    private List<VoFile> files;
    /**
     * Possible next states, each a VoState with its own order and optional assignee.
     */
    private List<VoState> nexts;

    /**
     * The two lists are stored as given, not copied, so later changes the caller makes to them
     * show through getFields and getPreFields.
     */
    public VoCurrentTrace(String traceId,String stateId,boolean editable,List<VoField> fields,List<VoField> preFields){
       this.traceId = traceId;
       this.stateId = stateId;
       this.editable = editable;
       this.fields = fields;
       this.preFields = preFields;
    }

    public String getTemplateName() {
        return templateName;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public String getTraceId() {
        return traceId;
    }

    public String getStateId() {
        return stateId;
    }

    public boolean isEditable() {
        return editable;
    }

    public List<VoField> getFields() {
        return fields;
    }

    public List<VoField> getPreFields() {
        return preFields;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFormId() {
        return formId;
    }

    public void setFormId(String formId) {
        this.formId = formId;
    }

    public String getTemplateId() {
        return templateId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public void setNextOrder(int nextOrder) {
        this.nextOrder = nextOrder;
    }

    public int getCurrentStatus() {
        return currentStatus;
    }

    public void setCurrentStatus(int currentStatus) {
        this.currentStatus = currentStatus;
    }

    public List<VoFile> getFiles() {
        return files;
    }

    public void setFiles(List<VoFile> files) {
        this.files = files;
    }

    public List<VoState> getNexts() {
        return nexts;
    }

    public void setNexts(List<VoState> nexts) {
        this.nexts = nexts;
    }
}
