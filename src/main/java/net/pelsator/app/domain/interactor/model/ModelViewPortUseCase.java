/*
 * Reads, uploads and deletes model view ports through the view port repository according to the
 * action type. DATA_READ takes an id list from the inherited parametersMap, DATA_CREATE uploads
 * the BoViewPort given through the chained setter, and DATA_DELETE passes the String
 * parameterObject. The setter must run before building for DATA_CREATE, and its value stays on the
 * instance afterwards.
 */
package net.pelsator.app.domain.interactor.model;

import android.support.annotation.NonNull;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.common.constant.ActionEnums;
import net.pelsator.app.domain.businessobject.models.BoViewPort;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.repository.model.IModelViewPortRepository;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;

import rx.Observable;

/**
 * Business logic class use case of model default view port data.
 *
 */

public class ModelViewPortUseCase extends ParametersUseCase<String> {

    private IModelViewPortRepository modelViewRepository;
    private BoViewPort boViewPort;

    public ModelViewPortUseCase setBoViewPort(BoViewPort boViewPort){
        this.boViewPort = boViewPort;
        return this;
    }

    @Inject
    public ModelViewPortUseCase(IModelViewPortRepository modelViewRepository, IThreadExecutor threadExecutor,
                                IPostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.modelViewRepository = modelViewRepository;
    }

    @Override
    protected Observable buildUseCaseObservable(@NonNull ActionEnums actionType) {
        Observable modelViewPorts;
        switch (actionType) {
            case DATA_READ:
                if (parametersMap.containsKey("ids") && null != parametersMap.get("ids")) {
                    // Unchecked cast: a non-List value under "ids" fails here with
                    // ClassCastException, while wrong element types would only fail where the
                    // list's elements are used.
                    List<String> ids = (List<String>) parametersMap.get("ids");
                    modelViewPorts = modelViewRepository.getModelViewPorts(ids);
                } else {
                    // Without ids the stream still emits one empty list and then completes, unlike
                    // the empty stream of other actions, so a subscriber's onNext runs once with
                    // no view ports.
                    modelViewPorts = Observable.just(Collections.emptyList());
                }
                break;

            case DATA_CREATE:
                modelViewPorts = modelViewRepository.uploadViewPort(boViewPort);
                break;

            case DATA_DELETE:
                modelViewPorts = modelViewRepository.deleteViewPort(parameterObject);
                break;

            default:
                modelViewPorts = Observable.empty();
                break;
        }
        return modelViewPorts;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return Observable.empty();
    }
}
