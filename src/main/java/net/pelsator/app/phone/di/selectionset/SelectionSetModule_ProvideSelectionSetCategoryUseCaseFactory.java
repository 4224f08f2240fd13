/*
 * Factory that supplies a ParametersUseCase by taking a SelectionSetCategoryUseCase from its
 * provider and routing it through SelectionSetModule.provideSelectionSetCategoryUseCase. Each
 * get() call repeats both steps.
 */
package net.pelsator.app.phone.di.selectionset;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.selectionset.SelectionSetCategoryUseCase;

public final class SelectionSetModule_ProvideSelectionSetCategoryUseCaseFactory
        implements Factory<ParametersUseCase> {
    private final SelectionSetModule module;

    private final Provider<SelectionSetCategoryUseCase> selectionSetCategoryUseCaseProvider;

    public SelectionSetModule_ProvideSelectionSetCategoryUseCaseFactory(
            SelectionSetModule module,
            Provider<SelectionSetCategoryUseCase> selectionSetCategoryUseCaseProvider) {
        // These asserts are skipped unless assertions are enabled, so a null dependency would
        // otherwise fail only once get() is called.
        assert module != null;
        this.module = module;

        assert selectionSetCategoryUseCaseProvider != null;
        this.selectionSetCategoryUseCaseProvider = selectionSetCategoryUseCaseProvider;
    }

    @Override
    public ParametersUseCase get() {
        // The provider's use case is fetched first and then returned by the module method. A null
        // result throws a NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideSelectionSetCategoryUseCase(selectionSetCategoryUseCaseProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static shortcut for the constructor, returning the Factory<ParametersUseCase> interface.
     */
    public static Factory<ParametersUseCase> create(
            SelectionSetModule module,
            Provider<SelectionSetCategoryUseCase> selectionSetCategoryUseCaseProvider) {
        return new SelectionSetModule_ProvideSelectionSetCategoryUseCaseFactory(
                module, selectionSetCategoryUseCaseProvider);
    }
}
