/*
 * Holds the greenDAO schema: it lists the table DAOs for bulk create and drop, supplies the open
 * helpers Android calls when the database is opened, and builds sessions. On first open,
 * OpenHelper.onCreate creates every listed table; on a version change, DevOpenHelper wipes and
 * recreates them, unless a subclass such as BimDevOpenHelper overrides onUpgrade. The constructor
 * registers DAO classes into daoConfigMap, which each new DaoSession receives to build its DAOs
 * over the same Database.
 */
package net.pelsator.database;

import android.content.Context;
import android.util.Log;

import net.pelsator.database.offline.DbAuthTemplateDao;
import net.pelsator.database.offline.DbDocumentInfoDao;
import net.pelsator.database.offline.DbEntityDao;
import net.pelsator.database.offline.DbExpandPropertiesDao;
import net.pelsator.database.offline.DbMaterialDao;
import net.pelsator.database.offline.DbMemberInfoDao;
import net.pelsator.database.offline.DbMixinInfoDao;
import net.pelsator.database.offline.DbModelVisibilityDao;
import net.pelsator.database.offline.DbOfflineDao;
import net.pelsator.database.offline.DbQrcodeDao;
import net.pelsator.database.offline.DbSelectionCategoryDao;
import net.pelsator.database.offline.DbSelectionSetDao;
import net.pelsator.database.offline.DbTraceStateDao;
import net.pelsator.database.offline.DbTraceTemplateDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 49): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Handed to both the open helper and AbstractDaoMaster; when a store's recorded version is
     * lower, onUpgrade runs with that lower number as oldVersion, and BimDevOpenHelper's steps
     * stop at 49 to match this value.
     */
    public static final int SCHEMA_VERSION = 49;

    /**
     * Creates underlying database table using DAOs.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // With ifNotExists true each statement skips a table that already exists; with false an
        // existing table makes the statement fail, so onCreate can pass false only because the
        // database is new.
        DbCacheDao.createTable(db, ifNotExists);
        DbDocFileDao.createTable(db, ifNotExists);
        DbDownFileInfoDao.createTable(db, ifNotExists);
        DbFormDao.createTable(db, ifNotExists);
        DbModelDao.createTable(db, ifNotExists);
        DbModelHisDao.createTable(db, ifNotExists);
        DbModelTagDao.createTable(db, ifNotExists);
        DbModelViewPortDao.createTable(db, ifNotExists);
        DbProjectDao.createTable(db, ifNotExists);
        DbProjectFunctionDao.createTable(db, ifNotExists);
        DbProjectMemberDao.createTable(db, ifNotExists);
        DbServerAddrDao.createTable(db, ifNotExists);
        DbSheetTemplateDao.createTable(db, ifNotExists);
        DbStructureDao.createTable(db, ifNotExists);
        DbTemplatesDirDao.createTable(db, ifNotExists);
        DbTempMaterialDao.createTable(db, ifNotExists);
        DbUploadTopicDao.createTable(db, ifNotExists);
        DbUserInfoDao.createTable(db, ifNotExists);
        DbUserProjParamDao.createTable(db, ifNotExists);
        DbAuthTemplateDao.createTable(db, ifNotExists);
        DbDocumentInfoDao.createTable(db, ifNotExists);
        DbEntityDao.createTable(db, ifNotExists);
        DbExpandPropertiesDao.createTable(db, ifNotExists);
        DbMaterialDao.createTable(db, ifNotExists);
        DbMemberInfoDao.createTable(db, ifNotExists);
        DbMixinInfoDao.createTable(db, ifNotExists);
        DbModelVisibilityDao.createTable(db, ifNotExists);
        DbOfflineDao.createTable(db, ifNotExists);
        DbQrcodeDao.createTable(db, ifNotExists);
        DbSelectionCategoryDao.createTable(db, ifNotExists);
        DbSelectionSetDao.createTable(db, ifNotExists);
        DbTraceStateDao.createTable(db, ifNotExists);
        DbTraceTemplateDao.createTable(db, ifNotExists);
    }

    /**
     * Drops underlying database table using DAOs.
     */
    public static void dropAllTables(Database db, boolean ifExists) {
        // With ifExists true a missing table is skipped rather than raising an error; either way
        // every row of each dropped table is lost.
        DbCacheDao.dropTable(db, ifExists);
        DbDocFileDao.dropTable(db, ifExists);
        DbDownFileInfoDao.dropTable(db, ifExists);
        DbFormDao.dropTable(db, ifExists);
        DbModelDao.dropTable(db, ifExists);
        DbModelHisDao.dropTable(db, ifExists);
        DbModelTagDao.dropTable(db, ifExists);
        DbModelViewPortDao.dropTable(db, ifExists);
        DbProjectDao.dropTable(db, ifExists);
        DbProjectFunctionDao.dropTable(db, ifExists);
        DbProjectMemberDao.dropTable(db, ifExists);
        DbServerAddrDao.dropTable(db, ifExists);
        DbSheetTemplateDao.dropTable(db, ifExists);
        DbStructureDao.dropTable(db, ifExists);
        DbTemplatesDirDao.dropTable(db, ifExists);
        DbTempMaterialDao.dropTable(db, ifExists);
        DbUploadTopicDao.dropTable(db, ifExists);
        DbUserInfoDao.dropTable(db, ifExists);
        DbUserProjParamDao.dropTable(db, ifExists);
        DbAuthTemplateDao.dropTable(db, ifExists);
        DbDocumentInfoDao.dropTable(db, ifExists);
        DbEntityDao.dropTable(db, ifExists);
        DbExpandPropertiesDao.dropTable(db, ifExists);
        DbMaterialDao.dropTable(db, ifExists);
        DbMemberInfoDao.dropTable(db, ifExists);
        DbMixinInfoDao.dropTable(db, ifExists);
        DbModelVisibilityDao.dropTable(db, ifExists);
        DbOfflineDao.dropTable(db, ifExists);
        DbQrcodeDao.dropTable(db, ifExists);
        DbSelectionCategoryDao.dropTable(db, ifExists);
        DbSelectionSetDao.dropTable(db, ifExists);
        DbTraceStateDao.dropTable(db, ifExists);
        DbTraceTemplateDao.dropTable(db, ifExists);
    }

    /**
     * Ties the helper to SCHEMA_VERSION so the platform chooses between onCreate for a new store
     * and onUpgrade for an older one; subclasses must supply onUpgrade.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // Runs once, for a store with no recorded version; tables are created without IF NOT
            // EXISTS because none can be present yet.
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            createAllTables(db, false);
        }
    }

    /**
     * Upgrades by discarding all data: every table is dropped and the schema rebuilt from scratch,
     * whatever oldVersion and newVersion are.
     */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Dropping must come first, since onCreate creates with ifNotExists false and would
            // fail on tables still present; dropping with true tolerates tables that an older
            // schema never had.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    /**
     * Each registerDaoClass call adds a DaoConfig for that DAO to daoConfigMap, keyed by its
     * class; the map a session receives holds only the classes registered here.
     */
    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(DbCacheDao.class);
        registerDaoClass(DbDocFileDao.class);
        registerDaoClass(DbDownFileInfoDao.class);
        registerDaoClass(DbFormDao.class);
        registerDaoClass(DbModelDao.class);
        registerDaoClass(DbModelDownInfoDao.class);
        registerDaoClass(DbModelHisDao.class);
        registerDaoClass(DbModelTagDao.class);
        registerDaoClass(DbModelViewPortDao.class);
        registerDaoClass(DbOfflineUploadMaterialDao.class);
        registerDaoClass(DbProjectDao.class);
        registerDaoClass(DbProjectFunctionDao.class);
        registerDaoClass(DbProjectMemberDao.class);
        registerDaoClass(DbServerAddrDao.class);
        registerDaoClass(DbSheetTemplateDao.class);
        registerDaoClass(DbStructureDao.class);
        registerDaoClass(DbTemplatesDirDao.class);
        registerDaoClass(DbTempMaterialDao.class);
        registerDaoClass(DbUploadTopicDao.class);
        registerDaoClass(DbUserInfoDao.class);
        registerDaoClass(DbUserProjParamDao.class);
        registerDaoClass(DbAuthTemplateDao.class);
        registerDaoClass(DbDocumentInfoDao.class);
        registerDaoClass(DbEntityDao.class);
        registerDaoClass(DbExpandPropertiesDao.class);
        registerDaoClass(DbMaterialDao.class);
        registerDaoClass(DbMemberInfoDao.class);
        registerDaoClass(DbMixinInfoDao.class);
        registerDaoClass(DbModelVisibilityDao.class);
        registerDaoClass(DbOfflineDao.class);
        registerDaoClass(DbQrcodeDao.class);
        registerDaoClass(DbSelectionCategoryDao.class);
        registerDaoClass(DbSelectionSetDao.class);
        registerDaoClass(DbTraceStateDao.class);
        registerDaoClass(DbTraceTemplateDao.class);
    }

    @Override
    public DaoSession newSession() {
        // Uses the Session identity scope, under which an entity loaded twice by key within one
        // session comes back as the same cached object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        // Lets the caller pick the identity scope, for example IdentityScopeType.None to get fresh
        // objects on every load without caching.
        return new DaoSession(db, type, daoConfigMap);
    }
}
