/*
 * Binds sheet-examine abstractions for one activity scope: the repository interface resolves to
 * SheetExamineRespository, and SheetExamineUseCase is exposed as an unqualified ParametersUseCase.
 */
package net.pelsator.app.phone.di.sheet;

import dagger.Module;
import dagger.Provides;

import net.pelsator.app.data.repository.sheet.SheetExamineRespository;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.sheet.SheetExamineUseCase;
import net.pelsator.app.domain.repository.sheet.ISheetExamineRespository;
import net.pelsator.base.PerActivity;

@Module
public class SheetExamineModule {

    @Provides
    @PerActivity
    ISheetExamineRespository provideSheetExamineRespository(SheetExamineRespository sheetExamineRespository) {
        return sheetExamineRespository;
    }

    @Provides
    @PerActivity
    ParametersUseCase provideSheetExamineUseCase(SheetExamineUseCase sheetExamineUseCase) {
        return sheetExamineUseCase;
    }

}
