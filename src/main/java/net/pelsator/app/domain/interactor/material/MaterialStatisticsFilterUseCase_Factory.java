/*
 * Builds MaterialStatisticsFilterUseCase objects for Dagger. The constructor stores one members
 * injector and three providers. Each get() pulls a repository, a thread executor and a
 * post-execution thread from those providers, constructs a new use case from them, and then runs
 * the members injector on it. Nothing is cached, so every call returns a fresh object and asks
 * each provider again. The static create method only wraps the constructor.
 */
package net.pelsator.app.domain.interactor.material;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.app.domain.repository.material.IMaterialStatisticsFilterRepository;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;

public final class MaterialStatisticsFilterUseCase_Factory
  implements Factory<MaterialStatisticsFilterUseCase>
{
  /**
   * Applied to every instance after the constructor has run, for any field or method injection the
   * use case declares.
   */
  private final MembersInjector<MaterialStatisticsFilterUseCase> materialStatisticsFilterUseCaseMembersInjector;
  private final Provider<IMaterialStatisticsFilterRepository> iMaterialStatisticsFilterRepositoryProvider;
  private final Provider<IThreadExecutor> iThreadExecutorProvider;
  private final Provider<IPostExecutionThread> iPostExecutionThreadProvider;
  
  public MaterialStatisticsFilterUseCase_Factory(MembersInjector<MaterialStatisticsFilterUseCase> materialStatisticsFilterUseCaseMembersInjector, Provider<IMaterialStatisticsFilterRepository> iMaterialStatisticsFilterRepositoryProvider, Provider<IThreadExecutor> iThreadExecutorProvider, Provider<IPostExecutionThread> iPostExecutionThreadProvider)
  {
    // These checks run only when the JVM has assertions enabled. Otherwise a null argument is
    // stored unchecked and only fails when get() first uses it.
    assert (materialStatisticsFilterUseCaseMembersInjector != null);
    this.materialStatisticsFilterUseCaseMembersInjector = materialStatisticsFilterUseCaseMembersInjector;
    assert (iMaterialStatisticsFilterRepositoryProvider != null);
    this.iMaterialStatisticsFilterRepositoryProvider = iMaterialStatisticsFilterRepositoryProvider;
    assert (iThreadExecutorProvider != null);
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    assert (iPostExecutionThreadProvider != null);
    this.iPostExecutionThreadProvider = iPostExecutionThreadProvider;
  }
  
  @Override
  public MaterialStatisticsFilterUseCase get()
  {
    // Providers are queried in constructor parameter order: repository, executor, then
    // post-execution thread. Members injection happens only after construction finishes.
    // injectMembers hands back that same instance.
    return MembersInjectors.injectMembers(this.materialStatisticsFilterUseCaseMembersInjector, new MaterialStatisticsFilterUseCase(this.iMaterialStatisticsFilterRepositoryProvider.get(), this.iThreadExecutorProvider.get(), this.iPostExecutionThreadProvider.get()));
  }
  
  /**
   * Static entry point that returns a new factory over the given injector and providers, without
   * adding any scoping or caching.
   */
  public static Factory<MaterialStatisticsFilterUseCase> create(MembersInjector<MaterialStatisticsFilterUseCase> materialStatisticsFilterUseCaseMembersInjector, Provider<IMaterialStatisticsFilterRepository> iMaterialStatisticsFilterRepositoryProvider, Provider<IThreadExecutor> iThreadExecutorProvider, Provider<IPostExecutionThread> iPostExecutionThreadProvider)
  {
    return new MaterialStatisticsFilterUseCase_Factory(materialStatisticsFilterUseCaseMembersInjector, iMaterialStatisticsFilterRepositoryProvider, iThreadExecutorProvider, iPostExecutionThreadProvider);
  }
}
