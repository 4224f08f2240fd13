package net.pelsator.app.domain.interactor.entity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.app.domain.repository.entity.IEntityBaseInfoRespository;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;

/**
 * Dagger factory for EntitySearchUseCase. get() pulls the repository, thread executor and
 * post-execution thread from their providers, builds the use case with the public constructor, and
 * hands it to the members injector, which returns the same instance. create() just wraps the
 * constructor, and no factory field changes after construction.
 */
public final class EntitySearchUseCase_Factory implements Factory<EntitySearchUseCase> {
  private final MembersInjector<EntitySearchUseCase> entitySearchUseCaseMembersInjector;
  private final Provider<IEntityBaseInfoRespository> entityBaseInfoRespositoryProvider;
  private final Provider<IThreadExecutor> iThreadExecutorProvider;
  private final Provider<IPostExecutionThread> iPostExecutionThreadProvider;

  public EntitySearchUseCase_Factory(
      MembersInjector<EntitySearchUseCase> entitySearchUseCaseMembersInjector,
      Provider<IEntityBaseInfoRespository> entityBaseInfoRespositoryProvider,
      Provider<IThreadExecutor> iThreadExecutorProvider,
      Provider<IPostExecutionThread> iPostExecutionThreadProvider) {
    // These null checks fire only with JVM assertions enabled; without them a null provider is
    // stored and fails with a NullPointerException on the first get().
    assert entitySearchUseCaseMembersInjector != null;
    this.entitySearchUseCaseMembersInjector = entitySearchUseCaseMembersInjector;
    assert entityBaseInfoRespositoryProvider != null;
    this.entityBaseInfoRespositoryProvider = entityBaseInfoRespositoryProvider;
    assert iThreadExecutorProvider != null;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    assert iPostExecutionThreadProvider != null;
    this.iPostExecutionThreadProvider = iPostExecutionThreadProvider;
  }

  @Override
  public EntitySearchUseCase get() {
    // The repository comes first here, matching the EntitySearchUseCase constructor rather than
    // the executor-first order of AuthUseCase. Keep the two in step if either signature changes.
    return MembersInjectors.injectMembers(
        entitySearchUseCaseMembersInjector,
        new EntitySearchUseCase(
            entityBaseInfoRespositoryProvider.get(),
            iThreadExecutorProvider.get(),
            iPostExecutionThreadProvider.get()));
  }

  /**
   * Static shortcut with the constructor's argument order; each call returns a new factory.
   */
  public static Factory<EntitySearchUseCase> create(
      MembersInjector<EntitySearchUseCase> entitySearchUseCaseMembersInjector,
      Provider<IEntityBaseInfoRespository> entityBaseInfoRespositoryProvider,
      Provider<IThreadExecutor> iThreadExecutorProvider,
      Provider<IPostExecutionThread> iPostExecutionThreadProvider) {
    return new EntitySearchUseCase_Factory(
        entitySearchUseCaseMembersInjector,
        entityBaseInfoRespositoryProvider,
        iThreadExecutorProvider,
        iPostExecutionThreadProvider);
  }
}
