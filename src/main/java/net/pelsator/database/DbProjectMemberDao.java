/*
 * Maps DbProjectMember entities to and from the DB_PROJECT_MEMBER table for greenDAO, keyed by the
 * text id. bindValues copies the six String fields into statement slots 1 to 6, skipping nulls.
 * readEntity reads cursor columns offset+0 to offset+5 back, either into a new instance or into an
 * existing one. Each Property ordinal N corresponds to column N in createTable, bind slot N+1 and
 * cursor index offset+N, so adding a field means updating all four in step.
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
 * DAO for table "DB_PROJECT_MEMBER".
*/
public class DbProjectMemberDao extends AbstractDao<DbProjectMember, String> {

    /**
     * The same name is hard-coded in createTable and dropTable.
     */
    public static final String TABLENAME = "DB_PROJECT_MEMBER";

    /**
     * Properties of entity DbProjectMember.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the only property with the primary-key flag, so id alone identifies a
         * member row.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        /**
         * The project, user, template and position references are stored as plain TEXT with no
         * foreign key or index in the schema, so nothing in the database checks that they point at
         * existing rows.
         */
        public final static Property ProjectId = new Property(1, String.class, "projectId", false, "PROJECT_ID");
        public final static Property UserId = new Property(2, String.class, "userId", false, "USER_ID");
        public final static Property TemplateId = new Property(3, String.class, "templateId", false, "TEMPLATE_ID");
        public final static Property PositionId = new Property(4, String.class, "positionId", false, "POSITION_ID");
        public final static Property UpdateDate = new Property(5, String.class, "updateDate", false, "UPDATE_DATE");
    }


    public DbProjectMemberDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only ID is NOT NULL. Every other column accepts NULL, which is what the null-skipping
        // binds below depend on.
        db.execSQL("CREATE TABLE " + constraint + "\"DB_PROJECT_MEMBER\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"PROJECT_ID\" TEXT," + // 1: projectId
                "\"USER_ID\" TEXT," + // 2: userId
                "\"TEMPLATE_ID\" TEXT," + // 3: templateId
                "\"POSITION_ID\" TEXT," + // 4: positionId
                "\"UPDATE_DATE\" TEXT);"); // 5: updateDate
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DB_PROJECT_MEMBER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DbProjectMember entity) {
        // Clearing resets all six slots to NULL, so a field skipped by a null check below is
        // written as NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        // A null id leaves slot 1 NULL, which the NOT NULL primary key rejects on insert, so the
        // id must be set before saving.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String projectId = entity.getProjectId();
        if (projectId != null) {
            stmt.bindString(2, projectId);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(3, userId);
        }
 
        String templateId = entity.getTemplateId();
        if (templateId != null) {
            stmt.bindString(4, templateId);
        }
 
        String positionId = entity.getPositionId();
        if (positionId != null) {
            stmt.bindString(5, positionId);
        }
 
        String updateDate = entity.getUpdateDate();
        if (updateDate != null) {
            // For example, with every field set except positionId, slots 1 to 4 and 6 are bound
            // and slot 5 stays NULL.
            stmt.bindString(6, updateDate);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DbProjectMember entity) {
        // This is the same binding as above for the raw SQLiteStatement type, and the two must be
        // kept identical.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String projectId = entity.getProjectId();
        if (projectId != null) {
            stmt.bindString(2, projectId);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(3, userId);
        }
 
        String templateId = entity.getTemplateId();
        if (templateId != null) {
            stmt.bindString(4, templateId);
        }
 
        String positionId = entity.getPositionId();
        if (positionId != null) {
            stmt.bindString(5, positionId);
        }
 
        String updateDate = entity.getUpdateDate();
        if (updateDate != null) {
            stmt.bindString(6, updateDate);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Column offset+0 holds the id. A NULL there comes back as null rather than an empty
        // string.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public DbProjectMember readEntity(Cursor cursor, int offset) {
        // Values go to the constructor by position, so column offset+2 lands in userId only
        // because it is the third parameter.
        DbProjectMember entity = new DbProjectMember( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // projectId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // userId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // templateId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // positionId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // updateDate
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DbProjectMember entity, int offset) {
        // This refills an existing instance with the same column mapping, so it must stay in sync
        // with the constructor path above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setProjectId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUserId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTemplateId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPositionId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUpdateDate(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    @Override
    protected final String updateKeyAfterInsert(DbProjectMember entity, long rowId) {
        // The text id is the key, so the SQLite rowId passed in is not used.
        return entity.getId();
    }
    
    @Override
    public String getKey(DbProjectMember entity) {
        if(entity != null) {
            // A null entity yields a null key instead of throwing.
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DbProjectMember entity) {
        // This is true only when id is set, and it reads the entity directly, so the caller must
        // supply a non-null entity.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
