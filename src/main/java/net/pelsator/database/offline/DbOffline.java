/*
 * Holds one sync-state row of DB_OFFLINE as mutable fields. Its key is built by generateId from
 * the project id and the data type, while the same two values are also kept in their own type and
 * projectId columns.
 */
package net.pelsator.database.offline;

import net.pelsator.database.DbBaseObject;

/**
 * Offline sync state of one data type in a project; updatedAt holds a JSON object of stamps.
 */
public class DbOffline implements DbBaseObject {
    private String id;
    private String type;
    private String updatedAt;
    /**
     * A primitive long, so it is never null. The no-argument constructor leaves it at 0, and the
     * DAO always writes it.
     */
    private long syncAt;
    private String projectId;

    public DbOffline(final String id, final String type, final String updatedAt, final long syncAt,
        final String projectId) {
        this.id = id;
        this.type = type;
        this.updatedAt = updatedAt;
        this.syncAt = syncAt;
        this.projectId = projectId;
    }

    public DbOffline() {
    }

    public String getId() {
        return id;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(final String type) {
        this.type = type;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(final String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public long getSyncAt() {
        return syncAt;
    }

    public void setSyncAt(final long syncAt) {
        this.syncAt = syncAt;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(final String projectId) {
        this.projectId = projectId;
    }

    // Database key: the project id followed by the data type
    public static String generateId(final String projectId, final String type) {
        // Plain concatenation with no separator; for example, "p1" and "tasks" give "p1tasks". A
        // null argument becomes the text "null" in the key.
        return projectId + type;
    }
}
