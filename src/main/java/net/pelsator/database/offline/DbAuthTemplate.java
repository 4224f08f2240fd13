/*
 * Mutable record for an authority template, carrying naming, project, creator and updater details,
 * a boolean flag and two string payloads. It is filled either all at once through the ten-argument
 * constructor or field by field through setters after the empty constructor. No value is checked,
 * so every String may be null while the flag defaults to false.
 */
package net.pelsator.database.offline;

import net.pelsator.database.DbBaseObject;

/**
 * Offline authority template; the table has no key column.
 */
public class DbAuthTemplate implements DbBaseObject {
    private String name;
    private String projectId;
    private String createUser;
    private String date;
    private String updateUser;
    private String updateDate;
    private boolean initial;
    private String data;
    private String newData;
    private String id;

    /**
     * Arguments follow the field order from name to id; since nine of them are Strings, swapping
     * two adjacent ones still compiles and silently puts data in the wrong field.
     */
    public DbAuthTemplate(final String name, final String projectId, final String createUser,
        final String date, final String updateUser, final String updateDate, final boolean initial,
        final String data, final String newData, final String id) {
        this.name = name;
        this.projectId = projectId;
        this.createUser = createUser;
        this.date = date;
        this.updateUser = updateUser;
        this.updateDate = updateDate;
        this.initial = initial;
        this.data = data;
        this.newData = newData;
        this.id = id;
    }

    /**
     * Leaves every String null and initial false, so the object can be created empty and then
     * populated through the setters below.
     */
    public DbAuthTemplate() {
    }

    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(final String projectId) {
        this.projectId = projectId;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(final String createUser) {
        this.createUser = createUser;
    }

    public String getDate() {
        return date;
    }

    public void setDate(final String date) {
        this.date = date;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public void setUpdateUser(final String updateUser) {
        this.updateUser = updateUser;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(final String updateDate) {
        this.updateDate = updateDate;
    }

    /**
     * Primitive boolean read through a get-prefixed accessor, so it never returns null.
     */
    public boolean getInitial() {
        return initial;
    }

    public void setInitial(final boolean initial) {
        this.initial = initial;
    }

    public String getData() {
        return data;
    }

    public void setData(final String data) {
        this.data = data;
    }

    public String getNewData() {
        return newData;
    }

    public void setNewData(final String newData) {
        this.newData = newData;
    }

    public String getId() {
        return id;
    }

    public void setId(final String id) {
        this.id = id;
    }
}
