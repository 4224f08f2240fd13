/*
 * Routes sheet list requests across three repositories: sheet info lists, common sheet lists with
 * their count, and the sheets of one mixin. Inherited state chooses the inputs: parameterEnumValue
 * and parameterObject for the sheet info reads, and parametersMap for the mixin and common cases.
 * The caller must therefore fill the matching fields before running an action, and unmatched
 * actions yield an Observable that completes without items.
 */
package net.pelsator.app.domain.interactor.sheet;

import android.support.annotation.NonNull;

import javax.inject.Inject;

import net.pelsator.app.common.constant.ActionEnums;
import net.pelsator.app.common.exception.common.ParametersNullException;
import net.pelsator.app.common.util.BimTextUtils;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.repository.mixin.IMixinRepository;
import net.pelsator.app.domain.repository.sheet.ISheetCommonInfoRepository;
import net.pelsator.app.domain.repository.sheet.ISheetInfoRespository;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;

import rx.Observable;

public class SheetInfoUseCase extends ParametersUseCase<String> {

    private ISheetInfoRespository sheetInfoRespository;
    private ISheetCommonInfoRepository sheetCommonInfoRepository;
    private IMixinRepository mixinRepository;

    /**
     * Protected, yet reachable by the Dagger factory in the same package; repositories come first
     * and executors last, the reverse of the other sheet use cases.
     */
    @Inject
    protected SheetInfoUseCase(ISheetInfoRespository sheetInfoRespository,
                               ISheetCommonInfoRepository sheetCommonInfoRepositorym,
                               IMixinRepository mixinRepository,
                               IThreadExecutor threadExecutor, IPostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.sheetInfoRespository = sheetInfoRespository;
        this.sheetCommonInfoRepository = sheetCommonInfoRepositorym;
        this.mixinRepository = mixinRepository;
    }

    @Override
    protected Observable buildUseCaseObservable(@NonNull ActionEnums actionType) {
        Observable observable;
        switch (actionType) {
            case DATA_READ:
                observable = sheetInfoRespository.getSheetInfoList(parameterEnumValue);
                break;
            case DATA_MIXIN:
                // A value stored under mixinId that is not a String throws ClassCastException
                // here, while the Observable is being built rather than on subscription.
                String mixinId = (String) parametersMap.get("mixinId");
                // A missing id is reported as an Observable error, so the subscriber receives
                // ParametersNullException instead of the build throwing.
                observable = (BimTextUtils.isNull(mixinId))?
                        Observable.error(new ParametersNullException())
                        : mixinRepository.getMixinSheets(mixinId);
                break;
            case DATA_READ_CODE:
                observable = sheetInfoRespository.getSheetInfoList(parameterEnumValue, parameterObject);
                break;
            case SHEET_COMMON:
                String sheetState;
                String PAGINATION_SKIP;
                String PAGINATION_LIMIT;
                // Values are passed on in this order, each stored as a String: for example
                // sheetState "1", PAGINATION_SKIP "0" and PAGINATION_LIMIT "20" become
                // getCommonSheetInfoList("1", "0", "20").
                sheetState = (String) parametersMap.get("sheetState");
                PAGINATION_SKIP = (String) parametersMap.get("PAGINATION_SKIP");
                PAGINATION_LIMIT = (String) parametersMap.get("PAGINATION_LIMIT");
                observable = sheetCommonInfoRepository.getCommonSheetInfoList(sheetState, PAGINATION_SKIP, PAGINATION_LIMIT);
                break;
            case SHEET_COMMON_COUNT:
                observable = sheetCommonInfoRepository.getCommonSheetInfoListCount();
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
