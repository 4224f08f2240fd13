/*
 * Reads and writes the local model cache. Models and per-user visibility rows live in two DAO
 * tables, while viewport JSON and the last-used model list go through CacheRepostory keyed by
 * project and user. Listing visible models queries the visibility table first and then loads each
 * model by its id. saveToDatabase rebuilds both tables for a project from a fresh list of business
 * models.
 */
package net.pelsator.app.data.model.source.local;

import java.util.ArrayList;
import java.util.List;

import net.pelsator.app.data.model.BoModel;
import net.pelsator.app.data.model.ModelsDataSource;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.basebusiness.model.cache.CacheRepostory;
import net.pelsator.database.DaoSession;
import net.pelsator.database.DbModel;
import net.pelsator.database.DbModelDao;
import net.pelsator.database.offline.DbModelVisibility;
import net.pelsator.database.offline.DbModelVisibilityDao;

import rx.Observable;
import rx.functions.Func1;

public class ModelsLocalDataSource implements ModelsDataSource {

    /**
     * Package-private so DeleteAllModelsOnSubscribe in this package can call the DAO directly.
     */
    final DaoSession daoSession;
    private CacheRepostory cacheRepostory;

    public ModelsLocalDataSource(AppDataOperatorsImpl dataOperators) {
        this.daoSession = dataOperators.getDaoSession();
        this.cacheRepostory = new CacheRepostory(dataOperators);
    }

    /**
     * Only visibility rows matching project, user and visibility true are read, so hidden models
     * never appear. The map step then turns each row into a BoModel.
     */
    public Observable<List<BoModel>> getModelsByPorjectId(String projectId, String userId) {
        return daoSession.getDbModelVisibilityDao().queryBuilder().where(
                DbModelVisibilityDao.Properties.ProjectId.eq(projectId),
                DbModelVisibilityDao.Properties.UserId.eq(userId),
                DbModelVisibilityDao.Properties.Visibility.eq(true)).rx().list().map(new Func1<List<DbModelVisibility>, List<BoModel>>() {
            @Override
            public List<BoModel> call(List<DbModelVisibility> dbModelVisibilities) {
                List<BoModel> bos = null;
                // A null query result maps to null rather than an empty list, and callers must
                // handle both.
                if (dbModelVisibilities != null) {
                    bos = new ArrayList<>();
                    for (DbModelVisibility dbModelVisibility : dbModelVisibilities) {
                        // Visibility rows whose model row no longer exists are skipped, so the
                        // output can be shorter than the visibility list.
                        DbModel dbModel = daoSession.getDbModelDao().load(dbModelVisibility.getModelId());
                        if (dbModel != null) {
                            BoModel boModel = BoModel.fromDb(dbModel, dbModelVisibility.getVisibility());
                            bos.add(boModel);
                        }
                    }
                }
                return bos;
            }
        });
    }


    public BoModel getModelById(String projectId, String userId, String modelId) {

        DbModel dbModel = daoSession.getDbModelDao().load(modelId);
        // The visibility primary key is the user id concatenated with the model id, for example
        // "u1" and "m9" give "u1m9".
        DbModelVisibility dbModelVisibility = daoSession.getDbModelVisibilityDao().load(userId + modelId);
        // A missing visibility row counts as not visible, so fromDb receives false.
        return BoModel.fromDb(dbModel, dbModelVisibility != null && dbModelVisibility.getVisibility());
    }

    public Observable<String> getModelViewPort(String projectId, String userId, String type) {
        return cacheRepostory.getProjectUserCacheValue(projectId, userId, type);
    }

    public Observable<String> saveModelViewPort (String projectId, String userId, String type, String jsonString){
        return cacheRepostory.setProjectUserCacheValue(projectId, userId, type, jsonString);
    }

    public Observable<String> saveLastModels(String projectId, String userId, String modelUuids) {
        // The model list is stored under the fixed cache type "modellastkey" in the same
        // per-project, per-user store as the viewports.
        return cacheRepostory.setProjectUserCacheValue(projectId, userId, "modellastkey", modelUuids);
    }

    /**
     * Replaces the whole cached model set for a project. Only the given user's visibility rows in
     * the project are deleted and written back; other users' rows are kept.
     */
    public void saveToDatabase(String projectId, String userId, List<BoModel> models) {
        // The user's old visibility rows are removed before the models, so that user keeps no rows
        // pointing at deleted models.
        List<DbModelVisibility> dbModelVisibilities = daoSession.getDbModelVisibilityDao().queryBuilder().where(
                DbModelVisibilityDao.Properties.ProjectId.eq(projectId),
                DbModelVisibilityDao.Properties.UserId.eq(userId)).list();

        if (dbModelVisibilities != null) {
            daoSession.getDbModelVisibilityDao().deleteInTx(dbModelVisibilities);
        }

        // All model rows of the project are deleted, whichever user saved them.
        List<DbModel> dbModels = daoSession.getDbModelDao().queryBuilder().where(
                DbModelDao.Properties.ProjectId.eq(projectId)).list();

        if (dbModels != null) {
            daoSession.getDbModelDao().deleteInTx(dbModels);
        }

        List<DbModel> dbs = BoModel.toDbModels(models);
        if (dbs != null) {
            // insertOrReplace means two entries with the same id leave only the later one stored.
            daoSession.getDbModelDao().insertOrReplaceInTx(dbs);
        }
        List<DbModelVisibility> newDbModelVisibilities = BoModel.toDbVisibilitys(userId, models);
        if (newDbModelVisibilities != null) {
            daoSession.getDbModelVisibilityDao().insertOrReplaceInTx(newDbModelVisibilities);
        }
    }
}
