/*
 * Holds a role id, a name and a selected flag for one entry, and carries them through Android
 * Parcels. The two-argument constructor leaves roleId null until setRoleId is called.
 * writeToParcel and the Parcel constructor share the order name, role id, flag.
 */
package net.pelsator.app.domain.businessobject.material;

import android.os.Parcel;
import android.os.Parcelable;

import net.pelsator.app.domain.businessobject.BoBaseObject;

public class BoAuthTemplateForMaterial implements Parcelable, BoBaseObject {
    private String roleId;
    private String authName;
    private boolean seleted = false;

    public BoAuthTemplateForMaterial() {
    }

    public BoAuthTemplateForMaterial(String auth_name, boolean seleted) {
        this.authName = auth_name;
        this.seleted = seleted;
    }

    /**
     * Returns authName, the same field that setName writes.
     */
    public String getName() {
        return this.authName;
    }

    public void setName(String auth_name) {
        this.authName = auth_name;
    }

    public String getRoleId() {
        return this.roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public boolean isSeleted() {
        return seleted;
    }

    public void setSeleted(boolean seleted) {
        this.seleted = seleted;
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.authName);
        dest.writeString(this.roleId);
        // The flag is sent as one byte, 1 for true and 0 for false.
        dest.writeByte(seleted ? (byte) 1 : (byte) 0);
    }

    /**
     * Must read name, then role id, then flag, matching writeToParcel; a null string written by
     * writeString comes back as null.
     */
    protected BoAuthTemplateForMaterial(Parcel in) {
        this.authName = in.readString();
        this.roleId = in.readString();
        this.seleted = in.readByte() != 0;
    }

    public static final Creator<BoAuthTemplateForMaterial> CREATOR =
            new Creator<BoAuthTemplateForMaterial>() {
                @Override public BoAuthTemplateForMaterial createFromParcel(Parcel source) {
                    return new BoAuthTemplateForMaterial(source);
                }

                @Override public BoAuthTemplateForMaterial[] newArray(int size) {
                    return new BoAuthTemplateForMaterial[size];
                }
            };
}
