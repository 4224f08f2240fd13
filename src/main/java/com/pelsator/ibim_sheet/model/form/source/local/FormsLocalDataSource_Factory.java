/*
 * Dagger-style factory that builds a new FormsLocalDataSource on each get() call. It takes the
 * AppDataOperatorsImpl from the held provider at that moment.
 */
package com.pelsator.ibim_sheet.model.form.source.local;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.base.global.AppDataOperatorsImpl;

public final class FormsLocalDataSource_Factory implements Factory<FormsLocalDataSource> {
    private final Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

    public FormsLocalDataSource_Factory(Provider<AppDataOperatorsImpl> appDataOperatorsProvider) {
        // The assert runs only when JVM assertions are enabled; without them a null provider is
        // not caught until get() is called.
        assert appDataOperatorsProvider != null;
        this.appDataOperatorsProvider = appDataOperatorsProvider;
    }


    @Override
    public FormsLocalDataSource get() {
        return new FormsLocalDataSource(appDataOperatorsProvider.get());
    }

    /**
     * Static entry point that wraps the provider, the same as calling the constructor.
     */
    public static Factory<FormsLocalDataSource> create(Provider<AppDataOperatorsImpl> appDataOperatorsProvider) {
        return new FormsLocalDataSource_Factory(appDataOperatorsProvider);
    }
}
