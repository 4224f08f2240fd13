/*
 * Supplies RegisterStepTwoPresenter instances for Dagger: each get() call takes an SMSUseCase from
 * the provider and builds a new presenter around it, with nothing cached here.
 */
package net.pelsator.app.phone.modules.user.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.domain.interactor.user.SMSUseCase;

public final class RegisterStepTwoPresenter_Factory implements Factory<RegisterStepTwoPresenter> {
  private final Provider<SMSUseCase> smsUseCaseProvider;

  public RegisterStepTwoPresenter_Factory(Provider<SMSUseCase> smsUseCaseProvider) {  
    // This assert runs only when assertions are enabled; otherwise a null provider fails later, at
    // get().
    assert smsUseCaseProvider != null;
    this.smsUseCaseProvider = smsUseCaseProvider;
  }

  @Override
  public RegisterStepTwoPresenter get() {  
    return new RegisterStepTwoPresenter(smsUseCaseProvider.get());
  }

  public static Factory<RegisterStepTwoPresenter> create(Provider<SMSUseCase> smsUseCaseProvider) {  
    return new RegisterStepTwoPresenter_Factory(smsUseCaseProvider);
  }
}
