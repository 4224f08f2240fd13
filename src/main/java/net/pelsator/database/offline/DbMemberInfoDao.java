/*
 * Maps DbMemberInfo to the seven-column DB_MEMBER_INFO SQLite table for greenDAO, keyed on the
 * text userId in column 0. Every column except the key is nullable text. One fixed order links the
 * Properties ordinals, the CREATE TABLE list, the 1-based bind parameters and the cursor offsets.
 * createTable and dropTable are static and run on a Database before any DAO instance exists, while
 * AbstractDao calls the other overrides when inserting, updating, loading and looking up keys.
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
 * DAO for table "DB_MEMBER_INFO".
*/
public class DbMemberInfoDao extends AbstractDao<DbMemberInfo, String> {

    /**
     * Must equal the name quoted in createTable and dropTable, which spell it out instead of using
     * this constant.
     */
    public static final String TABLENAME = "DB_MEMBER_INFO";

    /**
     * Properties of entity DbMemberInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The true flag makes userId the primary key, matching USER_ID TEXT PRIMARY KEY NOT NULL
         * in createTable.
         */
        public final static Property UserId = new Property(0, String.class, "userId", true, "USER_ID");
        public final static Property UserName = new Property(1, String.class, "userName", false, "USER_NAME");
        public final static Property Nickname = new Property(2, String.class, "nickname", false, "NICKNAME");
        public final static Property Avatar = new Property(3, String.class, "avatar", false, "AVATAR");
        public final static Property Email = new Property(4, String.class, "email", false, "EMAIL");
        public final static Property PhoneNumber = new Property(5, String.class, "phoneNumber", false, "PHONE_NUMBER");
        public final static Property UpdateDate = new Property(6, String.class, "updateDate", false, "UPDATE_DATE");
    }


    public DbMemberInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS makes repeated creation harmless; without it, creating an existing table
        // makes SQLite throw.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DB_MEMBER_INFO\" (" + //
                "\"USER_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: userId
                "\"USER_NAME\" TEXT," + // 1: userName
                "\"NICKNAME\" TEXT," + // 2: nickname
                "\"AVATAR\" TEXT," + // 3: avatar
                "\"EMAIL\" TEXT," + // 4: email
                "\"PHONE_NUMBER\" TEXT," + // 5: phoneNumber
                "\"UPDATE_DATE\" TEXT);"); // 6: updateDate
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DB_MEMBER_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DbMemberInfo entity) {
        // Statements are reused across rows, so clearing first makes each null field below bind as
        // SQL NULL instead of keeping the previous member's value.
        stmt.clearBindings();
 
        String userId = entity.getUserId();
        if (userId != null) {
            // If userId is null, parameter 1 stays NULL and the insert fails on the NOT NULL
            // primary key.
            stmt.bindString(1, userId);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(2, userName);
        }
 
        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(3, nickname);
        }
 
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(4, avatar);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(5, email);
        }
 
        String phoneNumber = entity.getPhoneNumber();
        if (phoneNumber != null) {
            stmt.bindString(6, phoneNumber);
        }
 
        String updateDate = entity.getUpdateDate();
        if (updateDate != null) {
            stmt.bindString(7, updateDate);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DbMemberInfo entity) {
        // Same bindings as the DatabaseStatement overload, for the Android SQLiteStatement type,
        // so the two must be changed together, index for index.
        stmt.clearBindings();
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(1, userId);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(2, userName);
        }
 
        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(3, nickname);
        }
 
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(4, avatar);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(5, email);
        }
 
        String phoneNumber = entity.getPhoneNumber();
        if (phoneNumber != null) {
            stmt.bindString(6, phoneNumber);
        }
 
        String updateDate = entity.getUpdateDate();
        if (updateDate != null) {
            stmt.bindString(7, updateDate);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // With offset 0, a row whose USER_ID is 'u1' gives 'u1', and a NULL column gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public DbMemberInfo readEntity(Cursor cursor, int offset) {
        // Cursor values go to the constructor by position, so this order must match the
        // DbMemberInfo constructor, or same-typed String fields such as email and phoneNumber
        // would be silently swapped.
        DbMemberInfo entity = new DbMemberInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // userId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // nickname
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // avatar
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // email
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // phoneNumber
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // updateDate
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DbMemberInfo entity, int offset) {
        // Refreshes an existing instance by overwriting every field, userId included, so unsaved
        // local changes are lost.
        entity.setUserId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUserName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setNickname(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAvatar(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setEmail(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPhoneNumber(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUpdateDate(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    @Override
    protected final String updateKeyAfterInsert(DbMemberInfo entity, long rowId) {
        // The key comes from the entity rather than being generated, so the rowId SQLite assigns
        // is ignored.
        return entity.getUserId();
    }
    
    @Override
    public String getKey(DbMemberInfo entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getUserId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DbMemberInfo entity) {
        // Only userId decides whether the entity has a key.
        return entity.getUserId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true declares DbMemberInfo mutable, which the setter-based readEntity overload
        // above depends on.
        return true;
    }
    
}
