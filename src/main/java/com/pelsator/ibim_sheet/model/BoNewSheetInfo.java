/*
 * Holds one sheet's summary, built from the network model NetSheetBaseInfo, and can be passed
 * between Android components as a Parcelable. fromNets maps a list through fromNet. fromNet copies
 * the creator, name and id, formats the two timestamps through BimDateUtils, and derives the
 * integer currentStatus from the server state name, the rejected flag and the assignee.
 * writeToParcel and the Parcel constructor write and read the eleven fields in one fixed order,
 * and CREATOR routes unparceling to that constructor.
 */
package com.pelsator.ibim_sheet.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import net.pelsator.app.common.util.BimDateUtils;
import net.pelsator.app.common.util.BimTextUtils;
import net.pelsator.app.domain.businessobject.BoBaseObject;
import net.pelsator.basebusiness.model.user.BoUserMin;
import net.pelsator.net.sheet.NetSheetBaseInfo;
import net.pelsator.net.user.NetUserMin;

public class BoNewSheetInfo implements Parcelable,BoBaseObject {
    private String id;
    private String name;
    private String createdAt;
    private String updatedAt;
    /**
     * Only set through setUpdatedAtTime; fromNet leaves it 0 while still filling the formatted
     * updatedAt string.
     */
    private long updatedAtTime;
    private BoUserMin creator;
    /**
     * fromNet never fills this list, so on objects it builds the list stays null unless
     * setCurrentAssignTo is called.
     */
    private List<String> currentAssignTo;
    /**
     * Codes set by fromNet: 0 for a draft, 2 for a rejected draft, 1 for committed, -1 for
     * committed and assigned to the user passed in, and 3 for complete. It stays 0 when the state
     * name is missing or unrecognised.
     */
    private int currentStatus;
    /**
     * formStatus and checkerName have no setter here, so they only receive values through the
     * Parcel constructor; on objects built by fromNet they stay null.
     */
    private String formStatus;
    private String checkerName;
    private String templateId;

    public void setUpdatedAtTime(long updatedAtTime) {
        this.updatedAtTime = updatedAtTime;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public BoUserMin getCreator() {
        return creator;
    }

    public void setCreator(BoUserMin creator) {
        this.creator = creator;
    }

    public void setCurrentAssignTo(List<String> currentAssignTo) {
        this.currentAssignTo = currentAssignTo;
    }

    public int getCurrentStatus() {
        return currentStatus;
    }

    public void setCurrentStatus(int currentStatus) {
        this.currentStatus = currentStatus;
    }

    /**
     * Used by fromNet; leaves every field at its default until the setters run.
     */
    public BoNewSheetInfo() {
    }

    /**
     * Returns null when net is null, otherwise a new object. userid is compared with the sheet's
     * assignee only when the state is committed.
     */
    public static BoNewSheetInfo fromNet(NetSheetBaseInfo net,String userid){
        BoNewSheetInfo bo = null;
        if(net != null){
            bo = new BoNewSheetInfo();
            NetUserMin netUserMin = net.getCreator();
            String userId = null;
            BoUserMin userMin = null;
            // An empty assignee string stays null here, so the committed branch below treats the
            // sheet as assigned to no one.
            if(!TextUtils.isEmpty(net.getAssignTo()))
                userId = net.getAssignTo();
            // A missing creator leaves creator null rather than an empty BoUserMin.
            if(netUserMin != null){
                userMin  =  new BoUserMin(netUserMin.getId(),netUserMin.getName(),netUserMin.getNickname(),netUserMin.getAvatar());
            }
            bo.setCreator(userMin);
            bo.setName(net.getName());
            bo.setId(net.get_id());
            // When the state name fails this check, the switch is skipped and currentStatus keeps
            // its default of 0.
            if (!BimTextUtils.isNull(net.getStateName())) {
                /**
                 * 未提交、被打回
                 * 草稿、draft
                 */
                /**
                 * 正在进行中
                 * committed
                 */
                /**
                 * 完成
                 * complete
                 */
                switch (net.getStateName()) {
                    case "draft":
                        // A draft that was sent back is told apart from a fresh draft by the
                        // rejected flag: 2 instead of 0.
                        if (net.isRejected()) {
                            bo.setCurrentStatus(2);
                        } else {
                            bo.setCurrentStatus(0);
                        }
                        break;
                    case "committed":
                        // For example, with assignTo "u1" and userid "u1" the status is -1; with
                        // assignTo empty or "u2" it is 1.
                        if (!TextUtils.isEmpty(userId) && userid.equals(userId)) {
                            bo.setCurrentStatus(-1);
                        } else {
                            bo.setCurrentStatus(1);
                        }
                        break;
                    case "complete":
                        bo.setCurrentStatus(3);
                        break;
                    // Any other state name leaves currentStatus at 0, which is the same value as a
                    // plain draft.
                    default:
                        break;
                }
            }
            // Both timestamps are stored as already formatted strings, with minute precision, not
            // as the raw server values.
            bo.setCreatedAt(BimDateUtils.parseServerStringWithMinute(net.getCreatedAt()));
            bo.setUpdatedAt(BimDateUtils.parseServerStringWithMinute(net.getUpdatedAt()));
        }
        return bo;
    }

    /**
     * A null list gives null, not an empty list. Null elements are dropped because fromNet returns
     * null for them, and the remaining items keep their input order.
     */
    public static List<BoNewSheetInfo> fromNets(List<NetSheetBaseInfo> nets, String userid){
        List<BoNewSheetInfo> bos = null;
        if(nets != null){
            bos = new ArrayList<>();
            for(NetSheetBaseInfo net : nets){
                BoNewSheetInfo bo = fromNet(net,userid);
                if(bo != null){
                    bos.add(bo);
                }
            }
        }
        return bos;
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor field by field;
        // a new field has to go at the same position in both.
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.createdAt);
        dest.writeString(this.updatedAt);
        dest.writeLong(this.updatedAtTime);
        // writeParcelable accepts a null creator, and readParcelable then returns null for it.
        dest.writeParcelable(this.creator, flags);
        // A null list is written as null, and createStringArrayList gives it back as null rather
        // than an empty list.
        dest.writeStringList(this.currentAssignTo);
        dest.writeInt(this.currentStatus);
        dest.writeString(this.formStatus);
        dest.writeString(this.checkerName);
        dest.writeString(this.templateId);
    }

    protected BoNewSheetInfo(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.createdAt = in.readString();
        this.updatedAt = in.readString();
        this.updatedAtTime = in.readLong();
        // The BoUserMin class loader is passed so the creator's class can be found while
        // unparceling.
        this.creator = in.readParcelable(BoUserMin.class.getClassLoader());
        this.currentAssignTo = in.createStringArrayList();
        this.currentStatus = in.readInt();
        this.formStatus = in.readString();
        this.checkerName = in.readString();
        this.templateId = in.readString();
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild objects from a Parcel.
     */
    public static final Creator<BoNewSheetInfo> CREATOR = new Creator<BoNewSheetInfo>() {
        @Override
        public BoNewSheetInfo createFromParcel(Parcel source) {
            return new BoNewSheetInfo(source);
        }

        @Override
        public BoNewSheetInfo[] newArray(int size) {
            return new BoNewSheetInfo[size];
        }
    };
}
