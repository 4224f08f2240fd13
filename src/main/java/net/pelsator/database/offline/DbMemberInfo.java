/*
 * Plain mutable bean for one DB_MEMBER_INFO row, with seven text fields, a getter and setter for
 * each, an all-fields constructor and an empty one. DbMemberInfoDao keys rows on userId and builds
 * instances by position through the constructor when reading a cursor.
 */
package net.pelsator.database.offline;

import net.pelsator.database.DbBaseObject;

/**
 * Project member with the user details it was listed with.
 */
public class DbMemberInfo implements DbBaseObject {
    /**
     * Primary key of the stored row: it must be non-null before insert, and a second insert with
     * the same userId violates the key.
     */
    private String userId;
    private String userName;
    private String nickname;
    private String avatar;
    private String email;
    private String phoneNumber;
    /**
     * Kept as plain text, and no date format is parsed or checked here.
     */
    private String updateDate;

    /**
     * Parameter order matches the table's column order, which DbMemberInfoDao.readEntity relies on
     * when passing cursor values by position.
     */
    public DbMemberInfo(final String userId, final String userName, final String nickname,
        final String avatar, final String email, final String phoneNumber,
        final String updateDate) {
        this.userId = userId;
        this.userName = userName;
        this.nickname = nickname;
        this.avatar = avatar;
        this.email = email;
        this.phoneNumber = phoneNumber;
        this.updateDate = updateDate;
    }

    public DbMemberInfo() {
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(final String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(final String userName) {
        this.userName = userName;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(final String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(final String avatar) {
        this.avatar = avatar;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(final String email) {
        this.email = email;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(final String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(final String updateDate) {
        this.updateDate = updateDate;
    }
}
