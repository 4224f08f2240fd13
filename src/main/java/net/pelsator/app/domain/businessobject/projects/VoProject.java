/*
 * Project summary with getters only that can travel between Android components as a Parcelable.
 * writeToParcel writes six strings and then the entity property list. The Parcel constructor reads
 * them back in that same order, so the two must always change together. CREATOR is the static
 * factory Android uses to rebuild single instances and arrays.
 */
package net.pelsator.app.domain.businessobject.projects;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class VoProject implements Parcelable {
    private String id;
    private String name;
    private String thumbnail;
    private String createDate;
    private String authId;
    private String circleId;
    private List<String> entityProps;
    public VoProject() {
    }

    public VoProject(String id, String name, String thumbnail, String createDate, String authId, String circleId, List<String> entityProps) {
        this.id = id;
        this.name = name;
        this.thumbnail = thumbnail;
        this.createDate = createDate;
        this.authId = authId;
        this.circleId = circleId;
        this.entityProps = entityProps;
    }

    public List<String> getEntityProps() {
        return entityProps;
    }

    public String getAuthId() {
        return authId;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getCircleId() {
        return circleId;
    }

    @Override
    public int describeContents() {
        // Returning 0 means the parcel carries no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.thumbnail);
        dest.writeString(this.createDate);
        dest.writeString(this.authId);
        dest.writeString(this.circleId);
        // The list goes last. On reading, createStringArrayList builds a new ArrayList, not the
        // list instance that was written.
        dest.writeStringList(this.entityProps);
    }

    /**
     * Reads fields in the exact order writeToParcel wrote them. Reordering either side shifts
     * every later value into the wrong field.
     */
    protected VoProject(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.thumbnail = in.readString();
        this.createDate = in.readString();
        this.authId = in.readString();
        this.circleId = in.readString();
        this.entityProps = in.createStringArrayList();
    }

    public static final Creator<VoProject> CREATOR = new Creator<VoProject>() {
        public VoProject createFromParcel(Parcel source) {
            return new VoProject(source);
        }

        // Builds an empty array of the requested size for Android to fill with unparcelled items.
        public VoProject[] newArray(int size) {
            return new VoProject[size];
        }
    };
}
