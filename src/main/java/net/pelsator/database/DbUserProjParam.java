/*
 * Pairs a userProj string with an authId as a plain mutable bean implementing DbBaseObject; both
 * fields are free Strings with no checks, and the no-argument constructor leaves them null.
 */
package net.pelsator.database;

public class DbUserProjParam implements DbBaseObject {
    private String userProj;
    private String authId;

    public String getAuthId() {
        return authId;
    }

    public void setAuthId(String authId) {
        this.authId = authId;
    }

    public String getUserProj() {
        return userProj;
    }

    public void setUserProj(String userProj) {
        this.userProj = userProj;
    }

    public DbUserProjParam(String userProj, String authId) {
        this.userProj = userProj;
        this.authId = authId;
    }

    public DbUserProjParam() {
    }
}
