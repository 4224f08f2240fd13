/*
 * Supplies MaterialTraceStateUseCase objects. The constructor keeps a members injector and three
 * providers. Each get() builds a new use case from fresh provider values, in the order executor,
 * post-execution thread, repository, and then applies the members injector to it.
 */
package net.pelsator.app.domain.interactor.material;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.app.domain.repository.material.IMaterialTraceRecodRepository;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;

public final class MaterialTraceStateUseCase_Factory
  implements Factory<MaterialTraceStateUseCase>
{
  /**
   * These fields are not final, but nothing here reassigns them after the constructor.
   */
  private MembersInjector<MaterialTraceStateUseCase> materialTraceStateUseCaseMembersInjector;
  private Provider<IThreadExecutor> iThreadExecutorProvider;
  private Provider<IPostExecutionThread> iPostExecutionThreadProvider;
  private Provider<IMaterialTraceRecodRepository> materialTraceRecodRepositoryProvider;
  
  /**
   * Arguments are stored without any null check, so a null provider or injector only shows up when
   * get() first uses it.
   */
  public MaterialTraceStateUseCase_Factory(MembersInjector<MaterialTraceStateUseCase> materialTraceStateUseCaseMembersInjector, Provider<IThreadExecutor> iThreadExecutorProvider, Provider<IPostExecutionThread> iPostExecutionThreadProvider, Provider<IMaterialTraceRecodRepository> materialTraceRecodRepositoryProvider)
  {
    this.materialTraceStateUseCaseMembersInjector = materialTraceStateUseCaseMembersInjector;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    this.iPostExecutionThreadProvider = iPostExecutionThreadProvider;
    this.materialTraceRecodRepositoryProvider = materialTraceRecodRepositoryProvider;
  }
  
  @Override
  public MaterialTraceStateUseCase get()
  {
    // Returns a new instance on every call, with nothing cached. injectMembers hands back that
    // same object after applying field and method injection.
    return MembersInjectors.injectMembers(this.materialTraceStateUseCaseMembersInjector, new MaterialTraceStateUseCase(this.iThreadExecutorProvider.get(), this.iPostExecutionThreadProvider.get(), this.materialTraceRecodRepositoryProvider.get()));
  }
}
