/*
 * Supplies @Local TemplatesDataSource. get() obtains a TemplatesLocalDataSource from the provider,
 * routes it through CommonModule.provideTemplatesLocalDataSource, and returns it typed as the
 * interface. A null result is rejected.
 */
package com.pelsator.ibim_sheet.inject;

import com.pelsator.ibim_sheet.model.template.TemplatesDataSource;
import com.pelsator.ibim_sheet.model.template.source.local.TemplatesLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideTemplatesLocalDataSourceFactory implements Factory<TemplatesDataSource> {
    private final CommonModule module;
    private final Provider<TemplatesLocalDataSource> localDataSourceProvider;

    public CommonModule_ProvideTemplatesLocalDataSourceFactory(
            CommonModule module, Provider<TemplatesLocalDataSource> localDataSourceProvider) {
        // These checks run only when assertions are enabled at JVM start; otherwise a null is
        // accepted here and causes an exception in get().
        assert module != null;
        this.module = module;
        assert localDataSourceProvider != null;
        this.localDataSourceProvider = localDataSourceProvider;
    }

    @Override
    public TemplatesDataSource get() {
        // Nothing is cached in this class, so each call gets a value from the provider again; a
        // null module result throws NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideTemplatesLocalDataSource(localDataSourceProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static creation method doing exactly what the constructor does.
     */
    public static Factory<TemplatesDataSource> create(
            CommonModule module, Provider<TemplatesLocalDataSource> localDataSourceProvider) {
        return new CommonModule_ProvideTemplatesLocalDataSourceFactory(module, localDataSourceProvider);
    }
}
