/*
 * Describes one template state as a Parcelable value whose id, name and order are fixed at
 * construction, while the three flags and the template id list can change. The constructor always
 * starts templateIds with the given id, and addTemplateId grows it without duplicates, so one
 * object can stand for a state shared by several templates. The Parcel constructor reads the seven
 * values in the order writeToParcel writes them.
 */
package net.pelsator.app.domain.businessobject.material;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import net.pelsator.app.domain.businessobject.VoBaseObject;

/**
 * A state of one or more trace templates as offered for choosing the next trace state: current
 * marks the material's present state, selected the chosen one, and states at or before the
 * current one are not selectable.
 */
public class VoTemplateState implements Parcelable, VoBaseObject {
    private String id;
    private String name;
    private int order;
    private List<String> templateIds;
    private boolean current;
    private boolean selected;
    /**
     * Starts true for objects made by the public constructor. The Parcel constructor overwrites it
     * with the stored byte, because field initialisers run before the constructor body.
     */
    private boolean selectable = true;

    /**
     * Always creates a one-element list, so templateIds is never null for objects built here and
     * addTemplateId needs no null check.
     */
    public VoTemplateState(String id, String name, int order, String templateId) {
        this.id = id;
        this.name = name;
        this.order = order;
        this.templateIds = new ArrayList<>();
        this.templateIds.add(templateId);
    }

    protected VoTemplateState(Parcel in) {
        id = in.readString();
        name = in.readString();
        order = in.readInt();
        templateIds = in.createStringArrayList();
        current = in.readByte() != 0;
        selected = in.readByte() != 0;
        selectable = in.readByte() != 0;
    }

    /**
     * For a state built with "A", adding "B" gives ["A", "B"], and adding "A" again leaves the
     * list unchanged.
     */
    public void addTemplateId(String templateId) {
        if (!templateIds.contains(templateId)) {
            templateIds.add(templateId);
        }
    }

    public List<String> getTemplateIds() {
        return templateIds;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getOrder() {
        return order;
    }

    public boolean isCurrent() {
        return current;
    }

    public void setCurrent(boolean current) {
        this.current = current;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelectable() {
        return selectable;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeInt(order);
        dest.writeStringList(templateIds);
        dest.writeByte((byte) (current ? 1 : 0));
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeByte((byte) (selectable ? 1 : 0));
    }

    public static final Parcelable.Creator<VoTemplateState> CREATOR = new Parcelable.Creator<VoTemplateState>() {
        @Override
        public VoTemplateState createFromParcel(Parcel source) {
            return new VoTemplateState(source);
        }

        @Override
        public VoTemplateState[] newArray(int size) {
            return new VoTemplateState[size];
        }
    };
}
