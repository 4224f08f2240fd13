/*
 * Data holder for a server address, its history list and the current user's login details and
 * profile fields. Per its own comment, it is kept as a single row under the key "default". It has
 * no logic beyond its constructors and accessors.
 */
package net.pelsator.database;

import java.util.List;

/**
 * Server address and last login, stored as one row under the key "default".
 */
public class DbServerAddr implements DbBaseObject {
    private String id;
    private String current;
    /**
     * This is a list rather than text, and no converter for it appears alongside this class.
     */
    private List<String> histories;
    private String currentUserName;
    private String currentUserPass;
    /**
     * This is a primitive, so it is false unless set. getPremium, not isPremium, is its reader.
     */
    private boolean premium;
    private String avatar;
    private String nickname;
    /**
     * This is a primitive int, so it is 0 on the first-launch and no-arg constructors. The meaning
     * of its values is not defined here.
     */
    private int loginState;

    /**
     * The nine parameters follow field declaration order, so positional callers must keep that
     * order.
     */
    public DbServerAddr(String id, String current, List<String> histories, String currentUserName,
        String currentUserPass, boolean premium, String avatar, String nickname, int loginState) {
        this.id = id;
        this.current = current;
        this.histories = histories;
        this.currentUserName = currentUserName;
        this.currentUserPass = currentUserPass;
        this.premium = premium;
        this.avatar = avatar;
        this.nickname = nickname;
        this.loginState = loginState;
    }

    // First launch: the single row under "default", pointing at the given server
    public DbServerAddr(String current) {
        // Only the id and the address are set here: histories and the name, profile and other text
        // fields stay null, premium stays false and loginState stays 0.
        this.id = "default";
        this.current = current;
    }

    /**
     * Every field keeps its Java default until set.
     */
    public DbServerAddr() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCurrent() {
        return current;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public List<String> getHistories() {
        return histories;
    }

    public void setHistories(List<String> histories) {
        this.histories = histories;
    }

    public String getCurrentUserName() {
        return currentUserName;
    }

    public void setCurrentUserName(String currentUserName) {
        this.currentUserName = currentUserName;
    }

    public String getCurrentUserPass() {
        return currentUserPass;
    }

    public void setCurrentUserPass(String currentUserPass) {
        this.currentUserPass = currentUserPass;
    }

    public boolean getPremium() {
        return premium;
    }

    public void setPremium(boolean premium) {
        this.premium = premium;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getLoginState() {
        return loginState;
    }

    public void setLoginState(int loginState) {
        this.loginState = loginState;
    }
}
