/*
 * Hands out task-list stores: every getTaskInfoDataStore call creates a new TaskInfoNetDataStore
 * over the injected AppDataOperatorsImpl.
 */
package net.pelsator.app.data.datasource.tasks.taskinfo;

import javax.inject.Inject;

import net.pelsator.base.global.AppDataOperatorsImpl;

public class TaskInfoDataStoreFactory {
    private AppDataOperatorsImpl appDataOperators;

    @Inject
    public TaskInfoDataStoreFactory(AppDataOperatorsImpl appDataOperators) {
        this.appDataOperators = appDataOperators;
    }

    public ITaskInfoDataStore getTaskInfoDataStore() {
        return new TaskInfoNetDataStore(appDataOperators);
    }
}
