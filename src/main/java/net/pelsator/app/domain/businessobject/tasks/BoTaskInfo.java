/*
 * Holds one row of the task list as a plain mutable bean with a no-argument constructor and a
 * getter and setter for each field. No field is derived from another.
 */
package net.pelsator.app.domain.businessobject.tasks;

import net.pelsator.app.domain.businessobject.BoBaseObject;

/**
 * 任务列表项
 * A task as listed: names and ids, distribution date, progress (as a number and as "66%"), the
 * assigned users' names and whether it is overdue.
 */
public class BoTaskInfo implements BoBaseObject {
    private String taskId;
    private String taskName;
    private String planId;
    private String planName;
    private String date;
    /**
     * Defaults to false until setDeadline is called.
     */
    private boolean deadline;
    /**
     * progressInt and progress are stored separately, so setProgressInt(50) leaves the progress
     * text unchanged. Whoever fills the row must set both so that they agree.
     */
    private int progressInt;
    private String progress;
    /**
     * A single string of names rather than a list, so it is shown exactly as given.
     */
    private String userNames;

    public BoTaskInfo() {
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

    public boolean isDeadline() {
        return deadline;
    }

    public void setDeadline(boolean deadline) {
        this.deadline = deadline;
    }

    public int getProgressInt() {
        return progressInt;
    }

    public void setProgressInt(int progressInt) {
        this.progressInt = progressInt;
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
}
