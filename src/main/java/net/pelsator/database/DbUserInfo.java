/*
 * Plain user record whose fields the DbUserInfoDao reads and writes column by column; its getters
 * and setters hold no logic.
 */
package net.pelsator.database;

import java.util.ArrayList;

/**
 * User record; projectIds is kept across refreshes of the same user.
 */
public class DbUserInfo implements DbBaseObject {
    private String id;
    private String userName;
    private String nickname;
    private String avatar;
    private String email;
    private String phoneNumber;
    /**
     * A primitive, so it defaults to false under the no-argument constructor and can never be
     * null, matching the DAO's NOT NULL PREMIUM column.
     */
    private boolean premium;
    private String purchasePlanId;
    /**
     * getProjectIds returns this same list object and setProjectIds keeps the caller's list, so a
     * change made to that list outside the entity shows up in the entity too.
     */
    private ArrayList<String> projectIds;

    public DbUserInfo(String id, String userName, String nickname, String avatar, String email,
        String phoneNumber, boolean premium, String purchasePlanId, ArrayList<String> projectIds) {
        this.id = id;
        this.userName = userName;
        this.nickname = nickname;
        this.avatar = avatar;
        this.email = email;
        this.phoneNumber = phoneNumber;
        this.premium = premium;
        this.purchasePlanId = purchasePlanId;
        this.projectIds = projectIds;
    }

    /**
     * This constructor leaves projectIds null, which the DAO writes as a NULL PROJECT_IDS column
     * when the record is saved.
     */
    public DbUserInfo(String id, String userName, String nickname, String avatar, String email,
                      String phoneNumber, boolean premium, String purchasePlanId) {
        this.id = id;
        this.userName = userName;
        this.nickname = nickname;
        this.avatar = avatar;
        this.email = email;
        this.phoneNumber = phoneNumber;
        this.premium = premium;
        this.purchasePlanId = purchasePlanId;
    }

    public DbUserInfo() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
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

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public boolean getPremium() {
        return premium;
    }

    public void setPremium(boolean premium) {
        this.premium = premium;
    }

    public String getPurchasePlanId() {
        return purchasePlanId;
    }

    public void setPurchasePlanId(String purchasePlanId) {
        this.purchasePlanId = purchasePlanId;
    }

    public ArrayList<String> getProjectIds() {
        return projectIds;
    }

    public void setProjectIds(ArrayList<String> projectIds) {
        this.projectIds = projectIds;
    }
}
