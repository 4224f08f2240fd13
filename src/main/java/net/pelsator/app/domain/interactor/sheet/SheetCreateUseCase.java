/*
 * Maps an action to one call on the sheet detail repository and hands that call's Observable to
 * the inherited ParametersUseCase machinery to run. The executors go to the superclass, and the
 * repository is kept for the switch. parameterObject and parametersMap are inherited, so they must
 * be filled before the action runs.
 */
package net.pelsator.app.domain.interactor.sheet;

import android.support.annotation.NonNull;

import javax.inject.Inject;

import net.pelsator.app.common.constant.ActionEnums;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.repository.sheet.ISheetDetailRespository;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;

import rx.Observable;

public class SheetCreateUseCase extends ParametersUseCase<String> {

    private ISheetDetailRespository sheetDetailRespository;

    @Inject
    public SheetCreateUseCase(IThreadExecutor threadExecutor,
                             IPostExecutionThread postExecutionThread, ISheetDetailRespository sheetDetailRespository) {
        super(threadExecutor, postExecutionThread);
        this.sheetDetailRespository = sheetDetailRespository;
    }

    @Override
    protected Observable buildUseCaseObservable(@NonNull ActionEnums actionType) {
        Observable observable;
        // DATA_SEARCH reads with the single parameterObject, while DATA_UPLOAD and ACTION_CONFIRM
        // both send the whole parametersMap; any other action yields Observable.empty(), which
        // completes without emitting.
        switch (actionType) {
            case DATA_SEARCH:
                observable = sheetDetailRespository.getSheetTemplateData(parameterObject);
                break;
            case DATA_UPLOAD:
                observable = sheetDetailRespository.saveDraftSheet(parametersMap);
                break;
            case ACTION_CONFIRM:
                observable = sheetDetailRespository.submitSheet(parametersMap);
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
