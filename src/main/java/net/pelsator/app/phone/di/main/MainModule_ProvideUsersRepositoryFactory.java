/*
 * Adapts MainModule.provideUsersRepository to Factory, exposing UsersRepository through the
 * unqualified UsersDataSource binding.
 */
package net.pelsator.app.phone.di.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.basebusiness.model.user.UsersDataSource;
import net.pelsator.basebusiness.model.user.source.UsersRepository;

/**
 * Both fields are set by the constructor and read by get().
 */
public final class MainModule_ProvideUsersRepositoryFactory
        implements Factory<UsersDataSource> {
    private MainModule module;

    private Provider<UsersRepository> usersRepositoryProvider;

    public MainModule_ProvideUsersRepositoryFactory(
            MainModule module, Provider<UsersRepository> usersRepositoryProvider) {
        this.module = module;
        this.usersRepositoryProvider = usersRepositoryProvider;
    }

    /**
     * Nothing is cached here: every call fetches a repository from the provider and runs it
     * through the module. A null field or a null result ends in NullPointerException.
     */
    @Override
    public UsersDataSource get() {
        return Preconditions.checkNotNull(
                module.provideUsersRepository(usersRepositoryProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
