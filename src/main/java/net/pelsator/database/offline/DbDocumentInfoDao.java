/*
 * Data access object that maps DbDocumentInfo records to the DB_DOCUMENT_INFO table, keyed by the
 * String id column. createTable and dropTable manage the schema, and bindValues copies an entity's
 * fields into a prepared statement by 1-based position. readKey and the two readEntity methods
 * pull them back out of a cursor by 0-based column index plus an offset. Both sides follow the
 * column order given by the Properties ordinals, and the uuids list passes through one shared
 * StringArrayListConverter in each direction.
 */
package net.pelsator.database.offline;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;

import net.pelsator.database.DaoSession;
import net.pelsator.database.converter.StringArrayListConverter;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "DB_DOCUMENT_INFO".
*/
public class DbDocumentInfoDao extends AbstractDao<DbDocumentInfo, String> {

    public static final String TABLENAME = "DB_DOCUMENT_INFO";

    /**
     * Properties of entity DbDocumentInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal is the column's position in the CREATE TABLE statement and in the cursor,
         * and is one less than its bind index; true as the fourth argument marks id as the primary
         * key.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property ProjectId = new Property(1, String.class, "projectId", false, "PROJECT_ID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property FileType = new Property(3, String.class, "fileType", false, "FILE_TYPE");
        public final static Property FileSize = new Property(4, int.class, "fileSize", false, "FILE_SIZE");
        public final static Property Suffix = new Property(5, String.class, "suffix", false, "SUFFIX");
        public final static Property FileName = new Property(6, String.class, "fileName", false, "FILE_NAME");
        public final static Property FileId = new Property(7, String.class, "fileId", false, "FILE_ID");
        public final static Property PdfView = new Property(8, String.class, "pdfView", false, "PDF_VIEW");
        /**
         * Declared as String because the list is stored as converted text, so a query on this
         * column compares against that text rather than against the list elements.
         */
        public final static Property Uuids = new Property(9, String.class, "uuids", false, "UUIDS");
        public final static Property UpdateAt = new Property(10, String.class, "updateAt", false, "UPDATE_AT");
        public final static Property CreatorInfo = new Property(11, String.class, "creatorInfo", false, "CREATOR_INFO");
        public final static Property Type = new Property(12, String.class, "type", false, "TYPE");
        public final static Property ParentId = new Property(13, String.class, "parentId", false, "PARENT_ID");
    }

    /**
     * One converter per DAO instance, used both when binding and when reading, so the stored and
     * restored forms always go through the same conversion.
     */
    private final StringArrayListConverter uuidsConverter = new StringArrayListConverter();

    public DbDocumentInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS and does nothing
        // when the table already exists; false makes an existing table an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DB_DOCUMENT_INFO\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"PROJECT_ID\" TEXT," + // 1: projectId
                "\"NAME\" TEXT," + // 2: name
                "\"FILE_TYPE\" TEXT," + // 3: fileType
                "\"FILE_SIZE\" INTEGER NOT NULL ," + // 4: fileSize
                "\"SUFFIX\" TEXT," + // 5: suffix
                "\"FILE_NAME\" TEXT," + // 6: fileName
                "\"FILE_ID\" TEXT," + // 7: fileId
                "\"PDF_VIEW\" TEXT," + // 8: pdfView
                "\"UUIDS\" TEXT," + // 9: uuids
                "\"UPDATE_AT\" TEXT," + // 10: updateAt
                "\"CREATOR_INFO\" TEXT," + // 11: creatorInfo
                "\"TYPE\" TEXT," + // 12: type
                "\"PARENT_ID\" TEXT);"); // 13: parentId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table raises an error instead of being ignored.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DB_DOCUMENT_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DbDocumentInfo entity) {
        // Clearing first matters because a statement can be reused across entities. A null field
        // is simply not bound, so without this step it would keep the previous entity's value
        // instead of becoming NULL.
        stmt.clearBindings();
 
        // Bind positions are 1-based: id goes to index 1, which is ordinal 0 in Properties.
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
 
        String fileType = entity.getFileType();
        if (fileType != null) {
            stmt.bindString(4, fileType);
        }
        // fileSize is a primitive and its column is NOT NULL, so it is bound unconditionally; an
        // unset size writes 0.
        stmt.bindLong(5, entity.getFileSize());
 
        String suffix = entity.getSuffix();
        if (suffix != null) {
            stmt.bindString(6, suffix);
        }
 
        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(7, fileName);
        }
 
        String fileId = entity.getFileId();
        if (fileId != null) {
            stmt.bindString(8, fileId);
        }
 
        String pdfView = entity.getPdfView();
        if (pdfView != null) {
            stmt.bindString(9, pdfView);
        }
 
        // A non-null list is converted to one string before binding; a null list leaves UUIDS as
        // NULL rather than as an empty value.
        ArrayList<String> uuids = entity.getUuids();
        if (uuids != null) {
            stmt.bindString(10, uuidsConverter.convertToDatabaseValue(uuids));
        }
 
        String updateAt = entity.getUpdateAt();
        if (updateAt != null) {
            stmt.bindString(11, updateAt);
        }
 
        String creatorInfo = entity.getCreatorInfo();
        if (creatorInfo != null) {
            stmt.bindString(12, creatorInfo);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(13, type);
        }
 
        String parentId = entity.getParentId();
        if (parentId != null) {
            stmt.bindString(14, parentId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DbDocumentInfo entity) {
        // Same binding as the DatabaseStatement overload above, for the Android SQLiteStatement
        // type; the two must be kept in step whenever a column changes.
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
 
        String fileType = entity.getFileType();
        if (fileType != null) {
            stmt.bindString(4, fileType);
        }
        stmt.bindLong(5, entity.getFileSize());
 
        String suffix = entity.getSuffix();
        if (suffix != null) {
            stmt.bindString(6, suffix);
        }
 
        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(7, fileName);
        }
 
        String fileId = entity.getFileId();
        if (fileId != null) {
            stmt.bindString(8, fileId);
        }
 
        String pdfView = entity.getPdfView();
        if (pdfView != null) {
            stmt.bindString(9, pdfView);
        }
 
        ArrayList<String> uuids = entity.getUuids();
        if (uuids != null) {
            // Uses the same converter as the other overload, so either statement type stores
            // identical text for a given list.
            stmt.bindString(10, uuidsConverter.convertToDatabaseValue(uuids));
        }
 
        String updateAt = entity.getUpdateAt();
        if (updateAt != null) {
            stmt.bindString(11, updateAt);
        }
 
        String creatorInfo = entity.getCreatorInfo();
        if (creatorInfo != null) {
            stmt.bindString(12, creatorInfo);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(13, type);
        }
 
        String parentId = entity.getParentId();
        if (parentId != null) {
            stmt.bindString(14, parentId);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's block, so it is read at offset + 0, and a
        // NULL cell yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public DbDocumentInfo readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, which lets them follow
        // other columns; with offset 14, id is read from column 14 and parentId from column 27.
        // NULL cells become null fields, except fileSize, which is read directly as an int.
        DbDocumentInfo entity = new DbDocumentInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // projectId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // fileType
            cursor.getInt(offset + 4), // fileSize
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // suffix
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // fileName
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // fileId
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // pdfView
            cursor.isNull(offset + 9) ? null : uuidsConverter.convertToEntityProperty(cursor.getString(offset + 9)), // uuids
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // updateAt
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // creatorInfo
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // type
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13) // parentId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DbDocumentInfo entity, int offset) {
        // Overwrites every field of an existing instance from the row, setting fields to null
        // where the cell is NULL, so no value from the entity's earlier state survives.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setProjectId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFileType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFileSize(cursor.getInt(offset + 4));
        entity.setSuffix(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setFileName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setFileId(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPdfView(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        // The converter only runs on a non-NULL cell, so a NULL UUIDS column comes back as a null
        // list without ever reaching the converter.
        entity.setUuids(cursor.isNull(offset + 9) ? null : uuidsConverter.convertToEntityProperty(cursor.getString(offset + 9)));
        entity.setUpdateAt(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setCreatorInfo(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setType(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setParentId(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
     }
    
    @Override
    protected final String updateKeyAfterInsert(DbDocumentInfo entity, long rowId) {
        // The SQLite row id is ignored because the key is the entity's own String id, which is
        // returned unchanged.
        return entity.getId();
    }
    
    @Override
    public String getKey(DbDocumentInfo entity) {
        // Tolerates a null entity by returning a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DbDocumentInfo entity) {
        // Unlike getKey, this dereferences entity directly, so callers must pass a non-null
        // instance; a record with a null id counts as having no key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returns true, consistent with the setter-based readEntity overload that updates an
        // instance in place.
        return true;
    }
    
}
