/*
 * Shape of one structure as Gson decodes it from the structures endpoint's JSON. Gson fills the
 * fields by reflection, so there is no constructor or setter, and BoStructure reads only the
 * getters.
 */
package net.pelsator.app.data.datasource.structures;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import net.pelsator.net.NetBaseObject;

public class NetStructure implements NetBaseObject {

    @SerializedName("_id")
    private String id;

    private String projectId;

    private String name;

    private String parentId;

    private int level;

    /**
     * The JSON key __v supplies version, which is exposed through getV.
     */
    @SerializedName("__v")
    private int version;

    private List<String> templateIds;

    public int getLevel() {
        return level;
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

    public String getParentId() {
        return parentId;
    }

    public int getV() {
        return version;
    }

    public List<String> getTemplateIds() {
        return templateIds;
    }
}
