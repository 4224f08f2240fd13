/*
 * Reads document info from the local database for the current project, exposed as RxJava
 * observables. Only the associated-documents query does real work: it validates the "uuid" entry
 * of the parameter map, takes the project id from the app base cache, and delegates to
 * getDbDataByUUID, which DocumentDbQrcodeMapper also calls directly. The other four list queries
 * complete at once without emitting anything.
 */
package net.pelsator.app.data.datasource.document.docinfo;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.pelsator.app.common.exception.common.ParametersNullException;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.database.offline.DbDocumentInfo;
import net.pelsator.database.offline.DbDocumentInfoDao;

import rx.Observable;
import rx.functions.Func1;

public class DocumentDbDataStore implements IDocumentInfoDataStore<DbDocumentInfo> {

    AppDataOperatorsImpl appDataOperators;

    public DocumentDbDataStore(AppDataOperatorsImpl appDataOperators) {
        this.appDataOperators = appDataOperators;
    }

    @Override
    public Observable<List<DbDocumentInfo>> getFrequentDocInfoList(Map<String, String> paramesMap) {
        // Completes with no items, so subscribers get neither a list nor an error; the same holds
        // for the next three queries.
        return Observable.empty();
    }

    @Override
    public Observable<List<DbDocumentInfo>> getDwgDocInfoList(Map<String, String> paramesMap) {
        return Observable.empty();
    }

    @Override
    public Observable<List<DbDocumentInfo>> getAllDocInfoList(Map<String, String> paramesMap) {
        return Observable.empty();
    }

    @Override
    public Observable<List<DbDocumentInfo>> getCompletedDocInfoList(Map<String, String> paramesMap) {
        return Observable.empty();
    }

    @Override
    public Observable<List<DbDocumentInfo>> getAssociatedDocInfoList(Map<String, String> paramesMap) {
       Observable<List<DbDocumentInfo>> observable;
        // A missing map, a missing "uuid" key and a null value all end in ParametersNullException,
        // delivered through the observable rather than thrown.
        if (paramesMap != null && paramesMap.get("uuid") != null) {
            String projectId = appDataOperators.getAppBaseCache().getProjectId();
            String uuid = paramesMap.get("uuid");
            // An empty but non-null uuid is rejected too, so getDbDataByUUID never receives an
            // empty string from this path.
            if (TextUtils.isEmpty(uuid)) {
                observable = Observable.error(new ParametersNullException());
            } else {
                observable = getDbDataByUUID(projectId, uuid);
            }
        } else {
            observable = Observable.error(new ParametersNullException());
        }
        return observable;
    }

    /**
     * 根据uuid在dbdoc中查出数据
     */
    final Observable<List<DbDocumentInfo>> getDbDataByUUID(final String projectId, final String uuid) {
        // Loads every row of the project, then filters in memory on each row's uuid list; for
        // example, rows with uuids [a, b] and [c] queried for b yield only the first row.
        return appDataOperators.getDaoSession().getDbDocumentInfoDao()
                .queryBuilder()
                .where(DbDocumentInfoDao.Properties.ProjectId.eq(projectId))
                .rx()
                .list()
                .map(new Func1<List<DbDocumentInfo>, List<DbDocumentInfo>>() {
                    @Override
                    public List<DbDocumentInfo> call(List<DbDocumentInfo> dbDocumentInfos) {
                        List<DbDocumentInfo> dbDocumentInfoList = new ArrayList<DbDocumentInfo>();
                        if (dbDocumentInfos != null && dbDocumentInfos.size() > 0) {
                            for (DbDocumentInfo dbDocumentInfo : dbDocumentInfos) {
                                ArrayList<String> uuids = dbDocumentInfo.getUuids();
                                if (uuids != null && !uuid.isEmpty() && uuids.contains(uuid)) {
                                    dbDocumentInfoList.add(dbDocumentInfo);
                                }
                            }
                        }
                        return dbDocumentInfoList;
                    }
                });
    }
}
