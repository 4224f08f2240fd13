/*
 * Binds the concrete OfflineUploadRepository to IOfflineUploadRepository. The stored provider
 * supplies the repository, the module method decides what is returned, and checkNotNull rejects a
 * null result. No state is kept beyond the two final fields set in the constructor.
 */
package net.pelsator.app.phone.di.offline.upload;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.data.repository.offline.upload.OfflineUploadRepository;
import net.pelsator.app.domain.repository.offline.upload.IOfflineUploadRepository;

public final class OfflineUploadModule_ProvideOfflineUploadRepositoryFactory implements Factory<IOfflineUploadRepository> {
    private final OfflineUploadModule module;
    private final Provider<OfflineUploadRepository> offlineUploadRepositoryProvider;

    /**
     * With assertions off, neither null argument is caught here.
     */
    public OfflineUploadModule_ProvideOfflineUploadRepositoryFactory(OfflineUploadModule module, Provider<OfflineUploadRepository> offlineUploadRepositoryProvider) {
        assert module != null;
        this.module = module;
        assert offlineUploadRepositoryProvider != null;
        this.offlineUploadRepositoryProvider = offlineUploadRepositoryProvider;
    }

    @Override
    public IOfflineUploadRepository get() {
        // A null from provideOfflineUploadRepository throws a NullPointerException carrying this
        // message, rather than letting a null reach the caller.
        return Preconditions.checkNotNull(this.module.provideOfflineUploadRepository(this.offlineUploadRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<IOfflineUploadRepository> create(OfflineUploadModule module, Provider<OfflineUploadRepository> offlineUploadRepositoryProvider) {
        return new OfflineUploadModule_ProvideOfflineUploadRepositoryFactory(module, offlineUploadRepositoryProvider);
    }
}
