/*
 * Represents one media entry chosen for a moment, classifying a file path as image, video or
 * unknown by its suffix, and also provides a shared placeholder "add" entry. valueOf builds items
 * from paths, getDefaultAdd returns the placeholder, and hasVideo and hasImage scan a list for
 * those kinds. Instances are Parcelable, writing type, path and duration in the order the Parcel
 * constructor reads them.
 */
package net.pelsator.app.domain.businessobject.moments;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import net.pelsator.app.common.util.BimFileUtils;
import net.pelsator.app.common.util.BimTextUtils;
import net.pelsator.app.common.util.DocumentUtils;
import net.pelsator.app.domain.businessobject.BoBaseObject;

/**
 * 动态图片
 */
public class PictureItem implements Parcelable,BoBaseObject {

    private String type;
    private String path;
    private long duration;

    /**
     * Created on the first getDefaultAdd call and then returned to every caller, so all lists
     * share the same placeholder object.
     */
    private static PictureItem addItem = null;

    /**
     * Used only for the placeholder, so path stays null and duration stays 0.
     */
    private PictureItem()
    {
        type = RESOURCE_TYPE_ADD;
    }


    private PictureItem(String path)
    {
        // The type is decided from the suffix alone; only video files are opened, to read their
        // duration.
        String suffix = BimTextUtils.getSuffix(path);
        if (DocumentUtils.isImage(suffix))
        {
            type = RESOURCE_TYPE_IMAGE;
        }
        else if (DocumentUtils.isVideo(suffix))
        {
            type = RESOURCE_TYPE_VIDEO;
            // Duration is filled only for videos, so images and unknown files keep 0.
            this.duration = BimFileUtils.getMediaDuration(path);
        }
        else
        {
            type = RESOURCE_TYPE_UNKOWN;
        }
        this.path =path;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPath() {
        return path;
    }

    public long getDuration() {
        return duration;
    }

    public boolean isVideo()
    {
        return RESOURCE_TYPE_VIDEO.equals(this.type);
    }

    public boolean isImage()
    {
        return RESOURCE_TYPE_IMAGE.equals(this.type);
    }

    /**
     * Each call creates a new item, so the same path gives distinct objects.
     */
    public static PictureItem valueOf(String path)
    {
        return new PictureItem(path);
    }

    public static PictureItem getDefaultAdd()
    {
        // The placeholder is created once and reused, so calling setType on it changes it for
        // every holder.
        if (addItem == null)
        {
            addItem = new PictureItem();
        }
        return addItem;
    }

    /**
     * Returns false for a null or empty list and stops at the first video; the placeholder never
     * counts because its type is add.
     */
    public static boolean hasVideo(List<PictureItem> itemList)
    {
        if (itemList == null || itemList.isEmpty())
        {
            return false;
        }

        for (PictureItem item : itemList)
        {
            if (item.isVideo())
            {
                return true;
            }
        }

        return false;
    }

    /**
     * Same scan as hasVideo but for images, returning false for a null or empty list.
     */
    public static boolean hasImage(List<PictureItem> itemList)
    {
        if (itemList == null || itemList.isEmpty())
        {
            return false;
        }

        for (PictureItem item : itemList)
        {
            if (item.isImage())
            {
                return true;
            }
        }

        return false;
    }

    /**
     * These tags are compared by isVideo and isImage and are the type strings written to the
     * parcel.
     */
    private static final String RESOURCE_TYPE_IMAGE = "image";
    private static final String RESOURCE_TYPE_VIDEO = "video";
    private static final String RESOURCE_TYPE_UNKOWN = "unknow";
    private static final String RESOURCE_TYPE_ADD = "add";

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor: type, then path, then duration.
        dest.writeString(this.type);
        dest.writeString(this.path);
        dest.writeLong(this.duration);
    }

    protected PictureItem(Parcel in) {
        this.type = in.readString();
        this.path = in.readString();
        this.duration = in.readLong();
    }

    public static final Creator<PictureItem> CREATOR = new Creator<PictureItem>() {
        @Override
        public PictureItem createFromParcel(Parcel source) {
            return new PictureItem(source);
        }

        @Override
        public PictureItem[] newArray(int size) {
            return new PictureItem[size];
        }
    };
}
