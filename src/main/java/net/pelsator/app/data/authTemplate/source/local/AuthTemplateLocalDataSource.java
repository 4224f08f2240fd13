/*
 * Reads and writes auth templates in the local database through a DAO session taken once, at
 * construction, from the injected data operators. Queries filter rows by project id and convert
 * them to business objects inside an Observable. Saves convert business objects to entities and
 * write them in one transaction.
 */
package net.pelsator.app.data.authTemplate.source.local;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.data.authTemplate.AuthTemplateDataSource;
import net.pelsator.app.data.authTemplate.BoAuthTemplate;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.database.DaoSession;
import net.pelsator.database.offline.DbAuthTemplate;
import net.pelsator.database.offline.DbAuthTemplateDao;

import rx.Observable;
import rx.functions.Func1;

/**
 * auth templates local data source
 */

public class AuthTemplateLocalDataSource implements AuthTemplateDataSource {

    private final DaoSession daoSession;

    @Inject
    public AuthTemplateLocalDataSource(AppDataOperatorsImpl appDataOperators) {
        daoSession = appDataOperators.getDaoSession();
    }

    /**
     * The DAO's Rx query emits the matching rows as one list, and flatMap wraps the converted list
     * with just. Each query therefore emits one list, which is empty when no rows match.
     */
    public Observable<List<BoAuthTemplate>> getAuthTemplateByProjectId(String projectId) {
        return daoSession.getDbAuthTemplateDao().queryBuilder().where(DbAuthTemplateDao.Properties
                .ProjectId
                .eq(projectId)).rx().list().flatMap(new Func1<List<DbAuthTemplate>, Observable<List<BoAuthTemplate>>>() {
            @Override
            public Observable<List<BoAuthTemplate>> call(List<DbAuthTemplate> dbAuthTemplates) {
                return Observable.just(BoAuthTemplate.fromDbs(dbAuthTemplates));
            }
        });
    }

    /**
     * Null or empty input writes nothing. Rows whose key already exists are replaced rather than
     * duplicated, and the whole batch commits together.
     */
    public void saveAuthTemplateToDb(String project, List<BoAuthTemplate> boAuthTemplates) {
        if (boAuthTemplates != null) {
            List<DbAuthTemplate> dbs = new ArrayList<>();
            for (BoAuthTemplate boAuthTemplate : boAuthTemplates) {
                dbs.add(boAuthTemplate.toDb());
            }
            if (!dbs.isEmpty()) {
                daoSession.getDbAuthTemplateDao().insertOrReplaceInTx(dbs);
            }
        }
    }

}
