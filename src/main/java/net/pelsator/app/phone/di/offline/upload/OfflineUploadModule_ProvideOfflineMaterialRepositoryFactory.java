/*
 * Adapts OfflineUploadModule's material repository method into a Factory, so the fragment
 * component can supply IOfflineMaterialRepository: get() pulls a concrete
 * OfflineMaterialRepository from the wrapped provider and passes it through the module method.
 */
package net.pelsator.app.phone.di.offline.upload;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.data.repository.offline.upload.OfflineMaterialRepository;
import net.pelsator.app.domain.repository.offline.upload.IOfflineMaterialRepository;

public final class OfflineUploadModule_ProvideOfflineMaterialRepositoryFactory
        implements Factory<IOfflineMaterialRepository> {
    private final OfflineUploadModule module;
    private final Provider<OfflineMaterialRepository> offlineMaterialRepositoryProvider;

    public OfflineUploadModule_ProvideOfflineMaterialRepositoryFactory(
            OfflineUploadModule module,
            Provider<OfflineMaterialRepository> offlineMaterialRepositoryProvider) {
        // These asserts hold only when assertions are enabled; with them off, a null input fails
        // later, inside get().
        assert module != null;
        this.module = module;
        assert offlineMaterialRepositoryProvider != null;
        this.offlineMaterialRepositoryProvider = offlineMaterialRepositoryProvider;
    }

    @Override
    public IOfflineMaterialRepository get() {
        // Each call asks the provider again, so the single instance per fragment depends on how
        // the component wraps this factory; a null module result raises NullPointerException
        // rather than being returned.
        return Preconditions.checkNotNull(
                module.provideOfflineMaterialRepository(offlineMaterialRepositoryProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point that components use in place of the constructor.
     */
    public static Factory<IOfflineMaterialRepository> create(
            OfflineUploadModule module,
            Provider<OfflineMaterialRepository> offlineMaterialRepositoryProvider) {
        return new OfflineUploadModule_ProvideOfflineMaterialRepositoryFactory(
                module,
                offlineMaterialRepositoryProvider);
    }
}
