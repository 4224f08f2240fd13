/*
 * Returns the last models for the current project and user as a string stream. The constructor
 * builds its own ProjectModelsDataRepository from the injected operators object. Each
 * getLastModels call reads the project and user ids from the app cache and passes them to that
 * data repository.
 */
package net.pelsator.app.data.repository.projects;

import javax.inject.Inject;

import net.pelsator.app.data.datasource.projects.main.ProjectModelsDataRepository;
import net.pelsator.app.domain.repository.projects.IProjectModelRepository;
import net.pelsator.base.global.AppBaseCache;
import net.pelsator.base.global.AppDataOperatorsImpl;

import rx.Observable;

public class ProjectModelRepository implements IProjectModelRepository {
    private  AppBaseCache appBaseCache ;
    private  AppDataOperatorsImpl appDataOperators ;
    private  ProjectModelsDataRepository modelsDataRepository ;





    /**
     * The data repository is created here with new, not injected, so it lives exactly as long as
     * this object and cannot be swapped through the injector.
     */
    @Inject
    public ProjectModelRepository(AppBaseCache appBaseCache, AppDataOperatorsImpl appDataOperators) {
        this.appBaseCache = appBaseCache;
        this.appDataOperators = appDataOperators;
        this.modelsDataRepository= new ProjectModelsDataRepository(appDataOperators);
    }

    /**
     * The ids are read at call time, so a later project or user switch needs a new call to take
     * effect.
     */
    @Override
    public Observable<String> getLastModels() {
        String projectId = appBaseCache.getProjectId() ;
        String userId = appBaseCache.getUserId() ;
        return modelsDataRepository.getLastModels(projectId , userId) ;
    }
}
