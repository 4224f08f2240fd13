/*
 * Maps DbModel objects to the DB_MODEL table for greenDAO's AbstractDao. Thirteen fields become
 * thirteen columns with no conversion: strings as TEXT and the two ints as NOT NULL INTEGER.
 * bindValues writes them into statement slots 1 to 13, and the readEntity overloads read them from
 * the cursor starting at an offset. The Property ordinals, the column order in createTable, the
 * slots and the cursor offsets must all stay aligned. The key is the text id chosen by the caller.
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
 * DAO for table "DB_MODEL".
*/
public class DbModelDao extends AbstractDao<DbModel, String> {

    /**
     * Matches the quoted table name hard-coded in createTable and dropTable.
     */
    public static final String TABLENAME = "DB_MODEL";

    /**
     * Properties of entity DbModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only Id is marked as primary key. Ordinals 0 to 12 give each column's position and, plus
         * one, its statement slot.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property ProjectId = new Property(2, String.class, "projectId", false, "PROJECT_ID");
        public final static Property MetaId = new Property(3, String.class, "metaId", false, "META_ID");
        public final static Property ModelFile = new Property(4, String.class, "modelFile", false, "MODEL_FILE");
        public final static Property Tag = new Property(5, String.class, "tag", false, "TAG");
        public final static Property Version = new Property(6, int.class, "version", false, "VERSION");
        public final static Property CreatedAt = new Property(7, String.class, "createdAt", false, "CREATED_AT");
        public final static Property CreatedBy = new Property(8, String.class, "createdBy", false, "CREATED_BY");
        public final static Property UpdatedAt = new Property(9, String.class, "updatedAt", false, "UPDATED_AT");
        public final static Property UpdatedBy = new Property(10, String.class, "updatedBy", false, "UPDATED_BY");
        public final static Property ModelLength = new Property(11, int.class, "modelLength", false, "MODEL_LENGTH");
        public final static Property ModelMd5 = new Property(12, String.class, "modelMd5", false, "MODEL_MD5");
    }


    /**
     * Unlike DbFormDao, this DAO holds no converter, since no field needs one.
     */
    public DbModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS is added only when ifNotExists is true; otherwise creating over an
        // existing table fails.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // VERSION and MODEL_LENGTH are NOT NULL because they back primitive ints. The remaining
        // columns, except ID, may hold NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"DB_MODEL\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"PROJECT_ID\" TEXT," + // 2: projectId
                "\"META_ID\" TEXT," + // 3: metaId
                "\"MODEL_FILE\" TEXT," + // 4: modelFile
                "\"TAG\" TEXT," + // 5: tag
                "\"VERSION\" INTEGER NOT NULL ," + // 6: version
                "\"CREATED_AT\" TEXT," + // 7: createdAt
                "\"CREATED_BY\" TEXT," + // 8: createdBy
                "\"UPDATED_AT\" TEXT," + // 9: updatedAt
                "\"UPDATED_BY\" TEXT," + // 10: updatedBy
                "\"MODEL_LENGTH\" INTEGER NOT NULL ," + // 11: modelLength
                "\"MODEL_MD5\" TEXT);"); // 12: modelMd5
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping a table that is not there fails.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DB_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DbModel entity) {
        // Clears all slots first, so on a reused statement a null string left unbound becomes NULL
        // rather than the previous row's value.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            // Slot numbers are ordinal plus one: id, ordinal 0, binds to slot 1, and modelMd5,
            // ordinal 12, binds to slot 13.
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
 
        String metaId = entity.getMetaId();
        if (metaId != null) {
            stmt.bindString(4, metaId);
        }
 
        String modelFile = entity.getModelFile();
        if (modelFile != null) {
            stmt.bindString(5, modelFile);
        }
 
        String tag = entity.getTag();
        if (tag != null) {
            stmt.bindString(6, tag);
        }
        // version is always bound, widened from int to long, with no null case to handle.
        stmt.bindLong(7, entity.getVersion());
 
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
        // modelLength takes slot 12, between updatedBy in slot 11 and modelMd5 in slot 13.
        stmt.bindLong(12, entity.getModelLength());
 
        String modelMd5 = entity.getModelMd5();
        if (modelMd5 != null) {
            stmt.bindString(13, modelMd5);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DbModel entity) {
        // Same steps for a raw SQLiteStatement; both overloads must change together when a column
        // is added or moved.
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
 
        String metaId = entity.getMetaId();
        if (metaId != null) {
            stmt.bindString(4, metaId);
        }
 
        String modelFile = entity.getModelFile();
        if (modelFile != null) {
            stmt.bindString(5, modelFile);
        }
 
        String tag = entity.getTag();
        if (tag != null) {
            stmt.bindString(6, tag);
        }
        stmt.bindLong(7, entity.getVersion());
 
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
        stmt.bindLong(12, entity.getModelLength());
 
        String modelMd5 = entity.getModelMd5();
        if (modelMd5 != null) {
            stmt.bindString(13, modelMd5);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // id sits at ordinal 0, so the key is column offset + 0, and it is null when that column
        // is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public DbModel readEntity(Cursor cursor, int offset) {
        // Builds a new DbModel from columns offset to offset + 12. With offset 0, version is
        // column 6 and modelMd5 is column 12. The two int columns skip the null check because
        // createTable declares them NOT NULL.
        DbModel entity = new DbModel( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // projectId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // metaId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // modelFile
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // tag
            cursor.getInt(offset + 6), // version
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // createdAt
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // createdBy
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // updatedAt
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // updatedBy
            cursor.getInt(offset + 11), // modelLength
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12) // modelMd5
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DbModel entity, int offset) {
        // Overwrites each field of the given instance in the same column order, including setting
        // nulls.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setProjectId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMetaId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setModelFile(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTag(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setVersion(cursor.getInt(offset + 6));
        entity.setCreatedAt(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCreatedBy(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setUpdatedAt(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setUpdatedBy(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setModelLength(cursor.getInt(offset + 11));
        entity.setModelMd5(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
     }
    
    @Override
    protected final String updateKeyAfterInsert(DbModel entity, long rowId) {
        // The key is the caller's text id, so the SQLite row id is ignored.
        return entity.getId();
    }
    
    @Override
    public String getKey(DbModel entity) {
        // A null entity gives a null key instead of failing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DbModel entity) {
        // Dereferences the entity, so it must not be null; a null id means the model has no key
        // yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Declares DbModel entities mutable, in line with the setter-based readEntity overload.
        return true;
    }
    
}
