/*
 * Maps DbUserProjParam objects to the DB_USER_PROJ_PARAM table through greenDAO, with the text
 * column USER_PROJ as the key and a nullable AUTH_ID. The static createTable and dropTable methods
 * manage the schema. The bindValues pair writes an entity's fields into a prepared statement, and
 * readKey and the readEntity methods rebuild keys and entities from a cursor. AbstractDao calls
 * these hooks, so four things must stay in the same column order: the ordinals in Properties, the
 * CREATE TABLE text, the bind indexes and the cursor offsets.
 */
package net.pelsator.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "DB_USER_PROJ_PARAM".
*/
public class DbUserProjParamDao extends AbstractDao<DbUserProjParam, String> {

    public static final String TABLENAME = "DB_USER_PROJ_PARAM";

    /**
     * Properties of entity DbUserProjParam.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The true flag marks userProj as the primary key, which matches the DAO's String key type
         * and the PRIMARY KEY NOT NULL column.
         */
        public final static Property UserProj = new Property(0, String.class, "userProj", true, "USER_PROJ");
        public final static Property AuthId = new Property(1, String.class, "authId", false, "AUTH_ID");
    }


    public DbUserProjParamDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is set, an existing table is kept instead of making execSQL fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DB_USER_PROJ_PARAM\" (" + //
                "\"USER_PROJ\" TEXT PRIMARY KEY NOT NULL ," + // 0: userProj
                "\"AUTH_ID\" TEXT);"); // 1: authId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DB_USER_PROJ_PARAM\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DbUserProjParam entity) {
        // Clearing first matters when the statement is reused: a field that is null now would
        // otherwise keep the value bound for the previous entity. After clearing, an index left
        // unbound writes NULL.
        stmt.clearBindings();
 
        String userProj = entity.getUserProj();
        if (userProj != null) {
            // Statement indexes are 1-based, so property 0 binds at index 1 and property 1 at
            // index 2.
            stmt.bindString(1, userProj);
        }
 
        String authId = entity.getAuthId();
        if (authId != null) {
            stmt.bindString(2, authId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DbUserProjParam entity) {
        stmt.clearBindings();
 
        String userProj = entity.getUserProj();
        if (userProj != null) {
            stmt.bindString(1, userProj);
        }
 
        String authId = entity.getAuthId();
        if (authId != null) {
            stmt.bindString(2, authId);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns begin, so with offset 3 the key
        // is read from column 3 and authId from column 4.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public DbUserProjParam readEntity(Cursor cursor, int offset) {
        DbUserProjParam entity = new DbUserProjParam( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // userProj
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // authId
        );
        return entity;
    }
     

    @Override
    public void readEntity(Cursor cursor, DbUserProjParam entity, int offset) {
        entity.setUserProj(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setAuthId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    @Override
    protected final String updateKeyAfterInsert(DbUserProjParam entity, long rowId) {
        // The key is the userProj text the caller already set, so the SQLite rowId plays no part
        // in it.
        return entity.getUserProj();
    }
    
    @Override
    public String getKey(DbUserProjParam entity) {
        if(entity != null) {
            return entity.getUserProj();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DbUserProjParam entity) {
        // Unlike getKey, this dereferences entity without a null check, so callers must pass a
        // non-null entity.
        return entity.getUserProj() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
