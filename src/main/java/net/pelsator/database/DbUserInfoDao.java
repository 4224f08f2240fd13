/*
 * Maps DbUserInfo to its own table through greenDAO, keyed by the record's own String id rather
 * than a generated number. Scalar fields map to one column each, while the projectIds list is
 * turned into a single TEXT value by StringArrayListConverter on write and back into a list on
 * read. The Property ordinals, the CREATE TABLE order and the cursor offsets share positions 0 to
 * 8, and bind indexes are one higher. Nothing here assigns an id, so the caller must set it before
 * an insert.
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
 * DAO for table "DB_USER_INFO".
*/
public class DbUserInfoDao extends AbstractDao<DbUserInfo, String> {

    public static final String TABLENAME = "DB_USER_INFO";

    /**
     * Properties of entity DbUserInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id is the primary key (true) and a String, so SQLite generates no key value for it.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property UserName = new Property(1, String.class, "userName", false, "USER_NAME");
        public final static Property Nickname = new Property(2, String.class, "nickname", false, "NICKNAME");
        public final static Property Avatar = new Property(3, String.class, "avatar", false, "AVATAR");
        public final static Property Email = new Property(4, String.class, "email", false, "EMAIL");
        public final static Property PhoneNumber = new Property(5, String.class, "phoneNumber", false, "PHONE_NUMBER");
        /**
         * Premium uses the primitive boolean class because the entity field cannot be null.
         */
        public final static Property Premium = new Property(6, boolean.class, "premium", false, "PREMIUM");
        public final static Property PurchasePlanId = new Property(7, String.class, "purchasePlanId", false, "PURCHASE_PLAN_ID");
        /**
         * ProjectIds is declared as String.class because the column holds the converted text, so a
         * query condition on it is compared with that stored string, not with list elements.
         */
        public final static Property ProjectIds = new Property(8, String.class, "projectIds", false, "PROJECT_IDS");
    }

    /**
     * There is one converter per DAO instance, shared by both bindValues overloads and both
     * readEntity overloads; it is called only for non-null values.
     */
    private final StringArrayListConverter projectIdsConverter = new StringArrayListConverter();

    public DbUserInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ID is TEXT PRIMARY KEY NOT NULL, so it is not a rowid alias and a row without an id is
        // rejected. PREMIUM is NOT NULL because the boolean is always bound.
        db.execSQL("CREATE TABLE " + constraint + "\"DB_USER_INFO\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"USER_NAME\" TEXT," + // 1: userName
                "\"NICKNAME\" TEXT," + // 2: nickname
                "\"AVATAR\" TEXT," + // 3: avatar
                "\"EMAIL\" TEXT," + // 4: email
                "\"PHONE_NUMBER\" TEXT," + // 5: phoneNumber
                "\"PREMIUM\" INTEGER NOT NULL ," + // 6: premium
                "\"PURCHASE_PLAN_ID\" TEXT," + // 7: purchasePlanId
                "\"PROJECT_IDS\" TEXT);"); // 8: projectIds
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DB_USER_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DbUserInfo entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        // A null id leaves parameter 1 as NULL, and the insert then fails the NOT NULL constraint
        // on ID.
        if (id != null) {
            stmt.bindString(1, id);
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
        // premium is bound every time, as 1 or 0, because a primitive boolean has no null case.
        stmt.bindLong(7, entity.getPremium() ? 1L: 0L);
 
        String purchasePlanId = entity.getPurchasePlanId();
        if (purchasePlanId != null) {
            stmt.bindString(8, purchasePlanId);
        }
 
        ArrayList<String> projectIds = entity.getProjectIds();
        // A null list leaves PROJECT_IDS as NULL. A non-null list, even an empty one, goes through
        // the converter and is stored as whatever text it returns.
        if (projectIds != null) {
            stmt.bindString(9, projectIdsConverter.convertToDatabaseValue(projectIds));
        }
    }

    /**
     * Mirrors the DatabaseStatement overload for a raw SQLiteStatement; the two must keep
     * identical indexes and conversions.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DbUserInfo entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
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
        stmt.bindLong(7, entity.getPremium() ? 1L: 0L);
 
        String purchasePlanId = entity.getPurchasePlanId();
        if (purchasePlanId != null) {
            stmt.bindString(8, purchasePlanId);
        }
 
        ArrayList<String> projectIds = entity.getProjectIds();
        if (projectIds != null) {
            stmt.bindString(9, projectIdsConverter.convertToDatabaseValue(projectIds));
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the ID text at offset+0.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public DbUserInfo readEntity(Cursor cursor, int offset) {
        // premium is read without an isNull check because its column is NOT NULL, and a stored 1
        // becomes true. projectIds goes through the converter only when the column is non-NULL, so
        // a NULL column gives a null list, not an empty one.
        DbUserInfo entity = new DbUserInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // nickname
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // avatar
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // email
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // phoneNumber
            cursor.getShort(offset + 6) != 0, // premium
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // purchasePlanId
            cursor.isNull(offset + 8) ? null : projectIdsConverter.convertToEntityProperty(cursor.getString(offset + 8)) // projectIds
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing entity in place, using the same positions and
     * conversions as the constructor-based overload.
     */
    @Override
    public void readEntity(Cursor cursor, DbUserInfo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUserName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setNickname(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAvatar(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setEmail(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPhoneNumber(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPremium(cursor.getShort(offset + 6) != 0);
        entity.setPurchasePlanId(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setProjectIds(cursor.isNull(offset + 8) ? null : projectIdsConverter.convertToEntityProperty(cursor.getString(offset + 8)));
     }
    
    @Override
    protected final String updateKeyAfterInsert(DbUserInfo entity, long rowId) {
        // The rowId from SQLite is ignored here; the key is the id the entity already carried, and
        // the insert leaves it unchanged.
        return entity.getId();
    }
    
    @Override
    public String getKey(DbUserInfo entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DbUserInfo entity) {
        // Expects a non-null entity, and reports true whenever an id has been set, whether or not
        // a row for it exists yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
