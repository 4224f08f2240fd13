/*
 * Builds TemplatesRepository instances for Dagger from three providers. Each get call asks every
 * provider for a value and constructs a new repository, so any sharing of instances comes from the
 * providers. The asserts reject null providers only when Java assertions are enabled; otherwise a
 * null provider fails later in get.
 */
package com.pelsator.ibim_sheet.model.template;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.base.global.AppNetStatus;

public final class TemplatesRepository_Factory implements Factory<TemplatesRepository> {
    private final Provider<AppNetStatus> appNetStatusProvider;
    private final Provider<TemplatesDataSource> remoteDataSourceProvider;
    private final Provider<TemplatesDataSource> localDataSourceProvider;

    public TemplatesRepository_Factory(Provider<AppNetStatus> appNetStatusProvider, Provider<TemplatesDataSource> remoteDataSourceProvider, Provider<TemplatesDataSource> localDataSourceProvider) {
        assert appNetStatusProvider != null;
        this.appNetStatusProvider = appNetStatusProvider;
        assert remoteDataSourceProvider != null;
        this.remoteDataSourceProvider = remoteDataSourceProvider;
        assert localDataSourceProvider != null;
        this.localDataSourceProvider = localDataSourceProvider;
    }

    @Override
    public TemplatesRepository get() {
        // The remote and local providers have the same type, so swapping them still compiles, but
        // the repository constructor's casts would then throw; keep the order network status,
        // remote, local.
        return new TemplatesRepository(appNetStatusProvider.get(),remoteDataSourceProvider.get(), localDataSourceProvider.get());
    }

    public static Factory<TemplatesRepository> create(Provider<AppNetStatus> appNetStatusProvider,Provider<TemplatesDataSource> remoteDataSourceProvider, Provider<TemplatesDataSource> localDataSourceProvider) {
        return new TemplatesRepository_Factory(appNetStatusProvider, remoteDataSourceProvider, localDataSourceProvider);
    }

}
