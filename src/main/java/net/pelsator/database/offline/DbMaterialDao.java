/*
 * Maps DbMaterial to the fifteen-column DB_MATERIAL SQLite table for greenDAO, keyed on the text
 * id in column 0. One fixed column order is reused throughout: the Properties ordinals, the CREATE
 * TABLE list, the 1-based bind parameters and the cursor offsets. Changing one column therefore
 * means changing all four places and both bindValues overloads. Every column is nullable text
 * except the key and TRACES_COUNT, an int mapped to INTEGER NOT NULL that is written and read
 * without null checks. AbstractDao calls the bind methods when inserting or updating, and readKey
 * and readEntity when loading rows from a cursor.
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
 * DAO for table "DB_MATERIAL".
*/
public class DbMaterialDao extends AbstractDao<DbMaterial, String> {

    /**
     * Must equal the name quoted in createTable and dropTable, which spell it out instead of using
     * this constant.
     */
    public static final String TABLENAME = "DB_MATERIAL";

    /**
     * Properties of entity DbMaterial.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The true flag makes id the primary key, matching ID TEXT PRIMARY KEY NOT NULL, so an
         * entity without an id cannot be inserted.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property TraceTemplate = new Property(1, String.class, "traceTemplate", false, "TRACE_TEMPLATE");
        public final static Property ProjectId = new Property(2, String.class, "projectId", false, "PROJECT_ID");
        public final static Property UserId = new Property(3, String.class, "userId", false, "USER_ID");
        public final static Property Date = new Property(4, String.class, "date", false, "DATE");
        public final static Property UpdateDate = new Property(5, String.class, "updateDate", false, "UPDATE_DATE");
        public final static Property State = new Property(6, String.class, "state", false, "STATE");
        public final static Property LastTraceAt = new Property(7, String.class, "lastTraceAt", false, "LAST_TRACE_AT");
        /**
         * The only non-String property is a primitive int, so it can never be null and maps to a
         * NOT NULL INTEGER column.
         */
        public final static Property TracesCount = new Property(8, int.class, "tracesCount", false, "TRACES_COUNT");
        public final static Property EntityUuid = new Property(9, String.class, "entityUuid", false, "ENTITY_UUID");
        public final static Property QrCode = new Property(10, String.class, "qrCode", false, "QR_CODE");
        public final static Property EntityNo = new Property(11, String.class, "entityNo", false, "ENTITY_NO");
        public final static Property EntityName = new Property(12, String.class, "entityName", false, "ENTITY_NAME");
        /**
         * Traces and linked entities are each stored as a single text column, and no structure
         * inside them is interpreted here.
         */
        public final static Property Traces = new Property(13, String.class, "traces", false, "TRACES");
        public final static Property LinkedEntities = new Property(14, String.class, "linkedEntities", false, "LINKED_ENTITIES");
    }


    public DbMaterialDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS makes repeated creation harmless; without it, calling this when the table
        // already exists makes SQLite throw.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DB_MATERIAL\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"TRACE_TEMPLATE\" TEXT," + // 1: traceTemplate
                "\"PROJECT_ID\" TEXT," + // 2: projectId
                "\"USER_ID\" TEXT," + // 3: userId
                "\"DATE\" TEXT," + // 4: date
                "\"UPDATE_DATE\" TEXT," + // 5: updateDate
                "\"STATE\" TEXT," + // 6: state
                "\"LAST_TRACE_AT\" TEXT," + // 7: lastTraceAt
                "\"TRACES_COUNT\" INTEGER NOT NULL ," + // 8: tracesCount
                "\"ENTITY_UUID\" TEXT," + // 9: entityUuid
                "\"QR_CODE\" TEXT," + // 10: qrCode
                "\"ENTITY_NO\" TEXT," + // 11: entityNo
                "\"ENTITY_NAME\" TEXT," + // 12: entityName
                "\"TRACES\" TEXT," + // 13: traces
                "\"LINKED_ENTITIES\" TEXT);"); // 14: linkedEntities
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping a table that is missing makes SQLite throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DB_MATERIAL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DbMaterial entity) {
        // Statements are reused across rows, so clearing first keeps a null field from inheriting
        // the previous row's value, because unbound parameters are NULL.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            // If id is null, parameter 1 stays NULL and the insert fails on the NOT NULL primary
            // key.
            stmt.bindString(1, id);
        }
 
        String traceTemplate = entity.getTraceTemplate();
        if (traceTemplate != null) {
            stmt.bindString(2, traceTemplate);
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
 
        String updateDate = entity.getUpdateDate();
        if (updateDate != null) {
            stmt.bindString(6, updateDate);
        }
 
        String state = entity.getState();
        if (state != null) {
            stmt.bindString(7, state);
        }
 
        String lastTraceAt = entity.getLastTraceAt();
        if (lastTraceAt != null) {
            stmt.bindString(8, lastTraceAt);
        }
        // There is no null check because tracesCount is a primitive, so parameter 9 is bound on
        // every call, matching the NOT NULL column, and the int widens to long for bindLong.
        stmt.bindLong(9, entity.getTracesCount());
 
        String entityUuid = entity.getEntityUuid();
        if (entityUuid != null) {
            stmt.bindString(10, entityUuid);
        }
 
        String qrCode = entity.getQrCode();
        if (qrCode != null) {
            stmt.bindString(11, qrCode);
        }
 
        String entityNo = entity.getEntityNo();
        if (entityNo != null) {
            stmt.bindString(12, entityNo);
        }
 
        String entityName = entity.getEntityName();
        if (entityName != null) {
            stmt.bindString(13, entityName);
        }
 
        String traces = entity.getTraces();
        if (traces != null) {
            stmt.bindString(14, traces);
        }
 
        String linkedEntities = entity.getLinkedEntities();
        if (linkedEntities != null) {
            stmt.bindString(15, linkedEntities);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DbMaterial entity) {
        // Identical bindings for the Android SQLiteStatement type, which must stay in step with
        // the overload above, index for index, including the unconditional bindLong at parameter
        // 9.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String traceTemplate = entity.getTraceTemplate();
        if (traceTemplate != null) {
            stmt.bindString(2, traceTemplate);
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
 
        String updateDate = entity.getUpdateDate();
        if (updateDate != null) {
            stmt.bindString(6, updateDate);
        }
 
        String state = entity.getState();
        if (state != null) {
            stmt.bindString(7, state);
        }
 
        String lastTraceAt = entity.getLastTraceAt();
        if (lastTraceAt != null) {
            stmt.bindString(8, lastTraceAt);
        }
        stmt.bindLong(9, entity.getTracesCount());
 
        String entityUuid = entity.getEntityUuid();
        if (entityUuid != null) {
            stmt.bindString(10, entityUuid);
        }
 
        String qrCode = entity.getQrCode();
        if (qrCode != null) {
            stmt.bindString(11, qrCode);
        }
 
        String entityNo = entity.getEntityNo();
        if (entityNo != null) {
            stmt.bindString(12, entityNo);
        }
 
        String entityName = entity.getEntityName();
        if (entityName != null) {
            stmt.bindString(13, entityName);
        }
 
        String traces = entity.getTraces();
        if (traces != null) {
            stmt.bindString(14, traces);
        }
 
        String linkedEntities = entity.getLinkedEntities();
        if (linkedEntities != null) {
            stmt.bindString(15, linkedEntities);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is column 0 relative to offset: for a row whose ID is 'm-7' read at offset 0
        // this returns 'm-7', and a NULL column returns null.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public DbMaterial readEntity(Cursor cursor, int offset) {
        // Arguments are positional, with column n at offset + n feeding constructor parameter n +
        // 1. If the DbMaterial constructor were reordered, fields of the same String type would be
        // silently swapped.
        DbMaterial entity = new DbMaterial( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // traceTemplate
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // projectId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // userId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // date
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // updateDate
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // state
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // lastTraceAt
            cursor.getInt(offset + 8), // tracesCount
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // entityUuid
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // qrCode
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // entityNo
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // entityName
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // traces
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14) // linkedEntities
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DbMaterial entity, int offset) {
        // Refreshes an existing instance by replacing every field, id included, with the stored
        // values.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTraceTemplate(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setProjectId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUserId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDate(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUpdateDate(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setState(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setLastTraceAt(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        // Read with getInt and no null check, relying on the NOT NULL column to always hold a
        // value.
        entity.setTracesCount(cursor.getInt(offset + 8));
        entity.setEntityUuid(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setQrCode(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setEntityNo(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setEntityName(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setTraces(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setLinkedEntities(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
     }
    
    @Override
    protected final String updateKeyAfterInsert(DbMaterial entity, long rowId) {
        // Ids are supplied by the caller rather than generated, so the rowId SQLite assigns is
        // ignored and the existing id stays the key.
        return entity.getId();
    }
    
    @Override
    public String getKey(DbMaterial entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DbMaterial entity) {
        // Only id decides whether the entity has a key; the other fields play no part.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true declares DbMaterial mutable, which the setter-based readEntity overload
        // above depends on.
        return true;
    }
    
}
