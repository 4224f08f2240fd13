/*
 * Hands out task-detail stores: every getTaskDetailDataStore call builds a new
 * TaskDetailNetDataStore over the one injected AppDataOperatorsImpl.
 */
package net.pelsator.app.data.datasource.tasks.detail;

import javax.inject.Inject;

import net.pelsator.base.global.AppDataOperatorsImpl;

public class TaskDetailDataStoreFactory {
    private AppDataOperatorsImpl appDataOperators;

    @Inject
    public TaskDetailDataStoreFactory(AppDataOperatorsImpl appDataOperators) {
        this.appDataOperators = appDataOperators;
    }

    public ITaskDetailDataStore getTaskDetailDataStore() {
        return new TaskDetailNetDataStore(appDataOperators);
    }
}
