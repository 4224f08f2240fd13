/*
 * Holds an injected AppDataOperatorsImpl for material database operations, supplied through the
 * @Inject constructor.
 */
package net.pelsator.app.data.datasource.material;

import javax.inject.Inject;

import net.pelsator.base.global.AppDataOperatorsImpl;

/**
 * 物料的数据库操作
 */
public class MaterialDbOps {
    private AppDataOperatorsImpl appDataOperators;

    @Inject
    public MaterialDbOps(AppDataOperatorsImpl appDataOperators) {
        this.appDataOperators = appDataOperators;
    }
}
