package net.pelsator.app.phone.di.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.basebusiness.model.user.UsersDataSource;
import net.pelsator.basebusiness.model.user.source.local.UsersLocalDataSource;

/**
 * The fields have no constructor or create method, so an instance made here has null fields and
 * get() would throw.
 */
public final class MainModule_ProvideUsersLocalDataSourceFactory
        implements Factory<UsersDataSource> {
    private MainModule module;

    private Provider<UsersLocalDataSource> localDataSourceProvider;

    @Override
    public UsersDataSource get() {
        return Preconditions.checkNotNull(
                module.provideUsersLocalDataSource(localDataSourceProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
