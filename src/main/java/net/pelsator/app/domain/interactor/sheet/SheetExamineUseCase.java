/*
 * Serves sheet examine data: DATA_READ asks ISheetExamineRespository for the records tied to
 * parameterObject, and every other action produces an Observable that completes with no items.
 */
package net.pelsator.app.domain.interactor.sheet;

import android.support.annotation.NonNull;

import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.common.constant.ActionEnums;
import net.pelsator.app.domain.businessobject.sheet.BoSheetExamine;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.repository.sheet.ISheetExamineRespository;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;

import rx.Observable;

public class SheetExamineUseCase extends ParametersUseCase<String> {

    private ISheetExamineRespository sheetExamineRespository;

    @Inject
    public SheetExamineUseCase(IThreadExecutor threadExecutor,
                               IPostExecutionThread postExecutionThread, ISheetExamineRespository sheetExamineRespository) {
        super(threadExecutor, postExecutionThread);
        this.sheetExamineRespository = sheetExamineRespository;
    }

    @Override
    protected Observable buildUseCaseObservable(@NonNull ActionEnums actionType) {
        // Typed as a list of BoSheetExamine, so the repository call must return exactly that
        // Observable type for this to compile; the raw return type of the method then drops it
        // again.
        Observable<List<BoSheetExamine>> observable;
        switch (actionType) {
            case DATA_READ:
                observable = sheetExamineRespository.getSheetExamineById(parameterObject);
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
