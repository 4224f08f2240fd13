/*
 * Reads and writes a project's structures in the local database through the DAO session taken from
 * AppDataOperatorsImpl at construction. Reads run as an Rx query filtered by project id and are
 * mapped to BoStructure; writes convert each BoStructure back to a row.
 */
package net.pelsator.app.data.datasource.structures.source.local;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.data.datasource.structures.BoStructure;
import net.pelsator.app.data.datasource.structures.StructureDataSource;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.database.DaoSession;
import net.pelsator.database.DbStructure;
import net.pelsator.database.DbStructureDao;

import rx.Observable;
import rx.functions.Func1;

public class StructureLocalDataSource implements StructureDataSource {

    private final DaoSession daoSession;

    @Inject
    public StructureLocalDataSource(AppDataOperatorsImpl appDataOperators) {
        this.daoSession = appDataOperators.getDaoSession();
    }

    /**
     * A project with no stored rows emits an empty list, since fromDbs returns null only for a
     * null input.
     */
    public Observable<List<BoStructure>> getStructuresByPorjectId(String projectId) {
        return daoSession.getDbStructureDao()
                .queryBuilder()
                .where(DbStructureDao.Properties.ProjectId.eq(projectId))
                .rx()
                .list()
                .flatMap(new Func1<List<DbStructure>, Observable<List<BoStructure>>>() {
                    @Override
                    public Observable<List<BoStructure>> call(List<DbStructure> dbStructures) {
                        return Observable.just(BoStructure.fromDbs(dbStructures));
                    }
                });
    }

    /**
     * A null or empty list writes nothing. Otherwise all rows go in one transaction, and stored
     * rows that are absent from bos are left as they are.
     */
    public void saveStructuresToDb(String project, List<BoStructure> bos) {
        if(bos!=null) {
            List<DbStructure> dbs = new ArrayList<>();
            for (BoStructure bo : bos) {
                dbs.add(bo.toDb());
            }
            if (!dbs.isEmpty())
                daoSession.getDbStructureDao().insertOrReplaceInTx(dbs);
        }
    }
}
