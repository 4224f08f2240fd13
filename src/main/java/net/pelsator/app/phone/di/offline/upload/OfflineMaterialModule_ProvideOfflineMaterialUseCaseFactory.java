/*
 * Adapts OfflineMaterialModule's use-case method into a Factory of ParametersUseCase, so a
 * component can supply the material use case under that general type.
 */
package net.pelsator.app.phone.di.offline.upload;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.offline.upload.OfflineMaterialUseCase;

public final class OfflineMaterialModule_ProvideOfflineMaterialUseCaseFactory
        implements Factory<ParametersUseCase> {
    private final OfflineMaterialModule module;
    private final Provider<OfflineMaterialUseCase> offlineMaterialUseCaseProvider;

    public OfflineMaterialModule_ProvideOfflineMaterialUseCaseFactory(
            OfflineMaterialModule module,
            Provider<OfflineMaterialUseCase> offlineMaterialUseCaseProvider) {
        // These checks are active only with assertions enabled; otherwise a null provider surfaces
        // as a failure in get().
        assert module != null;
        this.module = module;
        assert offlineMaterialUseCaseProvider != null;
        this.offlineMaterialUseCaseProvider = offlineMaterialUseCaseProvider;
    }

    @Override
    public ParametersUseCase get() {
        // Pulls a use case from the provider on every call and passes it through the module; a
        // null result raises NullPointerException with the message shown.
        return Preconditions.checkNotNull(
                module.provideOfflineMaterialUseCase(offlineMaterialUseCaseProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point for components wiring this factory.
     */
    public static Factory<ParametersUseCase> create(
            OfflineMaterialModule module,
            Provider<OfflineMaterialUseCase> offlineMaterialUseCaseProvider) {
        return new OfflineMaterialModule_ProvideOfflineMaterialUseCaseFactory(
                module,
                offlineMaterialUseCaseProvider);
    }
}
