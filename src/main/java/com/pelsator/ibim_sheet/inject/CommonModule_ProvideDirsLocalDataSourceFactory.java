/*
 * Produces the @Local DirsDataSource. get() takes a DirsLocalDataSource from the provider, runs it
 * through CommonModule.provideDirsLocalDataSource, and refuses a null result, so consumers see the
 * interface type and never the concrete class.
 */
package com.pelsator.ibim_sheet.inject;

import com.pelsator.ibim_sheet.model.templatesdir.DirsDataSource;
import com.pelsator.ibim_sheet.model.templatesdir.source.local.DirsLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideDirsLocalDataSourceFactory
    implements Factory<DirsDataSource> {
    private final CommonModule module;
    private final Provider<DirsLocalDataSource> localDataSourceProvider;

    public CommonModule_ProvideDirsLocalDataSourceFactory(
            CommonModule module, Provider<DirsLocalDataSource> localDataSourceProvider) {
        // These asserts run only when the JVM has assertions enabled; otherwise a null is stored
        // here and fails in get().
        assert module != null;
        this.module = module;
        assert localDataSourceProvider != null;
        this.localDataSourceProvider = localDataSourceProvider;
    }

    @Override
    public DirsDataSource get() {
        // No caching in this method: every call fetches a fresh value from the provider, and a
        // null from the module throws NullPointerException carrying this message.
        return Preconditions.checkNotNull(
                module.provideDirsLocalDataSource(localDataSourceProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static shortcut for the constructor, including the same assertion checks.
     */
    public static Factory<DirsDataSource> create(
            CommonModule module, Provider<DirsLocalDataSource> localDataSourceProvider) {
        return new CommonModule_ProvideDirsLocalDataSourceFactory(module, localDataSourceProvider);
    }
}
