/*
 * Supplies @Remote TemplatesDataSource. It takes a TemplatesRemoteDataSource from the provider and
 * passes it through CommonModule.provideTemplatesRemoteDataSource, so callers receive the
 * interface and not the concrete remote class. A null result makes get() throw.
 */
package com.pelsator.ibim_sheet.inject;

import com.pelsator.ibim_sheet.model.template.TemplatesDataSource;
import com.pelsator.ibim_sheet.model.template.source.remote.TemplatesRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideTemplatesRemoteDataSourceFactory
        implements Factory<TemplatesDataSource> {
    private final CommonModule module;
    private final Provider<TemplatesRemoteDataSource> remoteDataSourceProvider;

    public CommonModule_ProvideTemplatesRemoteDataSourceFactory(
            CommonModule module, Provider<TemplatesRemoteDataSource> remoteDataSourceProvider) {
        // Only enforced with assertions on; in a normal run a null module or provider is stored
        // and produces an exception on the first get().
        assert module != null;
        this.module = module;
        assert remoteDataSourceProvider != null;
        this.remoteDataSourceProvider = remoteDataSourceProvider;
    }

    @Override
    public TemplatesDataSource get() {
        // Requests a value from the provider each time it is called and keeps none; checkNotNull
        // rejects a null module result with NullPointerException and this message.
        return Preconditions.checkNotNull(
                module.provideTemplatesRemoteDataSource(remoteDataSourceProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static alternative to the constructor with the same effect.
     */
    public static Factory<TemplatesDataSource> create(
            CommonModule module, Provider<TemplatesRemoteDataSource> remoteDataSourceProvider) {
        return new CommonModule_ProvideTemplatesRemoteDataSourceFactory(module, remoteDataSourceProvider);
    }
}
