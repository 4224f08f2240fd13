/*
 * Reads cached project model values from the database's key-value cache table. getLastModels
 * builds the row key from the project id, the user id and a fixed model key, then loads that row
 * through the DAO's Rx wrapper and maps it to its stored string value.
 */
package net.pelsator.app.data.datasource.projects.main;

import javax.inject.Inject;

import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.database.DbCache;

import rx.Observable;
import rx.functions.Func1;

public class ProjectModelsLocalDataSource implements ProjectModelsDataSource {

    private AppDataOperatorsImpl appDataOperators;

    @Inject
    public ProjectModelsLocalDataSource(AppDataOperatorsImpl appDataOperators) {
        this.appDataOperators = appDataOperators;
    }

    public Observable<String> getLastModels(String projectId, String userId) {
        return appDataOperators.getDaoSession().getDbCacheDao().rx().load(DbCache.generateId(projectId, userId, "modellastkey"))
                .map(new Func1<DbCache, String>() {
                    @Override
                    public String call(DbCache dbCache) {
                        // A missing row maps to null rather than to an error, so subscribers must
                        // handle a null emission.
                        return dbCache == null ? null : dbCache.getValue();
                    }
                });
    }
}
