/*
 * Holds three long counts for offline topics, viewports and materials, set once through a
 * constructor and read through getters.
 */
package net.pelsator.app.domain.businessobject.offline;

import net.pelsator.app.domain.businessobject.BoBaseObject;

public class BoOfflineNum implements BoBaseObject {
    private long offlineTopicNum;
    private long offlineViewPortNum;
    private long offlineMaterialNum;

    public BoOfflineNum(long offlineTopicNum, long offlineViewPortNum, long offlineMaterialNum) {
        this.offlineTopicNum = offlineTopicNum;
        this.offlineViewPortNum = offlineViewPortNum;
        this.offlineMaterialNum = offlineMaterialNum;
    }

    /**
     * Starts every count at zero, giving an all-zero result without any arguments.
     */
    public BoOfflineNum() {
        this.offlineTopicNum = 0;
        this.offlineViewPortNum = 0;
        this.offlineMaterialNum = 0;
    }

    public long getOfflineTopicNum() {
        return offlineTopicNum;
    }

    public long getOfflineViewPortNum() {
        return offlineViewPortNum;
    }

    public long getOfflineMaterialNum() {
        return offlineMaterialNum;
    }
}
