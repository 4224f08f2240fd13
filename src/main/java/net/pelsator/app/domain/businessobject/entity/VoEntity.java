/*
 * Holds one component in the form used for display. It has the same fields as the business object
 * except the model id, plus a selection flag (isChoise) found only in this form. It is Parcelable
 * so it can be passed between Android components, and writeToParcel and the Parcel constructor
 * must keep the same field order. Properties are held as VoProperty objects.
 */
package net.pelsator.app.domain.businessobject.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import net.pelsator.app.domain.businessobject.VoBaseObject;

/**
 * 构件实体类
 */
public class VoEntity implements Parcelable, VoBaseObject {

    /** 构件名 */
    private String name;

    /** 构件的uuid, 在所在的模型中是唯一的 */
    private String uuid;

    /** 构件的entityId, 线上构件中是没有entityId的，离线的构件中才会有entityId */
    private String entityId;

    /** 构件的projectId, 只有离线构件才会有 */
    private String projectId;

    /** 构件所在的楼层，等比/简模没有 */
    private String floorName;

    /** 构件显示的类型，如：空间、围墙、天花板等 */
    private String typeName;

    /** 是否为组 */
    private boolean group;

    /** 构件的id, 在所在的模型中是唯一的 */
    private String id;

    /** 构件的类别，如墙、门 */
    private String domainName;

    /** 构件所属的族分类，如：基本墙*/
    private String categoryName;

    /** 构件的属性列表 */
    private List<VoProperty> properties;

    /**是否选中 */
    private boolean isChoise;

    public VoEntity() {
    }

    /**
     * Leaves isChoise false until setChoise is called. The properties list is stored as given, not
     * copied.
     */
    public VoEntity(String name, String uuid, String entityId, String projectId, String floorName,
                    String typeName, boolean group, String id, String domainName, String categoryName,
                    List<VoProperty> properties) {
        this.name = name;
        this.uuid = uuid;
        this.entityId = entityId;
        this.projectId = projectId;
        this.floorName = floorName;
        this.typeName = typeName;
        this.group = group;
        this.id = id;
        this.domainName = domainName;
        this.categoryName = categoryName;
        this.properties = properties;
    }

    public boolean isChoise() {
        return isChoise;
    }

    public void setChoise(boolean choise) {
        isChoise = choise;
    }

    public String getName() {
        return name;
    }

    public String getUuid() {
        return uuid;
    }

    public String getEntityId() {
        return entityId;
    }

    public String getFloorName() {
        return floorName;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getDomainName() {
        return domainName;
    }

    public String getCategoryName() {
        return categoryName;
    }

    /**
     * Prints every field. The selection flag appears under the label isSelected, and properties
     * appear through the list's own toString.
     */
    @Override
    public String toString() {
        return "VoEntity{" +
                "name='" + name + '\'' +
                ", uuid='" + uuid + '\'' +
                ", entityId='" + entityId + '\'' +
                ", projectId='" + projectId + '\'' +
                ", floorName='" + floorName + '\'' +
                ", typeName='" + typeName + '\'' +
                ", group=" + group +
                ", id='" + id + '\'' +
                ", domainName='" + domainName + '\'' +
                ", categoryName='" + categoryName + '\'' +
                ", isSelected=" + isChoise +
                ", properties=" + properties +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is name, uuid, entityId, projectId, floorName, typeName, group, id,
     * domainName, categoryName, isChoise, properties. The Parcel constructor reads in the same
     * order, so a new field must be added at the same position in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.uuid);
        dest.writeString(this.entityId);
        dest.writeString(this.projectId);
        dest.writeString(this.floorName);
        dest.writeString(this.typeName);
        // Each boolean is stored as one byte, 1 for true and 0 for false.
        dest.writeByte(this.group ? (byte) 1 : (byte) 0);
        dest.writeString(this.id);
        dest.writeString(this.domainName);
        dest.writeString(this.categoryName);
        dest.writeByte(this.isChoise ? (byte) 1 : (byte) 0);
        // writeList writes each element according to its runtime type, and the Parcel constructor
        // rebuilds the elements with VoProperty's class loader.
        dest.writeList(this.properties);
    }

    protected VoEntity(Parcel in) {
        this.name = in.readString();
        this.uuid = in.readString();
        this.entityId = in.readString();
        this.projectId = in.readString();
        this.floorName = in.readString();
        this.typeName = in.readString();
        this.group = in.readByte() != 0;
        this.id = in.readString();
        this.domainName = in.readString();
        this.categoryName = in.readString();
        this.isChoise = in.readByte() != 0;
        // A new list is created before reading, so properties is never null after unparcelling.
        this.properties = new ArrayList<VoProperty>();
        in.readList(this.properties, VoProperty.class.getClassLoader());
    }

    /**
     * Android looks up CREATOR by name to rebuild VoEntity objects and arrays from a Parcel.
     */
    public static final Parcelable.Creator<VoEntity> CREATOR = new Parcelable.Creator<VoEntity>() {
        @Override
        public VoEntity createFromParcel(Parcel source) {
            return new VoEntity(source);
        }

        @Override
        public VoEntity[] newArray(int size) {
            return new VoEntity[size];
        }
    };

}
