/*
 * Maps DbUploadTopic entities to rows of one SQLite table through greenDAO's AbstractDao, keyed by
 * a Long that SQLite assigns. Writes go from the entity through bindValues into a statement, and
 * reads go from a cursor through readEntity. Both depend on one shared column order: the
 * Properties ordinals, the CREATE TABLE order and the cursor offsets all use positions 0 to 25,
 * while statement bind indexes are those positions plus one. Every column except the key is
 * nullable, and a null entity field is stored as SQL NULL and read back as null.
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
 * DAO for table "DB_UPLOAD_TOPIC".
*/
public class DbUploadTopicDao extends AbstractDao<DbUploadTopic, Long> {

    /**
     * greenDAO uses this table name, while createTable and dropTable spell the same name inline in
     * their SQL, so a rename has to change all three places.
     */
    public static final String TABLENAME = "DB_UPLOAD_TOPIC";

    /**
     * Properties of entity DbUploadTopic.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument of each Property is its column position: readEntity adds it to the
         * cursor offset, and bindValues binds that column at this number plus one. Only DbId
         * passes true, which marks it as the primary key.
         */
        public final static Property DbId = new Property(0, Long.class, "dbId", true, "DB_ID");
        public final static Property ProjectId = new Property(1, String.class, "projectId", false, "PROJECT_ID");
        public final static Property UserId = new Property(2, String.class, "userId", false, "USER_ID");
        public final static Property Title = new Property(3, String.class, "title", false, "TITLE");
        public final static Property Comment = new Property(4, String.class, "comment", false, "COMMENT");
        public final static Property Date = new Property(5, String.class, "date", false, "DATE");
        public final static Property Deadline = new Property(6, String.class, "deadline", false, "DEADLINE");
        public final static Property SystemTypeId = new Property(7, String.class, "systemTypeId", false, "SYSTEM_TYPE_ID");
        public final static Property SystemName = new Property(8, String.class, "systemName", false, "SYSTEM_NAME");
        public final static Property GroupId = new Property(9, String.class, "groupId", false, "GROUP_ID");
        public final static Property GroupName = new Property(10, String.class, "groupName", false, "GROUP_NAME");
        public final static Property CategoryId = new Property(11, String.class, "categoryId", false, "CATEGORY_ID");
        public final static Property CategoryName = new Property(12, String.class, "categoryName", false, "CATEGORY_NAME");
        public final static Property Uuids = new Property(13, String.class, "uuids", false, "UUIDS");
        public final static Property AtUserNames = new Property(14, String.class, "atUserNames", false, "AT_USER_NAMES");
        /**
         * State and Priority are Integer, so they can be null; they live in INTEGER columns and
         * are bound with bindLong, which widens them without loss.
         */
        public final static Property State = new Property(15, Integer.class, "state", false, "STATE");
        public final static Property Priority = new Property(16, Integer.class, "priority", false, "PRIORITY");
        /**
         * Observed is a nullable Boolean stored as INTEGER: true writes 1, false writes 0 and null
         * leaves NULL, so it has three possible states.
         */
        public final static Property Observed = new Property(17, Boolean.class, "observed", false, "OBSERVED");
        public final static Property Pictures = new Property(18, String.class, "pictures", false, "PICTURES");
        public final static Property SelectionIds = new Property(19, String.class, "selectionIds", false, "SELECTION_IDS");
        public final static Property LinkedEntities = new Property(20, String.class, "linkedEntities", false, "LINKED_ENTITIES");
        public final static Property Voice = new Property(21, String.class, "voice", false, "VOICE");
        public final static Property Video = new Property(22, String.class, "video", false, "VIDEO");
        public final static Property DocumentIds = new Property(23, String.class, "documentIds", false, "DOCUMENT_IDS");
        public final static Property AtUserInfo = new Property(24, String.class, "atUserInfo", false, "AT_USER_INFO");
        /**
         * ViewportId has the highest ordinal, 25, so one entity spans 26 cursor columns starting
         * at offset.
         */
        public final static Property ViewportId = new Property(25, String.class, "viewportId", false, "VIEWPORT_ID");
    }


    /**
     * Takes the table config that greenDAO prepared and the owning session; this DAO sets up no
     * state of its own.
     */
    public DbUploadTopicDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against a database that already has the table does nothing instead of throwing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // DB_ID is INTEGER PRIMARY KEY, which makes it SQLite's rowid, and AUTOINCREMENT keeps
        // SQLite from reusing the id of a deleted row. The column order here must match the
        // Property ordinals, because reads go by position.
        db.execSQL("CREATE TABLE " + constraint + "\"DB_UPLOAD_TOPIC\" (" + //
                "\"DB_ID\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: dbId
                "\"PROJECT_ID\" TEXT," + // 1: projectId
                "\"USER_ID\" TEXT," + // 2: userId
                "\"TITLE\" TEXT," + // 3: title
                "\"COMMENT\" TEXT," + // 4: comment
                "\"DATE\" TEXT," + // 5: date
                "\"DEADLINE\" TEXT," + // 6: deadline
                "\"SYSTEM_TYPE_ID\" TEXT," + // 7: systemTypeId
                "\"SYSTEM_NAME\" TEXT," + // 8: systemName
                "\"GROUP_ID\" TEXT," + // 9: groupId
                "\"GROUP_NAME\" TEXT," + // 10: groupName
                "\"CATEGORY_ID\" TEXT," + // 11: categoryId
                "\"CATEGORY_NAME\" TEXT," + // 12: categoryName
                "\"UUIDS\" TEXT," + // 13: uuids
                "\"AT_USER_NAMES\" TEXT," + // 14: atUserNames
                "\"STATE\" INTEGER," + // 15: state
                "\"PRIORITY\" INTEGER," + // 16: priority
                "\"OBSERVED\" INTEGER," + // 17: observed
                "\"PICTURES\" TEXT," + // 18: pictures
                "\"SELECTION_IDS\" TEXT," + // 19: selectionIds
                "\"LINKED_ENTITIES\" TEXT," + // 20: linkedEntities
                "\"VOICE\" TEXT," + // 21: voice
                "\"VIDEO\" TEXT," + // 22: video
                "\"DOCUMENT_IDS\" TEXT," + // 23: documentIds
                "\"AT_USER_INFO\" TEXT," + // 24: atUserInfo
                "\"VIEWPORT_ID\" TEXT);"); // 25: viewportId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is absent throws; with true it does nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DB_UPLOAD_TOPIC\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DbUploadTopic entity) {
        // A statement keeps its bindings between executions, and clearing them first resets every
        // parameter to NULL. Without this step, a field that is null on this entity would be
        // stored with the previous entity's value.
        stmt.clearBindings();
 
        // A null dbId stays unbound, so an insert writes NULL into the INTEGER PRIMARY KEY column
        // and SQLite assigns the next rowid, which updateKeyAfterInsert then copies back.
        Long dbId = entity.getDbId();
        if (dbId != null) {
            stmt.bindLong(1, dbId);
        }
 
        // Text is bound as given, so an empty string is stored as an empty string, kept apart from
        // NULL, and reads back as empty rather than null.
        String projectId = entity.getProjectId();
        if (projectId != null) {
            stmt.bindString(2, projectId);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(3, userId);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(4, title);
        }
 
        String comment = entity.getComment();
        if (comment != null) {
            stmt.bindString(5, comment);
        }
 
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(6, date);
        }
 
        String deadline = entity.getDeadline();
        if (deadline != null) {
            stmt.bindString(7, deadline);
        }
 
        String systemTypeId = entity.getSystemTypeId();
        if (systemTypeId != null) {
            stmt.bindString(8, systemTypeId);
        }
 
        String systemName = entity.getSystemName();
        if (systemName != null) {
            stmt.bindString(9, systemName);
        }
 
        String groupId = entity.getGroupId();
        if (groupId != null) {
            stmt.bindString(10, groupId);
        }
 
        String groupName = entity.getGroupName();
        if (groupName != null) {
            stmt.bindString(11, groupName);
        }
 
        String categoryId = entity.getCategoryId();
        if (categoryId != null) {
            stmt.bindString(12, categoryId);
        }
 
        String categoryName = entity.getCategoryName();
        if (categoryName != null) {
            stmt.bindString(13, categoryName);
        }
 
        String uuids = entity.getUuids();
        if (uuids != null) {
            stmt.bindString(14, uuids);
        }
 
        String atUserNames = entity.getAtUserNames();
        if (atUserNames != null) {
            stmt.bindString(15, atUserNames);
        }
 
        // bindLong widens the Integer; a state of 3, for example, is stored as the integer 3.
        Integer state = entity.getState();
        if (state != null) {
            stmt.bindLong(16, state);
        }
 
        Integer priority = entity.getPriority();
        if (priority != null) {
            stmt.bindLong(17, priority);
        }
 
        Boolean observed = entity.getObserved();
        if (observed != null) {
            // The Boolean becomes 1 or 0 here, and readEntity turns any non-zero value back into
            // true.
            stmt.bindLong(18, observed ? 1L: 0L);
        }
 
        String pictures = entity.getPictures();
        if (pictures != null) {
            stmt.bindString(19, pictures);
        }
 
        String selectionIds = entity.getSelectionIds();
        if (selectionIds != null) {
            stmt.bindString(20, selectionIds);
        }
 
        String linkedEntities = entity.getLinkedEntities();
        if (linkedEntities != null) {
            stmt.bindString(21, linkedEntities);
        }
 
        String voice = entity.getVoice();
        if (voice != null) {
            stmt.bindString(22, voice);
        }
 
        String video = entity.getVideo();
        if (video != null) {
            stmt.bindString(23, video);
        }
 
        String documentIds = entity.getDocumentIds();
        if (documentIds != null) {
            stmt.bindString(24, documentIds);
        }
 
        String atUserInfo = entity.getAtUserInfo();
        if (atUserInfo != null) {
            stmt.bindString(25, atUserInfo);
        }
 
        String viewportId = entity.getViewportId();
        if (viewportId != null) {
            // viewportId, at ordinal 25, binds at index 26 because statement indexes start at 1
            // while cursor and Property positions start at 0.
            stmt.bindString(26, viewportId);
        }
    }

    /**
     * Binds the same columns as the DatabaseStatement overload above, but into a raw Android
     * SQLiteStatement; whenever a column is added or moved, both overloads must change together
     * with the same indexes.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DbUploadTopic entity) {
        // Clearing first matters here for the same reason as in the other overload: leftover
        // bindings would otherwise end up in fields that are null.
        stmt.clearBindings();
 
        Long dbId = entity.getDbId();
        if (dbId != null) {
            stmt.bindLong(1, dbId);
        }
 
        String projectId = entity.getProjectId();
        if (projectId != null) {
            stmt.bindString(2, projectId);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(3, userId);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(4, title);
        }
 
        String comment = entity.getComment();
        if (comment != null) {
            stmt.bindString(5, comment);
        }
 
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(6, date);
        }
 
        String deadline = entity.getDeadline();
        if (deadline != null) {
            stmt.bindString(7, deadline);
        }
 
        String systemTypeId = entity.getSystemTypeId();
        if (systemTypeId != null) {
            stmt.bindString(8, systemTypeId);
        }
 
        String systemName = entity.getSystemName();
        if (systemName != null) {
            stmt.bindString(9, systemName);
        }
 
        String groupId = entity.getGroupId();
        if (groupId != null) {
            stmt.bindString(10, groupId);
        }
 
        String groupName = entity.getGroupName();
        if (groupName != null) {
            stmt.bindString(11, groupName);
        }
 
        String categoryId = entity.getCategoryId();
        if (categoryId != null) {
            stmt.bindString(12, categoryId);
        }
 
        String categoryName = entity.getCategoryName();
        if (categoryName != null) {
            stmt.bindString(13, categoryName);
        }
 
        String uuids = entity.getUuids();
        if (uuids != null) {
            stmt.bindString(14, uuids);
        }
 
        String atUserNames = entity.getAtUserNames();
        if (atUserNames != null) {
            stmt.bindString(15, atUserNames);
        }
 
        Integer state = entity.getState();
        if (state != null) {
            stmt.bindLong(16, state);
        }
 
        Integer priority = entity.getPriority();
        if (priority != null) {
            stmt.bindLong(17, priority);
        }
 
        Boolean observed = entity.getObserved();
        if (observed != null) {
            stmt.bindLong(18, observed ? 1L: 0L);
        }
 
        String pictures = entity.getPictures();
        if (pictures != null) {
            stmt.bindString(19, pictures);
        }
 
        String selectionIds = entity.getSelectionIds();
        if (selectionIds != null) {
            stmt.bindString(20, selectionIds);
        }
 
        String linkedEntities = entity.getLinkedEntities();
        if (linkedEntities != null) {
            stmt.bindString(21, linkedEntities);
        }
 
        String voice = entity.getVoice();
        if (voice != null) {
            stmt.bindString(22, voice);
        }
 
        String video = entity.getVideo();
        if (video != null) {
            stmt.bindString(23, video);
        }
 
        String documentIds = entity.getDocumentIds();
        if (documentIds != null) {
            stmt.bindString(24, documentIds);
        }
 
        String atUserInfo = entity.getAtUserInfo();
        if (atUserInfo != null) {
            stmt.bindString(25, atUserInfo);
        }
 
        String viewportId = entity.getViewportId();
        if (viewportId != null) {
            // This is the last parameter; the statement holds exactly 26, one per column.
            stmt.bindString(26, viewportId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this table's columns begin in the cursor, 0 for a plain query of this
        // table. Column offset+0 holds DB_ID, and a NULL there gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public DbUploadTopic readEntity(Cursor cursor, int offset) {
        // Builds a new entity with the 26-argument constructor, whose parameter order must match
        // the column order. Each column is checked with isNull first, so SQL NULL becomes a Java
        // null rather than whatever the typed getter would return.
        DbUploadTopic entity = new DbUploadTopic( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // dbId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // projectId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // userId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // title
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // comment
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // date
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // deadline
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // systemTypeId
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // systemName
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // groupId
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // groupName
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // categoryId
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // categoryName
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // uuids
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // atUserNames
            cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15), // state
            cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16), // priority
            cursor.isNull(offset + 17) ? null : cursor.getShort(offset + 17) != 0, // observed
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // pictures
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // selectionIds
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // linkedEntities
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // voice
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // video
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // documentIds
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // atUserInfo
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25) // viewportId
        );
        return entity;
    }
     
    /**
     * Fills an existing entity in place from the same positions as the constructor-based overload.
     * It sets every field, nulls included, so nothing from the entity's earlier state survives.
     */
    @Override
    public void readEntity(Cursor cursor, DbUploadTopic entity, int offset) {
        entity.setDbId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setProjectId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUserId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTitle(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setComment(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDate(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDeadline(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSystemTypeId(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setSystemName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setGroupId(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setGroupName(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setCategoryId(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setCategoryName(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setUuids(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setAtUserNames(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setState(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
        entity.setPriority(cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16));
        // getShort(...) != 0 maps a stored 1 to true and a stored 0 to false; a NULL is caught
        // first and becomes null.
        entity.setObserved(cursor.isNull(offset + 17) ? null : cursor.getShort(offset + 17) != 0);
        entity.setPictures(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setSelectionIds(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setLinkedEntities(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setVoice(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setVideo(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setDocumentIds(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setAtUserInfo(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setViewportId(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(DbUploadTopic entity, long rowId) {
        // Because DB_ID is the rowid alias, the rowId that SQLite reports for the insert is the
        // new key. For example, the first row ever inserted gets rowid 1, so dbId becomes 1 and 1
        // is returned.
        entity.setDbId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(DbUploadTopic entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getDbId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DbUploadTopic entity) {
        // Unlike getKey, this dereferences the entity, so it expects a non-null argument; an
        // entity that was never inserted and never given a dbId reports false.
        return entity.getDbId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
