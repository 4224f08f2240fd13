/*
 * Exposes an OfflineTopicRepository as the IOfflineTopicRepository interface. Each get pulls a
 * value from the provider, hands it to the module's provideOfflineTopicRepository and returns the
 * result, keeping no copy between calls.
 */
package net.pelsator.app.phone.di.offline.upload;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.data.repository.offline.upload.OfflineTopicRepository;
import net.pelsator.app.domain.repository.offline.upload.IOfflineTopicRepository;

public final class OfflineUploadModule_ProvideOfflineTopicRepositoryFactory implements Factory<IOfflineTopicRepository> {
    private final OfflineUploadModule module;
    private final Provider<OfflineTopicRepository> offlineTopicRepositoryProvider;

    /**
     * Both arguments are checked only by assert, which is skipped unless assertions are enabled,
     * so a null would surface as a NullPointerException in get.
     */
    public OfflineUploadModule_ProvideOfflineTopicRepositoryFactory(OfflineUploadModule module, Provider<OfflineTopicRepository> offlineTopicRepositoryProvider) {
        assert module != null;
        this.module = module;
        assert offlineTopicRepositoryProvider != null;
        this.offlineTopicRepositoryProvider = offlineTopicRepositoryProvider;
    }

    @Override
    public IOfflineTopicRepository get() {
        return Preconditions.checkNotNull(this.module.provideOfflineTopicRepository(this.offlineTopicRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static shortcut equivalent to the constructor, typed as the Factory interface.
     */
    public static Factory<IOfflineTopicRepository> create(OfflineUploadModule module, Provider<OfflineTopicRepository> offlineTopicRepositoryProvider) {
        return new OfflineUploadModule_ProvideOfflineTopicRepositoryFactory(module, offlineTopicRepositoryProvider);
    }
}
