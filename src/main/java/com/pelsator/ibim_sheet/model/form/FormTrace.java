/*
 * One step in a form's workflow as read from JSON: its id, taken from the _id key, its state id,
 * its order, its assignee and the field values entered for that step. The class offers only
 * getters.
 */
package com.pelsator.ibim_sheet.model.form;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import net.pelsator.net.NetBaseObject;

public class FormTrace implements NetBaseObject {


    @SerializedName("_id")
    private String id;
    private String stateId;
    private int order;
    private String assignTo;
    private List<FieldData> data;

    public String getId() {
        return id;
    }

    public String getStateId() {
        return stateId;
    }

    public String getAssignTo() {
        return assignTo;
    }

    public int getOrder() {
        return order;
    }

    public List<FieldData> getData() {
        return data;
    }
}
