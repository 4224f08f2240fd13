/*
 * Creates TemplatesLocalDataSource instances for Dagger. Each get call asks the provider for the
 * data operators and builds a new source that takes its DAO session from them. The assert rejects
 * a null provider only when Java assertions are enabled.
 */
package com.pelsator.ibim_sheet.model.template.source.local;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.base.global.AppDataOperatorsImpl;

public final class TemplatesLocalDataSource_Factory implements Factory<TemplatesLocalDataSource> {
    private final javax.inject.Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

    public TemplatesLocalDataSource_Factory(Provider<AppDataOperatorsImpl> appDataOperatorsProvider) {
        assert appDataOperatorsProvider != null;
        this.appDataOperatorsProvider = appDataOperatorsProvider;
    }

    @Override
    public TemplatesLocalDataSource get() {
        return new TemplatesLocalDataSource(appDataOperatorsProvider.get());
    }

    public static Factory<TemplatesLocalDataSource> create(javax.inject.Provider<AppDataOperatorsImpl> appDataOperatorsProvider) {
        return new TemplatesLocalDataSource_Factory(appDataOperatorsProvider);
    }
}
