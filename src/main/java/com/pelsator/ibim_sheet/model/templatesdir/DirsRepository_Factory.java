/*
 * Builds DirsRepository instances for Dagger from three providers: network status, the remote
 * source and the local source. Each get call asks every provider for a value and creates a new
 * repository, so scoping is left to the providers. The two data source providers share the
 * DirsDataSource type, so only argument order tells them apart. Passing them swapped would compile
 * but fail at the casts in the DirsRepository constructor.
 */
package com.pelsator.ibim_sheet.model.templatesdir;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.base.global.AppNetStatus;

public final class DirsRepository_Factory implements Factory<DirsRepository> {

    private final Provider<AppNetStatus> appNetStatusProvider;
    private final Provider<DirsDataSource> remoteDataSourceProvider;
    private final Provider<DirsDataSource> localDataSourceProvider;

    public DirsRepository_Factory(Provider<AppNetStatus> appNetStatusProvider, Provider<DirsDataSource> remoteDataSourceProvider, Provider<DirsDataSource> localDataSourceProvider) {
        // Active only with assertions enabled. Otherwise a null provider surfaces as a
        // NullPointerException in get.
        assert appNetStatusProvider != null;
        this.appNetStatusProvider = appNetStatusProvider;
        assert remoteDataSourceProvider != null;
        this.remoteDataSourceProvider = remoteDataSourceProvider;
        assert localDataSourceProvider != null;
        this.localDataSourceProvider = localDataSourceProvider;
    }


    @Override
    public DirsRepository get() {
        return new DirsRepository(appNetStatusProvider.get(), remoteDataSourceProvider.get(), localDataSourceProvider.get());
    }

    /**
     * Argument order matches the constructor: remote source second, local source third.
     */
    public static Factory<DirsRepository> create(Provider<AppNetStatus> appNetStatusProvider, Provider<DirsDataSource> remoteDataSourceProvider, Provider<DirsDataSource> localDataSourceProvider) {
        return new DirsRepository_Factory(appNetStatusProvider, remoteDataSourceProvider, localDataSourceProvider);
    }
}
