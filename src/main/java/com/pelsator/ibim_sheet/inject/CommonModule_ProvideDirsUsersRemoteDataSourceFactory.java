/*
 * Supplies @Remote UsersDataSource. get() takes a UsersRemoteDataSource from the wrapped provider,
 * passes it through CommonModule.provideDirsUsersRemoteDataSource, and returns it typed as the
 * interface. A null result makes it throw.
 */
package com.pelsator.ibim_sheet.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.basebusiness.model.user.UsersDataSource;
import net.pelsator.basebusiness.model.user.source.remote.UsersRemoteDataSource;

public final class CommonModule_ProvideDirsUsersRemoteDataSourceFactory
        implements Factory<UsersDataSource> {
    private Provider<UsersRemoteDataSource> remoteDataSourceProvider;

    private CommonModule module;

    public CommonModule_ProvideDirsUsersRemoteDataSourceFactory(
            CommonModule module, Provider<UsersRemoteDataSource> remoteDataSourceProvider) {
        // Stores both arguments without checking them, so a null shows up only once get()
        // dereferences it.
        this.module = module;
        this.remoteDataSourceProvider = remoteDataSourceProvider;
    }

    public static Factory<UsersDataSource> create(
            CommonModule module, Provider<UsersRemoteDataSource> remoteDataSourceProvider) {
        return new CommonModule_ProvideDirsUsersRemoteDataSourceFactory(module, remoteDataSourceProvider);
    }

    @Override
    public UsersDataSource get() {
        // Each call asks the provider anew; a null returned by the module method becomes
        // NullPointerException with the given message.
        return Preconditions.checkNotNull(
                module.provideDirsUsersRemoteDataSource(remoteDataSourceProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

}
