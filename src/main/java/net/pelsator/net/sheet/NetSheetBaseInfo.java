package net.pelsator.net.sheet;

import net.pelsator.net.NetBaseObject;
import net.pelsator.net.user.NetUserMin;

/**
 * Spreadsheet as listed by the project and entity spreadsheet replies. stateName is the state
 * keyword (draft, committed, complete); assignTo is the id of the user the sheet waits on.
 */
public class NetSheetBaseInfo implements NetBaseObject {

    /**
     * Named after the JSON key _id, so no SerializedName is needed.
     */
    private String _id;
    private String name;
    private String assignTo;
    private String stateName;
    /**
     * False when the key is absent.
     */
    private boolean rejected;
    private NetUserMin creator;
    private String createdAt;
    private String updatedAt;

    public String get_id() {
        return _id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAssignTo() {
        return assignTo;
    }

    public String getStateName() {
        return stateName;
    }

    public boolean isRejected() {
        return rejected;
    }

    public void setRejected(boolean rejected) {
        this.rejected = rejected;
    }

    public NetUserMin getCreator() {
        return creator;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }
}
