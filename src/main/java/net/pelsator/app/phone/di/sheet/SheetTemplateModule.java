/*
 * Binds two implementations to their interface types. Each provides method returns its argument
 * unchanged, and @PerFragment keeps one instance per component.
 */
package net.pelsator.app.phone.di.sheet;

import dagger.Provides;

import net.pelsator.app.data.repository.sheet.SheetCategoryRepository;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.sheet.SheetTemplateUseCase;
import net.pelsator.app.domain.repository.sheet.ISheetCategoryRepository;
import net.pelsator.base.PerFragment;

@dagger.Module
public class SheetTemplateModule {
    @PerFragment
    @Provides
    ParametersUseCase provideSheetTemplateUseCase(SheetTemplateUseCase sheetTemplateUseCase) {
        // The argument is returned as-is, so the ParametersUseCase is the very
        // SheetTemplateUseCase instance Dagger built.
        return sheetTemplateUseCase;
    }

    @PerFragment
    @Provides
    ISheetCategoryRepository provideSheetCategoryRepository(SheetCategoryRepository categoryRepository) {
        return categoryRepository;
    }
}
