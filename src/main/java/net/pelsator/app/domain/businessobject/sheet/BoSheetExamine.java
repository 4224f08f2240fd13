/*
 * Turns a sheet's server history into one flat list for display. Each history entry becomes a row
 * for its creator, followed directly by one row per check under that entry, so the list follows
 * history order and then check order. Every row carries a display name, avatar, state, remark and
 * a time formatted to the minute, and sheetId is left null.
 */
package net.pelsator.app.domain.businessobject.sheet;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import net.pelsator.app.common.util.BimDateUtils;
import net.pelsator.app.domain.businessobject.BoBaseObject;
import net.pelsator.net.sheet.NetSheetCheckHis;
import net.pelsator.net.sheet.NetSheetHistory;

public class BoSheetExamine implements BoBaseObject {

    private String sheetId;
    private String userName;
    private String userAvatar;
    private String state;
    private String remarks;
    private String date;

    public BoSheetExamine() {
        super();
    }

    public BoSheetExamine(String sheetId, String userName, String userAvatar, String state, String remarks, String date) {
        this.sheetId = sheetId;
        this.userName = userName;
        this.userAvatar = userAvatar;
        this.state = state;
        this.remarks = remarks;
        this.date = date;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getState() {
        return state;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getDate() {
        return date;
    }

    /**
     * Null or empty input yields an empty list, never null.
     */
    public static List<BoSheetExamine>  fromNets(List<NetSheetHistory> nets){
        List<BoSheetExamine> bos = new ArrayList<>();
        if(nets != null && nets.size() > 0){
            for (NetSheetHistory net : nets){
                List<NetSheetCheckHis> checks = net.getChecks();
                // The nickname is preferred; the account name is used only when the nickname is
                // null or empty.
                String name = net.getCreatorInfo().getNickname();
                if (TextUtils.isEmpty(name)) {
                    name = net.getCreatorInfo().getName();
                }
                // The creator row keeps the server state name as it is, while check rows use the
                // derived words below.
                BoSheetExamine bo = new BoSheetExamine(null, name, net.getCreatorInfo().getAvatar(), net.getStateName(), net.getRemark(), BimDateUtils.parseServerStringWithMinute(net.getUpdatedAt()));
                bos.add(bo);
                if(checks != null && checks.size() > 0){
                    for (NetSheetCheckHis check : checks){
                        String checkName = check.getAssignToInfo().getNickname();
                        if (TextUtils.isEmpty(checkName)) {
                            checkName = check.getAssignToInfo().getName();
                        }
                        // A completed check becomes "pass" or "reject" by its approved flag; an
                        // incomplete check is "wait" whatever its approved flag says.
                        String state;
                        if(check.isCompleted()){
                            if(check.isApproved()){
                                state = "pass";
                            }else{
                                state = "reject";
                            }

                        }else{
                            state = "wait";
                        }
                        BoSheetExamine checkBo = new BoSheetExamine(null, checkName, check.getAssignToInfo().getAvatar(), state, check.getRemark(), BimDateUtils.parseServerStringWithMinute(check.getUpdatedAt()));
                        bos.add(checkBo);
                    }
                }
            }
        }
        return  bos;
    }
}
