/*
 * Maps DbServerAddr entities to and from the DB_SERVER_ADDR table through greenDAO's AbstractDao,
 * keyed by the entity's String id rather than by SQLite row id. createTable and dropTable issue
 * the DDL; the two bindValues overloads write an entity's fields into statement slots 1 to 9, and
 * the readEntity methods rebuild them from cursor columns offset+0 to offset+8, both in the column
 * order of Properties. The histories list is the only field that needs conversion:
 * historiesConverter turns it into one TEXT value on write and back into a List on read.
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
 * DAO for table "DB_SERVER_ADDR".
*/
public class DbServerAddrDao extends AbstractDao<DbServerAddr, String> {

    public static final String TABLENAME = "DB_SERVER_ADDR";

    /**
     * Properties of entity DbServerAddr.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each ordinal equals the cursor column offset and is one less than the bind slot, so Id
         * at ordinal 0 is read at offset+0 and bound at slot 1; the order here, in createTable, in
         * bindValues and in readEntity must change together.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Current = new Property(1, String.class, "current", false, "CURRENT");
        public final static Property Histories = new Property(2, String.class, "histories", false, "HISTORIES");
        public final static Property CurrentUserName = new Property(3, String.class, "currentUserName", false, "CURRENT_USER_NAME");
        public final static Property CurrentUserPass = new Property(4, String.class, "currentUserPass", false, "CURRENT_USER_PASS");
        public final static Property Premium = new Property(5, boolean.class, "premium", false, "PREMIUM");
        public final static Property Avatar = new Property(6, String.class, "avatar", false, "AVATAR");
        public final static Property Nickname = new Property(7, String.class, "nickname", false, "NICKNAME");
        public final static Property LoginState = new Property(8, int.class, "loginState", false, "LOGIN_STATE");
    };

    /**
     * One converter instance shared by both bindValues overloads and both readEntity methods, so
     * writes and reads of HISTORIES use the same conversion.
     */
    private final StringListConverter historiesConverter = new StringListConverter();


    public DbServerAddrDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so a call on an
        // existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DB_SERVER_ADDR\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"CURRENT\" TEXT," + // 1: current
                "\"HISTORIES\" TEXT," + // 2: histories
                "\"CURRENT_USER_NAME\" TEXT," + // 3: currentUserName
                "\"CURRENT_USER_PASS\" TEXT," + // 4: currentUserPass
                "\"PREMIUM\" INTEGER NOT NULL ," + // 5: premium
                "\"AVATAR\" TEXT," + // 6: avatar
                "\"NICKNAME\" TEXT," + // 7: nickname
                "\"LOGIN_STATE\" INTEGER NOT NULL );"); // 8: loginState
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DB_SERVER_ADDR\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DbServerAddr entity) {
        // A statement can be reused across entities, and a null field is skipped rather than
        // bound, so clearing first makes every skipped slot NULL instead of keeping the previous
        // entity's value.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String current = entity.getCurrent();
        if (current != null) {
            stmt.bindString(2, current);
        }
 
        List<String> histories = entity.getHistories();
        if (histories != null) {
            // A null list leaves HISTORIES NULL; any other list, an empty one included, is stored
            // as whatever string the converter produces.
            stmt.bindString(3, historiesConverter.convertToDatabaseValue(histories));
        }
 
        String currentUserName = entity.getCurrentUserName();
        if (currentUserName != null) {
            stmt.bindString(4, currentUserName);
        }
 
        String currentUserPass = entity.getCurrentUserPass();
        if (currentUserPass != null) {
            stmt.bindString(5, currentUserPass);
        }
        // PREMIUM and LOGIN_STATE are declared NOT NULL and come from primitives, so they are
        // always bound, with premium written as 1 for true and 0 for false.
        stmt.bindLong(6, entity.getPremium() ? 1L: 0L);
 
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(7, avatar);
        }
 
        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(8, nickname);
        }
        stmt.bindLong(9, entity.getLoginState());
    }

    /**
     * Same bindings as the overload above, but for Android's own SQLiteStatement; the two bodies
     * must stay identical in slot order.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DbServerAddr entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String current = entity.getCurrent();
        if (current != null) {
            stmt.bindString(2, current);
        }
 
        List<String> histories = entity.getHistories();
        if (histories != null) {
            stmt.bindString(3, historiesConverter.convertToDatabaseValue(histories));
        }
 
        String currentUserName = entity.getCurrentUserName();
        if (currentUserName != null) {
            stmt.bindString(4, currentUserName);
        }
 
        String currentUserPass = entity.getCurrentUserPass();
        if (currentUserPass != null) {
            stmt.bindString(5, currentUserPass);
        }
        stmt.bindLong(6, entity.getPremium() ? 1L: 0L);
 
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(7, avatar);
        }
 
        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(8, nickname);
        }
        stmt.bindLong(9, entity.getLoginState());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the primary key column, at the row's starting offset.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public DbServerAddr readEntity(Cursor cursor, int offset) {
        // Every column index is offset plus the property ordinal, so with offset 3 the id comes
        // from column 3 and loginState from column 11.
        DbServerAddr entity = new DbServerAddr( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // current
            cursor.isNull(offset + 2) ? null : historiesConverter.convertToEntityProperty(cursor.getString(offset + 2)), // histories
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // currentUserName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // currentUserPass
            cursor.getShort(offset + 5) != 0, // premium
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // avatar
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // nickname
            cursor.getInt(offset + 8) // loginState
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DbServerAddr entity, int offset) {
        // Overwrites every field of the given instance, setting the nullable ones to null when
        // their column is NULL, so no earlier value survives.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCurrent(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setHistories(cursor.isNull(offset + 2) ? null : historiesConverter.convertToEntityProperty(cursor.getString(offset + 2)));
        entity.setCurrentUserName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCurrentUserPass(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        // Any nonzero stored value, not only 1, reads back as premium true.
        entity.setPremium(cursor.getShort(offset + 5) != 0);
        entity.setAvatar(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setNickname(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setLoginState(cursor.getInt(offset + 8));
     }
    
    @Override
    protected final String updateKeyAfterInsert(DbServerAddr entity, long rowId) {
        // rowId is ignored because the key is the entity's own id column, which the insert does
        // not change.
        return entity.getId();
    }
    
    @Override
    public String getKey(DbServerAddr entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DbServerAddr entity) {
        // Unlike getKey, this dereferences entity without a null check, so callers must pass a
        // non-null entity.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true marks entities of this table as updatable for the base class.
        return true;
    }
    
}
