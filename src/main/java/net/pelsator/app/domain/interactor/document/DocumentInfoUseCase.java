/*
 * Chooses a document-information observable from the repository by action type. Most branches pass
 * the inherited parametersMap, and only the expanded list passes the inherited parameterObject.
 * Whatever those parameters hold when a build runs is what the repository receives. Unmatched
 * actions and the action-free build both fall back to the full document list.
 */
package net.pelsator.app.domain.interactor.document;

import android.support.annotation.NonNull;

import javax.inject.Inject;

import net.pelsator.app.common.constant.ActionEnums;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.repository.document.IDocumentInfoRespository;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;

import rx.Observable;

/**
 * use case for get the list of document information.
 *
 * @ Class {DocumentInfoUseCase}
 */
public class DocumentInfoUseCase extends ParametersUseCase<Object> {

    /**
     * Package-private and not final, so same-package code can read or replace it after
     * construction.
     */
    IDocumentInfoRespository documentInfoRespository;

    /**
     * The constructor is protected, so the same-package factory can call it, while other packages
     * must obtain the use case through injection or a subclass.
     */
    @Inject
    protected DocumentInfoUseCase(IDocumentInfoRespository documentInfoRespository, IThreadExecutor IThreadExecutor, IPostExecutionThread IPostExecutionThread) {
        super(IThreadExecutor, IPostExecutionThread);
        this.documentInfoRespository = documentInfoRespository;

    }

    @Override
    protected Observable buildUseCaseObservable(@NonNull ActionEnums actionType) {
        Observable actionEntity;
        //according to the action to do different things.
        switch (actionType) {
            case ACTION_READ_FREQUENT:
                actionEntity = documentInfoRespository.getFrequentDocInfoList(parametersMap);
                break;
            case ACTION_READ_DWG:
                actionEntity = documentInfoRespository.getDwgDocInfoList(parametersMap);
                break;
            case ACTION_READ_COMPLETED:
                actionEntity = documentInfoRespository.getCompletedDocInfoList(parametersMap);
                break;
            case DATA_READ:
                actionEntity = documentInfoRespository.getAllDocInfoList(parametersMap);
                break;
            case ACTION_READ_ASSOCIATED:
                actionEntity = documentInfoRespository.getAssociatedDocInfoList(parametersMap);
                break;
            case ACTION_READ_ASSOCIATED_CODE:
                actionEntity = documentInfoRespository.getAssociatedDocInfoListByCode(parametersMap);
                break;
            case ACTION_READ_SELECTION_SET:
                actionEntity = documentInfoRespository.getSelectionSetDocInfoList(parametersMap);
                break;
            case ACTION_READ_TASK:
                actionEntity = documentInfoRespository.getTaskDocInfoList(parametersMap);
                break;
            // DATA_CREATE routes a create request through the same parameter map as the reads.
            case DATA_CREATE:
                actionEntity = documentInfoRespository.createDocument(parametersMap);
                break;
            // This is the only branch that reads parameterObject instead of parametersMap, so
            // callers of DATA_READ_EXPAND must set the object rather than the map.
            case DATA_READ_EXPAND:
                actionEntity = documentInfoRespository.getDoucmentList(parameterObject);
                break;
            // Any other action, for example DATA_UPDATE, gets the same full list as DATA_READ
            // rather than an error or an empty result.
            default:
                actionEntity = documentInfoRespository.getAllDocInfoList(parametersMap);
        }
        return actionEntity;
    }

    @Override
    protected Observable buildUseCaseObservable() {

        return documentInfoRespository.getAllDocInfoList(parametersMap);
    }
}
