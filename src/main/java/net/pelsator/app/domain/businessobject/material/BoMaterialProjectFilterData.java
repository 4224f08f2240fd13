/*
 * Holds filter choices: a list of trace templates, a template name, role ids with a combined roles
 * name, an int type, a tag status and a reset flag. It carries them through a Parcel. type and
 * tagStatus have no setters, so they stay 0 and null unless read from a Parcel; type can be read
 * through getType, while tagStatus has no getter. The Parcel order differs from the declaration
 * order, so writeToParcel and the Parcel constructor are the only two places that must agree on
 * it.
 */
package net.pelsator.app.domain.businessobject.material;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import net.pelsator.app.domain.businessobject.BoBaseObject;
import net.pelsator.app.domain.businessobject.tracetemplate.VoTraceTemplate;

public class BoMaterialProjectFilterData  implements Parcelable,BoBaseObject{
    /**
     * Starts false and changes only through setReset or the Parcel constructor.
     */
    private boolean isReset = false;
    private ArrayList<VoTraceTemplate> traceTemplateList;
    private String templateName;
    private ArrayList<String> roleIds;
    private String rolesName;
    private int type;
    private String tagStatus;

  public BoMaterialProjectFilterData(){}

    public ArrayList<VoTraceTemplate> getTraceTemplateList() {
        return traceTemplateList;
    }

    public void setTraceTemplateList(ArrayList<VoTraceTemplate> traceTemplateList) {
        this.traceTemplateList = traceTemplateList;
    }

    public ArrayList<String> getRoleIds() {
        return roleIds;
    }

    public void setRoleIds(ArrayList<String> roleIds) {
        this.roleIds = roleIds;
    }

    public String getRolesName() {
        return rolesName;
    }

    public void setRolesName(String rolesName) {
        this.rolesName = rolesName;
    }

    public int getType() {
        return type;
    }

    public String getTemplateName() {
        return templateName;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public boolean isReset() {
        return isReset;
    }

    public void setReset(boolean reset) {
        isReset = reset;
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        // The order here is trace list, template name, role ids, roles name, type, reset byte, tag
        // status, and the Parcel constructor reads the same sequence.
        dest.writeTypedList(this.traceTemplateList);
        dest.writeString(this.templateName);
        dest.writeStringList(this.roleIds);
        dest.writeString(this.rolesName);
        dest.writeInt(this.type);
        dest.writeByte(this.isReset ? (byte) 1 : (byte) 0);
        dest.writeString(this.tagStatus);
    }

    protected BoMaterialProjectFilterData(Parcel in) {
        // A trace list or role-id list that was null when written comes back as null, not as an
        // empty list.
        this.traceTemplateList = in.createTypedArrayList(VoTraceTemplate.CREATOR);
        this.templateName = in.readString();
        this.roleIds = in.createStringArrayList();
        this.rolesName = in.readString();
        this.type = in.readInt();
        this.isReset = in.readByte() != 0;
        this.tagStatus = in.readString();
    }

    public static final Creator<BoMaterialProjectFilterData> CREATOR =
            new Creator<BoMaterialProjectFilterData>() {
                @Override public BoMaterialProjectFilterData createFromParcel(Parcel source) {
                    return new BoMaterialProjectFilterData(source);
                }

                @Override public BoMaterialProjectFilterData[] newArray(int size) {
                    return new BoMaterialProjectFilterData[size];
                }
            };
}
