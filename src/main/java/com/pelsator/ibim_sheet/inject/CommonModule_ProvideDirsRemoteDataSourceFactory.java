/*
 * Produces the @Remote DirsDataSource by taking a DirsRemoteDataSource from its provider and
 * handing it to CommonModule.provideDirsRemoteDataSource. The result is returned as the interface
 * type, and a null result is turned into an exception.
 */
package com.pelsator.ibim_sheet.inject;

import com.pelsator.ibim_sheet.model.templatesdir.DirsDataSource;
import com.pelsator.ibim_sheet.model.templatesdir.source.remote.DirsRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideDirsRemoteDataSourceFactory implements Factory<DirsDataSource> {
    private final CommonModule module;
    private final Provider<DirsRemoteDataSource> remoteDataSourceProvider;

    public CommonModule_ProvideDirsRemoteDataSourceFactory(
            CommonModule module, Provider<DirsRemoteDataSource> remoteDataSourceProvider) {
        // Null checks apply only with assertions enabled; without them a null argument surfaces
        // later as an exception inside get().
        assert module != null;
        this.module = module;
        assert remoteDataSourceProvider != null;
        this.remoteDataSourceProvider = remoteDataSourceProvider;
    }

    @Override
    public DirsDataSource get() {
        // Each call goes back to the provider, because nothing is stored here; checkNotNull turns
        // a null module result into NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideDirsRemoteDataSource(remoteDataSourceProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static factory equivalent to calling the constructor directly.
     */
    public static Factory<DirsDataSource> create(
            CommonModule module, Provider<DirsRemoteDataSource> remoteDataSourceProvider) {
        return new CommonModule_ProvideDirsRemoteDataSourceFactory(module, remoteDataSourceProvider);
    }
}
