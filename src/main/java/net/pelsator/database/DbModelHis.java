/*
 * Holds the single string id stored for a model history entry, mapped to the ID column by
 * DbModelHisDao.
 */
package net.pelsator.database;

/**
 * Model history record.
 */
public class DbModelHis implements DbBaseObject {
    private String id;

    public DbModelHis(String id) {
        this.id = id;
    }

    public DbModelHis() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
