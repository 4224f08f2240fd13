/*
 * Turns an action value into a statistics query on the injected statistics repository, taking its
 * inputs from parameter fields inherited from ParametersUseCase. DATA_READ_EXPAND sends only the
 * filter object, and DATA_READ also sends the enum value and the parameter map. Other actions
 * produce an empty Observable. The inherited fields are read when the observable is built, so they
 * must already hold the intended values by then.
 */
package net.pelsator.app.domain.interactor.material;

import android.support.annotation.NonNull;

import javax.inject.Inject;

import net.pelsator.app.common.constant.ActionEnums;
import net.pelsator.app.domain.businessobject.material.BoMaterialProjectFilterData;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.repository.material.IMaterialStatisticsRepository;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;

import rx.Observable;

public class MaterialStatisticsUseCase extends ParametersUseCase {
    private IMaterialStatisticsRepository mStatisticsRepository;

    @Inject
    protected MaterialStatisticsUseCase(IMaterialStatisticsRepository statisticsRepository,
                                        IThreadExecutor threadExecutor,
                                        IPostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.mStatisticsRepository = statisticsRepository;
    }


    /**
     * The repository getter is invoked here, not on subscription. A null action throws
     * NullPointerException at the switch.
     */
    @Override
    protected Observable buildUseCaseObservable(@NonNull ActionEnums actionEnums) {
        Observable observable;
        switch (actionEnums){
            case DATA_READ_EXPAND:
                // parameterObject is cast to BoMaterialProjectFilterData. A null value passes the
                // cast and reaches the repository as a null filter. An object of any other type
                // throws ClassCastException here, before the repository is called.
                observable=mStatisticsRepository.getFilterStatisticsList((BoMaterialProjectFilterData) parameterObject);
                break;
            case DATA_READ:
                // Uses the same cast as above, with parameterEnumValue and parametersMap passed
                // through unchanged.
                observable=mStatisticsRepository.getStatisticsList(parameterEnumValue,parametersMap,(BoMaterialProjectFilterData)parameterObject);
                break;
            default:
                observable=Observable.empty();
                break;
        }
        return observable;
    }

    /**
     * Without an action there is no statistics query to pick, so this completes at once with no
     * items.
     */
    @Override
    protected Observable buildUseCaseObservable() {
        return Observable.empty();
    }
}
