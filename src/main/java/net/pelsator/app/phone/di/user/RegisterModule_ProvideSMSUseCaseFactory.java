/*
 * Wraps a RegisterModule and a Provider of SMSUseCase in a Factory that makes an SMSUseCase on
 * demand. Each get() takes a value from the provider, passes it to the module's provideSMSUseCase,
 * and rejects a null result.
 */
package net.pelsator.app.phone.di.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.domain.interactor.user.SMSUseCase;

public final class RegisterModule_ProvideSMSUseCaseFactory implements Factory<SMSUseCase> {
  private final RegisterModule module;
  private final Provider<SMSUseCase> smsUseCaseProvider;

  public RegisterModule_ProvideSMSUseCaseFactory(
      RegisterModule module, Provider<SMSUseCase> smsUseCaseProvider) {
    assert module != null;
    this.module = module;
    assert smsUseCaseProvider != null;
    this.smsUseCaseProvider = smsUseCaseProvider;
  }

  @Override
  public SMSUseCase get() {
    // Throws NullPointerException with this message when the module returns null, so callers of
    // get() never receive null.
    return Preconditions.checkNotNull(
        module.provideSMSUseCase(smsUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SMSUseCase> create(
      RegisterModule module, Provider<SMSUseCase> smsUseCaseProvider) {
    return new RegisterModule_ProvideSMSUseCaseFactory(module, smsUseCaseProvider);
  }
}
