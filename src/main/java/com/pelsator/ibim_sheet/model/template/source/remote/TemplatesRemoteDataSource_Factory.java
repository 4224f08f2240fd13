/*
 * Creates TemplatesRemoteDataSource instances for Dagger by pulling an AppDataOperatorsImpl from
 * its provider and passing it to the injected constructor. It holds no instance, so each get call
 * builds a new data source.
 */
package com.pelsator.ibim_sheet.model.template.source.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.base.global.AppDataOperatorsImpl;

public final class TemplatesRemoteDataSource_Factory implements Factory<TemplatesRemoteDataSource> {

    private final Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

    public TemplatesRemoteDataSource_Factory(Provider<AppDataOperatorsImpl> appDataOperatorsProvider) {
        // Java assertions run only when the JVM enables them, so a null provider may only show up
        // later in get.
        assert appDataOperatorsProvider != null;
        this.appDataOperatorsProvider = appDataOperatorsProvider;
    }

    @Override
    public TemplatesRemoteDataSource get() {
        return new TemplatesRemoteDataSource(appDataOperatorsProvider.get());
    }

    /**
     * Static entry point that wraps the provider, equivalent to calling the constructor directly.
     */
    public static Factory<TemplatesRemoteDataSource> create(Provider<AppDataOperatorsImpl> appDataOperatorsProvider) {
        return new TemplatesRemoteDataSource_Factory(appDataOperatorsProvider);
    }
}
