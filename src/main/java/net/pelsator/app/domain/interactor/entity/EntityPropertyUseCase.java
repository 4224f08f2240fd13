/*
 * Supplies component property observables keyed on the inherited parameterObject. The action-free
 * build reads the entity's properties, DATA_READ_EXPAND reads its expanded properties, and
 * DATA_UPDATE writes the list held in properties. setProperties must run before a DATA_UPDATE
 * build, since the build passes whatever the field holds at that moment.
 */
package net.pelsator.app.domain.interactor.entity;

import android.support.annotation.NonNull;

import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.common.constant.ActionEnums;
import net.pelsator.app.domain.businessobject.entity.BoProperty;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.repository.entity.IEntityRespository;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;

import rx.Observable;

/**
 * 构件属性.
 * @ Class {EntityPropertyUseCase}
 */
public class EntityPropertyUseCase extends ParametersUseCase<String> {
    private IEntityRespository entityRespository;

    /**
     * Holds the list for DATA_UPDATE only. It stays null until setProperties is called and is not
     * cleared after use, so a later update reuses it.
     */
    private List<BoProperty> properties;
    
    /**
     * Returns this so the call can be chained before the build.
     */
    public EntityPropertyUseCase setProperties(List<BoProperty> properties) {
        this.properties = properties;
        return this;
    }

    @Inject
    protected EntityPropertyUseCase(IThreadExecutor IThreadExecutor, IPostExecutionThread IPostExecutionThread, IEntityRespository entityRespository) {
        super(IThreadExecutor, IPostExecutionThread);
        this.entityRespository = entityRespository;

    }

    @Override
    protected Observable buildUseCaseObservable(@NonNull ActionEnums actionType) {

        Observable actionEntity;

        if(actionType== ActionEnums.DATA_READ_EXPAND) {
             actionEntity=entityRespository.getExpandPropertyByUUID(parameterObject);
        }
        else if(actionType== ActionEnums.DATA_UPDATE) {
            actionEntity=entityRespository.updateExpandProperty(parameterObject, properties);
        }
        else{
              // All other actions yield an empty observable that completes without emitting.
              actionEntity=Observable.empty();
        }
        return actionEntity;
    }

    @Override
    protected Observable buildUseCaseObservable() {

        return entityRespository.getEntityPropertyByUUID(parameterObject);
    }
}
