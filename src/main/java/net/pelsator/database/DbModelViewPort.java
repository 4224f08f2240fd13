/*
 * Holds a saved view port: its name, a picture path, model ids, a posmes string, and the owning
 * project and user ids. DbModelViewPortDao stores each field in its own column and uses dbId as an
 * autoincrement key.
 */
package net.pelsator.database;

/**
 * View port saved offline; modelIds holds the JSON text of the model id list.
 */
public class DbModelViewPort implements DbBaseObject {
    /**
     * A Long rather than long so it can be null before insert; a null dbId lets SQLite assign the
     * key, which the DAO then writes back here.
     */
    private Long dbId;
    private String viewPortName;
    private String picturePath;
    private String modelIds;
    private String posmes;
    private String projectId;
    private String userId;

    /**
     * Parameter order matches columns 0 to 6 read by DbModelViewPortDao.readEntity; reordering it
     * would swap stored values.
     */
    public DbModelViewPort(Long dbId, String viewPortName, String picturePath, String modelIds,
        String posmes, String projectId, String userId) {
        this.dbId = dbId;
        this.viewPortName = viewPortName;
        this.picturePath = picturePath;
        this.modelIds = modelIds;
        this.posmes = posmes;
        this.projectId = projectId;
        this.userId = userId;
    }

    public DbModelViewPort() {
    }

    public Long getDbId() {
        return dbId;
    }

    public void setDbId(Long dbId) {
        this.dbId = dbId;
    }

    public String getViewPortName() {
        return viewPortName;
    }

    public void setViewPortName(String viewPortName) {
        this.viewPortName = viewPortName;
    }

    public String getPicturePath() {
        return picturePath;
    }

    public void setPicturePath(String picturePath) {
        this.picturePath = picturePath;
    }

    public String getModelIds() {
        return modelIds;
    }

    public void setModelIds(String modelIds) {
        this.modelIds = modelIds;
    }

    public String getPosmes() {
        return posmes;
    }

    public void setPosmes(String posmes) {
        this.posmes = posmes;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
