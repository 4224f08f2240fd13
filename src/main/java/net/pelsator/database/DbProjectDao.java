/*
 * Maps DbProject to the DB_PROJECT table, one column per field. createTable and dropTable manage
 * the table. The AbstractDao base class calls bindValues to write an entity, and readKey or
 * readEntity to rebuild one from a cursor row. Most fields are stored as text, the two booleans
 * and the count as integers, and the entityProps list passes through a StringListConverter in both
 * directions. Properties, the CREATE TABLE text, both bindValues overloads and both readEntity
 * methods share one 17-column order, so a new field must go in at the same position in all of
 * them.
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
 * DAO for table "DB_PROJECT".
*/
public class DbProjectDao extends AbstractDao<DbProject, String> {

    public static final String TABLENAME = "DB_PROJECT";

    /**
     * Properties of entity DbProject.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * DbId is the primary key while Id is an ordinary column, so two rows may share the same
         * Id as long as their DbId differs.
         */
        public final static Property DbId = new Property(0, String.class, "dbId", true, "DB_ID");
        public final static Property Id = new Property(1, String.class, "id", false, "ID");
        public final static Property UserId = new Property(2, String.class, "userId", false, "USER_ID");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
        public final static Property Location = new Property(4, String.class, "location", false, "LOCATION");
        public final static Property CreateUserId = new Property(5, String.class, "createUserId", false, "CREATE_USER_ID");
        public final static Property CreateDate = new Property(6, String.class, "createDate", false, "CREATE_DATE");
        public final static Property UpdateDate = new Property(7, String.class, "updateDate", false, "UPDATE_DATE");
        public final static Property Thumbnail = new Property(8, String.class, "thumbnail", false, "THUMBNAIL");
        /**
         * The boolean and int properties map to NOT NULL INTEGER columns, so their values are
         * always bound, never skipped; EntityCount is bound widened to a long and read back with
         * getInt.
         */
        public final static Property EntityValid = new Property(9, boolean.class, "entityValid", false, "ENTITY_VALID");
        public final static Property EntityCount = new Property(10, int.class, "entityCount", false, "ENTITY_COUNT");
        public final static Property Maintain = new Property(11, boolean.class, "maintain", false, "MAINTAIN");
        public final static Property AuthTemplateId = new Property(12, String.class, "authTemplateId", false, "AUTH_TEMPLATE_ID");
        public final static Property InfoCreator = new Property(13, String.class, "infoCreator", false, "INFO_CREATOR");
        public final static Property Tags = new Property(14, String.class, "tags", false, "TAGS");
        public final static Property InfoCircles = new Property(15, String.class, "infoCircles", false, "INFO_CIRCLES");
        /**
         * Declared as String because the column holds the converter's text form, while the entity
         * itself carries a List of strings.
         */
        public final static Property EntityProps = new Property(16, String.class, "entityProps", false, "ENTITY_PROPS");
    }

    /**
     * One converter instance serves both the bind and the read methods, turning the entity's list
     * into the stored text and back.
     */
    private final StringListConverter entityPropsConverter = new StringListConverter();

    public DbProjectDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, running this against an existing table leaves it unchanged
        // instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The three primitive-backed columns get NOT NULL because a Java boolean or int has no
        // null to store; every other column except DB_ID accepts NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"DB_PROJECT\" (" + //
                "\"DB_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: dbId
                "\"ID\" TEXT," + // 1: id
                "\"USER_ID\" TEXT," + // 2: userId
                "\"NAME\" TEXT," + // 3: name
                "\"LOCATION\" TEXT," + // 4: location
                "\"CREATE_USER_ID\" TEXT," + // 5: createUserId
                "\"CREATE_DATE\" TEXT," + // 6: createDate
                "\"UPDATE_DATE\" TEXT," + // 7: updateDate
                "\"THUMBNAIL\" TEXT," + // 8: thumbnail
                "\"ENTITY_VALID\" INTEGER NOT NULL ," + // 9: entityValid
                "\"ENTITY_COUNT\" INTEGER NOT NULL ," + // 10: entityCount
                "\"MAINTAIN\" INTEGER NOT NULL ," + // 11: maintain
                "\"AUTH_TEMPLATE_ID\" TEXT," + // 12: authTemplateId
                "\"INFO_CREATOR\" TEXT," + // 13: infoCreator
                "\"TAGS\" TEXT," + // 14: tags
                "\"INFO_CIRCLES\" TEXT," + // 15: infoCircles
                "\"ENTITY_PROPS\" TEXT);"); // 16: entityProps
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, the statement fails when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DB_PROJECT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DbProject entity) {
        // Clearing first matters because statements are reused: nullable fields skipped below
        // become NULL instead of keeping the previous project's values.
        stmt.clearBindings();
 
        String dbId = entity.getDbId();
        if (dbId != null) {
            // A null dbId leaves parameter 1 as NULL, which the NOT NULL primary key rejects on
            // insert.
            stmt.bindString(1, dbId);
        }
 
        // Id is optional text; a null id is stored as NULL without error, unlike dbId.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(3, userId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        String location = entity.getLocation();
        if (location != null) {
            stmt.bindString(5, location);
        }
 
        String createUserId = entity.getCreateUserId();
        if (createUserId != null) {
            stmt.bindString(6, createUserId);
        }
 
        String createDate = entity.getCreateDate();
        if (createDate != null) {
            stmt.bindString(7, createDate);
        }
 
        String updateDate = entity.getUpdateDate();
        if (updateDate != null) {
            stmt.bindString(8, updateDate);
        }
 
        String thumbnail = entity.getThumbnail();
        if (thumbnail != null) {
            stmt.bindString(9, thumbnail);
        }
        // Booleans are written as 1 or 0; for example, entityValid true, entityCount 3 and
        // maintain false bind parameters 10, 11 and 12 to 1, 3 and 0.
        stmt.bindLong(10, entity.getEntityValid() ? 1L: 0L);
        stmt.bindLong(11, entity.getEntityCount());
        stmt.bindLong(12, entity.getMaintain() ? 1L: 0L);
 
        String authTemplateId = entity.getAuthTemplateId();
        if (authTemplateId != null) {
            stmt.bindString(13, authTemplateId);
        }
 
        String infoCreator = entity.getInfoCreator();
        if (infoCreator != null) {
            stmt.bindString(14, infoCreator);
        }
 
        // tags and infoCircles are bound as plain strings, unlike entityProps, which needs the
        // converter.
        String tags = entity.getTags();
        if (tags != null) {
            stmt.bindString(15, tags);
        }
 
        String infoCircles = entity.getInfoCircles();
        if (infoCircles != null) {
            stmt.bindString(16, infoCircles);
        }
 
        // A null list is left unbound and stored as NULL; only a non-null list goes through the
        // converter.
        List<String> entityProps = entity.getEntityProps();
        if (entityProps != null) {
            stmt.bindString(17, entityPropsConverter.convertToDatabaseValue(entityProps));
        }
    }

    /**
     * Same bindings as the DatabaseStatement overload, for the Android SQLiteStatement type; the
     * parameter indexes in both must stay identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DbProject entity) {
        stmt.clearBindings();
 
        String dbId = entity.getDbId();
        if (dbId != null) {
            stmt.bindString(1, dbId);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(3, userId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        String location = entity.getLocation();
        if (location != null) {
            stmt.bindString(5, location);
        }
 
        String createUserId = entity.getCreateUserId();
        if (createUserId != null) {
            stmt.bindString(6, createUserId);
        }
 
        String createDate = entity.getCreateDate();
        if (createDate != null) {
            stmt.bindString(7, createDate);
        }
 
        String updateDate = entity.getUpdateDate();
        if (updateDate != null) {
            stmt.bindString(8, updateDate);
        }
 
        String thumbnail = entity.getThumbnail();
        if (thumbnail != null) {
            stmt.bindString(9, thumbnail);
        }
        // Must match indexes 10 to 12 of the other overload; for example, index 11 always receives
        // entityCount, even when it is 0.
        stmt.bindLong(10, entity.getEntityValid() ? 1L: 0L);
        stmt.bindLong(11, entity.getEntityCount());
        stmt.bindLong(12, entity.getMaintain() ? 1L: 0L);
 
        String authTemplateId = entity.getAuthTemplateId();
        if (authTemplateId != null) {
            stmt.bindString(13, authTemplateId);
        }
 
        String infoCreator = entity.getInfoCreator();
        if (infoCreator != null) {
            stmt.bindString(14, infoCreator);
        }
 
        String tags = entity.getTags();
        if (tags != null) {
            stmt.bindString(15, tags);
        }
 
        String infoCircles = entity.getInfoCircles();
        if (infoCircles != null) {
            stmt.bindString(16, infoCircles);
        }
 
        List<String> entityProps = entity.getEntityProps();
        if (entityProps != null) {
            stmt.bindString(17, entityPropsConverter.convertToDatabaseValue(entityProps));
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the DB_ID text at the entity's starting offset; NULL yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public DbProject readEntity(Cursor cursor, int offset) {
        // Builds a fresh project from the row. Text columns are checked with isNull, so NULL
        // becomes null, while the three integer columns are read directly since the schema makes
        // them NOT NULL. getShort(...) != 0 turns any non-zero stored value into true, so the 1
        // and 0 written by bindValues come back as true and false.
        DbProject entity = new DbProject( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // dbId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // userId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // location
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // createUserId
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // createDate
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // updateDate
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // thumbnail
            cursor.getShort(offset + 9) != 0, // entityValid
            cursor.getInt(offset + 10), // entityCount
            cursor.getShort(offset + 11) != 0, // maintain
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // authTemplateId
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // infoCreator
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // tags
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // infoCircles
            cursor.isNull(offset + 16) ? null : entityPropsConverter.convertToEntityProperty(cursor.getString(offset + 16)) // entityProps
        );
        return entity;
    }
     
    /**
     * Refills an existing instance in place from the same columns, and in the same way as the
     * constructor call above, overwriting every field.
     */
    @Override
    public void readEntity(Cursor cursor, DbProject entity, int offset) {
        entity.setDbId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUserId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLocation(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCreateUserId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCreateDate(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setUpdateDate(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setThumbnail(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        // Any non-zero integer reads as true; the 1 and 0 written by bindValues come back as true
        // and false.
        entity.setEntityValid(cursor.getShort(offset + 9) != 0);
        entity.setEntityCount(cursor.getInt(offset + 10));
        entity.setMaintain(cursor.getShort(offset + 11) != 0);
        entity.setAuthTemplateId(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setInfoCreator(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setTags(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setInfoCircles(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        // A NULL column gives a null list without calling the converter, matching the null case in
        // bindValues; non-null text goes back through convertToEntityProperty.
        entity.setEntityProps(cursor.isNull(offset + 16) ? null : entityPropsConverter.convertToEntityProperty(cursor.getString(offset + 16)));
     }
    
    @Override
    protected final String updateKeyAfterInsert(DbProject entity, long rowId) {
        // The key is the caller's dbId, so the SQLite rowId is ignored, and the id field plays no
        // part in keying.
        return entity.getDbId();
    }
    
    @Override
    public String getKey(DbProject entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getDbId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DbProject entity) {
        // Only dbId decides whether a key exists; an entity with id set but dbId null has no key.
        return entity.getDbId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
