/*
 * Produces a ParametersUseCase from an OfflineTopicUseCase: get asks the provider for the use
 * case, passes it to the module's provideOfflineTopicUseCase and null-checks the answer before
 * returning it.
 */
package net.pelsator.app.phone.di.offline.upload;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.offline.upload.OfflineTopicUseCase;

public final class OfflineUploadModule_ProvideOfflineTopicUseCaseFactory implements Factory<ParametersUseCase> {
    private final OfflineUploadModule module;
    private final Provider<OfflineTopicUseCase> offlineTopicUseCaseProvider;

    /**
     * Assertions guard the two arguments only when enabled at runtime; without them nulls are
     * accepted here.
     */
    public OfflineUploadModule_ProvideOfflineTopicUseCaseFactory(OfflineUploadModule module, Provider<OfflineTopicUseCase> offlineTopicUseCaseProvider) {
        assert module != null;
        this.module = module;
        assert offlineTopicUseCaseProvider != null;
        this.offlineTopicUseCaseProvider = offlineTopicUseCaseProvider;
    }

    @Override
    public ParametersUseCase get() {
        // The provider is asked again on each call, so whether the same instance comes back
        // depends on that provider, not on this factory.
        return Preconditions.checkNotNull(this.module.provideOfflineTopicUseCase(this.offlineTopicUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ParametersUseCase> create(OfflineUploadModule module, Provider<OfflineTopicUseCase> offlineTopicUseCaseProvider) {
        return new OfflineUploadModule_ProvideOfflineTopicUseCaseFactory(module, offlineTopicUseCaseProvider);
    }
}
