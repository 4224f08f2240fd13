/*
 * Maps DbForm objects to rows of the DB_FORM table for greenDAO's AbstractDao, which calls these
 * methods when it inserts, updates, loads and refreshes entities. Each of the sixteen fields has
 * one column. Three positions must agree for every field: the Property ordinal, the cursor column
 * in readEntity (offset plus ordinal) and the statement slot in bindValues (ordinal plus one). The
 * currentAssignTo list is the only converted field, turned into a single TEXT value through
 * StringListConverter and back. The key is the text id supplied by the caller, and no row id is
 * generated or used as the key.
 */
package net.pelsator.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

import net.pelsator.database.converter.StringListConverter;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "DB_FORM".
*/
public class DbFormDao extends AbstractDao<DbForm, String> {

    /**
     * Matches the quoted table name hard-coded in the SQL of createTable and dropTable, so
     * renaming the table means changing those literals too.
     */
    public static final String TABLENAME = "DB_FORM";

    /**
     * Properties of entity DbForm.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key. The ordinals of all properties must stay equal to the
         * column positions in createTable and to the offsets read in readEntity.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property ProjectId = new Property(1, String.class, "projectId", false, "PROJECT_ID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property TemplateId = new Property(3, String.class, "templateId", false, "TEMPLATE_ID");
        public final static Property NextOrder = new Property(4, int.class, "nextOrder", false, "NEXT_ORDER");
        public final static Property CreatedAt = new Property(5, String.class, "createdAt", false, "CREATED_AT");
        public final static Property CreatedBy = new Property(6, String.class, "createdBy", false, "CREATED_BY");
        public final static Property UpdatedAt = new Property(7, String.class, "updatedAt", false, "UPDATED_AT");
        public final static Property UpdatedBy = new Property(8, String.class, "updatedBy", false, "UPDATED_BY");
        public final static Property Traces = new Property(9, String.class, "traces", false, "TRACES");
        /**
         * Typed as String because the column holds the converted text, not the List held by the
         * entity.
         */
        public final static Property CurrentAssignTo = new Property(10, String.class, "currentAssignTo", false, "CURRENT_ASSIGN_TO");
        public final static Property CurrentStatus = new Property(11, int.class, "currentStatus", false, "CURRENT_STATUS");
        public final static Property Category = new Property(12, int.class, "category", false, "CATEGORY");
        public final static Property Files = new Property(13, String.class, "files", false, "FILES");
        public final static Property V_state = new Property(14, String.class, "v_state", false, "V_STATE");
        public final static Property Uuid = new Property(15, String.class, "uuid", false, "UUID");
    }

    /**
     * One converter instance per DAO, shared by both bindValues overloads and both readEntity
     * overloads.
     */
    private final StringListConverter currentAssignToConverter = new StringListConverter();

    public DbFormDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on
        // a database that already has the table does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The int fields get NOT NULL columns because a primitive can never be null. Every other
        // column accepts NULL, except ID, which is the text primary key.
        db.execSQL("CREATE TABLE " + constraint + "\"DB_FORM\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"PROJECT_ID\" TEXT," + // 1: projectId
                "\"NAME\" TEXT," + // 2: name
                "\"TEMPLATE_ID\" TEXT," + // 3: templateId
                "\"NEXT_ORDER\" INTEGER NOT NULL ," + // 4: nextOrder
                "\"CREATED_AT\" TEXT," + // 5: createdAt
                "\"CREATED_BY\" TEXT," + // 6: createdBy
                "\"UPDATED_AT\" TEXT," + // 7: updatedAt
                "\"UPDATED_BY\" TEXT," + // 8: updatedBy
                "\"TRACES\" TEXT," + // 9: traces
                "\"CURRENT_ASSIGN_TO\" TEXT," + // 10: currentAssignTo
                "\"CURRENT_STATUS\" INTEGER NOT NULL ," + // 11: currentStatus
                "\"CATEGORY\" INTEGER NOT NULL ," + // 12: category
                "\"FILES\" TEXT," + // 13: files
                "\"V_STATE\" TEXT," + // 14: v_state
                "\"UUID\" TEXT);"); // 15: uuid
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is absent makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DB_FORM\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DbForm entity) {
        // Clearing first matters because statements are reused. A null field binds nothing, so
        // without this step it would keep the previous entity's value instead of becoming NULL.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            // Slots are 1-based, one more than the Property ordinal: id at ordinal 0 goes to slot
            // 1, and uuid at ordinal 15 goes to slot 16.
            stmt.bindString(1, id);
        }
 
        String projectId = entity.getProjectId();
        if (projectId != null) {
            stmt.bindString(2, projectId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String templateId = entity.getTemplateId();
        if (templateId != null) {
            stmt.bindString(4, templateId);
        }
        // Int fields are bound without a null check and widened to long, which suits the NOT NULL
        // INTEGER columns.
        stmt.bindLong(5, entity.getNextOrder());
 
        String createdAt = entity.getCreatedAt();
        if (createdAt != null) {
            stmt.bindString(6, createdAt);
        }
 
        String createdBy = entity.getCreatedBy();
        if (createdBy != null) {
            stmt.bindString(7, createdBy);
        }
 
        String updatedAt = entity.getUpdatedAt();
        if (updatedAt != null) {
            stmt.bindString(8, updatedAt);
        }
 
        String updatedBy = entity.getUpdatedBy();
        if (updatedBy != null) {
            stmt.bindString(9, updatedBy);
        }
 
        String traces = entity.getTraces();
        if (traces != null) {
            stmt.bindString(10, traces);
        }
 
        List<String> currentAssignTo = entity.getCurrentAssignTo();
        if (currentAssignTo != null) {
            // The list is turned into one string only when it is non-null. A null list leaves slot
            // 11 cleared, which stores NULL.
            stmt.bindString(11, currentAssignToConverter.convertToDatabaseValue(currentAssignTo));
        }
        // currentStatus and category go to slots 12 and 13, their ordinals 11 and 12 plus one.
        stmt.bindLong(12, entity.getCurrentStatus());
        stmt.bindLong(13, entity.getCategory());
 
        String files = entity.getFiles();
        if (files != null) {
            stmt.bindString(14, files);
        }
 
        String v_state = entity.getV_state();
        if (v_state != null) {
            stmt.bindString(15, v_state);
        }
 
        String uuid = entity.getUuid();
        if (uuid != null) {
            stmt.bindString(16, uuid);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DbForm entity) {
        // Same binding as the DatabaseStatement overload, but for a raw Android SQLiteStatement.
        // Any column change has to be made in both overloads.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String projectId = entity.getProjectId();
        if (projectId != null) {
            stmt.bindString(2, projectId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String templateId = entity.getTemplateId();
        if (templateId != null) {
            stmt.bindString(4, templateId);
        }
        stmt.bindLong(5, entity.getNextOrder());
 
        String createdAt = entity.getCreatedAt();
        if (createdAt != null) {
            stmt.bindString(6, createdAt);
        }
 
        String createdBy = entity.getCreatedBy();
        if (createdBy != null) {
            stmt.bindString(7, createdBy);
        }
 
        String updatedAt = entity.getUpdatedAt();
        if (updatedAt != null) {
            stmt.bindString(8, updatedAt);
        }
 
        String updatedBy = entity.getUpdatedBy();
        if (updatedBy != null) {
            stmt.bindString(9, updatedBy);
        }
 
        String traces = entity.getTraces();
        if (traces != null) {
            stmt.bindString(10, traces);
        }
 
        List<String> currentAssignTo = entity.getCurrentAssignTo();
        if (currentAssignTo != null) {
            stmt.bindString(11, currentAssignToConverter.convertToDatabaseValue(currentAssignTo));
        }
        stmt.bindLong(12, entity.getCurrentStatus());
        stmt.bindLong(13, entity.getCategory());
 
        String files = entity.getFiles();
        if (files != null) {
            stmt.bindString(14, files);
        }
 
        String v_state = entity.getV_state();
        if (v_state != null) {
            stmt.bindString(15, v_state);
        }
 
        String uuid = entity.getUuid();
        if (uuid != null) {
            stmt.bindString(16, uuid);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is read from column offset + 0 because id has ordinal 0.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public DbForm readEntity(Cursor cursor, int offset) {
        // Offset is where this entity's columns begin in the cursor row. With offset 0, id is
        // column 0 and uuid is column 15; with offset 16 they shift to 16 and 31. Int columns are
        // read with getInt and no null check, matching their NOT NULL definitions. The converter
        // only sees non-null text, so a NULL CURRENT_ASSIGN_TO column yields a null list.
        DbForm entity = new DbForm( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // projectId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // templateId
            cursor.getInt(offset + 4), // nextOrder
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // createdAt
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // createdBy
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // updatedAt
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // updatedBy
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // traces
            cursor.isNull(offset + 10) ? null : currentAssignToConverter.convertToEntityProperty(cursor.getString(offset + 10)), // currentAssignTo
            cursor.getInt(offset + 11), // currentStatus
            cursor.getInt(offset + 12), // category
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // files
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // v_state
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15) // uuid
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DbForm entity, int offset) {
        // Refills an existing instance through setters in the same column order, overwriting every
        // field, including with null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setProjectId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTemplateId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setNextOrder(cursor.getInt(offset + 4));
        entity.setCreatedAt(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCreatedBy(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setUpdatedAt(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setUpdatedBy(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setTraces(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setCurrentAssignTo(cursor.isNull(offset + 10) ? null : currentAssignToConverter.convertToEntityProperty(cursor.getString(offset + 10)));
        entity.setCurrentStatus(cursor.getInt(offset + 11));
        entity.setCategory(cursor.getInt(offset + 12));
        entity.setFiles(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setV_state(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setUuid(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
     }
    
    @Override
    protected final String updateKeyAfterInsert(DbForm entity, long rowId) {
        // Returns the caller-set text id; rowId is ignored because the key is not the SQLite row
        // id.
        return entity.getId();
    }
    
    @Override
    public String getKey(DbForm entity) {
        // A null entity gives a null key instead of failing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DbForm entity) {
        // Expects a non-null entity; a form whose id is still null is reported as having no key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true declares DbForm entities mutable, in line with the setter-based
        // readEntity overload.
        return true;
    }
    
}
