/*
 * Read-only record of one check step in a form's history: a remark, completed and approved flags,
 * an update time and the assigned user. NetSheetHistory holds a list of these.
 */
package net.pelsator.net.sheet;

import net.pelsator.net.NetBaseObject;
import net.pelsator.net.user.NetUserMin;

/**
 * 表单： 电子表单 历史记录的 审查 信息
 */

public class NetSheetCheckHis implements NetBaseObject {

    private String remark ;
    private boolean completed;
    /**
     * Separate from completed, and both flags read false when no value is set.
     */
    private boolean approved;
    private String updatedAt;
    private NetUserMin assignToInfo;

    public String getRemark() {
        return remark;
    }

    public boolean isCompleted() {
        return completed;
    }

    public boolean isApproved() {
        return approved;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public NetUserMin getAssignToInfo() {
        return assignToInfo;
    }
}
