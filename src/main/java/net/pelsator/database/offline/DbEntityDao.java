/*
 * Data access object that maps DbEntity records to the DB_ENTITY table, keyed by the String id
 * column. Writes go through bindValues, which places each field at its 1-based statement position.
 * Reads go through readKey and the two readEntity methods, which take each field from a cursor at
 * offset plus its 0-based column index. Column positions, bind indexes and Properties ordinals all
 * follow one order, and the group flag is the only value translated, between boolean and integer 1
 * or 0.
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
 * DAO for table "DB_ENTITY".
*/
public class DbEntityDao extends AbstractDao<DbEntity, String> {

    public static final String TABLENAME = "DB_ENTITY";

    /**
     * Properties of entity DbEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal is the column's position in CREATE TABLE and in the cursor, one below its
         * bind index; true as the fourth argument marks id as the primary key.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Uuid = new Property(2, String.class, "uuid", false, "UUID");
        public final static Property EntityId = new Property(3, String.class, "entityId", false, "ENTITY_ID");
        public final static Property ProjectId = new Property(4, String.class, "projectId", false, "PROJECT_ID");
        public final static Property FloorName = new Property(5, String.class, "floorName", false, "FLOOR_NAME");
        public final static Property TypeName = new Property(6, String.class, "typeName", false, "TYPE_NAME");
        /**
         * Declared as boolean, while the column itself holds INTEGER 1 or 0.
         */
        public final static Property Group = new Property(7, boolean.class, "group", false, "GROUP");
        public final static Property DomainName = new Property(8, String.class, "domainName", false, "DOMAIN_NAME");
        public final static Property CategoryName = new Property(9, String.class, "categoryName", false, "CATEGORY_NAME");
        public final static Property ModelId = new Property(10, String.class, "modelId", false, "MODEL_ID");
        /**
         * A field may share its enclosing class's name in Java; from outside it is reached as
         * DbEntityDao.Properties.Properties.
         */
        public final static Property Properties = new Property(11, String.class, "properties", false, "PROPERTIES");
    }


    public DbEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, which does
        // nothing for an existing table; false makes an existing table an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every identifier is double-quoted, which is what lets a column be named GROUP; unquoted,
        // that SQL keyword would make the statement fail.
        db.execSQL("CREATE TABLE " + constraint + "\"DB_ENTITY\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"UUID\" TEXT," + // 2: uuid
                "\"ENTITY_ID\" TEXT," + // 3: entityId
                "\"PROJECT_ID\" TEXT," + // 4: projectId
                "\"FLOOR_NAME\" TEXT," + // 5: floorName
                "\"TYPE_NAME\" TEXT," + // 6: typeName
                "\"GROUP\" INTEGER NOT NULL ," + // 7: group
                "\"DOMAIN_NAME\" TEXT," + // 8: domainName
                "\"CATEGORY_NAME\" TEXT," + // 9: categoryName
                "\"MODEL_ID\" TEXT," + // 10: modelId
                "\"PROPERTIES\" TEXT);"); // 11: properties
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, SQLite reports an error when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DB_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DbEntity entity) {
        // A reused statement keeps its earlier bindings, and null fields are skipped rather than
        // bound, so clearing first is what makes them NULL instead of the previous entity's
        // values.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String uuid = entity.getUuid();
        if (uuid != null) {
            stmt.bindString(3, uuid);
        }
 
        String entityId = entity.getEntityId();
        if (entityId != null) {
            stmt.bindString(4, entityId);
        }
 
        String projectId = entity.getProjectId();
        if (projectId != null) {
            stmt.bindString(5, projectId);
        }
 
        String floorName = entity.getFloorName();
        if (floorName != null) {
            stmt.bindString(6, floorName);
        }
 
        String typeName = entity.getTypeName();
        if (typeName != null) {
            stmt.bindString(7, typeName);
        }
        // group is always bound, as 1 for true and 0 for false, matching its NOT NULL INTEGER
        // column.
        stmt.bindLong(8, entity.getGroup() ? 1L: 0L);
 
        String domainName = entity.getDomainName();
        if (domainName != null) {
            stmt.bindString(9, domainName);
        }
 
        String categoryName = entity.getCategoryName();
        if (categoryName != null) {
            stmt.bindString(10, categoryName);
        }
 
        String modelId = entity.getModelId();
        if (modelId != null) {
            stmt.bindString(11, modelId);
        }
 
        // properties is bound as the text it already holds, with no conversion.
        String properties = entity.getProperties();
        if (properties != null) {
            stmt.bindString(12, properties);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DbEntity entity) {
        // Mirrors the DatabaseStatement overload for Android's SQLiteStatement; any change to the
        // columns or their order must be made in both.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String uuid = entity.getUuid();
        if (uuid != null) {
            stmt.bindString(3, uuid);
        }
 
        String entityId = entity.getEntityId();
        if (entityId != null) {
            stmt.bindString(4, entityId);
        }
 
        String projectId = entity.getProjectId();
        if (projectId != null) {
            stmt.bindString(5, projectId);
        }
 
        String floorName = entity.getFloorName();
        if (floorName != null) {
            stmt.bindString(6, floorName);
        }
 
        String typeName = entity.getTypeName();
        if (typeName != null) {
            stmt.bindString(7, typeName);
        }
        // Same 1/0 encoding as the other overload, so both statement types store an identical
        // value.
        stmt.bindLong(8, entity.getGroup() ? 1L: 0L);
 
        String domainName = entity.getDomainName();
        if (domainName != null) {
            stmt.bindString(9, domainName);
        }
 
        String categoryName = entity.getCategoryName();
        if (categoryName != null) {
            stmt.bindString(10, categoryName);
        }
 
        String modelId = entity.getModelId();
        if (modelId != null) {
            stmt.bindString(11, modelId);
        }
 
        String properties = entity.getProperties();
        if (properties != null) {
            stmt.bindString(12, properties);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the first column of this entity's block, giving null when the key cell is
        // NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public DbEntity readEntity(Cursor cursor, int offset) {
        // offset marks where this entity's columns begin in the row. With offset 0, id is column 0
        // and properties is column 11; with offset 5 they are columns 5 and 16. Any non-zero GROUP
        // value becomes true.
        DbEntity entity = new DbEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // uuid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // entityId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // projectId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // floorName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // typeName
            cursor.getShort(offset + 7) != 0, // group
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // domainName
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // categoryName
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // modelId
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11) // properties
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DbEntity entity, int offset) {
        // Refills an existing instance from the row, replacing every field, with NULL cells
        // setting Strings to null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUuid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setEntityId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setProjectId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setFloorName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTypeName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        // Any non-zero value reads as true; for example, 1 gives true and 0 gives false.
        entity.setGroup(cursor.getShort(offset + 7) != 0);
        entity.setDomainName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCategoryName(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setModelId(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setProperties(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
     }
    
    @Override
    protected final String updateKeyAfterInsert(DbEntity entity, long rowId) {
        // rowId is ignored because the key is the entity's own String id, which is returned as it
        // is.
        return entity.getId();
    }
    
    @Override
    public String getKey(DbEntity entity) {
        // Returns null for a null entity instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DbEntity entity) {
        // Reads the id without a null check, so the entity must not be null; a null id means the
        // record has no key yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returns true, matching the setter-based readEntity overload above, which changes an
        // existing instance in place.
        return true;
    }
    
}
