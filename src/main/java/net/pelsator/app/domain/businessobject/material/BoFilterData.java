/*
 * Bundles two lists, auth-template entries and trace templates, so both travel together in one
 * Parcel. Each list is written with writeTypedList and rebuilt with its element type's CREATOR, so
 * both element types need a CREATOR field.
 */
package net.pelsator.app.domain.businessobject.material;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import net.pelsator.app.domain.businessobject.BoBaseObject;
import net.pelsator.app.domain.businessobject.tracetemplate.VoTraceTemplate;

public class BoFilterData implements Parcelable, BoBaseObject {
    private ArrayList<BoAuthTemplateForMaterial> boAuthTemplateList;
    private ArrayList<VoTraceTemplate> boTraceTemplateList;

    public ArrayList<BoAuthTemplateForMaterial> getBoAuthTemplateList() {
        return boAuthTemplateList;
    }

    public void setBoAuthTemplateList(ArrayList<BoAuthTemplateForMaterial> boAuthTemplateList) {
        this.boAuthTemplateList = boAuthTemplateList;
    }

    public ArrayList<VoTraceTemplate> getBoTraceTemplateList() {
        return boTraceTemplateList;
    }

    public void setBoTraceTemplateList(ArrayList<VoTraceTemplate> boTraceTemplateList) {
        this.boTraceTemplateList = boTraceTemplateList;
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        // The auth list goes first and the trace list second, and the Parcel constructor reads
        // them in that same order.
        dest.writeTypedList(this.boAuthTemplateList);
        dest.writeTypedList(this.boTraceTemplateList);
    }

    public BoFilterData() {
    }

    /**
     * createTypedArrayList builds a new ArrayList through the given CREATOR, or returns null when
     * a null list was written, so a field that was null before sending is still null after.
     */
    protected BoFilterData(Parcel in) {
        this.boAuthTemplateList = in.createTypedArrayList(BoAuthTemplateForMaterial.CREATOR);
        this.boTraceTemplateList = in.createTypedArrayList(VoTraceTemplate.CREATOR);
    }

    public static final Creator<BoFilterData> CREATOR = new Creator<BoFilterData>() {
        @Override public BoFilterData createFromParcel(Parcel source) {
            return new BoFilterData(source);
        }

        @Override public BoFilterData[] newArray(int size) {
            return new BoFilterData[size];
        }
    };
}
