/*
 * Supplies @Local UsersDataSource. The concrete UsersLocalDataSource is taken from the wrapped
 * provider, passed through CommonModule.provideUsersLocalDataSource, and returned as the
 * interface. A null result ends in an exception.
 */
package com.pelsator.ibim_sheet.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.basebusiness.model.user.UsersDataSource;
import net.pelsator.basebusiness.model.user.source.local.UsersLocalDataSource;

public final class CommonModule_ProvideUsersLocalDataSourceFactory implements Factory<UsersDataSource> {
    private CommonModule module;

    private Provider<UsersLocalDataSource> localDataSourceProvider;

    public CommonModule_ProvideUsersLocalDataSourceFactory(
            CommonModule module, Provider<UsersLocalDataSource> localDataSourceProvider) {
        // No validation happens here, so a null module or provider fails only later, inside get().
        this.module = module;
        this.localDataSourceProvider = localDataSourceProvider;
    }

    public static Factory<UsersDataSource> create(
            CommonModule module, Provider<UsersLocalDataSource> localDataSourceProvider) {
        return new CommonModule_ProvideUsersLocalDataSourceFactory(module, localDataSourceProvider);
    }

    @Override
    public UsersDataSource get() {
        // Keeps no instance and asks the provider on every call; if the module returns null,
        // checkNotNull throws NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideUsersLocalDataSource(localDataSourceProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
