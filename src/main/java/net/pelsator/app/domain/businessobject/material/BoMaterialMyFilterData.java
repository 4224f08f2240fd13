/*
 * Carries the user's material filter between screens as a Parcelable: a list of BoMaterialState
 * choices and two date texts. The list is written with writeTypedList and rebuilt with
 * createTypedArrayList using BoMaterialState.CREATOR, so each state, including its selection flag,
 * survives the trip. Setters store the given list without copying, so it stays shared with whoever
 * set it.
 */
package net.pelsator.app.domain.businessobject.material;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import net.pelsator.app.domain.businessobject.BoBaseObject;

/**
 * Filter for the user's own traced materials: the chosen states and a trace date range
 * (display text of the app language; either bound may be null).
 */
public class BoMaterialMyFilterData implements Parcelable, BoBaseObject {
    private ArrayList<BoMaterialState> stateArrayList;
    private String startDate;
    private String endDate;

    /**
     * Starts with a null state list and both date bounds null.
     */
    public BoMaterialMyFilterData() {
    }

    protected BoMaterialMyFilterData(Parcel in) {
        // Must mirror writeToParcel: the list first, then startDate, then endDate.
        stateArrayList = in.createTypedArrayList(BoMaterialState.CREATOR);
        startDate = in.readString();
        endDate = in.readString();
    }

    public ArrayList<BoMaterialState> getStateArrayList() {
        return stateArrayList;
    }

    public void setStateArrayList(ArrayList<BoMaterialState> stateArrayList) {
        this.stateArrayList = stateArrayList;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a null marker and reads back as null, not as an empty list.
        dest.writeTypedList(stateArrayList);
        dest.writeString(startDate);
        dest.writeString(endDate);
    }

    public static final Parcelable.Creator<BoMaterialMyFilterData> CREATOR = new Parcelable.Creator<BoMaterialMyFilterData>() {
        @Override
        public BoMaterialMyFilterData createFromParcel(Parcel source) {
            return new BoMaterialMyFilterData(source);
        }

        @Override
        public BoMaterialMyFilterData[] newArray(int size) {
            return new BoMaterialMyFilterData[size];
        }
    };
}
