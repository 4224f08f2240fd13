/*
 * Describes a state that a trace can move to, with an order number and an optional assignee, and
 * can be passed between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor handle the five fields in one order, starting with the assignee. CREATOR routes
 * unparceling to that constructor.
 */
package com.pelsator.ibim_sheet.model;

import android.os.Parcel;
import android.os.Parcelable;

import net.pelsator.app.domain.businessobject.user.BoUserMin;

public class VoState implements Parcelable {
    /**
     * The only field with a setter; the others are fixed by the constructors or by unparceling.
     */
    private BoUserMin assignTo;
    private String id;
    private String stateId;
    private String name;
    private int order;
    public VoState(String id,String stateId,String name,int order){
        this.id = id;
        this.stateId = stateId;
        this.name = name;
        this.order = order;
    }

    /**
     * Leaves id null. writeString accepts the null, so the object still survives a round trip
     * through a Parcel.
     */
    public VoState(String stateId,String name,int order){
        this.stateId = stateId;
        this.name = name;
        this.order = order;
    }

    public int getOrder() {
        return order;
    }

    public BoUserMin getAssignTo() {
        return assignTo;
    }

    public void setAssignTo(BoUserMin assignTo) {
        this.assignTo = assignTo;
    }

    public String getStateId() {
        return stateId;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The assignee goes first, and may be null; the read order in the Parcel constructor must
        // match this sequence exactly.
        dest.writeParcelable(this.assignTo, flags);
        dest.writeString(this.id);
        dest.writeString(this.stateId);
        dest.writeString(this.name);
        dest.writeInt(this.order);
    }

    protected VoState(Parcel in) {
        // BoUserMin here comes from net.pelsator.app.domain.businessobject.user, a different package
        // from the BoUserMin used in BoNewSheetInfo.
        this.assignTo = in.readParcelable(BoUserMin.class.getClassLoader());
        this.id = in.readString();
        this.stateId = in.readString();
        this.name = in.readString();
        this.order = in.readInt();
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild VoState objects from a
     * Parcel.
     */
    public static final Creator<VoState> CREATOR = new Creator<VoState>() {
        @Override
        public VoState createFromParcel(Parcel source) {
            return new VoState(source);
        }

        @Override
        public VoState[] newArray(int size) {
            return new VoState[size];
        }
    };
}
