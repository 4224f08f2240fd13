/*
 * Holds an authorization template record for a project as parsed by Gson. It has naming, creation
 * and update details, a flag for the initial template, and two payloads.
 */
package net.pelsator.net.material;

import com.google.gson.annotations.SerializedName;

import net.pelsator.net.NetBaseObject;

public class NetAuthTemplate implements NetBaseObject {

    private String projectId;
    private String name;
    private String createUser;
    private String date;
    private String updateUser;
    private String updateDate;
    /**
     * Defaults to false when the key is missing.
     */
    private boolean initial;
    /**
     * Read from the JSON key _id.
     */
    @SerializedName("_id")
    private String id;
    /**
     * data and newData are kept as raw strings, and nothing here parses their contents.
     */
    private String data;
    private String newData;

    public String getName() {
        return name;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getCreateUser() {
        return createUser;
    }

    public String getDate() {
        return date;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public boolean isInitial() {
        return initial;
    }

    public String getId() {
        return id;
    }

    public String getData() {
        return data;
    }

    public String getNewData() {
        return newData;
    }
}
