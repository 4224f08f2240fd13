/*
 * Factory that supplies ISelectionSetCategoryRepository. On each get() it pulls the concrete
 * SelectionSetCategoryRepository from its provider and passes it through
 * SelectionSetModule.provideSelectionCategoryRepository, which returns the same object under the
 * interface type.
 */
package net.pelsator.app.phone.di.selectionset;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.data.repository.selectionset.SelectionSetCategoryRepository;
import net.pelsator.app.domain.repository.selectionset.ISelectionSetCategoryRepository;

public final class SelectionSetModule_ProvideSelectionCategoryRepositoryFactory
        implements Factory<ISelectionSetCategoryRepository> {
    private final SelectionSetModule module;

    /**
     * The provider is queried on every get() call, so whether the same repository comes back
     * depends on that provider, not on this class.
     */
    private final Provider<SelectionSetCategoryRepository> selectionSetCategoryRepositoryProvider;

    public SelectionSetModule_ProvideSelectionCategoryRepositoryFactory(
            SelectionSetModule module,
            Provider<SelectionSetCategoryRepository> selectionSetCategoryRepositoryProvider) {
        // These checks run only when assertions are enabled. Without them a null module or
        // provider would go unnoticed until get().
        assert module != null;
        this.module = module;

        assert selectionSetCategoryRepositoryProvider != null;
        this.selectionSetCategoryRepositoryProvider = selectionSetCategoryRepositoryProvider;
    }

    @Override
    public ISelectionSetCategoryRepository get() {
        // Null from the module method is rejected here with a NullPointerException, so injected
        // fields never receive null.
        return Preconditions.checkNotNull(
                module.provideSelectionCategoryRepository(
                        selectionSetCategoryRepositoryProvider.get()
                ),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static shortcut for the constructor that exposes only the Factory interface.
     */
    public static Factory<ISelectionSetCategoryRepository> create(
            SelectionSetModule module,
            Provider<SelectionSetCategoryRepository> selectionSetCategoryRepositoryProvider) {
        return new SelectionSetModule_ProvideSelectionCategoryRepositoryFactory(
                module, selectionSetCategoryRepositoryProvider);
    }
}
