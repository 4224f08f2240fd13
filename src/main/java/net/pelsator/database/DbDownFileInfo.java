/*
 * Entity holding only a string id, stored by DbDownFileInfoDao as the text primary key of table
 * DB_DOWN_FILE_INFO.
 */
package net.pelsator.database;

/**
 * Download record of a file.
 */
public class DbDownFileInfo implements DbBaseObject {
    private String id;

    public DbDownFileInfo(String id) {
        this.id = id;
    }

    public DbDownFileInfo() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
