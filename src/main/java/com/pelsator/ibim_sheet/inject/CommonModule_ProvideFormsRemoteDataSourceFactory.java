/*
 * Supplies @Remote FormsDataSource. It forwards a FormsRemoteDataSource from the provider through
 * CommonModule.provideFormsRemoteDataSource and returns it as the interface type. A null result
 * causes an exception instead of a return.
 */
package com.pelsator.ibim_sheet.inject;

import com.pelsator.ibim_sheet.model.form.FormsDataSource;
import com.pelsator.ibim_sheet.model.form.source.remote.FormsRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideFormsRemoteDataSourceFactory
        implements Factory<FormsDataSource> {
    private final CommonModule module;
    private final Provider<FormsRemoteDataSource> remoteDataSourceProvider;

    public CommonModule_ProvideFormsRemoteDataSourceFactory(
            CommonModule module, Provider<FormsRemoteDataSource> remoteDataSourceProvider) {
        // Assertion checks only; when assertions are disabled, a null argument is stored and fails
        // in get() instead.
        assert module != null;
        this.module = module;
        assert remoteDataSourceProvider != null;
        this.remoteDataSourceProvider = remoteDataSourceProvider;
    }

    @Override
    public FormsDataSource get() {
        // Delegates to the provider on each call without keeping the result; if the module hands
        // back null, checkNotNull throws NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideFormsRemoteDataSource(remoteDataSourceProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Equivalent to the constructor, offered as a static method.
     */
    public static Factory<FormsDataSource> create(
            CommonModule module, Provider<FormsRemoteDataSource> remoteDataSourceProvider) {
        return new CommonModule_ProvideFormsRemoteDataSourceFactory(module, remoteDataSourceProvider);
    }
}
