/*
 * Stores view ports in the local database and reads them back. uploadViewPort maps the business
 * object to a row, stamps it with the cached project and user ids, inserts it, and returns the
 * mapped row as a single-item Observable. getLocalViewPorts returns the rows whose model id column
 * equals the serialized JSON of the given id list.
 */
package net.pelsator.app.data.model;

import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.common.util.JsonSerializer;
import net.pelsator.app.data.entitymapper.model.ModelViewPortMapper;
import net.pelsator.app.domain.businessobject.models.BoViewPort;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.database.DbModelViewPort;
import net.pelsator.database.DbModelViewPortDao;

import rx.Observable;
import rx.functions.Func1;

public class ModelViewPortDbUpload {
    private AppDataOperatorsImpl appDataOperators;
    private ModelViewPortMapper modelViewPortMapper;
    @Inject
    public ModelViewPortDbUpload(AppDataOperatorsImpl appDataOperators, ModelViewPortMapper modelViewPortMapper) {
        this.appDataOperators = appDataOperators;
        this.modelViewPortMapper = modelViewPortMapper;
    }

    public Observable<BoViewPort> uploadViewPort(BoViewPort boViewPort){
        DbModelViewPort dbModelViewPort = modelViewPortMapper.transBoToDb(boViewPort);
        // Project and user come from the app cache, not from the view port, so the cache must hold
        // them before this is called.
        dbModelViewPort.setProjectId(appDataOperators.getAppBaseCache().getProjectId());
        dbModelViewPort.setUserId(appDataOperators.getAppBaseCache().getUserId());
        // The insert runs on the caller's thread before the Observable is built. It therefore
        // happens even if nobody subscribes, and an insert failure throws to the caller rather
        // than reaching onError.
        appDataOperators.getDaoSession().getDbModelViewPortDao().insert(dbModelViewPort);
        return Observable.just(modelViewPortMapper.transDbToBo(dbModelViewPort));
    }

    public Observable<List<BoViewPort>> getLocalViewPorts(List<String> modelIds) {
        // view ports are stored under the serialized model id list
        String pk = JsonSerializer.getInstance().serialize(modelIds);
        return appDataOperators.getDaoSession().getDbModelViewPortDao().queryBuilder().where(DbModelViewPortDao.Properties.ModelIds.eq(pk)).rx().list().map(new Func1<List<DbModelViewPort>, List<BoViewPort>>() {
            @Override
            public List<BoViewPort> call(List<DbModelViewPort> dbModelViewPorts) {
                return modelViewPortMapper.transListDbToBo(dbModelViewPorts);
            }
        });
    }


}
