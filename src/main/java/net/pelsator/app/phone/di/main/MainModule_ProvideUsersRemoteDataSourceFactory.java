/*
 * Adapts MainModule.provideUsersRemoteDataSource to Factory, exposing a UsersRemoteDataSource as a
 * UsersDataSource.
 */
package net.pelsator.app.phone.di.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.basebusiness.model.user.UsersDataSource;
import net.pelsator.basebusiness.model.user.source.remote.UsersRemoteDataSource;

/**
 * The module and provider are assigned by the constructor and read by get().
 */
public final class MainModule_ProvideUsersRemoteDataSourceFactory
        implements Factory<UsersDataSource> {
    private MainModule module;

    private Provider<UsersRemoteDataSource> remoteDataSourceProvider;

    public MainModule_ProvideUsersRemoteDataSourceFactory(
            MainModule module, Provider<UsersRemoteDataSource> remoteDataSourceProvider) {
        this.module = module;
        this.remoteDataSourceProvider = remoteDataSourceProvider;
    }

    /**
     * Keeps nothing between calls: each get() fetches from remoteDataSourceProvider and runs the
     * module method. A null field fails here with NullPointerException, as does a null result from
     * the module.
     */
    @Override
    public UsersDataSource get() {
        return Preconditions.checkNotNull(
                module.provideUsersRemoteDataSource(remoteDataSourceProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
