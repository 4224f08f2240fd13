/*
 * Provides the component search observable. DATA_READ and the action-free build both call the
 * repository search with the inherited parametersMap, and any other action yields an empty
 * observable.
 */
package net.pelsator.app.domain.interactor.entity;

import android.support.annotation.NonNull;

import javax.inject.Inject;

import net.pelsator.app.common.constant.ActionEnums;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.repository.entity.IEntityBaseInfoRespository;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;

import rx.Observable;

/**
 * 构件搜索列表.
 * @ Class {EntitySearchUseCase}
 */
public class EntitySearchUseCase extends ParametersUseCase {

    /**
     * Private and set once in the constructor; only the two builds read it.
     */
    private IEntityBaseInfoRespository entityBaseInfoRespository;

    @Inject
    public EntitySearchUseCase(IEntityBaseInfoRespository entityBaseInfoRespository, IThreadExecutor IThreadExecutor, IPostExecutionThread IPostExecutionThread) {
        super(IThreadExecutor, IPostExecutionThread);
        this.entityBaseInfoRespository = entityBaseInfoRespository;
    }

    @Override
    protected Observable buildUseCaseObservable(@NonNull ActionEnums actionType) {
        Observable actionEntity;
        //according to the action to do different things.
        switch (actionType) {

            case DATA_READ:
                actionEntity = entityBaseInfoRespository.searchEntityBaseInfo(parametersMap);
                break;
            // Actions other than DATA_READ complete immediately without emitting, so a caller
            // passing the wrong action sees no results rather than an error.
            default:
                actionEntity = Observable.empty();
        }
        return actionEntity;
    }

    @Override
    protected Observable buildUseCaseObservable() {

        return entityBaseInfoRespository.searchEntityBaseInfo(parametersMap);
    }
}
