/*
 * Supplies @Local FormsDataSource. The concrete FormsLocalDataSource comes from the provider and
 * is passed through CommonModule.provideFormsLocalDataSource, then exposed as the interface. A
 * null result is rejected.
 */
package com.pelsator.ibim_sheet.inject;

import com.pelsator.ibim_sheet.model.form.FormsDataSource;
import com.pelsator.ibim_sheet.model.form.source.local.FormsLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideFormsLocalDataSourceFactory implements Factory<FormsDataSource> {
    private final CommonModule module;
    private final Provider<FormsLocalDataSource> localDataSourceProvider;

    public CommonModule_ProvideFormsLocalDataSourceFactory(
            CommonModule module, Provider<FormsLocalDataSource> localDataSourceProvider) {
        // The asserts take effect only under enabled assertions; if they are off, a null argument
        // is kept and breaks the first get() call.
        assert module != null;
        this.module = module;
        assert localDataSourceProvider != null;
        this.localDataSourceProvider = localDataSourceProvider;
    }

    @Override
    public FormsDataSource get() {
        // Stores no instance, so every call requests one from the provider; a null module result
        // throws NullPointerException with this text.
        return Preconditions.checkNotNull(
                module.provideFormsLocalDataSource(localDataSourceProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static way to build this factory, identical to the constructor.
     */
    public static Factory<FormsDataSource> create(
            CommonModule module, Provider<FormsLocalDataSource> localDataSourceProvider) {
        return new CommonModule_ProvideFormsLocalDataSourceFactory(module, localDataSourceProvider);
    }
}
