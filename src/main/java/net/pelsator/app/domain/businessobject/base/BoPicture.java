/*
 * Holds a picture URL and its thumbnail URL and is carried as a Parcelable. fromNet and fromNets
 * convert them from NetPicture. getPictures extracts only the full-size URLs of a list for callers
 * that need plain strings; thumbnails are not included there.
 */
package net.pelsator.app.domain.businessobject.base;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import net.pelsator.app.common.util.BimTextUtils;
import net.pelsator.app.domain.businessobject.BoBaseObject;
import net.pelsator.net.base.NetPicture;

public class BoPicture implements Parcelable, BoBaseObject {

    private String picture;
    private String thumbnail;

    public BoPicture(String picture, String thumbnail) {
        this.picture = picture;
        this.thumbnail = thumbnail;
    }

    public String getPicture() {
        return picture;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Picture is written before thumbnail, and the Parcel constructor reads them in the same
        // order.
        dest.writeString(this.picture);
        dest.writeString(this.thumbnail);
    }

    protected BoPicture(Parcel in) {
        this.picture = in.readString();
        this.thumbnail = in.readString();
    }

    /**
     * Android uses this creator to rebuild instances through the protected Parcel constructor.
     */
    public static final Creator<BoPicture> CREATOR = new Creator<BoPicture>() {
        @Override
        public BoPicture createFromParcel(Parcel source) {
            return new BoPicture(source);
        }

        @Override
        public BoPicture[] newArray(int size) {
            return new BoPicture[size];
        }
    };

    /**
     * Returns null for a null list. Otherwise it keeps each picture URL for which
     * BimTextUtils.isNull is false, so three pictures with one such URL give a list of two.
     */
    public static List<String> getPictures(List<BoPicture> pictures) {
        List<String> imageInfos = null;
        if (pictures != null) {
            imageInfos = new ArrayList<>();
            for (BoPicture picture : pictures) {
                String url = picture.getPicture();
                if (!BimTextUtils.isNull(url)) {
                    imageInfos.add(url);
                }
            }
        }
        return imageInfos;
    }

    /**
     * Null input gives null. Each element goes through fromNet, and null results, which come only
     * from null elements, are skipped.
     */
    public static List<BoPicture> fromNets(List<NetPicture> netPictures) {
        List<BoPicture> boPictures = null;
        if (netPictures != null) {
            boPictures = new ArrayList<>();
            for (NetPicture net : netPictures) {
                BoPicture picture = BoPicture.fromNet(net);
                if (picture != null) boPictures.add(picture);
            }
        }
        return boPictures;
    }

    public static BoPicture fromNet(NetPicture net) {
        BoPicture picture = null;
        if (net != null) {
            picture = new BoPicture(net.getPicture(), net.getThumbnail());
        }
        return picture;
    }

}
