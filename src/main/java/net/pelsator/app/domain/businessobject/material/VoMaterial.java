/*
 * Holds one material's trace data as a mutable value object that can be written to and rebuilt
 * from an Android Parcel. The Parcel constructor and writeToParcel must handle the fields in the
 * same order, because a Parcel carries no field names, and CREATOR hands all Parcel reading to
 * that constructor. The public constructor sets only uuid and date. Every other reference field
 * therefore starts null, stateOrder starts at 0 and selected starts false until a setter,
 * addModelId or a Parcel fills them.
 */
package net.pelsator.app.domain.businessobject.material;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import net.pelsator.app.domain.businessobject.VoBaseObject;

/**
 * A material picked for tracing: the entity (uuid, no, name), its current state in its trace
 * template and the next state it is to be moved to, with the date, location and pictures of the
 * trace. Kept as JSON in the cache and passed between screens as a Parcelable.
 */
public class VoMaterial implements Parcelable, VoBaseObject {
    private String uuid;
    private String id;
    private String no;
    private String name;
    private String traceTemplate;
    private String stateId;
    private String stateName;
    private int stateOrder;
    private String nextState;
    private String nextStateName;
    /**
     * date has no setter, so its value comes only from the public constructor or from a Parcel.
     */
    private String date;
    private String location;
    private List<String> pictures;
    /**
     * Stays null until addModelId first runs or a Parcel restores it, so getModelIds can return
     * null.
     */
    private List<String> modelIds;
    private boolean selected;

    public VoMaterial(String uuid, String date) {
        this.uuid = uuid;
        this.date = date;
    }

    /**
     * Reads fifteen values in exactly the order writeToParcel writes them. Swapping, adding or
     * removing a field on only one side shifts every later read into the wrong field. A null list
     * written by writeStringList comes back null from createStringArrayList, and an empty one
     * comes back empty.
     */
    protected VoMaterial(Parcel in) {
        uuid = in.readString();
        id = in.readString();
        no = in.readString();
        name = in.readString();
        traceTemplate = in.readString();
        stateId = in.readString();
        stateName = in.readString();
        stateOrder = in.readInt();
        nextState = in.readString();
        nextStateName = in.readString();
        date = in.readString();
        location = in.readString();
        pictures = in.createStringArrayList();
        modelIds = in.createStringArrayList();
        // The boolean travels as one byte: 1 is written for true and 0 for false, and any nonzero
        // byte reads back as true.
        selected = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uuid);
        dest.writeString(id);
        dest.writeString(no);
        dest.writeString(name);
        dest.writeString(traceTemplate);
        dest.writeString(stateId);
        dest.writeString(stateName);
        dest.writeInt(stateOrder);
        dest.writeString(nextState);
        dest.writeString(nextStateName);
        dest.writeString(date);
        dest.writeString(location);
        dest.writeStringList(pictures);
        dest.writeStringList(modelIds);
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<VoMaterial> CREATOR = new Parcelable.Creator<VoMaterial>() {
        @Override
        public VoMaterial createFromParcel(Parcel source) {
            return new VoMaterial(source);
        }

        @Override
        public VoMaterial[] newArray(int size) {
            return new VoMaterial[size];
        }
    };

    /**
     * A model id already held is not added twice.
     */
    public void addModelId(String modelId) {
        // Creates the list lazily on first use, so a material built by the public constructor can
        // take model ids without any earlier setter call.
        if (modelIds == null) {
            modelIds = new ArrayList<>();
        }
        // contains compares by equals, so adding "m1" to ["m1"] leaves ["m1"], while adding "m2"
        // gives ["m1", "m2"]. The check scans the whole list each time.
        if (!modelIds.contains(modelId)) {
            modelIds.add(modelId);
        }
    }

    /**
     * Returns the held list itself, not a copy, so changes made through it change this material.
     */
    public List<String> getModelIds() {
        return modelIds;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTraceTemplate() {
        return traceTemplate;
    }

    public void setTraceTemplate(String traceTemplate) {
        this.traceTemplate = traceTemplate;
    }

    public String getStateId() {
        return stateId;
    }

    public void setStateId(String stateId) {
        this.stateId = stateId;
    }

    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public int getStateOrder() {
        return stateOrder;
    }

    public void setStateOrder(int stateOrder) {
        this.stateOrder = stateOrder;
    }

    public String getNextState() {
        return nextState;
    }

    public void setNextState(String nextState) {
        this.nextState = nextState;
    }

    public String getNextStateName() {
        return nextStateName;
    }

    public void setNextStateName(String nextStateName) {
        this.nextStateName = nextStateName;
    }

    public String getDate() {
        return date;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    /**
     * Returns the held list itself. setPictures likewise keeps the caller's list by reference, so
     * later edits on either side are seen by both.
     */
    public List<String> getPictures() {
        return pictures;
    }

    public void setPictures(List<String> pictures) {
        this.pictures = pictures;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * selected is included in writeToParcel, so the flag survives a Parcel round trip.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
