/*
 * Reads, uploads and deletes the offline view ports saved on the device, as a repository over the
 * local database and an upload action. getOfflineViewPorts queries the stored rows that belong to
 * the current project and user, then converts them to business objects through the mapper.
 * uploadOfflineViewPorts hands the whole job to the injected upload action. deleteOfflineViewPort
 * removes one row by its numeric key.
 */
package net.pelsator.app.data.repository.offline.upload;

import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.common.constant.ResultEnums;
import net.pelsator.app.data.datasource.offline.upload.UploadOfflineViewPortsAction;
import net.pelsator.app.data.entitymapper.model.ModelViewPortMapper;
import net.pelsator.app.domain.businessobject.models.BoViewPort;
import net.pelsator.app.domain.repository.offline.upload.IOfflineViewPortRepository;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.database.DbModelViewPort;
import net.pelsator.database.DbModelViewPortDao;

import rx.Observable;
import rx.functions.Func1;

/**
 * @Description:   离线视点的对象转换
 */
public class OfflineViewPortRepository implements IOfflineViewPortRepository{

    /**
     * Supplies both the DAO session and the cached project and user ids that scope the query.
     */
    private AppDataOperatorsImpl appDataOperators;
    private ModelViewPortMapper modelViewPortMapper;
    private UploadOfflineViewPortsAction uploadOfflineViewPortsAction;
    
    @Inject
    public OfflineViewPortRepository(AppDataOperatorsImpl appDataOperators,ModelViewPortMapper modelViewPortMapper,UploadOfflineViewPortsAction uploadOfflineViewPortsAction){
        this.appDataOperators = appDataOperators;
        this.modelViewPortMapper = modelViewPortMapper;
        this.uploadOfflineViewPortsAction = uploadOfflineViewPortsAction;
    }
    /**
     * The project and user ids are read when this method is called, not when the returned
     * Observable is subscribed, so a change of project after the call does not change the query.
     * The rx().list() stream emits one list, which may be empty, and the mapper turns it into
     * BoViewPort objects.
     */
    @Override
    public Observable<List<BoViewPort>> getOfflineViewPorts() {
        //加载指定用户指定的项目的离线数据
        return appDataOperators.getDaoSession().getDbModelViewPortDao().queryBuilder()
                .where(DbModelViewPortDao.Properties.ProjectId.eq(appDataOperators.getAppBaseCache().getProjectId()),
                        DbModelViewPortDao.Properties.UserId.eq(appDataOperators.getAppBaseCache().getUserId()))
                .rx().list()
                .map(new Func1<List<DbModelViewPort>, List<BoViewPort>>() {
                    @Override
                    public List<BoViewPort> call(List<DbModelViewPort> dbModelViewPorts) {
                        return modelViewPortMapper.transListDbToBo(dbModelViewPorts);
                    }
                });

    }

    /**
     * No local work is done here; the result and any error come from the upload action's
     * Observable.
     */
    @Override
    public Observable<ResultEnums> uploadOfflineViewPorts() {
        return uploadOfflineViewPortsAction.uploadOfflineViewPorts();
    }

    /**
     * The id arrives as a string and is parsed to a Long key. A null or non-numeric value throws
     * NumberFormatException here, before any Observable exists, so the caller sees it directly and
     * not through onError.
     */
    @Override
    public Observable<ResultEnums> deleteOfflineViewPort(String dbIds) {
        appDataOperators.getDaoSession().getDbModelViewPortDao().deleteByKey(Long.valueOf(dbIds));
        // SUCCESS is returned once deleteByKey returns, whether or not a row with that key
        // existed.
        return Observable.just(ResultEnums.SUCCESS);
    }


}
