/*
 * Hands out task-response stores: each getTaskResponseDataStore call creates a new
 * TaskResponseNetDataStore that shares the injected AppDataOperatorsImpl.
 */
package net.pelsator.app.data.datasource.tasks.response;

import javax.inject.Inject;

import net.pelsator.base.global.AppDataOperatorsImpl;

public class TaskResponseDataStoreFactory {
    private AppDataOperatorsImpl appDataOperators;
    @Inject
    public TaskResponseDataStoreFactory(AppDataOperatorsImpl appDataOperators) {
        this.appDataOperators = appDataOperators;
    }

    public ITaskResponseDataStore getTaskResponseDataStore() {
        return new TaskResponseNetDataStore(appDataOperators);
    }
}
