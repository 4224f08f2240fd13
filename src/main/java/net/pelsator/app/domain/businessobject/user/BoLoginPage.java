package net.pelsator.app.domain.businessobject.user;

import java.util.List;

import net.pelsator.app.domain.businessobject.BoBaseObject;

/**
 * What the login screen shows: the current server address, the addresses used before (newest
 * first), the last user name and the stored login state.
 */
public class BoLoginPage implements BoBaseObject {
    private String current;
    private List<String> histories;
    private String currentUserName;
    private int loginState;

    public BoLoginPage() {
    }

    public BoLoginPage(String current) {
        this.current = current;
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

    public int getLoginState() {
        return loginState;
    }

    public void setLoginState(int loginState) {
        this.loginState = loginState;
    }
}
