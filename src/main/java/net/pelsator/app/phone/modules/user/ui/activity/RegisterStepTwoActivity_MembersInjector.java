/*
 * Supplies RegisterStepTwoActivity with its presenter for Dagger. create wraps a presenter
 * provider, and injectMembers writes provider.get() into the activity's stepTwoPresenter field.
 */
package net.pelsator.app.phone.modules.user.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.pelsator.app.phone.modules.user.presenter.RegisterStepTwoPresenter;

public final class RegisterStepTwoActivity_MembersInjector implements MembersInjector<RegisterStepTwoActivity> {
  private final Provider<RegisterStepTwoPresenter> stepTwoPresenterProvider;

  public RegisterStepTwoActivity_MembersInjector(Provider<RegisterStepTwoPresenter> stepTwoPresenterProvider) {
    // This check runs only when Java assertions are enabled.
    assert stepTwoPresenterProvider != null;
    this.stepTwoPresenterProvider = stepTwoPresenterProvider;
  }

  public static MembersInjector<RegisterStepTwoActivity> create(Provider<RegisterStepTwoPresenter> stepTwoPresenterProvider) {
    return new RegisterStepTwoActivity_MembersInjector(stepTwoPresenterProvider);
  }

  @Override
  public void injectMembers(RegisterStepTwoActivity instance) {
    // A null activity is rejected with a NullPointerException before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.stepTwoPresenter = stepTwoPresenterProvider.get();
  }
}
