/*
 * Maps DbMixinInfo objects to the DB_MIXIN_INFO SQLite table as a greenDAO AbstractDao, which
 * supplies the insert, update, load and query operations. Writes go through bindValues, which puts
 * each field into the statement parameter one above its property ordinal. Reads go through
 * readEntity, which takes the cursor column at offset plus the same ordinal. The Properties
 * ordinals, the createTable column list, the bind indexes and the cursor offsets must therefore
 * stay aligned, and adding or moving a column means changing all four. The text mixinId is the key
 * throughout, so the SQLite row id is never used as the key.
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
 * DAO for table "DB_MIXIN_INFO".
*/
public class DbMixinInfoDao extends AbstractDao<DbMixinInfo, String> {

    /**
     * Table name as used in SQL; it must match the quoted name in createTable and dropTable.
     */
    public static final String TABLENAME = "DB_MIXIN_INFO";

    /**
     * Properties of entity DbMixinInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the true flag marks mixinId as the primary key. Each ordinal here is also
         * the cursor column index relative to the row offset.
         */
        public final static Property MixinId = new Property(0, String.class, "mixinId", true, "MIXIN_ID");
        public final static Property Id = new Property(1, String.class, "id", false, "ID");
        public final static Property ProjectId = new Property(2, String.class, "projectId", false, "PROJECT_ID");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
        public final static Property Domain = new Property(4, String.class, "domain", false, "DOMAIN");
        public final static Property Category = new Property(5, String.class, "category", false, "CATEGORY");
        public final static Property Mark = new Property(6, String.class, "mark", false, "MARK");
        public final static Property CreatedAt = new Property(7, String.class, "createdAt", false, "CREATED_AT");
        public final static Property CreatedBy = new Property(8, String.class, "createdBy", false, "CREATED_BY");
        public final static Property UpdatedAt = new Property(9, String.class, "updatedAt", false, "UPDATED_AT");
        public final static Property UpdatedBy = new Property(10, String.class, "updatedBy", false, "UPDATED_BY");
        public final static Property Qr_code = new Property(11, String.class, "qr_code", false, "QR_CODE");
        /**
         * This constant shares the nested class's name, so outside code reaches it as
         * DbMixinInfoDao.Properties.Properties.
         */
        public final static Property Properties = new Property(12, String.class, "properties", false, "PROPERTIES");
        public final static Property Spreadsheets = new Property(13, String.class, "spreadsheets", false, "SPREADSHEETS");
        public final static Property Documents = new Property(14, String.class, "documents", false, "DOCUMENTS");
    }


    /**
     * Takes the table configuration and the owning session; the session's DbMixinInfo operations
     * run through this instance.
     */
    public DbMixinInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does nothing instead of raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DB_MIXIN_INFO\" (" + //
                "\"MIXIN_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: mixinId
                "\"ID\" TEXT," + // 1: id
                "\"PROJECT_ID\" TEXT," + // 2: projectId
                "\"NAME\" TEXT," + // 3: name
                "\"DOMAIN\" TEXT," + // 4: domain
                "\"CATEGORY\" TEXT," + // 5: category
                "\"MARK\" TEXT," + // 6: mark
                "\"CREATED_AT\" TEXT," + // 7: createdAt
                "\"CREATED_BY\" TEXT," + // 8: createdBy
                "\"UPDATED_AT\" TEXT," + // 9: updatedAt
                "\"UPDATED_BY\" TEXT," + // 10: updatedBy
                "\"QR_CODE\" TEXT," + // 11: qr_code
                "\"PROPERTIES\" TEXT," + // 12: properties
                "\"SPREADSHEETS\" TEXT," + // 13: spreadsheets
                "\"DOCUMENTS\" TEXT);"); // 14: documents
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table raises an SQL error, while true makes it a
        // no-op. Either way every stored mixin row is lost.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DB_MIXIN_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DbMixinInfo entity) {
        // greenDAO compiles statements once and reuses them for many rows. Clearing first makes
        // any null field skipped below bind as NULL instead of keeping the previous entity's
        // value.
        stmt.clearBindings();
 
        // The parameter index is the property ordinal plus one; for example, mixinId (ordinal 0)
        // binds at 1 and documents (ordinal 14) binds at 15. A null mixinId leaves parameter 1
        // unbound, and the NOT NULL primary key then makes the insert fail.
        String mixinId = entity.getMixinId();
        if (mixinId != null) {
            stmt.bindString(1, mixinId);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }
 
        String projectId = entity.getProjectId();
        if (projectId != null) {
            stmt.bindString(3, projectId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        String domain = entity.getDomain();
        if (domain != null) {
            stmt.bindString(5, domain);
        }
 
        String category = entity.getCategory();
        if (category != null) {
            stmt.bindString(6, category);
        }
 
        String mark = entity.getMark();
        if (mark != null) {
            stmt.bindString(7, mark);
        }
 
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
 
        String qr_code = entity.getQr_code();
        if (qr_code != null) {
            stmt.bindString(12, qr_code);
        }
 
        String properties = entity.getProperties();
        if (properties != null) {
            stmt.bindString(13, properties);
        }
 
        String spreadsheets = entity.getSpreadsheets();
        if (spreadsheets != null) {
            stmt.bindString(14, spreadsheets);
        }
 
        String documents = entity.getDocuments();
        if (documents != null) {
            stmt.bindString(15, documents);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DbMixinInfo entity) {
        // Does the same binding as the DatabaseStatement overload, for Android's own
        // SQLiteStatement type, so every column change must be made in both.
        stmt.clearBindings();
 
        String mixinId = entity.getMixinId();
        if (mixinId != null) {
            stmt.bindString(1, mixinId);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }
 
        String projectId = entity.getProjectId();
        if (projectId != null) {
            stmt.bindString(3, projectId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        String domain = entity.getDomain();
        if (domain != null) {
            stmt.bindString(5, domain);
        }
 
        String category = entity.getCategory();
        if (category != null) {
            stmt.bindString(6, category);
        }
 
        String mark = entity.getMark();
        if (mark != null) {
            stmt.bindString(7, mark);
        }
 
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
 
        String qr_code = entity.getQr_code();
        if (qr_code != null) {
            stmt.bindString(12, qr_code);
        }
 
        String properties = entity.getProperties();
        if (properties != null) {
            stmt.bindString(13, properties);
        }
 
        String spreadsheets = entity.getSpreadsheets();
        if (spreadsheets != null) {
            stmt.bindString(14, spreadsheets);
        }
 
        String documents = entity.getDocuments();
        if (documents != null) {
            stmt.bindString(15, documents);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the key column at the given offset, so greenDAO can check its identity scope
        // without building the whole entity.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public DbMixinInfo readEntity(Cursor cursor, int offset) {
        // Passes the values to the 15-parameter constructor in column order. A NULL cell becomes
        // Java null, not an empty string, and a new instance is built on every call.
        DbMixinInfo entity = new DbMixinInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // mixinId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // projectId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // domain
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // category
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // mark
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // createdAt
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // createdBy
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // updatedAt
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // updatedBy
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // qr_code
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // properties
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // spreadsheets
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14) // documents
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DbMixinInfo entity, int offset) {
        // Overwrites every field of an existing instance from the row, key included, so no value
        // from before the call survives.
        entity.setMixinId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setProjectId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDomain(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCategory(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setMark(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCreatedAt(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCreatedBy(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setUpdatedAt(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setUpdatedBy(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setQr_code(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setProperties(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setSpreadsheets(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setDocuments(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
     }
    
    @Override
    protected final String updateKeyAfterInsert(DbMixinInfo entity, long rowId) {
        // The key is the caller-supplied string, so the SQLite row id from the insert is ignored
        // and the entity keeps its mixinId unchanged.
        return entity.getMixinId();
    }
    
    @Override
    public String getKey(DbMixinInfo entity) {
        // Returns null for a null entity instead of throwing, unlike hasKey below.
        if(entity != null) {
            return entity.getMixinId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DbMixinInfo entity) {
        // greenDAO's save calls this to choose update over insert, so an entity whose mixinId is
        // null is inserted. The entity itself must not be null, because it is dereferenced without
        // a check.
        return entity.getMixinId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
