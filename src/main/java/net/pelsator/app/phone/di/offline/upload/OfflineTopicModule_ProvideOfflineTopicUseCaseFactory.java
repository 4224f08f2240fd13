/*
 * Adapts OfflineTopicModule's use-case method into a Factory of ParametersUseCase, supplying the
 * topic use case under that general type.
 */
package net.pelsator.app.phone.di.offline.upload;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.offline.upload.OfflineTopicUseCase;

public final class OfflineTopicModule_ProvideOfflineTopicUseCaseFactory
        implements Factory<ParametersUseCase> {
    private final OfflineTopicModule module;
    private final Provider<OfflineTopicUseCase> offlineTopicUseCaseProvider;

    public OfflineTopicModule_ProvideOfflineTopicUseCaseFactory(
            OfflineTopicModule module,
            Provider<OfflineTopicUseCase> offlineTopicUseCaseProvider) {
        // Active only with assertions enabled; otherwise a null provider fails later, in get().
        assert module != null;
        this.module = module;
        assert offlineTopicUseCaseProvider != null;
        this.offlineTopicUseCaseProvider = offlineTopicUseCaseProvider;
    }

    @Override
    public ParametersUseCase get() {
        // Pulls a use case from the provider on each call and routes it through the module; a null
        // result raises NullPointerException with the message below.
        return Preconditions.checkNotNull(
                module.provideOfflineTopicUseCase(offlineTopicUseCaseProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point for components wiring this factory.
     */
    public static Factory<ParametersUseCase> create(
            OfflineTopicModule module,
            Provider<OfflineTopicUseCase> offlineTopicUseCaseProvider) {
        return new OfflineTopicModule_ProvideOfflineTopicUseCaseFactory(
                module,
                offlineTopicUseCaseProvider);
    }
}
