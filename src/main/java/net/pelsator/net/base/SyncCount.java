/*
 * Holds the updated and deleted counts of a sync result, exposed only through getters.
 */
package net.pelsator.net.base;

import net.pelsator.net.NetBaseObject;

/**
 * 共用的同步返回值条目
 */
public class SyncCount implements NetBaseObject {

    private int updated;
    private int  deleted;

    public int getUpdated() {
        return updated;
    }

    public int getDeleted() {
        return deleted;
    }
}
