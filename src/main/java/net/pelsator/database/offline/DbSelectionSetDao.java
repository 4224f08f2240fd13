/*
 * Maps DbSelectionSet entities to the eighteen TEXT columns of DB_SELECTION_SET for greenDAO.
 * createTable and dropTable manage the schema, the two bindValues overloads write an entity into
 * an insert or update statement, and readKey and the two readEntity methods turn a cursor row back
 * into a key or entity. The id is column 0 and the only key, supplied by the caller rather than
 * generated. Every column index appears in four places that must agree: the CREATE TABLE list, the
 * Properties ordinals, the one-based bind positions and the zero-based cursor offsets.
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
 * DAO for table "DB_SELECTION_SET".
*/
public class DbSelectionSetDao extends AbstractDao<DbSelectionSet, String> {

    /**
     * Table name as used in the SQL below; changing it here alone would leave createTable and
     * dropTable pointing at the old name, since they embed it literally.
     */
    public static final String TABLENAME = "DB_SELECTION_SET";

    /**
     * Properties of entity DbSelectionSet.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals double as cursor offsets from the start of the entity's columns; Id is the only
         * property marked as primary key.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property QrCode = new Property(2, String.class, "qrCode", false, "QR_CODE");
        public final static Property Mark = new Property(3, String.class, "mark", false, "MARK");
        public final static Property ProjectId = new Property(4, String.class, "projectId", false, "PROJECT_ID");
        public final static Property ModelId = new Property(5, String.class, "modelId", false, "MODEL_ID");
        public final static Property CategoryId = new Property(6, String.class, "categoryId", false, "CATEGORY_ID");
        public final static Property Uuids = new Property(7, String.class, "uuids", false, "UUIDS");
        /**
         * The constant named Properties shares its name with the enclosing class, so from outside
         * it is reached as Properties.Properties.
         */
        public final static Property Properties = new Property(8, String.class, "properties", false, "PROPERTIES");
        public final static Property SpreadsheetIds = new Property(9, String.class, "spreadsheetIds", false, "SPREADSHEET_IDS");
        public final static Property DocumentIds = new Property(10, String.class, "documentIds", false, "DOCUMENT_IDS");
        public final static Property IssueIds = new Property(11, String.class, "issueIds", false, "ISSUE_IDS");
        public final static Property TaskIds = new Property(12, String.class, "taskIds", false, "TASK_IDS");
        public final static Property CreatedAt = new Property(13, String.class, "createdAt", false, "CREATED_AT");
        public final static Property CreatedBy = new Property(14, String.class, "createdBy", false, "CREATED_BY");
        public final static Property UpdatedAt = new Property(15, String.class, "updatedAt", false, "UPDATED_AT");
        public final static Property UpdatedBy = new Property(16, String.class, "updatedBy", false, "UPDATED_BY");
        /**
         * FormIds comes last, at ordinal 17; a new column added after it would take ordinal 18,
         * bind position 19 and cursor offset 18.
         */
        public final static Property FormIds = new Property(17, String.class, "formIds", false, "FORM_IDS");
    }


    public DbSelectionSetDao(DaoConfig config, DaoSession daoSession) {
        // daoSession is passed on to AbstractDao; this DAO adds no state of its own.
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // An empty constraint gives a plain CREATE TABLE, which fails if the table already exists;
        // IF NOT EXISTS turns that case into a no-op.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only ID is declared NOT NULL, so inserting an entity with a null id fails, while every
        // other column accepts NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"DB_SELECTION_SET\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"QR_CODE\" TEXT," + // 2: qrCode
                "\"MARK\" TEXT," + // 3: mark
                "\"PROJECT_ID\" TEXT," + // 4: projectId
                "\"MODEL_ID\" TEXT," + // 5: modelId
                "\"CATEGORY_ID\" TEXT," + // 6: categoryId
                "\"UUIDS\" TEXT," + // 7: uuids
                "\"PROPERTIES\" TEXT," + // 8: properties
                "\"SPREADSHEET_IDS\" TEXT," + // 9: spreadsheetIds
                "\"DOCUMENT_IDS\" TEXT," + // 10: documentIds
                "\"ISSUE_IDS\" TEXT," + // 11: issueIds
                "\"TASK_IDS\" TEXT," + // 12: taskIds
                "\"CREATED_AT\" TEXT," + // 13: createdAt
                "\"CREATED_BY\" TEXT," + // 14: createdBy
                "\"UPDATED_AT\" TEXT," + // 15: updatedAt
                "\"UPDATED_BY\" TEXT," + // 16: updatedBy
                "\"FORM_IDS\" TEXT);"); // 17: formIds
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists adds IF EXISTS so that dropping a table that is not there does not raise an
        // error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DB_SELECTION_SET\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DbSelectionSet entity) {
        // Clearing first leaves each null field unbound, which SQLite treats as NULL, instead of
        // reusing a value bound for a previous entity on the same statement.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            // Position is the property ordinal plus one: id, ordinal 0, binds at 1.
            stmt.bindString(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String qrCode = entity.getQrCode();
        if (qrCode != null) {
            stmt.bindString(3, qrCode);
        }
 
        String mark = entity.getMark();
        if (mark != null) {
            stmt.bindString(4, mark);
        }
 
        String projectId = entity.getProjectId();
        if (projectId != null) {
            stmt.bindString(5, projectId);
        }
 
        String modelId = entity.getModelId();
        if (modelId != null) {
            // modelId and categoryId, ordinals 5 and 6, bind at positions 6 and 7.
            stmt.bindString(6, modelId);
        }
 
        String categoryId = entity.getCategoryId();
        if (categoryId != null) {
            stmt.bindString(7, categoryId);
        }
 
        String uuids = entity.getUuids();
        if (uuids != null) {
            stmt.bindString(8, uuids);
        }
 
        String properties = entity.getProperties();
        if (properties != null) {
            // properties, ordinal 8, binds at position 9; the list columns are bound verbatim as
            // the stored strings.
            stmt.bindString(9, properties);
        }
 
        String spreadsheetIds = entity.getSpreadsheetIds();
        if (spreadsheetIds != null) {
            stmt.bindString(10, spreadsheetIds);
        }
 
        String documentIds = entity.getDocumentIds();
        if (documentIds != null) {
            stmt.bindString(11, documentIds);
        }
 
        String issueIds = entity.getIssueIds();
        if (issueIds != null) {
            stmt.bindString(12, issueIds);
        }
 
        String taskIds = entity.getTaskIds();
        if (taskIds != null) {
            // taskIds at ordinal 12 binds at 13; an off-by-one here would write each later field
            // into the wrong column.
            stmt.bindString(13, taskIds);
        }
 
        String createdAt = entity.getCreatedAt();
        if (createdAt != null) {
            // Timestamps and authors are bound as plain text without reformatting.
            stmt.bindString(14, createdAt);
        }
 
        String createdBy = entity.getCreatedBy();
        if (createdBy != null) {
            stmt.bindString(15, createdBy);
        }
 
        String updatedAt = entity.getUpdatedAt();
        if (updatedAt != null) {
            stmt.bindString(16, updatedAt);
        }
 
        String updatedBy = entity.getUpdatedBy();
        if (updatedBy != null) {
            stmt.bindString(17, updatedBy);
        }
 
        String formIds = entity.getFormIds();
        if (formIds != null) {
            // formIds, ordinal 17, takes the last position, 18, matching the eighteen columns of
            // the table.
            stmt.bindString(18, formIds);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DbSelectionSet entity) {
        // Mirrors the DatabaseStatement overload for a plain Android SQLiteStatement; both must
        // change together or the two write paths store different columns.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String qrCode = entity.getQrCode();
        if (qrCode != null) {
            stmt.bindString(3, qrCode);
        }
 
        String mark = entity.getMark();
        if (mark != null) {
            stmt.bindString(4, mark);
        }
 
        String projectId = entity.getProjectId();
        if (projectId != null) {
            stmt.bindString(5, projectId);
        }
 
        String modelId = entity.getModelId();
        if (modelId != null) {
            stmt.bindString(6, modelId);
        }
 
        String categoryId = entity.getCategoryId();
        if (categoryId != null) {
            stmt.bindString(7, categoryId);
        }
 
        String uuids = entity.getUuids();
        if (uuids != null) {
            stmt.bindString(8, uuids);
        }
 
        String properties = entity.getProperties();
        if (properties != null) {
            stmt.bindString(9, properties);
        }
 
        String spreadsheetIds = entity.getSpreadsheetIds();
        if (spreadsheetIds != null) {
            stmt.bindString(10, spreadsheetIds);
        }
 
        String documentIds = entity.getDocumentIds();
        if (documentIds != null) {
            stmt.bindString(11, documentIds);
        }
 
        String issueIds = entity.getIssueIds();
        if (issueIds != null) {
            stmt.bindString(12, issueIds);
        }
 
        String taskIds = entity.getTaskIds();
        if (taskIds != null) {
            stmt.bindString(13, taskIds);
        }
 
        String createdAt = entity.getCreatedAt();
        if (createdAt != null) {
            stmt.bindString(14, createdAt);
        }
 
        String createdBy = entity.getCreatedBy();
        if (createdBy != null) {
            stmt.bindString(15, createdBy);
        }
 
        String updatedAt = entity.getUpdatedAt();
        if (updatedAt != null) {
            stmt.bindString(16, updatedAt);
        }
 
        String updatedBy = entity.getUpdatedBy();
        if (updatedBy != null) {
            stmt.bindString(17, updatedBy);
        }
 
        String formIds = entity.getFormIds();
        if (formIds != null) {
            stmt.bindString(18, formIds);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is column 0 of the entity's block, so a cursor whose entity columns start at
        // offset 4 yields the id from cursor column 4.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public DbSelectionSet readEntity(Cursor cursor, int offset) {
        // Arguments are read in constructor parameter order, each checked with isNull so SQL NULL
        // maps to Java null explicitly; with offset 3, id comes from cursor column 3 and formIds
        // from column 20.
        DbSelectionSet entity = new DbSelectionSet( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // qrCode
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // mark
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // projectId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // modelId
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // categoryId
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // uuids
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // properties
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // spreadsheetIds
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // documentIds
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // issueIds
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // taskIds
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // createdAt
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // createdBy
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // updatedAt
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // updatedBy
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17) // formIds
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DbSelectionSet entity, int offset) {
        // Overwrites all eighteen fields of the given entity, including id, so columns that are
        // NULL in the row clear the matching field.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setQrCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMark(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setProjectId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        // Setter order follows column order, but each call is independent, so only the offsets,
        // not the sequence, must match.
        entity.setModelId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCategoryId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setUuids(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setProperties(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setSpreadsheetIds(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setDocumentIds(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setIssueIds(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setTaskIds(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setCreatedAt(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setCreatedBy(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setUpdatedAt(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setUpdatedBy(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        // formIds is last at offset 17; the block read here spans offset to offset + 17.
        entity.setFormIds(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
     }
    
    @Override
    protected final String updateKeyAfterInsert(DbSelectionSet entity, long rowId) {
        // The insert's SQLite row id is ignored because the key is the caller's string id, which
        // is already in the entity.
        return entity.getId();
    }
    
    @Override
    public String getKey(DbSelectionSet entity) {
        // A null entity gives a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DbSelectionSet entity) {
        // Unlike getKey this dereferences entity, so it must not be null; an entity whose id is
        // unset reports no key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
