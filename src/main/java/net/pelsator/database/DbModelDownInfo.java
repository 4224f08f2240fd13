/*
 * Holds the single string id stored for a downloaded model; DbModelDownInfoDao maps it to and from
 * the ID column.
 */
package net.pelsator.database;

/**
 * Download record of a model.
 */
public class DbModelDownInfo implements DbBaseObject {
    private String id;

    public DbModelDownInfo(String id) {
        this.id = id;
    }

    public DbModelDownInfo() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
