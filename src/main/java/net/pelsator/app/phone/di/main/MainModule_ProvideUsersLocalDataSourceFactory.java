/*
 * Adapts MainModule.provideUsersLocalDataSource to Factory, so a UsersLocalDataSource is handed
 * out as the UsersDataSource interface.
 */
package net.pelsator.app.phone.di.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.basebusiness.model.user.UsersDataSource;
import net.pelsator.basebusiness.model.user.source.local.UsersLocalDataSource;

/**
 * The constructor sets both fields, which get() reads.
 */
public final class MainModule_ProvideUsersLocalDataSourceFactory
        implements Factory<UsersDataSource> {
    private MainModule module;

    private Provider<UsersLocalDataSource> localDataSourceProvider;

    public MainModule_ProvideUsersLocalDataSourceFactory(
            MainModule module, Provider<UsersLocalDataSource> localDataSourceProvider) {
        this.module = module;
        this.localDataSourceProvider = localDataSourceProvider;
    }

    /**
     * Each call asks the provider again and passes the result through the module. The constructor
     * does no null checks, so a null module or provider fails here with NullPointerException, and
     * a null result is rejected with the message below.
     */
    @Override
    public UsersDataSource get() {
        return Preconditions.checkNotNull(
                module.provideUsersLocalDataSource(localDataSourceProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
