/*
 * Returns a ParametersUseCase made from an OfflineViewPortUseCase via OfflineUploadModule's
 * provideOfflineViewPortUseCase. The use case is fetched from the provider on every get, and
 * nothing is kept between calls.
 */
package net.pelsator.app.phone.di.offline.upload;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.offline.upload.OfflineViewPortUseCase;

public final class OfflineUploadModule_ProvideOfflineViewPortUseCaseFactory implements Factory<ParametersUseCase> {
    private final OfflineUploadModule module;
    private final Provider<OfflineViewPortUseCase> offlineViewPortUseCaseProvider;

    /**
     * Null arguments are caught here only when assertions are enabled at runtime.
     */
    public OfflineUploadModule_ProvideOfflineViewPortUseCaseFactory(OfflineUploadModule module, Provider<OfflineViewPortUseCase> offlineViewPortUseCaseProvider) {
        assert module != null;
        this.module = module;
        assert offlineViewPortUseCaseProvider != null;
        this.offlineViewPortUseCaseProvider = offlineViewPortUseCaseProvider;
    }

    @Override
    public ParametersUseCase get() {
        // The result is declared as ParametersUseCase, so callers see only that type; a null
        // result throws a NullPointerException with this message.
        return Preconditions.checkNotNull(this.module.provideOfflineViewPortUseCase(this.offlineViewPortUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static alternative to the constructor that returns the Factory type.
     */
    public static Factory<ParametersUseCase> create(OfflineUploadModule module, Provider<OfflineViewPortUseCase> offlineViewPortUseCaseProvider) {
        return new OfflineUploadModule_ProvideOfflineViewPortUseCaseFactory(module, offlineViewPortUseCaseProvider);
    }
}
