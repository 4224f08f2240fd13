/*
 * Binds the document info repository and use case to their domain-layer types for one fragment
 * scope. Each method returns its argument unchanged, so only the declared type and the scope
 * change.
 */
package net.pelsator.app.phone.di.document;

import dagger.Provides;

import javax.inject.Named;

import net.pelsator.app.data.repository.document.DocumentInfoRespository;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.document.DocumentInfoUseCase;
import net.pelsator.app.domain.repository.document.IDocumentInfoRespository;
import net.pelsator.base.PerFragment;

/**
 * 这里是提供数据和domain层的类进行注入的module
 */
@dagger.Module
public class DocumentModule {

    @Provides
    @PerFragment
    IDocumentInfoRespository provideDocumentInfoRespository(DocumentInfoRespository documentInfoRespository){
        return  documentInfoRespository;
    }

    /**
     * Exposed only as ParametersUseCase. DaggerDocumentComponent memoizes this binding and hands
     * the same instance to both document presenters.
     */
    @Provides
    @PerFragment
    @Named
    ParametersUseCase provideDocumentInfoUseCase(DocumentInfoUseCase documentInfoUseCase){
        return documentInfoUseCase;
    }

}
