/*
 * A Dagger Factory for TopicSingleUseCase, which needs four dependencies: a thread executor, a
 * post-execution thread, the single-topic repository and the topic-info repository. Its get()
 * pulls one of each from the providers, constructs the use case, runs the members injector on it
 * and returns it. The providers are ordered executors first, which differs from the sibling
 * factories but matches this use case's constructor.
 */
package net.pelsator.app.domain.interactor.topic;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.app.domain.repository.topic.ITopicInfoRepository;
import net.pelsator.app.domain.repository.topic.ITopicSingleRepository;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;

public final class TopicSingleUseCase_Factory implements Factory<TopicSingleUseCase> {
  /**
   * Each new instance is handed to this injector after construction for any injected fields or
   * methods.
   */
  private final MembersInjector<TopicSingleUseCase> topicSingleUseCaseMembersInjector;

  private final Provider<IThreadExecutor> iThreadExecutorProvider;

  private final Provider<IPostExecutionThread> iPostExecutionThreadProvider;

  /**
   * This provider and the next are separate, so the two repositories can be bound to different
   * implementations.
   */
  private final Provider<ITopicSingleRepository> topicSingleRepositoryProvider;

  private final Provider<ITopicInfoRepository> topicInfoRepositoryProvider;

  public TopicSingleUseCase_Factory(
      MembersInjector<TopicSingleUseCase> topicSingleUseCaseMembersInjector,
      Provider<IThreadExecutor> iThreadExecutorProvider,
      Provider<IPostExecutionThread> iPostExecutionThreadProvider,
      Provider<ITopicSingleRepository> topicSingleRepositoryProvider,
      Provider<ITopicInfoRepository> topicInfoRepositoryProvider) {
    // These asserts run only when Java assertions are enabled, so without them a null provider
    // slips through until get() uses it.
    assert topicSingleUseCaseMembersInjector != null;
    this.topicSingleUseCaseMembersInjector = topicSingleUseCaseMembersInjector;
    assert iThreadExecutorProvider != null;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    assert iPostExecutionThreadProvider != null;
    this.iPostExecutionThreadProvider = iPostExecutionThreadProvider;
    assert topicSingleRepositoryProvider != null;
    this.topicSingleRepositoryProvider = topicSingleRepositoryProvider;
    assert topicInfoRepositoryProvider != null;
    this.topicInfoRepositoryProvider = topicInfoRepositoryProvider;
  }

  /**
   * The arguments must stay in the constructor's order: executor, post-execution thread,
   * single-topic repository, topic-info repository. Each call builds a new use case, since nothing
   * is cached.
   */
  @Override
  public TopicSingleUseCase get() {
    return MembersInjectors.injectMembers(
        topicSingleUseCaseMembersInjector,
        new TopicSingleUseCase(
            iThreadExecutorProvider.get(),
            iPostExecutionThreadProvider.get(),
            topicSingleRepositoryProvider.get(),
            topicInfoRepositoryProvider.get()));
  }

  /**
   * This is a static shorthand for the constructor and takes the same five arguments in the same
   * order.
   */
  public static Factory<TopicSingleUseCase> create(
      MembersInjector<TopicSingleUseCase> topicSingleUseCaseMembersInjector,
      Provider<IThreadExecutor> iThreadExecutorProvider,
      Provider<IPostExecutionThread> iPostExecutionThreadProvider,
      Provider<ITopicSingleRepository> topicSingleRepositoryProvider,
      Provider<ITopicInfoRepository> topicInfoRepositoryProvider) {
    return new TopicSingleUseCase_Factory(
        topicSingleUseCaseMembersInjector,
        iThreadExecutorProvider,
        iPostExecutionThreadProvider,
        topicSingleRepositoryProvider,
        topicInfoRepositoryProvider);
  }
}
