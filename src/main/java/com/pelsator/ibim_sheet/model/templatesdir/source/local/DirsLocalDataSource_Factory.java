/*
 * Creates DirsLocalDataSource instances for Dagger, passing the AppDataOperatorsImpl from its
 * provider to the constructor. Each get call builds a new data source, and create only wraps the
 * provider in a new factory.
 */
package com.pelsator.ibim_sheet.model.templatesdir.source.local;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.base.global.AppDataOperatorsImpl;

public final class DirsLocalDataSource_Factory implements Factory<DirsLocalDataSource> {

    private final Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

    public DirsLocalDataSource_Factory(Provider<AppDataOperatorsImpl> appDataOperatorsProvider) {
        assert appDataOperatorsProvider != null;
        this.appDataOperatorsProvider = appDataOperatorsProvider;
    }

    @Override
    public DirsLocalDataSource get() {
        return new DirsLocalDataSource(appDataOperatorsProvider.get());
    }

    public static Factory<DirsLocalDataSource> create(Provider<AppDataOperatorsImpl> appDataOperatorsProvider) {
        return new DirsLocalDataSource_Factory(appDataOperatorsProvider);
    }
}
