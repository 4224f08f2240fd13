/*
 * Maps DbProjectFunction entities to and from the DB_PROJECT_FUNCTION table for greenDAO, with one
 * row per userId. On writes, bindValues fills a prepared statement: the userId goes in directly
 * and the functions list is turned into text by DbFunctionConverter. On reads, the readEntity
 * overloads turn that text back into a list. The Properties ordinals, the CREATE TABLE column
 * order, the bind slots (ordinal plus one) and the cursor offsets must all stay aligned. The two
 * bindValues overloads must stay identical, because greenDAO may call either one.
 */
package net.pelsator.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;

import net.pelsator.database.converter.DbFunctionConverter;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "DB_PROJECT_FUNCTION".
*/
public class DbProjectFunctionDao extends AbstractDao<DbProjectFunction, String> {

    /**
     * createTable and dropTable repeat this name as a literal, so renaming the table means
     * changing all three places.
     */
    public static final String TABLENAME = "DB_PROJECT_FUNCTION";

    /**
     * Properties of entity DbProjectFunction.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag set makes userId the key, which matches the String
         * key type given to AbstractDao.
         */
        public final static Property UserId = new Property(0, String.class, "userId", true, "USER_ID");
        /**
         * This is declared as String.class because the column holds the converter's text form,
         * even though the entity field is an ArrayList<DbConverFunction>.
         */
        public final static Property Functions = new Property(1, String.class, "functions", false, "FUNCTIONS");
    }

    /**
     * One converter instance serves both bind paths and both read paths, so a list written here is
     * read back through the same conversion.
     */
    private final DbFunctionConverter functionsConverter = new DbFunctionConverter();

    public DbProjectFunctionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DB_PROJECT_FUNCTION\" (" + //
                "\"USER_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: userId
                "\"FUNCTIONS\" TEXT);"); // 1: functions
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DB_PROJECT_FUNCTION\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DbProjectFunction entity) {
        // Prepared statements are reused across entities, so clearing first means that a field
        // skipped below is bound as NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(1, userId);
        }
 
        // A null list leaves slot 2 NULL, and the readers map a NULL column back to null without
        // calling the converter, so a null list survives the round trip.
        ArrayList<DbConverFunction> functions = entity.getFunctions();
        if (functions != null) {
            stmt.bindString(2, functionsConverter.convertToDatabaseValue(functions));
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DbProjectFunction entity) {
        // This mirrors the DatabaseStatement overload for the raw SQLiteStatement type, so any
        // change to one body must be copied to the other.
        stmt.clearBindings();
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(1, userId);
        }
 
        ArrayList<DbConverFunction> functions = entity.getFunctions();
        if (functions != null) {
            stmt.bindString(2, functionsConverter.convertToDatabaseValue(functions));
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is column offset+0, which lets the caller read it from a cursor whose row starts
        // with other columns.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public DbProjectFunction readEntity(Cursor cursor, int offset) {
        // Arguments are passed by position: offset+0 feeds userId and offset+1 feeds the converted
        // list, in the constructor's parameter order.
        DbProjectFunction entity = new DbProjectFunction( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // userId
            cursor.isNull(offset + 1) ? null : functionsConverter.convertToEntityProperty(cursor.getString(offset + 1)) // functions
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DbProjectFunction entity, int offset) {
        entity.setUserId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        // This refreshes an existing instance in place, with the same NULL-to-null mapping as the
        // constructor path.
        entity.setFunctions(cursor.isNull(offset + 1) ? null : functionsConverter.convertToEntityProperty(cursor.getString(offset + 1)));
     }
    
    @Override
    protected final String updateKeyAfterInsert(DbProjectFunction entity, long rowId) {
        // The key is the text userId and not SQLite's rowid, so the rowId argument is ignored and
        // the entity's own key is returned.
        return entity.getUserId();
    }
    
    @Override
    public String getKey(DbProjectFunction entity) {
        if(entity != null) {
            return entity.getUserId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DbProjectFunction entity) {
        // An entity with a null userId counts as having no key, and inserting it fails on the NOT
        // NULL primary key.
        return entity.getUserId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
