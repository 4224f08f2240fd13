/*
 * Adapts OfflineMaterialModule's repository method into a Factory, so a component can supply
 * IOfflineMaterialRepository: get() pulls a concrete repository from the wrapped provider and
 * passes it through the module method.
 */
package net.pelsator.app.phone.di.offline.upload;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.data.repository.offline.upload.OfflineMaterialRepository;
import net.pelsator.app.domain.repository.offline.upload.IOfflineMaterialRepository;

public final class OfflineMaterialModule_ProvideOfflineMaterialRepositoryFactory
        implements Factory<IOfflineMaterialRepository> {
    private final OfflineMaterialModule module;
    private final Provider<OfflineMaterialRepository> offlineMaterialRepositoryProvider;

    public OfflineMaterialModule_ProvideOfflineMaterialRepositoryFactory(
            OfflineMaterialModule module,
            Provider<OfflineMaterialRepository> offlineMaterialRepositoryProvider) {
        // These asserts are checked only when assertions are enabled; without them a null input
        // fails later, inside get().
        assert module != null;
        this.module = module;
        assert offlineMaterialRepositoryProvider != null;
        this.offlineMaterialRepositoryProvider = offlineMaterialRepositoryProvider;
    }

    @Override
    public IOfflineMaterialRepository get() {
        // Each call asks the provider again, so caching depends on how this factory is wrapped by
        // the component; a null from the module raises NullPointerException instead of being
        // returned.
        return Preconditions.checkNotNull(
                module.provideOfflineMaterialRepository(offlineMaterialRepositoryProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point that components use in place of the constructor.
     */
    public static Factory<IOfflineMaterialRepository> create(
            OfflineMaterialModule module,
            Provider<OfflineMaterialRepository> offlineMaterialRepositoryProvider) {
        return new OfflineMaterialModule_ProvideOfflineMaterialRepositoryFactory(
                module,
                offlineMaterialRepositoryProvider);
    }
}
