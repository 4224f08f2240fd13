/*
 * Supplies IOfflineViewPortRepository from OfflineViewPortModule: get asks the provider for an
 * OfflineViewPortRepository, passes it to provideOfflineViewPortRepository, which returns it
 * unchanged, and checks the result for null. The factory itself keeps no instance, so reuse across
 * calls is not handled here.
 */
package net.pelsator.app.phone.di.offline.upload;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.data.repository.offline.upload.OfflineViewPortRepository;
import net.pelsator.app.domain.repository.offline.upload.IOfflineViewPortRepository;

public final class OfflineViewPortModule_ProvideOfflineViewPortRepositoryFactory implements Factory<IOfflineViewPortRepository> {
    private final OfflineViewPortModule module;
    private final Provider<OfflineViewPortRepository> offlineViewPortRepositoryProvider;

    /**
     * The asserts fire only when assertions are enabled.
     */
    public OfflineViewPortModule_ProvideOfflineViewPortRepositoryFactory(OfflineViewPortModule module, Provider<OfflineViewPortRepository> offlineViewPortRepositoryProvider) {
        assert module != null;
        this.module = module;
        assert offlineViewPortRepositoryProvider != null;
        this.offlineViewPortRepositoryProvider = offlineViewPortRepositoryProvider;
    }

    @Override
    public IOfflineViewPortRepository get() {
        // Since the module returns its argument, this throws a NullPointerException only if the
        // provider itself yields null.
        return Preconditions.checkNotNull(this.module.provideOfflineViewPortRepository(this.offlineViewPortRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<IOfflineViewPortRepository> create(OfflineViewPortModule module, Provider<OfflineViewPortRepository> offlineViewPortRepositoryProvider) {
        return new OfflineViewPortModule_ProvideOfflineViewPortRepositoryFactory(module, offlineViewPortRepositoryProvider);
    }
}
