/*
 * Plain mutable holder for one release record. Fields start as null, false or 0 until they are
 * set, and nothing here checks or converts values.
 */
package net.pelsator.base.update.bean;

/**
 * One release entry of the update service.
 */
public class AppBean {
    private String id;
    private String name;
    private String version;
    /**
     * Read through isForced and stays false until setForced is called.
     */
    private boolean forced;
    private String description;
    /**
     * Only an id string is stored for the file; this class holds no location for it.
     */
    private String fileId;
    private String device;
    /**
     * An integer build number kept apart from the version string; it is 0 until set.
     */
    private int build;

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

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public boolean isForced() {
        return forced;
    }

    public void setForced(boolean forced) {
        this.forced = forced;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public int getBuild() {
        return build;
    }

    public void setBuild(int build) {
        this.build = build;
    }
}
