/*
 * Carries a topic category as a Parcelable value with no setters, so its three fields are fixed
 * once either constructor has run. The Parcel constructor reads id, name and color in the same
 * order writeToParcel writes them, and CREATOR uses it to rebuild instances.
 */
package net.pelsator.app.domain.businessobject.topic;

import android.os.Parcel;
import android.os.Parcelable;

import net.pelsator.app.domain.businessobject.BoBaseObject;

/**
 * A topic category: id, name and its colour ("#RRGGBB", may be null).
 */
public class BoTopicCategory implements Parcelable, BoBaseObject {
    private String id;
    private String name;
    private String color;

    public BoTopicCategory(String id, String name, String color) {
        this.id = id;
        this.name = name;
        this.color = color;
    }

    protected BoTopicCategory(Parcel in) {
        id = in.readString();
        name = in.readString();
        // A null color written by writeString reads back as null, so a missing colour survives a
        // Parcel round trip.
        color = in.readString();
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getColor() {
        return color;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(color);
    }

    public static final Creator<BoTopicCategory> CREATOR = new Creator<BoTopicCategory>() {
        @Override
        public BoTopicCategory createFromParcel(Parcel in) {
            return new BoTopicCategory(in);
        }

        @Override
        public BoTopicCategory[] newArray(int size) {
            return new BoTopicCategory[size];
        }
    };
}
