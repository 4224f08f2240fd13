/*
 * Reads and writes sheet templates in the local greenDAO database, using a DaoSession taken once
 * from the injected data operators. Both queries return RxJava observables that turn rows into
 * business objects with BoSheetTemplate.fromDbs or fromDb. saveToDatabase goes the other way with
 * toDb and stores all rows in one transaction. TemplatesRepository calls it after remote list
 * fetches and reads from here when offline.
 */
package com.pelsator.ibim_sheet.model.template.source.local;

import com.pelsator.ibim_sheet.model.template.BoSheetTemplate;
import com.pelsator.ibim_sheet.model.template.TemplatesDataSource;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.database.DaoSession;
import net.pelsator.database.DbSheetTemplate;
import net.pelsator.database.DbSheetTemplateDao;

import rx.Observable;
import rx.functions.Func1;

public class TemplatesLocalDataSource implements TemplatesDataSource {

    DaoSession daoSession;

    @Inject
    public TemplatesLocalDataSource(AppDataOperatorsImpl appDataOperators) {
        daoSession = appDataOperators.getDaoSession();
    }

    public Observable<List<BoSheetTemplate>> getTemplatesByProjectId(String projectId, int category) {
        // Matches rows only on project id; the rx list query emits one list, and fromDbs turns an
        // empty result into an empty list.
        return daoSession.getDbSheetTemplateDao().queryBuilder().where(DbSheetTemplateDao.Properties.ProjectId.eq(projectId)).rx()
                .list()
                .map(new Func1<List<DbSheetTemplate>, List<BoSheetTemplate>>() {
                    @Override
                    public List<BoSheetTemplate> call(List<DbSheetTemplate> dbStates) {
                        return BoSheetTemplate.fromDbs(dbStates);
                    }
                });
    }

    public Observable<BoSheetTemplate> getTemplatesById(String id) {
        // fromDb maps a null row to null, so a missing id reaches subscribers as whatever the
        // unique query emits, passed through that null check.
        return daoSession.getDbSheetTemplateDao().queryBuilder().where(DbSheetTemplateDao.Properties.Id.eq(id)).rx()
                .unique()
                .map(new Func1<DbSheetTemplate, BoSheetTemplate>() {
                    @Override
                    public BoSheetTemplate call(DbSheetTemplate dbState) {
                        return BoSheetTemplate.fromDb(dbState);
                    }
                });
    }

    public void saveToDatabase(List<BoSheetTemplate> tos) {
        if (tos != null) {
            List<DbSheetTemplate> list = new ArrayList<>();
            for (BoSheetTemplate to : tos) {
                // Each element must be non-null, since toDb is called on it directly.
                list.add(to.toDb());
            }
            if (!list.isEmpty()) {
                // Skipping an empty list avoids opening a transaction with nothing to write;
                // existing rows with matching keys are replaced rather than duplicated.
                daoSession.getDbSheetTemplateDao().insertOrReplaceInTx(list);
            }
        }
    }
}
