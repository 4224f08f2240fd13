/*
 * Holds a trace template for a project, parsed by Gson: its name, owner and date, a flag for the
 * initial template, raw metadata, and the ordered states it defines. toString gives a readable
 * dump.
 */
package net.pelsator.net.material;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import net.pelsator.net.NetBaseObject;

public class NetTraceTemplate implements NetBaseObject {

    private String projectId;
    private String name;
    private String userId;
    private String date;

    /**
     * Defaults to false when the key is missing.
     */
    private boolean initial;
    /**
     * Kept as a raw string, and nothing here parses it.
     */
    private String metadata;

    @SerializedName("_id")
    private String id;

    /**
     * List order follows the JSON array order. The list is null when the key is missing.
     */
    private List<NetTemplateState> states;

    public String getProjectId() {
        return projectId;
    }

    public String getName() {
        return name;
    }

    public String getUserId() {
        return userId;
    }

    public String getDate() {
        return date;
    }

    public boolean isInitial() {
        return initial;
    }

    public String getMetadata() {
        return metadata;
    }

    public String getId() {
        return id;
    }

    public List<NetTemplateState> getStates() {
        return states;
    }

    @Override
    public String toString() {
        // Strings are quoted and initial is printed bare, and states uses List.toString over each
        // element. For example, name "T" with initial true prints name='T', initial=true.
        return "NetTraceTemplate{"
                + "projectId='"
                + projectId
                + '\''
                + ", name='"
                + name
                + '\''
                + ", userId='"
                + userId
                + '\''
                + ", date='"
                + date
                + '\''
                + ", initial="
                + initial
                + ", metadata='"
                + metadata
                + '\''
                + ", id='"
                + id
                + '\''
                + ", states="
                + states
                + '}';
    }
}
