/*
 * Uploads model viewports saved offline for the current project and user. uploadOfflineViewPorts
 * makes the same network, transaction and project-id checks as the topic upload and loads the
 * matching DbModelViewPort rows. It converts each row to a BoViewPort and posts it through
 * ModelViewPortNetUpload. Each upload reply becomes one ResultEnums item, and a row is deleted
 * locally only when the server returns a viewport.
 */
package net.pelsator.app.data.datasource.offline.upload;

import android.text.TextUtils;

import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.common.constant.ResultEnums;
import net.pelsator.app.common.exception.common.AlreadyUploadException;
import net.pelsator.app.common.exception.common.DataNotFoundException;
import net.pelsator.app.common.exception.common.NetworkConnectionException;
import net.pelsator.app.common.exception.common.ParametersNullException;
import net.pelsator.app.data.entitymapper.model.ModelViewPortMapper;
import net.pelsator.app.data.model.ModelViewPortNetUpload;
import net.pelsator.app.domain.businessobject.models.BoViewPort;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.base.global.AppNetStatus;
import net.pelsator.database.DbModelViewPort;
import net.pelsator.database.DbModelViewPortDao;

import rx.Observable;
import rx.functions.Func1;

public class UploadOfflineViewPortsAction {


    private AppDataOperatorsImpl appDataOperators;

    private AppNetStatus appNetStatus;

    private ModelViewPortNetUpload modelViewPortNetUpload;

    private ModelViewPortMapper modelViewPortMapper;

    @Inject
    public UploadOfflineViewPortsAction(AppDataOperatorsImpl appDataOperators, AppNetStatus appNetStatus, ModelViewPortNetUpload modelViewPortNetUpload, ModelViewPortMapper modelViewPortMapper) {
        this.appDataOperators = appDataOperators;
        this.appNetStatus = appNetStatus;
        this.modelViewPortNetUpload = modelViewPortNetUpload;
        this.modelViewPortMapper = modelViewPortMapper;
    }

    public Observable<ResultEnums> uploadOfflineViewPorts() {
        if(appNetStatus.isNetworkConnected()) {
            if(!appDataOperators.getDaoSession().getDatabase().inTransaction()) {
                final String projectId = appDataOperators.getAppBaseCache().getProjectId();
                if(TextUtils.isEmpty(projectId)) {
                    return Observable.error(new ParametersNullException());
                } else {
                    // Filtering by user as well as project keeps viewports queued by other users
                    // of the device out of this upload.
                    List<DbModelViewPort> modelViewPortList = appDataOperators.getDaoSession().getDbModelViewPortDao().queryBuilder().where(DbModelViewPortDao.Properties.ProjectId.eq(projectId), DbModelViewPortDao.Properties.UserId.eq(appDataOperators.getAppBaseCache().getUserId())).list();

                    if(modelViewPortList != null && modelViewPortList.size() > 0) {
                        // flatMap merges the uploads, so results may arrive out of row order; an
                        // error from any single upload ends the whole stream, and later results
                        // are dropped.
                        return Observable.from(modelViewPortList).flatMap(new Func1<DbModelViewPort, Observable<ResultEnums>>() {
                            @Override
                            public Observable<ResultEnums> call(final DbModelViewPort dbModelViewPort) {
                                // dbModelViewPort is final so the inner map can delete exactly
                                // this row after its own reply.
                                return modelViewPortNetUpload.uploadViewPort(modelViewPortMapper.transDbToBo(dbModelViewPort)).map(new Func1<BoViewPort, ResultEnums>() {
                                    @Override
                                    public ResultEnums call(BoViewPort boViewPort) {
                                        // A non-null reply means the server stored the viewport,
                                        // so the row is removed by its dbId and SUCCESS is
                                        // emitted. A null reply keeps the row for a later run and
                                        // emits FAILED, so the caller can count failures.
                                        if(boViewPort != null) {
                                            appDataOperators.getDaoSession().getDbModelViewPortDao().deleteByKey(dbModelViewPort.getDbId());
                                            return ResultEnums.SUCCESS;
                                        } else {
                                            return ResultEnums.FAILED;
                                        }
                                    }
                                });
                            }
                        });

                    } else {
                        // No matching rows give DataNotFoundException instead of an empty stream.
                        return Observable.error(new DataNotFoundException());
                    }


                }
            } else {
                return Observable.error(new AlreadyUploadException());
            }
        } else {
            return Observable.error(new NetworkConnectionException());
        }
    }


}
