/*
 * Hands out shared data access: a lazily opened greenDAO DaoSession, the AppBaseCache, and a
 * RetrofitClient aimed at the stored server address and carrying the stored session id.
 * BaseConstants.DB_ENCRYPTED picks both the database name and whether it is opened with a
 * password. initRetrofitClient validates and saves an address and replaces the client, which
 * getRetrofitClient then reuses. resetData recreates every table and clears the preference store.
 */
package net.pelsator.base.global;

import android.content.Context;
import android.text.TextUtils;

import javax.inject.Inject;
import javax.inject.Singleton;

import net.pelsator.app.common.constant.BaseConstants;
import net.pelsator.app.common.exception.common.CantOpenDatabaseRTException;
import net.pelsator.app.common.exception.common.ServerAddressNullException;
import net.pelsator.app.common.exception.common.ServerAddressWrongException;
import net.pelsator.app.common.util.BimTextUtils;
import net.pelsator.database.BimDevOpenHelper;
import net.pelsator.database.DaoMaster;
import net.pelsator.database.DaoSession;
import net.pelsator.net.RetrofitClient;

import org.greenrobot.greendao.database.Database;

@Singleton
public class AppDataOperatorsImpl {
    private DaoSession daoSession = null;
    private final Context context;
    private AppBaseCache appBaseCache = null;
    private RetrofitClient retrofitClient;
    private boolean debugBoolean;

    @Inject
    public AppDataOperatorsImpl(Context context,
                                AppBaseCache appBaseCache,
                                AppNetStatus appNetStatus) {
        if (context == null ) {
            throw new IllegalArgumentException("Constructor parameters cannot be null!!!");
        }
        // Keeps the application context, so this singleton does not hold on to the caller's
        // shorter-lived context.
        this.context = context.getApplicationContext();
        this.appBaseCache = appBaseCache;
    }

    /**
     * Synchronized so that concurrent first callers open the database only once. If opening fails,
     * the error is rethrown as CantOpenDatabaseRTException and daoSession stays null, so the next
     * call tries again.
     */
    public synchronized DaoSession getDaoSession() {
        if (daoSession == null) {
            boolean encrypted = BaseConstants.DB_ENCRYPTED;
            try {
                String dbName;
                if (encrypted) {
                    dbName = "ebim_db_encrypted";
                } else {
                    dbName = "ebim_db";
                }
                BimDevOpenHelper helper = new BimDevOpenHelper(context, dbName);
                Database db = BaseConstants.DB_ENCRYPTED ?
                        helper.getEncryptedWritableDb("<DB_PASSWORD>") : helper.getWritableDb();
                daoSession = new DaoMaster(db).newSession();
            } catch (Exception e) {
                e.printStackTrace();
                throw new CantOpenDatabaseRTException();
            }
        }
        return daoSession;
    }

    /**
     * Tables are rebuilt before the preference store is cleared.
     */
    public void resetData() {
        resetDaoSession();
        appBaseCache.clearAll();
    }

    /**
     * Drops the cached session so the next getDaoSession opens a fresh one. It then opens the same
     * database and drops and recreates all tables; the true flags make greenDAO tolerate tables
     * that are absent or already present.
     */
    public void resetDaoSession() {
        daoSession = null;
        String dbName;
        if (BaseConstants.DB_ENCRYPTED) {
            dbName = "ebim_db_encrypted";
        } else {
            dbName = "ebim_db";
        }
        BimDevOpenHelper helper = new BimDevOpenHelper(context, dbName);
        Database db;
        if (BaseConstants.DB_ENCRYPTED) {
            db = helper.getEncryptedWritableDb("<DB_PASSWORD>");
        }
        else {
            db = helper.getWritableDb();
        }
        DaoMaster.dropAllTables(db, true);
        DaoMaster.createAllTables(db, true);
    }

    public void initBaseFileDirs() {
    }


    /**
     * Falls back to building its own cache when none was injected.
     */
    public synchronized AppBaseCache getAppBaseCache(){
        if (appBaseCache == null) {
            appBaseCache = new AppBaseCache(context);
        }
        return appBaseCache;
    }

    /**
     * The session id is read only when the client is created, so a later session change reaches
     * network calls only after initRetrofitClient or getRetrofitClientNoSession replaces the
     * client. An empty stored address falls back to BaseConstants.cloudServerUrl().
     */
    public RetrofitClient getRetrofitClient() {
        if (retrofitClient == null) {
            String url = getAppBaseCache().getServerAddr();
            if ( TextUtils.isEmpty(url)) {
                url = BaseConstants.cloudServerUrl();
            }
            retrofitClient = new RetrofitClient(url, getAppBaseCache().getSessionId(), debugBoolean);
        }
        return retrofitClient;
    }

    public void initRetrofitClient(String url) throws ServerAddressWrongException, ServerAddressNullException {
        if (TextUtils.isEmpty(url)) {
            url = getAppBaseCache().getServerAddr();
        }
        if (BimTextUtils.isNull(url)) {
            throw new ServerAddressNullException();
        }
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            throw new ServerAddressWrongException();
        }
        retrofitClient = new RetrofitClient(TextUtils.isEmpty(url)
                ? BaseConstants.cloudServerUrl() : url, getAppBaseCache().getSessionId(), debugBoolean);
        getAppBaseCache().setServerAddr(TextUtils.isEmpty(url) ? BaseConstants.cloudServerUrl() : url);
    }

    public Context getAppContext() {
        return this.context;
    }

    /**
     * Replaces the shared cached client with one that has no session, so later getRetrofitClient
     * calls also get this sessionless client.
     */
    public RetrofitClient getRetrofitClientNoSession() {
        String url = getAppBaseCache().getServerAddr();
        if ( TextUtils.isEmpty(url)) {
            url = BaseConstants.cloudServerUrl();
        }
        retrofitClient = new RetrofitClient(url, null, debugBoolean);
        return this.retrofitClient;
    }
}
