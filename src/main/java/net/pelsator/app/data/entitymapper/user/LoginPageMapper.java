/*
 * Converts login-page state between the stored DbServerAddr record and the BoLoginPage business
 * object, in both directions, defining only database and business conversions. Each direction
 * returns null for null input. The current value, histories, current user name and login state are
 * carried over one to one, so a round trip keeps them, while the record id is set only on the way
 * to storage.
 */
package net.pelsator.app.data.entitymapper.user;

import javax.inject.Inject;

import net.pelsator.app.data.entitymapper.BaseDataMapperNoNet;
import net.pelsator.app.domain.businessobject.user.BoLoginPage;
import net.pelsator.database.DbServerAddr;

public class LoginPageMapper extends BaseDataMapperNoNet<DbServerAddr,BoLoginPage>{
    @Inject
    public LoginPageMapper() {
    }

    public BoLoginPage transDbToBo(DbServerAddr dbServerAddr) {
        if (dbServerAddr == null) {
            return null;
        } else {
            BoLoginPage boLoginPage = new BoLoginPage();
            boLoginPage.setCurrent(dbServerAddr.getCurrent());
            boLoginPage.setHistories(dbServerAddr.getHistories());
            boLoginPage.setCurrentUserName(dbServerAddr.getCurrentUserName());
            boLoginPage.setLoginState(dbServerAddr.getLoginState());
            return boLoginPage;
        }
    }

    public DbServerAddr transBoToDb(BoLoginPage boLoginPage) {
        if (boLoginPage == null) {
            return null;
        } else {
            DbServerAddr dbServerAddr = new DbServerAddr();
            dbServerAddr.setCurrent(boLoginPage.getCurrent());
            dbServerAddr.setHistories(boLoginPage.getHistories());
            // Every converted object gets the same fixed id, "default", whatever the business
            // object held.
            dbServerAddr.setId("default");
            dbServerAddr.setCurrentUserName(boLoginPage.getCurrentUserName());
            dbServerAddr.setLoginState(boLoginPage.getLoginState());
            return dbServerAddr;
        }
    }
}
