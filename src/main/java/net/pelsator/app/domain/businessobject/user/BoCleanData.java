/*
 * Holds the storage figures for one project (total, model and document sizes) together with the
 * project id and name, and carries them between Android components as a Parcelable. The size
 * fields start at 0 and are set through plain setters; nothing here computes the total from the
 * other two. writeToParcel and the Parcel constructor must keep the same order: id, name, then the
 * three sizes as longs.
 */
package net.pelsator.app.domain.businessobject.user;

import android.os.Parcel;
import android.os.Parcelable;

import net.pelsator.app.domain.businessobject.BoBaseObject;

/**
 * Des:针对具体项目中的清理数据对象
 */

public class BoCleanData implements Parcelable, BoBaseObject {

    /**
     * 项目ID
     */
    private String projectId;
    /**
     * 项目名称
     */
    private String projectName;

    /**
     * 当前项目所用数据总计
     */
    private long dataTotalSize = 0;
    /**
     * 模型数据总计
     */
    private long projectModelSize = 0;

    /**
     * 资料数据总计
     */
    private long projectDocSize = 0;

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public long getDataTotalSize() {
        return dataTotalSize;
    }

    public void setDataTotalSize(long dataTotalSize) {
        this.dataTotalSize = dataTotalSize;
    }

    public long getProjectModelSize() {
        return projectModelSize;
    }

    public void setProjectModelSize(long projectModelSize) {
        this.projectModelSize = projectModelSize;
    }

    public long getProjectDocSize() {
        return projectDocSize;
    }

    public void setProjectDocSize(long projectDocSize) {
        this.projectDocSize = projectDocSize;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the reads in the Parcel constructor; a mismatch swaps sizes or
        // strings silently.
        dest.writeString(this.projectId);
        dest.writeString(this.projectName);
        dest.writeLong(this.dataTotalSize);
        dest.writeLong(this.projectModelSize);
        dest.writeLong(this.projectDocSize);
    }

    /**
     * Leaves the strings null and all three sizes 0 until the setters are called.
     */
    public BoCleanData() {
    }

    /**
     * Reads the two strings and then the three longs, in the order writeToParcel writes them.
     */
    protected BoCleanData(Parcel in) {
        this.projectId = in.readString();
        this.projectName = in.readString();
        this.dataTotalSize = in.readLong();
        this.projectModelSize = in.readLong();
        this.projectDocSize = in.readLong();
    }

    public static final Parcelable.Creator<BoCleanData> CREATOR = new Parcelable.Creator<BoCleanData>() {
        @Override
        public BoCleanData createFromParcel(Parcel source) {
            return new BoCleanData(source);
        }

        @Override
        public BoCleanData[] newArray(int size) {
            return new BoCleanData[size];
        }
    };
}
