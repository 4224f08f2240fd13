/*
 * Converts user records between the network model, the local database entity and a Parcelable
 * business object that Android can pass between components. fromNet and fromDb build instances
 * from NetUserInfo and DbUserInfo, fromDbs maps a whole list, and toDb goes the other way for
 * storage. writeToParcel and the Parcel constructor are a matched pair that must read and write
 * fields in the same order. createDate and cricle are only reachable through their setters and the
 * parcel, never through the conversion methods.
 */
package net.pelsator.basebusiness.model.user;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import net.pelsator.database.DbUserInfo;
import net.pelsator.net.user.NetUserInfo;

public class BoUserInfo implements Parcelable {

    private String _id;

    private String name;

    private String nickname;

    private String avatar;

    private boolean premium;

    private boolean exists;

    private String email;
    private String phoneNumber;

    private String createDate;
    private String cricle;

    public BoUserInfo() {
    }

    /**
     * Full constructor used by fromNet, the only path here that carries the exists flag from the
     * source object.
     */
    public BoUserInfo(String _id, String name, String nickname, String avatar, boolean premium, String email, String phoneNumber, boolean exists) {
        this._id = _id;
        this.name = name;
        this.nickname = nickname;
        this.avatar = avatar;
        this.premium = premium;
        this.email = email;
        this.phoneNumber = phoneNumber;
        this.exists = exists;
    }

    /**
     * Used by fromDb; it takes no exists argument, so the database path has no exists value to
     * pass in.
     */
    public BoUserInfo(String _id, String name, String nickname, String avatar, boolean premium, String email, String phoneNumber) {
        this._id = _id;
        this.name = name;
        this.nickname = nickname;
        this.avatar = avatar;
        this.premium = premium;
        this.email = email;
        this.phoneNumber = phoneNumber;
        this.exists = exists;
    }

    public String getEmail() {
        return email;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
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

    public boolean isPremium() {
        return premium;
    }

    public boolean isExists() {
        return exists;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getCricle() {
        return cricle;
    }

    public void setCricle(String cricle) {
        this.cricle = cricle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order here defines the wire layout; the Parcel constructor below reads the same ten
     * values in the same sequence, so adding or moving a field means editing both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this._id);
        dest.writeString(this.name);
        dest.writeString(this.nickname);
        dest.writeString(this.avatar);
        // Parcel is given a boolean as a byte: true becomes 1 and false becomes 0.
        dest.writeByte(this.premium ? (byte) 1 : (byte) 0);
        dest.writeString(this.email);
        dest.writeString(this.phoneNumber);
        dest.writeByte(this.exists ? (byte) 1 : (byte) 0);
        dest.writeString(this.createDate);
        dest.writeString(this.cricle);
    }

    /**
     * Reads values back in exactly the order writeToParcel wrote them; any other byte read as a
     * boolean, including 1, yields true.
     */
    protected BoUserInfo(Parcel in) {
        this._id = in.readString();
        this.name = in.readString();
        this.nickname = in.readString();
        this.avatar = in.readString();
        this.premium = in.readByte() != 0;
        this.email = in.readString();
        this.phoneNumber = in.readString();
        this.exists = in.readByte() != 0;
        this.createDate = in.readString();
        this.cricle = in.readString();
    }

    public static final Creator<BoUserInfo> CREATOR = new Creator<BoUserInfo>() {
        @Override
        public BoUserInfo createFromParcel(Parcel source) {
            return new BoUserInfo(source);
        }

        @Override
        public BoUserInfo[] newArray(int size) {
            return new BoUserInfo[size];
        }
    };

   /**
    * Returns null for a null network object, so callers such as BoProjectMember.fromNet may hold a
    * null user.
    */
   public static BoUserInfo fromNet(NetUserInfo net){
       BoUserInfo boUserInfo = null;
       if (net != null){
           boUserInfo = new BoUserInfo(net.get_id(),net.getName(),net.getNickname(),net.getAvatar(),net.isPremium(),
                   net.getEmail(),net.getPhoneNumber(),net.isExists());
       }
       return boUserInfo;
   }

    /**
     * A null list gives null rather than an empty list, and null entries are dropped, so the
     * result can be shorter than the input: for example, three rows with one null yield two users.
     */
    public static List<BoUserInfo> fromDbs(List<DbUserInfo> dbs){
        List<BoUserInfo> bos = null;
        if(dbs!=null) {
            bos = new ArrayList<>();
            for (DbUserInfo db : dbs) {
                BoUserInfo bo = fromDb(db);
                if (bo != null){
                    bos.add(bo);
                }
            }
        }
        return bos;
    }

    public static BoUserInfo fromDb(DbUserInfo db){
        BoUserInfo bo = null;
        if (db != null){
            bo = new BoUserInfo(db.getId(), db.getUserName(), db.getNickname(), db.getAvatar(),db.getPremium(),db.getEmail(),db.getPhoneNumber());
        }
        return bo;
    }

    /**
     * The DbUserInfo constructor takes premium after phoneNumber, unlike this class's
     * constructors, and its last argument is passed as null; createDate, cricle and exists are not
     * stored.
     */
    public DbUserInfo toDb(){
        return new DbUserInfo(_id, name,nickname,avatar,email,phoneNumber,premium,null);
    }

}
