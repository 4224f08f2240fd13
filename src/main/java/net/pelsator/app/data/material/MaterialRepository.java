/*
 * Chooses per call between the remote and local material sources based on
 * AppNetStatus.isNetworkConnected(). The check runs when a method is called, not when its
 * Observable is subscribed, so connectivity is judged at the moment the Observable is built.
 * Online list results pass through doOnNext and are saved to the local database before subscribers
 * receive them. Offline, most methods return a NetworkConnectionException error, getMaterialByUuId
 * emits null, and postProjectMaterial falls back to the local source. getMaterialById and both
 * delateLocalMaterial methods are not overridden here, so calling them on the repository throws
 * UnsupportedOperationException.
 */
package net.pelsator.app.data.material;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import net.pelsator.app.common.exception.common.NetworkConnectionException;
import net.pelsator.app.data.material.source.local.MaterialLocalDataSource;
import net.pelsator.app.data.material.source.remote.MaterialRemoteDataSource;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.base.global.AppNetStatus;
import net.pelsator.net.RequestBodyUtils;
import net.pelsator.net.base.CommonCount;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public class MaterialRepository implements MaterialDataSource {

    private AppNetStatus appNetStatus;
    private MaterialRemoteDataSource remoteDataSource;
    /**
     * Package-private so the save action classes in this package can call the local source
     * directly through a repository reference.
     */
    MaterialLocalDataSource localDataSource;
    private AppDataOperatorsImpl appDataOperators;

    @Inject
    public MaterialRepository(AppNetStatus appNetStatus, AppDataOperatorsImpl appDataOperators,
                              MaterialRemoteDataSource remoteDataSource, MaterialLocalDataSource localDataSource) {
        this.appNetStatus = appNetStatus;
        this.appDataOperators = appDataOperators;
        this.remoteDataSource = remoteDataSource;
        this.localDataSource = localDataSource;
    }

    /**
     * Count is read remotely only and nothing is cached; offline the Observable errors as soon as
     * it is subscribed.
     */
    public Observable<CommonCount> getProjectMaterialsCount(final String projectId, final String updateAt) {
        Observable<CommonCount> count;
        if (appNetStatus.isNetworkConnected()) {
            count = remoteDataSource.getProjectMaterialsCount(projectId, updateAt);
        } else {
            count = Observable.error(new NetworkConnectionException());
        }
        return count;
    }

    public Observable<List<BoMaterial>> getMineTracedMaterial(String projectId, String where,
                                                                 int limit, int skip) {
        Observable<List<BoMaterial>> tracedMaterial;
        if (appNetStatus.isNetworkConnected()) {
            // Saving happens inside doOnNext, so each page is written locally before it reaches
            // the subscriber; if saveToDataBase throws, RxJava turns that into onError.
            tracedMaterial = remoteDataSource.getMineTracedMaterial(projectId, where, limit, skip)
                    .doOnNext(new Action1<List<BoMaterial>>() {
                        @Override
                        public void call(List<BoMaterial> boMaterials) {
                            localDataSource.saveToDataBase(boMaterials);
                        }
                    });
        } else {
            tracedMaterial = Observable.error(new NetworkConnectionException());
        }
        return tracedMaterial;
    }

    public Observable<List<BoMaterial>> searchTracedMaterial(final String projectId, String key,
                                                             int limit, int skip) {
        Observable<List<BoMaterial>> tracedMaterial;
        if (appNetStatus.isNetworkConnected()) {
            tracedMaterial = remoteDataSource.searchTracedMaterial(projectId, key, limit, skip)
                    .doOnNext(new Action1<List<BoMaterial>>() {
                        @Override
                        public void call(List<BoMaterial> boMaterials) {
                            localDataSource.saveToDataBase(boMaterials);
                        }
                    });
        } else {
            tracedMaterial = Observable.error(new NetworkConnectionException());
        }
        return tracedMaterial;
    }

    public Observable<BoMaterial> getMaterialByUuId(String projectId, String uuid) {
        Observable<BoMaterial> material;
        if (appNetStatus.isNetworkConnected()) {
            material = remoteDataSource.getMaterialByUuId(projectId, uuid);
        } else {
            // Offline this emits a single null instead of an error, so subscribers must handle a
            // null material.
            material = Observable.just(null);
        }
        return material;
    }

    public Observable<BoMaterial> postMaterialTrace(final String projectId, final String id, final String state,
                                                    final String date, final String location, List<String> pictures) {
        Observable<BoMaterial> material;
        if (appNetStatus.isNetworkConnected()) {
            // Zip the pictures first, then post the trace with the zipped paths.
            material = RequestBodyUtils.getZipImagePathsObservable(appDataOperators.getAppContext(), pictures).flatMap(new Func1<List<String>, Observable<BoMaterial>>() {
                @Override
                public Observable<BoMaterial> call(List<String> zipPaths) {
                    return remoteDataSource.postMaterialTrace(projectId, id, state,
                            date, location, zipPaths);
                }
            });

        } else {
            material = Observable.error(new NetworkConnectionException());
        }
        return material;
    }

    public Observable<List<BoMaterial>> getProjectMaterials(String projectId,
                                                               String updateAt, int limit, int skip) {
        Observable<List<BoMaterial>> projectMaterials;
        if (appNetStatus.isNetworkConnected()) {
            projectMaterials = remoteDataSource.getProjectMaterials(projectId, updateAt, limit, skip)
                    .doOnNext(new Action1<List<BoMaterial>>() {
                        @Override
                        public void call(List<BoMaterial> boMaterials) {
                            localDataSource.saveToDataBase(boMaterials);
                        }
                    });
        } else {
            projectMaterials = Observable.error(new NetworkConnectionException());
        }
        return projectMaterials;
    }

    public Observable<List<BoMaterial>> postProjectMaterial(final String projectId, final Map<String, String> uuidModelMap,
                                                                          String traceTemplate) {
        Observable<List<BoMaterial>> materialTrace;
        if (appNetStatus.isNetworkConnected()) {
            materialTrace = remoteDataSource.postProjectMaterial(projectId, uuidModelMap, traceTemplate)
                    .doOnNext(new Action1<List<BoMaterial>>() {
                        @Override
                        public void call(List<BoMaterial> boMaterials) {
                            // Saves the server's materials first, then removes the local entries
                            // whose uuids are the map's keys: for a map {u1: m1, u2: m2}, u1 and
                            // u2 are deleted. The key set is copied into a list because
                            // delateLocalMaterial takes a List.
                            localDataSource.saveToDataBase(boMaterials);
                            List<String> uuids = new ArrayList<>();
                            uuids.addAll(uuidModelMap.keySet());
                            localDataSource.delateLocalMaterial(projectId, uuids);
                        }
                    });
        } else {
            // Offline the post does not fail but is handed to the local source with the same
            // arguments.
            materialTrace = localDataSource.postProjectMaterial(projectId, uuidModelMap, traceTemplate);
        }
        return materialTrace;
    }


}
