/*
 * Maps DbModelDownInfo to the DB_MODEL_DOWN_INFO table through the greenDAO AbstractDao base
 * class. That base class calls bindValues to fill insert and update statements, and readKey or
 * readEntity to rebuild objects from query cursors. The only column is ID, a text primary key
 * taken from the entity's id.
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
 * DAO for table "DB_MODEL_DOWN_INFO".
*/
public class DbModelDownInfoDao extends AbstractDao<DbModelDownInfo, String> {

    public static final String TABLENAME = "DB_MODEL_DOWN_INFO";

    /**
     * Properties of entity DbModelDownInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the cursor column read at offset + 0 and the statement parameter bound at
         * index 1; true marks it as the primary key.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
    }


    public DbModelDownInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DbModelDownInfo entity) {
        // Clearing first means a null id reaches the database as NULL rather than a value left
        // bound from the previous entity when the statement is reused.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DbModelDownInfo entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Offset is where this entity's first column sits in the cursor, so the same code works
        // when these columns follow others in a wider result.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public DbModelDownInfo readEntity(Cursor cursor, int offset) {
        DbModelDownInfo entity = new DbModelDownInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0) // id
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DbModelDownInfo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
     }
    
    /**
     * The key is the caller-supplied id, so the SQLite rowId is ignored.
     */
    @Override
    protected final String updateKeyAfterInsert(DbModelDownInfo entity, long rowId) {
        return entity.getId();
    }
    
    @Override
    public String getKey(DbModelDownInfo entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DbModelDownInfo entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
