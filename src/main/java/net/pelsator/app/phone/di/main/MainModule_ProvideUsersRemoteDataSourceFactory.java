package net.pelsator.app.phone.di.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.basebusiness.model.user.UsersDataSource;
import net.pelsator.basebusiness.model.user.source.remote.UsersRemoteDataSource;

/**
 * The module and provider are never assigned, so get() on an instance of this class throws
 * NullPointerException.
 */
public final class MainModule_ProvideUsersRemoteDataSourceFactory
        implements Factory<UsersDataSource> {
    private MainModule module;

    private Provider<UsersRemoteDataSource> remoteDataSourceProvider;

    @Override
    public UsersDataSource get() {
        return Preconditions.checkNotNull(
                module.provideUsersRemoteDataSource(remoteDataSourceProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
