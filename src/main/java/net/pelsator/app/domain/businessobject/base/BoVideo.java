/*
 * Holds a video's file id, thumbnail id and length, built from a NetVideo by fromNet or rebuilt
 * from a Parcel through CREATOR. writeToParcel and the Parcel constructor must keep the same field
 * order: fileId, thumbnail, time.
 */
package net.pelsator.app.domain.businessobject.base;

import android.os.Parcel;
import android.os.Parcelable;

import net.pelsator.app.domain.businessobject.BoBaseObject;
import net.pelsator.net.base.NetVideo;

/**
 * A video attached to a topic, reply or moment: the file id to play, its thumbnail file id and
 * its length in whole seconds.
 */
public class BoVideo implements Parcelable, BoBaseObject {
    private String fileId;
    private String thumbnail;
    private int time;

    public BoVideo() {
    }

    /**
     * Reads in the order writeToParcel writes; changing the order on one side only would put the
     * thumbnail id into fileId and misread time.
     */
    protected BoVideo(Parcel in) {
        fileId = in.readString();
        thumbnail = in.readString();
        time = in.readInt();
    }

    /**
     * Returns null for null input; the length is cut to whole seconds.
     */
    public static BoVideo fromNet(NetVideo netVideo) {
        if (netVideo == null) {
            return null;
        }
        BoVideo boVideo = new BoVideo();
        boVideo.setFileId(netVideo.getFileId());
        boVideo.setThumbnail(netVideo.getThumbnail());
        // The narrowing cast to int keeps its meaning only while the network length fits in an
        // int.
        boVideo.setTime((int) netVideo.getTime());
        return boVideo;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fileId);
        dest.writeString(thumbnail);
        dest.writeInt(time);
    }

    /**
     * Android finds this static field by name to recreate the object from a Parcel, so it must
     * stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<BoVideo> CREATOR = new Parcelable.Creator<BoVideo>() {
        @Override
        public BoVideo createFromParcel(Parcel source) {
            return new BoVideo(source);
        }

        @Override
        public BoVideo[] newArray(int size) {
            return new BoVideo[size];
        }
    };
}
