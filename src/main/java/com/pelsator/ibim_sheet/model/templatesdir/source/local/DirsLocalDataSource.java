/*
 * Reads and writes template directories in the local greenDAO database through the DaoSession
 * taken from AppDataOperatorsImpl. Reads query the directory DAO by project id and convert the
 * rows with BoTemplatesDir.fromDbs. The repository calls saveToDatabase with lists fetched from
 * the server, so this store works as the offline copy.
 */
package com.pelsator.ibim_sheet.model.templatesdir.source.local;

import com.pelsator.ibim_sheet.model.templatesdir.BoTemplatesDir;
import com.pelsator.ibim_sheet.model.templatesdir.DirsDataSource;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.database.DaoSession;
import net.pelsator.database.DbTemplatesDir;
import net.pelsator.database.DbTemplatesDirDao;

import rx.Observable;
import rx.functions.Func1;

public class DirsLocalDataSource implements DirsDataSource {

    DaoSession daoSession;

    @Inject
    public DirsLocalDataSource(AppDataOperatorsImpl appDataOperators) {
        this.daoSession = appDataOperators.getDaoSession();
    }

    /**
     * Filters only on the project id column. The query's rx list emits the matching rows when
     * subscribed to, and they are converted to business objects.
     */
    public Observable<List<BoTemplatesDir>> getTemplatesDirsByProjectId(String projectId, int category) {
        DbTemplatesDirDao dbTemplatesDirDao = daoSession.getDbTemplatesDirDao();
        return dbTemplatesDirDao.queryBuilder()
                .where(DbTemplatesDirDao.Properties.ProjectId.eq(projectId))
                .rx()
                .list()
                .map(new Func1<List<DbTemplatesDir>, List<BoTemplatesDir>>() {
                    @Override
                    public List<BoTemplatesDir> call(List<DbTemplatesDir> dbTemplatesDirs) {
                        return BoTemplatesDir.fromDbs(dbTemplatesDirs);
                    }
                });
    }

    /**
     * A null list does nothing, and an empty list skips the write because the isEmpty check
     * prevents it.
     */
    public void saveToDatabase(List<BoTemplatesDir> bos) {
        if (null != bos) {
            List<DbTemplatesDir> dbs = new ArrayList<>();
            for (BoTemplatesDir bo : bos) {
                dbs.add(bo.toDb());
            }
            if (!dbs.isEmpty()) {
                // Insert-or-replace inside one transaction, so rows whose key already exists are
                // overwritten rather than duplicated, and the batch is written together.
                daoSession.getDbTemplatesDirDao().insertOrReplaceInTx(dbs);
            }
        }
    }

}
