/*
 * Produces MaterialTraceNewUseCase objects. The factory keeps a members injector and providers for
 * the trace repository, thread executor and post-execution thread. Every get() call asks each
 * provider for a value, builds a new use case with them in that order, and runs the members
 * injector over the result before returning it. No instance is reused between calls. The static
 * create method simply constructs a factory from the same four arguments.
 */
package net.pelsator.app.domain.interactor.material;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.app.domain.repository.material.IMaterialTaceNewRepository;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;

public final class MaterialTraceNewUseCase_Factory
  implements Factory<MaterialTraceNewUseCase>
{
  /**
   * Applied after construction to each use case that get() builds.
   */
  private final MembersInjector<MaterialTraceNewUseCase> materialTraceNewUseCaseMembersInjector;
  private final Provider<IMaterialTaceNewRepository> materialTaceNewRepositoryProvider;
  private final Provider<IThreadExecutor> iThreadExecutorProvider;
  private final Provider<IPostExecutionThread> iPostExecutionThreadProvider;
  
  public MaterialTraceNewUseCase_Factory(MembersInjector<MaterialTraceNewUseCase> materialTraceNewUseCaseMembersInjector, Provider<IMaterialTaceNewRepository> materialTaceNewRepositoryProvider, Provider<IThreadExecutor> iThreadExecutorProvider, Provider<IPostExecutionThread> iPostExecutionThreadProvider)
  {
    // These checks are effective only when assertions are enabled. Otherwise a null is stored and
    // fails later when get() uses it.
    assert (materialTraceNewUseCaseMembersInjector != null);
    this.materialTraceNewUseCaseMembersInjector = materialTraceNewUseCaseMembersInjector;
    assert (materialTaceNewRepositoryProvider != null);
    this.materialTaceNewRepositoryProvider = materialTaceNewRepositoryProvider;
    assert (iThreadExecutorProvider != null);
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    assert (iPostExecutionThreadProvider != null);
    this.iPostExecutionThreadProvider = iPostExecutionThreadProvider;
  }
  
  @Override
  public MaterialTraceNewUseCase get()
  {
    // Each call resolves the repository, executor and post-execution thread providers anew. It
    // constructs the object first, then injects members, and returns the same instance that
    // injectMembers receives.
    return MembersInjectors.injectMembers(this.materialTraceNewUseCaseMembersInjector, new MaterialTraceNewUseCase(this.materialTaceNewRepositoryProvider.get(), this.iThreadExecutorProvider.get(), this.iPostExecutionThreadProvider.get()));
  }
  
  /**
   * Convenience factory method equivalent to calling the constructor with the same arguments.
   */
  public static Factory<MaterialTraceNewUseCase> create(MembersInjector<MaterialTraceNewUseCase> materialTraceNewUseCaseMembersInjector, Provider<IMaterialTaceNewRepository> materialTaceNewRepositoryProvider, Provider<IThreadExecutor> iThreadExecutorProvider, Provider<IPostExecutionThread> iPostExecutionThreadProvider)
  {
    return new MaterialTraceNewUseCase_Factory(materialTraceNewUseCaseMembersInjector, materialTaceNewRepositoryProvider, iThreadExecutorProvider, iPostExecutionThreadProvider);
  }
}
