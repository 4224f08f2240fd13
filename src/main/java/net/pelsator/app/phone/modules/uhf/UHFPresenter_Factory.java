/*
 * Dagger factory that builds a UHFPresenter. It passes the constructor a use case from its
 * provider, then runs the members injector to fill the repository field. Every get call creates a
 * new presenter.
 */
package net.pelsator.app.phone.modules.uhf;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.app.domain.interactor.ParametersUseCase;

public final class UHFPresenter_Factory implements Factory<UHFPresenter> {
  private final MembersInjector<UHFPresenter> uHFPresenterMembersInjector;

  private final Provider<ParametersUseCase> uhfUseCaseProvider;

  public UHFPresenter_Factory(
      MembersInjector<UHFPresenter> uHFPresenterMembersInjector,
      Provider<ParametersUseCase> uhfUseCaseProvider) {
    assert uHFPresenterMembersInjector != null;
    this.uHFPresenterMembersInjector = uHFPresenterMembersInjector;
    assert uhfUseCaseProvider != null;
    this.uhfUseCaseProvider = uhfUseCaseProvider;
  }

  @Override
  public UHFPresenter get() {
    // Constructor injection comes first; field injection then runs on the new instance before it
    // is returned.
    return MembersInjectors.injectMembers(
        uHFPresenterMembersInjector, new UHFPresenter(uhfUseCaseProvider.get()));
  }

  public static Factory<UHFPresenter> create(
      MembersInjector<UHFPresenter> uHFPresenterMembersInjector,
      Provider<ParametersUseCase> uhfUseCaseProvider) {
    return new UHFPresenter_Factory(uHFPresenterMembersInjector, uhfUseCaseProvider);
  }
}
