/*
 * Creates MaterialStatisticsUseCase objects on request. The factory holds a members injector plus
 * providers for the statistics repository, the thread executor and the post-execution thread.
 * get() resolves all three providers, passes them to the use case constructor in that order, and
 * then lets the members injector finish the object. Each call yields a new instance and re-queries
 * every provider. create() is a static shortcut to the constructor.
 */
package net.pelsator.app.domain.interactor.material;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.app.domain.repository.material.IMaterialStatisticsRepository;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;

public final class MaterialStatisticsUseCase_Factory
  implements Factory<MaterialStatisticsUseCase>
{
  /**
   * Runs after construction on every object get() returns.
   */
  private final MembersInjector<MaterialStatisticsUseCase> materialStatisticsUseCaseMembersInjector;
  private final Provider<IMaterialStatisticsRepository> iMaterialStatisticsRepositoryProvider;
  private final Provider<IThreadExecutor> iThreadExecutorProvider;
  private final Provider<IPostExecutionThread> iPostExecutionThreadProvider;
  
  public MaterialStatisticsUseCase_Factory(MembersInjector<MaterialStatisticsUseCase> materialStatisticsUseCaseMembersInjector, Provider<IMaterialStatisticsRepository> iMaterialStatisticsRepositoryProvider, Provider<IThreadExecutor> iThreadExecutorProvider, Provider<IPostExecutionThread> iPostExecutionThreadProvider)
  {
    // These assertions are active only with -ea. Without it, null arguments are kept and surface
    // as failures inside get().
    assert (materialStatisticsUseCaseMembersInjector != null);
    this.materialStatisticsUseCaseMembersInjector = materialStatisticsUseCaseMembersInjector;
    assert (iMaterialStatisticsRepositoryProvider != null);
    this.iMaterialStatisticsRepositoryProvider = iMaterialStatisticsRepositoryProvider;
    assert (iThreadExecutorProvider != null);
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    assert (iPostExecutionThreadProvider != null);
    this.iPostExecutionThreadProvider = iPostExecutionThreadProvider;
  }
  
  @Override
  public MaterialStatisticsUseCase get()
  {
    // The provider order matches the use case constructor: repository, executor, post-execution
    // thread. injectMembers returns the constructed instance after injecting it, so callers
    // receive that same object.
    return MembersInjectors.injectMembers(this.materialStatisticsUseCaseMembersInjector, new MaterialStatisticsUseCase(this.iMaterialStatisticsRepositoryProvider.get(), this.iThreadExecutorProvider.get(), this.iPostExecutionThreadProvider.get()));
  }
  
  /**
   * Returns a new factory bound to the given injector and providers. It holds no shared state
   * between calls.
   */
  public static Factory<MaterialStatisticsUseCase> create(MembersInjector<MaterialStatisticsUseCase> materialStatisticsUseCaseMembersInjector, Provider<IMaterialStatisticsRepository> iMaterialStatisticsRepositoryProvider, Provider<IThreadExecutor> iThreadExecutorProvider, Provider<IPostExecutionThread> iPostExecutionThreadProvider)
  {
    return new MaterialStatisticsUseCase_Factory(materialStatisticsUseCaseMembersInjector, iMaterialStatisticsRepositoryProvider, iThreadExecutorProvider, iPostExecutionThreadProvider);
  }
}
