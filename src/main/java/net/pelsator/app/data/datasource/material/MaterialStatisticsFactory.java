/*
 * Returns a network-backed statistics store built from the injected data operators; each call
 * creates a new MaterialStatisticsNetDataStore.
 */
package net.pelsator.app.data.datasource.material;

import javax.inject.Inject;

import net.pelsator.base.global.AppDataOperatorsImpl;

/**
 * 统计数据 资源工厂
 */
public class MaterialStatisticsFactory {
    private AppDataOperatorsImpl appDataOperators;
    @Inject
    public MaterialStatisticsFactory(AppDataOperatorsImpl appDataOperators) {

        this.appDataOperators = appDataOperators;
    }
    public IMaterialStatisticsDataStore getStatisticsDataStore() {
        return new MaterialStatisticsNetDataStore(appDataOperators);
    }
}
