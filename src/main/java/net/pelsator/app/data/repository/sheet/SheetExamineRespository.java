/*
 * Returns a sheet's review history by passing the id straight to
 * SheetDataRepository.getSpreadSheetHistory, which already emits business objects.
 */
package net.pelsator.app.data.repository.sheet;

import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.data.sheet.source.SheetDataRepository;
import net.pelsator.app.domain.businessobject.sheet.BoSheetExamine;
import net.pelsator.app.domain.repository.sheet.ISheetExamineRespository;
import net.pelsator.base.global.AppDataOperatorsImpl;

import rx.Observable;

public class SheetExamineRespository implements ISheetExamineRespository {
    private AppDataOperatorsImpl appDataOperators;
    private SheetDataRepository sheetDataRepository;

    @Inject
    public SheetExamineRespository(AppDataOperatorsImpl appDataOperators, SheetDataRepository sheetDataRepository) {
        this.appDataOperators = appDataOperators;
        this.sheetDataRepository = sheetDataRepository;
    }

    @Override
    public Observable<List<BoSheetExamine>> getSheetExamineById(String sheetId) {
        // The id is not checked here, so a null or empty value reaches the data repository as
        // given.
        return sheetDataRepository.getSpreadSheetHistory(sheetId);
    }

}
