/*
 * Maps DbTraceTemplate to the DB_TRACE_TEMPLATE table with the string id as primary key. Writes go
 * through bindValues, which binds the eight fields to placeholders 1 to 8 in column order. Reads
 * go through readKey and readEntity, which take the same columns from a cursor in the same order,
 * starting at an offset. The Properties ordinals, the createTable column list, the bind positions
 * and the cursor offsets must stay in step, so adding or moving a column means changing all four.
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
 * DAO for table "DB_TRACE_TEMPLATE".
*/
public class DbTraceTemplateDao extends AbstractDao<DbTraceTemplate, String> {

    public static final String TABLENAME = "DB_TRACE_TEMPLATE";

    /**
     * Properties of entity DbTraceTemplate.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, field name, primary-key flag and column name; the
         * ordinal matches the cursor offset used in readEntity.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property ProjectId = new Property(2, String.class, "projectId", false, "PROJECT_ID");
        public final static Property UserId = new Property(3, String.class, "userId", false, "USER_ID");
        public final static Property Date = new Property(4, String.class, "date", false, "DATE");
        /**
         * The only primitive field, which is why INITIAL is NOT NULL and is bound without a null
         * check.
         */
        public final static Property Initial = new Property(5, boolean.class, "initial", false, "INITIAL");
        public final static Property Metadata = new Property(6, String.class, "metadata", false, "METADATA");
        public final static Property States = new Property(7, String.class, "states", false, "STATES");
    }


    public DbTraceTemplateDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so an existing
        // table is left alone instead of making the call fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DB_TRACE_TEMPLATE\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"PROJECT_ID\" TEXT," + // 2: projectId
                "\"USER_ID\" TEXT," + // 3: userId
                "\"DATE\" TEXT," + // 4: date
                "\"INITIAL\" INTEGER NOT NULL ," + // 5: initial
                "\"METADATA\" TEXT," + // 6: metadata
                "\"STATES\" TEXT);"); // 7: states
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that is not there does nothing instead of failing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DB_TRACE_TEMPLATE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DbTraceTemplate entity) {
        // A null field is skipped rather than bound, so without clearing, a reused statement would
        // keep the previous entity's value in that placeholder instead of NULL.
        stmt.clearBindings();
 
        String id = entity.getId();
        // A null id stays unbound, i.e. NULL, which the NOT NULL primary key rejects.
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String projectId = entity.getProjectId();
        if (projectId != null) {
            stmt.bindString(3, projectId);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(4, userId);
        }
 
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(5, date);
        }
        // true binds 1, false binds 0.
        stmt.bindLong(6, entity.getInitial() ? 1L: 0L);
 
        String metadata = entity.getMetadata();
        if (metadata != null) {
            stmt.bindString(7, metadata);
        }
 
        String states = entity.getStates();
        if (states != null) {
            stmt.bindString(8, states);
        }
    }

    /**
     * Same bindings as the DatabaseStatement overload, for the platform statement type; a change
     * to one must be made in the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DbTraceTemplate entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String projectId = entity.getProjectId();
        if (projectId != null) {
            stmt.bindString(3, projectId);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(4, userId);
        }
 
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(5, date);
        }
        stmt.bindLong(6, entity.getInitial() ? 1L: 0L);
 
        String metadata = entity.getMetadata();
        if (metadata != null) {
            stmt.bindString(7, metadata);
        }
 
        String states = entity.getStates();
        if (states != null) {
            stmt.bindString(8, states);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the entity's first column; a NULL column gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public DbTraceTemplate readEntity(Cursor cursor, int offset) {
        // Each text column maps NULL to null; the offset lets the entity's columns start later in
        // a wider row, e.g. offset 3 reads id from column 3 and states from column 10.
        DbTraceTemplate entity = new DbTraceTemplate( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // projectId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // userId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // date
            cursor.getShort(offset + 5) != 0, // initial
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // metadata
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // states
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DbTraceTemplate entity, int offset) {
        // Overwrites every field of an existing entity, the id included, from the same columns as
        // the constructing overload.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setProjectId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUserId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDate(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        // Non-zero reads as true, so a stored 1 gives true and 0 gives false.
        entity.setInitial(cursor.getShort(offset + 5) != 0);
        entity.setMetadata(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setStates(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }
    
    @Override
    protected final String updateKeyAfterInsert(DbTraceTemplate entity, long rowId) {
        // Ids come from the caller, so the SQLite row id is ignored and the entity's own id is
        // returned as its key.
        return entity.getId();
    }
    
    @Override
    public String getKey(DbTraceTemplate entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DbTraceTemplate entity) {
        // Unlike getKey, this reads the entity directly, so it must not be null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
