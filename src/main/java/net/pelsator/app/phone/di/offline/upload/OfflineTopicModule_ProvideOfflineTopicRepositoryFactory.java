/*
 * Adapts OfflineTopicModule's repository method into a Factory, so a component can supply
 * IOfflineTopicRepository from a provider of the concrete OfflineTopicRepository.
 */
package net.pelsator.app.phone.di.offline.upload;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.data.repository.offline.upload.OfflineTopicRepository;
import net.pelsator.app.domain.repository.offline.upload.IOfflineTopicRepository;

public final class OfflineTopicModule_ProvideOfflineTopicRepositoryFactory
        implements Factory<IOfflineTopicRepository> {
    private final OfflineTopicModule module;
    private final Provider<OfflineTopicRepository> offlineTopicRepositoryProvider;

    public OfflineTopicModule_ProvideOfflineTopicRepositoryFactory(
            OfflineTopicModule module,
            Provider<OfflineTopicRepository> offlineTopicRepositoryProvider) {
        // Checked only when assertions are enabled; with them off, a null input fails only when
        // get() runs.
        assert module != null;
        this.module = module;
        assert offlineTopicRepositoryProvider != null;
        this.offlineTopicRepositoryProvider = offlineTopicRepositoryProvider;
    }

    @Override
    public IOfflineTopicRepository get() {
        // Asks the provider for a fresh value on every call, so caching is left to whatever wraps
        // this factory; a null module result raises NullPointerException.
        return Preconditions.checkNotNull(
                module.provideOfflineTopicRepository(offlineTopicRepositoryProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point that components call in place of the constructor.
     */
    public static Factory<IOfflineTopicRepository> create(
            OfflineTopicModule module,
            Provider<OfflineTopicRepository> offlineTopicRepositoryProvider) {
        return new OfflineTopicModule_ProvideOfflineTopicRepositoryFactory(
                module,
                offlineTopicRepositoryProvider);
    }
}
