/*
 * Reads and writes cached forms through the greenDAO DbForm table reached from the injected
 * DaoSession. Rows become BoForm through BoForm.fromDb or fromDbs on the way out, and BoForm.toDb
 * on the way in. Queries are returned as Observables from the query builder's rx() wrapper, so the
 * read runs on subscription. The PDF lookup only checks the disk path from
 * BaseConstants.getFormFile. The two save methods differ in where the stored workflow state comes
 * from: a value the caller gives, or the value already in the table.
 */
package com.pelsator.ibim_sheet.model.form.source.local;

import com.pelsator.ibim_sheet.model.form.BoForm;
import com.pelsator.ibim_sheet.model.form.FormsDataSource;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.common.constant.BaseConstants;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.database.DaoSession;
import net.pelsator.database.DbForm;
import net.pelsator.database.DbFormDao;

import rx.Observable;
import rx.functions.Func1;

public class FormsLocalDataSource implements FormsDataSource {

    /**
     * Taken once from AppDataOperatorsImpl in the constructor; every query and save goes through
     * its DbForm DAO.
     */
    DaoSession daoSession;

    @Inject
    public FormsLocalDataSource(AppDataOperatorsImpl appDataOperators) {
        daoSession = appDataOperators.getDaoSession();
    }

    @Override
    public Observable<List<BoForm>> getFormsByProjectId(String projectId, String v_state,
                                                        int category, int skip, int limit) {

        // All three conditions must match, and skip and limit page the rows: with pages of ten,
        // skip 20 and limit 10 return the third page. No ordering is set on the query.
        return daoSession.getDbFormDao().queryBuilder()
                .where(DbFormDao.Properties.ProjectId.eq(projectId),
                        DbFormDao.Properties.Category.eq(category),
                        DbFormDao.Properties.V_state.eq(v_state))
                .offset(skip).limit(limit)
                .rx().list()
                .map(new Func1<List<DbForm>, List<BoForm>>() {
                    @Override
                    public List<BoForm> call(List<DbForm> dbForms) {
                        return BoForm.fromDbs(dbForms);
                    }
                });
    }

    @Override
    public Observable<List<BoForm>> getFormsByIds(String projectId, List<String> ids) {
        // The id filter is an SQL IN over the given list, further restricted to the project.
        return daoSession.getDbFormDao().queryBuilder()
                .where(DbFormDao.Properties.ProjectId.eq(projectId),
                        DbFormDao.Properties.Id.in(ids))
                .rx()
                .list()
                .map(new Func1<List<DbForm>, List<BoForm>>() {
                    @Override
                    public List<BoForm> call(List<DbForm> dbForms) {
                        return BoForm.fromDbs(dbForms);
                    }
                });
    }

    @Override
    public Observable<BoForm> getFormById(String id) {
        // Looks up by id alone, with no project condition; unique() expects at most one matching
        // row.
        return daoSession.getDbFormDao().queryBuilder()
                .where(DbFormDao.Properties.Id.eq(id))
                .rx()
                .unique()
                .map(new Func1<DbForm, BoForm>() {
                    @Override
                    public BoForm call(DbForm dbForm) {
                        return BoForm.fromDb(dbForm);
                    }
                });
    }

    @Override
    public Observable<String> getFormFile(String id) {
        final String path = BaseConstants.getFormFile(id);
        File pdfFile = new File(path);
        // Emits the path when the file is already on disk; otherwise it emits a single null, so
        // subscribers must check for null rather than wait for an error.
        if (pdfFile.exists()) {
            return Observable.just(path);
        }
        return Observable.just(null);
    }

    @Override
    public void saveToDatabase(List<BoForm> bos, String v_state) {
        if (bos != null) {
            List<DbForm> dbs = new ArrayList<>();
            for (BoForm bo:bos) {
                DbForm dbForm = bo.toDb();
                if (dbForm != null) {
                    // Every row written here takes the caller's v_state, replacing whatever was
                    // stored before under that id.
                    dbForm.setV_state(v_state);
                }
                dbs.add(dbForm);
            }
            if (!dbs.isEmpty()) {
                // insertOrReplace makes the write an upsert by primary key, and InTx writes the
                // whole batch in one transaction.
                daoSession.getDbFormDao().insertOrReplaceInTx(dbs);
            }
        }
    }

    @Override
    public void saveToDatabase(List<BoForm> bos) {
        if (bos != null) {
            List<DbForm> dbs = new ArrayList<>();
            for (BoForm bo:bos) {
                DbForm dbForm = bo.toDb();
                // A form cached before keeps the workflow state and entity it was stored under.
                DbForm stored = daoSession.getDbFormDao().load(bo.getId());
                // Forms not yet cached keep whatever v_state and uuid toDb produced.
                if (stored != null) {
                    dbForm.setV_state(stored.getV_state());
                    dbForm.setUuid(stored.getUuid());
                }
                dbs.add(dbForm);
            }
            if (!dbs.isEmpty()) {
                // The per-form load calls above run before this single batched write.
                daoSession.getDbFormDao().insertOrReplaceInTx(dbs);
            }
        }
    }
}
