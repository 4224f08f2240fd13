package com.pelsator.ibim_sheet.model.template;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import net.pelsator.app.domain.businessobject.BoBaseObject;
import net.pelsator.net.NetBaseObject;

/**
 * One step of a form template's workflow with the fields filled in at that step. Used both as a
 * business object and as a Gson network model; it is also stored as JSON in DbSheetTemplate.
 */
public class SheetTemplateState implements BoBaseObject,NetBaseObject {
    /**
     * The server sends the identifier under "_id".
     */
    @SerializedName("_id")
    private String id;
    private String name;
    private int order;
    private List<SheetTemplateField> fields;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getOrder() {
        return order;
    }

    /**
     * Null when the JSON has no fields.
     */
    public List<SheetTemplateField> getFields() {
        return fields;
    }
}
