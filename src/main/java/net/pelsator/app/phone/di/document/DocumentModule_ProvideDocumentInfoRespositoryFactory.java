/*
 * Supplies an IDocumentInfoRespository for injection. Each get() asks the wrapped provider for a
 * DocumentInfoRespository, passes it to DocumentModule.provideDocumentInfoRespository and returns
 * that result. Nothing is cached here, so any caching comes from a wrapper such as DoubleCheck.
 */
package net.pelsator.app.phone.di.document;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.data.repository.document.DocumentInfoRespository;
import net.pelsator.app.domain.repository.document.IDocumentInfoRespository;

public final class DocumentModule_ProvideDocumentInfoRespositoryFactory implements Factory<IDocumentInfoRespository> {
  private final DocumentModule module;

  private final Provider<DocumentInfoRespository> documentInfoRespositoryProvider;

  public DocumentModule_ProvideDocumentInfoRespositoryFactory(DocumentModule module, Provider<DocumentInfoRespository> documentInfoRespositoryProvider) {  
    // These asserts only run when the JVM has assertions enabled; otherwise a null argument is
    // stored and fails later, inside get().
    assert module != null;
    this.module = module;
    assert documentInfoRespositoryProvider != null;
    this.documentInfoRespositoryProvider = documentInfoRespositoryProvider;
  }

  @Override
  public IDocumentInfoRespository get() {  
    // A null from the module method throws NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(
        module.provideDocumentInfoRespository(documentInfoRespositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IDocumentInfoRespository> create(DocumentModule module, Provider<DocumentInfoRespository> documentInfoRespositoryProvider) {  
    return new DocumentModule_ProvideDocumentInfoRespositoryFactory(module, documentInfoRespositoryProvider);
  }
}
