/*
 * Maps DbTempMaterial to the SQLite table DB_TEMP_MATERIAL through greenDAO's AbstractDao, keyed
 * by the string uniqueId. The 22 columns keep one fixed order shared by four places: the
 * Properties ordinals 0 to 21, the createTable column list, the bind indexes 1 to 22 and the
 * cursor offsets offset + 0 to offset + 21. Moving or adding a column means changing all four
 * together. Nineteen fields are plain strings, JumpStateOrder and nextStateOrder are ints, and
 * photoList goes through a StringArrayListConverter when written and read.
 */
package net.pelsator.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;

import net.pelsator.database.converter.StringArrayListConverter;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "DB_TEMP_MATERIAL".
*/
public class DbTempMaterialDao extends AbstractDao<DbTempMaterial, String> {

    /**
     * Matches the quoted table name in createTable and dropTable, which use the literal rather
     * than this constant, so a rename must touch all three.
     */
    public static final String TABLENAME = "DB_TEMP_MATERIAL";

    /**
     * Properties of entity DbTempMaterial.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The only property with the primary-key flag. getKey, hasKey and the CREATE TABLE primary
         * key all use uniqueId, not materialId or uuid.
         */
        public final static Property UniqueId = new Property(0, String.class, "uniqueId", true, "UNIQUE_ID");
        public final static Property CodeType = new Property(1, String.class, "codeType", false, "CODE_TYPE");
        public final static Property MaterialId = new Property(2, String.class, "materialId", false, "MATERIAL_ID");
        public final static Property QrCode = new Property(3, String.class, "qrCode", false, "QR_CODE");
        public final static Property Uuid = new Property(4, String.class, "uuid", false, "UUID");
        public final static Property QrId = new Property(5, String.class, "qrId", false, "QR_ID");
        /**
         * Some property names keep the capitalised spelling used by the entity accessors, as
         * EntityName does here, but the column names are ordinary uppercase, such as ENTITY_NAME.
         */
        public final static Property EntityName = new Property(6, String.class, "EntityName", false, "ENTITY_NAME");
        public final static Property EntityNum = new Property(7, String.class, "EntityNum", false, "ENTITY_NUM");
        public final static Property NowStateName = new Property(8, String.class, "nowStateName", false, "NOW_STATE_NAME");
        public final static Property NextStateName = new Property(9, String.class, "nextStateName", false, "NEXT_STATE_NAME");
        public final static Property JumpStateName = new Property(10, String.class, "JumpStateName", false, "JUMP_STATE_NAME");
        public final static Property JumpStateId = new Property(11, String.class, "JumpStateId", false, "JUMP_STATE_ID");
        /**
         * JumpStateOrder and NextStateOrder, at ordinals 12 and 15, are the only int properties,
         * so their columns are INTEGER NOT NULL and they are bound on every write.
         */
        public final static Property JumpStateOrder = new Property(12, int.class, "JumpStateOrder", false, "JUMP_STATE_ORDER");
        public final static Property NowStateId = new Property(13, String.class, "nowStateId", false, "NOW_STATE_ID");
        public final static Property NextStateId = new Property(14, String.class, "nextStateId", false, "NEXT_STATE_ID");
        public final static Property NextStateOrder = new Property(15, int.class, "nextStateOrder", false, "NEXT_STATE_ORDER");
        public final static Property Location = new Property(16, String.class, "location", false, "LOCATION");
        public final static Property Date = new Property(17, String.class, "date", false, "DATE");
        public final static Property TraceTemplate = new Property(18, String.class, "traceTemplate", false, "TRACE_TEMPLATE");
        public final static Property UserId = new Property(19, String.class, "userId", false, "USER_ID");
        public final static Property ProjectId = new Property(20, String.class, "projectId", false, "PROJECT_ID");
        /**
         * Typed String even though the field is an ArrayList, because the column holds the
         * converter's single text form of the list.
         */
        public final static Property PhotoList = new Property(21, String.class, "photoList", false, "PHOTO_LIST");
    }

    /**
     * Shared by both bindValues overloads and both readEntity methods, so the text written for
     * photoList is always parsed back by the same converter.
     */
    private final StringArrayListConverter photoListConverter = new StringArrayListConverter();

    /**
     * The DaoConfig gives AbstractDao the table's statements and column info; the only state this
     * class adds is the converter.
     */
    public DbTempMaterialDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Adds IF NOT EXISTS when requested, making a repeated call on an existing table a no-op
        // rather than an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // DATE is declared TEXT, so queries on it compare text. Apart from the key, the two order
        // columns are the only ones that reject NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"DB_TEMP_MATERIAL\" (" + //
                "\"UNIQUE_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: uniqueId
                "\"CODE_TYPE\" TEXT," + // 1: codeType
                "\"MATERIAL_ID\" TEXT," + // 2: materialId
                "\"QR_CODE\" TEXT," + // 3: qrCode
                "\"UUID\" TEXT," + // 4: uuid
                "\"QR_ID\" TEXT," + // 5: qrId
                "\"ENTITY_NAME\" TEXT," + // 6: EntityName
                "\"ENTITY_NUM\" TEXT," + // 7: EntityNum
                "\"NOW_STATE_NAME\" TEXT," + // 8: nowStateName
                "\"NEXT_STATE_NAME\" TEXT," + // 9: nextStateName
                "\"JUMP_STATE_NAME\" TEXT," + // 10: JumpStateName
                "\"JUMP_STATE_ID\" TEXT," + // 11: JumpStateId
                "\"JUMP_STATE_ORDER\" INTEGER NOT NULL ," + // 12: JumpStateOrder
                "\"NOW_STATE_ID\" TEXT," + // 13: nowStateId
                "\"NEXT_STATE_ID\" TEXT," + // 14: nextStateId
                "\"NEXT_STATE_ORDER\" INTEGER NOT NULL ," + // 15: nextStateOrder
                "\"LOCATION\" TEXT," + // 16: location
                "\"DATE\" TEXT," + // 17: date
                "\"TRACE_TEMPLATE\" TEXT," + // 18: traceTemplate
                "\"USER_ID\" TEXT," + // 19: userId
                "\"PROJECT_ID\" TEXT," + // 20: projectId
                "\"PHOTO_LIST\" TEXT);"); // 21: photoList
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, the DROP fails if the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DB_TEMP_MATERIAL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DbTempMaterial entity) {
        // Clears the previous row's parameters first. Every nullable field below is bound only
        // when non-null, so a skipped parameter must fall back to NULL, not to a stale value.
        stmt.clearBindings();
 
        String uniqueId = entity.getUniqueId();
        if (uniqueId != null) {
            // The bind index is the property ordinal plus one: uniqueId, at ordinal 0, goes to
            // parameter 1.
            stmt.bindString(1, uniqueId);
        }
 
        String codeType = entity.getCodeType();
        if (codeType != null) {
            stmt.bindString(2, codeType);
        }
 
        String materialId = entity.getMaterialId();
        if (materialId != null) {
            stmt.bindString(3, materialId);
        }
 
        String qrCode = entity.getQrCode();
        if (qrCode != null) {
            stmt.bindString(4, qrCode);
        }
 
        String uuid = entity.getUuid();
        if (uuid != null) {
            stmt.bindString(5, uuid);
        }
 
        String qrId = entity.getQrId();
        if (qrId != null) {
            stmt.bindString(6, qrId);
        }
 
        // The local names copy the capitalised field names; EntityName, at ordinal 6, binds to
        // parameter 7.
        String EntityName = entity.getEntityName();
        if (EntityName != null) {
            stmt.bindString(7, EntityName);
        }
 
        String EntityNum = entity.getEntityNum();
        if (EntityNum != null) {
            stmt.bindString(8, EntityNum);
        }
 
        String nowStateName = entity.getNowStateName();
        if (nowStateName != null) {
            stmt.bindString(9, nowStateName);
        }
 
        String nextStateName = entity.getNextStateName();
        if (nextStateName != null) {
            stmt.bindString(10, nextStateName);
        }
 
        String JumpStateName = entity.getJumpStateName();
        if (JumpStateName != null) {
            stmt.bindString(11, JumpStateName);
        }
 
        String JumpStateId = entity.getJumpStateId();
        if (JumpStateId != null) {
            stmt.bindString(12, JumpStateId);
        }
        // No null check for the int: JumpStateOrder goes to parameter 13 (ordinal 12 + 1) on every
        // write.
        stmt.bindLong(13, entity.getJumpStateOrder());
 
        String nowStateId = entity.getNowStateId();
        if (nowStateId != null) {
            stmt.bindString(14, nowStateId);
        }
 
        String nextStateId = entity.getNextStateId();
        if (nextStateId != null) {
            stmt.bindString(15, nextStateId);
        }
        // nextStateOrder, at ordinal 15, binds to parameter 16 unconditionally for the same
        // reason.
        stmt.bindLong(16, entity.getNextStateOrder());
 
        String location = entity.getLocation();
        if (location != null) {
            stmt.bindString(17, location);
        }
 
        // The date is a plain string; nothing here parses or formats it, so it is stored exactly
        // as the entity holds it.
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(18, date);
        }
 
        String traceTemplate = entity.getTraceTemplate();
        if (traceTemplate != null) {
            stmt.bindString(19, traceTemplate);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(20, userId);
        }
 
        String projectId = entity.getProjectId();
        if (projectId != null) {
            stmt.bindString(21, projectId);
        }
 
        ArrayList<String> photoList = entity.getPhotoList();
        if (photoList != null) {
            // Parameter 22 is the last one. The list is converted only when non-null, so a null
            // photoList leaves the column NULL.
            stmt.bindString(22, photoListConverter.convertToDatabaseValue(photoList));
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DbTempMaterial entity) {
        // Mirror of the DatabaseStatement overload, for a raw android SQLiteStatement. The 22
        // indexes and null checks must stay identical between the two.
        stmt.clearBindings();
 
        String uniqueId = entity.getUniqueId();
        if (uniqueId != null) {
            stmt.bindString(1, uniqueId);
        }
 
        String codeType = entity.getCodeType();
        if (codeType != null) {
            stmt.bindString(2, codeType);
        }
 
        String materialId = entity.getMaterialId();
        if (materialId != null) {
            stmt.bindString(3, materialId);
        }
 
        String qrCode = entity.getQrCode();
        if (qrCode != null) {
            stmt.bindString(4, qrCode);
        }
 
        String uuid = entity.getUuid();
        if (uuid != null) {
            stmt.bindString(5, uuid);
        }
 
        String qrId = entity.getQrId();
        if (qrId != null) {
            stmt.bindString(6, qrId);
        }
 
        String EntityName = entity.getEntityName();
        if (EntityName != null) {
            stmt.bindString(7, EntityName);
        }
 
        String EntityNum = entity.getEntityNum();
        if (EntityNum != null) {
            stmt.bindString(8, EntityNum);
        }
 
        String nowStateName = entity.getNowStateName();
        if (nowStateName != null) {
            stmt.bindString(9, nowStateName);
        }
 
        String nextStateName = entity.getNextStateName();
        if (nextStateName != null) {
            stmt.bindString(10, nextStateName);
        }
 
        String JumpStateName = entity.getJumpStateName();
        if (JumpStateName != null) {
            stmt.bindString(11, JumpStateName);
        }
 
        String JumpStateId = entity.getJumpStateId();
        if (JumpStateId != null) {
            stmt.bindString(12, JumpStateId);
        }
        stmt.bindLong(13, entity.getJumpStateOrder());
 
        String nowStateId = entity.getNowStateId();
        if (nowStateId != null) {
            stmt.bindString(14, nowStateId);
        }
 
        String nextStateId = entity.getNextStateId();
        if (nextStateId != null) {
            stmt.bindString(15, nextStateId);
        }
        // Identical to the other overload: parameter 16 takes nextStateOrder even when it is 0.
        stmt.bindLong(16, entity.getNextStateOrder());
 
        String location = entity.getLocation();
        if (location != null) {
            stmt.bindString(17, location);
        }
 
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(18, date);
        }
 
        String traceTemplate = entity.getTraceTemplate();
        if (traceTemplate != null) {
            stmt.bindString(19, traceTemplate);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(20, userId);
        }
 
        String projectId = entity.getProjectId();
        if (projectId != null) {
            stmt.bindString(21, projectId);
        }
 
        ArrayList<String> photoList = entity.getPhotoList();
        if (photoList != null) {
            // Uses the same converter as the other overload, so rows written through either
            // statement type read back alike.
            stmt.bindString(22, photoListConverter.convertToDatabaseValue(photoList));
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the primary key, at the entity's starting column offset, with NULL mapped to
        // null.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public DbTempMaterial readEntity(Cursor cursor, int offset) {
        // Builds a new entity from the 22 columns starting at offset. The constructor receives its
        // values by position, so its argument order must match the column order.
        DbTempMaterial entity = new DbTempMaterial( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // uniqueId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // codeType
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // materialId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // qrCode
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // uuid
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // qrId
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // EntityName
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // EntityNum
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // nowStateName
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // nextStateName
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // JumpStateName
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // JumpStateId
            cursor.getInt(offset + 12), // JumpStateOrder
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // nowStateId
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // nextStateId
            cursor.getInt(offset + 15), // nextStateOrder
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // location
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // date
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // traceTemplate
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // userId
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // projectId
            cursor.isNull(offset + 21) ? null : photoListConverter.convertToEntityProperty(cursor.getString(offset + 21)) // photoList
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DbTempMaterial entity, int offset) {
        // Refills an existing instance column by column with the same mapping, so AbstractDao can
        // refresh an entity it already holds.
        entity.setUniqueId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCodeType(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMaterialId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setQrCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUuid(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setQrId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setEntityName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setEntityNum(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setNowStateName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setNextStateName(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setJumpStateName(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setJumpStateId(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        // The two int columns are read with getInt and no isNull check, since createTable declares
        // them NOT NULL.
        entity.setJumpStateOrder(cursor.getInt(offset + 12));
        entity.setNowStateId(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setNextStateId(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setNextStateOrder(cursor.getInt(offset + 15));
        entity.setLocation(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setDate(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setTraceTemplate(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setUserId(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setProjectId(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        // A NULL column sets photoList to null; only a non-null string is handed to the converter.
        entity.setPhotoList(cursor.isNull(offset + 21) ? null : photoListConverter.convertToEntityProperty(cursor.getString(offset + 21)));
     }
    
    @Override
    protected final String updateKeyAfterInsert(DbTempMaterial entity, long rowId) {
        // The key is the caller's uniqueId, so the SQLite rowId from the insert is ignored.
        // uniqueId has to be set before inserting, because the primary key is NOT NULL.
        return entity.getUniqueId();
    }
    
    @Override
    public String getKey(DbTempMaterial entity) {
        if(entity != null) {
            // Returns null for a null entity instead of failing.
            return entity.getUniqueId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DbTempMaterial entity) {
        // Unlike getKey, this calls entity.getUniqueId() directly, so it expects a non-null
        // entity.
        return entity.getUniqueId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True lets AbstractDao write back into existing instances, which relies on the setters
        // used by the three-argument readEntity.
        return true;
    }
    
}
