/*
 * Hands out the unassigned-task store: each getTaskInfoDataStore call creates a new
 * NoAssignTaskInfoNetDataStore that holds the injected operators and the network status, which
 * that store checks before each request.
 */
package net.pelsator.app.data.datasource.tasks.taskinfo;

import javax.inject.Inject;

import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.base.global.AppNetStatus;

public class NoAssignTaskInfoDataStoreFactory {
    private AppNetStatus appNetStatus;
    private AppDataOperatorsImpl appDataOperators;

    @Inject
    public NoAssignTaskInfoDataStoreFactory(AppDataOperatorsImpl appDataOperators, AppNetStatus appNetStatus) {
        this.appDataOperators = appDataOperators;
        this.appNetStatus = appNetStatus;
    }

    public INoAssignTaskInfoDataStore getTaskInfoDataStore() {
        return new NoAssignTaskInfoNetDataStore(appDataOperators,appNetStatus);
    }
}
