/*
 * Creates MaterialTraceRecodUseCase objects from a members injector and three providers. Unlike
 * the repository-first constructors elsewhere in this package, this use case takes the thread
 * executor and post-execution thread before the repository, and both the fields and get() follow
 * that order. Each get() pulls fresh values from all three providers, constructs a new use case,
 * and applies members injection before returning it. create() is a static wrapper around the
 * constructor.
 */
package net.pelsator.app.domain.interactor.material;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.app.domain.repository.material.IMaterialTraceRecodRepository;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;

public final class MaterialTraceRecodUseCase_Factory
  implements Factory<MaterialTraceRecodUseCase>
{
  /**
   * Runs over each new instance after its constructor returns.
   */
  private final MembersInjector<MaterialTraceRecodUseCase> materialTraceRecodUseCaseMembersInjector;
  private final Provider<IThreadExecutor> iThreadExecutorProvider;
  private final Provider<IPostExecutionThread> iPostExecutionThreadProvider;
  private final Provider<IMaterialTraceRecodRepository> materialTraceRecodRepositoryProvider;
  
  public MaterialTraceRecodUseCase_Factory(MembersInjector<MaterialTraceRecodUseCase> materialTraceRecodUseCaseMembersInjector, Provider<IThreadExecutor> iThreadExecutorProvider, Provider<IPostExecutionThread> iPostExecutionThreadProvider, Provider<IMaterialTraceRecodRepository> materialTraceRecodRepositoryProvider)
  {
    // These asserts only fire with assertions enabled. Otherwise null arguments are stored and
    // fail when get() dereferences them.
    assert (materialTraceRecodUseCaseMembersInjector != null);
    this.materialTraceRecodUseCaseMembersInjector = materialTraceRecodUseCaseMembersInjector;
    assert (iThreadExecutorProvider != null);
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    assert (iPostExecutionThreadProvider != null);
    this.iPostExecutionThreadProvider = iPostExecutionThreadProvider;
    assert (materialTraceRecodRepositoryProvider != null);
    this.materialTraceRecodRepositoryProvider = materialTraceRecodRepositoryProvider;
  }
  
  @Override
  public MaterialTraceRecodUseCase get()
  {
    // The argument order is executor, post-execution thread, repository, matching the use case
    // constructor rather than the repository-first order of the sibling factories. Swapping two
    // providers of different types would not compile, so the order is checked by the types.
    return MembersInjectors.injectMembers(this.materialTraceRecodUseCaseMembersInjector, new MaterialTraceRecodUseCase(this.iThreadExecutorProvider.get(), this.iPostExecutionThreadProvider.get(), this.materialTraceRecodRepositoryProvider.get()));
  }
  
  /**
   * Returns a new factory holding the given injector and providers, with no caching of the objects
   * it builds.
   */
  public static Factory<MaterialTraceRecodUseCase> create(MembersInjector<MaterialTraceRecodUseCase> materialTraceRecodUseCaseMembersInjector, Provider<IThreadExecutor> iThreadExecutorProvider, Provider<IPostExecutionThread> iPostExecutionThreadProvider, Provider<IMaterialTraceRecodRepository> materialTraceRecodRepositoryProvider)
  {
    return new MaterialTraceRecodUseCase_Factory(materialTraceRecodUseCaseMembersInjector, iThreadExecutorProvider, iPostExecutionThreadProvider, materialTraceRecodRepositoryProvider);
  }
}
