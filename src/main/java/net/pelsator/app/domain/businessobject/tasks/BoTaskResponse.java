/*
 * Holds one task feedback entry as a plain mutable bean. Unlike BoTaskDetail it does not implement
 * Parcelable. Each field has a getter and a setter, and no setter checks its value.
 */
package net.pelsator.app.domain.businessobject.tasks;

import java.util.List;

import net.pelsator.app.domain.businessobject.BoBaseObject;
import net.pelsator.app.domain.businessobject.base.BoPicture;

/**
 * 任务反馈
 * One progress report on a task: who sent it and when, the progress in percent, labour, the
 * obtained amount, remarks and pictures.
 */
public class BoTaskResponse implements BoBaseObject {
    private String userId;
    private String userName;
    private String avatar;
    /**
     * An int percent with no range check here, so a value such as 150 or -1 is stored as given.
     */
    private int progress;
    private String date;
    /**
     * Holds BoPicture objects rather than path strings. setPictures keeps the caller's list by
     * reference.
     */
    private List<BoPicture> pictures;
    private String remarks;
    /**
     * practicalLabor is an int and actualUnit a string, the same types as the fields of those
     * names in BoTaskDetail.
     */
    private int practicalLabor;
    private String actualUnit;

    public BoTaskResponse() {
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<BoPicture> getPictures() {
        return pictures;
    }

    public void setPictures(List<BoPicture> pictures) {
        this.pictures = pictures;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public int getPracticalLabor() {
        return practicalLabor;
    }

    public void setPracticalLabor(int practicalLabor) {
        this.practicalLabor = practicalLabor;
    }

    public String getActualUnit() {
        return actualUnit;
    }

    public void setActualUnit(String actualUnit) {
        this.actualUnit = actualUnit;
    }
}
