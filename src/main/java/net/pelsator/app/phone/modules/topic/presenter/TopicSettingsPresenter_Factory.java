/*
 * Builds TopicSettingsPresenter instances for injection. get constructs a presenter from the three
 * providers and then passes it through the members injector before returning it. A fresh presenter
 * results on every call. The create method wraps the constructor with the same four arguments in
 * the same order.
 */
package net.pelsator.app.phone.modules.topic.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.app.data.repository.qrcode.QrScanRepository;
import net.pelsator.app.domain.interactor.ParametersUseCase;

public final class TopicSettingsPresenter_Factory implements Factory<TopicSettingsPresenter> {
  private final MembersInjector<TopicSettingsPresenter> topicSettingsPresenterMembersInjector;
  private final Provider<ParametersUseCase> topicSetOptionUseCaseProvider;
  private final Provider<ParametersUseCase> topicInfoUseCaseProvider;
  private final Provider<QrScanRepository> codeRepositoryProvider;

  public TopicSettingsPresenter_Factory(
      MembersInjector<TopicSettingsPresenter> topicSettingsPresenterMembersInjector,
      Provider<ParametersUseCase> topicSetOptionUseCaseProvider,
      Provider<ParametersUseCase> topicInfoUseCaseProvider,
      Provider<QrScanRepository> codeRepositoryProvider) {  
    // The asserts reject null dependencies only when Java assertions are enabled. Otherwise a null
    // shows up later as a NullPointerException in get.
    assert topicSettingsPresenterMembersInjector != null;
    this.topicSettingsPresenterMembersInjector = topicSettingsPresenterMembersInjector;
    assert topicSetOptionUseCaseProvider != null;
    this.topicSetOptionUseCaseProvider = topicSetOptionUseCaseProvider;
    assert topicInfoUseCaseProvider != null;
    this.topicInfoUseCaseProvider = topicInfoUseCaseProvider;
    assert codeRepositoryProvider != null;
    this.codeRepositoryProvider = codeRepositoryProvider;
  }

  @Override
  public TopicSettingsPresenter get() {  
    // Construction comes first, then MembersInjectors.injectMembers performs any field or method
    // injection the type declares. So the constructor cannot depend on injected members. The two
    // use-case providers must stay in constructor order: option first, then topic info.
    return MembersInjectors.injectMembers(
        topicSettingsPresenterMembersInjector,
        new TopicSettingsPresenter(
            topicSetOptionUseCaseProvider.get(),
            topicInfoUseCaseProvider.get(),
            codeRepositoryProvider.get()));
  }

  public static Factory<TopicSettingsPresenter> create(
      MembersInjector<TopicSettingsPresenter> topicSettingsPresenterMembersInjector,
      Provider<ParametersUseCase> topicSetOptionUseCaseProvider,
      Provider<ParametersUseCase> topicInfoUseCaseProvider,
      Provider<QrScanRepository> codeRepositoryProvider) {  
    return new TopicSettingsPresenter_Factory(
        topicSettingsPresenterMembersInjector,
        topicSetOptionUseCaseProvider,
        topicInfoUseCaseProvider,
        codeRepositoryProvider);
  }
}
