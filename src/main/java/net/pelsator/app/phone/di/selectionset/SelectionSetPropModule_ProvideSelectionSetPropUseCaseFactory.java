/*
 * Factory that supplies a ParametersUseCase by taking a SelectionSetPropUseCase from its provider
 * and returning it through SelectionSetPropModule.provideSelectionSetPropUseCase. Each get() call
 * repeats both steps.
 */
package net.pelsator.app.phone.di.selectionset;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.selectionset.SelectionSetPropUseCase;

public final class SelectionSetPropModule_ProvideSelectionSetPropUseCaseFactory
        implements Factory<ParametersUseCase> {
    private final SelectionSetPropModule module;

    private final Provider<SelectionSetPropUseCase> selectionSetPropUseCaseProvider;

    public SelectionSetPropModule_ProvideSelectionSetPropUseCaseFactory(
            SelectionSetPropModule module,
            Provider<SelectionSetPropUseCase> selectionSetPropUseCaseProvider) {
        // These checks apply only with assertions enabled. A null dependency would otherwise fail
        // later, inside get().
        assert module != null;
        this.module = module;

        assert selectionSetPropUseCaseProvider != null;
        this.selectionSetPropUseCaseProvider = selectionSetPropUseCaseProvider;
    }

    @Override
    public ParametersUseCase get() {
        // The module method is not allowed to yield null here, and a null result throws a
        // NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideSelectionSetPropUseCase(selectionSetPropUseCaseProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static shortcut for the constructor, typed as Factory<ParametersUseCase>.
     */
    public static Factory<ParametersUseCase> create(
            SelectionSetPropModule module,
            Provider<SelectionSetPropUseCase> selectionSetPropUseCaseProvider) {
        return new SelectionSetPropModule_ProvideSelectionSetPropUseCaseFactory(
                module, selectionSetPropUseCaseProvider);
    }
}
