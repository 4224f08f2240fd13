/*
 * Supplies SheetCategoryCountPresenter for injection. It builds a new presenter on every get()
 * from the current values of the use-case and repository providers. create() is a static shortcut
 * to the constructor.
 */
package net.pelsator.app.phone.modules.sheet.presenter;

import com.pelsator.ibim_sheet.model.SheetRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.domain.interactor.ParametersUseCase;

public final class SheetCategoryCountPresenter_Factory implements Factory<SheetCategoryCountPresenter>{

    private final Provider<ParametersUseCase> sheetCommonInfoUseCaseProvider;
    private final Provider<SheetRepository> sheetRepositoryProvider;

    public SheetCategoryCountPresenter_Factory(Provider<ParametersUseCase> sheetCommonInfoUseCaseProvider,
                                               Provider<SheetRepository> sheetRepositoryProvider){
        // These checks run only with assertions enabled.
        assert sheetCommonInfoUseCaseProvider != null;
        this.sheetCommonInfoUseCaseProvider = sheetCommonInfoUseCaseProvider;
        assert sheetRepositoryProvider != null;
        this.sheetRepositoryProvider = sheetRepositoryProvider;
    }

    @Override
    public SheetCategoryCountPresenter get() {
        // Argument order follows the presenter constructor: the use case first, then the
        // repository.
        return new SheetCategoryCountPresenter(sheetCommonInfoUseCaseProvider.get(), sheetRepositoryProvider.get());
    }

    public static Factory<SheetCategoryCountPresenter> create(Provider<ParametersUseCase> sheetCommonInfoUseCaseProvider,
                                                              Provider<SheetRepository> sheetRepositoryProvider){
        return new SheetCategoryCountPresenter_Factory(sheetCommonInfoUseCaseProvider, sheetRepositoryProvider);
    }
}
