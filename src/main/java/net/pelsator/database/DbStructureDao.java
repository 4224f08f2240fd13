/*
 * Maps DbStructure to the SQLite table DB_STRUCTURE for greenDAO's AbstractDao, keyed by the
 * string id. Four things must agree on column order: the Properties ordinals, the createTable
 * column list, the bind indexes (ordinal plus one) and the cursor columns (offset plus ordinal).
 * AbstractDao calls bindValues on writes and readEntity on loads. templateIds, the one list field,
 * passes through a StringListConverter in both directions.
 */
package net.pelsator.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

import net.pelsator.database.converter.StringListConverter;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "DB_STRUCTURE".
*/
public class DbStructureDao extends AbstractDao<DbStructure, String> {

    public static final String TABLENAME = "DB_STRUCTURE";

    /**
     * Properties of entity DbStructure.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property ProjectId = new Property(1, String.class, "projectId", false, "PROJECT_ID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property ParentId = new Property(3, String.class, "parentId", false, "PARENT_ID");
        public final static Property Type = new Property(4, int.class, "type", false, "TYPE");
        public final static Property V = new Property(5, int.class, "v", false, "V");
        /**
         * Typed String although the field is a List, because the converter stores the whole list
         * as one text value.
         */
        public final static Property TemplateIds = new Property(6, String.class, "templateIds", false, "TEMPLATE_IDS");
    }

    /**
     * Shared by both bindValues overloads and both readEntity methods, so writes and reads use one
     * text form.
     */
    private final StringListConverter templateIdsConverter = new StringListConverter();

    public DbStructureDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Adds IF NOT EXISTS when requested, so calling this again on an existing table does
        // nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DB_STRUCTURE\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"PROJECT_ID\" TEXT," + // 1: projectId
                "\"NAME\" TEXT," + // 2: name
                "\"PARENT_ID\" TEXT," + // 3: parentId
                "\"TYPE\" INTEGER NOT NULL ," + // 4: type
                "\"V\" INTEGER NOT NULL ," + // 5: v
                "\"TEMPLATE_IDS\" TEXT);"); // 6: templateIds
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is absent raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DB_STRUCTURE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DbStructure entity) {
        // The compiled statement is reused across rows. Clearing first means a null field leaves
        // its parameter unbound, which SQLite treats as NULL, instead of keeping the previous
        // row's value.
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
 
        String parentId = entity.getParentId();
        if (parentId != null) {
            stmt.bindString(4, parentId);
        }
        // type and v go to parameters 5 and 6 (ordinals 4 and 5, plus one) with no null check,
        // since an int cannot be null.
        stmt.bindLong(5, entity.getType());
        stmt.bindLong(6, entity.getV());
 
        List<String> templateIds = entity.getTemplateIds();
        if (templateIds != null) {
            // Only a null list leaves the column NULL; an empty list is still handed to the
            // converter and its result stored.
            stmt.bindString(7, templateIdsConverter.convertToDatabaseValue(templateIds));
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DbStructure entity) {
        // Same bindings and order as the DatabaseStatement overload, for a raw SQLiteStatement, so
        // the two must change together.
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
 
        String parentId = entity.getParentId();
        if (parentId != null) {
            stmt.bindString(4, parentId);
        }
        stmt.bindLong(5, entity.getType());
        stmt.bindLong(6, entity.getV());
 
        List<String> templateIds = entity.getTemplateIds();
        if (templateIds != null) {
            stmt.bindString(7, templateIdsConverter.convertToDatabaseValue(templateIds));
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row; the key is the first of
        // them.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public DbStructure readEntity(Cursor cursor, int offset) {
        // Builds a new instance from columns offset through offset + 6. Each text column is
        // checked with isNull so SQL NULL becomes Java null, while type and v are read straight as
        // ints.
        DbStructure entity = new DbStructure( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // projectId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // parentId
            cursor.getInt(offset + 4), // type
            cursor.getInt(offset + 5), // v
            cursor.isNull(offset + 6) ? null : templateIdsConverter.convertToEntityProperty(cursor.getString(offset + 6)) // templateIds
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DbStructure entity, int offset) {
        // Refills an existing instance in place with the same column mapping, for when AbstractDao
        // refreshes an entity it already holds.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setProjectId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setParentId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setType(cursor.getInt(offset + 4));
        entity.setV(cursor.getInt(offset + 5));
        entity.setTemplateIds(cursor.isNull(offset + 6) ? null : templateIdsConverter.convertToEntityProperty(cursor.getString(offset + 6)));
     }
    
    @Override
    protected final String updateKeyAfterInsert(DbStructure entity, long rowId) {
        // The key is the caller-supplied string id, so the SQLite rowId is ignored. An entity
        // inserted with a null id is rejected by the NOT NULL primary key.
        return entity.getId();
    }
    
    @Override
    public String getKey(DbStructure entity) {
        // Returns null for a null entity, whereas hasKey below reads the id with no such check.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DbStructure entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao update and refresh existing instances through the
        // setters.
        return true;
    }
    
}
