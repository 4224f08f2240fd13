/*
 * Dagger factory for EntityPropertyUseCase. get() takes one value from each provider, calls the
 * protected constructor, which is visible here because both classes share a package, and runs the
 * members injector on the result. create() is a static wrapper around the constructor. The factory
 * never changes its fields, so each get() yields a separately built use case.
 */
package net.pelsator.app.domain.interactor.entity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.app.domain.repository.entity.IEntityRespository;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;

public final class EntityPropertyUseCase_Factory implements Factory<EntityPropertyUseCase> {
  private final MembersInjector<EntityPropertyUseCase> entityPropertyUseCaseMembersInjector;
  private final Provider<IThreadExecutor> iThreadExecutorProvider;
  private final Provider<IPostExecutionThread> iPostExecutionThreadProvider;
  private final Provider<IEntityRespository> entityRespositoryProvider;

  public EntityPropertyUseCase_Factory(
      MembersInjector<EntityPropertyUseCase> entityPropertyUseCaseMembersInjector,
      Provider<IThreadExecutor> iThreadExecutorProvider,
      Provider<IPostExecutionThread> iPostExecutionThreadProvider,
      Provider<IEntityRespository> entityRespositoryProvider) {
    // Enforced only when the JVM runs with assertions enabled; otherwise a null provider is kept
    // and fails at the first get().
    assert entityPropertyUseCaseMembersInjector != null;
    this.entityPropertyUseCaseMembersInjector = entityPropertyUseCaseMembersInjector;
    assert iThreadExecutorProvider != null;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    assert iPostExecutionThreadProvider != null;
    this.iPostExecutionThreadProvider = iPostExecutionThreadProvider;
    assert entityRespositoryProvider != null;
    this.entityRespositoryProvider = entityRespositoryProvider;
  }

  @Override
  public EntityPropertyUseCase get() {
    // The argument order follows the EntityPropertyUseCase constructor: thread executor,
    // post-execution thread, entity repository. Any change to that signature needs the same change
    // here. Properties are never set here and must be supplied later through setProperties.
    return MembersInjectors.injectMembers(
        entityPropertyUseCaseMembersInjector,
        new EntityPropertyUseCase(
            iThreadExecutorProvider.get(),
            iPostExecutionThreadProvider.get(),
            entityRespositoryProvider.get()));
  }

  /**
   * Convenience entry point taking the same four arguments as the constructor.
   */
  public static Factory<EntityPropertyUseCase> create(
      MembersInjector<EntityPropertyUseCase> entityPropertyUseCaseMembersInjector,
      Provider<IThreadExecutor> iThreadExecutorProvider,
      Provider<IPostExecutionThread> iPostExecutionThreadProvider,
      Provider<IEntityRespository> entityRespositoryProvider) {
    return new EntityPropertyUseCase_Factory(
        entityPropertyUseCaseMembersInjector,
        iThreadExecutorProvider,
        iPostExecutionThreadProvider,
        entityRespositoryProvider);
  }
}
