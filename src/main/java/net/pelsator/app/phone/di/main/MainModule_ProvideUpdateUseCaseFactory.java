/*
 * Adapts MainModule.provideUpdateUseCase to the Factory interface, so an UpdateAllUseCase is
 * handed out as a ParametersUseCase. A null return from the module is rejected with
 * NullPointerException.
 */
package net.pelsator.app.phone.di.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.update.UpdateAllUseCase;

public final class MainModule_ProvideUpdateUseCaseFactory
        implements Factory<ParametersUseCase> {
    private final MainModule module;

    private final Provider<UpdateAllUseCase> updateAllUseCaseProvider;

    public MainModule_ProvideUpdateUseCaseFactory(
            MainModule module, Provider<UpdateAllUseCase> updateAllUseCaseProvider) {
        assert module != null;
        this.module = module;
        assert updateAllUseCaseProvider != null;
        this.updateAllUseCaseProvider = updateAllUseCaseProvider;
    }

    /**
     * Holds no instance itself: every call asks updateAllUseCaseProvider again.
     * DaggerMainComponent makes the result stick by wrapping this factory in DoubleCheck.
     */
    @Override
    public ParametersUseCase get() {
        return Preconditions.checkNotNull(
                module.provideUpdateUseCase(updateAllUseCaseProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ParametersUseCase> create(
            MainModule module, Provider<UpdateAllUseCase> updateAllUseCaseProvider) {
        return new MainModule_ProvideUpdateUseCaseFactory(module, updateAllUseCaseProvider);
    }
}
