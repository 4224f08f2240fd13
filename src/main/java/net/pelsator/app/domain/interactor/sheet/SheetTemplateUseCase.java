/*
 * Fetches sheet template data from ISheetCategoryRepository. DATA_READ loads template categories
 * for parameterObject with the inherited isRefresh flag, and DATA_READ_EXPAND loads the grade
 * template for parameterObject only. Other actions give an Observable that completes without
 * items.
 */
package net.pelsator.app.domain.interactor.sheet;

import android.support.annotation.NonNull;

import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.common.constant.ActionEnums;
import net.pelsator.app.domain.businessobject.sheet.BoSheetTempShow;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.repository.sheet.ISheetCategoryRepository;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;

import rx.Observable;

public class SheetTemplateUseCase extends ParametersUseCase<String> {

    private ISheetCategoryRepository sheetCategoryRepository;

    @Inject
    public SheetTemplateUseCase(IThreadExecutor threadExecutor,
                                IPostExecutionThread postExecutionThread, ISheetCategoryRepository sheetCategoryRepository) {
        super(threadExecutor, postExecutionThread);
        this.sheetCategoryRepository = sheetCategoryRepository;
    }

    @Override
    protected Observable buildUseCaseObservable(@NonNull ActionEnums actionType) {
        // Both repository calls must return an Observable of BoSheetTempShow lists for this
        // declaration to compile.
        Observable<List<BoSheetTempShow>> observable;
        switch (actionType) {
            case DATA_READ:
                // isRefresh is passed only here, so DATA_READ_EXPAND ignores it whatever the
                // caller set.
                observable = sheetCategoryRepository.getSheetTemplateCategorys(isRefresh, parameterObject);
                break;
            case DATA_READ_EXPAND:
                observable = sheetCategoryRepository.getGradePaSheetTemplate(parameterObject);
                break;
            default:
                observable = Observable.empty();
                break;
        }
        return observable;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return Observable.empty();
    }
}
