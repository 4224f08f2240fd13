/*
 * Maps DbQrcode objects to the DB_QRCODE table as a greenDAO AbstractDao, which provides the
 * insert, update, load and query calls. bindValues writes each field to the statement parameter at
 * its property ordinal plus one, and readEntity reads it from the cursor column at offset plus the
 * ordinal. Keeping the Properties list, createTable, both bindValues overloads and both readEntity
 * overloads in the same order is what makes a row round-trip. The text id is the key, supplied by
 * callers rather than by SQLite.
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
 * DAO for table "DB_QRCODE".
*/
public class DbQrcodeDao extends AbstractDao<DbQrcode, String> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "DB_QRCODE";

    /**
     * Properties of entity DbQrcode.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag; a cursor row starting at offset holds the id at
         * offset plus 0.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Code = new Property(1, String.class, "code", false, "CODE");
        public final static Property Type = new Property(2, String.class, "type", false, "TYPE");
        /**
         * The column name R_ID splits the field name rId at its capital letter; queries must use
         * this column name, not RID.
         */
        public final static Property RId = new Property(3, String.class, "rId", false, "R_ID");
        public final static Property ProjectId = new Property(4, String.class, "projectId", false, "PROJECT_ID");
        public final static Property UpdatedAt = new Property(5, String.class, "updatedAt", false, "UPDATED_AT");
        public final static Property LinkedEntities = new Property(6, String.class, "linkedEntities", false, "LINKED_ENTITIES");
    }


    public DbQrcodeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, a repeated call leaves an existing table alone instead of raising
        // an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DB_QRCODE\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"CODE\" TEXT," + // 1: code
                "\"TYPE\" TEXT," + // 2: type
                "\"R_ID\" TEXT," + // 3: rId
                "\"PROJECT_ID\" TEXT," + // 4: projectId
                "\"UPDATED_AT\" TEXT," + // 5: updatedAt
                "\"LINKED_ENTITIES\" TEXT);"); // 6: linkedEntities
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, a missing table raises an SQL error. Either way all stored codes
        // are removed.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DB_QRCODE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DbQrcode entity) {
        // Statements are reused for many rows, so clearing first keeps a skipped null field from
        // inheriting the previous entity's value.
        stmt.clearBindings();
 
        // Index = ordinal + 1; for example, id (ordinal 0) binds at 1 and linkedEntities (ordinal
        // 6) binds at 7. A null id is left unbound, and the NOT NULL key column then rejects the
        // insert.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(2, code);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(3, type);
        }
 
        String rId = entity.getRId();
        if (rId != null) {
            stmt.bindString(4, rId);
        }
 
        String projectId = entity.getProjectId();
        if (projectId != null) {
            stmt.bindString(5, projectId);
        }
 
        String updatedAt = entity.getUpdatedAt();
        if (updatedAt != null) {
            stmt.bindString(6, updatedAt);
        }
 
        String linkedEntities = entity.getLinkedEntities();
        if (linkedEntities != null) {
            stmt.bindString(7, linkedEntities);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DbQrcode entity) {
        // Repeats the binding above for Android's SQLiteStatement type, so both overloads must
        // change together.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(2, code);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(3, type);
        }
 
        String rId = entity.getRId();
        if (rId != null) {
            stmt.bindString(4, rId);
        }
 
        String projectId = entity.getProjectId();
        if (projectId != null) {
            stmt.bindString(5, projectId);
        }
 
        String updatedAt = entity.getUpdatedAt();
        if (updatedAt != null) {
            stmt.bindString(6, updatedAt);
        }
 
        String linkedEntities = entity.getLinkedEntities();
        if (linkedEntities != null) {
            stmt.bindString(7, linkedEntities);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the key column, so greenDAO can match the row against its identity scope
        // before building an entity.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public DbQrcode readEntity(Cursor cursor, int offset) {
        // Passes all seven columns by position to the full constructor. NULL cells become Java
        // null, and each call returns a fresh instance.
        DbQrcode entity = new DbQrcode( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // code
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // type
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // rId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // projectId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // updatedAt
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // linkedEntities
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DbQrcode entity, int offset) {
        // Replaces every field of the given instance, id included, with the row's values.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setRId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setProjectId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUpdatedAt(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLinkedEntities(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    @Override
    protected final String updateKeyAfterInsert(DbQrcode entity, long rowId) {
        // Keeps the caller-supplied id; the SQLite row id returned by the insert is ignored.
        return entity.getId();
    }
    
    @Override
    public String getKey(DbQrcode entity) {
        // Returns null for a null entity instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DbQrcode entity) {
        // greenDAO's save inserts when this is false and updates when it is true. The entity must
        // not be null, since it is dereferenced directly.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
