/*
 * Holds one traced state of a material entity: the entity's identity, its state with name, colour
 * and order, who recorded it, when and where, plus pictures and linked entities. It can be passed
 * between Android components as a Parcelable. Three constructors cover a bare uuid, a uuid plus
 * state, and every field except the latest flag, which only setLatest or the Parcel constructor
 * fills. writeToParcel and the Parcel constructor must handle the same fields in the same order.
 * Android uses CREATOR to rebuild instances from a Parcel.
 */
package net.pelsator.app.domain.businessobject.material;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import net.pelsator.app.domain.businessobject.BoBaseObject;
import net.pelsator.app.domain.businessobject.base.BoLinkedEntity;
import net.pelsator.app.domain.businessobject.base.BoPicture;
import net.pelsator.basebusiness.model.user.BoUserMin;

public class VoTrace implements Parcelable,BoBaseObject {
    private String materialId;
    private String entityUuid;
    private String entityName;
    private String entityNo;
    private String stateId;
    private String stateName;
    private String stateColor;
    private int stateOrder;
    private String userId;
    private BoUserMin user;
    private String traceAt;
    private String location;
    private boolean isLatest;
    private List<BoPicture> pictures;
    private List<BoLinkedEntity> linkedEntities;

    /**
     * Sets only entityUuid, so every other reference field stays null, stateOrder is 0 and
     * isLatest is false until setters fill them.
     */
    public VoTrace(String uu) {
        entityUuid = uu;
    }

    /**
     * Builds a trace that carries just the entity uuid and its state, leaving the material, user,
     * time, location and list fields null.
     */
    public VoTrace(String uuid, String stateId, String stateName, String stateColor, int stateOrder) {
        entityUuid = uuid;
        this.stateId = stateId;
        this.stateName = stateName;
        this.stateColor = stateColor;
        this.stateOrder = stateOrder;
    }

    /**
     * Both lists are stored by reference, so later changes to the caller's lists show through
     * getPictures.
     */
    public VoTrace(String materialId, String entityUuid, String entityName, String entityNo, String stateId, String stateName, String stateColor, int stateOrder, String userId, BoUserMin user, String traceAt, String location, List<BoPicture> pictures, List<BoLinkedEntity> linkedEntities) {
        this.materialId = materialId;
        this.entityUuid = entityUuid;
        this.entityName = entityName;
        this.entityNo = entityNo;
        this.stateId = stateId;
        this.stateName = stateName;
        this.stateColor = stateColor;
        this.stateOrder = stateOrder;
        this.userId = userId;
        this.user = user;
        this.traceAt = traceAt;
        this.location = location;
        this.pictures = pictures;
        this.linkedEntities = linkedEntities;
    }

    public String getEntityUuid() {
        return entityUuid;
    }

    public String getEntityName() {
        return entityName;
    }

    public String getEntityNo() {
        return entityNo;
    }

    public String getStateId() {
        return stateId;
    }

    public String getStateName() {
        return stateName;
    }

    public String getStateColor() {
        return stateColor;
    }

    public BoUserMin getUser() {
        return user;
    }

    public void setUser(BoUserMin user) {
        this.user = user;
    }

    public String getTraceAt() {
        return traceAt;
    }

    public void setTraceAt(String traceAt) {
        this.traceAt = traceAt;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public List<BoPicture> getPictures() {
        return pictures;
    }

    public void setPictures(List<BoPicture> pictures) {
        this.pictures = pictures;
    }

    public void setLinkedEntities(List<BoLinkedEntity> linkedEntities) {
        this.linkedEntities = linkedEntities;
    }

    public void setMaterialId(String materialId) {
        this.materialId = materialId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * The flag has no getter here and is carried through the parcel as a single byte.
     */
    public void setLatest(boolean latest) {
        isLatest = latest;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here is the wire format, because the Parcel constructor reads in exactly
        // this sequence, so adding or moving a field means changing both places together.
        dest.writeString(this.materialId);
        dest.writeString(this.entityUuid);
        dest.writeString(this.entityName);
        dest.writeString(this.entityNo);
        dest.writeString(this.stateId);
        dest.writeString(this.stateName);
        dest.writeString(this.stateColor);
        dest.writeInt(this.stateOrder);
        dest.writeString(this.userId);
        // user is nested as a Parcelable, so BoUserMin must itself be Parcelable, and its class
        // loader is used when reading it back.
        dest.writeParcelable(this.user, flags);
        dest.writeString(this.traceAt);
        dest.writeString(this.location);
        // The boolean is packed into one byte, 1 for true and 0 for false.
        dest.writeByte(this.isLatest ? (byte) 1 : (byte) 0);
        // Typed lists need each element type to expose a CREATOR, which the reader passes to
        // createTypedArrayList.
        dest.writeTypedList(this.pictures);
        dest.writeTypedList(this.linkedEntities);
    }

    protected VoTrace(Parcel in) {
        this.materialId = in.readString();
        this.entityUuid = in.readString();
        this.entityName = in.readString();
        this.entityNo = in.readString();
        this.stateId = in.readString();
        this.stateName = in.readString();
        this.stateColor = in.readString();
        this.stateOrder = in.readInt();
        this.userId = in.readString();
        // Passing BoUserMin's class loader lets the parcel locate that class while unmarshalling
        // the nested object.
        this.user = in.readParcelable(BoUserMin.class.getClassLoader());
        this.traceAt = in.readString();
        this.location = in.readString();
        // Any non-zero byte decodes as true, which matches the 1 or 0 written by writeToParcel.
        this.isLatest = in.readByte() != 0;
        this.pictures = in.createTypedArrayList(BoPicture.CREATOR);
        this.linkedEntities = in.createTypedArrayList(BoLinkedEntity.CREATOR);
    }

    /**
     * Android calls createFromParcel to rebuild a trace and newArray when it needs a typed array;
     * for example, size 3 gives three null slots.
     */
    public static final Parcelable.Creator<VoTrace> CREATOR = new Parcelable.Creator<VoTrace>() {
        @Override
        public VoTrace createFromParcel(Parcel source) {
            return new VoTrace(source);
        }

        @Override
        public VoTrace[] newArray(int size) {
            return new VoTrace[size];
        }
    };
}
