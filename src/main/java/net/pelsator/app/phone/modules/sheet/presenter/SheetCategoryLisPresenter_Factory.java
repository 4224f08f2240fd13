/*
 * Supplies SheetCategoryLisPresenter for injection. Every get() pulls the current use case and
 * repository from their providers and builds a new presenter, never caching one. create() is a
 * static shortcut to the constructor.
 */
package net.pelsator.app.phone.modules.sheet.presenter;

import com.pelsator.ibim_sheet.model.SheetRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.domain.interactor.ParametersUseCase;

public final class SheetCategoryLisPresenter_Factory implements Factory<SheetCategoryLisPresenter>{

    private final Provider<ParametersUseCase> sheetCommonInfoUseCaseProvider;
    private final Provider<SheetRepository> sheetRepositoryProvider;

    public SheetCategoryLisPresenter_Factory(Provider<ParametersUseCase> sheetCommonInfoUseCaseProvider,
                                             Provider<SheetRepository> sheetRepositoryProvider){
        // Null checks run only when assertions are enabled.
        assert sheetCommonInfoUseCaseProvider != null;
        this.sheetCommonInfoUseCaseProvider = sheetCommonInfoUseCaseProvider;
        assert sheetRepositoryProvider != null;
        this.sheetRepositoryProvider = sheetRepositoryProvider;
    }

    @Override
    public SheetCategoryLisPresenter get() {
        // Each presenter starts with its own paging state of skip 0 and showPage 0.
        return new SheetCategoryLisPresenter(sheetCommonInfoUseCaseProvider.get(), sheetRepositoryProvider.get());
    }

    public static Factory<SheetCategoryLisPresenter> create(Provider<ParametersUseCase> sheetCommonInfoUseCaseProvider,
                                                            Provider<SheetRepository> sheetRepositoryProvider){
        return new SheetCategoryLisPresenter_Factory(sheetCommonInfoUseCaseProvider, sheetRepositoryProvider);
    }
}
