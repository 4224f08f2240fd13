/*
 * Maps DbSelectionCategory objects to rows of the DB_SELECTION_CATEGORY table for greenDAO. The
 * static createTable and dropTable build the schema, the bindValues overloads copy an entity's
 * four strings into an insert or update statement, and readEntity and readKey rebuild entities and
 * keys from a cursor. Unlike the other tables here, the string id is the last column, index 3, so
 * every key read uses offset + 3. Column order in createTable, the Properties ordinals, the bind
 * positions and the cursor offsets must all stay in step.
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
 * DAO for table "DB_SELECTION_CATEGORY".
*/
public class DbSelectionCategoryDao extends AbstractDao<DbSelectionCategory, String> {

    public static final String TABLENAME = "DB_SELECTION_CATEGORY";

    /**
     * Properties of entity DbSelectionCategory.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal equals the column's index in the CREATE TABLE statement and its cursor
         * offset; only Id is flagged as the primary key.
         */
        public final static Property Name = new Property(0, String.class, "name", false, "NAME");
        public final static Property Mark = new Property(1, String.class, "mark", false, "MARK");
        public final static Property ProjectId = new Property(2, String.class, "projectId", false, "PROJECT_ID");
        public final static Property Id = new Property(3, String.class, "id", true, "ID");
    }


    public DbSelectionCategoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement starts CREATE TABLE IF NOT EXISTS, so calling it on
        // an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DB_SELECTION_CATEGORY\" (" + //
                "\"NAME\" TEXT," + // 0: name
                "\"MARK\" TEXT," + // 1: mark
                "\"PROJECT_ID\" TEXT," + // 2: projectId
                "\"ID\" TEXT PRIMARY KEY NOT NULL );"); // 3: id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DB_SELECTION_CATEGORY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DbSelectionCategory entity) {
        // Clearing first means a null field is left unbound and sent as NULL, rather than keeping
        // a value bound for an earlier entity if the statement is reused.
        stmt.clearBindings();
 
        String name = entity.getName();
        if (name != null) {
            // Bind positions are one-based, so property ordinal n goes to position n + 1; name,
            // ordinal 0, binds at 1 and id, ordinal 3, at 4.
            stmt.bindString(1, name);
        }
 
        String mark = entity.getMark();
        if (mark != null) {
            stmt.bindString(2, mark);
        }
 
        String projectId = entity.getProjectId();
        if (projectId != null) {
            stmt.bindString(3, projectId);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(4, id);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DbSelectionCategory entity) {
        // Same bindings as the DatabaseStatement overload, for a raw Android SQLiteStatement; a
        // change to one must be made in the other.
        stmt.clearBindings();
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(1, name);
        }
 
        String mark = entity.getMark();
        if (mark != null) {
            stmt.bindString(2, mark);
        }
 
        String projectId = entity.getProjectId();
        if (projectId != null) {
            stmt.bindString(3, projectId);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(4, id);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key sits in the fourth column of the entity's block, so with offset 2 it is read
        // from cursor column 5.
        return cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
    }    

    @Override
    public DbSelectionCategory readEntity(Cursor cursor, int offset) {
        DbSelectionCategory entity = new DbSelectionCategory( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // name
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // mark
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // projectId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // id
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DbSelectionCategory entity, int offset) {
        entity.setName(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setMark(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setProjectId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    @Override
    protected final String updateKeyAfterInsert(DbSelectionCategory entity, long rowId) {
        // The key is the caller-supplied string id, so the SQLite row id from the insert is
        // ignored and the existing id is returned.
        return entity.getId();
    }
    
    @Override
    public String getKey(DbSelectionCategory entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DbSelectionCategory entity) {
        // Needs a non-null entity, unlike getKey; returns false while the id is unset.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
