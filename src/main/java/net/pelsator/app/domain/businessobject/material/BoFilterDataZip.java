/*
 * Carries two lists of network template objects through a Parcel. The lists have getters but are
 * filled only by the Parcel constructor, so an instance made with the no-argument constructor
 * returns null from both.
 */
package net.pelsator.app.domain.businessobject.material;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import net.pelsator.app.domain.businessobject.BoBaseObject;
import net.pelsator.net.material.NetAuthTemplate;
import net.pelsator.net.material.NetTraceTemplate;

public class BoFilterDataZip implements Parcelable, BoBaseObject {
    private List<NetAuthTemplate> netAuthTemplateList ;
    private List<NetTraceTemplate> netTraceTemplateList ;

    public List<NetAuthTemplate> getNetAuthTemplateList() {
        return netAuthTemplateList;
    }


    public List<NetTraceTemplate> getNetTraceTemplateList() {
        return netTraceTemplateList;
    }


    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        // writeList stores each element with a type tag rather than through a CREATOR, so the
        // reader needs a class loader to rebuild the elements.
        dest.writeList(this.netAuthTemplateList);
        dest.writeList(this.netTraceTemplateList);
    }

    public BoFilterDataZip() {
    }

    /**
     * Creates fresh ArrayLists before readList fills them, so after unparceling both getters
     * return non-null lists; each read passes the element class's loader.
     */
    protected BoFilterDataZip(Parcel in) {
        this.netAuthTemplateList = new ArrayList<NetAuthTemplate>();
        in.readList(this.netAuthTemplateList, NetAuthTemplate.class.getClassLoader());
        this.netTraceTemplateList = new ArrayList<NetTraceTemplate>();
        in.readList(this.netTraceTemplateList, NetTraceTemplate.class.getClassLoader());
    }

    public static final Creator<BoFilterDataZip> CREATOR = new Creator<BoFilterDataZip>() {
        @Override public BoFilterDataZip createFromParcel(Parcel source) {
            return new BoFilterDataZip(source);
        }

        @Override public BoFilterDataZip[] newArray(int size) {
            return new BoFilterDataZip[size];
        }
    };
}
