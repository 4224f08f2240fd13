/*
 * Maps DbOfflineUploadMaterial to DB_OFFLINE_UPLOAD_MATERIAL, whose only column is the text
 * primary key ID. The AbstractDao base class calls bindValues when writing, and readKey or
 * readEntity when reading a cursor row, in each case at column offset + 0.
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
 * DAO for table "DB_OFFLINE_UPLOAD_MATERIAL".
*/
public class DbOfflineUploadMaterialDao extends AbstractDao<DbOfflineUploadMaterial, String> {

    public static final String TABLENAME = "DB_OFFLINE_UPLOAD_MATERIAL";

    /**
     * Properties of entity DbOfflineUploadMaterial.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 ties this property to cursor column offset + 0 and statement parameter 1; true
         * marks it as the key.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
    }


    public DbOfflineUploadMaterialDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DbOfflineUploadMaterial entity) {
        // Clearing keeps a null id from inheriting the previous entity's binding when the
        // statement is reused; the null id is then written as NULL.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DbOfflineUploadMaterial entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public DbOfflineUploadMaterial readEntity(Cursor cursor, int offset) {
        DbOfflineUploadMaterial entity = new DbOfflineUploadMaterial( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0) // id
        );
        return entity;
    }
     
    /**
     * Refills an existing instance in place with the row's id, or with null when the column is
     * NULL.
     */
    @Override
    public void readEntity(Cursor cursor, DbOfflineUploadMaterial entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
     }
    
    @Override
    protected final String updateKeyAfterInsert(DbOfflineUploadMaterial entity, long rowId) {
        // The id comes from the caller, so the rowId SQLite reports is not used.
        return entity.getId();
    }
    
    @Override
    public String getKey(DbOfflineUploadMaterial entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DbOfflineUploadMaterial entity) {
        // A null id counts as having no key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
