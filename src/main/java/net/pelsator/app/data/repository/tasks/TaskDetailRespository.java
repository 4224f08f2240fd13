/*
 * Loads and updates task details through a data store taken from its factory on each call. The
 * data mapper converts between the network model NetTaskDetail and the business object
 * BoTaskDetail. A null store becomes an error Observable carrying Android's NetworkErrorException;
 * when a store is present, its results are mapped one emission at a time.
 */
package net.pelsator.app.data.repository.tasks;

import android.accounts.NetworkErrorException;

import java.util.Map;

import javax.inject.Inject;

import net.pelsator.app.data.datasource.tasks.detail.ITaskDetailDataStore;
import net.pelsator.app.data.datasource.tasks.detail.TaskDetailDataStoreFactory;
import net.pelsator.app.data.entitymapper.tasks.TaskDetailDataMapper;
import net.pelsator.app.domain.businessobject.tasks.BoTaskDetail;
import net.pelsator.app.domain.repository.tasks.ITaskDetailRespository;
import net.pelsator.net.tasks.NetTaskDetail;

import rx.Observable;
import rx.functions.Func1;

/**
 * 对返回参数的时候进行一次entity转换
 */
public class TaskDetailRespository implements ITaskDetailRespository<BoTaskDetail> {

    @Inject
    public TaskDetailRespository(TaskDetailDataStoreFactory dataStoreFactory, TaskDetailDataMapper dataMapper) {
        this.dataStoreFactory = dataStoreFactory;
        this.dataMapper = dataMapper;
    }

    private TaskDetailDataStoreFactory dataStoreFactory;
    private TaskDetailDataMapper dataMapper;

    @Override
    public Observable getTaskDetail(Map paramesMap) {
        ITaskDetailDataStore taskDetailDataStore = dataStoreFactory.getTaskDetailDataStore();
        if (taskDetailDataStore != null) {
            // Each NetTaskDetail the store emits becomes one BoTaskDetail.
            return taskDetailDataStore.getTaskDetail(paramesMap).map(new Func1<NetTaskDetail, BoTaskDetail>() {
                @Override
                public BoTaskDetail call(NetTaskDetail netTaskDetail) {
                    return dataMapper.transNetToBo(netTaskDetail);
                }
            });
        } else {
            return Observable.error(new NetworkErrorException());
        }
    }

    @Override
    public Observable<BoTaskDetail> updateTaskDetail(BoTaskDetail obj) {
        ITaskDetailDataStore taskDetailDataStore = dataStoreFactory.getTaskDetailDataStore();
        if (taskDetailDataStore != null) {
            // This conversion runs immediately, before subscription, so a mapper failure is thrown
            // from this method rather than delivered through the Observable.
            NetTaskDetail taskDetail = dataMapper.transBoToNet(obj);

            // The store's reply is mapped back, so callers receive the detail as the store returns
            // it, not the object they passed in.
            return taskDetailDataStore.updateTaskDetail(taskDetail).map(new Func1<NetTaskDetail, BoTaskDetail>() {
                @Override
                public BoTaskDetail call(NetTaskDetail netTaskDetail) {
                    return dataMapper.transNetToBo(netTaskDetail);
                }
            });
        } else {
            return Observable.error(new NetworkErrorException());
        }
    }

}
