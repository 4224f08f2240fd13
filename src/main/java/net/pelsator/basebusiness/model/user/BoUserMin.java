/*
 * Holds the minimal user fields (id, name, nickname, avatar) and builds them from a NetUserMin or
 * a DbUserInfo. Instances cross component boundaries as a Parcelable whose write and read methods
 * must keep the same four-field order. getShowName picks the label shown for the user.
 */
package net.pelsator.basebusiness.model.user;

import android.os.Parcel;
import android.os.Parcelable;

import net.pelsator.app.common.util.BimTextUtils;
import net.pelsator.database.DbUserInfo;
import net.pelsator.net.user.NetUserMin;

public class BoUserMin implements Parcelable {
    /**
     * 用户Id
     */
    private String id;
    /**
     * 用户真实名字（拼音）
     */
    private String name;
    /**
     * 用户昵称
     */
    private String nickname;
    /**
     * 用户头像
     */
    private String avatar;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes id, name, nickname, avatar; the Parcel constructor must read them back in this exact
     * order.
     */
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

    public static final Creator<BoUserMin> CREATOR = new Creator<BoUserMin>() {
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
     * Prefers the nickname and falls back to the name when BimTextUtils.isNull reports the
     * nickname as null; for example, nickname null and name "li" gives "li".
     */
    public String getShowName() {
        return BimTextUtils.isNull(getNickname()) ? getName() : getNickname();
    }

    /**
     * Returns null when given null, otherwise copies the four fields one to one.
     */
    public static BoUserMin fromNet(NetUserMin n){
        BoUserMin bo = null;
        if (n!=null){
            bo = new BoUserMin(n.getId(),n.getName(),n.getNickname(),n.getAvatar());
        }
        return bo;
    }

    /**
     * The database entity names its name field userName, which becomes name here; null in gives
     * null out.
     */
    public static BoUserMin fromDb(DbUserInfo n) {
        BoUserMin bo = null;
        if (n != null) {
            bo = new BoUserMin(n.getId(), n.getUserName(), n.getNickname(), n.getAvatar());
        }
        return bo;
    }
}
