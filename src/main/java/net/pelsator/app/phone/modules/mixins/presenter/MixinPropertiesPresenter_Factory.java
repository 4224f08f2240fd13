/*
 * Supplies MixinPropertiesPresenter instances for Dagger. Each get call builds a new presenter
 * around whatever use case the stored provider returns at that moment. create is a static shortcut
 * to the constructor.
 */
package net.pelsator.app.phone.modules.mixins.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.domain.interactor.ParametersUseCase;

public final class MixinPropertiesPresenter_Factory implements Factory<MixinPropertiesPresenter> {
  private final Provider<ParametersUseCase> mixinUseCaseProvider;

  public MixinPropertiesPresenter_Factory(Provider<ParametersUseCase> mixinUseCaseProvider) {
    assert mixinUseCaseProvider != null;
    this.mixinUseCaseProvider = mixinUseCaseProvider;
  }

  @Override public MixinPropertiesPresenter get() {
    return new MixinPropertiesPresenter(mixinUseCaseProvider.get());
  }

  public static Factory<MixinPropertiesPresenter> create(
      Provider<ParametersUseCase> mixinUseCaseProvider) {
    return new MixinPropertiesPresenter_Factory(mixinUseCaseProvider);
  }
}
