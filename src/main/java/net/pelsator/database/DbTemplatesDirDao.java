/*
 * Maps DbTemplatesDir to DB_TEMPLATES_DIR for greenDAO's AbstractDao, with the string id as
 * primary key. Seven columns share one order across the Properties ordinals, the createTable list,
 * the bind indexes (ordinal plus one) and the cursor offsets (offset plus ordinal). No converter
 * is needed, since every field is a string or an int.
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
 * DAO for table "DB_TEMPLATES_DIR".
*/
public class DbTemplatesDirDao extends AbstractDao<DbTemplatesDir, String> {

    public static final String TABLENAME = "DB_TEMPLATES_DIR";

    /**
     * Properties of entity DbTemplatesDir.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property ProjectId = new Property(2, String.class, "projectId", false, "PROJECT_ID");
        public final static Property ParentId = new Property(3, String.class, "parentId", false, "PARENT_ID");
        public final static Property UpdatedAt = new Property(4, String.class, "updatedAt", false, "UPDATED_AT");
        /**
         * The double-underscore property name matches the entity's field, and its column __V is
         * quoted in the SQL like every other name.
         */
        public final static Property __v = new Property(5, int.class, "__v", false, "__V");
        public final static Property CreatedAt = new Property(6, String.class, "createdAt", false, "CREATED_AT");
    }


    public DbTemplatesDirDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set, the CREATE is skipped for a table that already exists; without it,
        // the statement fails.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Apart from the key, only __V is NOT NULL, matching the primitive int field; both
        // timestamps are plain TEXT.
        db.execSQL("CREATE TABLE " + constraint + "\"DB_TEMPLATES_DIR\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"PROJECT_ID\" TEXT," + // 2: projectId
                "\"PARENT_ID\" TEXT," + // 3: parentId
                "\"UPDATED_AT\" TEXT," + // 4: updatedAt
                "\"__V\" INTEGER NOT NULL ," + // 5: __v
                "\"CREATED_AT\" TEXT);"); // 6: createdAt
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // An absent table makes this DROP fail unless ifExists is true.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DB_TEMPLATES_DIR\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DbTemplatesDir entity) {
        // Clears old parameters so that a null field, which is skipped below, binds as NULL rather
        // than reusing the last row's value.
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
 
        String parentId = entity.getParentId();
        if (parentId != null) {
            stmt.bindString(4, parentId);
        }
 
        String updatedAt = entity.getUpdatedAt();
        if (updatedAt != null) {
            stmt.bindString(5, updatedAt);
        }
        // __v, at ordinal 5, always binds to parameter 6; an int has no null case to skip.
        stmt.bindLong(6, entity.get__v());
 
        String createdAt = entity.getCreatedAt();
        if (createdAt != null) {
            stmt.bindString(7, createdAt);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DbTemplatesDir entity) {
        // Same as the DatabaseStatement overload, for a raw SQLiteStatement, so keep the indexes
        // and null checks in step.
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
 
        String parentId = entity.getParentId();
        if (parentId != null) {
            stmt.bindString(4, parentId);
        }
 
        String updatedAt = entity.getUpdatedAt();
        if (updatedAt != null) {
            stmt.bindString(5, updatedAt);
        }
        stmt.bindLong(6, entity.get__v());
 
        String createdAt = entity.getCreatedAt();
        if (createdAt != null) {
            stmt.bindString(7, createdAt);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads the id from the entity's first column, offset + 0, mapping NULL to null.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public DbTemplatesDir readEntity(Cursor cursor, int offset) {
        // Creates the entity from columns offset + 0 to offset + 6, passing values by position in
        // the constructor's order. __v is read with getInt; every other column goes through isNull
        // first.
        DbTemplatesDir entity = new DbTemplatesDir( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // projectId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // parentId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // updatedAt
            cursor.getInt(offset + 5), // __v
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // createdAt
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DbTemplatesDir entity, int offset) {
        // Refills an existing instance with the same mapping, for when AbstractDao refreshes an
        // entity it already holds.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setProjectId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setParentId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUpdatedAt(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.set__v(cursor.getInt(offset + 5));
        entity.setCreatedAt(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    @Override
    protected final String updateKeyAfterInsert(DbTemplatesDir entity, long rowId) {
        // The id is supplied by the caller and rowId is ignored; inserting without an id is
        // refused by the NOT NULL primary key.
        return entity.getId();
    }
    
    @Override
    public String getKey(DbTemplatesDir entity) {
        // A null entity gives a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DbTemplatesDir entity) {
        // Reads the id directly, so a non-null entity is required here.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True allows AbstractDao to update existing instances through the setters.
        return true;
    }
    
}
