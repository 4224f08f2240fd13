/*
 * Selects a material trace query on the injected repository from an action value, feeding it the
 * parameter map, refresh flag and filter object inherited from ParametersUseCase. DATA_READ
 * fetches the trace list with an optional BoMaterialMyFilterData filter. DATA_READ_EXPAND runs a
 * record search built from three string entries of the parameter map. Any other action completes
 * empty.
 */
package net.pelsator.app.domain.interactor.material;

import android.support.annotation.NonNull;

import javax.inject.Inject;

import net.pelsator.app.common.constant.ActionEnums;
import net.pelsator.app.domain.businessobject.material.BoMaterialMyFilterData;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.repository.material.IMaterialTaceNewRepository;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;

import rx.Observable;

public class MaterialTraceNewUseCase extends ParametersUseCase {
     /**
      * This is the only collaborator, and it is set once by the injected constructor.
      */
     private IMaterialTaceNewRepository materialTaceNewRepository;

    @Inject
    protected MaterialTraceNewUseCase(IMaterialTaceNewRepository materialTaceNewRepository,
                                      IThreadExecutor threadExecutor,
                                      IPostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.materialTaceNewRepository = materialTaceNewRepository;
    }

    @Override
    protected Observable buildUseCaseObservable(@NonNull ActionEnums actionEnums) {
        Observable observable;
        switch (actionEnums) {
            case DATA_READ:
                // Both branches give the repository a null filter when parameterObject is null.
                // When it is set, it must be a BoMaterialMyFilterData, or the cast throws
                // ClassCastException.
                if (parameterObject!=null) {
                    observable = materialTaceNewRepository.getMaterialTraceNew(parametersMap,isRefresh, (BoMaterialMyFilterData) parameterObject);
                }else {
                    observable = materialTaceNewRepository.getMaterialTraceNew(parametersMap,isRefresh,null);

                }
                break;
            case DATA_READ_EXPAND:
                // searchKey, PAGINATION_SKIP and PAGINATION_LIMIT are read from parametersMap and
                // cast to String. A missing key becomes a null argument, a non-String value throws
                // ClassCastException, and a null map throws NullPointerException.
                observable = materialTaceNewRepository.getMaterialTraceRecordSearch((String)parametersMap.get("searchKey"), (String)parametersMap.get("PAGINATION_SKIP"), (String)parametersMap.get("PAGINATION_LIMIT"));
                break;
            default:
                observable = Observable.empty();
                break;
        }
        return observable;
    }

    /**
     * The parameterless path has no query, so it emits nothing and completes.
     */
    @Override
    protected Observable buildUseCaseObservable() {
        return Observable.empty();
    }
}
