/*
 * Supplies ParametersUseCase from OfflineViewPortModule by passing the provider's
 * OfflineViewPortUseCase to provideOfflineViewPortUseCase, which returns it unchanged as the
 * interface type. Nothing is cached between get calls.
 */
package net.pelsator.app.phone.di.offline.upload;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.offline.upload.OfflineViewPortUseCase;

public final class OfflineViewPortModule_ProvideOfflineViewPortUseCaseFactory implements Factory<ParametersUseCase> {
    private final OfflineViewPortModule module;
    private final Provider<OfflineViewPortUseCase> offlineViewPortUseCaseProvider;

    /**
     * With assertions disabled, a null module or provider passes through unchecked and fails later
     * in get.
     */
    public OfflineViewPortModule_ProvideOfflineViewPortUseCaseFactory(OfflineViewPortModule module, Provider<OfflineViewPortUseCase> offlineViewPortUseCaseProvider) {
        assert module != null;
        this.module = module;
        assert offlineViewPortUseCaseProvider != null;
        this.offlineViewPortUseCaseProvider = offlineViewPortUseCaseProvider;
    }

    @Override
    public ParametersUseCase get() {
        // Each call asks the provider anew; a null from it makes checkNotNull throw a
        // NullPointerException with this message.
        return Preconditions.checkNotNull(this.module.provideOfflineViewPortUseCase(this.offlineViewPortUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static helper equivalent to the constructor.
     */
    public static Factory<ParametersUseCase> create(OfflineViewPortModule module, Provider<OfflineViewPortUseCase> offlineViewPortUseCaseProvider) {
        return new OfflineViewPortModule_ProvideOfflineViewPortUseCaseFactory(module, offlineViewPortUseCaseProvider);
    }
}
