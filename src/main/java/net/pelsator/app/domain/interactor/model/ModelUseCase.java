/*
 * Routes model list operations to the model repository by action type, taking input from two
 * places: the inherited parameter fields (isRefresh, parameterEnumValue, parametersMap,
 * parameterObject) and three values set through chained setters on this class. Those setters must
 * be called before the observable is built, and their values stay on the instance for later builds
 * because nothing here clears them. The no-argument build gives the same list read as DATA_READ.
 */
package net.pelsator.app.domain.interactor.model;

import android.support.annotation.NonNull;

import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.common.constant.ActionEnums;
import net.pelsator.app.domain.businessobject.models.VoModel;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.repository.model.IModelRepository;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;

import rx.Observable;

/**
 * Business logic class use case of model data.
 *
 */

public class ModelUseCase extends ParametersUseCase<List<VoModel>> {

    private IModelRepository modelRepository;
    /**
     * Id list shared by DATA_SEARCH, DATA_READ_VIEW_PORT and DATA_SAVE_VIEW_PORT.
     */
    private List<String> modelIds;
    /** 模型视角 **/
    private String modelViewPort;

    /**
     * Read only by ACTION_START, which passes it to saveLastModels.
     */
    private String mLastModels;

    /**
     * Each setter returns this so calls can be chained before the use case is run, for example
     * setModelIds(ids).setModelViewPort(view).
     */
    public ModelUseCase setModelIds(List<String> modelIds){
        this.modelIds = modelIds;
        return this;
    }

    public ModelUseCase setModelViewPort(String modelViewPort){
        this.modelViewPort = modelViewPort;
        return this;
    }

    public ModelUseCase setmLastModels(String mLastModels){
        this.mLastModels = mLastModels;
        return this;
    }

    @Inject
    public ModelUseCase(IThreadExecutor threadExecutor, IPostExecutionThread postExecutionThread,
                        IModelRepository modelRepository) {
        super(threadExecutor, postExecutionThread);
        this.modelRepository = modelRepository;
    }

    @Override
    protected Observable buildUseCaseObservable(@NonNull ActionEnums actionType) {
        Observable modelList;
        switch (actionType) {
            case DATA_READ:
                modelList = modelRepository.getModelList(isRefresh, parameterEnumValue, parametersMap);
                break;

            case DATA_UPDATE:
                // parameterObject is typed List<VoModel>, so it must hold that list for
                // DATA_UPDATE and DATA_DELETE.
                modelList = modelRepository.updateModel(parameterObject);
                break;

            case DATA_DELETE:
                modelList = modelRepository.deleteModelList(parameterObject);
                break;

            case DATA_SEARCH:
                modelList = modelRepository.getModelListById(modelIds);
                break;

            case DATA_READ_VIEW_PORT:
                modelList = modelRepository.getModelViewPort(modelIds);
                break;

            case DATA_SAVE_VIEW_PORT:
                // Uses both modelIds and modelViewPort, so both setters need to have run for this
                // action.
                modelList = modelRepository.saveModelViewPort(modelIds, modelViewPort);
                break;

            case ACTION_START:
                modelList = modelRepository.saveLastModels(mLastModels);
                break;

            default:
                // Unhandled actions complete without emitting.
                modelList = Observable.empty();
                break;
        }
        return modelList;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return modelRepository.getModelList(isRefresh, parameterEnumValue, parametersMap);
    }
}
