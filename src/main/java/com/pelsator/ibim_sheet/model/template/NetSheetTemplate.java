/*
 * Holds a sheet template as Gson parses it from a server response, with read-only getters and no
 * setters, so values come only from deserialization. BoSheetTemplate.fromNet copies every getter
 * into a business object. Only the id field has a renamed JSON key; every other field takes its
 * key from its own name.
 */
package com.pelsator.ibim_sheet.model.template;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import net.pelsator.net.NetBaseObject;

public class NetSheetTemplate implements NetBaseObject {
    /**
     * The JSON carries the id under _id; without this mapping Gson would leave id null.
     */
    @SerializedName("_id")
    private String id;
    private String name;
    private String projectId;
    private String dirId;
    private String templateFileId;
    private String type;
    private int category;
    private String createdAt;
    private String createdBy;
    private String updatedAt;
    private String updatedBy;
    /**
     * Gson fills this directly from the nested JSON array, so each element is a SheetTemplateState
     * without further conversion.
     */
    private List<SheetTemplateState> states;


    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getDirId() {
        return dirId;
    }

    public String getTemplateFileId() {
        return templateFileId;
    }

    public String getType() {
        return type;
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

    public int getCategory() {
        return category;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public List<SheetTemplateState> getStates() {
        return states;
    }
}
