/*
 * Maps DbModelViewPort to DB_MODEL_VIEW_PORT, whose key DB_ID is an INTEGER PRIMARY KEY
 * AUTOINCREMENT that SQLite can assign. The AbstractDao base class binds an entity through
 * bindValues. After an insert it calls updateKeyAfterInsert so the entity learns its new key.
 * Reads go through readKey and readEntity. Properties, CREATE TABLE and the bind and read methods
 * share one seven-column order.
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
 * DAO for table "DB_MODEL_VIEW_PORT".
*/
public class DbModelViewPortDao extends AbstractDao<DbModelViewPort, Long> {

    public static final String TABLENAME = "DB_MODEL_VIEW_PORT";

    /**
     * Properties of entity DbModelViewPort.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Long.class with the true flag marks the numeric primary key; ordinal 0 maps to cursor
         * column offset + 0 and statement parameter 1.
         */
        public final static Property DbId = new Property(0, Long.class, "dbId", true, "DB_ID");
        public final static Property ViewPortName = new Property(1, String.class, "viewPortName", false, "VIEW_PORT_NAME");
        public final static Property PicturePath = new Property(2, String.class, "picturePath", false, "PICTURE_PATH");
        public final static Property ModelIds = new Property(3, String.class, "modelIds", false, "MODEL_IDS");
        public final static Property Posmes = new Property(4, String.class, "posmes", false, "POSMES");
        public final static Property ProjectId = new Property(5, String.class, "projectId", false, "PROJECT_ID");
        public final static Property UserId = new Property(6, String.class, "userId", false, "USER_ID");
    }


    public DbModelViewPortDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing table is left as it is instead of causing an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // INTEGER PRIMARY KEY makes DB_ID the SQLite rowid, and AUTOINCREMENT keeps SQLite from
        // handing out the ids of deleted rows again.
        db.execSQL("CREATE TABLE " + constraint + "\"DB_MODEL_VIEW_PORT\" (" + //
                "\"DB_ID\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: dbId
                "\"VIEW_PORT_NAME\" TEXT," + // 1: viewPortName
                "\"PICTURE_PATH\" TEXT," + // 2: picturePath
                "\"MODEL_IDS\" TEXT," + // 3: modelIds
                "\"POSMES\" TEXT," + // 4: posmes
                "\"PROJECT_ID\" TEXT," + // 5: projectId
                "\"USER_ID\" TEXT);"); // 6: userId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DB_MODEL_VIEW_PORT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DbModelViewPort entity) {
        // Clearing matters because statements are reused; without it a null field would keep the
        // value bound for the previous entity.
        stmt.clearBindings();
 
        Long dbId = entity.getDbId();
        // A null dbId leaves parameter 1 as NULL, and SQLite then picks the next id; a non-null
        // dbId is written as it is, so inserting one that already exists fails on the primary key.
        if (dbId != null) {
            stmt.bindLong(1, dbId);
        }
 
        String viewPortName = entity.getViewPortName();
        if (viewPortName != null) {
            stmt.bindString(2, viewPortName);
        }
 
        String picturePath = entity.getPicturePath();
        if (picturePath != null) {
            stmt.bindString(3, picturePath);
        }
 
        String modelIds = entity.getModelIds();
        if (modelIds != null) {
            stmt.bindString(4, modelIds);
        }
 
        String posmes = entity.getPosmes();
        if (posmes != null) {
            stmt.bindString(5, posmes);
        }
 
        String projectId = entity.getProjectId();
        if (projectId != null) {
            stmt.bindString(6, projectId);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(7, userId);
        }
    }

    /**
     * Same bindings as the DatabaseStatement overload, for the Android SQLiteStatement type; both
     * must use identical indexes.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DbModelViewPort entity) {
        stmt.clearBindings();
 
        Long dbId = entity.getDbId();
        if (dbId != null) {
            stmt.bindLong(1, dbId);
        }
 
        String viewPortName = entity.getViewPortName();
        if (viewPortName != null) {
            stmt.bindString(2, viewPortName);
        }
 
        String picturePath = entity.getPicturePath();
        if (picturePath != null) {
            stmt.bindString(3, picturePath);
        }
 
        String modelIds = entity.getModelIds();
        if (modelIds != null) {
            stmt.bindString(4, modelIds);
        }
 
        String posmes = entity.getPosmes();
        if (posmes != null) {
            stmt.bindString(5, posmes);
        }
 
        String projectId = entity.getProjectId();
        if (projectId != null) {
            stmt.bindString(6, projectId);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(7, userId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // getLong is used because the key column is an INTEGER; NULL gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public DbModelViewPort readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull before reading, so NULL columns become null fields.
        DbModelViewPort entity = new DbModelViewPort( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // dbId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // viewPortName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // picturePath
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // modelIds
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // posmes
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // projectId
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // userId
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing instance from the row at the given offset.
     */
    @Override
    public void readEntity(Cursor cursor, DbModelViewPort entity, int offset) {
        entity.setDbId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setViewPortName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPicturePath(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setModelIds(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPosmes(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setProjectId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUserId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(DbModelViewPort entity, long rowId) {
        // Writes the SQLite row id back into the entity; for example, inserting a view port with a
        // null dbId into a table whose highest id ever used is 4 gives rowId 5, and dbId becomes
        // 5.
        entity.setDbId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(DbModelViewPort entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getDbId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DbModelViewPort entity) {
        // An entity whose dbId is still null reports no key.
        return entity.getDbId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
