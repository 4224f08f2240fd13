/*
 * Holds a topic group's id and display name and lets it cross Android component boundaries as a
 * Parcelable. writeToParcel flattens the two strings, and CREATOR rebuilds the object through the
 * Parcel constructor.
 */
package net.pelsator.app.domain.businessobject.topic;

import android.os.Parcel;
import android.os.Parcelable;

import net.pelsator.app.domain.businessobject.BoBaseObject;

public class BoTopicGroup implements Parcelable, BoBaseObject {


    private String topicGroupName;
    private String topicGroupId;

    /**
     * Takes the id first and the name second, which is the reverse of the order the Parcel methods
     * use.
     */
    public BoTopicGroup(String topicGroupId, String topicGroupName) {
        this.topicGroupId = topicGroupId;
        this.topicGroupName = topicGroupName;
    }

    /**
     * Reads the name before the id. This order must stay in step with writeToParcel, or the two
     * values come back swapped.
     */
    protected BoTopicGroup(Parcel in) {
        topicGroupName = in.readString();
        topicGroupId = in.readString();
    }

    public String getTopicGroupName() {
        return topicGroupName;
    }

    public String getTopicGroupId() {
        return topicGroupId;
    }

    @Override
    public String toString() {
        return "BoTopicGroup{" +
                "topicGroupName='" + topicGroupName + '\'' +
                ", topicGroupId='" + topicGroupId + '\'' +
                '}';
    }

    public static final Creator<BoTopicGroup> CREATOR = new Creator<BoTopicGroup>() {
        @Override
        public BoTopicGroup createFromParcel(Parcel in) {
            return new BoTopicGroup(in);
        }

        @Override
        public BoTopicGroup[] newArray(int size) {
            return new BoTopicGroup[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.topicGroupName);
        parcel.writeString(this.topicGroupId);
    }

}
