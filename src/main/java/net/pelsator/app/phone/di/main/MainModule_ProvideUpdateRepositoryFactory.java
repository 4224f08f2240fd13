/*
 * Adapts MainModule.provideUpdateRepository to the Factory interface. Each get() pulls an
 * UpdateRepository from the supplied provider, passes it through the module, and rejects a null
 * result with NullPointerException. DaggerMainComponent obtains it through create() and wraps it
 * in DoubleCheck.
 */
package net.pelsator.app.phone.di.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.data.repository.update.UpdateRepository;
import net.pelsator.app.domain.repository.update.IUpdateRepository;

public final class MainModule_ProvideUpdateRepositoryFactory
        implements Factory<IUpdateRepository> {
    private final MainModule module;

    private final Provider<UpdateRepository> updateRepositoryProvider;

    public MainModule_ProvideUpdateRepositoryFactory(
            MainModule module, Provider<UpdateRepository> updateRepositoryProvider) {
        // These asserts are checked only when the JVM runs with assertions enabled; otherwise a
        // null argument is stored and fails later in get().
        assert module != null;
        this.module = module;
        assert updateRepositoryProvider != null;
        this.updateRepositoryProvider = updateRepositoryProvider;
    }

    @Override
    public IUpdateRepository get() {
        return Preconditions.checkNotNull(
                module.provideUpdateRepository(updateRepositoryProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<IUpdateRepository> create(
            MainModule module, Provider<UpdateRepository> updateRepositoryProvider) {
        return new MainModule_ProvideUpdateRepositoryFactory(module, updateRepositoryProvider);
    }
}
