/*
 * Entity holding only a string id, which DbDocFileDao stores as the primary key of table
 * DB_DOC_FILE.
 */
package net.pelsator.database;

/**
 * Downloaded document file record.
 */
public class DbDocFile implements DbBaseObject {
    private String id;

    public DbDocFile(String id) {
        this.id = id;
    }

    public DbDocFile() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
