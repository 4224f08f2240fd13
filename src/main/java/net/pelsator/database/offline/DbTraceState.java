/*
 * Entity for a trace state with an id, name, color, project id, user id and two timestamps, all
 * nullable strings. DbTraceStateDao builds it through the seven-argument constructor and refreshes
 * it through the setters, and the class holds no logic beyond storing those values.
 */
package net.pelsator.database.offline;

import net.pelsator.database.DbBaseObject;

/**
 * State of a material trace.
 */
public class DbTraceState implements DbBaseObject {
    /**
     * Primary key, mapped to the NOT NULL ID column; it must be set before storing since the DAO
     * never generates one.
     */
    private String id;
    private String name;
    /**
     * Kept as free text; no format is checked here.
     */
    private String color;
    private String projectId;
    private String userId;
    private String createdAt;
    private String updatedAt;

    /**
     * Parameters follow the table's column order, which DbTraceStateDao.readEntity relies on when
     * passing cursor values positionally.
     */
    public DbTraceState(final String id, final String name, final String color,
        final String projectId, final String userId, final String createdAt,
        final String updatedAt) {
        this.id = id;
        this.name = name;
        this.color = color;
        this.projectId = projectId;
        this.userId = userId;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    public DbTraceState() {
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

    public String getColor() {
        return color;
    }

    public void setColor(final String color) {
        this.color = color;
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

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(final String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(final String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
