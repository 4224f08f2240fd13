/*
 * A Dagger Factory for TopicReponseUseCase. Its get() pulls the response repository, the thread
 * executor and the post-execution thread from providers, in the order the constructor takes them.
 * The new use case then goes through the members injector before it is returned. The static create
 * method only wraps the constructor.
 */
package net.pelsator.app.domain.interactor.topic;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.app.domain.repository.topic.ITopicReponseRepository;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;

public final class TopicReponseUseCase_Factory implements Factory<TopicReponseUseCase> {
  /**
   * This is applied to each new instance to fill injected fields or methods that the constructor
   * leaves alone.
   */
  private final MembersInjector<TopicReponseUseCase> topicReponseUseCaseMembersInjector;

  private final Provider<ITopicReponseRepository> topicReponseRepositoryProvider;

  private final Provider<IThreadExecutor> iThreadExecutorProvider;

  private final Provider<IPostExecutionThread> iPostExecutionThreadProvider;

  public TopicReponseUseCase_Factory(
      MembersInjector<TopicReponseUseCase> topicReponseUseCaseMembersInjector,
      Provider<ITopicReponseRepository> topicReponseRepositoryProvider,
      Provider<IThreadExecutor> iThreadExecutorProvider,
      Provider<IPostExecutionThread> iPostExecutionThreadProvider) {
    // These asserts are checked only with Java assertions enabled. Without them, a null provider
    // is kept and fails later inside get().
    assert topicReponseUseCaseMembersInjector != null;
    this.topicReponseUseCaseMembersInjector = topicReponseUseCaseMembersInjector;
    assert topicReponseRepositoryProvider != null;
    this.topicReponseRepositoryProvider = topicReponseRepositoryProvider;
    assert iThreadExecutorProvider != null;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    assert iPostExecutionThreadProvider != null;
    this.iPostExecutionThreadProvider = iPostExecutionThreadProvider;
  }

  /**
   * No instance is cached here, so each call queries all three providers and yields a distinct use
   * case.
   */
  @Override
  public TopicReponseUseCase get() {
    return MembersInjectors.injectMembers(
        topicReponseUseCaseMembersInjector,
        new TopicReponseUseCase(
            topicReponseRepositoryProvider.get(),
            iThreadExecutorProvider.get(),
            iPostExecutionThreadProvider.get()));
  }

  /**
   * This is shorthand for the constructor, returned as the Factory interface.
   */
  public static Factory<TopicReponseUseCase> create(
      MembersInjector<TopicReponseUseCase> topicReponseUseCaseMembersInjector,
      Provider<ITopicReponseRepository> topicReponseRepositoryProvider,
      Provider<IThreadExecutor> iThreadExecutorProvider,
      Provider<IPostExecutionThread> iPostExecutionThreadProvider) {
    return new TopicReponseUseCase_Factory(
        topicReponseUseCaseMembersInjector,
        topicReponseRepositoryProvider,
        iThreadExecutorProvider,
        iPostExecutionThreadProvider);
  }
}
