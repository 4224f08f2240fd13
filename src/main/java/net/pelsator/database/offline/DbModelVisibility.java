/*
 * Holds one visibility flag for a pairing of a user and a model within a project. userIdModelId is
 * a combined identifier. The four-argument constructor derives it by joining userId and modelId,
 * while the five-argument constructor and the setter take it as given.
 */
package net.pelsator.database.offline;

import net.pelsator.database.DbBaseObject;

public class DbModelVisibility implements DbBaseObject {
    private String userIdModelId;
    private String userId;
    private String modelId;
    private String projectId;
    private boolean visibility;

    public String getUserIdModelId() {
        return userIdModelId;
    }

    public void setUserIdModelId(final String userIdModelId) {
        this.userIdModelId = userIdModelId;
    }


    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(final String projectId) {
        this.projectId = projectId;
    }

    public String getModelId() {
        return modelId;
    }

    public void setModelId(final String modelId) {
        this.modelId = modelId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(final String userId) {
        this.userId = userId;
    }

    public boolean getVisibility() {
        return visibility;
    }

    public void setVisibility(final boolean visibility) {
        this.visibility = visibility;
    }

    public DbModelVisibility(final String userId, final String modelId, final String projectId, final boolean visibility) {
        // The two ids are joined with no separator, so "u1" and "m7" give "u1m7". A null userId
        // becomes the text "null" through string concatenation. The later setters for userId and
        // modelId do not recompute this value.
        this.userIdModelId = userId + modelId;
        this.userId = userId;
        this.modelId = modelId;
        this.projectId = projectId;
        this.visibility = visibility;
    }

    public DbModelVisibility() {
    }

    /**
     * Stores userIdModelId exactly as passed. Nothing checks that it equals userId followed by
     * modelId.
     */
    public DbModelVisibility(final String userIdModelId, final String userId, final String modelId,
        final String projectId, final boolean visibility) {
        this.userIdModelId = userIdModelId;
        this.userId = userId;
        this.modelId = modelId;
        this.projectId = projectId;
        this.visibility = visibility;
    }
}
