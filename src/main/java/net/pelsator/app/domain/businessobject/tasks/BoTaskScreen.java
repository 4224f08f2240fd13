/*
 * Holds the filter choices for a task list: the creation and planned-end date bounds as strings,
 * the creator and member lists, and six yes/no flags for delay, finish, assignment and claim
 * state. It is Parcelable so it can be passed between Android components. writeToParcel writes the
 * fields in one fixed order, and the Parcel constructor, reached through CREATOR, reads them back
 * in exactly that order.
 */
package net.pelsator.app.domain.businessobject.tasks;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import net.pelsator.app.domain.businessobject.BoBaseObject;
import net.pelsator.app.domain.businessobject.user.BoUserMin;

/**
 * 任务筛选
 *
 */

public class BoTaskScreen implements Parcelable, BoBaseObject {

    //创建时间-start
    private String createStartDate;
    //创建时间-end
    private String createEndDate;
    //计划结束时间显示
    private String planEndShowDate;
    //计划结束时间start
    private String planStartDate;
    //计划结束时间end
    private String planEndDate;

    //创建人
    private ArrayList<BoUserMin> creators;
    //成员
    private ArrayList<BoUserMin> users;

    //延期任务
    private boolean delay;
    //未延期任务
    private boolean nodelay;
    //已完成任务
    private boolean finished;
    //未完成任务
    private boolean unfinished;
    //待分派任务
    private boolean assigned;
    //待认领任务
    private boolean unabsorbed;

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

    public void setCreators(ArrayList<BoUserMin> creators) {
        this.creators = creators;
    }

    public String getPlanStartDate() {
        return planStartDate;
    }

    public void setPlanStartDate(String planStartDate) {
        this.planStartDate = planStartDate;
    }

    public String getPlanEndDate() {
        return planEndDate;
    }

    public void setPlanEndDate(String planEndDate) {
        this.planEndDate = planEndDate;
    }

    /**
     * The shown date is stored and parcelled apart from the planned-end bounds, and nothing here
     * keeps it in step with them.
     */
    public String getPlanEndShowDate() {
        return planEndShowDate;
    }

    public void setPlanEndShowDate(String planEndShowDate) {
        this.planEndShowDate = planEndShowDate;
    }

    public boolean isDelay() {
        return delay;
    }

    public void setDelay(boolean delay) {
        this.delay = delay;
    }

    public boolean isNodelay() {
        return nodelay;
    }

    public void setNodelay(boolean nodelay) {
        this.nodelay = nodelay;
    }

    public boolean isFinished() {
        return finished;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public boolean isUnfinished() {
        return unfinished;
    }

    public void setUnfinished(boolean unfinished) {
        this.unfinished = unfinished;
    }

    public boolean isAssigned() {
        return assigned;
    }

    public void setAssigned(boolean assigned) {
        this.assigned = assigned;
    }

    public boolean isUnabsorbed() {
        return unabsorbed;
    }

    public void setUnabsorbed(boolean unabsorbed) {
        this.unabsorbed = unabsorbed;
    }

    /**
     * Returning 0 marks the parcel as holding no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is the create dates, creators, users, plan dates, the shown date and then
     * the six flags. It differs from the field declaration order, and the Parcel constructor must
     * match it one for one. Moving or adding a field on only one side shifts every later value
     * into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.createStartDate);
        dest.writeString(this.createEndDate);
        // writeTypedList accepts a null list, and createTypedArrayList reads it back as null.
        dest.writeTypedList(this.creators);
        dest.writeTypedList(this.users);
        dest.writeString(this.planStartDate);
        dest.writeString(this.planEndDate);
        dest.writeString(this.planEndShowDate);
        // Each boolean takes one byte, 1 for true and 0 for false; the reader treats any non-zero
        // byte as true.
        dest.writeByte(this.delay ? (byte) 1 : (byte) 0);
        dest.writeByte(this.nodelay ? (byte) 1 : (byte) 0);
        dest.writeByte(this.finished ? (byte) 1 : (byte) 0);
        dest.writeByte(this.unfinished ? (byte) 1 : (byte) 0);
        dest.writeByte(this.assigned ? (byte) 1 : (byte) 0);
        dest.writeByte((byte)(this.unabsorbed ? 1 : 0));
    }

    /**
     * Builds a filter in code, with every date and list starting null and every flag false.
     */
    public BoTaskScreen() {
    }

    /**
     * Protected so that callers go through CREATOR; it reads strictly in the order writeToParcel
     * wrote.
     */
    protected BoTaskScreen(Parcel in) {
        this.createStartDate = in.readString();
        this.createEndDate = in.readString();
        // BoUserMin.CREATOR rebuilds each user, so BoUserMin's own write and read order must also
        // match.
        this.creators = in.createTypedArrayList(BoUserMin.CREATOR);
        this.users = in.createTypedArrayList(BoUserMin.CREATOR);
        this.planStartDate = in.readString();
        this.planEndDate = in.readString();
        this.planEndShowDate = in.readString();
        this.delay = in.readByte() != 0;
        this.nodelay = in.readByte() != 0;
        this.finished = in.readByte() != 0;
        this.unfinished = in.readByte() != 0;
        this.assigned = in.readByte() != 0;
        this.unabsorbed = in.readByte() != 0;
    }

    /**
     * The factory Android requires: createFromParcel rebuilds one filter through the Parcel
     * constructor, and newArray makes an empty typed array of the given size.
     */
    public static final Creator<BoTaskScreen> CREATOR = new Creator<BoTaskScreen>() {
        @Override
        public BoTaskScreen createFromParcel(Parcel source) {
            return new BoTaskScreen(source);
        }

        @Override
        public BoTaskScreen[] newArray(int size) {
            return new BoTaskScreen[size];
        }
    };
}
