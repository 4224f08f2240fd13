/*
 * Builds TopicCreatePresenter. get takes one instance from each of five providers, passes them to
 * the constructor in that order, then runs the members injector on the new presenter. The two
 * ParametersUseCase providers share a type, so swapping them would still compile but would hand
 * the constructor the wrong use case, and its casts would then throw. Each get call creates a new
 * presenter. Whether the dependencies are shared depends on how each provider is scoped.
 */
package net.pelsator.app.phone.modules.topic.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.app.data.repository.qrcode.QrScanRepository;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.base.global.AppBaseCache;
import net.pelsator.base.imageloader.BimImageLoader;

public final class TopicCreatePresenter_Factory implements Factory<TopicCreatePresenter> {
  private final MembersInjector<TopicCreatePresenter> topicCreatePresenterMembersInjector;
  private final Provider<ParametersUseCase> topicSetOptionUseCaseProvider;
  private final Provider<ParametersUseCase> topicInfoUseCaseProvider;
  private final Provider<QrScanRepository> codeRepositoryProvider;
  private final Provider<AppBaseCache> appBaseCacheProvider;
  private final Provider<BimImageLoader> bimImageLoaderProvider;

  public TopicCreatePresenter_Factory(
      MembersInjector<TopicCreatePresenter> topicCreatePresenterMembersInjector,
      Provider<ParametersUseCase> topicSetOptionUseCaseProvider,
      Provider<ParametersUseCase> topicInfoUseCaseProvider,
      Provider<QrScanRepository> codeRepositoryProvider,
      Provider<AppBaseCache> appBaseCacheProvider,
      Provider<BimImageLoader> bimImageLoaderProvider) {
    // These checks run only when JVM assertions are enabled. Otherwise a null provider fails
    // later, in get.
    assert topicCreatePresenterMembersInjector != null;
    this.topicCreatePresenterMembersInjector = topicCreatePresenterMembersInjector;
    assert topicSetOptionUseCaseProvider != null;
    this.topicSetOptionUseCaseProvider = topicSetOptionUseCaseProvider;
    assert topicInfoUseCaseProvider != null;
    this.topicInfoUseCaseProvider = topicInfoUseCaseProvider;
    assert codeRepositoryProvider != null;
    this.codeRepositoryProvider = codeRepositoryProvider;
    assert appBaseCacheProvider != null;
    this.appBaseCacheProvider = appBaseCacheProvider;
    assert bimImageLoaderProvider != null;
    this.bimImageLoaderProvider = bimImageLoaderProvider;
  }

  /**
   * Constructor injection happens first. The members injector then fills any injectable fields or
   * methods on the finished instance before it is returned.
   */
  @Override
  public TopicCreatePresenter get() {
    return MembersInjectors.injectMembers(
        topicCreatePresenterMembersInjector,
        new TopicCreatePresenter(
            topicSetOptionUseCaseProvider.get(),
            topicInfoUseCaseProvider.get(),
            codeRepositoryProvider.get(),
            appBaseCacheProvider.get(),
            bimImageLoaderProvider.get()));
  }

  /**
   * A static entry point equivalent to the constructor. Argument order must match the constructor
   * parameter order.
   */
  public static Factory<TopicCreatePresenter> create(
      MembersInjector<TopicCreatePresenter> topicCreatePresenterMembersInjector,
      Provider<ParametersUseCase> topicSetOptionUseCaseProvider,
      Provider<ParametersUseCase> topicInfoUseCaseProvider,
      Provider<QrScanRepository> codeRepositoryProvider,
      Provider<AppBaseCache> appBaseCacheProvider,
      Provider<BimImageLoader> bimImageLoaderProvider) {
    return new TopicCreatePresenter_Factory(
        topicCreatePresenterMembersInjector,
        topicSetOptionUseCaseProvider,
        topicInfoUseCaseProvider,
        codeRepositoryProvider,
        appBaseCacheProvider,
        bimImageLoaderProvider);
  }
}
