package net.pelsator.app.domain.businessobject.sheet;

import net.pelsator.app.domain.businessobject.BoBaseObject;
import net.pelsator.app.domain.businessobject.user.BoUserMin;

/**
 * The summary of a sheet as listed under a mixin: id, name, creator, the user it is assigned to,
 * its workflow state name ("draft", "committed", "complete"), whether it was rejected, and its
 * dates as the server sends them.
 */
public class BoSheetBaseInfo implements BoBaseObject {
    private String id;
    private String name;
    private BoUserMin creator;
    private String assignTo;
    private String stateName;
    private boolean rejected;
    private String createdAt;
    private String updatedAt;

    public BoSheetBaseInfo() {
    }

    public BoSheetBaseInfo(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public BoUserMin getCreator() {
        return creator;
    }

    public void setCreator(BoUserMin creator) {
        this.creator = creator;
    }

    public String getAssignTo() {
        return assignTo;
    }

    public void setAssignTo(String assignTo) {
        this.assignTo = assignTo;
    }

    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public boolean isRejected() {
        return rejected;
    }

    public void setRejected(boolean rejected) {
        this.rejected = rejected;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
