/*
 * Account profile returned by the login, register, lookup and update user calls: names, avatar,
 * contact details, a premium flag, a purchase plan, _id, an exists flag and a list of circles.
 * Apart from set_id, nothing in the class writes its fields.
 */
package net.pelsator.net.user;

import java.util.List;

import net.pelsator.net.NetBaseObject;

public class NetUserInfo implements NetBaseObject {

    /**
     * Leaves out userName, exists and circles, so two users that differ only there print the same
     * text.
     */
    @Override
    public String toString() {
        return "NetUserInfo{" +
                "name='" + name + '\'' +
                ", nickname='" + nickname + '\'' +
                ", avatar='" + avatar + '\'' +
                ", createDate='" + createDate + '\'' +
                ", updateDate='" + updateDate + '\'' +
                ", email='" + email + '\'' +
                ", phoneNumber='" + phoneNumber + '\'' +
                ", premium=" + premium +
                ", purchasePlanId='" + purchasePlanId + '\'' +
                ", _id='" + _id + '\'' +
                '}';
    }

    /**
     * userName is a field separate from name and nickname; none of them is derived from another.
     */
    private String userName;
    private String name;
    private String nickname;
    private String avatar;
    private String createDate;
    private String updateDate;
    private String email;
    private String phoneNumber;
    /**
     * premium and exists are primitive booleans, so an absent value reads as false.
     */
    private boolean premium;
    private String purchasePlanId;
    private String _id;

    private boolean exists;
    private List<NetUserCircle> circles;

    public String getUserName() {
        return userName;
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


    public String getCreateDate() {
        return createDate;
    }

    public String getEmail() {
        return email;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public boolean isPremium() {
        return premium;
    }

    public String getPurchasePlanId() {
        return purchasePlanId;
    }

    public String get_id() {
        return _id;
    }

    /**
     * The only setter; it overwrites _id without any check, null included.
     */
    public void set_id(String _id) {
        this._id = _id;
    }

    public boolean isExists() {
        return exists;
    }

    public List<NetUserCircle> getCircles() {
        return circles;
    }

    /**
     * Non-static inner class, so each circle holds a reference to an enclosing NetUserInfo, unlike
     * the static NetSMSMessage.DataBean.
     */
    public class NetUserCircle implements NetBaseObject {
        private String name;

        public String getName() {
            return name;
        }
    }
}
