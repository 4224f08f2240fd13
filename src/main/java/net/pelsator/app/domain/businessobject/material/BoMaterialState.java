/*
 * Holds a trace state's id and name plus a selected flag, and moves between screens as a
 * Parcelable; the flag is the only field that can change after construction.
 */
package net.pelsator.app.domain.businessobject.material;

import android.os.Parcel;
import android.os.Parcelable;

import net.pelsator.app.domain.businessobject.BoBaseObject;

/**
 * A trace state offered as a filter choice, with its selection flag.
 */
public class BoMaterialState implements Parcelable, BoBaseObject {
    private String id;
    private String name;
    private boolean seleted;

    /**
     * New states start unselected, since seleted defaults to false.
     */
    public BoMaterialState(String id, String name) {
        this.id = id;
        this.name = name;
    }

    protected BoMaterialState(Parcel in) {
        id = in.readString();
        name = in.readString();
        // Any nonzero byte reads as selected, while writeToParcel writes only 1 or 0.
        seleted = in.readByte() != 0;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSeleted() {
        return seleted;
    }

    public void setSeleted(boolean seleted) {
        this.seleted = seleted;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        // The flag travels as one byte, 1 for selected and 0 otherwise; the order id, name, flag
        // must match the Parcel constructor.
        dest.writeByte((byte) (seleted ? 1 : 0));
    }

    public static final Parcelable.Creator<BoMaterialState> CREATOR = new Parcelable.Creator<BoMaterialState>() {
        @Override
        public BoMaterialState createFromParcel(Parcel source) {
            return new BoMaterialState(source);
        }

        @Override
        public BoMaterialState[] newArray(int size) {
            return new BoMaterialState[size];
        }
    };
}
