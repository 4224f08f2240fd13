/*
 * Factory that supplies ISelectionSetPropRepository. On each get() it takes a
 * SelectionSetPropRepository from its provider and passes it through
 * SelectionSetPropModule.provideSelectionPropRepository, which returns it as the interface.
 */
package net.pelsator.app.phone.di.selectionset;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.data.repository.selectionset.SelectionSetPropRepository;
import net.pelsator.app.domain.repository.selectionset.ISelectionSetPropRepository;

public final class SelectionSetPropModule_ProvideSelectionPropRepositoryFactory
        implements Factory<ISelectionSetPropRepository> {
    private final SelectionSetPropModule module;

    /**
     * This provider is asked anew on every get(), so the reuse of instances depends on that
     * provider.
     */
    private final Provider<SelectionSetPropRepository> selectionSetPropRepositoryProvider;

    public SelectionSetPropModule_ProvideSelectionPropRepositoryFactory(
            SelectionSetPropModule module,
            Provider<SelectionSetPropRepository> selectionSetPropRepositoryProvider) {
        // The asserts check only when assertions are enabled. Otherwise a null is stored and shows
        // up as a NullPointerException in get().
        assert module != null;
        this.module = module;

        assert selectionSetPropRepositoryProvider != null;
        this.selectionSetPropRepositoryProvider = selectionSetPropRepositoryProvider;
    }

    @Override
    public ISelectionSetPropRepository get() {
        // A null returned by the module method is turned into a NullPointerException with this
        // message.
        return Preconditions.checkNotNull(
                module.provideSelectionPropRepository(selectionSetPropRepositoryProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static shortcut for the constructor that hands back the Factory interface.
     */
    public static Factory<ISelectionSetPropRepository> create(
            SelectionSetPropModule module,
            Provider<SelectionSetPropRepository> selectionSetPropRepositoryProvider) {
        return new SelectionSetPropModule_ProvideSelectionPropRepositoryFactory(
                module, selectionSetPropRepositoryProvider);
    }
}
