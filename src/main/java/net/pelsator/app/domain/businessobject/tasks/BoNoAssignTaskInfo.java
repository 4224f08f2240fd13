/*
 * Holds one row of a task list as a plain mutable bean with a no-argument constructor and a getter
 * and setter for each field. Nothing checks or links the fields to each other.
 */
package net.pelsator.app.domain.businessobject.tasks;

import net.pelsator.app.domain.businessobject.BoBaseObject;

/**
 * 待分派任务列表项
 * A task waiting to be handed on: names and ids, assignment date, distribution state label,
 * finished/unfinished label, the relative users' names and whether it is overdue.
 */
public class BoNoAssignTaskInfo implements BoBaseObject {
    private String taskId;
    private String taskName;
    private String planId;
    private String planName;
    private String date;
    /**
     * state and progress are kept as ready-made labels. This class derives neither of them from
     * the other or from date.
     */
    private String state;
    private String progress;
    /**
     * userNames is a single string, so any joining of several names must happen before it is set.
     */
    private String userNames;
    /**
     * Defaults to false until setDeadline is called.
     */
    private boolean deadline;

    public BoNoAssignTaskInfo() {
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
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

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getProgress() {
        return progress;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    public String getUserNames() {
        return userNames;
    }

    public void setUserNames(String userNames) {
        this.userNames = userNames;
    }

    public boolean isDeadline() {
        return deadline;
    }

    public void setDeadline(boolean deadline) {
        this.deadline = deadline;
    }
}
