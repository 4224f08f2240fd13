/*
 * Holds the single string id of a material waiting for offline upload; DbOfflineUploadMaterialDao
 * maps it to the ID column.
 */
package net.pelsator.database;

/**
 * Material waiting for offline upload.
 */
public class DbOfflineUploadMaterial implements DbBaseObject {
    private String id;

    public DbOfflineUploadMaterial(String id) {
        this.id = id;
    }

    public DbOfflineUploadMaterial() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
