/*
 * Fetches task lists by a parameter map through a store taken from the factory on each call, and
 * maps each emitted List<Object> into BoTaskInfo objects with the data mapper. A null store is
 * treated as the offline case and gives an error Observable with NetworkConnectionException rather
 * than a thrown exception.
 */
package net.pelsator.app.data.repository.tasks;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import net.pelsator.app.common.exception.common.NetworkConnectionException;
import net.pelsator.app.data.datasource.tasks.taskinfo.ITaskInfoDataStore;
import net.pelsator.app.data.datasource.tasks.taskinfo.TaskInfoDataStoreFactory;
import net.pelsator.app.data.entitymapper.tasks.TaskInfoDataMapper;
import net.pelsator.app.domain.businessobject.tasks.BoTaskInfo;
import net.pelsator.app.domain.repository.tasks.ITaskInfoRespository;

import rx.Observable;
import rx.functions.Func1;

/**
 * 对返回参数的时候进行一次entity转换
 */
public class TaskInfoRepository implements ITaskInfoRespository<BoTaskInfo> {
    private TaskInfoDataStoreFactory taskInfoDataStoreFactory;
    private TaskInfoDataMapper taskInfoDataMapper;

    @Inject
    public TaskInfoRepository(TaskInfoDataStoreFactory taskInfoDataStoreFactory, TaskInfoDataMapper taskInfoDataMapper) {
        this.taskInfoDataStoreFactory = taskInfoDataStoreFactory;
        this.taskInfoDataMapper = taskInfoDataMapper;
    }


    @Override
    public Observable<List<BoTaskInfo>> getTaskList(Map paramesMap) {
        // The store is fetched per call rather than held in a field, so each request uses whatever
        // store the factory returns at that moment.
        ITaskInfoDataStore taskInfoDataStore = taskInfoDataStoreFactory.getTaskInfoDataStore();
        if (taskInfoDataStore != null) {
            return taskInfoDataStore.getTaskInfoList(paramesMap).map(new Func1<List<Object>, List<BoTaskInfo>>() {
                @Override
                public List<BoTaskInfo> call(List<Object> objects) {
                    return taskInfoDataMapper.transListToBo(objects);
                }
            });
        } else {
            return Observable.error(new NetworkConnectionException());
        }
    }

}
