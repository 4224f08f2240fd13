/*
 * Chooses between the remote and local extend-property sources on each call by reading
 * AppNetStatus.isNetworkConnected() at the time the method is called, not when its result is
 * subscribed. Results read online are written to the local database in doOnNext before they reach
 * the subscriber, which keeps the local copy fed for offline reads. Offline behaviour differs by
 * method. A single-entity read falls back to the local source. The project-wide list and count
 * fail with NetworkConnectionException. The model-scoped list and count complete without emitting.
 * Updates always go to the remote source.
 */
package net.pelsator.app.data.entityextendproperties;

import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.common.constant.ResultEnums;
import net.pelsator.app.common.exception.common.NetworkConnectionException;
import net.pelsator.app.data.entityextendproperties.source.local.EntityExtendPropertiesLocalDataSource;
import net.pelsator.app.data.entityextendproperties.source.remote.EntityExtendPropertiesRemoteDataSource;
import net.pelsator.app.domain.businessobject.entity.BoExpandProperty;
import net.pelsator.app.domain.businessobject.entity.BoExtendProperties;
import net.pelsator.base.global.AppNetStatus;
import net.pelsator.net.base.CommonCount;

import rx.Observable;
import rx.functions.Action1;

public class EntityExtendPropertiesRepository implements EntityExtendPropertiesDataSource {

    private AppNetStatus appNetStatus;
    private EntityExtendPropertiesRemoteDataSource remoteDataSource;

    private EntityExtendPropertiesLocalDataSource entityExtendPropertiesLocalDataSource;

    @Inject
    public EntityExtendPropertiesRepository(AppNetStatus appNetStatus,
                                            EntityExtendPropertiesRemoteDataSource remoteDataSource,
                                            EntityExtendPropertiesLocalDataSource entityExtendPropertiesLocalDataSource) {
        this.appNetStatus = appNetStatus;
        this.remoteDataSource = remoteDataSource;
        this.entityExtendPropertiesLocalDataSource = entityExtendPropertiesLocalDataSource;
    }

    public Observable<BoExtendProperties> getExpandProperty(String projectId, String uuid) {
        // Online, each fetched record is saved locally as it passes through; offline, the same
        // UUID is read from the local database, which holds only what earlier online reads saved.
        return appNetStatus.isNetworkConnected() ? remoteDataSource.getExpandProperty(projectId, uuid)
                .doOnNext(new Action1<BoExtendProperties>() {
                    @Override
                    public void call(BoExtendProperties boExtendProperties) {
                        entityExtendPropertiesLocalDataSource.saveToDataBase(boExtendProperties);
                    }
                }) :
                entityExtendPropertiesLocalDataSource.getExpandProperty(projectId, uuid);

    }

    public Observable<ResultEnums> updateExpandProperty(String projectId, String uuid, List<BoExpandProperty> properties) {
        // No connectivity check is made here, so offline behaviour is whatever the remote source
        // produces.
        return remoteDataSource.updateExpandProperty(projectId, uuid, properties);
    }

    public Observable<List<BoExtendProperties>> getExpandProperties(String projectId, String updateAt, int limit, int skip) {
        // Offline, subscribers receive an error instead of local data, so callers can tell that
        // the sync did not run.
        return appNetStatus.isNetworkConnected() ?
                remoteDataSource.getExpandProperties(projectId, updateAt, limit, skip)
                        .doOnNext(new Action1<List<BoExtendProperties>>() {
                            @Override
                            public void call(List<BoExtendProperties> boExpandProperties) {
                                entityExtendPropertiesLocalDataSource.saveToDataBase(boExpandProperties);
                            }
                        }) :
                Observable.<List<BoExtendProperties>>error(new NetworkConnectionException());
    }

    public Observable<CommonCount> getExpandPropertiesCount(String projectId, String updateAt) {
        // No local fallback is offered; offline, the caller receives NetworkConnectionException.
        return appNetStatus.isNetworkConnected() ?
                remoteDataSource.getExpandPropertiesCount(projectId, updateAt) :
                Observable.<CommonCount>error(new NetworkConnectionException());
    }

    public Observable<List<BoExtendProperties>> getExpandProperties(String projectId, String modelId, String updateAt, int limit, int skip) {
        // Unlike the project-wide overload, the offline branch completes empty without an error,
        // so a subscriber sees onCompleted with no onNext.
        return appNetStatus.isNetworkConnected() ?
                remoteDataSource.getExpandProperties(projectId, modelId, updateAt, limit, skip)
                        .doOnNext(new Action1<List<BoExtendProperties>>() {
                            @Override
                            public void call(List<BoExtendProperties> boExtendProperties) {
                                entityExtendPropertiesLocalDataSource.saveToDataBase(boExtendProperties);
                            }
                        }) :
                Observable.<List<BoExtendProperties>>empty();
    }

    public Observable<CommonCount> getExpandPropertiesCount(String projectId, String modelId, String updateAt) {
        // Offline, this completes empty, so a caller waiting for a count receives no value at all.
        return appNetStatus.isNetworkConnected() ?
                remoteDataSource.getExpandPropertiesCount(projectId, modelId, updateAt) :
                Observable.<CommonCount>empty();
    }

}
