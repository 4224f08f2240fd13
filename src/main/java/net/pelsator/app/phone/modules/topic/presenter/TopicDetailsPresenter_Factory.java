/*
 * Builds TopicDetailsPresenter. get pulls the response use case, the info use case and the zoom
 * manager from their providers, constructs the presenter in that order, then applies the members
 * injector. The two ParametersUseCase providers have the same type, so their order is the only
 * thing that tells them apart.
 */
package net.pelsator.app.phone.modules.topic.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.app.data.repository.model.ModelZoomManager;
import net.pelsator.app.domain.interactor.ParametersUseCase;

public final class TopicDetailsPresenter_Factory implements Factory<TopicDetailsPresenter> {
  private final MembersInjector<TopicDetailsPresenter> topicDetailsPresenterMembersInjector;
  private final Provider<ParametersUseCase> topicResponseUseCaseProvider;
  private final Provider<ParametersUseCase> topicInfoUseCaseProvider;
  private final Provider<ModelZoomManager> zoomManagerProvider;

  public TopicDetailsPresenter_Factory(
      MembersInjector<TopicDetailsPresenter> topicDetailsPresenterMembersInjector,
      Provider<ParametersUseCase> topicResponseUseCaseProvider,
      Provider<ParametersUseCase> topicInfoUseCaseProvider,
      Provider<ModelZoomManager> zoomManagerProvider) {
    // Non-null checks only take effect with JVM assertions enabled.
    assert topicDetailsPresenterMembersInjector != null;
    this.topicDetailsPresenterMembersInjector = topicDetailsPresenterMembersInjector;
    assert topicResponseUseCaseProvider != null;
    this.topicResponseUseCaseProvider = topicResponseUseCaseProvider;
    assert topicInfoUseCaseProvider != null;
    this.topicInfoUseCaseProvider = topicInfoUseCaseProvider;
    assert zoomManagerProvider != null;
    this.zoomManagerProvider = zoomManagerProvider;
  }

  /**
   * Every call returns a new presenter built from fresh provider lookups.
   */
  @Override
  public TopicDetailsPresenter get() {
    return MembersInjectors.injectMembers(
        topicDetailsPresenterMembersInjector,
        new TopicDetailsPresenter(
            topicResponseUseCaseProvider.get(),
            topicInfoUseCaseProvider.get(),
            zoomManagerProvider.get()));
  }

  /**
   * Static shortcut for the constructor with the same argument order.
   */
  public static Factory<TopicDetailsPresenter> create(
      MembersInjector<TopicDetailsPresenter> topicDetailsPresenterMembersInjector,
      Provider<ParametersUseCase> topicResponseUseCaseProvider,
      Provider<ParametersUseCase> topicInfoUseCaseProvider,
      Provider<ModelZoomManager> zoomManagerProvider) {
    return new TopicDetailsPresenter_Factory(
        topicDetailsPresenterMembersInjector,
        topicResponseUseCaseProvider,
        topicInfoUseCaseProvider,
        zoomManagerProvider);
  }
}
