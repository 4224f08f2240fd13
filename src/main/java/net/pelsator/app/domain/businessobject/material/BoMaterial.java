/*
 * Mutable record for one scanned entity. It holds ids and names, current, next and jump state
 * details, a trace template, a list of photo strings, QR code values, date text and offline
 * markers. Fields are filled one at a time through setters, and the whole record is flattened into
 * a Parcel so it can move between Android components. writeToParcel and the Parcel constructor go
 * through the same 23 fields in the same order.
 */
package net.pelsator.app.domain.businessobject.material;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import net.pelsator.app.domain.businessobject.BoBaseObject;

/**
 * 扫描二维码 返回的对象
 */
public class BoMaterial implements Parcelable,BoBaseObject {
    private String dbId;//数据库id
    private boolean isChoise; // 选中状态
    // 外部传入
    private String entityNum; // 构件编号
    private String entityName; // 构件名称
    // main状态
    private String nowStateName; // 构件状态
    private String nowStateId;
    /**
     * nextStateId, nextStateOrder and nextStateName each have their own setter, and nothing in
     * this class checks that the id, order and name agree.
     */
    private String nextStateId;
    private int nextStateOrder;
    private String nextStateName; // 修改状态
    private String traceTemplate;// 修改追踪模板
    private List<String> photoList;
    private String entityUUID; // 构件id
    private String materialId;
    private String qrCode; // 二维码
    private String qrCodeId;
    private String date;
    private int sourceType;// 构件类型
    /**
     * sourceType and isOffline have no setter, so they stay 0 and false unless the object was read
     * from a Parcel.
     */
    private boolean isOffline;
    private String offlineType;
    private String dbType;
    /**
     * The three jump fields are likewise set independently, with no check that they match each
     * other.
     */
    private String jumpStateId;
    private String jumpStateName;
    private int jumpStateOrder;

    public void setJumpStateName(String jumpStateName) {
        this.jumpStateName = jumpStateName;
    }

    public void setJumpStateOrder(int jumpStateOrder) {
        this.jumpStateOrder = jumpStateOrder;
    }

    public void setNextStateOrder(int nextStateOrder) {
        this.nextStateOrder = nextStateOrder;
    }

    public String getJumpStateId() {
        return jumpStateId;
    }

    public void setJumpStateId(String jumpStateId) {

        this.jumpStateId = jumpStateId;
    }

    public void setNowStateId(String nowStateId) {
        this.nowStateId = nowStateId;
    }

    public String getNextStateId() {
        return nextStateId;
    }

    public void setNextStateId(String nextStateId) {
        this.nextStateId = nextStateId;
    }

    public void setTraceTemplate(String traceTemplate) {
        this.traceTemplate = traceTemplate;
    }

    public void setDbType(String dbType) {
        this.dbType = dbType;
    }

    public void setOfflineType(String offlineType) {
        this.offlineType = offlineType;
    }

    public String getMaterialId() {
        return materialId;
    }

    public void setMaterialId(String materialId) {
        this.materialId = materialId;
    }

    public void setDbId(String dbId) {
        this.dbId = dbId;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setEntityUUID(String entityUUID) {
        this.entityUUID = entityUUID;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }


    public void setQrCodeId(String qrCodeId) {
        this.qrCodeId = qrCodeId;
    }

    public void setChoise(boolean choise) {
        isChoise = choise;
    }

    public void setPhotoList(List<String> photoList) {
        this.photoList = photoList;
    }

    public void setEntityNum(String entityNum) {
        this.entityNum = entityNum;
    }

    public void setEntityName(String entityName) {
        this.entityName = entityName;
    }

    public void setNowStateName(String nowStateName) {
        this.nowStateName = nowStateName;
    }

    public void setNextStateName(String nextStateName) {
        this.nextStateName = nextStateName;
    }


    public BoMaterial() {
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.dbId);
        // isChoise is sent as one byte, and the reader maps any non-zero byte back to true.
        dest.writeByte(isChoise ? (byte) 1 : (byte) 0);
        dest.writeString(this.entityNum);
        dest.writeString(this.entityName);
        dest.writeString(this.nowStateName);
        dest.writeString(this.nowStateId);
        dest.writeString(this.nextStateId);
        dest.writeInt(this.nextStateOrder);
        dest.writeString(this.nextStateName);
        dest.writeString(this.traceTemplate);
        // writeStringList keeps null distinct from empty: a null photoList is read back as null by
        // createStringArrayList, and an empty one as an empty list.
        dest.writeStringList(this.photoList);
        dest.writeString(this.entityUUID);
        dest.writeString(this.materialId);
        dest.writeString(this.qrCode);
        dest.writeString(this.qrCodeId);
        dest.writeString(this.date);
        dest.writeInt(this.sourceType);
        dest.writeByte(isOffline ? (byte) 1 : (byte) 0);
        dest.writeString(this.offlineType);
        dest.writeString(this.dbType);
        dest.writeString(this.jumpStateId);
        dest.writeString(this.jumpStateName);
        dest.writeInt(this.jumpStateOrder);
    }

    /**
     * Reads the 23 fields in the exact order writeToParcel wrote them. If a field is added to one
     * method but not the other, every later read shifts; for example, an extra string written
     * before nextStateOrder would make the readInt here read the wrong bytes.
     */
    protected BoMaterial(Parcel in) {
        this.dbId = in.readString();
        this.isChoise = in.readByte() != 0;
        this.entityNum = in.readString();
        this.entityName = in.readString();
        this.nowStateName = in.readString();
        this.nowStateId = in.readString();
        this.nextStateId = in.readString();
        this.nextStateOrder = in.readInt();
        this.nextStateName = in.readString();
        this.traceTemplate = in.readString();
        this.photoList = in.createStringArrayList();
        this.entityUUID = in.readString();
        this.materialId = in.readString();
        this.qrCode = in.readString();
        this.qrCodeId = in.readString();
        this.date = in.readString();
        this.sourceType = in.readInt();
        this.isOffline = in.readByte() != 0;
        this.offlineType = in.readString();
        this.dbType = in.readString();
        this.jumpStateId = in.readString();
        this.jumpStateName = in.readString();
        this.jumpStateOrder = in.readInt();
    }

    /**
     * Android finds this static field by name when rebuilding a BoMaterial from a Parcel, and
     * newArray supports typed array creation.
     */
    public static final Creator<BoMaterial> CREATOR = new Creator<BoMaterial>() {
        @Override public BoMaterial createFromParcel(Parcel source) {
            return new BoMaterial(source);
        }

        @Override public BoMaterial[] newArray(int size) {
            return new BoMaterial[size];
        }
    };
}
