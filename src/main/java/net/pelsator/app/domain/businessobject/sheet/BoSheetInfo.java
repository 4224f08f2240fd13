/*
 * Represents one row of a sheet list and maps server base info into it. fromNets converts a whole
 * list by calling fromNet on each element and dropping null results. fromNet fills the id, the
 * name, the creation time formatted to the minute, the creator's name and avatar and the state
 * name. It also derives currentStatus from the state name, the rejected flag and whether the sheet
 * is assigned to the given user id.
 */
package net.pelsator.app.domain.businessobject.sheet;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import net.pelsator.app.common.util.BimDateUtils;
import net.pelsator.app.common.util.BimTextUtils;
import net.pelsator.app.domain.businessobject.BoBaseObject;
import net.pelsator.net.sheet.NetSheetBaseInfo;
import net.pelsator.net.user.NetUserMin;

/**
 * @ClassName: BoSheetInfo
 * @Description: -- 电子表格
 */
public class BoSheetInfo implements BoBaseObject {
    private String sheetId;
    private String name;        //表单名称
    private String createAt;        //创建时间
    private String userName;        //表单的创建人
    private String userAvatar;        //头像

    private String sheetState;    //表单状态
    private int currentStatus;        //当前状态：0 - 草稿，2 - 被驳回，3 - 已完成，1/-1 - 已提交

    public BoSheetInfo(String sheetId, String name, String createAt, String userName, String userAvatar, String sheetState, int currentStatus) {
        this.sheetId = sheetId;
        this.name = name;
        this.createAt = createAt;
        this.userName = userName;
        this.userAvatar = userAvatar;
        this.sheetState = sheetState;
        this.currentStatus = currentStatus;
    }

    public BoSheetInfo() {
    }


    public String getSheetId() {
        return sheetId;
    }

    public void setSheetId(String sheetId) {
        this.sheetId = sheetId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCreateAt() {
        return createAt;
    }

    public void setCreateAt(String createAt) {
        this.createAt = createAt;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public String getSheetState() {
        return sheetState;
    }

    public void setSheetState(String sheetState) {
        this.sheetState = sheetState;
    }

    public int getCurrentStatus() {
        return currentStatus;
    }

    public void setCurrentStatus(int currentStatus) {
        this.currentStatus = currentStatus;
    }


    /**
     * Returns null, not an empty list, when nets is null; null elements are skipped, so the result
     * can be shorter than the input.
     */
    public static List<BoSheetInfo> fromNets(List<NetSheetBaseInfo> nets, String userid) {
        List<BoSheetInfo> bos = null;
        if (nets == null) {
            return bos;
        } else {
            bos = new ArrayList<>();
            for (NetSheetBaseInfo netSheetDetailInfo : nets) {
                BoSheetInfo bo = fromNet(netSheetDetailInfo,userid);
                if (bo != null)
                    bos.add(bo);
            }
        }
        return bos;
    }

    /**
     * A null net gives null; when the creator is missing, userName and userAvatar stay null.
     */
    public static BoSheetInfo fromNet(NetSheetBaseInfo net, String userid) {
        BoSheetInfo bo = null;
        if (net == null) {
            return bo;
        } else {
            bo = new BoSheetInfo();
            bo.setSheetId(net.get_id());
            bo.setName(net.getName());
            bo.setCreateAt(BimDateUtils.parseServerStringWithMinute(net.getCreatedAt()));
            NetUserMin userMin = net.getCreator();
            if (userMin != null) {
                // The nickname wins unless BimTextUtils.isNull reports it as null, in which case
                // the account name is shown.
                bo.setUserName(BimTextUtils.isNull(userMin.getNickname()) ? userMin.getName() : userMin.getNickname());
                bo.setUserAvatar(userMin.getAvatar());
            }
            bo.setSheetState(net.getStateName());
            String current = null;
            if(!TextUtils.isEmpty(net.getAssignTo())){
                current = net.getAssignTo();
            }
            // A missing or unrecognised state name leaves currentStatus at its default 0, the same
            // value as a draft that was not rejected.
            if(!BimTextUtils.isNull(net.getStateName())){
                switch (net.getStateName()){
                    case "draft":
                        if(net.isRejected()){
                            bo.setCurrentStatus(2);
                        }else{
                            bo.setCurrentStatus(0);
                        }
                        break;
                    // Here assignment to userid yields -1, and every other case, including no
                    // assignee, yields 1. E.g. assignTo "u1" with userid "u1" gives -1, and with
                    // userid "u2" gives 1.
                    case "committed":
                        // userid is dereferenced here whenever an assignee exists, so it must be
                        // non-null for committed sheets.
                        if(!TextUtils.isEmpty(current) && userid.equals(current)){
                            bo.setCurrentStatus(-1);
                        }else{
                            bo.setCurrentStatus(1);
                        }
                        break;
                    case "complete":
                        bo.setCurrentStatus(3);
                        break;
                }
            }
        }
        return bo;
    }

}
