/*
 * Builds a ParametersUseCase from an OfflineUploadUseCase each time get is called, by routing the
 * provider's value through the module's provideOfflineUploadUseCase and refusing a null result.
 */
package net.pelsator.app.phone.di.offline.upload;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.offline.upload.OfflineUploadUseCase;

public final class OfflineUploadModule_ProvideOfflineUploadUseCaseFactory implements Factory<ParametersUseCase> {
    private final OfflineUploadModule module;
    private final Provider<OfflineUploadUseCase> offlineUploadUseCaseProvider;

    /**
     * The module and provider must be non-null, but the asserts enforce this only when assertions
     * are enabled.
     */
    public OfflineUploadModule_ProvideOfflineUploadUseCaseFactory(OfflineUploadModule module, Provider<OfflineUploadUseCase> offlineUploadUseCaseProvider) {
        assert module != null;
        this.module = module;
        assert offlineUploadUseCaseProvider != null;
        this.offlineUploadUseCaseProvider = offlineUploadUseCaseProvider;
    }

    @Override
    public ParametersUseCase get() {
        // Evaluation order is provider get first, then the module method, then the null check,
        // which throws a NullPointerException with the given message.
        return Preconditions.checkNotNull(this.module.provideOfflineUploadUseCase(this.offlineUploadUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ParametersUseCase> create(OfflineUploadModule module, Provider<OfflineUploadUseCase> offlineUploadUseCaseProvider) {
        return new OfflineUploadModule_ProvideOfflineUploadUseCaseFactory(module, offlineUploadUseCaseProvider);
    }
}
