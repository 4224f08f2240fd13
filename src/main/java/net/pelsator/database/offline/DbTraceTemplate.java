/*
 * Holds one trace template row as plain mutable fields: id, name, project and user ids, a date
 * kept as text, an initial flag, metadata and states. DbTraceTemplateDao builds it with the full
 * constructor or fills it through the setters when reading a cursor, and reads it back through the
 * getters when binding statements.
 */
package net.pelsator.database.offline;

import net.pelsator.database.DbBaseObject;

/**
 * Material trace template; states is JSON text.
 */
public class DbTraceTemplate implements DbBaseObject {
    /**
     * Primary key, supplied by the caller rather than generated; DbTraceTemplateDao.hasKey treats
     * a null id as an entity without a key.
     */
    private String id;
    private String name;
    private String projectId;
    private String userId;
    private String date;
    /**
     * Stored as INTEGER 1 or 0; any non-zero value reads back as true.
     */
    private boolean initial;
    private String metadata;
    private String states;

    /**
     * Argument order follows the column order that DbTraceTemplateDao.readEntity reads.
     */
    public DbTraceTemplate(final String id, final String name, final String projectId,
        final String userId, final String date, final boolean initial, final String metadata,
        final String states) {
        this.id = id;
        this.name = name;
        this.projectId = projectId;
        this.userId = userId;
        this.date = date;
        this.initial = initial;
        this.metadata = metadata;
        this.states = states;
    }

    /**
     * Leaves every field null or false until the setters fill them.
     */
    public DbTraceTemplate() {
    }

    public String getId() {
        return id;
    }

    public void setId(final String id) {
        this.id = id;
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

    public String getUserId() {
        return userId;
    }

    public void setUserId(final String userId) {
        this.userId = userId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(final String date) {
        this.date = date;
    }

    public boolean getInitial() {
        return initial;
    }

    public void setInitial(final boolean initial) {
        this.initial = initial;
    }

    public String getMetadata() {
        return metadata;
    }

    public void setMetadata(final String metadata) {
        this.metadata = metadata;
    }

    public String getStates() {
        return states;
    }

    public void setStates(final String states) {
        this.states = states;
    }
}
