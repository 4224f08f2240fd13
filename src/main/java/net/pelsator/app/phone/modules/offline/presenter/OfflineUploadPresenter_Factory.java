/*
 * Creates OfflineUploadPresenter instances from five providers, calling each one once per get and
 * passing the results straight to the constructor. Four of the providers share the type
 * ParametersUseCase, so their position alone decides which becomes the general, topic, view-port
 * or material use case. No members injection follows construction, unlike the update presenter's
 * factory.
 */
package net.pelsator.app.phone.modules.offline.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.base.global.AppBaseCache;

public final class OfflineUploadPresenter_Factory implements Factory<OfflineUploadPresenter> {
  /**
   * Position-sensitive: swapping any two of these four would still compile but wire the wrong use
   * case into the presenter.
   */
  private final Provider<ParametersUseCase> uploadUseCaseProvider;

  private final Provider<ParametersUseCase> uploadTopicUseCaseProvider;

  private final Provider<ParametersUseCase> uploadViewPortUseCaseProvider;

  private final Provider<ParametersUseCase> uploadMaterialUseCaseProvider;

  private final Provider<AppBaseCache> appBaseCacheProvider;

  public OfflineUploadPresenter_Factory(
      Provider<ParametersUseCase> uploadUseCaseProvider,
      Provider<ParametersUseCase> uploadTopicUseCaseProvider,
      Provider<ParametersUseCase> uploadViewPortUseCaseProvider,
      Provider<ParametersUseCase> uploadMaterialUseCaseProvider,
      Provider<AppBaseCache> appBaseCacheProvider) {  
    // Checked only when assertions are enabled; a null provider otherwise fails at the first get.
    assert uploadUseCaseProvider != null;
    this.uploadUseCaseProvider = uploadUseCaseProvider;
    assert uploadTopicUseCaseProvider != null;
    this.uploadTopicUseCaseProvider = uploadTopicUseCaseProvider;
    assert uploadViewPortUseCaseProvider != null;
    this.uploadViewPortUseCaseProvider = uploadViewPortUseCaseProvider;
    assert uploadMaterialUseCaseProvider != null;
    this.uploadMaterialUseCaseProvider = uploadMaterialUseCaseProvider;
    assert appBaseCacheProvider != null;
    this.appBaseCacheProvider = appBaseCacheProvider;
  }

  @Override
  public OfflineUploadPresenter get() {  
    // A new presenter on each call; whether use cases are shared across presenters depends on the
    // providers.
    return new OfflineUploadPresenter(
        uploadUseCaseProvider.get(),
        uploadTopicUseCaseProvider.get(),
        uploadViewPortUseCaseProvider.get(),
        uploadMaterialUseCaseProvider.get(),
        appBaseCacheProvider.get());
  }

  /**
   * Forwards to the constructor; callers must keep the same argument order, since the four
   * use-case providers cannot be told apart by type.
   */
  public static Factory<OfflineUploadPresenter> create(
      Provider<ParametersUseCase> uploadUseCaseProvider,
      Provider<ParametersUseCase> uploadTopicUseCaseProvider,
      Provider<ParametersUseCase> uploadViewPortUseCaseProvider,
      Provider<ParametersUseCase> uploadMaterialUseCaseProvider,
      Provider<AppBaseCache> appBaseCacheProvider) {  
    return new OfflineUploadPresenter_Factory(
        uploadUseCaseProvider,
        uploadTopicUseCaseProvider,
        uploadViewPortUseCaseProvider,
        uploadMaterialUseCaseProvider,
        appBaseCacheProvider);
  }
}
