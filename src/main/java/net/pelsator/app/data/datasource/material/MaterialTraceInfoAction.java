/*
 * Keeps the AppDataOperatorsImpl passed to its injectable constructor in a private field and
 * declares no other members.
 */
package net.pelsator.app.data.datasource.material;

import javax.inject.Inject;

import net.pelsator.base.global.AppDataOperatorsImpl;

public class MaterialTraceInfoAction {
    private AppDataOperatorsImpl appDataOperators;

    @Inject
    public MaterialTraceInfoAction(AppDataOperatorsImpl appDataOperators) {
        this.appDataOperators = appDataOperators;
    }
}
