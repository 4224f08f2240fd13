/*
 * Serves IOfflineViewPortRepository for OfflineUploadModule: each get takes an
 * OfflineViewPortRepository from the provider, passes it to that module's
 * provideOfflineViewPortRepository and returns the non-null result.
 * OfflineViewPortModule_ProvideOfflineViewPortRepositoryFactory does the same against
 * OfflineViewPortModule, so the two must not be confused when wiring.
 */
package net.pelsator.app.phone.di.offline.upload;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.data.repository.offline.upload.OfflineViewPortRepository;
import net.pelsator.app.domain.repository.offline.upload.IOfflineViewPortRepository;

public final class OfflineUploadModule_ProvideOfflineViewPortRepositoryFactory implements Factory<IOfflineViewPortRepository> {
    private final OfflineUploadModule module;
    private final Provider<OfflineViewPortRepository> offlineViewPortRepositoryProvider;

    /**
     * Asserts run only with assertions enabled; otherwise a null argument is stored as is.
     */
    public OfflineUploadModule_ProvideOfflineViewPortRepositoryFactory(OfflineUploadModule module, Provider<OfflineViewPortRepository> offlineViewPortRepositoryProvider) {
        assert module != null;
        this.module = module;
        assert offlineViewPortRepositoryProvider != null;
        this.offlineViewPortRepositoryProvider = offlineViewPortRepositoryProvider;
    }

    @Override
    public IOfflineViewPortRepository get() {
        // checkNotNull throws a NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(this.module.provideOfflineViewPortRepository(this.offlineViewPortRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<IOfflineViewPortRepository> create(OfflineUploadModule module, Provider<OfflineViewPortRepository> offlineViewPortRepositoryProvider) {
        return new OfflineUploadModule_ProvideOfflineViewPortRepositoryFactory(module, offlineViewPortRepositoryProvider);
    }
}
