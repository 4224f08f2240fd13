/*
 * Holds the full detail of one task as a mutable Parcelable value: plan and task names, planned
 * and actual dates, unit and labour figures, the entity, selection set and document ids tied to
 * the task, and the assigned and related users. The Parcel constructor and writeToParcel must
 * visit all twenty-five fields in the same order. Nested BoLinkedEntity and BoUserMin lists are
 * rebuilt through those classes' own CREATOR objects. The no-argument constructor leaves
 * references null, both labour counts 0 and canEditDate false.
 */
package net.pelsator.app.domain.businessobject.tasks;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import net.pelsator.app.domain.businessobject.BoBaseObject;
import net.pelsator.app.domain.businessobject.base.BoLinkedEntity;
import net.pelsator.app.domain.businessobject.user.BoUserMin;

/**
 * 任务详情
 * Dates are held in the display form; traceProgress is "completed/count". Passed between the
 * detail, edit and response screens under the "detailKey" extra.
 */
public class BoTaskDetail implements Parcelable, BoBaseObject {
    private String taskId;
    private String planId;
    private String planName;
    /**
     * prePlanName has no setter; within this class only the Parcel constructor assigns it.
     */
    private String prePlanName;
    private String taskName;
    private String remark;
    //计划开始 / 结束
    private String startDate;
    private String endDate;
    //实际开始 / 结束
    private String realStartDate;
    private String realEndDate;
    /**
     * Held as text, so a value such as "3/5" is neither parsed nor checked against the uuid or
     * linked entity lists.
     */
    private String traceProgress;
    private String modelUnit;
    private String actualUnit;
    /**
     * Like prePlanName, diffUnit is assigned within this class only by the Parcel constructor. It
     * is not computed here from modelUnit and actualUnit.
     */
    private String diffUnit;
    /**
     * planLabor and practicalLabor are plain ints that default to 0, and nothing here compares
     * them.
     */
    private int planLabor;
    private int practicalLabor;
    private boolean canEditDate;
    private List<String> uuids;
    private List<String> selectionSetIds;
    private List<BoLinkedEntity> linkedEntities;
    /**
     * Declared as ArrayList, unlike the other lists, so getDocumentIds hands callers an ArrayList
     * directly. The value from createStringArrayList fits this type without a cast.
     */
    private ArrayList<String> documentIds;
    private List<BoUserMin> users;
    /**
     * userNames is held apart from users, and setUsers does not refresh it. A caller that changes
     * one must update the other itself. The same holds for relativeUsers and relativeUserNames.
     */
    private String userNames;
    private List<BoUserMin> relativeUsers;
    private String relativeUserNames;

    public BoTaskDetail() {
    }

    /**
     * Each read mirrors the write at the same position in writeToParcel. A list written as null
     * reads back as null.
     */
    protected BoTaskDetail(Parcel in) {
        taskId = in.readString();
        planId = in.readString();
        planName = in.readString();
        prePlanName = in.readString();
        taskName = in.readString();
        remark = in.readString();
        startDate = in.readString();
        endDate = in.readString();
        realStartDate = in.readString();
        realEndDate = in.readString();
        traceProgress = in.readString();
        modelUnit = in.readString();
        actualUnit = in.readString();
        diffUnit = in.readString();
        planLabor = in.readInt();
        practicalLabor = in.readInt();
        // canEditDate is one byte: 1 for true, 0 for false.
        canEditDate = in.readByte() != 0;
        uuids = in.createStringArrayList();
        selectionSetIds = in.createStringArrayList();
        // The CREATOR passed here must belong to the same type whose items writeTypedList wrote at
        // this position.
        linkedEntities = in.createTypedArrayList(BoLinkedEntity.CREATOR);
        documentIds = in.createStringArrayList();
        users = in.createTypedArrayList(BoUserMin.CREATOR);
        userNames = in.readString();
        relativeUsers = in.createTypedArrayList(BoUserMin.CREATOR);
        relativeUserNames = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(taskId);
        dest.writeString(planId);
        dest.writeString(planName);
        dest.writeString(prePlanName);
        dest.writeString(taskName);
        dest.writeString(remark);
        dest.writeString(startDate);
        dest.writeString(endDate);
        dest.writeString(realStartDate);
        dest.writeString(realEndDate);
        dest.writeString(traceProgress);
        dest.writeString(modelUnit);
        dest.writeString(actualUnit);
        dest.writeString(diffUnit);
        dest.writeInt(planLabor);
        dest.writeInt(practicalLabor);
        dest.writeByte((byte) (canEditDate ? 1 : 0));
        dest.writeStringList(uuids);
        dest.writeStringList(selectionSetIds);
        // writeTypedList lets each BoLinkedEntity and BoUserMin write itself. Their own layouts
        // can therefore change without edits here, as long as each class's CREATOR reads back what
        // that class writes.
        dest.writeTypedList(linkedEntities);
        dest.writeStringList(documentIds);
        dest.writeTypedList(users);
        dest.writeString(userNames);
        dest.writeTypedList(relativeUsers);
        dest.writeString(relativeUserNames);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<BoTaskDetail> CREATOR = new Parcelable.Creator<BoTaskDetail>() {
        @Override
        public BoTaskDetail createFromParcel(Parcel source) {
            return new BoTaskDetail(source);
        }

        @Override
        public BoTaskDetail[] newArray(int size) {
            return new BoTaskDetail[size];
        }
    };

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getPlanId() {
        return planId;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public String getPlanName() {
        return planName;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public String getPrePlanName() {
        return prePlanName;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getRealStartDate() {
        return realStartDate;
    }

    public void setRealStartDate(String realStartDate) {
        this.realStartDate = realStartDate;
    }

    public String getRealEndDate() {
        return realEndDate;
    }

    public void setRealEndDate(String realEndDate) {
        this.realEndDate = realEndDate;
    }

    public String getTraceProgress() {
        return traceProgress;
    }

    public void setTraceProgress(String traceProgress) {
        this.traceProgress = traceProgress;
    }

    public String getModelUnit() {
        return modelUnit;
    }

    public void setModelUnit(String modelUnit) {
        this.modelUnit = modelUnit;
    }

    public String getActualUnit() {
        return actualUnit;
    }

    public void setActualUnit(String actualUnit) {
        this.actualUnit = actualUnit;
    }

    public String getDiffUnit() {
        return diffUnit;
    }

    public int getPlanLabor() {
        return planLabor;
    }

    public void setPlanLabor(int planLabor) {
        this.planLabor = planLabor;
    }

    public int getPracticalLabor() {
        return practicalLabor;
    }

    public void setPracticalLabor(int practicalLabor) {
        this.practicalLabor = practicalLabor;
    }

    /**
     * Named with get rather than is, unlike isDeadline and isLocal in the neighbouring classes.
     */
    public boolean getCanEditDate() {
        return canEditDate;
    }

    public void setCanEditDate(boolean canEditDate) {
        this.canEditDate = canEditDate;
    }

    public List<String> getUuids() {
        return uuids;
    }

    /**
     * Keeps the caller's list by reference. The same holds for every list setter in this class, so
     * later edits to a passed list show up here.
     */
    public void setUuids(List<String> uuids) {
        this.uuids = uuids;
    }

    public List<String> getSelectionSetIds() {
        return selectionSetIds;
    }

    public void setSelectionSetIds(List<String> selectionSetIds) {
        this.selectionSetIds = selectionSetIds;
    }

    public List<BoLinkedEntity> getLinkedEntities() {
        return linkedEntities;
    }

    public void setLinkedEntities(List<BoLinkedEntity> linkedEntities) {
        this.linkedEntities = linkedEntities;
    }

    public ArrayList<String> getDocumentIds() {
        return documentIds;
    }

    public void setDocumentIds(ArrayList<String> documentIds) {
        this.documentIds = documentIds;
    }

    public List<BoUserMin> getUsers() {
        return users;
    }

    public void setUsers(List<BoUserMin> users) {
        this.users = users;
    }

    public String getUserNames() {
        return userNames;
    }

    public void setUserNames(String userNames) {
        this.userNames = userNames;
    }

    public List<BoUserMin> getRelativeUsers() {
        return relativeUsers;
    }

    public void setRelativeUsers(List<BoUserMin> relativeUsers) {
        this.relativeUsers = relativeUsers;
    }

    public String getRelativeUserNames() {
        return relativeUserNames;
    }

    public void setRelativeUserNames(String relativeUserNames) {
        this.relativeUserNames = relativeUserNames;
    }
}
