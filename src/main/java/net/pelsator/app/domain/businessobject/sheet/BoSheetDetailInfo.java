/*
 * Holds one sheet's detail (id and name through the base class, its data string and its category)
 * and builds it from the network model with fromNet. fromNet also works out an integer status for
 * the viewing user from the server state name, the rejected flag and the assignee.
 */
package net.pelsator.app.domain.businessobject.sheet;

import android.text.TextUtils;

import net.pelsator.app.common.util.BimTextUtils;
import net.pelsator.net.sheet.NetSheetDetailInfo;

public class BoSheetDetailInfo extends BoSheetBaseInfo {
    private String data;
    private String category;        //分类
    /**
     * Stays 0 unless fromNet or the setter changes it, so an unknown or missing state name reads
     * the same as a plain draft.
     */
    private int currentStatus;

    public BoSheetDetailInfo(String id, String name, String data, String category) {
        super(id, name);
        this.data = data;
        this.category = category;
    }


    public void setData(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }

    public String getCategory() {
        return category;
    }

    public int getCurrentStatus() {
        return currentStatus;
    }

    public void setCurrentStatus(int currentStatus) {
        this.currentStatus = currentStatus;
    }

    /**
     * "draft" gives 2 if rejected, else 0; "committed" gives 1 when the sheet is assigned to
     * userId, else -1; "complete" gives 3. E.g. committed with assignTo "u1": userId "u1" gives 1,
     * userId "u2" gives -1.
     */
    public static BoSheetDetailInfo fromNet(NetSheetDetailInfo net, String userId) {
        // An empty assignee stays null, so it can never match userId.
        String current = null;
        if (!TextUtils.isEmpty(net.getAssignTo())) {
            current = net.getAssignTo();
        }
        BoSheetDetailInfo bo = new BoSheetDetailInfo(net.get_id(), net.getName(), net.getData(), net.getCategory());
        if (!BimTextUtils.isNull(net.getStateName())) {
            switch (net.getStateName()) {
                case "draft":
                    if (net.isRejected()) {
                        bo.setCurrentStatus(2);
                    } else {
                        bo.setCurrentStatus(0);
                    }
                    break;
                case "committed":
                    if (!TextUtils.isEmpty(current) && current.equals(userId)) {
                        bo.setCurrentStatus(1);
                    } else {
                        bo.setCurrentStatus(-1);
                    }
                    break;
                case "complete":
                    bo.setCurrentStatus(3);
                    break;
            }
        }
        return bo;
    }
}
