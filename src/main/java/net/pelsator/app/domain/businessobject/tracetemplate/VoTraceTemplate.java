/*
 * Holds a trace template (ids, name, date, metadata, initial flag) and its list of states, and
 * carries both between Android components as Parcelables. The outer writeToParcel and the Parcel
 * constructor must use the same field order: projectId, name, userId, date, initial, metadata, id,
 * the typed list of states, then the selection flag. Each state in the list is written by its own
 * writeToParcel and rebuilt through StatesBean.CREATOR, which reads fields in the same order they
 * are written. The selection flags on the template and on each state travel with the parcel.
 */
package net.pelsator.app.domain.businessobject.tracetemplate;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import net.pelsator.app.domain.businessobject.VoBaseObject;

/**
 * @desc VO-创建跟踪模板
 */
public class VoTraceTemplate implements Parcelable, VoBaseObject{
    private String name;
    private String id;
    private boolean initial;
    private String userId;
    private String date;
    private String projectId;
    private String metadata;
    private List<StatesBean> states;
    /**
     * Starts false; the no-arg and full constructors leave it false, so only the Parcel
     * constructor and setSeleted change it.
     */
    private boolean seleted = false;

    public VoTraceTemplate() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering one side without the
     * other shifts every later value into the wrong field.
     */
    protected VoTraceTemplate(Parcel in) {
        projectId = in.readString();
        name = in.readString();
        userId = in.readString();
        date = in.readString();
        // Booleans travel as a single byte: 1 is written for true, and any nonzero byte reads back
        // as true.
        initial = in.readByte() != 0;
        metadata = in.readString();
        id = in.readString();
        // Each element is rebuilt through StatesBean.CREATOR, matching the writeTypedList call on
        // the writing side.
        states = in.createTypedArrayList(StatesBean.CREATOR);
        seleted = in.readByte() != 0;
    }

    /**
     * Stores the given states list itself, so later changes to that list are visible through
     * getStates.
     */
    public VoTraceTemplate(String id, String name, String projectId, String userId, String date, boolean isInitial, String metadata, List<StatesBean> states) {
        this.id = id;
        this.name = name;
        this.projectId = projectId;
        this.userId = userId;
        this.date = date;
        this.initial = isInitial;
        this.metadata = metadata;
        this.states = states;
    }

    public String getName() {
        return name;
    }

    public boolean isInitial() {
        return initial;
    }

    public String getId() {
        return id;
    }

    public List<StatesBean> getStates() {
        return states;
    }

    public boolean isSeleted() {
        return seleted;
    }

    public void setSeleted(boolean seleted) {
        this.seleted = seleted;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(projectId);
        dest.writeString(name);
        dest.writeString(userId);
        dest.writeString(date);
        // Written as byte 1 or 0, because the constructor reads it back with readByte.
        dest.writeByte(this.initial ? (byte) 1 : (byte) 0);
        dest.writeString(metadata);
        dest.writeString(id);
        // Each state is written through StatesBean.writeToParcel.
        dest.writeTypedList(this.states);
        dest.writeByte(this.seleted ? (byte) 1 : (byte) 0);
    }
    /**
     * Used by Android to rebuild templates from a parcel and to allocate typed arrays of them.
     */
    public static final Parcelable.Creator<VoTraceTemplate> CREATOR = new Parcelable.Creator<VoTraceTemplate>() {
        @Override
        public VoTraceTemplate createFromParcel(Parcel source) {
            return new VoTraceTemplate(source);
        }

        @Override
        public VoTraceTemplate[] newArray(int size) {
            return new VoTraceTemplate[size];
        }
    };

    /**
     * A single state of a trace template. Two states are equal when their id values match;
     * hashCode is derived from id as well, so hash-based collections treat equal states as
     * duplicates.
     */
    public static class StatesBean implements Parcelable, VoBaseObject {

        private String traceTemplateId;
        private boolean selected;
        private boolean previousState;
        private String id;
        private String name;
        private String color;
        /**
         * Stays 0 when the two-argument constructor is used.
         */
        private int order;
        private String materialId;

        public StatesBean(String traceTemplateId, boolean selected, boolean previousState, String id, String name, String color, int order) {
            this.traceTemplateId = traceTemplateId;
            this.selected = selected;
            this.previousState = previousState;
            this.id = id;
            this.name = name;
            this.color = color;
            this.order = order;
        }

        /**
         * Takes a template id, not a state id: id stays null, and such an instance equals only
         * other states whose id is also null.
         */
        public StatesBean(String id, boolean selected) {
            this.traceTemplateId = id;
            this.selected = selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getOrder() {
            return order;
        }

        public void setOrder(int order) {
            this.order = order;
        }

        public void setMaterialId(String materialId) {
            this.materialId = materialId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order here must match the order of reads in the Parcel constructor below.
            dest.writeString(this.traceTemplateId);
            dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
            dest.writeByte(this.previousState ? (byte) 1 : (byte) 0);
            dest.writeString(this.id);
            dest.writeString(this.name);
            dest.writeString(this.color);
            dest.writeInt(this.order);
        }

        /**
         * Reads the same seven values in write order; materialId is not in the parcel, so a
         * rebuilt state has it null.
         */
        protected StatesBean(Parcel in) {
            this.traceTemplateId = in.readString();
            this.selected = in.readByte() != 0;
            this.previousState = in.readByte() != 0;
            this.id = in.readString();
            this.name = in.readString();
            this.color = in.readString();
            this.order = in.readInt();
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            StatesBean that = (StatesBean) o;

            // Two null ids compare equal; a null id against a non-null id compares unequal.
            return id != null ? id.equals(that.id) : that.id == null;

        }

        @Override
        public int hashCode() {
            // Null id hashes to 0, consistent with equals treating two null ids as equal.
            return id != null ? id.hashCode() : 0;
        }

        public static final Parcelable.Creator<StatesBean> CREATOR = new Parcelable.Creator<StatesBean>() {
            @Override
            public StatesBean createFromParcel(Parcel source) {
                return new StatesBean(source);
            }

            @Override
            public StatesBean[] newArray(int size) {
                return new StatesBean[size];
            }
        };
    }
}
