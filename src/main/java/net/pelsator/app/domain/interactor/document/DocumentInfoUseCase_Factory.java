/*
 * Dagger factory for DocumentInfoUseCase. get() pulls one value from each of its three providers
 * and calls the protected constructor, which it can reach because it shares the package. It then
 * passes the new instance through the members injector before returning it. create() only wraps
 * the constructor, and no field changes after construction.
 */
package net.pelsator.app.domain.interactor.document;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.app.domain.repository.document.IDocumentInfoRespository;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;

public final class DocumentInfoUseCase_Factory implements Factory<DocumentInfoUseCase> {
  private final MembersInjector<DocumentInfoUseCase> documentInfoUseCaseMembersInjector;
  private final Provider<IDocumentInfoRespository> documentInfoRespositoryProvider;
  private final Provider<IThreadExecutor> iThreadExecutorProvider;
  private final Provider<IPostExecutionThread> iPostExecutionThreadProvider;

  public DocumentInfoUseCase_Factory(
      MembersInjector<DocumentInfoUseCase> documentInfoUseCaseMembersInjector,
      Provider<IDocumentInfoRespository> documentInfoRespositoryProvider,
      Provider<IThreadExecutor> iThreadExecutorProvider,
      Provider<IPostExecutionThread> iPostExecutionThreadProvider) {
    // Null checks here run only with JVM assertions enabled; without them a missing provider
    // surfaces as a NullPointerException on the first get().
    assert documentInfoUseCaseMembersInjector != null;
    this.documentInfoUseCaseMembersInjector = documentInfoUseCaseMembersInjector;
    assert documentInfoRespositoryProvider != null;
    this.documentInfoRespositoryProvider = documentInfoRespositoryProvider;
    assert iThreadExecutorProvider != null;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    assert iPostExecutionThreadProvider != null;
    this.iPostExecutionThreadProvider = iPostExecutionThreadProvider;
  }

  @Override
  public DocumentInfoUseCase get() {
    // Unlike AuthUseCase, this constructor takes the repository first, then the thread executor
    // and the post-execution thread, so the provider order here must track that signature.
    return MembersInjectors.injectMembers(
        documentInfoUseCaseMembersInjector,
        new DocumentInfoUseCase(
            documentInfoRespositoryProvider.get(),
            iThreadExecutorProvider.get(),
            iPostExecutionThreadProvider.get()));
  }

  /**
   * Static entry point with the same argument order as the constructor; it builds a new factory on
   * each call.
   */
  public static Factory<DocumentInfoUseCase> create(
      MembersInjector<DocumentInfoUseCase> documentInfoUseCaseMembersInjector,
      Provider<IDocumentInfoRespository> documentInfoRespositoryProvider,
      Provider<IThreadExecutor> iThreadExecutorProvider,
      Provider<IPostExecutionThread> iPostExecutionThreadProvider) {
    return new DocumentInfoUseCase_Factory(
        documentInfoUseCaseMembersInjector,
        documentInfoRespositoryProvider,
        iThreadExecutorProvider,
        iPostExecutionThreadProvider);
  }
}
