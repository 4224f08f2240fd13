/*
 * Reads and writes model data through a remote and a local source, choosing between them by
 * network state only for project model lists. Online, the server list passes through and each
 * emitted list is also saved locally, which keeps a copy for the offline branch to read.
 * getModelsByIds always goes to the server. Single-model lookup, view port data and the saved
 * last-models string always use the local source.
 */
package net.pelsator.app.data.model;

import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.data.model.source.local.ModelsLocalDataSource;
import net.pelsator.app.data.model.source.remote.ModelsRemoteDataSource;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.base.global.AppNetStatus;

import rx.Observable;
import rx.functions.Action1;

public class ModelsRepository implements ModelsDataSource {
    private final ModelsRemoteDataSource remoteDataSource;
    private final ModelsLocalDataSource localDataSource;
    private final AppNetStatus appNetStatus;

    @Inject
    public ModelsRepository(AppDataOperatorsImpl appDataOperators, AppNetStatus appNetStatus) {
        // Both sources are built here rather than injected, and both receive the same
        // AppDataOperatorsImpl.
        remoteDataSource = new ModelsRemoteDataSource(appDataOperators);
        localDataSource = new ModelsLocalDataSource(appDataOperators);
        this.appNetStatus = appNetStatus;
    }

    public Observable<List<BoModel>> getModelsByPorjectId(final String projectId, final String userId) {
        // Connectivity is checked once, when this method is called, not when the Observable is
        // subscribed.
        if (appNetStatus.isNetworkConnected()) {
            // online: fetch from the server and cache the result locally
            return remoteDataSource.getModelsByPorjectId(projectId, userId).doOnNext(new Action1<List<BoModel>>() {
                @Override
                public void call(List<BoModel> boModels) {
                    // Saving runs for each emission before the subscriber sees it. An exception
                    // thrown here turns into onError on the returned stream.
                    localDataSource.saveToDatabase(projectId, userId, boModels);
                }
            });
        } else {
            return localDataSource.getModelsByPorjectId(projectId, userId);
        }
    }

    public Observable<List<BoModel>> getModelsByIds(String projectId, String userId, List<String> modelIds) {
        // This has no offline fallback and always uses the remote source.
        return remoteDataSource.getModelsByIds(projectId, userId, modelIds);
    }

    public BoModel getModelById(String projectId, String userId, String modelId) {
        // Synchronous, unlike the other methods here, which return Observables.
        return localDataSource.getModelById(projectId, userId, modelId);
    }

    public Observable<String> getModelViewPort(String projectId, String userId, String key) {
        return localDataSource.getModelViewPort(projectId, userId, key);
    }

    public Observable<String> saveModelViewPort(String projectId, String userId, String key, String viewData) {
        return localDataSource.saveModelViewPort(projectId, userId, key, viewData);
    }

    public Observable<String> saveLastModels(String projectId, String userId, String modelIdsString) {
        return localDataSource.saveLastModels(projectId, userId, modelIdsString);
    }

}
