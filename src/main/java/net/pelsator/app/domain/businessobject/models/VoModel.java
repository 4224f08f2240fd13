/*
 * Describes one downloadable model file in a project, with its identity, tag, file name, length,
 * checksum and local path, plus download, update, selection and visibility flags. It is Parcelable
 * so it can be passed between Android components. The download, update, selection and path values
 * change through setters, while the rest are set at construction. VoModelTag reads isChoise,
 * isDown and getModelLength to build totals across a tag's models. Parcel writes and reads must
 * keep the same field order.
 */
package net.pelsator.app.domain.businessobject.models;

import android.os.Parcel;
import android.os.Parcelable;

import net.pelsator.app.domain.businessobject.BoBaseObject;

public class VoModel implements Parcelable,BoBaseObject {

    private String id;
    private String projectId;
    private String name;
    private String tag;
    private String modelFile;
    /**
     * VoModelTag.getSelectedModelSize adds this value up for chosen models.
     */
    private int modelLength;
    private boolean isDown;
    private boolean needUpdate;
    /**
     * Selection state is not a constructor argument, so it starts false and is set only through
     * setChoise or the parcel.
     */
    private boolean isChoise;
    private String filePath;
    private String modelMd5;
    private boolean visibility;
    /**
     * Leaves every string null, modelLength at 0 and all flags false.
     */
    public VoModel() {
    }

    public VoModel(String id, String projectId, String name, String tag, String modelFile, int modelLength, boolean isDown, boolean needUpdate, String filePath, String modelMd5, boolean visibility) {
        this.id = id;
        this.projectId = projectId;
        this.name = name;
        this.tag = tag;
        this.modelFile = modelFile;
        this.modelLength = modelLength;
        this.isDown = isDown;
        this.needUpdate = needUpdate;
        this.filePath = filePath;
        this.modelMd5 = modelMd5;
        this.visibility = visibility;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTag() {
        return tag;
    }

    public String getModelFile() {
        return modelFile;
    }

    public int getModelLength() {
        return modelLength;
    }

    public boolean isDown() {
        return isDown;
    }

    public void setDown(boolean down) {
        isDown = down;
    }

    public boolean isNeedUpdate() {
        return needUpdate;
    }

    public void setNeedUpdate(boolean needUpdate) {
        this.needUpdate = needUpdate;
    }

    public boolean isChoise() {
        return isChoise;
    }

    public void setChoise(boolean choise) {
        isChoise = choise;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getModelMd5() {
        return modelMd5;
    }

    public boolean isVisibility() {
        return visibility;
    }



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.projectId);
        dest.writeString(this.name);
        dest.writeString(this.tag);
        dest.writeString(this.modelFile);
        dest.writeInt(this.modelLength);
        // Each boolean is packed into one byte, 1 for true and 0 for false, and the Parcel
        // constructor decodes them in this same order.
        dest.writeByte(this.isDown ? (byte) 1 : (byte) 0);
        dest.writeByte(this.needUpdate ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isChoise ? (byte) 1 : (byte) 0);
        dest.writeString(this.filePath);
        dest.writeString(this.modelMd5);
        dest.writeByte(this.visibility ? (byte) 1 : (byte) 0);
    }
    protected VoModel(Parcel in) {
        this.id = in.readString();
        this.projectId = in.readString();
        this.name = in.readString();
        this.tag = in.readString();
        this.modelFile = in.readString();
        this.modelLength = in.readInt();
        this.isDown = in.readByte() != 0;
        this.needUpdate = in.readByte() != 0;
        this.isChoise = in.readByte() != 0;
        this.filePath = in.readString();
        this.modelMd5 = in.readString();
        // This uses the same decoding as the other flags: a zero byte is false and anything else
        // is true.
        this.visibility = in.readByte()==0x00?false:true;
    }

    /**
     * Rebuilds instances through the protected Parcel constructor.
     */
    public static final Creator<VoModel> CREATOR = new Creator<VoModel>() {
        @Override
        public VoModel createFromParcel(Parcel source) {
            return new VoModel(source);
        }

        @Override
        public VoModel[] newArray(int size) {
            return new VoModel[size];
        }
    };
}
