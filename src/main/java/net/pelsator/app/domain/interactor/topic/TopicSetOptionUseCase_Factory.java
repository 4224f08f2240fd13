/*
 * A Dagger Factory for TopicSetOptionUseCase. Its get() builds the use case from the set-option
 * repository, thread executor and post-execution thread providers, then applies the members
 * injector to the new object and returns it. The create method is a static shorthand for the
 * constructor and returns the Factory interface.
 */
package net.pelsator.app.domain.interactor.topic;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.app.domain.repository.topic.ITopicSetOptionRepository;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;

public final class TopicSetOptionUseCase_Factory implements Factory<TopicSetOptionUseCase> {
  /**
   * This injector completes each instance after the constructor, covering any injected fields or
   * methods.
   */
  private final MembersInjector<TopicSetOptionUseCase> topicSetOptionUseCaseMembersInjector;

  private final Provider<ITopicSetOptionRepository> topicSetOptionRepositoryProvider;

  private final Provider<IThreadExecutor> iThreadExecutorProvider;

  private final Provider<IPostExecutionThread> iPostExecutionThreadProvider;

  public TopicSetOptionUseCase_Factory(
      MembersInjector<TopicSetOptionUseCase> topicSetOptionUseCaseMembersInjector,
      Provider<ITopicSetOptionRepository> topicSetOptionRepositoryProvider,
      Provider<IThreadExecutor> iThreadExecutorProvider,
      Provider<IPostExecutionThread> iPostExecutionThreadProvider) {
    // These null checks happen only when assertions are enabled at runtime. Otherwise a null
    // provider is accepted here and causes an error when get() calls it.
    assert topicSetOptionUseCaseMembersInjector != null;
    this.topicSetOptionUseCaseMembersInjector = topicSetOptionUseCaseMembersInjector;
    assert topicSetOptionRepositoryProvider != null;
    this.topicSetOptionRepositoryProvider = topicSetOptionRepositoryProvider;
    assert iThreadExecutorProvider != null;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    assert iPostExecutionThreadProvider != null;
    this.iPostExecutionThreadProvider = iPostExecutionThreadProvider;
  }

  /**
   * Each call builds a separate use case from fresh provider values, because this factory stores
   * none.
   */
  @Override
  public TopicSetOptionUseCase get() {
    return MembersInjectors.injectMembers(
        topicSetOptionUseCaseMembersInjector,
        new TopicSetOptionUseCase(
            topicSetOptionRepositoryProvider.get(),
            iThreadExecutorProvider.get(),
            iPostExecutionThreadProvider.get()));
  }

  /**
   * This does the same as the constructor and exists so callers can depend only on the Factory
   * type.
   */
  public static Factory<TopicSetOptionUseCase> create(
      MembersInjector<TopicSetOptionUseCase> topicSetOptionUseCaseMembersInjector,
      Provider<ITopicSetOptionRepository> topicSetOptionRepositoryProvider,
      Provider<IThreadExecutor> iThreadExecutorProvider,
      Provider<IPostExecutionThread> iPostExecutionThreadProvider) {
    return new TopicSetOptionUseCase_Factory(
        topicSetOptionUseCaseMembersInjector,
        topicSetOptionRepositoryProvider,
        iThreadExecutorProvider,
        iPostExecutionThreadProvider);
  }
}
