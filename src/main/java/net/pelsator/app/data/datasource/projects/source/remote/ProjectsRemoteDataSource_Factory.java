/*
 * Dagger factory that builds a ProjectsRemoteDataSource from a provider of app data operators. The
 * static create method wraps the provider, and get takes fresh operators from it for each new data
 * source.
 */
package net.pelsator.app.data.datasource.projects.source.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.base.global.AppDataOperatorsImpl;

public final class ProjectsRemoteDataSource_Factory implements Factory<ProjectsRemoteDataSource> {
    private final Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

    public ProjectsRemoteDataSource_Factory(Provider<AppDataOperatorsImpl> appDataOperatorsProvider) {
        // Checked only when the JVM runs with assertions enabled.
        assert (appDataOperatorsProvider != null);
        this.appDataOperatorsProvider = appDataOperatorsProvider;
    }

    @Override
    public ProjectsRemoteDataSource get() {
        // The data source takes the Retrofit client from these operators once, in its constructor.
        return new ProjectsRemoteDataSource(appDataOperatorsProvider.get());
    }

    public static Factory<ProjectsRemoteDataSource> create(Provider<AppDataOperatorsImpl> appDataOperatorsProvider) {
        return new ProjectsRemoteDataSource_Factory(appDataOperatorsProvider);
    }
}
