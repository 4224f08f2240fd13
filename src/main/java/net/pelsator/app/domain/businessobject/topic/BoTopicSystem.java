/*
 * Carries an id and a name between Android components as a Parcelable. writeToParcel writes id and
 * then name, and the Parcel constructor reads them back in that same order, so the two must always
 * change together.
 */
package net.pelsator.app.domain.businessobject.topic;

import android.os.Parcel;
import android.os.Parcelable;

import net.pelsator.app.domain.businessobject.BoBaseObject;

/**
 * A topic system type: id and name.
 */
public class BoTopicSystem implements Parcelable, BoBaseObject {
    private String id;
    private String name;

    public BoTopicSystem(String id, String name) {
        this.id = id;
        this.name = name;
    }

    protected BoTopicSystem(Parcel in) {
        id = in.readString();
        name = in.readString();
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
    }

    /**
     * Android looks up this field to rebuild instances from a Parcel, so it must stay public,
     * static, final and named CREATOR.
     */
    public static final Creator<BoTopicSystem> CREATOR = new Creator<BoTopicSystem>() {
        @Override
        public BoTopicSystem createFromParcel(Parcel in) {
            return new BoTopicSystem(in);
        }

        @Override
        public BoTopicSystem[] newArray(int size) {
            return new BoTopicSystem[size];
        }
    };
}
