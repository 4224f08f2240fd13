/*
 * Holds a single count, readable only through its getter.
 */
package net.pelsator.net.base;

import net.pelsator.net.NetBaseObject;

/**
 * 共用的同步返回值条目
 */
public class CommonCount implements NetBaseObject {
    private int  count;

    public int getCount() {
        return count;
    }
}
