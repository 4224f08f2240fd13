/*
 * Supplies a ParametersUseCase by getting an OfflineMaterialUseCase from the injected provider and
 * passing it through the module's provideOfflineMaterialUseCase method on every get call, with
 * nothing cached here.
 */
package net.pelsator.app.phone.di.offline.upload;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.offline.upload.OfflineMaterialUseCase;

public final class OfflineUploadModule_ProvideOfflineMaterialUseCaseFactory implements Factory<ParametersUseCase> {
    private final OfflineUploadModule module;
    private final Provider<OfflineMaterialUseCase> offlineMaterialUseCaseProvider;

    /**
     * The asserts run only when the JVM enables assertions. Without them, a null module or
     * provider is stored and fails later inside get.
     */
    public OfflineUploadModule_ProvideOfflineMaterialUseCaseFactory(OfflineUploadModule module, Provider<OfflineMaterialUseCase> offlineMaterialUseCaseProvider) {
        assert module != null;
        this.module = module;
        assert offlineMaterialUseCaseProvider != null;
        this.offlineMaterialUseCaseProvider = offlineMaterialUseCaseProvider;
    }

    @Override
    public ParametersUseCase get() {
        // If the module method returns null, checkNotNull throws a NullPointerException with this
        // message instead of returning null.
        return Preconditions.checkNotNull(this.module.provideOfflineMaterialUseCase(this.offlineMaterialUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ParametersUseCase> create(OfflineUploadModule module, Provider<OfflineMaterialUseCase> offlineMaterialUseCaseProvider) {
        return new OfflineUploadModule_ProvideOfflineMaterialUseCaseFactory(module, offlineMaterialUseCaseProvider);
    }
}
