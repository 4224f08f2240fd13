/*
 * Builds a new SheetApprovalPresenter on each get() from the ParametersUseCase the provider
 * returns at that moment. create() wraps the constructor.
 */
package net.pelsator.app.phone.modules.sheet.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.domain.interactor.ParametersUseCase;

public final class SheetApprovalPresenter_Factory implements Factory<SheetApprovalPresenter>{

    private final Provider<ParametersUseCase> parametersUseCaseProvider;

    public SheetApprovalPresenter_Factory(Provider<ParametersUseCase> parametersUseCaseProvider){
        // This check runs only when assertions are enabled.
        assert parametersUseCaseProvider != null;
        this.parametersUseCaseProvider = parametersUseCaseProvider;
    }

    @Override
    public SheetApprovalPresenter get() {
        return new SheetApprovalPresenter(parametersUseCaseProvider.get());
    }

    public static Factory<SheetApprovalPresenter> create(Provider<ParametersUseCase> parametersUseCaseProvider){
        return new SheetApprovalPresenter_Factory(parametersUseCaseProvider);
    }
}
