/*
 * Holds the filter criteria for a topic list: creation and deadline date ranges as strings, the
 * chosen creators, and the category, system type, group and priority ids. It also holds two
 * relation flags and an int named mine. A screen fills it through the setters and passes it
 * between components as a Parcelable. writeToParcel and the Parcel constructor share one field
 * sequence, and CREATOR rebuilds the object. Lists that are never set stay null rather than empty.
 */
package net.pelsator.app.domain.businessobject.topic;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import net.pelsator.app.domain.businessobject.BoBaseObject;
import net.pelsator.app.domain.businessobject.user.BoUserMin;

public class BoTopicScreen implements Parcelable, BoBaseObject {

    /**
     * 创建时间开始
     */
    private String createStartDate;
    /**
     * 创建时间结束
     */
    private String createEndDate;
    /**
     * 问题截至时间开始时间
     */
    private String deadlineStartDate;
    /**
     * 问题截至时间结束时间
     */
    private String deadlineEndDate;
    /**
     * 创建人
     */
    private ArrayList<BoUserMin> creators;
    /**
     * 问题类型
     */
    private List<String> categoryIds;
    /**
     * 系统类型
     */
    private List<String> systemTypeIds;
    /**
     * 组Id
     */
    private ArrayList<String> groupIds;
    /**
     * 问题优先级
     */
    private List<String> priorities;

    /**
     * 关联模型
     */
    private boolean relateModel = false;
    /**
     * 关联我自己
     */
    private boolean relateMe = false;

    /**
     * Starts at -1, and that value is what gets parcelled unless setMine changes it.
     */
    private int mine = -1;

    /**
     * Leaves the dates and lists null, both flags false and mine at -1.
     */
    public BoTopicScreen() {
    }

    /**
     * Reads fields in the order writeToParcel writes them. createTypedArrayList and
     * createStringArrayList return ArrayList, which matches the declared types of creators and
     * groupIds.
     */
    protected BoTopicScreen(Parcel in) {
        this.createStartDate = in.readString();
        this.createEndDate = in.readString();
        this.deadlineStartDate = in.readString();
        this.deadlineEndDate = in.readString();
        this.creators = in.createTypedArrayList(BoUserMin.CREATOR);
        this.categoryIds = in.createStringArrayList();
        this.systemTypeIds = in.createStringArrayList();
        this.groupIds = in.createStringArrayList();
        this.priorities = in.createStringArrayList();
        // Each flag takes one byte and reads back as true when that byte is nonzero.
        this.relateModel = in.readByte() != 0;
        this.relateMe = in.readByte() != 0;
        this.mine = in.readInt();
    }

    public int getMine() {
        return mine;
    }

    public void setMine(int mine) {
        this.mine = mine;
    }

    public boolean isRelateModel() {
        return relateModel;
    }

    public void setRelateModel(boolean relateModel) {
        this.relateModel = relateModel;
    }

    public boolean isRelateMe() {
        return relateMe;
    }

    public void setRelateMe(boolean relateMe) {
        this.relateMe = relateMe;
    }

    public String getCreateStartDate() {
        return createStartDate;
    }

    public void setCreateStartDate(String createStartDate) {
        this.createStartDate = createStartDate;
    }

    public String getCreateEndDate() {
        return createEndDate;
    }

    public void setCreateEndDate(String createEndDate) {
        this.createEndDate = createEndDate;
    }

    public ArrayList<BoUserMin> getCreators() {
        return creators;
    }

    /**
     * The list setters keep the caller's list by reference, so changes the caller makes afterwards
     * are visible here.
     */
    public void setCreators(ArrayList<BoUserMin> creators) {
        this.creators = creators;
    }

    public String getDeadlineStartDate() {
        return deadlineStartDate;
    }

    public void setDeadlineStartDate(String deadlineStartDate) {
        this.deadlineStartDate = deadlineStartDate;
    }

    public String getDeadlineEndDate() {
        return deadlineEndDate;
    }

    public void setDeadlineEndDate(String deadlineEndDate) {
        this.deadlineEndDate = deadlineEndDate;
    }

    public List<String> getCategoryIds() {
        return categoryIds;
    }

    public void setCategoryIds(List<String> categoryIds) {
        this.categoryIds = categoryIds;
    }

    public List<String> getSystemTypeIds() {
        return systemTypeIds;
    }

    public void setSystemTypeIds(List<String> systemTypeIds) {
        this.systemTypeIds = systemTypeIds;
    }

    public ArrayList<String> getGroupIds() {
        return groupIds;
    }

    public void setGroupIds(ArrayList<String> groupIds) {
        this.groupIds = groupIds;
    }

    public List<String> getPriorities() {
        return priorities;
    }

    public void setPriorities(List<String> priorities) {
        this.priorities = priorities;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the parcel format, and any change must be mirrored in the Parcel
        // constructor, or later fields are read from the wrong positions.
        dest.writeString(this.createStartDate);
        dest.writeString(this.createEndDate);
        dest.writeString(this.deadlineStartDate);
        dest.writeString(this.deadlineEndDate);
        // A null creators list is written as size -1 and comes back as null. Each BoUserMin writes
        // itself through its own writeToParcel.
        dest.writeTypedList(this.creators);
        dest.writeStringList(this.categoryIds);
        dest.writeStringList(this.systemTypeIds);
        dest.writeStringList(this.groupIds);
        dest.writeStringList(this.priorities);
        dest.writeByte(relateModel ? (byte) 1 : (byte) 0);
        dest.writeByte(relateMe ? (byte) 1 : (byte) 0);
        // mine is written last as an int, so the default -1 round-trips unchanged.
        dest.writeInt(this.mine);
    }

    /**
     * Android looks up this static field by name to rebuild the object through the protected
     * constructor.
     */
    public static final Creator<BoTopicScreen> CREATOR = new Creator<BoTopicScreen>() {
        @Override
        public BoTopicScreen createFromParcel(Parcel source) {
            return new BoTopicScreen(source);
        }

        @Override
        public BoTopicScreen[] newArray(int size) {
            return new BoTopicScreen[size];
        }
    };
}
