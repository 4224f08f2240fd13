/*
 * Fills RegisterStepOneActivity's injected presenter field from a Provider. create and the
 * constructor only hold the provider; injectMembers does the work and is run when
 * registerComponent injects the activity.
 */
package net.pelsator.app.phone.modules.user.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.pelsator.app.phone.modules.user.presenter.RegisterStepOnePresenter;

public final class RegisterStepOneActivity_MembersInjector implements MembersInjector<RegisterStepOneActivity> {
  private final Provider<RegisterStepOnePresenter> registerStepOnePresenterProvider;

  public RegisterStepOneActivity_MembersInjector(
      Provider<RegisterStepOnePresenter> registerStepOnePresenterProvider) {  
    // This null check runs only when Java assertions are enabled.
    assert registerStepOnePresenterProvider != null;
    this.registerStepOnePresenterProvider = registerStepOnePresenterProvider;
  }

  public static MembersInjector<RegisterStepOneActivity> create(
      Provider<RegisterStepOnePresenter> registerStepOnePresenterProvider) {  
      return new RegisterStepOneActivity_MembersInjector(registerStepOnePresenterProvider);
  }

  @Override
  public void injectMembers(RegisterStepOneActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() again on every injection, so whether the same presenter comes back depends on
    // the provider's binding.
    instance.registerStepOnePresenter = registerStepOnePresenterProvider.get();
  }
}
