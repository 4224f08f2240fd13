/*
 * Maps DbModelVisibility entities to the DB_MODEL_VISIBILITY SQLite table for greenDAO, keyed by
 * the string column USER_ID_MODEL_ID. createTable and dropTable manage the schema and an index on
 * PROJECT_ID. bindValues writes an entity into a prepared statement by column position. readKey
 * and readEntity read a row back from a cursor starting at a given offset. The ordinal order 0–4
 * in Properties must match the CREATE TABLE column order, the 1-based bind indices and the cursor
 * offsets, so adding or moving a column means editing all of them together.
 */
package net.pelsator.database.offline;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import net.pelsator.database.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "DB_MODEL_VISIBILITY".
*/
public class DbModelVisibilityDao extends AbstractDao<DbModelVisibility, String> {

    public static final String TABLENAME = "DB_MODEL_VISIBILITY";

    /**
     * Properties of entity DbModelVisibility.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The true flag marks this as the primary key; ordinal 0 matches cursor offset+0 and bind
         * index 1.
         */
        public final static Property UserIdModelId = new Property(0, String.class, "userIdModelId", true, "USER_ID_MODEL_ID");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property ModelId = new Property(2, String.class, "modelId", false, "MODEL_ID");
        public final static Property ProjectId = new Property(3, String.class, "projectId", false, "PROJECT_ID");
        /**
         * Primitive boolean, so the column is NOT NULL and is always bound, unlike the nullable
         * TEXT columns.
         */
        public final static Property Visibility = new Property(4, boolean.class, "visibility", false, "VISIBILITY");
    }

    public DbModelVisibilityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix is used for both the table and the index statement, so calling with true
        // a second time leaves the existing table and index in place instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DB_MODEL_VISIBILITY\" (" + //
                "\"USER_ID_MODEL_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: userIdModelId
                "\"USER_ID\" TEXT," + // 1: userId
                "\"MODEL_ID\" TEXT," + // 2: modelId
                "\"PROJECT_ID\" TEXT," + // 3: projectId
                "\"VISIBILITY\" INTEGER NOT NULL );"); // 4: visibility
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_DB_MODEL_VISIBILITY_PROJECT_ID " +
                "ON DB_MODEL_VISIBILITY (\"PROJECT_ID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Only the table is named here; SQLite drops the table's indexes along with it.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DB_MODEL_VISIBILITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DbModelVisibility entity) {
        // Null fields are skipped rather than bound, so clearing first makes them NULL instead of
        // keeping a value left on a reused statement by the previous entity.
        stmt.clearBindings();
 
        // If the key is null it stays unbound (NULL), which the NOT NULL constraint on
        // USER_ID_MODEL_ID rejects on insert.
        String userIdModelId = entity.getUserIdModelId();
        if (userIdModelId != null) {
            stmt.bindString(1, userIdModelId);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
 
        String modelId = entity.getModelId();
        if (modelId != null) {
            stmt.bindString(3, modelId);
        }
 
        String projectId = entity.getProjectId();
        if (projectId != null) {
            stmt.bindString(4, projectId);
        }
        // Stored as 1 for true and 0 for false.
        stmt.bindLong(5, entity.getVisibility() ? 1L: 0L);
    }

    /**
     * Same binding as the DatabaseStatement overload, for the platform SQLiteStatement; both must
     * change together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DbModelVisibility entity) {
        stmt.clearBindings();
 
        String userIdModelId = entity.getUserIdModelId();
        if (userIdModelId != null) {
            stmt.bindString(1, userIdModelId);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
 
        String modelId = entity.getModelId();
        if (modelId != null) {
            stmt.bindString(3, modelId);
        }
 
        String projectId = entity.getProjectId();
        if (projectId != null) {
            stmt.bindString(4, projectId);
        }
        stmt.bindLong(5, entity.getVisibility() ? 1L: 0L);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first column of the row, read at the given offset so it also works when
        // the row is part of a wider joined cursor.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DbModelVisibility readEntity(Cursor cursor, int offset) {
        // Arguments follow column order 0–4; SQL NULLs stay null, and visibility is true for any
        // nonzero stored value, e.g. 1 or 2 read as true and 0 as false.
        DbModelVisibility entity = new DbModelVisibility( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // userIdModelId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // modelId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // projectId
            cursor.getShort(offset + 4) != 0 // visibility
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DbModelVisibility entity, int offset) {
        // Refreshes an existing instance in place using the same offsets and null handling as the
        // constructing readEntity.
        entity.setUserIdModelId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setModelId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setProjectId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        // Any nonzero stored value becomes true.
        entity.setVisibility(cursor.getShort(offset + 4) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(DbModelVisibility entity, long rowId) {
        // The key is the entity's own string, not the SQLite rowId, so the rowId is ignored and
        // the entity is unchanged.
        return entity.getUserIdModelId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(DbModelVisibility entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getUserIdModelId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(DbModelVisibility entity) {
        // False whenever the composite key string has not been set on the entity.
        return entity.getUserIdModelId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
