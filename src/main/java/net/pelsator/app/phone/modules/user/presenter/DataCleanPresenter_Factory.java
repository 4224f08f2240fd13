/*
 * Supplies DataCleanPresenter for Dagger. Each get() takes one ParametersUseCase from the provider
 * and builds a new presenter with it. The static create method wraps a provider in a new factory.
 */
package net.pelsator.app.phone.modules.user.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.domain.interactor.ParametersUseCase;

public final class DataCleanPresenter_Factory implements Factory<DataCleanPresenter> {
  private final Provider<ParametersUseCase> dataCleanUseCaseProvider;

  public DataCleanPresenter_Factory(Provider<ParametersUseCase> dataCleanUseCaseProvider) {
    assert dataCleanUseCaseProvider != null;
    this.dataCleanUseCaseProvider = dataCleanUseCaseProvider;
  }

  @Override
  public DataCleanPresenter get() {
    return new DataCleanPresenter(dataCleanUseCaseProvider.get());
  }

  public static Factory<DataCleanPresenter> create(
      Provider<ParametersUseCase> dataCleanUseCaseProvider) {
    return new DataCleanPresenter_Factory(dataCleanUseCaseProvider);
  }
}
