/*
 * Holds a list of role ids, an int type and a template id, and carries them through a Parcel. The
 * class has no setters or getters, so its fields are assigned only by the Parcel constructor.
 */
package net.pelsator.app.domain.businessobject.material;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import net.pelsator.app.domain.businessobject.BoBaseObject;

public class BoFilterGetData implements Parcelable, BoBaseObject{
    private List<String> roleIds;
    private int type;
    private String templateId;

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(this.roleIds);
        dest.writeInt(this.type);
        dest.writeString(this.templateId);
    }

    public BoFilterGetData() {
    }

    /**
     * Reads role ids, then type, then template id, in the order writeToParcel wrote them; a null
     * role list comes back as null.
     */
    protected BoFilterGetData(Parcel in) {
        this.roleIds = in.createStringArrayList();
        this.type = in.readInt();
        this.templateId = in.readString();
    }

    public static final Creator<BoFilterGetData> CREATOR = new Creator<BoFilterGetData>() {
        @Override public BoFilterGetData createFromParcel(Parcel source) {
            return new BoFilterGetData(source);
        }

        @Override public BoFilterGetData[] newArray(int size) {
            return new BoFilterGetData[size];
        }
    };
}
