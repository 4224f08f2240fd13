/*
 * Maps DbOffline objects to the DB_OFFLINE table as a greenDAO AbstractDao. Each field is bound to
 * the statement parameter at its ordinal plus one and read back from the cursor at offset plus its
 * ordinal, so the Properties list, the table definition, both bindValues overloads and readEntity
 * must change together. The text id is the primary key and is never derived from the SQLite row
 * id. SYNC_AT is the only non-null numeric column, so it is written and read without null checks.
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
 * DAO for table "DB_OFFLINE".
*/
public class DbOfflineDao extends AbstractDao<DbOffline, String> {

    public static final String TABLENAME = "DB_OFFLINE";

    /**
     * Properties of entity DbOffline.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag; the ordinals here fix both the bind indexes and the
         * cursor columns.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Type = new Property(1, String.class, "type", false, "TYPE");
        public final static Property UpdatedAt = new Property(2, String.class, "updatedAt", false, "UPDATED_AT");
        /**
         * Declared with long.class to match the primitive field and the INTEGER NOT NULL column.
         */
        public final static Property SyncAt = new Property(3, long.class, "syncAt", false, "SYNC_AT");
        public final static Property ProjectId = new Property(4, String.class, "projectId", false, "PROJECT_ID");
    }


    public DbOfflineDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS makes a repeated call against an existing table do nothing instead of
        // raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DB_OFFLINE\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"TYPE\" TEXT," + // 1: type
                "\"UPDATED_AT\" TEXT," + // 2: updatedAt
                "\"SYNC_AT\" INTEGER NOT NULL ," + // 3: syncAt
                "\"PROJECT_ID\" TEXT);"); // 4: projectId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DB_OFFLINE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DbOffline entity) {
        // Statements are reused across rows, so clearing first makes each skipped null field bind
        // as NULL rather than as a leftover value.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(2, type);
        }
 
        String updatedAt = entity.getUpdatedAt();
        if (updatedAt != null) {
            stmt.bindString(3, updatedAt);
        }
        // Bound with no null check because the field is primitive; an entity whose syncAt was
        // never set stores 0.
        stmt.bindLong(4, entity.getSyncAt());
 
        String projectId = entity.getProjectId();
        if (projectId != null) {
            stmt.bindString(5, projectId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DbOffline entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(2, type);
        }
 
        String updatedAt = entity.getUpdatedAt();
        if (updatedAt != null) {
            stmt.bindString(3, updatedAt);
        }
        // Must stay in step with the DatabaseStatement overload above, including index 4 for
        // syncAt.
        stmt.bindLong(4, entity.getSyncAt());
 
        String projectId = entity.getProjectId();
        if (projectId != null) {
            stmt.bindString(5, projectId);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public DbOffline readEntity(Cursor cursor, int offset) {
        // syncAt is read with getLong and no isNull test, unlike the text columns, because its
        // column is declared NOT NULL.
        DbOffline entity = new DbOffline( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // type
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // updatedAt
            cursor.getLong(offset + 3), // syncAt
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // projectId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DbOffline entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setType(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUpdatedAt(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        // Overwrites the stored sync time along with every other field, so the instance ends up
        // matching the row exactly.
        entity.setSyncAt(cursor.getLong(offset + 3));
        entity.setProjectId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    @Override
    protected final String updateKeyAfterInsert(DbOffline entity, long rowId) {
        // Returns the caller-set id and ignores the SQLite row id produced by the insert.
        return entity.getId();
    }
    
    @Override
    public String getKey(DbOffline entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DbOffline entity) {
        // greenDAO's save uses this to pick update when the id is set and insert when it is null.
        // The entity must not be null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
