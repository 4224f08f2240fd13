/*
 * Reads and writes extend properties in the local greenDAO database, converting between
 * BoExtendProperties and DbExpandProperties rows. Lookups go through a query builder wrapped as an
 * Observable. Saves convert business objects with toDb() and write them with insertOrReplace, so a
 * row that already exists with the same key is overwritten.
 */
package net.pelsator.app.data.entityextendproperties.source.local;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.data.entityextendproperties.EntityExtendPropertiesDataSource;
import net.pelsator.app.domain.businessobject.entity.BoExtendProperties;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.database.DaoSession;
import net.pelsator.database.offline.DbExpandProperties;
import net.pelsator.database.offline.DbExpandPropertiesDao;

import rx.Observable;
import rx.functions.Func1;

public class EntityExtendPropertiesLocalDataSource implements EntityExtendPropertiesDataSource {

    /**
     * Package-visible so that DeleteAllExpandPropertiesOnSubscribe can reach the DAO through this
     * instance.
     */
    final DaoSession daoSession;

    @Inject
    public EntityExtendPropertiesLocalDataSource(AppDataOperatorsImpl appDataOperators) {
        this.daoSession = appDataOperators.getDaoSession();
    }

    /**
     * Both project id and uuid must match; the single row that rx().unique() emits is converted by
     * BoExtendProperties.fromDb.
     */
    @Override
    public Observable<BoExtendProperties> getExpandProperty(String projectId, String uuid) {
        return daoSession.getDbExpandPropertiesDao().queryBuilder()
                .where(DbExpandPropertiesDao.Properties.ProjectId.eq(projectId),
                        DbExpandPropertiesDao.Properties.Uuid.eq(uuid))
                .rx().unique()
                .map(new Func1<DbExpandProperties, BoExtendProperties>() {
                    @Override
                    public BoExtendProperties call(DbExpandProperties dbExpandProperties) {
                        return BoExtendProperties.fromDb(dbExpandProperties);
                    }
                });
    }

    /**
     * A null list is ignored; items whose toDb() returns null are dropped by toDbs before anything
     * is written.
     */
    public void saveToDataBase(List<BoExtendProperties> expandProperties) {
        if (expandProperties == null) {
            return;
        }
        List<DbExpandProperties> dbExpandProperties = toDbs(expandProperties);
        // Skips the transaction entirely when every item converted to null or the list was empty.
        if (dbExpandProperties != null && !dbExpandProperties.isEmpty()){
            daoSession.getDbExpandPropertiesDao().insertOrReplaceInTx(dbExpandProperties);
        }

    }

    /**
     * Returns null only for null input; otherwise it returns a new list holding the non-null
     * conversions, in their original order.
     */
    private List<DbExpandProperties> toDbs(List<BoExtendProperties> expandProperties) {
        if (expandProperties == null) {
            return null;
        }
        List<DbExpandProperties> dbExpandProperties = new ArrayList<>();
        for (BoExtendProperties expandProperty : expandProperties) {
            DbExpandProperties dbExpandProperty = expandProperty.toDb();
            if (dbExpandProperty != null) {
                dbExpandProperties.add(dbExpandProperty);
            }
        }

        return dbExpandProperties;

    }

    /**
     * Writes one record in its own transaction; nothing is written for a null input or a null
     * toDb() result.
     */
    public void saveToDataBase(BoExtendProperties boEntityProperty) {
        if (boEntityProperty == null) {
            return;
        }
        DbExpandProperties dbExpandProperties = boEntityProperty.toDb();
        if (dbExpandProperties != null) {
            daoSession.getDbExpandPropertiesDao().insertOrReplaceInTx(dbExpandProperties);
        }
    }

}
