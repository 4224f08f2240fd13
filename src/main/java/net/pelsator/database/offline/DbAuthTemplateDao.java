/*
 * Maps DbAuthTemplate objects to the DB_AUTH_TEMPLATE table through greenDAO. The table has no
 * primary key: the key type is Void, and no property is flagged as the key. The ID column is an
 * ordinary nullable text column. createTable and dropTable manage the schema, the bindValues pair
 * writes entities into statements, and the readEntity methods fill entities from a cursor. The
 * property ordinals, the CREATE TABLE column order, the 1-based bind indexes and the 0-based
 * cursor offsets must all stay aligned.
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
 * DAO for table "DB_AUTH_TEMPLATE".
*/
public class DbAuthTemplateDao extends AbstractDao<DbAuthTemplate, Void> {

    public static final String TABLENAME = "DB_AUTH_TEMPLATE";

    /**
     * Properties of entity DbAuthTemplate.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Every property passes false as its primary-key flag, which is why the DAO's key type is
         * Void.
         */
        public final static Property Name = new Property(0, String.class, "name", false, "NAME");
        public final static Property ProjectId = new Property(1, String.class, "projectId", false, "PROJECT_ID");
        public final static Property CreateUser = new Property(2, String.class, "createUser", false, "CREATE_USER");
        public final static Property Date = new Property(3, String.class, "date", false, "DATE");
        public final static Property UpdateUser = new Property(4, String.class, "updateUser", false, "UPDATE_USER");
        public final static Property UpdateDate = new Property(5, String.class, "updateDate", false, "UPDATE_DATE");
        /**
         * initial is a primitive boolean, so it never holds null. Its column is therefore INTEGER
         * NOT NULL and is always bound.
         */
        public final static Property Initial = new Property(6, boolean.class, "initial", false, "INITIAL");
        public final static Property Data = new Property(7, String.class, "data", false, "DATA");
        public final static Property NewData = new Property(8, String.class, "newData", false, "NEW_DATA");
        /**
         * Id is a plain column rather than the key. Rows can be found by it only through queries
         * built on this property.
         */
        public final static Property Id = new Property(9, String.class, "id", false, "ID");
    }


    public DbAuthTemplateDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is set, an existing table is kept instead of making execSQL fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DB_AUTH_TEMPLATE\" (" + //
                "\"NAME\" TEXT," + // 0: name
                "\"PROJECT_ID\" TEXT," + // 1: projectId
                "\"CREATE_USER\" TEXT," + // 2: createUser
                "\"DATE\" TEXT," + // 3: date
                "\"UPDATE_USER\" TEXT," + // 4: updateUser
                "\"UPDATE_DATE\" TEXT," + // 5: updateDate
                "\"INITIAL\" INTEGER NOT NULL ," + // 6: initial
                "\"DATA\" TEXT," + // 7: data
                "\"NEW_DATA\" TEXT," + // 8: newData
                "\"ID\" TEXT);"); // 9: id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DB_AUTH_TEMPLATE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DbAuthTemplate entity) {
        // Clearing first matters when the statement is reused: a field that is null now would
        // otherwise keep the previous entity's value. After clearing, an index left unbound is
        // written as NULL.
        stmt.clearBindings();
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(1, name);
        }
 
        String projectId = entity.getProjectId();
        if (projectId != null) {
            stmt.bindString(2, projectId);
        }
 
        String createUser = entity.getCreateUser();
        if (createUser != null) {
            stmt.bindString(3, createUser);
        }
 
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(4, date);
        }
 
        String updateUser = entity.getUpdateUser();
        if (updateUser != null) {
            stmt.bindString(5, updateUser);
        }
 
        String updateDate = entity.getUpdateDate();
        if (updateDate != null) {
            stmt.bindString(6, updateDate);
        }
        // The boolean is stored as 1 or 0 and is bound even when every text field is null, which
        // keeps the NOT NULL column satisfied.
        stmt.bindLong(7, entity.getInitial() ? 1L: 0L);
 
        String data = entity.getData();
        if (data != null) {
            stmt.bindString(8, data);
        }
 
        String newData = entity.getNewData();
        if (newData != null) {
            stmt.bindString(9, newData);
        }
 
        String id = entity.getId();
        if (id != null) {
            // Bind indexes are the property ordinal plus one, so Id with ordinal 9 binds at index
            // 10.
            stmt.bindString(10, id);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DbAuthTemplate entity) {
        // Mirrors the DatabaseStatement overload on Android's own SQLiteStatement, with the same
        // index for each field. A change to one overload has to be made in both.
        stmt.clearBindings();
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(1, name);
        }
 
        String projectId = entity.getProjectId();
        if (projectId != null) {
            stmt.bindString(2, projectId);
        }
 
        String createUser = entity.getCreateUser();
        if (createUser != null) {
            stmt.bindString(3, createUser);
        }
 
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(4, date);
        }
 
        String updateUser = entity.getUpdateUser();
        if (updateUser != null) {
            stmt.bindString(5, updateUser);
        }
 
        String updateDate = entity.getUpdateDate();
        if (updateDate != null) {
            stmt.bindString(6, updateDate);
        }
        stmt.bindLong(7, entity.getInitial() ? 1L: 0L);
 
        String data = entity.getData();
        if (data != null) {
            stmt.bindString(8, data);
        }
 
        String newData = entity.getNewData();
        if (newData != null) {
            stmt.bindString(9, newData);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(10, id);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // With no key column there is nothing to read, so the key is always null whatever the
        // cursor holds.
        return null;
    }    

    @Override
    public DbAuthTemplate readEntity(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns begin. With offset 0, name is
        // read from column 0 and id from column 9.
        DbAuthTemplate entity = new DbAuthTemplate( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // name
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // projectId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // createUser
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // date
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // updateUser
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // updateDate
            cursor.getShort(offset + 6) != 0, // initial
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // data
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // newData
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // id
        );
        return entity;
    }
     

    @Override
    public void readEntity(Cursor cursor, DbAuthTemplate entity, int offset) {
        entity.setName(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setProjectId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCreateUser(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDate(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUpdateUser(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUpdateDate(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        // Any non-zero stored value reads as true: 1 gives true and 0 gives false.
        entity.setInitial(cursor.getShort(offset + 6) != 0);
        entity.setData(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setNewData(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setId(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
     }
    
    /**
     * With no key, the SQLite rowId from the insert cannot be copied onto the entity, so null is
     * returned.
     */
    @Override
    protected final Void updateKeyAfterInsert(DbAuthTemplate entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    @Override
    public Void getKey(DbAuthTemplate entity) {
        // Returns null for every entity, so greenDAO cannot identify a DbAuthTemplate row by key.
        return null;
    }

    @Override
    public boolean hasKey(DbAuthTemplate entity) {
        // Always false, because no entity of this type carries a key.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
