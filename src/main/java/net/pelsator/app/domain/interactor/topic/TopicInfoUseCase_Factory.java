/*
 * A Dagger Factory for TopicInfoUseCase. Its get() takes a repository, a thread executor and a
 * post-execution thread from three providers, constructs the use case, then passes it through the
 * members injector before returning it. The static create method does the same as calling the
 * constructor.
 */
package net.pelsator.app.domain.interactor.topic;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.app.domain.repository.topic.ITopicInfoRepository;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;

public final class TopicInfoUseCase_Factory implements Factory<TopicInfoUseCase> {
  /**
   * This runs after construction to fill any injected fields or methods that the constructor does
   * not set.
   */
  private final MembersInjector<TopicInfoUseCase> topicInfoUseCaseMembersInjector;

  private final Provider<ITopicInfoRepository> topicRepostitoryProvider;

  private final Provider<IThreadExecutor> iThreadExecutorProvider;

  private final Provider<IPostExecutionThread> iPostExecutionThreadProvider;

  public TopicInfoUseCase_Factory(
      MembersInjector<TopicInfoUseCase> topicInfoUseCaseMembersInjector,
      Provider<ITopicInfoRepository> topicRepostitoryProvider,
      Provider<IThreadExecutor> iThreadExecutorProvider,
      Provider<IPostExecutionThread> iPostExecutionThreadProvider) {
    // These asserts run only when Java assertions are enabled. Otherwise a null provider is stored
    // and only fails once get() calls it.
    assert topicInfoUseCaseMembersInjector != null;
    this.topicInfoUseCaseMembersInjector = topicInfoUseCaseMembersInjector;
    assert topicRepostitoryProvider != null;
    this.topicRepostitoryProvider = topicRepostitoryProvider;
    assert iThreadExecutorProvider != null;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    assert iPostExecutionThreadProvider != null;
    this.iPostExecutionThreadProvider = iPostExecutionThreadProvider;
  }

  /**
   * Every call asks each provider again and builds a new use case, because this factory keeps no
   * instance.
   */
  @Override
  public TopicInfoUseCase get() {
    return MembersInjectors.injectMembers(
        topicInfoUseCaseMembersInjector,
        new TopicInfoUseCase(
            topicRepostitoryProvider.get(),
            iThreadExecutorProvider.get(),
            iPostExecutionThreadProvider.get()));
  }

  /**
   * This returns a new factory typed as the Factory interface.
   */
  public static Factory<TopicInfoUseCase> create(
      MembersInjector<TopicInfoUseCase> topicInfoUseCaseMembersInjector,
      Provider<ITopicInfoRepository> topicRepostitoryProvider,
      Provider<IThreadExecutor> iThreadExecutorProvider,
      Provider<IPostExecutionThread> iPostExecutionThreadProvider) {
    return new TopicInfoUseCase_Factory(
        topicInfoUseCaseMembersInjector,
        topicRepostitoryProvider,
        iThreadExecutorProvider,
        iPostExecutionThreadProvider);
  }
}
