/*
 * Dagger-style factory that creates a fresh FormsRemoteDataSource on every get(). It resolves the
 * AppDataOperatorsImpl from the provider each time rather than caching an instance.
 */
package com.pelsator.ibim_sheet.model.form.source.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.base.global.AppDataOperatorsImpl;

public final class FormsRemoteDataSource_Factory implements Factory<FormsRemoteDataSource> {

    private final Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

    public FormsRemoteDataSource_Factory(Provider<AppDataOperatorsImpl> appDataOperatorsProvider) {
        // Checked only when JVM assertions are enabled; otherwise a null provider fails later,
        // inside get().
        assert appDataOperatorsProvider != null;
        this.appDataOperatorsProvider = appDataOperatorsProvider;
    }

    @Override
    public FormsRemoteDataSource get() {
        return new FormsRemoteDataSource(appDataOperatorsProvider.get());
    }

    /**
     * Static helper that returns a new factory around the given provider.
     */
    public static Factory<FormsRemoteDataSource> create(Provider<AppDataOperatorsImpl> appDataOperatorsProvider) {
        return new FormsRemoteDataSource_Factory(appDataOperatorsProvider);
    }
}
