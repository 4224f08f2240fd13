/*
 * Maps DbTraceState entities to the seven TEXT columns of DB_TRACE_STATE for greenDAO. createTable
 * and dropTable manage the table, the bindValues overloads copy an entity into a statement, and
 * readKey and the readEntity methods rebuild a key or entity from a cursor row. The string id is
 * column 0 and is supplied by the caller. Column order in the CREATE TABLE text, the Properties
 * ordinals, the bind positions and the cursor offsets must agree.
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
 * DAO for table "DB_TRACE_STATE".
*/
public class DbTraceStateDao extends AbstractDao<DbTraceState, String> {

    /**
     * Table name constant; createTable and dropTable embed the same name literally, so renaming
     * needs all three changed.
     */
    public static final String TABLENAME = "DB_TRACE_STATE";

    /**
     * Properties of entity DbTraceState.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal is both the column index in createTable and the cursor offset used by
         * readEntity; Id alone is the primary key.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Color = new Property(2, String.class, "color", false, "COLOR");
        public final static Property ProjectId = new Property(3, String.class, "projectId", false, "PROJECT_ID");
        public final static Property UserId = new Property(4, String.class, "userId", false, "USER_ID");
        public final static Property CreatedAt = new Property(5, String.class, "createdAt", false, "CREATED_AT");
        public final static Property UpdatedAt = new Property(6, String.class, "updatedAt", false, "UPDATED_AT");
    }


    public DbTraceStateDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Choosing IF NOT EXISTS makes repeated calls on an existing table harmless instead of an
        // SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DB_TRACE_STATE\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"COLOR\" TEXT," + // 2: color
                "\"PROJECT_ID\" TEXT," + // 3: projectId
                "\"USER_ID\" TEXT," + // 4: userId
                "\"CREATED_AT\" TEXT," + // 5: createdAt
                "\"UPDATED_AT\" TEXT);"); // 6: updatedAt
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping a table that was never created makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DB_TRACE_STATE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DbTraceState entity) {
        // Clearing first makes every null field bind as NULL rather than keeping a value from a
        // previous use of the statement.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            // The one-based bind position equals the ordinal plus one, from id at 1 through
            // updatedAt, ordinal 6, at 7.
            stmt.bindString(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String color = entity.getColor();
        if (color != null) {
            // Color is bound as stored, with no check on its format.
            stmt.bindString(3, color);
        }
 
        String projectId = entity.getProjectId();
        if (projectId != null) {
            stmt.bindString(4, projectId);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(5, userId);
        }
 
        String createdAt = entity.getCreatedAt();
        if (createdAt != null) {
            stmt.bindString(6, createdAt);
        }
 
        String updatedAt = entity.getUpdatedAt();
        if (updatedAt != null) {
            stmt.bindString(7, updatedAt);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DbTraceState entity) {
        // Same column bindings as the DatabaseStatement version, for an Android SQLiteStatement;
        // keep the two in step.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String color = entity.getColor();
        if (color != null) {
            stmt.bindString(3, color);
        }
 
        String projectId = entity.getProjectId();
        if (projectId != null) {
            stmt.bindString(4, projectId);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(5, userId);
        }
 
        String createdAt = entity.getCreatedAt();
        if (createdAt != null) {
            stmt.bindString(6, createdAt);
        }
 
        String updatedAt = entity.getUpdatedAt();
        if (updatedAt != null) {
            stmt.bindString(7, updatedAt);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads the id from the first column of the entity's block; with offset 2 that is cursor
        // column 2.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public DbTraceState readEntity(Cursor cursor, int offset) {
        // Arguments go to the constructor positionally: offsets 0 to 6 are id, name, color,
        // projectId, userId, createdAt and updatedAt, so with offset 1 updatedAt comes from column
        // 7.
        DbTraceState entity = new DbTraceState( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // color
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // projectId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // userId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // createdAt
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // updatedAt
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DbTraceState entity, int offset) {
        // Every field, the id included, is overwritten from the row, so NULL columns reset the
        // matching fields to null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setColor(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setProjectId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUserId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCreatedAt(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUpdatedAt(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    @Override
    protected final String updateKeyAfterInsert(DbTraceState entity, long rowId) {
        // Returns the caller-supplied id; the SQLite row id is not used as the key.
        return entity.getId();
    }
    
    @Override
    public String getKey(DbTraceState entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DbTraceState entity) {
        // Expects a non-null entity, as it calls getId directly; false means the id was never set.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
