/*
 * Holds the shared app data operators given to its injectable constructor, and exposes no methods
 * or other state.
 */
package net.pelsator.app.data.datasource.projects.function;

import javax.inject.Inject;

import net.pelsator.base.global.AppDataOperatorsImpl;

public class FuncListDataStoreFactory {
    private AppDataOperatorsImpl appDataOperators;

    @Inject
    public FuncListDataStoreFactory(AppDataOperatorsImpl appDataOperators) {
        this.appDataOperators = appDataOperators;
    }
}
