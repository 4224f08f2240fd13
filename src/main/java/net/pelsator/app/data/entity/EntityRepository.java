/*
 * Routes each entity query by network state: with a connection the call goes to the remote source,
 * otherwise to the local database or to an empty or error Observable. Remote results of the uuid
 * lookups and paged queries are written locally in doOnNext before subscribers see them, so
 * offline calls later read that copy. The network check runs once, when the method builds the
 * Observable, not when it is subscribed.
 */
package net.pelsator.app.data.entity;

import com.pelsator.ibim_sheet.model.form.BoForm;

import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.common.exception.common.NetworkConnectionException;
import net.pelsator.app.data.entity.source.local.EntityLocalDataSource;
import net.pelsator.app.data.entity.source.remote.EntityRemoteDataSource;
import net.pelsator.app.domain.businessobject.entity.BoEntity;
import net.pelsator.base.global.AppNetStatus;
import net.pelsator.net.base.CommonCount;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public class EntityRepository implements EntityDataSource {
    private AppNetStatus appNetStatus;
    private EntityRemoteDataSource remoteDataSource;
    private EntityLocalDataSource localDataSource;

    @Inject
    public EntityRepository(AppNetStatus appNetStatus, EntityRemoteDataSource remoteDataSource, EntityLocalDataSource localDataSource) {
        this.appNetStatus = appNetStatus;
        this.remoteDataSource = remoteDataSource;
        this.localDataSource = localDataSource;
    }

    public Observable<List<BoEntity>> queryEntityBaseInfo(String projectId, String  regex, int  limit, int  skip){
        // Search has no local fallback: offline it fails at once with NetworkConnectionException,
        // which subscribers receive through onError.
        return appNetStatus.isNetworkConnected() ? remoteDataSource.queryEntityBaseInfo(projectId, regex, limit, skip) : Observable.<List<BoEntity>>error(new NetworkConnectionException());
    }

    public Observable<List<BoEntity>> getEntites(String projectId, String updateAt, String modelId, int limit, int  skip){
        // Offline this completes without emitting, unlike the search above, so a paging loop
        // simply stops; each page received online is saved before it is passed on.
        return appNetStatus.isNetworkConnected() ? remoteDataSource.getEntites(projectId, updateAt, modelId, limit, skip).doOnNext(new Action1<List<BoEntity>>() {
            @Override
            public void call(List<BoEntity> entityBaseInfoBos) {
                localDataSource.saveToDataBase(entityBaseInfoBos);
            }
        }) : Observable.<List<BoEntity>>empty();
    }

    public Observable<List<BoEntity>> getEntitesByUuids(String projectId, List<String> uuids){
        // Online results replace matching local rows; offline the same uuids are looked up in the
        // database, so only entities stored earlier come back.
        return appNetStatus.isNetworkConnected() ? remoteDataSource.getEntitesByUuids(projectId, uuids).doOnNext(new Action1<List<BoEntity>>() {
            @Override
            public void call(List<BoEntity> boEntities) {
                localDataSource.saveToDataBase(boEntities);
            }
        }) : localDataSource.getEntitesByUuids(projectId, uuids);
    }

    public Observable<CommonCount> getEntitesCount(String projectId, String updateAt, String modelId){
        // Counts come only from the server; offline the Observable completes empty, so callers get
        // no count rather than zero.
        return appNetStatus.isNetworkConnected() ?  remoteDataSource.getEntitesCount(projectId, updateAt, modelId) : Observable.<CommonCount>empty();
    }

    public Observable<BoEntity> getEntityByUuid(String projectId, String uuid){
        return appNetStatus.isNetworkConnected() ? remoteDataSource.getEntityByUuid(projectId, uuid).map(new Func1<BoEntity, BoEntity>() {
            @Override
            public BoEntity call(BoEntity boEntity) {
                return boEntity;
            }
        }).doOnNext(new Action1<BoEntity>() {
            @Override
            public void call(BoEntity boEntityProperty) {
                localDataSource.saveToDataBase(boEntityProperty);
            }
        }) : localDataSource.getEntityByUuid(projectId, uuid);
    }

    public Observable<List<BoForm>> getFormsByUuid(final String  projectId, final String uuid){
        // uuid is final because the callback captures it; the forms are stored under that entity
        // uuid so the offline branch can find them again.
        return appNetStatus.isNetworkConnected() ? remoteDataSource.getFormsByUuid(projectId, uuid).doOnNext(new Action1<List<BoForm>>() {
            @Override
            public void call(List<BoForm> boForms) {
                localDataSource.saveFormsToDataBase(boForms, uuid);
            }
        }) : localDataSource.getFormsByUuid(projectId, uuid);
    }
}
