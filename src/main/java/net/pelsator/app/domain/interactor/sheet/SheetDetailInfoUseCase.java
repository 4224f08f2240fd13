/*
 * Routes six sheet detail actions to ISheetDetailRespository and returns the chosen Observable for
 * the inherited ParametersUseCase to execute. Besides the inherited parameterObject, parametersMap
 * and isRefresh, it keeps its own remarkString, which callers set through the chaining setter
 * before a confirm. The same repository calls are reached by different actions than in
 * SheetCreateUseCase: here ACTION_START submits and ACTION_CONFIRM updates.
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

public class SheetDetailInfoUseCase extends ParametersUseCase<String> {

    private ISheetDetailRespository sheetDetailRespository;
    /**
     * Read only by ACTION_CONFIRM and never cleared here, so a value set for one confirm stays for
     * the next unless the caller sets it again.
     */
    private String remarkString;

    /**
     * Returns this so the remark can be set in the same expression that starts the use case.
     */
    public SheetDetailInfoUseCase setRemarkString(String remarkString) {
        this.remarkString = remarkString;
        return this;
    }

    @Inject
    public SheetDetailInfoUseCase(IThreadExecutor threadExecutor,
                             IPostExecutionThread postExecutionThread, ISheetDetailRespository sheetDetailRespository) {
        super(threadExecutor, postExecutionThread);
        this.sheetDetailRespository = sheetDetailRespository;
    }

    @Override
    protected Observable buildUseCaseObservable(@NonNull ActionEnums actionType) {
        Observable observable;
        switch (actionType) {
            case DATA_READ:
                observable = sheetDetailRespository.getSheetDetailById(parameterObject);
                break;
            case ACTION_CONFIRM:
                observable = sheetDetailRespository.updateSheetById(parameterObject, remarkString, isRefresh);
                break;
            case DATA_UPLOAD:
                observable = sheetDetailRespository.saveDraftSheet(parametersMap);
                break;
            case DATA_SEARCH:
                observable = sheetDetailRespository.getSheetTemplateData(parameterObject);
                break;
            case ACTION_START:
                observable = sheetDetailRespository.submitSheet(parametersMap);
                break;
            case DATA_READ_EXPAND:
                observable = sheetDetailRespository.getLatestUsers();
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
