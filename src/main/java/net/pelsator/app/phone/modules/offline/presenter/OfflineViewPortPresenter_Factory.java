/*
 * Creates an OfflineViewPortPresenter on each get call by asking its one provider for the use case
 * and passing it to the constructor, with no members injection afterwards.
 */
package net.pelsator.app.phone.modules.offline.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.domain.interactor.ParametersUseCase;

public final class OfflineViewPortPresenter_Factory implements Factory<OfflineViewPortPresenter> {
  private final Provider<ParametersUseCase> offlineViewPortUseCaseProvider;

  public OfflineViewPortPresenter_Factory(
      Provider<ParametersUseCase> offlineViewPortUseCaseProvider) {  
    // Checked only when assertions are enabled; a null provider otherwise fails at the first get.
    assert offlineViewPortUseCaseProvider != null;
    this.offlineViewPortUseCaseProvider = offlineViewPortUseCaseProvider;
  }

  @Override
  public OfflineViewPortPresenter get() {  
    return new OfflineViewPortPresenter(offlineViewPortUseCaseProvider.get());
  }

  /**
   * Static shortcut for the constructor.
   */
  public static Factory<OfflineViewPortPresenter> create(
      Provider<ParametersUseCase> offlineViewPortUseCaseProvider) {  
    return new OfflineViewPortPresenter_Factory(offlineViewPortUseCaseProvider);
  }
}
