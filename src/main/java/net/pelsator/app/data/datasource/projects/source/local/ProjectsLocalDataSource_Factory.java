/*
 * Dagger factory that builds a ProjectsLocalDataSource from a provider of app data operators. The
 * static create method wraps the provider, and get takes operators from it on each call, so each
 * call builds a new data source.
 */
package net.pelsator.app.data.datasource.projects.source.local;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.base.global.AppDataOperatorsImpl;

public final class ProjectsLocalDataSource_Factory implements Factory<ProjectsLocalDataSource> {
    private final Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

    public ProjectsLocalDataSource_Factory(Provider<AppDataOperatorsImpl> appDataOperatorsProvider) {
        // Enforced only when assertions are enabled at runtime.
        assert (appDataOperatorsProvider != null);
        this.appDataOperatorsProvider = appDataOperatorsProvider;
    }

    @Override
    public ProjectsLocalDataSource get() {
        // The data source reads the DAO session from these operators once, in its constructor.
        return new ProjectsLocalDataSource(appDataOperatorsProvider.get());
    }

    public static Factory<ProjectsLocalDataSource> create(Provider<AppDataOperatorsImpl> appDataOperatorsProvider) {
        return new ProjectsLocalDataSource_Factory(appDataOperatorsProvider);
    }
}
