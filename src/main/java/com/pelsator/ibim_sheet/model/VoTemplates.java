package com.pelsator.ibim_sheet.model;

/**
 * One row of the custom template browser: a directory (type 0) or a template (type 1), with the id
 * of the directory it sits in.
 */
public class VoTemplates {
    private String id;
    private String name;
    private int type;
    private String parentId;

    public VoTemplates(String id, String name, int type, String parentId) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.parentId = parentId;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public String getParentId() {
        return parentId;
    }
}
