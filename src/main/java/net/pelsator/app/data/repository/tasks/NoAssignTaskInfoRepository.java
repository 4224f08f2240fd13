/*
 * Fetches unassigned tasks as BoNoAssignTaskInfo lists by parameter map, scanned QR code, uuid or
 * selection-set id. The map, code and uuid lookups ask the data store factory for a store on each
 * call and treat a null store as no network, returning a NetworkConnectionException error. The
 * selection-set lookup instead checks AppNetStatus and reads tasks from the selection-set
 * repository. A QR code is first resolved against the local DbQrcode table, and that row decides
 * whether the query uses a linked uuid or the raw code. Results are converted by the task data
 * mapper.
 */
package net.pelsator.app.data.repository.tasks;

import android.text.TextUtils;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import net.pelsator.app.common.constant.QrCodeTypeEnum;
import net.pelsator.app.common.exception.common.NetworkConnectionException;
import net.pelsator.app.data.datasource.tasks.taskinfo.INoAssignTaskInfoDataStore;
import net.pelsator.app.data.datasource.tasks.taskinfo.NoAssignTaskInfoDataStoreFactory;
import net.pelsator.app.data.entitymapper.tasks.NoAssignTaskDataMapper;
import net.pelsator.app.data.selectionset.NetSelectionTaskSet;
import net.pelsator.app.data.selectionset.SelectionSetRepostory;
import net.pelsator.app.domain.businessobject.tasks.BoNoAssignTaskInfo;
import net.pelsator.app.domain.repository.tasks.INoAssignTaskInfoRespository;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.base.global.AppNetStatus;
import net.pelsator.database.offline.DbQrcode;
import net.pelsator.database.offline.DbQrcodeDao;

import rx.Observable;
import rx.functions.Func1;

public class NoAssignTaskInfoRepository implements INoAssignTaskInfoRespository<BoNoAssignTaskInfo> {
    /**
     * Returns a store per request; a null return is treated as the offline case by the map, code
     * and uuid lookups.
     */
    private NoAssignTaskInfoDataStoreFactory noAssignTaskInfoDataStoreFactory;
    private NoAssignTaskDataMapper taskDataMapper;
    private AppDataOperatorsImpl appDataOperators;
    private AppNetStatus appNetStatus;
    private SelectionSetRepostory setRepostory;

    @Inject
    public NoAssignTaskInfoRepository(AppDataOperatorsImpl appDataOperators, NoAssignTaskInfoDataStoreFactory noAssignTaskInfoDataStoreFactory, NoAssignTaskDataMapper taskDataMapper, AppNetStatus appNetStatus, SelectionSetRepostory setRepostory) {
        this.noAssignTaskInfoDataStoreFactory = noAssignTaskInfoDataStoreFactory;
        this.taskDataMapper = taskDataMapper;
        this.appDataOperators = appDataOperators;
        this.appNetStatus = appNetStatus;
        this.setRepostory = setRepostory;
    }

    @Override
    public Observable<List<BoNoAssignTaskInfo>> getNoAssignTaskList(Map paramesMap) {
        INoAssignTaskInfoDataStore noAssignTaskInfoDataStore = noAssignTaskInfoDataStoreFactory.getTaskInfoDataStore();
        if (noAssignTaskInfoDataStore != null) {
            // The mapping runs per emission, so each list the store emits is converted on its own.
            return noAssignTaskInfoDataStore.getNoAssignTaskInfoList(paramesMap).map(new Func1<List<Object>, List<BoNoAssignTaskInfo>>() {
                @Override
                public List<BoNoAssignTaskInfo> call(List<Object> objects) {
                    return taskDataMapper.transListToBo(objects);
                }
            });
        } else {
            return Observable.error(new NetworkConnectionException());
        }
    }

    @Override
    public Observable<List<BoNoAssignTaskInfo>> getNoAssignTaskListByCode(final String qrCode) {
        INoAssignTaskInfoDataStore noAssignTaskInfoDataStore = noAssignTaskInfoDataStoreFactory.getTaskInfoDataStore();
        if (noAssignTaskInfoDataStore != null) {
            // greenDAO's unique() expects at most one row for this code; if more than one row
            // matches, it throws instead of picking one.
            DbQrcode qrcode = appDataOperators.getDaoSession().getDbQrcodeDao().queryBuilder().where(DbQrcodeDao.Properties.Code.eq(qrCode)).unique();
            // Example: a row of entity type with RId "r1" leads to the uuid lookup with "r1". An
            // unknown code, a row of another type, or an entity row with a blank RId leads to the
            // code lookup.
            final boolean isEntity = qrcode != null && qrcode.getType().equals(QrCodeTypeEnum.TYPE_ENTITY.getKey());
            boolean emptyRid = qrcode == null || TextUtils.isEmpty(qrcode.getRId());
            // entity codes with a linked id are looked up by uuid, all others by the code itself
            if (isEntity && !emptyRid) {
                return noAssignTaskInfoDataStore.getNoAssignTaskInfoListByUUID(qrcode.getRId()).map(new Func1<List<Object>, List<BoNoAssignTaskInfo>>() {
                    @Override
                    public List<BoNoAssignTaskInfo> call(List<Object> objects) {
                        return taskDataMapper.transListToBo(objects);
                    }
                });
            }
            return noAssignTaskInfoDataStore.getNoAssignTaskInfoListByCode(qrCode).map(new Func1<List<Object>, List<BoNoAssignTaskInfo>>() {
                @Override
                public List<BoNoAssignTaskInfo> call(List<Object> objects) {
                    return taskDataMapper.transListToBo(objects);
                }
            });
        } else {
            return Observable.error(new NetworkConnectionException());
        }
    }


    @Override
    public Observable<List<BoNoAssignTaskInfo>> getNoAssignTaskListByUuid(String uuid) {
        INoAssignTaskInfoDataStore noAssignTaskInfoDataStore = noAssignTaskInfoDataStoreFactory.getTaskInfoDataStore();
        if (noAssignTaskInfoDataStore != null) {
            return noAssignTaskInfoDataStore.getNoAssignTaskInfoListByUUID(uuid).map(new Func1<List<Object>, List<BoNoAssignTaskInfo>>() {
                @Override
                public List<BoNoAssignTaskInfo> call(List<Object> objects) {
                    return taskDataMapper.transListToBo(objects);
                }
            });
        } else {
            return Observable.error(new NetworkConnectionException());
        }
    }

    @Override
    public Observable<List<BoNoAssignTaskInfo>> getNoAssignTaskListBySelectionId(String selectionId) {
        // Unlike the other lookups, this one checks the network flag when the method is called,
        // before the chain is built, not when it is subscribed.
        if(appNetStatus.isNetworkConnected()) {
            return setRepostory.getSelectionTaskSetsById(selectionId)
                    .flatMap(new Func1<NetSelectionTaskSet, Observable<List<BoNoAssignTaskInfo>>>() {
                        @Override
                        public Observable<List<BoNoAssignTaskInfo>> call(NetSelectionTaskSet netSelectionTaskSet) {
                            // A null set gives an empty list rather than an error; otherwise the
                            // set's tasks are converted in one step through transListNetToBo.
                            if (netSelectionTaskSet == null) {
                                return Observable.just(Collections.<BoNoAssignTaskInfo>emptyList());
                            }
                            return Observable.just(taskDataMapper.transListNetToBo(netSelectionTaskSet.getTasks()));
                        }
                    });
        } else {
            return Observable.error(new NetworkConnectionException());
        }
    }
}
