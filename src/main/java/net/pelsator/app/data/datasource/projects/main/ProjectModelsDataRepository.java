/*
 * Answers project model queries by delegating to a local database source. The repository builds
 * that ProjectModelsLocalDataSource itself from the injected app data operators, so each
 * repository owns its own source instance.
 */
package net.pelsator.app.data.datasource.projects.main;

import javax.inject.Inject;

import net.pelsator.base.global.AppDataOperatorsImpl;

import rx.Observable;

public class ProjectModelsDataRepository implements ProjectModelsDataSource {

    private ProjectModelsLocalDataSource localDataSource;

    @Inject
    public ProjectModelsDataRepository(AppDataOperatorsImpl appDataOperators) {
        localDataSource = new ProjectModelsLocalDataSource(appDataOperators);
    }

    /**
     * get the cached value of the models shown last time
     */
    public Observable<String> getLastModels(String projectId, String userId) {
        // Returns the local source's Observable unchanged, which emits null when no value has been
        // cached for this project and user.
        return localDataSource.getLastModels(projectId, userId);
    }
}
