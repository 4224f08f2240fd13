/*
 * Reads and writes entities and their forms in the local greenDAO database through the DaoSession
 * taken from AppDataOperatorsImpl. Queries run as RxJava Observables, and rows are converted to
 * business objects with fromDb. The save methods do the reverse with toDb and insert or replace in
 * one transaction. The repository calls the save methods after remote fetches and uses the lookups
 * when offline.
 */
package net.pelsator.app.data.entity.source.local;

import com.pelsator.ibim_sheet.model.form.BoForm;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.data.entity.EntityDataSource;
import net.pelsator.app.domain.businessobject.entity.BoEntity;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.database.DaoSession;
import net.pelsator.database.DbForm;
import net.pelsator.database.DbFormDao;
import net.pelsator.database.offline.DbEntity;
import net.pelsator.database.offline.DbEntityDao;

import rx.Observable;
import rx.functions.Func1;

public class EntityLocalDataSource implements EntityDataSource {
    /**
     * Package-visible so DeleteAllEntitiesOnSubscribe can reach the entity DAO through it.
     */
    final DaoSession daoSession;

    @Inject
    public EntityLocalDataSource(AppDataOperatorsImpl appDataOperators) {
        this.daoSession = appDataOperators.getDaoSession();
    }

    public Observable<List<BoEntity>> getEntitesByUuids(String projectId, List<String> uuids){
        // Rows must belong to projectId and have a uuid contained in the given list.
        return daoSession.getDbEntityDao().queryBuilder().where(DbEntityDao.Properties.ProjectId.eq(projectId), DbEntityDao.Properties.Uuid.in(uuids)).rx().list().map(new Func1<List<DbEntity>, List<BoEntity>>() {
            @Override
            public List<BoEntity> call(List<DbEntity> dbEntityInfo) {
                // A null query result becomes an empty list, and entities whose fromDb returns
                // null are skipped, so subscribers always receive a list, never null.
                if (dbEntityInfo == null) {
                    return new ArrayList<BoEntity>();
                } else {
                    List<BoEntity> boEntities = new ArrayList<BoEntity>();
                    BoEntity boEntity;
                    for (DbEntity dbEntity : dbEntityInfo) {
                        boEntity = BoEntity.fromDb(dbEntity);
                        if (boEntity != null) {
                            boEntities.add(boEntity);
                        }
                    }
                    return boEntities;
                }
            }
        });
    }

    public Observable<BoEntity> getEntityByUuid(String projectId, String uuid){
        // Matches on uuid alone, so projectId does not narrow the lookup; unique() yields the
        // single matching row.
        return daoSession.getDbEntityDao().queryBuilder().where(DbEntityDao.Properties.Uuid.eq(uuid)).rx().unique().map(new Func1<DbEntity, BoEntity>() {
            @Override
            public BoEntity call(DbEntity dbEntityInfo) {
                return BoEntity.fromDb(dbEntityInfo);
            }
        });
    }

    public Observable<List<BoForm>> getFormsByUuid(String projectId, String uuid){
        return daoSession.getDbFormDao().queryBuilder().where(DbFormDao.Properties.ProjectId.eq(projectId), DbFormDao.Properties.Uuid.eq(uuid)).rx().list().map(new Func1<List<DbForm>, List<BoForm>>() {
            @Override
            public List<BoForm> call(List<DbForm> dbForms) {
                return BoForm.fromDbs(dbForms);
            }
        });
    }

    public void saveToDataBase( List<BoEntity> entities){
        // A null or empty list returns without opening a transaction.
        if (entities != null && !entities.isEmpty()) {
            List<DbEntity> dbEntities = new ArrayList<DbEntity>();
            DbEntity dbEntity;
            for (BoEntity entity : entities) {
                dbEntity = entity.toDb();
                if (dbEntity != null) {
                    dbEntities.add(dbEntity);
                }
            }
            // Rows with an existing key are overwritten rather than duplicated.
            daoSession.getDbEntityDao().insertOrReplaceInTx(dbEntities);
        }
    }

    public void saveToDataBase(BoEntity bo){
        // Single-entity variant used after a remote lookup by uuid.
        if (bo != null) {
            DbEntity dbEntityInfo = bo.toDb();
            daoSession.getDbEntityDao().insertOrReplaceInTx(dbEntityInfo);
        }
    }

    public  void saveFormsToDataBase(List<BoForm> bos, String uuid){
        if (bos != null && !bos.isEmpty()) {
            List<DbForm> dbForms = new ArrayList<DbForm>();
            DbForm dbForm;
            for (BoForm boForm : bos) {
                dbForm = boForm.toDb();
                if (dbForm != null) {
                    // Each form is tagged with the owning entity uuid before saving, so a later
                    // getFormsByUuid for that uuid finds it.
                    dbForm.setUuid(uuid);
                    dbForms.add(dbForm);
                }
            }
            daoSession.getDbFormDao().insertOrReplaceInTx(dbForms);
        }
    }

}
