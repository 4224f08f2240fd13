package net.pelsator.app.phone.di.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.basebusiness.model.user.UsersDataSource;
import net.pelsator.basebusiness.model.user.source.UsersRepository;

/**
 * Neither field is ever set, so get() throws NullPointerException when called on an instance.
 */
public final class MainModule_ProvideUsersRepositoryFactory
        implements Factory<UsersDataSource> {
    private MainModule module;

    private Provider<UsersRepository> usersRepositoryProvider;

    @Override
    public UsersDataSource get() {
        return Preconditions.checkNotNull(
                module.provideUsersRepository(usersRepositoryProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
