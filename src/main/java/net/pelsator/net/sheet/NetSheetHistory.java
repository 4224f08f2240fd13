/*
 * Read-only snapshot of one form history entry: state name, creator, remark and update time, plus
 * the list of NetSheetCheckHis check steps recorded for it.
 */
package net.pelsator.net.sheet;

import java.util.List;

import net.pelsator.net.NetBaseObject;
import net.pelsator.net.user.NetUserMin;

/**
 * 表单： 电子表单 历史记录
 */

public class NetSheetHistory implements NetBaseObject {

    private String updatedAt;
    private String stateName;

    private NetUserMin creatorInfo;
    private String remark;
    /**
     * Has no initializer, so it stays null when no value is set; null-check it before iterating.
     */
    private List<NetSheetCheckHis> checks;

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getStateName() {
        return stateName;
    }

    public NetUserMin getCreatorInfo() {
        return creatorInfo;
    }

    public String getRemark() {
        return remark;
    }

    public List<NetSheetCheckHis> getChecks() {
        return checks;
    }

}
