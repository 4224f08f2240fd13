/*
 * Supplies the ParametersUseCase that DocumentModule binds. Each get() takes a DocumentInfoUseCase
 * from the wrapped provider, passes it to provideDocumentInfoUseCase and returns the result, with
 * no caching of its own.
 */
package net.pelsator.app.phone.di.document;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.document.DocumentInfoUseCase;

public final class DocumentModule_ProvideDocumentInfoUseCaseFactory implements Factory<ParametersUseCase> {
  private final DocumentModule module;

  private final Provider<DocumentInfoUseCase> documentInfoUseCaseProvider;

  public DocumentModule_ProvideDocumentInfoUseCaseFactory(DocumentModule module, Provider<DocumentInfoUseCase> documentInfoUseCaseProvider) {  
    // Checked only when assertions are enabled; otherwise a null here surfaces on the first get().
    assert module != null;
    this.module = module;
    assert documentInfoUseCaseProvider != null;
    this.documentInfoUseCaseProvider = documentInfoUseCaseProvider;
  }

  @Override
  public ParametersUseCase get() {  
    // Turns a null module result into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideDocumentInfoUseCase(documentInfoUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ParametersUseCase> create(DocumentModule module, Provider<DocumentInfoUseCase> documentInfoUseCaseProvider) {  
    return new DocumentModule_ProvideDocumentInfoUseCaseFactory(module, documentInfoUseCaseProvider);
  }
}
