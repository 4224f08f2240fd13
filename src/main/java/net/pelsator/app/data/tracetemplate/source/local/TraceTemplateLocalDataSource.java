/*
 * Reads and writes trace templates in the offline database through the greenDAO session. Rows
 * become business objects through BoTraceTemplate.fromDb/fromDbs and go back through toDb. Queries
 * come in two forms: Observable versions built from the DAO's rx query wrappers, and Sync versions
 * that query on the calling thread. saveToDataBase is the write path the repository feeds with
 * each server result, and the reads here see what it has stored.
 */
package net.pelsator.app.data.tracetemplate.source.local;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.data.tracetemplate.BoTemplateState;
import net.pelsator.app.data.tracetemplate.BoTraceTemplate;
import net.pelsator.app.data.tracetemplate.TraceTemplateDataSource;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.database.DaoSession;
import net.pelsator.database.offline.DbTraceTemplate;
import net.pelsator.database.offline.DbTraceTemplateDao;

import rx.Observable;
import rx.functions.Func1;

public class TraceTemplateLocalDataSource implements TraceTemplateDataSource{

    private final DaoSession daoSession;

    @Inject
    public TraceTemplateLocalDataSource(AppDataOperatorsImpl appDataOperators) {
        // The session is taken once at construction and reused for every query.
        this.daoSession = appDataOperators.getDaoSession();
    }

    public Observable<List<BoTraceTemplate>> getProjectTraceTemplates(String projectId) {
        // A project with no stored templates gives an empty list, not null.
        Observable<List<BoTraceTemplate>> result = daoSession.getDbTraceTemplateDao().queryBuilder()
                .where(DbTraceTemplateDao.Properties.ProjectId.eq(projectId))
                .rx()
                .list()
                .map(new Func1<List<DbTraceTemplate>, List<BoTraceTemplate>>() {
                    @Override
                    public List<BoTraceTemplate> call(List<DbTraceTemplate> dbTraceTemplates) {

                        return BoTraceTemplate.fromDbs(dbTraceTemplates);
                    }
                });

        return result;
    }

    public Observable<BoTraceTemplate> getProjectInitialTraceTemplate(String projectId) {
        // Both conditions must hold, so this finds the row in the project flagged initial; when
        // there is none, unique gives null and fromDb maps it to null.
        Observable<BoTraceTemplate> result = daoSession.getDbTraceTemplateDao().queryBuilder()
                .where(DbTraceTemplateDao.Properties.ProjectId.eq(projectId)
                        , DbTraceTemplateDao.Properties.Initial.eq(true))
                .rx()
                .unique()
                .map(new Func1<DbTraceTemplate, BoTraceTemplate>() {
                    @Override
                    public BoTraceTemplate call(DbTraceTemplate dbTraceTemplate) {
                        return BoTraceTemplate.fromDb(dbTraceTemplate);
                    }
                });

        return result;
    }

    public BoTraceTemplate getProjectInitialTraceTemplateSync(String projectId) {
        // Same filter as the Observable version, but queried directly on the calling thread.
        DbTraceTemplate db = daoSession.getDbTraceTemplateDao().queryBuilder()
                .where(DbTraceTemplateDao.Properties.ProjectId.eq(projectId)
                        , DbTraceTemplateDao.Properties.Initial.eq(true))
                .unique();
        return BoTraceTemplate.fromDb(db);
    }

    public Observable<BoTraceTemplate> getTraceTemplateById(String id) {
        Observable<BoTraceTemplate> result = daoSession.getDbTraceTemplateDao().queryBuilder()
                .where(DbTraceTemplateDao.Properties.Id.eq(id))
                .rx()
                .unique()
                .map(new Func1<DbTraceTemplate, BoTraceTemplate>() {
                    @Override
                    public BoTraceTemplate call(DbTraceTemplate dbTraceTemplate) {
                        return BoTraceTemplate.fromDb(dbTraceTemplate);
                    }
                });

        return result;
    }

    public Observable<List<BoTraceTemplate>> getTraceTemplateByIds(List<String> ids) {
        // Matches rows whose id appears in ids; ids with no row are simply absent, so the result
        // can be shorter than ids and its order is not tied to the order of ids.
        Observable<List<BoTraceTemplate>> result = daoSession.getDbTraceTemplateDao().queryBuilder()
                .where(DbTraceTemplateDao.Properties.Id.in(ids))
                .rx()
                .list()
                .map(new Func1<List<DbTraceTemplate>, List<BoTraceTemplate>>() {
                    @Override
                    public List<BoTraceTemplate> call(List<DbTraceTemplate> dbTraceTemplates) {

                        return BoTraceTemplate.fromDbs(dbTraceTemplates);
                    }
                });

        return result;
    }

    public BoTraceTemplate getTraceTemplateByIdSync(String id) {
        // load looks the row up by the DAO's primary key and returns null when it is absent, which
        // fromDb passes through as null.
        DbTraceTemplate db = daoSession.getDbTraceTemplateDao().load(id);
        return BoTraceTemplate.fromDb(db);
    }

    /**
     * Returns null when stateId is null or empty, when no template has templateId, when its states
     * are null, or when no state matches; for states [s1, s2] and stateId s2 it returns the second
     * after two comparisons.
     */
    public BoTemplateState getTraceTemplateState(String templateId, String stateId) {
        BoTemplateState result = null;
        if (!TextUtils.isEmpty(stateId)) {
            DbTraceTemplate db = daoSession.getDbTraceTemplateDao().load(templateId);
            // States exist only inside the template's JSON column, so the full template is decoded
            // before searching.
            BoTraceTemplate bo = BoTraceTemplate.fromDb(db);
            if (bo != null) {
                List<BoTemplateState> states = bo.getStates();
                if (states != null) {
                    for (BoTemplateState state : states) {
                        // Calling equals on stateId, already known to be non-empty, lets states
                        // with a null id be skipped instead of failing.
                        if (stateId.equals(state.getId())) {
                            result = state;
                            break;
                        }
                    }
                }
            }
        }

        return result;
    }


    /**
     * A null list is ignored; any other list, even an empty one, goes to insertOrReplaceInTx in
     * one transaction. Rows with the same key are replaced, and stored templates missing from the
     * list are left untouched.
     */
    public void saveToDataBase(final List<BoTraceTemplate> boTraceTemplates) {
        if (boTraceTemplates != null) {
            List<DbTraceTemplate> dbTraceTemplates = new ArrayList<>();
            DbTraceTemplate dbTraceTemplate = null;
            for (BoTraceTemplate boTraceTemplate : boTraceTemplates) {
                dbTraceTemplate = boTraceTemplate.toDb();
                if (dbTraceTemplate != null) {
                    dbTraceTemplates.add(dbTraceTemplate);
                }
            }
            daoSession.getDbTraceTemplateDao().insertOrReplaceInTx(dbTraceTemplates);
        }
    }

}
