/*
 * Supplies @Remote UsersRepository by pulling the unqualified UsersRepository from its provider
 * and passing it through CommonModule.provideUsersRepository. Both keys therefore yield the same
 * object.
 */
package com.pelsator.ibim_sheet.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.basebusiness.model.user.source.UsersRepository;

public final class CommonModule_ProvideUsersRepositoryFactory implements Factory<UsersRepository> {
    private CommonModule module;

    private Provider<UsersRepository> usersRepositoryProvider;

    public CommonModule_ProvideUsersRepositoryFactory(
            CommonModule module, Provider<UsersRepository> usersRepositoryProvider) {
        // Arguments are kept without null checks; a null one causes an exception only once get()
        // runs.
        this.module = module;
        this.usersRepositoryProvider = usersRepositoryProvider;
    }

    public static Factory<UsersRepository> create(
            CommonModule module, Provider<UsersRepository> usersRepositoryProvider) {
        return new CommonModule_ProvideUsersRepositoryFactory(module, usersRepositoryProvider);
    }

    @Override
    public UsersRepository get() {
        // Each call requests a fresh value from the provider; a null from the module method
        // becomes NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideUsersRepository(usersRepositoryProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
