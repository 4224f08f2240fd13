/*
 * Binds sheet-detail abstractions for one activity scope: the repository interface resolves to
 * SheetDetailRespository, and SheetDetailInfoUseCase is exposed as a named ParametersUseCase.
 */
package net.pelsator.app.phone.di.sheet;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import net.pelsator.app.data.repository.sheet.SheetDetailRespository;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.sheet.SheetDetailInfoUseCase;
import net.pelsator.app.domain.repository.sheet.ISheetDetailRespository;
import net.pelsator.base.PerActivity;

@Module
public class SheetDetailModule {

    @Provides
    @PerActivity
    ISheetDetailRespository provideSheetInfoRespository(SheetDetailRespository sheetDetailRespository) {
        return sheetDetailRespository;
    }

    @Provides
    @PerActivity
    @Named(Types.SHEET_DETAIL)
    ParametersUseCase provideSheetDetailUseCase(SheetDetailInfoUseCase sheetDetailInfoUseCase) {
        return sheetDetailInfoUseCase;
    }

}
