package com.pelsator.ibim_sheet.model;

import java.util.List;

/**
 * View data for creating a form: the template's first state with its fields, the states that
 * follow it, and the name the new form gets.
 */
public class VoCommitTrace {
    private String templateId;
    private String stateId;
    private List<VoField> fields;
    private String name;
    private String templateName;
    /**
     * The creator's trace is the first of the chain, so its order stays 0.
     */
    private int order;
    private List<VoState> nexts;

    public VoCommitTrace(String templateId, String stateId, List<VoField> fields) {
        this.templateId = templateId;
        this.stateId = stateId;
        this.fields = fields;
    }

    public String getTemplateId() {
        return templateId;
    }

    public String getStateId() {
        return stateId;
    }

    public List<VoField> getFields() {
        return fields;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTemplateName() {
        return templateName;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public int getOrder() {
        return order;
    }

    public List<VoState> getNexts() {
        return nexts;
    }

    public void setNexts(List<VoState> nexts) {
        this.nexts = nexts;
    }
}
