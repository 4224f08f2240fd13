/*
 * Maps clean-data actions onto the clean-data repository and returns the resulting RxJava
 * Observable. The actions cover deleting all data or a list of projects, reading the cleanable
 * data size, and cleaning project, model or document data for the id in the inherited
 * parameterObject. The no-argument build reads the size.
 */
package net.pelsator.app.domain.interactor.user;

import android.support.annotation.NonNull;

import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.common.constant.ActionEnums;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.repository.user.ICleanDataRepository;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;

import rx.Observable;

public class CleanDataUseCase extends ParametersUseCase<String> {

    private ICleanDataRepository cleanDataRepository;

    @Inject
    public CleanDataUseCase(IThreadExecutor threadExecutor, IPostExecutionThread postExecutionThread,
                            ICleanDataRepository cleanDataRepository) {
        super(threadExecutor, postExecutionThread);
        this.cleanDataRepository = cleanDataRepository;
    }

    @SuppressWarnings("unchecked")
    @Override protected Observable buildUseCaseObservable(@NonNull ActionEnums actionType) {
        Observable voDataSizeObservable;
        switch (actionType) {
            case DATA_DELETE:
                // A missing "ids" key and a key mapped to null are treated alike: both pass null
                // to cleanAllData. Otherwise the value is cast to List, so a value that is not a
                // List throws ClassCastException. The element type is not checked at this point.
                if (!parametersMap.containsKey("ids") || parametersMap.get("ids") == null) {
                    voDataSizeObservable = cleanDataRepository.cleanAllData(null);
                } else {
                    List<String> projectIds = (List<String>) parametersMap.get("ids");
                    voDataSizeObservable = cleanDataRepository.cleanAllData(projectIds);
                }
                break;
            case DATA_READ:
                voDataSizeObservable = cleanDataRepository.getCleanDataSize();
                break;
            // ACTION_ONE, ACTION_TWO and ACTION_THREE each pass the same parameterObject string to
            // a different repository clean call, so the caller must set it before building.
            case ACTION_ONE:
                voDataSizeObservable = cleanDataRepository.cleanDataByProjectId(parameterObject);
                break;
            case ACTION_TWO:
                voDataSizeObservable = cleanDataRepository.cleanModelData(parameterObject);
                break;
            case ACTION_THREE:
                voDataSizeObservable = cleanDataRepository.cleanDocData(parameterObject);
                break;
            default:
                voDataSizeObservable = Observable.empty();
                break;
        }
        return voDataSizeObservable;
    }

    @Override protected Observable buildUseCaseObservable() {
        return cleanDataRepository.getCleanDataSize();
    }
}
