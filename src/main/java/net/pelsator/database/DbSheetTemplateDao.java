/*
 * Maps DbSheetTemplate entities to and from the DB_SHEET_TEMPLATE table for greenDAO, keyed by the
 * text id. bindValues writes eleven nullable strings and the int category into statement slots 1
 * to 12. The readEntity overloads read cursor columns offset+0 to offset+11 back into a new or
 * existing instance. Property ordinal N, column N in createTable, bind slot N+1 and cursor index
 * offset+N must stay aligned: category, for example, is ordinal 2, slot 3 and offset+2. Category
 * is handled differently from the other fields because its column is NOT NULL and its field is a
 * primitive.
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
 * DAO for table "DB_SHEET_TEMPLATE".
*/
public class DbSheetTemplateDao extends AbstractDao<DbSheetTemplate, String> {

    /**
     * The same name is hard-coded in createTable and dropTable, so all three change together.
     */
    public static final String TABLENAME = "DB_SHEET_TEMPLATE";

    /**
     * Properties of entity DbSheetTemplate.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the only primary-key property, so id alone identifies a template row.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        /**
         * This uses int.class rather than Integer, which is why binding and reading treat category
         * as always present.
         */
        public final static Property Category = new Property(2, int.class, "category", false, "CATEGORY");
        public final static Property ProjectId = new Property(3, String.class, "projectId", false, "PROJECT_ID");
        public final static Property DirId = new Property(4, String.class, "dirId", false, "DIR_ID");
        public final static Property TemplateFileId = new Property(5, String.class, "templateFileId", false, "TEMPLATE_FILE_ID");
        public final static Property Type = new Property(6, String.class, "type", false, "TYPE");
        public final static Property CreatedAt = new Property(7, String.class, "createdAt", false, "CREATED_AT");
        public final static Property CreatedBy = new Property(8, String.class, "createdBy", false, "CREATED_BY");
        public final static Property UpdatedAt = new Property(9, String.class, "updatedAt", false, "UPDATED_AT");
        public final static Property UpdatedBy = new Property(10, String.class, "updatedBy", false, "UPDATED_BY");
        /**
         * States sits at the last ordinal, 11, so it is bind slot 12 and cursor index offset+11.
         */
        public final static Property States = new Property(11, String.class, "states", false, "STATES");
    }


    public DbSheetTemplateDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only ID and CATEGORY are NOT NULL. The other ten columns accept NULL, which the
        // null-skipping binds depend on.
        db.execSQL("CREATE TABLE " + constraint + "\"DB_SHEET_TEMPLATE\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"CATEGORY\" INTEGER NOT NULL ," + // 2: category
                "\"PROJECT_ID\" TEXT," + // 3: projectId
                "\"DIR_ID\" TEXT," + // 4: dirId
                "\"TEMPLATE_FILE_ID\" TEXT," + // 5: templateFileId
                "\"TYPE\" TEXT," + // 6: type
                "\"CREATED_AT\" TEXT," + // 7: createdAt
                "\"CREATED_BY\" TEXT," + // 8: createdBy
                "\"UPDATED_AT\" TEXT," + // 9: updatedAt
                "\"UPDATED_BY\" TEXT," + // 10: updatedBy
                "\"STATES\" TEXT);"); // 11: states
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DB_SHEET_TEMPLATE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DbSheetTemplate entity) {
        // Clearing sets every slot to NULL first, so a null field that the checks below skip is
        // stored as NULL instead of keeping a value left over from the previous entity.
        stmt.clearBindings();
 
        // A null id leaves slot 1 NULL, which the NOT NULL primary key rejects on insert.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        // Category is bound unconditionally because a primitive int has no null state. A template
        // built with the no-arg constructor stores 0 here.
        stmt.bindLong(3, entity.getCategory());
 
        String projectId = entity.getProjectId();
        if (projectId != null) {
            stmt.bindString(4, projectId);
        }
 
        String dirId = entity.getDirId();
        if (dirId != null) {
            stmt.bindString(5, dirId);
        }
 
        String templateFileId = entity.getTemplateFileId();
        if (templateFileId != null) {
            stmt.bindString(6, templateFileId);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(7, type);
        }
 
        String createdAt = entity.getCreatedAt();
        if (createdAt != null) {
            stmt.bindString(8, createdAt);
        }
 
        String createdBy = entity.getCreatedBy();
        if (createdBy != null) {
            stmt.bindString(9, createdBy);
        }
 
        String updatedAt = entity.getUpdatedAt();
        if (updatedAt != null) {
            stmt.bindString(10, updatedAt);
        }
 
        String updatedBy = entity.getUpdatedBy();
        if (updatedBy != null) {
            stmt.bindString(11, updatedBy);
        }
 
        // Whatever states text the entity holds is stored unchanged, since no converter is applied
        // here.
        String states = entity.getStates();
        if (states != null) {
            stmt.bindString(12, states);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DbSheetTemplate entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        stmt.bindLong(3, entity.getCategory());
 
        String projectId = entity.getProjectId();
        if (projectId != null) {
            stmt.bindString(4, projectId);
        }
 
        String dirId = entity.getDirId();
        if (dirId != null) {
            stmt.bindString(5, dirId);
        }
 
        String templateFileId = entity.getTemplateFileId();
        if (templateFileId != null) {
            stmt.bindString(6, templateFileId);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(7, type);
        }
 
        String createdAt = entity.getCreatedAt();
        if (createdAt != null) {
            stmt.bindString(8, createdAt);
        }
 
        String createdBy = entity.getCreatedBy();
        if (createdBy != null) {
            stmt.bindString(9, createdBy);
        }
 
        String updatedAt = entity.getUpdatedAt();
        if (updatedAt != null) {
            stmt.bindString(10, updatedAt);
        }
 
        String updatedBy = entity.getUpdatedBy();
        if (updatedBy != null) {
            stmt.bindString(11, updatedBy);
        }
 
        String states = entity.getStates();
        if (states != null) {
            stmt.bindString(12, states);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Column offset+0 holds the id. A NULL there comes back as null.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public DbSheetTemplate readEntity(Cursor cursor, int offset) {
        // The cursor values go to the constructor by position. For a row with offset 0, column 2
        // becomes category and column 11 becomes states.
        DbSheetTemplate entity = new DbSheetTemplate( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.getInt(offset + 2), // category
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // projectId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // dirId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // templateFileId
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // type
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // createdAt
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // createdBy
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // updatedAt
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // updatedBy
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11) // states
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DbSheetTemplate entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        // There is no isNull check here because the column is NOT NULL. getInt reads it directly,
        // the same as in the constructor path.
        entity.setCategory(cursor.getInt(offset + 2));
        entity.setProjectId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDirId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTemplateFileId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setType(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCreatedAt(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCreatedBy(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setUpdatedAt(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setUpdatedBy(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        // This refills an existing instance column by column and must stay in step with the
        // constructor path above.
        entity.setStates(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
     }
    
    @Override
    protected final String updateKeyAfterInsert(DbSheetTemplate entity, long rowId) {
        // The text id is the key, so the SQLite rowId argument is not used.
        return entity.getId();
    }
    
    @Override
    public String getKey(DbSheetTemplate entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DbSheetTemplate entity) {
        // This is true only when id is set. It reads the entity directly, so the entity passed in
        // must not be null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows stored templates to be changed through this DAO's update calls.
        return true;
    }
    
}
