/*
 * Holds a minimal user (id, name, nickname, avatar), builds it from the network model, and carries
 * it as a Parcelable. The display name prefers the nickname and falls back to the name; the static
 * helpers use it to join users into one display string or to collect their ids. Equality depends
 * only on the id.
 */
package net.pelsator.app.domain.businessobject.user;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import net.pelsator.app.common.util.BimTextUtils;
import net.pelsator.app.domain.businessobject.BoBaseObject;
import net.pelsator.net.user.NetUserMin;

/**
 * @desc User实体
 */

public class BoUserMin implements Parcelable, BoBaseObject {
    private String id;
    private String name;
    private String nickname;
    private String avatar;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.nickname);
        dest.writeString(this.avatar);
    }

    public BoUserMin() {
    }

    public BoUserMin(String id, String name, String nickname, String avatar) {
        this.id = id;
        this.name = name;
        this.nickname = nickname;
        this.avatar = avatar;
    }

    protected BoUserMin(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.nickname = in.readString();
        this.avatar = in.readString();
    }

    public static final Parcelable.Creator<BoUserMin> CREATOR = new Parcelable.Creator<BoUserMin>() {
        @Override
        public BoUserMin createFromParcel(Parcel source) {
            return new BoUserMin(source);
        }

        @Override
        public BoUserMin[] newArray(int size) {
            return new BoUserMin[size];
        }
    };


    /**
     * A null list gives null and an empty list gives an empty string; otherwise show names are
     * joined with "、". Example: users with nickname "x", and with no nickname but name "b", give
     * "x、b".
     */
    public static String arryToString(List<BoUserMin> strings) {
        String result = null;
        if (strings != null) {
            StringBuilder builder = new StringBuilder();
            for (BoUserMin userMin : strings) {
                String showName = userMin.getShowName();
                // The separator is skipped while the builder is empty, so an empty first show name
                // also lets the second name go in without a separator.
                if (builder.length() == 0) {
                    builder.append(showName);
                } else {
                    builder.append("、").append(showName);
                }
            }
            result = builder.toString();
        }
        return result;
    }

    /**
     * A null list gives null; otherwise the ids come back in list order, null ids included.
     */
    public static List<String> arryToIds(List<BoUserMin> strings) {
        List<String> result = null;
        if (strings != null) {
            result = new ArrayList<>();
            for (BoUserMin data : strings) {
                result.add(data.getId());
            }
        }
        return result;
    }

    /**
     * Returns the nickname unless BimTextUtils.isNull reports it as null, in which case it returns
     * the name.
     */
    public String getShowName() {
        return BimTextUtils.isNull(getNickname()) ? getName() : getNickname();
    }

    /**
     * A null network object gives null; otherwise the four fields are copied one by one.
     */
    public static BoUserMin fromNet(NetUserMin netUserMin) {
        BoUserMin boModel = null;
        if (netUserMin != null) {
            boModel = new BoUserMin();
            boModel.setId(netUserMin.getId());
            boModel.setName(netUserMin.getName());
            boModel.setNickname(netUserMin.getNickname());
            boModel.setAvatar(netUserMin.getAvatar());
        }
        return boModel;
    }

    @Override
    public boolean equals(Object obj) {
        // Any BoUserMin, subclasses included, matches when BimTextUtils.equals reports the two ids
        // as equal; other fields are ignored.
        if (obj instanceof BoUserMin) {
            BoUserMin userMin = (BoUserMin) obj;
            return BimTextUtils.equals(id, userMin.id);
        }
        return false;
    }
}
